package com.weldetec.app.kuaidichacha.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.Toast;

import com.weldetec.app.kuaidichacha.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TipUtilitiesTest {

    @Test
    public void toastsTextOrStringResource() {
        Context ctx = RuntimeEnvironment.getApplication();
        TipUtilities.toast(ctx, (String) null);
        assertEquals("null", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
        TipUtilities.toast(ctx, R.string.app_name, Toast.LENGTH_LONG);
        assertEquals("快递查查", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }
}

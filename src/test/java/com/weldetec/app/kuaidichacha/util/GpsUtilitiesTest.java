package com.weldetec.app.kuaidichacha.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GpsUtilitiesTest {

    @Test
    public void followsTheGpsProvider() {
        Context ctx = RuntimeEnvironment.getApplication();
        LocationManager manager = ctx.getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        assertTrue(GpsUtilities.isOpen(ctx));
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        assertFalse(GpsUtilities.isOpen(ctx));
    }
}

package com.weldetec.app.kuaidichacha.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushUtilitiesTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void bindStateIsKept() {
        assertFalse(PushUtilities.hasBind(ctx));
        PushUtilities.setBind(ctx, true, "app", "user", "channel");
        assertTrue(PushUtilities.hasBind(ctx));
        assertEquals("app", PushUtilities.getAppId(ctx));
        assertEquals("user", PushUtilities.getUserId(ctx));
        assertEquals("channel", PushUtilities.getChannelId(ctx));
        PushUtilities.setBind(ctx, false);
        assertFalse(PushUtilities.hasBind(ctx));
    }

    @Test
    public void tagsSplitOnEveryComma() {
        assertEquals(Arrays.asList("a", "", "b", ""), PushUtilities.getTagsList("a,,b,"));
        assertEquals(Arrays.asList("a"), PushUtilities.getTagsList("a"));
        assertNull(PushUtilities.getTagsList(""));
    }

    @Test
    public void metaValueFromManifest() {
        assertEquals("http://127.0.0.1:8765/update.json", PushUtilities.getMetaValue(ctx, "UPDATE_URL"));
        assertNull(PushUtilities.getMetaValue(ctx, "NONE"));
    }
}

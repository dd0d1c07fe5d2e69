package com.weldetec.app.kuaidichacha.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DeviceUtilitiesTest {

    @Test
    public void deviceIdAndUuidComeFromThePhone() {
        Context ctx = RuntimeEnvironment.getApplication();
        shadowOf(ctx.getSystemService(TelephonyManager.class)).setDeviceId("356938035643809");
        assertEquals("356938035643809", DeviceUtilities.getDeviceID(ctx));
        String uuid = DeviceUtilities.getUUID(ctx);
        assertTrue(uuid.matches("[0-9a-f]{32}"));
        shadowOf(ctx.getSystemService(TelephonyManager.class)).setDeviceId("356938035643810");
        assertNotEquals(uuid, DeviceUtilities.getUUID(ctx));
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp-mdpi")
    public void displayGivesSizeOrFallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals("width=320&height=470", DeviceUtilities.getDisplay(activity, "&"));
        assertEquals("width=480,height=800", DeviceUtilities.getDisplay(null, ","));
    }
}

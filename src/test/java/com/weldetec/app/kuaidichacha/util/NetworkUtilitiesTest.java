package com.weldetec.app.kuaidichacha.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkUtilitiesTest {

    @Test
    public void intToIpReadsLowByteFirst() {
        assertEquals("192.168.1.20", NetworkUtilities.intToIp(0x1401A8C0));
    }

    @Test
    public void connectionTypeAndAvailability() {
        Context ctx = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = ctx.getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals(NetworkUtilities.WIFI, NetworkUtilities.getConnectedType(ctx));
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTING));
        assertEquals(NetworkUtilities.MOBIEL, NetworkUtilities.getConnectedType(ctx));
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals(NetworkUtilities.OTHER, NetworkUtilities.getConnectedType(ctx));
        assertTrue(NetworkUtilities.isNetworkAvailable(ctx));
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
        assertEquals(NetworkUtilities.INVALID, NetworkUtilities.getConnectedType(ctx));
        assertFalse(NetworkUtilities.isNetworkAvailable(ctx));
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(NetworkUtilities.INVALID, NetworkUtilities.getConnectedType(ctx));
    }
}

package com.weldetec.app.kuaidichacha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.widget.LinearLayout;

import com.google.ads.AdView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.CaptureActivity;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private ShadowWebView web;
    private MainActivity.JavaInterface bridge;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        web = shadowOf(activity.webView);
        bridge = (MainActivity.JavaInterface) web.getJavascriptInterface("WELDETEC");
    }

    @Test
    public void startLoadsPageRegistersBridgeAndAddsBanner() {
        assertEquals("file:///android_asset/web_app/index.html", web.getLastLoadedUrl());
        assertNotNull(bridge);
        LinearLayout ads = (LinearLayout) activity.findViewById(R.id.ads);
        assertTrue(ads.getChildAt(0) instanceof AdView);
    }

    @Test
    public void fullScreenAdIsShownOnceReceived() {
        bridge.showFullScreenAD();
        // loadAd made it ready; onReceiveAd's show() used it up
        assertFalse(activity.interstitialAd.isReady());
    }

    @Test
    public void scannedCodeReachesThePage() throws Exception {
        bridge.scanBarCode();
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), started.intent.getComponent().getClassName());

        ActivityController<CaptureActivity> capture = Robolectric.buildActivity(CaptureActivity.class, started.intent)
                .setup();
        Field field = CaptureActivity.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(capture.get());
        Camera.Size size = camera.getParameters().getPreviewSize();
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, (byte) 255);
        shadowOf(camera).invokePreviewCallback(frame.clone());
        assertFalse(capture.get().isFinishing());

        BitMatrix code = new QRCodeWriter().encode("SF1234567890", BarcodeFormat.QR_CODE, size.height, size.height);
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                frame[y * size.width + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
        assertTrue(capture.get().isFinishing());
        capture.pause();
        assertTrue(shadowOf(camera).isReleased());

        web.getWebViewClient().onPageFinished(activity.webView, web.getLastLoadedUrl());
        shadowOf(activity).receiveResult(started.intent, shadowOf(capture.get()).getResultCode(),
                shadowOf(capture.get()).getResultIntent());
        assertEquals("javascript:returnBarCode(\"SF1234567890\")", web.getLastLoadedUrl());
    }

    @Test
    public void cancelledOrEmptyScanLoadsNothing() {
        bridge.scanBarCode();
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        web.getWebViewClient().onPageFinished(activity.webView, web.getLastLoadedUrl());
        shadowOf(activity).receiveResult(started, Activity.RESULT_CANCELED, new Intent().putExtra("text", "1"));
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("other", "1"));
        assertEquals("file:///android_asset/web_app/index.html", web.getLastLoadedUrl());
    }
}

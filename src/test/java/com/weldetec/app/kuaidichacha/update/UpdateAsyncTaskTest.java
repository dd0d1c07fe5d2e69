package com.weldetec.app.kuaidichacha.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.weldetec.app.kuaidichacha.MainActivity;
import com.weldetec.app.kuaidichacha.R;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class UpdateAsyncTaskTest {

    private HttpServer server;

    /** Serves the version info on loopback, points UPDATE_URL at it and starts the app. */
    private MainActivity startWithServer(String newVersion) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        byte[] body = ("{\"newVersion\":\"" + newVersion + "\",\"fileSize\":\"2.3 MB\",\"desc\":\"faster\","
                + "\"url\":\"http://127.0.0.1/k.apk\"}").getBytes(StandardCharsets.UTF_8);
        server.createContext("/update.json", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return startAt("http://127.0.0.1:" + server.getAddress().getPort() + "/update.json");
    }

    private MainActivity startAt(String url) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.weldetec.app.kuaidichacha").applicationInfo.metaData
                .putString("UPDATE_URL", url);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void otherVersionShowsDialogAndUpdateOpensUrl() throws Exception {
        MainActivity activity = startWithServer("9.9");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("1.0", ((TextView) dialog.findViewById(R.id.curVersion)).getText().toString());
        assertEquals("9.9", ((TextView) dialog.findViewById(R.id.newVersion)).getText().toString());
        assertEquals("2.3 MB", ((TextView) dialog.findViewById(R.id.fileSize)).getText().toString());
        assertEquals("faster", ((TextView) dialog.findViewById(R.id.desc)).getText().toString());

        dialog.findViewById(R.id.btn_update).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://127.0.0.1/k.apk", intent.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void sameVersionOrNoServerShowsNoDialog() throws Exception {
        startWithServer("1.0");
        assertNull(ShadowDialog.getLatestDialog());
        stop();
        startAt("http://127.0.0.1:" + server.getAddress().getPort() + "/update.json");
        assertNull(ShadowDialog.getLatestDialog());
    }
}

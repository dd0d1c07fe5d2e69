package com.weldetec.app.kuaidichacha.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

@RunWith(RobolectricTestRunner.class)
public class DebugTest {

    @Before
    public void debugOn() {
        Debug.debug = true;
    }

    @After
    public void debugOff() {
        Debug.debug = false;
    }

    @Test
    public void logsAtEachLevel() {
        Debug.out("T", "i");
        Debug.out_d("T", "d");
        Debug.out_e("T", null);
        Debug.out_v("T", "v");
        Debug.out_w("T", "w");
        List<LogItem> logs = ShadowLog.getLogsForTag("T");
        int[] levels = { Log.INFO, Log.DEBUG, Log.ERROR, Log.VERBOSE, Log.WARN };
        String[] msgs = { "i", "d", "null", "v", "w" };
        for (int i = 0; i < levels.length; i++) {
            assertEquals(levels[i], logs.get(i).type);
            assertTrue(logs.get(i).msg.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\.\\d{3}: " + msgs[i]));
        }
    }

    @Test
    public void emptyTagOrDebugOffLogsNoMessage() {
        Debug.out("", "x");
        Debug.out(null, "x", new ByteArrayOutputStream());
        Debug.debug = false;
        Debug.out("T", "x");
        assertEquals(2, ShadowLog.getLogsForTag("Debug").size());
        assertEquals("tag is null", ShadowLog.getLogsForTag("Debug").get(0).msg);
        assertTrue(ShadowLog.getLogsForTag("T").isEmpty());
    }

    @Test
    public void fileIsCreatedAppendedOrTruncated() throws Exception {
        File file = new File(Files.createTempDirectory("debug").toFile(), "log.txt");
        Debug.out("T", "one", file);
        Debug.out("T", "two", file, true);
        assertEquals(2, Files.readAllLines(file.toPath()).size());
        Debug.out("T", "three", file, false);
        List<String> lines = Files.readAllLines(file.toPath());
        assertEquals(1, lines.size());
        assertTrue(lines.get(0).endsWith(": three"));
    }

    @Test
    public void streamGetsTaggedLine() {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        Debug.out("T", "m", stream);
        String line = stream.toString();
        assertTrue(line.startsWith("T->"));
        assertTrue(line.endsWith(": m\n"));
    }
}

package com.weldetec.app.kuaidichacha.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileUtilitiesTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    private String fileOf(byte... bytes) throws Exception {
        File file = File.createTempFile("type", ".bin");
        Files.write(file.toPath(), bytes);
        return file.getPath();
    }

    private static int descriptorsOpenOn(String path) {
        int count = 0;
        for (File fd : new File("/proc/self/fd").listFiles()) {
            try {
                if (Files.readSymbolicLink(fd.toPath()).toString().equals(path)) {
                    count++;
                }
            } catch (IOException e) {
                // the descriptor closed while listing
            }
        }
        return count;
    }

    @Test
    public void fileTypeFromFirstBytes() throws Exception {
        String zip = fileOf((byte) 'P', (byte) 'K', (byte) 3);
        assertEquals("zip", FileUtilities.getFileType(zip));
        assertEquals(0, descriptorsOpenOn(zip));
        assertEquals("unknown type: 104105", FileUtilities.getFileType(fileOf((byte) 'h', (byte) 'i')));
        assertEquals("", FileUtilities.getFileType(fileOf()));
        assertNull(FileUtilities.getFileType("/no/such/file"));
    }

    @Test
    public void copyAssetsCopiesTheWebApp() throws Exception {
        String dest = Files.createTempDirectory("assets") + "/web_app/";
        FileUtilities.copyAssets(ctx, "web_app", dest);
        assertTrue(FileUtilities.readFile(dest + "index.html").contains("returnBarCode"));
    }

    @Test
    public void saveReadAndDelete() throws Exception {
        File dir = Files.createTempDirectory("files").toFile();
        String path = new File(dir, "a.txt").getPath();
        FileUtilities.saveFile(path, "快递");
        FileUtilities.saveFile(path, "");
        assertEquals("快递", FileUtilities.readFile(path));
        assertEquals("快递", FileUtilities.readFile(dir.getPath(), "a.txt"));
        assertEquals("", FileUtilities.readFile("null"));
        assertEquals("", FileUtilities.readFile(dir.getPath(), null));

        FileUtilities.delete("null");
        assertTrue(dir.exists());
        new File(dir, "sub").mkdir();
        FileUtilities.delete(dir.getPath());
        assertFalse(dir.exists());
        assertEquals("", FileUtilities.readFile(path));
    }

    @Test
    public void internalFilesAndExpiry() throws Exception {
        FileUtilities.save(ctx, "cfg", "v=1");
        assertEquals("v=1", FileUtilities.read(ctx, "cfg"));
        String path = FileUtilities.getFileDir(ctx) + "cfg";
        assertTrue(FileUtilities.exists(ctx, path));
        assertFalse(FileUtilities.expire(ctx, path, 60));
        new File(path).setLastModified(System.currentTimeMillis() - 120000);
        assertTrue(FileUtilities.expire(ctx, path, 60));
        assertTrue(FileUtilities.expire(ctx, path + ".gone", 60));
    }
}

package com.weldetec.app.kuaidichacha.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageUtilitiesTest {

    @Test
    public void sampleSizeFromPixelAndSideLimits() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = 4000;
        options.outHeight = 3000;
        assertEquals(4, ImageUtilities.computeSampleSize(options, -1, 1000000));
        assertEquals(8, ImageUtilities.computeSampleSize(options, 500, -1));
        assertEquals(4, ImageUtilities.computeSampleSize(options, 1000, 1000000));
        assertEquals(16, ImageUtilities.computeSampleSize(options, 300, -1));
        assertEquals(1, ImageUtilities.computeSampleSize(options, -1, -1));
    }

    @Test
    public void zoomKeepsAspectAndNeverEnlarges() {
        Bitmap zoomed = ImageUtilities.zoomBitmap(Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888), 800, 600);
        assertEquals(666, zoomed.getWidth());
        assertEquals(333, zoomed.getHeight());
        Bitmap small = ImageUtilities.zoomBitmap(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888), 800, 600);
        assertEquals(400, small.getWidth());
    }

    @Test
    public void bitmapBytesAndFilesRoundTrip() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        Bitmap back = ImageUtilities.bytes2Bitmap(ImageUtilities.bitmap2Bytes(bitmap));
        assertEquals(3, back.getWidth());
        assertEquals(Color.RED, back.getPixel(1, 1));
        assertNull(ImageUtilities.bitmap2Bytes(null));

        String dir = Files.createTempDirectory("img") + "/sub/";
        String path = ImageUtilities.save(dir, "a.jpg", Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888));
        File target = ImageUtilities.conver(path, dir + "b.jpg");
        assertEquals(666, BitmapFactory.decodeFile(target.getPath()).getWidth());
    }
}

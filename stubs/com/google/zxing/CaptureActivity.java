// Small working replacement for ZXing's capture screen (not served): it previews the camera and
// decodes its NV21 frames with the served zxing core. The first frame that decodes is returned as
// extra "text" with RESULT_OK; back leaves RESULT_CANCELED.
package com.google.zxing;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;

public class CaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private final MultiFormatReader reader = new MultiFormatReader();
    private Camera camera;
    private SurfaceHolder surface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows only the bare preview, with no viewfinder overlay, unlike ZXing's capture screen.
        SurfaceView preview = new SurfaceView(this);
        preview.getHolder().addCallback(this);
        setContentView(preview);
    }

    @Override
    protected void onResume() {
        super.onResume();
        camera = Camera.open();
        camera.setPreviewCallback(this);
        startPreview();
    }

    @Override
    protected void onPause() {
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
        super.onPause();
    }

    private void startPreview() {
        if (camera != null && surface != null) {
            try {
                camera.setPreviewDisplay(surface);
                camera.startPreview();
            } catch (IOException e) {
                finish();
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surface = holder;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surface = null;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        try {
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
                    data, size.width, size.height, 0, 0, size.width, size.height, false))));
            // Puts the text under extra "text", unlike ZXing's CaptureActivity, which returns it
            // as "SCAN_RESULT".
            setResult(RESULT_OK, new Intent().putExtra("text", result.getText()));
            finish();
        } catch (NotFoundException e) {
            // no code in this frame: wait for the next
        } finally {
            reader.reset();
        }
    }
}

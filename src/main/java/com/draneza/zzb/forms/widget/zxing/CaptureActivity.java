/*
 * Runs a scan loop over camera 0. onResume opens the camera, asking for permission first if
 * needed, and preview starts once both the camera and the surface exist. Each frame comes from a
 * one-shot callback and is decoded on the HandlerThread. The outcome returns to the UI thread,
 * which asks for the next frame or handles the text. Closing the camera or showing a result stops
 * the loop; reopening or dismissing the dialog starts it again.
 */
package com.draneza.zzb.forms.widget.zxing;

import android.Manifest;
import android.content.DialogInterface;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.webkit.URLUtil;
import android.widget.Toast;

import butterknife.Bind;

import com.core.library.base.BaseActivity;
import com.draneza.resources.R;
import com.draneza.zzb.app.activity.WebActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;
import java.util.Collections;

/**
 * QR scanner: shows the camera preview and decodes its frames one at a time on a worker thread. A
 * web address opens WebActivity; any other text is shown in a dialog, and scanning goes on once it
 * is closed.
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    @Bind(R.id.appBar)
    protected Toolbar appBar;
    @Bind(R.id.svPreview)
    protected SurfaceView svPreview;

    /**
     * Non-null exactly while the camera is open; decode results that arrive while it is null are
     * dropped.
     */
    private Camera camera;
    private boolean surfaceReady = false;
    /**
     * True while the result dialog is up, which keeps requestFrame from asking for more frames.
     */
    private boolean showingResult = false;
    /**
     * Preview size read when the preview starts, used to describe each frame's bytes to the
     * reader.
     */
    private int frameWidth;
    private int frameHeight;
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    /**
     * Used on the decode thread only.
     */
    private final QRCodeReader reader = new QRCodeReader();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        initToolBar(appBar);
        // Registered before the surface exists, so surfaceCreated arrives later and can start the
        // preview.
        svPreview.getHolder().addCallback(this);

        decodeThread = new HandlerThread("decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Opening in onResume and closing in onPause means the camera is held only while the
        // screen is in front.
        if (hasPermission(Manifest.permission.CAMERA)) {
            openCamera();
        } else {
            askPermissions(Collections.singletonList(Manifest.permission.CAMERA));
        }
    }

    @Override
    protected void onPause() {
        closeCamera();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops the decode looper; frames still queued on it are not decoded.
        decodeThread.quit();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int permsRequestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(permsRequestCode, permissions, grantResults);
        if (hasPermission(Manifest.permission.CAMERA)) {
            openCamera();
        } else {
            Toast.makeText(this, "没有相机权限，无法扫描", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void openCamera() {
        // onResume and the permission result can both reach this; the check keeps Camera.open from
        // running twice.
        if (camera != null) {
            return;
        }
        camera = Camera.open(0);
        // 预览方向跟随屏幕方向
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(0, info);
        int degrees = getWindowManager().getDefaultDisplay().getRotation() * 90;
        // Worked numbers: a camera mounted at 90 with the display at ROTATION_0 (0 degrees) gives
        // (90 - 0 + 360) % 360 = 90; at ROTATION_90 it gives 0. Adding 360 keeps the result from
        // going negative.
        camera.setDisplayOrientation((info.orientation - degrees + 360) % 360);
        startPreview();
    }

    private void closeCamera() {
        if (camera != null) {
            // The pending one-shot callback is cleared before release so no frame is delivered for
            // a released camera.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Runs once both the camera and the surface are there, whichever comes last.
     */
    private void startPreview() {
        if (camera == null || !surfaceReady) {
            return;
        }
        try {
            camera.setPreviewDisplay(svPreview.getHolder());
        } catch (IOException e) {
            // The screen finishes here, and the opened camera is released by onPause through
            // closeCamera.
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        frameWidth = size.width;
        frameHeight = size.height;
        camera.startPreview();
        requestFrame();
    }

    private void requestFrame() {
        if (camera != null && !showingResult) {
            // One-shot: the camera delivers a single frame and then stops calling back, so at most
            // one frame is being decoded and the reader is never shared between frames.
            camera.setOneShotPreviewCallback(this);
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        // The size is copied now, on the main thread, so the decode thread never reads these
        // fields.
        final int width = frameWidth;
        final int height = frameHeight;
        decodeHandler.post(new Runnable() {
            @Override
            public void run() {
                decode(data, width, height);
            }
        });
    }

    /**
     * The preview frames are NV21: their first width x height bytes are the luminance the reader
     * needs.
     */
    private void decode(byte[] data, int width, int height) {
        Result result = null;
        try {
            result = reader.decode(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false))));
        } catch (ReaderException e) {
            // 本帧没有可识别的二维码
        } finally {
            // reset in finally clears the reader's state whether or not this frame held a code.
            reader.reset();
        }
        final String text = result == null ? null : result.getText();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The camera was closed meanwhile: the screen is no longer scanning.
                if (camera == null) {
                    return;
                }
                if (text == null) {
                    requestFrame();
                } else {
                    handleResult(text);
                }
            }
        });
    }

    private void handleResult(String text) {
        // isNetworkUrl accepts http and https addresses; they open in WebActivity and the scanner
        // finishes instead of going on.
        if (URLUtil.isNetworkUrl(text)) {
            Bundle bundle = new Bundle();
            bundle.putString(WebActivity.EXTRA_TARGET_URL, text);
            callMe(WebActivity.class, bundle);
            finish();
        } else {
            // Set before showing so that requestFrame, even from startPreview after a resume,
            // stays off until the dialog is dismissed.
            showingResult = true;
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle("扫描结果")
                    .setMessage(text)
                    .setPositiveButton("确定", null)
                    .create();
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Dismissing the dialog in any way, button or back key, clears the flag and
                    // restarts the loop.
                    showingResult = false;
                    requestFrame();
                }
            });
            dialog.show();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag is cleared; startPreview then waits for the next surfaceCreated.
        surfaceReady = false;
    }
}

/*
 * Drives CaptureActivity the way a user reaches it. Robolectric's camera shadow is given a back
 * camera, the main screen's scan button opens the scanner, and the test fires its preview surface
 * callbacks. It then hands the camera NV21 frames drawn from QR codes made with ZXing's
 * QRCodeWriter. Two private fields, the activity's camera and the shadow's previewCallback, are
 * read by reflection to tell whether the scanner has asked for another frame. The tests cover the
 * three outcomes of a frame (a web address, other text, no code) and a refused camera permission.
 */
package com.draneza.zzb.forms.widget.zxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import com.draneza.resources.R;
import com.draneza.zzb.Screens;
import com.draneza.zzb.app.activity.MainActivity;
import com.draneza.zzb.app.activity.WebActivity;
import com.draneza.zzb.stub.StubServer;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Collections;

/**
 * The QR scanner, opened from the main screen, reading the frames that the camera (Robolectric's shadow) hands it.
 */
@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {

    /**
     * The frame size used both for the NV21 buffer and for the QR code drawn into it.
     */
    private static final int WIDTH = 640;
    private static final int HEIGHT = 480;

    @Before
    public void setUp() {
        StubServer.start();
        // Camera id 0 is registered as a back-facing camera at 90 degrees, so the scanner finds a
        // camera to open under the shadow.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
    }

    /** A preview frame in NV21 layout: the luminance plane (black modules on white), then neutral chroma. */
    private static byte[] frame(String text) throws Exception {
        // NV21 holds one luminance byte per pixel, then half as many interleaved chroma bytes: 640
        // × 480 = 307200, times 3/2 = 460800.
        byte[] nv21 = new byte[WIDTH * HEIGHT * 3 / 2];
        // Filling with 128 leaves the chroma neutral. The luminance plane is overwritten next.
        Arrays.fill(nv21, (byte) 128);
        // A null text gives an all-false matrix, which means a plain white frame with no code.
        // UTF-8 is named so that the Chinese text can be encoded.
        BitMatrix code = text == null ? new BitMatrix(WIDTH, HEIGHT)
                : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, WIDTH, HEIGHT,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        for (int y = 0; y < HEIGHT; y++) {
            for (int x = 0; x < WIDTH; x++) {
                // A set module becomes luminance 0 (black) and every other pixel becomes 255
                // (white).
                nv21[y * WIDTH + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        return nv21;
    }

    /** Opens the scanner as a user does, from the main screen's scan button, and lets its surface come up. */
    private CaptureActivity openScanner() {
        // CAMERA is granted before the scanner opens, so it goes straight to the camera rather
        // than asking for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Screens.open(MainActivity.class, new Intent());
        main.findViewById(R.id.sdvScanQR).performClick();
        // Screens.next returns the activity that the click started.
        CaptureActivity scanner = Screens.next(main, CaptureActivity.class);
        SurfaceView preview = (SurfaceView) scanner.findViewById(R.id.svPreview);
        // The fake surface holder never calls its callbacks by itself, so surfaceCreated is called
        // here to start the preview.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        return scanner;
    }

    private static Camera camera(CaptureActivity scanner) {
        // Reads CaptureActivity's private field named camera, so renaming that field breaks these
        // tests.
        return ReflectionHelpers.getField(scanner, "camera");
    }

    /** The camera hands its one-shot preview callback one frame and then drops it. */
    private static void deliver(Camera camera, byte[] frame) {
        shadowOf(camera).invokePreviewCallback(frame);
        // Clearing the callback means waitsForAFrame turns true again only when the scanner
        // registers itself anew.
        camera.setOneShotPreviewCallback(null);
    }

    private static boolean waitsForAFrame(Camera camera, CaptureActivity scanner) {
        // The scanner is itself the preview callback, so a match means it has asked for the next
        // frame.
        return ReflectionHelpers.getField(shadowOf(camera), "previewCallback") == scanner;
    }

    @Test
    public void aWebAddressOpensTheWebPage() throws Exception {
        CaptureActivity scanner = openScanner();
        assertTrue(shadowOf(camera(scanner)).isPreviewing());
        // Before any frame arrives, the preview runs and the scanner is already waiting.
        assertTrue(waitsForAFrame(camera(scanner), scanner));

        deliver(camera(scanner), frame("http://127.0.0.1:28640/notice/1.html"));

        // A decoded web address starts WebActivity with the address as its target URL and finishes
        // the scanner.
        WebActivity web = Screens.next(scanner, WebActivity.class);
        assertEquals("http://127.0.0.1:28640/notice/1.html", web.getIntent().getStringExtra(WebActivity.EXTRA_TARGET_URL));
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void otherTextIsShownAndScanningGoesOnOnceClosed() throws Exception {
        CaptureActivity scanner = openScanner();
        Camera camera = camera(scanner);

        deliver(camera, frame("客户号 600123"));
        // The dialog appears asynchronously after decoding, so the test waits for it instead of
        // checking at once.
        Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("客户号 600123", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(scanner).getNextStartedActivity());

        // While the dialog is open, no frame is requested. Dismissing the dialog makes the scanner
        // ask again.
        assertTrue(!waitsForAFrame(camera, scanner));
        dialog.dismiss();
        Screens.await(() -> waitsForAFrame(camera, scanner));
    }

    @Test
    public void aFrameWithoutACodeAsksForTheNextFrame() throws Exception {
        CaptureActivity scanner = openScanner();
        Camera camera = camera(scanner);

        // A frame with no code is dropped silently: no dialog and no activity, only a request for
        // the next frame.
        deliver(camera, frame(null));
        Screens.await(() -> waitsForAFrame(camera, scanner));
        assertNull(shadowOf(scanner).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void withoutTheCameraPermissionTheScannerCloses() {
        // Here the scanner is built directly, without the CAMERA grant, and a refusal is delivered
        // to it by hand.
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        scanner.onRequestPermissionsResult(0xd0, new String[]{Manifest.permission.CAMERA},
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});

        assertEquals("没有相机权限，无法扫描", ShadowToast.getTextOfLatestToast());
        assertTrue(scanner.isFinishing());
    }
}

/*
 * Checks the utility classes by their results. A size-bounded CacheMap evicts its oldest keys, and
 * the I/O helpers trim text, read a byte range and copy then delete a file tree. The text setters
 * format and render HTML into a TextView, and the device id is derived from the phone's
 * identifiers. The device-id helper sets the IMEI and SIM serial on Robolectric's shadow
 * TelephonyManager before each call, so identical inputs can be compared with changed ones.
 */
package com.core.library.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * The library's small helpers: its cache map, stream and file helpers, text setters and device identity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilsTest {

    @Test
    public void cacheMapKeepsTheNewestEntries() {
        // Capacity 2: putting "c" evicts "a", the oldest key, and leaves "b" and "c" in insertion
        // order.
        CacheMap<String, Integer> tasks = new CacheMap<>(2);
        tasks.put("a", 1);
        tasks.put("b", 2);
        tasks.put("c", 3);
        assertEquals(Arrays.asList("b", "c"), Arrays.asList(tasks.keySet().toArray()));
    }

    @Test
    public void streamsAndFiles() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        IOUtil.writeStr(out, "  美元 7.10\n");
        // The leading spaces and the trailing newline written by writeStr don't come back from
        // readStr.
        assertEquals("美元 7.10", IOUtil.readStr(new ByteArrayInputStream(out.toByteArray())));

        byte[] data = "0123456789".getBytes(StandardCharsets.US_ASCII);
        // Offset 3 and length 4 of "0123456789" give "3456".
        assertEquals("3456", new String(IOUtil.readBytes(new ByteArrayInputStream(data), 3, 4), StandardCharsets.US_ASCII));
        // asked for more than is left: what is left
        assertEquals("89", new String(IOUtil.readBytes(new ByteArrayInputStream(data), 8, 4), StandardCharsets.US_ASCII));
        assertTrue(Arrays.equals(data, IOUtil.readBytes(new ByteArrayInputStream(data))));

        File dir = Files.createTempDirectory("io").toFile();
        File copy = new File(new File(dir, "sub"), "copy.txt");
        // mkdirs must create both the temporary directory's "sub" and its parent chain before the
        // copy opens the file.
        assertTrue(copy.getParentFile().mkdirs());
        try (java.io.OutputStream to = new java.io.FileOutputStream(copy)) {
            IOUtil.copy(new ByteArrayInputStream(data), to);
        }
        assertEquals("0123456789", new String(Files.readAllBytes(copy.toPath()), StandardCharsets.US_ASCII));
        // deleteFileOrDir removes the directory together with "sub" and the copied file inside it,
        // and reports success.
        assertTrue(IOUtil.deleteFileOrDir(dir));
        assertFalse(dir.exists());
    }

    @Test
    public void textSetters() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        TextHelper.setTextFormat(view, "%s 买入价 %.2f", "美元", 7.1);
        assertEquals("美元 买入价 7.10", view.getText().toString());
        // An empty format leaves the earlier text unchanged.
        TextHelper.setTextFormat(view, "");
        assertEquals("美元 买入价 7.10", view.getText().toString());
        TextHelper.setHTMLText(view, "<b>欧元</b> 7.80");
        // HTML tags are rendered, so the plain text holds no markup.
        assertEquals("欧元 7.80", view.getText().toString());
    }

    private static String deviceId(String imei, String simSerial) {
        Application app = RuntimeEnvironment.getApplication();
        // Without READ_PHONE_STATE the shadow telephony calls would refuse to return the
        // identifiers.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // Each call overwrites the same shadow manager's values, so only the latest IMEI and SIM
        // serial count.
        shadowOf(tm).setDeviceId(imei);
        shadowOf(tm).setSimSerialNumber(simSerial);
        return DeviceInfoUtil.getDeviceId(app);
    }

    @Test
    public void deviceIdTellsPhonesWithTheSameAndroidIdApart() {
        // an Android id that many devices share, so the IMEI and SIM serial must tell them apart
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        String sim = "89860112345678901230";
        String first = deviceId("860000000000001", sim);
        // The same inputs must give the same id; changing either the IMEI or the SIM serial must
        // change it.
        assertEquals(first, deviceId("860000000000001", sim));
        assertNotEquals(first, deviceId("860000000000002", sim));
        assertNotEquals(first, deviceId("860000000000001", "89860012345678901234"));
    }
}

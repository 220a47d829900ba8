/*
 * Converts images among Bitmap, Drawable and PNG byte arrays, and scales bitmaps through a Matrix.
 * Each helper is static and shares no state. Each one turns a null or empty input into a null
 * result instead of throwing. The Drawable paths unwrap or wrap a BitmapDrawable, and the byte
 * paths encode with Bitmap.compress and decode with BitmapFactory, so the two byte helpers undo
 * each other.
 */
package com.draneza.forms.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Bitmap和Drawable相互转换的工具类
 */

public final class BitmapUtils {

    /**
     * Throwing here stops instances even through reflection, since every member is static.
     */
    private BitmapUtils() {
        throw new AssertionError();
    }

    /**
     * bitmap转byte[]
     */
    private static byte[] bitmapToBytes(Bitmap bitmap) {

        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // PNG is lossless, so the quality of 100 has no effect and decoding these bytes gives back
        // the same pixels.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);

        return baos.toByteArray();
    }

    /**
     * byte[]转bitmap
     */
    private static Bitmap bytesToBitmap(byte[] bytes) {

        if (bytes == null || bytes.length == 0) {
            return null;
        }
        // BitmapFactory returns null when the bytes are not a decodable image, so bad data also
        // yields null.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }


    /**
     * Drawable转Bitmap
     */
    private static Bitmap drawableToBitmap(Drawable drawable) {

        if (drawable == null) {
            return null;
        }

        // Only a BitmapDrawable can be unwrapped; any other Drawable subtype throws
        // ClassCastException here.
        return ((BitmapDrawable) drawable).getBitmap();
    }

    /**
     * Bitmap转Drawable
     */
    private static Drawable bitmapToDrawable(Bitmap bitmap) {

        if (bitmap == null) {
            return null;
        }
        return new BitmapDrawable(bitmap);
    }

    /**
     * Drawable转byte[]
     */
    private static byte[] drawableToBytes(Drawable drawable) {

        Bitmap bitmap;
        if (drawable == null) {
            bitmap = null;
        } else {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        }

        byte[] bytes = null;

        if (bitmap != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            bytes = baos.toByteArray();
        }

        return bytes;
    }


    /**
     * byte[]转换成Drawable
     */
    private static Drawable bytesToDrawable(byte[] bytes) {

        Bitmap bitmap;
        if (bytes == null || bytes.length == 0) {
            bitmap = null;
        } else {
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }

        if (bitmap != null) {
            return new BitmapDrawable(bitmap);
        }

        return null;
    }


    /**
     * 按比例缩放图片
     */
    private static Bitmap scaleBitmap(Bitmap origin, float ratioX, float ratioY) {
        if (origin == null) {
            return null;
        }
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(ratioX, ratioY);
        // Example: a 200x100 origin with ratios 0.5 and 2 yields about 100x200; the last argument
        // turns on filtering so scaled pixels are smoothed.
        return Bitmap.createBitmap(origin, 0, 0, width, height,
                matrix, true);
    }


    /**
     * 缩放图片到指定宽高
     */
    private static Bitmap scaleBitmap(Bitmap origin, int width, int height) {

        // Each ratio is target size over actual size, so 400x200 scaled to 100x100 gives ratioX
        // 0.25 and ratioY 0.5, and the two axes stretch independently without keeping the aspect.
        float ratioX = (1.0f * width) / origin.getWidth();
        float ratioY = (1.0f * height) / origin.getHeight();

        if (origin == null) {
            return null;
        }
        int acutalWidth = origin.getWidth();
        int acutalHeight = origin.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(ratioX, ratioY);
        return Bitmap.createBitmap(origin, 0, 0, acutalWidth, acutalHeight,
                matrix, true);
    }


    /**
     * 关闭IO流，失败时抛出RuntimeException。
     */
    private static void closeQuietly(InputStream io) {
        try {
            if (io != null) {
                io.close();
            }
        } catch (IOException e) {
            // A null stream is skipped; a failing close surfaces as an unchecked RuntimeException
            // carrying the IOException as its cause.
            throw new RuntimeException("IOException occurred. ", e);
        }
    }
}

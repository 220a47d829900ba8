/*
 * Static helpers read a stream into bytes or text, read a byte range, write text, copy one stream
 * to another and delete file trees. The readers wrap the input in a BufferedInputStream when it is
 * not one already, then loop over 1024-unit buffers until read returns -1. None of the read, write
 * or copy helpers closes the caller's streams, so the caller still owns them and must close them,
 * for example with closeQuietly.
 */
package com.core.library.utils;

import android.database.Cursor;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;

/**
 * ****************************************************************************
 * note    : IO 基本功能处理
 * ****************************************************************************
 */
public class IOUtil {
    /**
     * A private constructor keeps the class from being instantiated from outside, since it offers
     * only static methods.
     */
    private IOUtil() {
    }

    /***
     * Quietly close stream
     *
     * @param closeable stream
     */
    public static void closeQuietly(Closeable closeable) {
        // Any Throwable from close is swallowed, so this can sit in a finally block without hiding
        // an earlier exception.
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Throwable t) {
        }
    }

    public static void closeQuietly(Cursor cursor) {
        try {
            if (cursor != null) {
                cursor.close();
            }
        } catch (Throwable t) {
            // ignored
        }
    }

    /***
     * read data in stream
     */
    public static byte[] readBytes(InputStream stream) throws IOException {
        if (!(stream instanceof BufferedInputStream)) {
            stream = new BufferedInputStream(stream);
        }
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int readCount = 0;
            while ((readCount = stream.read(buf)) != -1) {
                byteArrayOutputStream.write(buf, 0, readCount);
            }
        } finally {
            // Closing a ByteArrayOutputStream has no effect, so toByteArray below still returns
            // the collected bytes.
            closeQuietly(byteArrayOutputStream);
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * 从第offset 字节开始读取长度为length 的字节
     */
    public static byte[] readBytes(InputStream stream, long offset, long length) throws IOException {
        // skip may move fewer bytes than asked, so it is repeated. A result of 0 or less stops the
        // loop, and the read below then yields a short or empty array.
        while (offset > 0) {
            long skipped = stream.skip(offset);
            if (skipped > 0) {
                offset -= skipped;
            } else {
                break;
            }
        }
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            // Reads one byte per call, length times or until the stream ends.
            int read;
            for (int index = 0; index < length && (read = stream.read()) != -1; index++) {
                byteArrayOutputStream.write(read);
            }
        } finally {
            closeQuietly(byteArrayOutputStream);
        }
        // Example: offset 10 and length 4 on a 12-byte stream skip 10 bytes, read bytes 10 and 11,
        // hit -1 and return 2 bytes.
        return byteArrayOutputStream.toByteArray();
    }

    /***
     * 流读取成str
     *
     * @param stream
     */
    public static String readStr(InputStream stream) throws IOException {
        return readStr(stream, "UTF-8");
    }

    /***
     * read data in stream and encoding
     *
     * @param stream
     * @param defaultEncoding
     */
    public static String readStr(InputStream stream, String defaultEncoding) throws IOException {
        // A null or empty encoding falls back to UTF-8.
        String encoding = TextUtils.isEmpty(defaultEncoding) ? "UTF-8" : defaultEncoding;
        if (!(stream instanceof BufferedInputStream)) {
            stream = new BufferedInputStream(stream);
        }
        Reader reader = new InputStreamReader(stream, encoding);
        StringBuilder contentBuilder = new StringBuilder();
        char[] bufferChar = new char[1024];
        for (int readSize = -1; (readSize = reader.read(bufferChar)) >= 0; ) {
            contentBuilder.append(bufferChar, 0, readSize);
        }
        // trim drops leading and trailing whitespace, so the result can be shorter than the
        // stream's text.
        return contentBuilder.toString().trim();
    }

    /***
     * write data to stream
     *
     * @param stream
     * @param content
     */
    public static void writeStr(OutputStream stream, String content) throws IOException {
        writeStr(stream, content, "UTF-8");
    }

    /**
     * write data to stream
     *
     * @param stream
     * @param content
     * @param defaultEncoding
     */
    public static void writeStr(OutputStream stream, String content, String defaultEncoding)
            throws IOException {
        String encoding = TextUtils.isEmpty(defaultEncoding) ? "UTF-8" : defaultEncoding;
        Writer writer = new OutputStreamWriter(stream, encoding);
        writer.write(content);
        // flush pushes the writer's buffered, encoded bytes into stream. The writer is not closed,
        // so stream stays open for the caller.
        writer.flush();
    }


    public static void copy(InputStream in, OutputStream out) throws IOException {
        if (!(in instanceof BufferedInputStream)) {
            in = new BufferedInputStream(in);
        }
        // The wrapper is discarded when the method returns, so the flush at the end is what moves
        // its last buffered bytes into the caller's stream.
        if (!(out instanceof BufferedOutputStream)) {
            out = new BufferedOutputStream(out);
        }

        byte[] buf = new byte[1024];
        int readCount = 0;
        while ((readCount = in.read(buf)) != -1) {
            out.write(buf, 0, readCount);
        }
        out.flush();
    }

    /***
     * 删除文件或者文件夹所有文件
     *
     * @param file file
     */
    public static boolean deleteFileOrDir(File file) {
        boolean success = true;
        // A null or missing file returns true, since there is nothing to delete.
        if (file != null && file.exists()) {
            if (file.isFile()) {
                success = file.delete();
            } else {
                File[] files = file.listFiles();
                if (files != null) {
                    // Children go first because File.delete fails on a non-empty directory, and
                    // their results are not checked here.
                    for (File sonFile : files) {
                        deleteFileOrDir(sonFile);
                    }
                }
                // The returned flag reflects only this delete. If any child stayed, the directory
                // is not empty and this returns false.
                success = file.delete();
            }
        }
        return success;
    }
}

/*
 * Turns a string into Base64 text of its UTF-8 bytes and back; decoding assumes those bytes were
 * UTF-8.
 */
package com.core.library.utils.encrypt;

import com.draneza.zzb.forms.tools.crypto.Base64Codec;

import java.nio.charset.StandardCharsets;

/**
 * Base64 of a string's UTF-8 bytes and back, through Base64Codec.
 */
public class Base64Util {

    public static String encryptBASE64(String data) {
        return Base64Codec.encode(data.getBytes(StandardCharsets.UTF_8));
    }

    public static String decryptBASE64(String data) {
        return new String(Base64Codec.decode(data), StandardCharsets.UTF_8);
    }
}

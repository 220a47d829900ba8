/*
 * Encrypts and decrypts strings with DES in ECB mode, using the password's bytes as the key.
 * encrypt passes UTF-8 text through encryptBytes, then Base64Codec, then URL encoding, and decrypt
 * undoes those steps in reverse through decryptBytes. Every method catches its exceptions, prints
 * them and returns null.
 */
package com.draneza.zzb.forms.tools.crypto;

import java.net.URLDecoder;
import java.net.URLEncoder;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 功能描述:DES加密.
 */
public final class DesUtils
{
    /**
     * 字符串DES加密.
     */
    private static String encrypt(String in, String pass)
    {
        String result = null;
        try
        {
            // URL encoding escapes the Base64 '+', '/' and '=' and the inserted spaces; if
            // encryptBytes fails, encode receives null and throws, and encrypt returns null.
            result = URLEncoder.encode(Base64Codec.encode(encryptBytes(in.getBytes("UTF8"), pass)), "UTF-8");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 字符串DES解密.
     */
    private static String decrypt(String in, String pass, String iv)
    {
        String result = null;
        try
        {
            // URLDecoder turns '+' into a space, which decodeTo then skips, so the input must be
            // text that went through URLEncoder.
            byte[] out = decryptBytes(Base64Codec.decode(URLDecoder.decode(in, "UTF-8")), pass, iv);
            result = new String(out, "UTF8");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 字节组DES加密.
     */
    public static byte[] encryptBytes(byte[] content, String password)
    {
        byte[] result = null;
        try
        {
            Cipher c = Cipher.getInstance("DES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(password.getBytes(), "DES"));
            result = c.doFinal(content);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 字节组DES解密.
     */
    private static byte[] decryptBytes(byte[] in, String pass, String iv)
    {
        byte[] result = null;
        try
        {
            // The same transformation as encryptBytes: ECB takes no IV, so iv is not used.
            Cipher c = Cipher.getInstance("DES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(pass.getBytes("UTF8"), "DES"));
            result = c.doFinal(in);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return result;
    }
}

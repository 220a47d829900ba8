/*
 * Turns one message into hex-encoded ciphertext for sending, and turns hex text from a reply back
 * into plain text. A two-argument instance is made per outgoing message and encrypted. The
 * no-argument one carries only the response key and is used for decrypt.
 */
package com.draneza.zzb.forms.baseUtil.http.util;

import com.draneza.zzb.app.config.ServerConfig;
import com.draneza.zzb.forms.tools.crypto.DesUtils;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 报文加解密
 *
 * DES/ECB/PKCS5Padding (DesUtils) over the UTF-8 text; the ciphertext travels as hex text, so it
 * stays ASCII on the wire. Requests use the login or no-login key; responses are decrypted with the
 * fixed response key {@link ServerConfig#responseCode}.
 */
public final class DesCipher {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /** 明文 **/
    private String plainText;
    /** 密钥 **/
    private String key;

    /**
     * 解密响应报文, 使用响应密钥
     */
    public DesCipher() {
        this(null, ServerConfig.responseCode);
    }

    /**
     * @param plainText 要加密的报文
     * @param key       密钥
     */
    public DesCipher(String plainText, String key) {
        this.plainText = plainText;
        this.key = key;
    }

    /**
     * 加密
     *
     * @return 16进制密文的 ASCII 字节
     */
    public byte[] encrypt() throws UnsupportedEncodingException {
        byte[] cipherBytes = DesUtils.encryptBytes(plainText.getBytes("UTF-8"), key);
        char[] hex = new char[cipherBytes.length * 2];
        for (int i = 0; i < cipherBytes.length; i++) {
            // Each byte becomes two hex digits, high nibble first; the mask undoes sign extension,
            // so 0xA3 (-93 as a byte) gives 'A' then '3'.
            hex[i * 2] = HEX[(cipherBytes[i] >> 4) & 0x0F];
            hex[i * 2 + 1] = HEX[cipherBytes[i] & 0x0F];
        }
        return new String(hex).getBytes("US-ASCII");
    }

    /**
     * 加密, 同 {@link #encrypt()}
     */
    public byte[] toBytes() throws UnsupportedEncodingException {
        // Each call encrypts again and returns a new array.
        return encrypt();
    }

    /**
     * 解密
     *
     * @param cipherText 16进制密文的字节
     * @return 明文
     */
    public String decrypt(byte[] cipherText) throws GeneralSecurityException, UnsupportedEncodingException {
        // Trimmed first so stray whitespace or a line end around the hex does not shift the digit
        // pairs.
        String hex = new String(cipherText, "US-ASCII").trim();
        // Pairs of digits are read as bytes; with an odd count the last digit is left out.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        Cipher c = Cipher.getInstance("DES/ECB/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes("UTF-8"), "DES"));
        // A wrong key or damaged padding surfaces as a GeneralSecurityException from init or
        // doFinal.
        return new String(c.doFinal(bytes), "UTF-8");
    }
}

/*
 * Decrypts Base64 text with DES in CBC mode and PKCS5 padding, with the key and IV supplied as raw
 * bytes. The text becomes bytes through Base64Codec, is decrypted in a single doFinal call and is
 * read as UTF-8. Cipher failures propagate as the declared checked exceptions.
 */
package com.draneza.zzb.forms.tools.crypto;

import com.draneza.zzb.forms.baseUtil.logger.Logger;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 功能描述: des-cbc解密支持.
 */
public final class DesCbcUtils
{
    /**
     * Des-Cbc模式解密
     *
     * @param secretBytes 密钥byte数组
     * @param ivBytes     IV byte数组
     * @param dataString  Base64编码的密文字符串
     * @return 解密后内容
     * @throws java.io.UnsupportedEncodingException      不支持的编码格式
     * @throws java.security.InvalidAlgorithmParameterException
     * @throws java.security.InvalidKeyException
     * @throws java.security.NoSuchAlgorithmException
     * @throws javax.crypto.BadPaddingException
     * @throws javax.crypto.IllegalBlockSizeException
     * @throws javax.crypto.NoSuchPaddingException
     */
    private static String decryptCbc(final byte[] secretBytes, final byte[] ivBytes, final String dataString)
		    throws
		    UnsupportedEncodingException,
		    InvalidAlgorithmParameterException,
		    InvalidKeyException,
		    NoSuchAlgorithmException,
		    BadPaddingException,
		    IllegalBlockSizeException,
		    NoSuchPaddingException
    {
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        IvParameterSpec ivspec = new IvParameterSpec(ivBytes);

        //将密钥字节转换成Des密钥
        SecretKeySpec secretKey = new SecretKeySpec(secretBytes, "DES");
        // Block size and IV length are logged together because CBC needs an IV of exactly one
        // block, 8 bytes for DES; any other IV length makes cipher.init throw
        // InvalidAlgorithmParameterException.
        Logger.debug("block size:%d", cipher.getBlockSize());
        Logger.debug("iv size:%d", ivspec.getIV().length);

        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivspec);
        // The payload carries only ciphertext; the IV comes from ivBytes, so both ends must agree
        // on it separately.
        byte[] encryptedWithoutIV = Base64Codec.decode(dataString);
        byte[] recoveredBytesWithoutIV = cipher.doFinal(encryptedWithoutIV);
        return new String(recoveredBytesWithoutIV, "utf-8");
    }
}

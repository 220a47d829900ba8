/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS7 padding, using the key string's
 * bytes directly as the raw AES key. The ciphertext comes back as upper-case hexadecimal or as
 * Base64 text. The string methods turn key and text into bytes, call encryptBytes or
 * decryptAesBytes, and then pass the result through bytesToHex/hexToBytes or Base64Codec. The hex
 * pair catch their exceptions, while the Base64 pair let them propagate. generateKey derives a
 * repeatable 128-bit key from a seed, and the remaining helpers convert between strings, bytes and
 * hex.
 */
package com.draneza.zzb.forms.tools.crypto;

import android.os.Build;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * 功能描述:AES加解密.
 */
public final class AesUtils
{
    /**
     * Transformation shared by encryptBytes and decryptAesBytes, so both sides use the same mode
     * and padding; ECB takes no IV, which is why neither init call passes one.
     */
    private static final String AESTypeStr = "AES/ECB/PKCS7Padding";
    public static final String TAG = "AESUtils";

    /**
     * 字符串AES加密，结果以十六进制字符串返回.
     *
     * @param key     密钥
     * @param content 明文
     * @return 十六进制表示的密文，失败时返回空字符串
     */
    private static String encryptToHex(String key, String content)
    {
        // Stays null when encryption throws; bytesToHex maps null to an empty string, so a failure
        // never reaches the caller as an exception.
        byte[] encrypted = null;
        try
        {
            // The key is encoded as UTF-8 and the text with the platform default charset;
            // decryptFromHex rebuilds the text with that same default, so the pair round-trips on
            // one platform.
            encrypted = encryptBytes(key.getBytes("utf-8"), content.getBytes());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return bytesToHex(encrypted);
    }

    /**
     * 十六进制密文AES解密，字符串返回.
     *
     * @param key        密钥
     * @param hexContent 十六进制表示的密文
     * @return 明文，失败时返回null
     */
    private static String decryptFromHex(String key, String hexContent)
    {
        String result;
        try
        {
            // hexToBytes throws NumberFormatException on a non-hex pair, and a wrong key or
            // corrupted ciphertext usually fails the padding check in doFinal; both land in the
            // catch below and yield null.
            byte[] out = decryptAesBytes(key.getBytes("utf-8"), hexToBytes(hexContent));
            result = new String(out);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * 字符串AES加密，结果以Base64字符串返回.
     */
    private static String encryptToBase64(String key, String content) throws InvalidKeyException,
		                                                                      NoSuchAlgorithmException, BadPaddingException,
		                                                                      IllegalBlockSizeException, NoSuchPaddingException
    {
        // Here the key uses the default charset and exceptions propagate to the caller;
        // Base64Codec.encode adds a space after every 60 output characters, and decodeTo skips it
        // when decrypting.
        return Base64Codec.encode(encryptBytes(key.getBytes(), content.getBytes()));
    }

    /**
     * Base64密文AES解密，字符串返回.
     */
    private static String decryptFromBase64(String key, String base64Content) throws InvalidKeyException,
		                                                                              NoSuchAlgorithmException, BadPaddingException,
		                                                                              IllegalBlockSizeException, NoSuchPaddingException
    {
        byte[] out = decryptAesBytes(key.getBytes(), Base64Codec.decode(base64Content));
        return new String(out);
    }

    /**
     * 根据种子生成128位AES密钥.
     *
     * @param seed 随机源种子
     * @return 密钥字节数组
     * @throws NoSuchProviderException
     * @throws NoSuchAlgorithmException
     */
    private static byte[] generateKey(byte[] seed) throws NoSuchAlgorithmException, NoSuchProviderException
	{
        KeyGenerator kgen = KeyGenerator.getInstance("AES");
        SecureRandom random;
        // API 17 and later request SHA1PRNG from the provider named "Crypto", while older releases
        // take the default implementation; a missing provider surfaces as NoSuchProviderException.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
        {
            random = SecureRandom.getInstance("SHA1PRNG", "Crypto");
        }
        else
        {
            random = SecureRandom.getInstance("SHA1PRNG");
        }
        // 以传入的字节数组作为种子，使生成的密钥可复现
        random.setSeed(seed);
        // A 128-bit size gives a 16-byte encoded key, a length cipher.init accepts for AES.
        kgen.init(128, random);
        return kgen.generateKey().getEncoded();
    }

    /**
     * AES字节组的加密.
     */
    private static byte[] encryptBytes(byte[] keyBytes, byte[] content) throws NoSuchAlgorithmException,
		                                                                       NoSuchPaddingException, InvalidKeyException,
		                                                                       IllegalBlockSizeException, BadPaddingException
    {
        // 密钥规范，定义AES算法的原始密钥和算法名称
        // 密钥长度不够，则会报java.security.InvalidKeyException: Illegal key size or default parameters异常
        SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
        // doFinal pads to whole 16-byte blocks, so a 1-byte input gives 16 bytes of ciphertext and
        // a 16-byte input gives 32.
        Cipher cipher = Cipher.getInstance(AESTypeStr);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher.doFinal(content);
    }

    /**
     * AES字节组的解密.
     */
    private static byte[] decryptAesBytes(byte[] keyBytes, byte[] in) throws InvalidKeyException,
		                                                                  NoSuchAlgorithmException, NoSuchPaddingException,
		                                                                  BadPaddingException, IllegalBlockSizeException
	{
        // 密钥规范，定义AES算法的原始密钥和算法名称
        // 密钥长度不够，则会报java.security.InvalidKeyException: Illegal key size or default parameters异常
        SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher = Cipher.getInstance(AESTypeStr);
        cipher.init(Cipher.DECRYPT_MODE, key);
        // doFinal removes the padding, throwing BadPaddingException when it does not check out and
        // IllegalBlockSizeException when the input is not a multiple of 16 bytes.
        return cipher.doFinal(in);
    }

	/**
	 * byte[]字节数组转成16进制字符串（大写）
	 *
	 * @param bytes
	 * 		--要转换的字节数组
	 * @return 16进制表示的字符串，bytes为null时返回空字符串
	 */
	private static String bytesToHex(byte[] bytes)
	{
		if (bytes != null)
		{
			final String HEXBYTE_LOOKUPTABLE = "0123456789ABCDEF";
			StringBuffer hexStr = new StringBuffer(bytes.length * 2);
			for (int i = 0; i < bytes.length; i++)
			{
				byte b = bytes[i];
				// The mask after the shift cancels sign extension: byte 0xFF is -1, -1 >> 4 is
				// still -1, and & 0x0F gives 15, so the pair is "FF"; each byte always yields
				// exactly two characters.
				hexStr.append(HEXBYTE_LOOKUPTABLE.charAt((b >> 4) & 0x0F)).append(HEXBYTE_LOOKUPTABLE.charAt(b & 0x0F));
			}
			return hexStr.toString();
		}
		return "";
	}
	/**
	 * 功能描述:<br>
	 * 〈字节转16进制字符串〉
	 * @param buf 字节数组
	 * @param b 要转换的字节
	 */
	private static void appendHexByte(StringBuffer buf, byte b)
	{
		final String HEXBYTE_LOOKUPTABLE       = "0123456789ABCDEF";
		// Uses the same two-character upper-case mapping as the loop in bytesToHex, appending into
		// the caller's buffer.
		buf.append(HEXBYTE_LOOKUPTABLE.charAt((b >> 4) & 0x0F)).append(HEXBYTE_LOOKUPTABLE.charAt(b & 0x0F));
	}
	/**
	 * 字符串转十六进制字符串
	 *
	 * @param str
	 * 		--待转换字符串
	 * @return 十六进制String--十六进制表示的字符串
	 */
	private static String stringToHex(final String str)
	{
		// Uses the platform default charset, which hexToString also uses when decoding.
		return bytesToHex(str.getBytes());
	}
	/**
	 *十六进制字符串转字符串<br>
	 *
	 * @param hexStr
	 * 		--16进制格式字符串
	 * @return String--转换后的字符串
	 */
	private static String hexToString(final String hexStr)
	{
		return new String (hexToBytes(hexStr));
	}
	/**
	 *十六进制字符串转换为字节数组
	 *
	 * @return byte[]--转化后的字节数组
	 * @param hexString
	 * 		--16进制格式字符串
	 */
	private static byte[] hexToBytes(final String hexString)
	{
		// Integer division drops an odd trailing character, so "0AF" gives len 1 and only the byte
		// 0x0A.
		int len = (hexString.length() / 2);
		byte[] result = new byte[len];
		// Integer.valueOf parses each pair as 0–255 and byteValue wraps it into a signed byte, so
		// "FF" becomes -1; a non-hex pair throws NumberFormatException.
		for (int i = 0; i < len; i++)
			result[i] = Integer.valueOf(hexString.substring(i * 2, i * 2 + 2), 16).byteValue();
		return result;
	}
}

/*
 * Holds an RSA key pair per instance and encrypts strings or bytes with whichever key is passed
 * in. generateKeyPair fills publicKey and privateKey, and both stay null until it returns true.
 * encrypt takes UTF-8 text through encryptBytes, Android Base64 and then URL encoding. decrypt
 * Base64-decodes its input directly and does no URL decoding. Each cipher step catches its
 * exceptions, prints them and returns null.
 */
package com.draneza.zzb.forms.tools.crypto;

import android.util.Base64;

import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * 功能描述:RSA加解密.
 */
public final class RsaUtils
{
	/**
	 * 加密/解密算法.
	 */
	public static final       String ALGORITHM = "RSA";
	/**
	 * 算法密钥大小.
	 */
	private static final int         KEY_SIZE  = 1024;
	/**
	 * 公钥.
	 */
	private              PublicKey   publicKey = null;
	/**
	 * 私钥.
	 */
	private              PrivateKey  privateKey = null;

	/**
	 * 生成密钥对.
	 */
	private boolean generateKeyPair()
	{
		KeyPairGenerator generator;
		try
		{
			generator = KeyPairGenerator.getInstance(ALGORITHM);
		}
		catch (NoSuchAlgorithmException e)
		{
			e.printStackTrace();
			return false;
		}
		// Uses a 1024-bit modulus; no SecureRandom is passed, so the provider's default randomness
		// is used.
		generator.initialize(KEY_SIZE);
		// KeyPair定义了密钥和密钥的算法，并为公共密钥、私钥及其参数提供访问方法
		// 生成密钥
		KeyPair keyPair = generator.genKeyPair();

		this.publicKey = keyPair.getPublic();
		this.privateKey = keyPair.getPrivate();
		return true;
	}

	/**
	 * 获取公钥.
	 */
	private PublicKey getPublicKey()
	{
		return this.publicKey;
	}

	/**
	 * 获取私钥.
	 */
	private PrivateKey getPrivateKey()
	{
		return this.privateKey;
	}

	/**
	 * String字符串加密.
	 */
	private static String encrypt(String content, Key key)
	{
		String result = null;
		try
		{
			// Base64.DEFAULT output contains line breaks, which URLEncoder escapes along with '+',
			// '/' and '='.
			result = URLEncoder.encode(Base64.encodeToString(encryptBytes(content.getBytes("UTF8"), key), Base64.DEFAULT), "UTF-8");
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * String 字符解密.
	 */
	private static String decrypt(String content, Key key)
	{
		String result = null;
		try
		{
			// Malformed Base64 throws IllegalArgumentException, which the catch turns into a null
			// result.
			byte[] encryptBytes = Base64.decode(content, Base64.DEFAULT);
			byte[] out = decryptBytes(encryptBytes, key);
			result = new String(out, "UTF-8");
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 字节组加密.
	 */
	private static byte[] encryptBytes(byte[] content, Key key)
	{
		byte[] result = null;
		Cipher c = null;
		try
		{
			// "RSA" alone leaves mode and padding to the provider default, so encryptBytes and
			// decryptBytes must resolve it the same way.
			c = Cipher.getInstance(ALGORITHM);
		}
		catch (NoSuchAlgorithmException e)
		{
			e.printStackTrace();
			return result;
		}
		catch (NoSuchPaddingException e)
		{
			e.printStackTrace();
			return result;
		}
		try
		{
			c.init(Cipher.ENCRYPT_MODE, key);
		}
		catch (InvalidKeyException e)
		{
			e.printStackTrace();
			return result;
		}
		try
		{
			// RSA encrypts a single block, so input longer than the 1024-bit key allows after
			// padding makes doFinal throw and the method return null.
			result = c.doFinal(content);
		}
		catch (IllegalBlockSizeException e)
		{
			e.printStackTrace();
		}
		catch (BadPaddingException e)
		{
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * 字节组解密.
	 */
	private static byte[] decryptBytes(byte[] in, Key key)
	{
		byte[] result = null;
		Cipher c;
		try
		{
			c = Cipher.getInstance(ALGORITHM);
		}
		catch (NoSuchAlgorithmException e)
		{
			e.printStackTrace();
			return result;
		}
		catch (NoSuchPaddingException e)
		{
			e.printStackTrace();
			return result;
		}
		try
		{
			// Decryption needs the matching half of the pair: text encrypted with publicKey
			// decrypts with privateKey.
			c.init(Cipher.DECRYPT_MODE, key);
		}
		catch (InvalidKeyException e)
		{
			e.printStackTrace();
			return result;
		}
		try
		{
			result = c.doFinal(in);
		}
		catch (IllegalBlockSizeException e)
		{
			e.printStackTrace();
		}
		catch (BadPaddingException e)
		{
			e.printStackTrace();
		}
		return result;
	}
}

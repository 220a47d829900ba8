/*
 * Hashes a string with MD5 and returns the 16-byte digest as 32 lower-case hex characters, or an
 * empty string for null or empty input.
 */
package com.draneza.zzb.forms.tools.crypto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5加密.
 */
public final class Md5Utils
{
    /**
     * MD5加密.
     */
    private static String md5(String password)
    {
        MessageDigest md5 = null;
        String result = "";
        if (password != null && password.length() > 0)
        {
            try
            {
                md5 = MessageDigest.getInstance("MD5");
                byte[] digest = md5.digest(password.getBytes());
                StringBuffer hExStrBuff = new StringBuffer("");
                for (int i = 0; i < digest.length; i++)
                {
                    // The mask maps the signed byte into 0–255; values below 16 get a leading "0"
                    // because Integer.toHexString gives only one digit, so 0x0A becomes "0a".
                    int num = digest[i] & 0xFF;
                    if (num < 0x10)
                    {
                        hExStrBuff.append("0");
                    }
                    hExStrBuff.append(Integer.toHexString(num));
                }
                result = hExStrBuff.toString();
            }
            catch (NoSuchAlgorithmException e1)
            {
                e1.printStackTrace();
            }
        }
        return result;
    }
}

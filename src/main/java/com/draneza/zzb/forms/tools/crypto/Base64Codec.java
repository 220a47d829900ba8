/*
 * Encodes bytes to standard Base64 text with '=' padding and decodes it back, with decodeChar
 * acting as the inverse of ALPHABET. encode packs each three input bytes into a 24-bit integer and
 * emits four 6-bit indices, then handles a one- or two-byte tail. decode runs decodeTo into a
 * ByteArrayOutputStream, and decodeTo reads four characters at a time. The encoder adds a space
 * after every 15 groups, and the decoder skips characters up to and including space between
 * groups, so its own output reads back.
 */
package com.draneza.zzb.forms.tools.crypto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 功能描述:基于字符串的简单base64编解码
 */
public final class Base64Codec
{
    /**
     * alphabet:字母表
     */
    private static final char[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    /**
     * base64 Encoder
     *
     * @param input 要被编码的字节组
     * @return 编码之后的字符串
     */
    public static String encode(byte[] input)
    {
        // 前面定义编码表
        // 目的存储编码后的结果
        int i = 0, j = 0;
        int totals = input.length;
        // 对于输出的字符串长度进行限定
        StringBuffer sb = new StringBuffer((totals * 3) / 2);
        // Gives the length covered by whole 3-byte groups; for 5 input bytes eLen is 3, so the
        // loop handles one group and bytes 3–4 go to the tail.
        int eLen = (totals / 3) * 3;
        int c;
        int line = 0;
        while (i <= eLen - 3)
        {
            // 构建3个字节的读取（3字节）
            c = ((input[i] & 0xff) << 16) |
                ((input[i + 1] & 0xff) << 8) |
                (input[i + 2] & 0xff);
            sb.append(ALPHABET[(c >> 18) & 0x3f]);
            sb.append(ALPHABET[(c >> 12) & 0x3f]);
            sb.append(ALPHABET[(c >> 6) & 0x3f]);
            sb.append(ALPHABET[c & 0x3f]);
            i += 3;
            // The post-increment compares the old count, so the space follows the 15th group; when
            // the data ends exactly on such a group, the output also ends with a space.
            if (line++ >= 14)
            {
                // 每60个字符插入一个空格
                line = 0;
                sb.append(" ");
            }
        }
        // 对于编码后不足4个字节的特殊处理
        if (i == 0 + totals - 2)
        {
            // input = 2 bytes，补1个'='
            c = ((input[i] & 0xff) << 16) | ((input[i + 1] & 0xff) << 8);
            sb.append(ALPHABET[(c >> 18) & 0x3f]);
            sb.append(ALPHABET[(c >> 12) & 0x3f]);
            sb.append(ALPHABET[(c >> 6) & 0x3f]);
            sb.append("=");
        }
        else if (i == 0 + totals - 1)
        {
            // input = 1 byte，补2个'='
            c = ((input[i] & 0xff) << 16);
            sb.append(ALPHABET[(c >> 18) & 0x3f]);
            sb.append(ALPHABET[(c >> 12) & 0x3f]);
            sb.append("==");
        }
        return sb.toString();
    }

    /**
     * base64 decoder
     *
     * @param input 需要解码的字符串
     * @return 解码后的byte[]
     */
    public static byte[] decode(String input)
    {
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        try
        {
            // An IOException is rethrown as an unchecked RuntimeException without its cause;
            // invalid characters already arrive as a RuntimeException from decodeChar.
            decodeTo(input, bout);
        }
        catch (IOException e)
        {
            throw new RuntimeException();
        }
        byte[] result = bout.toByteArray();
        try
        {
            bout.close();
        }
        catch (IOException e)
        {
            System.err.println("Error while decoding BASE64: " + e.toString());
        }
        return result;
    }

    /**
     * 编码后的字符串的解码
     *
     * @param base64 编码后的字符串
     * @param out    存储解码后结果的地方
     * @throws IOException 抛出IO操作异常
     */
    private static void decodeTo(String base64, OutputStream out) throws IOException
    {
        int i0 = 0;
        // 循环每4个字节进行处理
        int i = 0;
        int eLen = base64.length();
        while (true)
        {
            // Skips any character up to and including space before each group, which absorbs the
            // spaces encode inserts; whitespace inside a group is not skipped and reaches
            // decodeChar.
            while (i < eLen && base64.charAt(i) <= ' ')
            {
                i++;
            }
            if (i == eLen)
            {
                break;
            }
            // 获取4个字符
            i0 = (decodeChar(base64.charAt(i)) << 18) +
                 (decodeChar(base64.charAt(i + 1)) << 12) +
                 (decodeChar(base64.charAt(i + 2)) << 6) +
                 (decodeChar(base64.charAt(i + 3)));
            out.write((i0 >> 16) & 255);
            // '=' decodes to 0, so i0 is already correct; a third-place '=' means one real byte, a
            // fourth-place '=' means two, and decoding stops at the first padded group.
            if (base64.charAt(i + 2) == '=')
            {
                break;
            }
            out.write((i0 >> 8) & 255);
            if (base64.charAt(i + 3) == '=')
            {
                break;
            }
            out.write(i0 & 255);
            i += 4;
        }
    }

    /**
     * 字符转码操作
     *
     * @param ch 要转码的字符
     * @return 转码之后的int值
     */
    private static int decodeChar(char ch)
    {
        // 字符转数字
        if (ch >= 'A' && ch <= 'Z')
        {
            // Ranges follow ALPHABET: 'A'–'Z' give 0–25, 'a'–'z' give 26–51 and '0'–'9' give
            // 52–61; for example 'c' gives 2 + 26 = 28.
            return ch - 'A';
        }
        if (ch >= 'a' && ch <= 'z')
        {
            return ch - 'a' + 26;
        }
        if (ch >= '0' && ch <= '9')
        {
            return ch - '0' + 26 + 26;
        }
        switch (ch)
        {
            case '+':
            {
                return 62;
            }
            case '/':
            {
                return 63;
            }
            case '=':
            {
                // Padding counts as zero bits, so decodeTo can assemble the group before checking
                // for '='.
                return 0;
            }
            default:
            {
                throw new RuntimeException("unexpected code: " + ch);
            }
        }
    }
}

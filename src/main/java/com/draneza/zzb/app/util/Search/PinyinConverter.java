/*
 * Turns a string into toneless lowercase pinyin one character at a time and keeps all other
 * characters unchanged. The search code stores this form next to each keyword and matches typed
 * text against it.
 */
package com.draneza.zzb.app.util.Search;

import android.annotation.SuppressLint;
import android.util.Log;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 转换成汉语拼音的工具类
 * 
 */
public final class PinyinConverter {

	/**
	 * 
	 * @param srcStr
	 *            字符串 即输入的汉字
	 * @return srcStr的拼音（转换出错时返回已转换的部分）
	 */
	@SuppressLint("DefaultLocale")
	public static String toPinyin(String srcStr) {
		String strPinYin = "";
		char[] srcChar = srcStr.toCharArray();
		// 设置汉字拼音输出的格式
		HanyuPinyinOutputFormat hanYuPinOutputFormat = new HanyuPinyinOutputFormat();
		//小写
		hanYuPinOutputFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		//不要声调
		hanYuPinOutputFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		//U:的情况
		hanYuPinOutputFormat.setVCharType(HanyuPinyinVCharType.WITH_V);
		for (char element : srcChar) {
			try {
				// Only characters in U+4E00–U+9FA5 go to pinyin4j. For a character with several
				// readings, temp[0] takes the first one, and WITH_V writes ü as v, so "绿a" becomes
				// "lva".
				if (Character.toString(element).matches("[\\u4E00-\\u9FA5]+")) {
					String[] temp = PinyinHelper.toHanyuPinyinStringArray(element,hanYuPinOutputFormat);
					strPinYin += temp[0];
				} else {
					strPinYin += Character.toString(element);
				}
			} catch (BadHanyuPinyinOutputFormatCombination e) {
				Log.e("getPinYin error.", e.toString());
				// A format error stops the loop, so the pinyin built up to that point is returned.
				break;
			}
		}
		return strPinYin;
	}
}

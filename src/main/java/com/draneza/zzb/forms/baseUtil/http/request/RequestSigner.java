/*
 * Builds the signed device header placed in each request and reads values out of reply XML.
 * buildSignedHeader joins six device fields with ### and appends a checksum, which is the MD5 hex
 * of the same fields with SALT in place of the separators and without '='. The rendering helpers
 * load an asset and fill it with MessageFormat, with the request payload always as the last
 * argument.
 */
package com.draneza.zzb.forms.baseUtil.http.request;

import android.content.Context;
import android.text.TextUtils;

import com.core.library.utils.DeviceInfoUtil;
import com.core.library.utils.RootUtil;

import hirondelle.date4j.DateTime;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import okio.BufferedSource;
import okio.Okio;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import timber.log.Timber;

public final class RequestSigner {
	private static final String EMPTY = "";
	private static final String SEPARATOR = "###";
	//APP版本号
	private static final String APP_VERSION = "A_1.0.0";
	/**deviceId=%s
	            ###
	            deviceModel=%s
	            ###
	            os=A_%s
	            ###
	            platform=%s
	            ###
	            type=%s
	            ###
	            ver=%s **/
	private static final String HEADER_FORMAT = EMPTY
			+ "deviceId=%s%s"
			+ "deviceModel=%s%s"
			+ "os=A_%s%s"
			+ "platform=%s%s"
			+ "type=%s%s"
			+ "ver=%s";
	
	/** deviceId%s
				(salt)
				deviceModel%s
				(salt)
				osA_%s
				(salt)
				platform%s
				(salt)
				type%s
				(salt)
				ver%s **/
	private static final String CHECKSUM_FORMAT = EMPTY
			+ "deviceId" + "%s%s"
			+ "deviceModel" + "%s%s"
			+ "osA" + "_%s%s"
			+ "platform" + "%s%s"
			+ "type" + "%s%s"
			+ "ver" + "%s";

	/**
	 * Computed once at class load, through md5 below.
	 */
	private static final String SALT = md5("123");

	/**
	 * 头部附加验证码
	 * @param version 版本号
	 * @return ###deviceId=...###deviceModel=...###os=...###platform=...###type=...###ver=...###checksum=...
	 */
	public static String buildSignedHeader(Context context, String version) {
		// Field order: device id, model, OS version after "A_", APP_VERSION as platform, root flag
		// 1 or 0 as type, and the caller's version as ver; for example
		// "deviceId=D###deviceModel=M###os=A_9###platform=A_1.0.0###type=0###ver=V".
		final String header = String.format(HEADER_FORMAT,
				DeviceInfoUtil.getDeviceId(context),
				SEPARATOR,
				DeviceInfoUtil.getModel(),
				SEPARATOR,
				DeviceInfoUtil.getVersion(),
				SEPARATOR,
				APP_VERSION, //使用的是版本
				SEPARATOR,
				RootUtil.isRoot() ? 1 : 0,
				SEPARATOR,
				version);
	
	// The checksum input repeats the same values in the same order, so both strings must change
	// together whenever a field is added or reordered.
	String alg = String.format(CHECKSUM_FORMAT, 
			DeviceInfoUtil.getDeviceId(context),
			SALT,
			DeviceInfoUtil.getModel(),
			SALT,
			DeviceInfoUtil.getVersion(),
			SALT,
			APP_VERSION,
			SALT,
			RootUtil.isRoot() ? 1 : 0,
			SALT,
			version);
	Timber.d(alg);
		
		
		// The result starts with ### and ends with ###checksum= followed by 32 hex characters.
		return String.format("###%s%schecksum=%s",
				header,
				SEPARATOR,
				md5(alg));
	}

	/**
	 * Empty or null input returns "" instead of a digest; null is returned only when MD5 is
	 * unavailable.
	 */
	private static String md5(String str){
		if (TextUtils.isEmpty(str)) {
			return "";
		} else {
			MessageDigest algorithm;
			try {
				algorithm = MessageDigest.getInstance("MD5");
				byte[] instr = str.getBytes();
				byte[] digest = algorithm.digest(instr);
				StringBuffer hexString = new StringBuffer();
				for (byte b : digest) {
					// Masking with 0xFF keeps negative bytes positive, and the padding makes each
					// byte two digits, so byte 0x0A gives "0a" and the whole digest is 32
					// characters.
					String shaHex = Integer.toHexString(b & 0xFF); //转换为16进制
					if (shaHex.length() < 2) {
						shaHex = "0" + shaHex;
					}
					hexString.append(shaHex);
				}
				return hexString.toString();
			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
				
			}
			
		}
		return null;
	}

	private static String wrapWithEmptyPrefix(final String requestStr) {
		DateTime now = DateTime.now(TimeZone.getDefault());
		String nowStr = now.format("YYYYMMDDhhmmss");
		return MessageFormat.format(
				"{0}{1}{2}",
				EMPTY, requestStr);
	}

	/**
	 * 填充bc_request.xml模板
	 * @param context
	 * @param requestStr
	 * @return 转化后String
	 */
	private static String renderRequestXml(Context context, final String requestStr) {
		// Argument order is month-day, time, then the request string as {2}, the same layout
		// RequestBuilder.build produces.
		DateTime now = DateTime.now(TimeZone.getDefault());
		List<String> args = Arrays.asList(now.format("MMDD"),
				now.format("hhmmss"));
		List<Object> finalArgs = new ArrayList<>();
		finalArgs.addAll(args);
		finalArgs.add(requestStr);
		return RequestSigner.renderAsset(context, "bc_request.xml", finalArgs.toArray());
	}
	
	/**
	 * extra is appended after args, so it always takes the last MessageFormat index.
	 */
	private static String renderAssetWithExtra(Context context, String asset, String extra, Object... args) {
		List<Object> finalArgs = new ArrayList<>();
		finalArgs.addAll(Arrays.asList(args));
		finalArgs.add(extra);
		return RequestSigner.renderAsset(context, asset, finalArgs.toArray());
	}

	/**
	 * Returns null when the asset can't be read; under MessageFormat, apostrophes in a template
	 * are quote characters and must be doubled to appear literally.
	 */
	private static String renderAsset(Context context, String asset, Object... args) {
		String result = null;
		try {
			InputStream is = context.getAssets().open(asset);
			BufferedSource bs = Okio.buffer(Okio.source(is));
			String template = bs.readUtf8();
			bs.close();
			is.close();
			result = MessageFormat.format(template, args); //以数据的形式加入template
		} catch (IOException e) {
			Timber.e(e.getMessage(), e);
		}
		return result;
	}
	/**
	 * 提取Xml指定字段值
	 * @param xmlStr
	 * @param key
	 * @return
	 */
	public static String extractXmlValue(String xmlStr, String key) {
		// Returns the text of the first element named key at any depth; it returns "" when there
		// is no match or when nextText meets child elements and throws.
		StringReader stringReader = new StringReader(xmlStr);
		try {
			//创建一个解析xml的工厂对象
			XmlPullParserFactory parserFactory = XmlPullParserFactory.newInstance();
			//解析xml
			XmlPullParser parser = parserFactory.newPullParser();
			parser.setInput(stringReader);
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType)  {
					//开始解析节点
					case XmlPullParser.START_TAG:
						String name = parser.getName();
						if (key.equals(name)) {
							String value = parser.nextText();
							stringReader.close();
							return value;
						}
						break;
					default:
						break;
				}
				eventType = parser.next();
			}
		} catch (Exception e) {
			Timber.e(e.getMessage(), e);
		}
		return EMPTY; 
	}
	
	/**
	 * @param context  context
	 * @param asset	   asset名称
	 * @param extra    数据
	 */
	private static String renderAssetWithExtraFallback(Context context, String asset, String extra, Object... args) {
		List<Object> finalArgs = new ArrayList<Object>();
		finalArgs.addAll(Arrays.asList(args));
		finalArgs.add(extra);
		return RequestSigner.renderAssetFallback(context, asset, finalArgs.toArray());
	}

	/**
	 * Works the same as renderAsset, but prints the stack trace instead of logging it.
	 */
	private static String renderAssetFallback(Context context, String asset, Object... args) {
		String result = null;
		try {
			InputStream is = context.getAssets().open(asset);
			BufferedSource bs = Okio.buffer(Okio.source(is));
			String template = bs.readUtf8();
			bs.close();
			is.close();
			result = MessageFormat.format(template, args);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return result;
	}
}

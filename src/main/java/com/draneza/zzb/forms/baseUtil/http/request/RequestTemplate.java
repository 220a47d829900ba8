/*
 * Holds the two template strings and their argument arrays for RequestBuilder and renders the
 * final request text. render fills the JSON template with args through String.format and
 * Base64-encodes the result. It then appends that string after formatArgs as the last
 * MessageFormat argument for the XML envelope.
 */
package com.draneza.zzb.forms.baseUtil.http.request;

import com.core.library.utils.encrypt.Base64Util;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

final class RequestTemplate {
	/**
	 * Set once from the builder that created this template.
	 */
	final RequestBuilder owner;

	private String template;
	private String formatTemplate;
	private Object[] args;
	private Object[] formatArgs;

	public RequestTemplate(RequestBuilder owner) {
		this.owner = owner;
	}

	public RequestTemplate(RequestBuilder owner, String template, String formatTemplate) {
		this.owner = owner;
		this.template = template;
		this.formatTemplate = formatTemplate;
	}

	public final void setArgs(Object[] args) {
		this.args = args;
	}

	public final void setFormatArgs(Object[] args) {
		this.formatArgs = args;
	}

	public final void setTemplate(String value){
		this.template = value;
	}

	public final void setFormatTemplate(String value) {
		this.formatTemplate = value;
	}

	public final String render() {
		// With formatArgs [month-day, time], the encoded JSON becomes {2} in the XML template.
		String jsonStr = String.format(this.template, this.args);  //json里是固定格式，不变
		
		Timber.d("转化前-->" + jsonStr);
		
		jsonStr = Base64Util.encryptBASE64(jsonStr);//BASE64编码

		List<Object> formatArgList = new ArrayList<Object>();
		// formatArgs must be set before render; RequestBuilder.build sets it just before calling
		// render.
		formatArgList.addAll(Arrays.asList(this.formatArgs));
		formatArgList.add(jsonStr);

		return MessageFormat.format(this.formatTemplate, formatArgList.toArray());
	}

	private static String toHex(String str) {
		String hex = "";
		char[] strArray = str.toCharArray();
		for (int i = 0; i < strArray.length; i++) {
			// Appends each char's hex value without padding, so a char below 0x10 adds one digit.
			hex += Integer.toHexString(strArray[i]);
		}
		return hex;
	}
}

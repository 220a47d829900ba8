/*
 * Fills the request body from two assets in two steps. load reads the JSON template and the XML
 * envelope template into a RequestTemplate; params() stores the String.format arguments for the
 * JSON, and build() stores the MessageFormat arguments for the XML and renders. Calls go load,
 * then params, then build, because render reads both argument sets.
 */
package com.draneza.zzb.forms.baseUtil.http.request;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import okio.BufferedSource;
import okio.Okio;

public final class RequestBuilder {
	/**
	 * load replaces this default template's strings; the two-argument constructor swaps in a
	 * prefilled template instead.
	 */
	private RequestTemplate template = new RequestTemplate(this);

	private RequestBuilder() {
		//不能new
	}

	private RequestBuilder(String template, String formatTemplate) {
		this.template = new RequestTemplate(this, template, formatTemplate);
	}

	/**
	 * 加载asset里的json与xml
	 * @param assetJson json命名 bc_request.json
	 * @param assetXml xml命名 bc_request.xml
	 * @return RequestBuilder
	 */
	public static RequestBuilder load(Context context, String assetJson, String assetXml) {
		RequestBuilder builder = new RequestBuilder();
		// If an asset fails to open, the trace is printed and the builder is still returned, with
		// that template left unset.
		try {
			InputStream is = context.getAssets().open(assetJson);
			BufferedSource bs = Okio.buffer(Okio.source(is));
			String template = bs.readUtf8();
			builder.template.setTemplate(template);
			bs.close();
			is.close();
			
			is = context.getAssets().open(assetXml);
			bs = Okio.buffer(Okio.source(is));
			template = bs.readUtf8();
			builder.template.setFormatTemplate(template);
			bs.close();
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return builder;
	} 
	
	private static RequestBuilder of(String template, String formatTemplate) {
		return new RequestBuilder(template, formatTemplate);
	}
	
	public final RequestBuilder params(Object... args) {
		this.template.setArgs(args);
		return this;
	}

	public final String build(Object... formatArgs) {
		this.template.setFormatArgs(formatArgs);
		return this.template.render();
	}

}

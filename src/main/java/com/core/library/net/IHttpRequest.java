package com.core.library.net;

import com.core.library.net.other.RequestMethod;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.io.IOException;
import java.util.Map;

/**
 * Contract for an HTTP request helper that returns each result as a ResponseResult and may throw
 * IOException. It covers GET and POST with optional parameter maps, POST with a raw body or with a
 * string and its media type, and single-file and multipart uploads. It also covers download into a
 * given file and a generic request that takes a RequestMethod and body.
 */
public interface IHttpRequest {
	ResponseResult get(String url) throws IOException;

	ResponseResult get(String url, Map<String, String> param) throws IOException;

	ResponseResult post(String url) throws IOException;

	ResponseResult post(String url, Map<String, String> param) throws IOException;

	ResponseResult post(String url, RequestBody body) throws IOException;

	ResponseResult postString(MediaType mediaType, String url, String content) throws IOException;

	ResponseResult upload(String url, String mediaType, File file) throws IOException;

	ResponseResult multipartUpload(String url, Map<String, String> paramMap, Map<String, File> fileMap) throws IOException;

	ResponseResult download(String url, File file) throws IOException;

	ResponseResult request(String url, RequestMethod requestMethod, RequestBody body) throws IOException;
}

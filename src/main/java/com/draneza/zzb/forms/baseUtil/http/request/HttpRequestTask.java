/*
 * Runs one POST to the backend and turns its encrypted reply into an object of the caller's
 * responseType. The long constructor builds an XML envelope through RequestBuilder and
 * RequestSigner. It encrypts the envelope with DesCipher, using the logged-in or logged-out key,
 * keeps the GBK string in requestData and then adds headers; request() posts that string. after()
 * reads the msgcde and rtnmsg headers, logs out and broadcasts on token errors, and on code
 * 0000000 decrypts the body, pulls DATA_AREA, Base64-decodes it and unwraps two JSON layers. The
 * short constructor posts data as given, with the other header set.
 */
package com.draneza.zzb.forms.baseUtil.http.request;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.draneza.zzb.app.base.ZZBApplication;
import com.draneza.zzb.app.bean.person.LoginUser;
import com.draneza.zzb.app.config.ServerConfig;
import com.draneza.zzb.app.util.OAuthHelper;
import com.draneza.zzb.forms.baseUtil.http.util.AdapterResponse;
import com.draneza.zzb.forms.baseUtil.http.util.DesCipher;
import com.draneza.zzb.forms.baseUtil.http.util.ResponseBean;
import com.draneza.zzb.forms.baseUtil.http.util.RetCode;
import com.draneza.forms.tools.DeviceInfo;
import com.core.library.net.ResponseResult;
import com.core.library.task.TaskResult;
import com.core.library.task.TaskResultCode;
import com.core.library.task.impl.SimpleHttpTask;
import com.core.library.utils.encrypt.Base64Util;
import com.core.library.utils.json.JSONUtil;
import com.core.library.utils.json.TypeToken;
import com.squareup.okhttp.Headers;
import com.squareup.okhttp.Response;

import hirondelle.date4j.DateTime;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

@SuppressWarnings("all")
public final class HttpRequestTask<T> extends SimpleHttpTask {
	private Type responseType;
	private String transactionCode;

	/** 请求数据,封装过的 **/
	private String requestData;
	/**
	 * The single '-' in this pattern lets addHeaders split the stamp into exactly two parts: eight
	 * date digits at [0] and six 24-hour time digits at [1].
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.CHINA);
	/**
	 * Field initializers run right after super(...), so these lookups need getContext() to work at
	 * that point; loginUser may be null and every use below checks for that.
	 */
	private DeviceInfo deviceInfo = ((ZZBApplication)getContext().getApplicationContext()).getFormsHelper();
	private LoginUser loginUser = ((ZZBApplication)getContext().getApplicationContext()).getLoginUser();

	/**
	 * Sends data unencrypted as the body and uses the chnflg/trandt/trantm header set, with user
	 * headers whenever a user is logged in.
	 */
	public HttpRequestTask(Context context, String url, String data, Type responseType) {
		super(context, url, data);
		this.responseType = responseType;
		this.requestData = data;
		addHeaders(false, false);
	}
	
	/**
	 * @param context  
	 * @param url 访问的url
	 * @param data  请求数据
	 * @param responseType   返回的bean
	 * @param isAsp   是否使用登录密钥加密并附带用户信息请求头
	 * @param actionCode 交易代码
	 */
	public HttpRequestTask(Context context, String url, String data, Type responseType, boolean isAsp, String actionCode) {
		super(context, url, data);
		this.responseType = responseType; //返回的类型
		this.transactionCode = actionCode; //交易代码

		// If GBK is unsupported, requestData stays null, so request() returns null and nothing is
		// posted.
		try {
			String xmlFinal = buildRequestData(context, data); //生成xml

			// 加密后按GBK转为字符串
			DesCipher cipher = isAsp ? 
					new DesCipher(xmlFinal, ServerConfig.loginCode):
					new DesCipher(xmlFinal, ServerConfig.unloginCode);
			requestData = new String(cipher.toBytes(), "GBK");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		// Headers are added after encryption; user headers go out only when isAsp is true.
		addHeaders(true, isAsp);
	}

	@Override
	public final boolean before(TaskResult result) {
		return super.before(result);
	}

	@Override
	public final void after(TaskResult result) {
		// Only success results are parsed; any other result code passes through unchanged.
		if (result.getResultCode() == TaskResultCode.success){
			Response okResp = (Response)result.getResult();
			try {
				//获取header
				Headers headers = okResp.headers();
				// 获取 ResponseBody 再转字符串(加密之后的字符串)
				String body = okResp.body().string();
				
				if (body.length() == 0) {
					String errorMsg = "服务器错误，请稍候再试";
					setResultFailure(result, errorMsg);
					return;
				}

				Timber.d("response result-->" + body);
				//获取header中的错误message
				String retCode = URLDecoder.decode(headers.get("msgcde"), "UTF-8");
				String retMessage = URLDecoder.decode(headers.get("rtnmsg"), "UTF-8");
				// 根据返回code判断是否token有问题 (是否token过期或其它错误)
				if (isTokenInvalid(retCode) || isTokenInvalid(retMessage)) {
					OAuthHelper.logout(getContext());
					// token失效,通知重新登录
					Intent intent = new Intent("com.draneza.zzb.personcenter.logout");
					getContext().sendBroadcast(intent);
					setResultFailure(result, "time out");
					return;
				} else if("0000000".equals(retCode)) { //请求成功
					// 解密
					DesCipher cipher = new DesCipher();
					// The no-argument DesCipher is used for decryption, unlike the keyed ones used
					// to encrypt the request.
					String data = cipher.decrypt(body.getBytes());
					data = RequestSigner.extractXmlValue(data, "DATA_AREA"); // 提取Xml字段
					// extractXmlValue returns an empty string both when DATA_AREA is missing and
					// when parsing fails, so both cases end here as dataEmpty.
					if (TextUtils.isEmpty(data)) {
						setResultFailure(result, RetCode.dataEmpty.getRetMsg());
						return;
					}
					
					data = Base64Util.decryptBASE64(data); //BASE64解码 返回一个json对象的字符串
					Timber.d("response date-->" + data);
					//返回公共内容
					AdapterResponse adaptResp = JSONUtil.fromJson(data, AdapterResponse.class);
					if (!"0000".equals(adaptResp.getReturnCode())) { //非成功返回
						setResultFailure(result, adaptResp.getReturnMsg());
						return;
					}
					
					if (TextUtils.isEmpty(adaptResp.getContent())) { 
						setResultFailure(result, RetCode.dataEmpty.getRetMsg());
						return;
					}
					//获得返回数据
					ResponseBean<String> trimedResBean = JSONUtil.fromJson(adaptResp.getContent(), new TypeToken<ResponseBean<String>>() {}.getType());
					
					if (RetCode.success.isEquals(trimedResBean.getRtnCode())) {//成功
						setSuccessResult(result, JSONUtil.fromJson(trimedResBean.getContent(), this.responseType));
					} else if (RetCode.dataEmpty.isEquals(trimedResBean.getRtnCode())) { //数据为空
						// Only the result code is set here; no message or result object is
						// attached.
						result.setResultCode(TaskResultCode.dataEmpty);
					} else if (RetCode.cusIdError.isEquals(trimedResBean.getRtnCode())) { //ID有错
						// An ID error and any other code both fail with rtnMsg; the branch only
						// separates the cases.
						setResultFailure(result, trimedResBean.getRtnMsg());
					} else { //其它错误
						setResultFailure(result, trimedResBean.getRtnMsg());
					}
				} else {
					//失败
					setResultFailure(result, retCode + retMessage);
				}
			} catch (Exception e) {
				// Any exception from decoding, decrypting or JSON parsing becomes a failure result
				// carrying that exception.
				setResultFailure(result, e);
				Timber.e(e.getMessage(), e);
			}
		}
	}

	@Override
	protected final ResponseResult request() throws IOException {
		// A null or empty requestData returns null without any network call.
		if (!TextUtils.isEmpty(requestData)) {
			Timber.d("====================================================");
			Timber.d("==========================mRequestData<>%s=========================", requestData);
			return getRequest().postJSON(getRequestUrl(), requestData) ; 
		} else {
			return null;
		}
	}

	/**
	 * @param isHttpReuqest 为true时使用tran_date/tran_time等请求头,否则使用chnflg/trandt/trantm
	 * @param isAsp 是否附带用户信息请求头
	 */
	private void addHeaders(boolean isHttpReuqest, boolean isAsp) {
		// Both header sets share one timestamp split into [date, time].
		String[] dateStr = dateFormat.format(new Date(System.currentTimeMillis())).split("-");
		if (isHttpReuqest) {
			getRequest().addHeader("clentid", "YOUR_CLIENT_ID");
			if(isAsp && loginUser!=null){//只有asp有
				getRequest().addHeader("userid",TextUtils.isEmpty(loginUser.getUserId()) ? "" : loginUser.getUserId() );
				getRequest().addHeader("acton", TextUtils.isEmpty(loginUser.getAccessToken()) ? "" : loginUser.getAccessToken());
			}
			getRequest().addHeader("tran_date", dateStr[0]);
			getRequest().addHeader("tran_time", dateStr[1]);
			getRequest().addHeader("type", "03");
		}else{
			getRequest().addHeader("clentid", "YOUR_CLIENT_ID");
			if(loginUser!=null){	
				getRequest().addHeader("userid",TextUtils.isEmpty(loginUser.getUserId()) ? "" : loginUser.getUserId() );
				getRequest().addHeader("acton", TextUtils.isEmpty(loginUser.getAccessToken()) ? "" : loginUser.getAccessToken());
			}
			getRequest().addHeader("chnflg", "1");
			getRequest().addHeader("trandt", dateStr[0]);
			getRequest().addHeader("trantm", dateStr[1]);
		}
		// 日志中隐藏access token
		String headersLog = getRequest().getHeaders().toString();
		if (loginUser != null && !TextUtils.isEmpty(loginUser.getAccessToken())) {
			headersLog = headersLog.replace(loginUser.getAccessToken(), "***");
		}
		Timber.d("Headers-->" + headersLog);
	}
	
	/**
	 * @param data  请求内容
	 * @return 生成的请求报文
	 */
	private String buildRequestData(Context context, String data) {
		// The order of params must match the %s placeholders in bc_request.json: signed header,
		// device id, user id ("" when logged out), transaction code, data.
		RequestBuilder builder = RequestBuilder.load(context, 
				"bc_request.json", "bc_request.xml"); //报文信息
		
		builder.params(RequestSigner.buildSignedHeader(context, deviceInfo.getAppInfo().getVersionName()),//头文件信息
				deviceInfo.getDeviceId(),
				loginUser == null ? "" : loginUser.getUserId(),
				transactionCode,
				data);
		// build fills {0} with month-day and {1} with time; RequestTemplate appends the Base64
		// JSON as {2}.
		DateTime now = DateTime.now(TimeZone.getDefault());
		return builder.build(now.format("MMDD"), now.format("hhmmss"));
	}

	/**
	 * 加密后按GBK转为字符串
	 * @param xmlContent
	 * @param needToken 为true时使用登录密钥,否则使用未登录密钥
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	private static String cipherData(String xmlContent, boolean needToken) throws UnsupportedEncodingException {
		// Does the same key choice and GBK conversion as the long constructor's inline block.
		DesCipher cipher = null;
		if(needToken){
			cipher = new DesCipher(xmlContent, ServerConfig.loginCode);
		}else{
			cipher = new DesCipher(xmlContent, ServerConfig.unloginCode);
		}
		return new String(cipher.toBytes(), "GBK");
	}

	private static String hexToString(String hex) {
		String s = hex;
		// Every two hex digits become one byte, and an odd trailing digit is dropped; for "abc",
		// length is 1 and only "ab" is parsed.
		int length = hex.length() / 2;
		byte[] buffer = new byte[length];
		for (int i = 0; i < buffer.length; i++) {
			buffer[i] = (byte) ((Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16)) & 0xFF); // byte类型的范围-128~127
		}
		try {
			// If UTF-8 is unsupported, the input hex string is returned unchanged.
			s = new String(buffer, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return s;
	}

	/**
	 * 判断token是否有问题
	 * @param code
	 * @return true 为 token过期或有问题
	 */
	private static boolean isTokenInvalid(final String code) {
		// Matches are substring tests, so a longer header that contains one of these codes or
		// phrases still counts as a token error.
		return code.contains("sap0004") || code.contains("sap0005") || code.contains("sap0006")
				|| code.contains("Invalid refresh token")
				|| code.contains("Wrong client for this refresh token")
				|| code.contains("Invalid refresh token (expired)")
				|| code.contains("Invalid access token")
				|| code.contains("Access token expired");
	}

	private void failResult(TaskResult result, String msg) {
		setResultFailure(result, msg);
	}
}

/*
 * Sends a DES-encrypted request built from an XML template and unpacks the reply into a
 * ResponseBean. The constructor fills the template, encrypts it, and adds the date and time
 * headers. request() posts that payload. after() first reads the msgcde and rtnmsg response
 * headers. A session error logs the user out. Otherwise the body is decrypted, and its DATA_AREA
 * is Base64-decoded and parsed in two JSON layers. isBranch sends the task down the failure path
 * unless the stored ResponseBean reports success.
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
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

public final class TextRequest extends SimpleHttpTask {
	
	/** 日期格式 */
	private SimpleDateFormat dateFormat;
	/**节点编码*/
	private String tranCode;
	/**请求要发送的数据*/
	private String requestData;
	
	/** 设备信息*/
	private DeviceInfo deviceInfo;
	/**当前登录用户*/
	private LoginUser loginUser;

	/***
	 * 
	 * @param context 上下文
	 * @param url  服务地址
	 * @param data  请求数据
	 * @param tranCode  节点编码
	 */
	public TextRequest(Context context, String url, String data, String tranCode) {
		super(context, url, data);
		
		//时间格式：20160708-193409
		dateFormat = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.CHINA);
		// The application context must be a ZZBApplication. loginUser is null when no one is
		// logged in; the user-id argument below then becomes "".
		deviceInfo = ((ZZBApplication) getContext().getApplicationContext()).getFormsHelper();
		loginUser = ((ZZBApplication) getContext().getApplicationContext()).getLoginUser();
		
		this.tranCode = tranCode;
		try {
			//通过xml模板生成xml请求字符串
			RequestBuilder builder = RequestBuilder.load(context, "bc_request.json", "bc_request.xml");
			//组装数据
			builder.params(RequestSigner.buildSignedHeader(context, deviceInfo.getAppInfo().getVersionName()), 
					       deviceInfo.getDeviceId(), 
					       (loginUser == null) ? "" : loginUser.getUserId(), 
					       tranCode, 
					       data);
			//生成XML数据
			DateTime now = DateTime.now(TimeZone.getDefault());
			// The template receives the date4j MMDD and hhmmss forms. For example, 8 July at
			// 19:34:09 gives "0708" and "193409".
			String _requestData = builder.build(now.format("MMDD"), now.format("hhmmss"));
			// Always encrypted with the not-logged-in key, whether or not loginUser is set.
			DesCipher desCipher = new DesCipher(_requestData, ServerConfig.unloginCode );
			// The encrypted bytes are turned into text via GBK. If that throws, the exception is
			// only printed and requestData stays null, so request() then sends nothing.
			requestData = new String(desCipher.encrypt(), "GBK");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		//字符串分割：20160308-193409=>{0:["20160308"] 1:["193409"]}
		String[] dateTime = dateFormat.format(new Date(System.currentTimeMillis())).split("-");
		//请求报头名称
		getRequest().addHeader("clentid", "449");			//固定值449,置于请求报文头部
		getRequest().addHeader("tran_date", dateTime[0]);	//软件当前日期yyyyMMdd例如20160504
		getRequest().addHeader("tran_time", dateTime[1]);	//软件当前时间HHmmss
		getRequest().addHeader("type", "03");				//固定值03
		Timber.d("Headers-->" + getRequest().getHeaders().toString());
	}
	
	@Override
	public final boolean before(TaskResult result) {
		return super.before(result);
	}

	@Override
	public final boolean isBranch(TaskResult result) {
		//连接服务器成功
		if (result.getResultCode() == TaskResultCode.success) {
			//若返回码不是success,则返回true，进行失败处理
			return !(RetCode.success.isEquals(((ResponseBean) result.getResult()).getRtnCode()));
		}
		return true;
	}

	@Override
	public final void after(TaskResult result) {
		if (result.getResultCode() == TaskResultCode.success) {
			// Only a success code means the result holds the okhttp Response; results with other
			// codes are left unchanged.
			Response response = (Response) result.getResult();
			try {
				String wholeResponseXml = response.body().string();
					
				//读取响应头中的返回码和返回信息
				Headers headers = response.headers();
				String msgcode = headers.get("msgcde");
				String rtnmsg = headers.get("rtnmsg");
				// When either header is absent, the response is only logged, and the result keeps
				// its success code and the raw Response.
				if (msgcode != null && rtnmsg != null) {
					// Both headers arrive URL-encoded and are decoded as UTF-8 before they are
					// matched.
					String msgcodeValue = URLDecoder.decode(msgcode, "UTF-8");
					String rtnmsgValue = URLDecoder.decode(rtnmsg, "UTF-8");
					//返回服务错误sap0004 sap0005 sap0006 
					if (isSessionError(msgcodeValue) || isSessionError(rtnmsgValue)) {
						//注销登陆
						OAuthHelper.logout(getContext());
						// The broadcast lets other components react to the forced logout; callers
						// see the failure message "time out".
						Intent loginAction = new Intent("com.draneza.zzb.personcenter.logout");  
				        getContext().sendBroadcast(loginAction);
						setResultFailure(result, "time out");
					} else {
						// Any other code fails with the code and message joined, for example "E01"
						// and "bad" give "E01bad".
						if ("0000000".equals(msgcodeValue)) { //判断请求是否成功
							// Decryption uses the no-argument DesCipher on the body bytes in the
							// platform default charset.
							DesCipher desCipher = new DesCipher();
							//解密 
							String plainResponeXml = desCipher.decrypt(wholeResponseXml.getBytes());
							//解析报文字段
							String data = RequestSigner.extractXmlValue(plainResponeXml, "DATA_AREA");
							// An empty DATA_AREA fails with the dataEmpty message instead of
							// setting the dataEmpty result code.
							if (!TextUtils.isEmpty(data)) {
								data = Base64Util.decryptBASE64(data);
								Timber.d("response date-->" + data);
								AdapterResponse adapterResponse = JSONUtil.fromJson(data, AdapterResponse.class);
								// Two layers of codes follow: the adapter's "0000" first, then
								// ResponseBean's rtnCode.
								if ("0000".equals(adapterResponse.getReturnCode())) {
									if (!TextUtils.isEmpty(adapterResponse.getContent())) {
										ResponseBean responseBean = JSONUtil.fromJson(
												adapterResponse.getContent(), 
												new TypeToken<ResponseBean<String>>(){}.getType());
										// Only dataEmpty sets a result code without a message;
										// cusIdError and every other code fail with the server's
										// rtnMsg.
										if (RetCode.success.isEquals(responseBean.getRtnCode())) {
											setSuccessResult(result, responseBean);
										} else if (RetCode.dataEmpty.isEquals(responseBean.getRtnCode())) {
											result.setResultCode(TaskResultCode.dataEmpty);
										} else if (RetCode.cusIdError.isEquals(responseBean.getRtnCode())) {
											setResultFailure(result, responseBean.getRtnMsg());
										} else {
										    setResultFailure(result, responseBean.getRtnMsg());
										}
									} else {
										setResultFailure(result, RetCode.dataEmpty.getRetMsg());
									}
								} else {
									setResultFailure(result, adapterResponse.getReturnMsg());
								}
							} else {
								setResultFailure(result, RetCode.dataEmpty.getRetMsg());
							}
						} else {
							setResultFailure(result, msgcodeValue + rtnmsgValue);
						}
					}
				} else {
					Timber.d("非业务逻辑顺发请求");
				}
			} catch (Exception e) {
				// Any exception during decoding, decryption or JSON parsing becomes a failure that
				// carries the exception.
				setResultFailure(result, e);
				Timber.e(e.getMessage(), e);
			}
		} 
	}

	@Override
	protected final ResponseResult request() throws IOException {
		ResponseResult response = null;
		// A null or empty payload skips the network call and returns null.
		if (!TextUtils.isEmpty(requestData)) {
			Timber.d("====================================================");
			Timber.d("==========================mRequestData<>%s=========================", requestData);
			// The encrypted string is posted as the body through postJSON.
			response = getRequest().postJSON(getRequestUrl(), requestData);
		}
		return response;
	}
	
	/**
	 * Builds the same headers as the constructor and adds userid and acton when isLogin is true;
	 * loginUser must then be non-null.
	 */
	private void addHeaders(boolean isLogin) {
		//字符串分割：20160308-193409=>{0:["20160308"] 1:["193409"]}
		String[] dateTime = dateFormat.format(new Date(System.currentTimeMillis())).split("-");
		getRequest().addHeader("clentid","449");//固定值449,置于请求报文头部
		if (isLogin) {
			getRequest().addHeader("userid", TextUtils.isEmpty(loginUser.getUserId()) ? "" : loginUser.getUserId());
			getRequest().addHeader("acton", TextUtils.isEmpty(loginUser.getAccessToken()) ? "" : loginUser.getAccessToken());
		}
		getRequest().addHeader("tran_date", dateTime[0]);	//软件当前日期yyyyMMdd例如20160504
		getRequest().addHeader("tran_time", dateTime[1]);	//软件当前时间HHmmss
		getRequest().addHeader("type", "03");				//固定值03
		Timber.d("Headers-->" + getRequest().getHeaders().toString());
	}
	
	/***
	 * 组装请求报文
	 * @param context
	 * @param data 请求数据
	 * @return
	 */
	private String buildRequestData(Context context, String data) {
		
		//通过xml模板生成xml请求字符串
		RequestBuilder builder = RequestBuilder.load(context, "bc_request.json", "bc_request.xml");
		//组装数据  
		builder.params(RequestSigner.buildSignedHeader(context, deviceInfo.getAppInfo().getVersionName()), 
				       deviceInfo.getDeviceId(), 
				       (loginUser == null) ? "" : loginUser.getUserId(), 
				       tranCode, 
				       data);
		//生成XML数据
		DateTime now = DateTime.now(TimeZone.getDefault());
		// Repeats the constructor's assembly but returns the plain XML before encryption.
		return builder.build(now.format("MMDD"), now.format("hhmmss"));
	}
	
	/**
	 * Des加/解密服务
	 * @param plainText
	 * @param isLogin
	 * @return
	 */
	@SuppressWarnings("unused")
	private static String encrypt(String plainText, boolean isLogin) throws UnsupportedEncodingException {
		// The key is chosen by isLogin: loginCode or unloginCode. The cipher bytes are then read
		// back as GBK text.
		DesCipher desCipher = isLogin ? new DesCipher(plainText, ServerConfig.loginCode) : new DesCipher(plainText, ServerConfig.unloginCode);
		return new String(desCipher.encrypt(),"GBK");
	}
	
	/**
	 * 16进制string转变成普通字符串
	 * 
	 * @param plainText
	 * @return
	 */
	private static String hexToString(String plainText) {
		// Reads two hex digits per byte, and an odd trailing character is dropped. For example,
		// "4142" gives 0x41 and 0x42, which decode to "AB". A non-hex pair throws
		// NumberFormatException.
		byte[] bytes = new byte[plainText.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) (0xff & Integer.parseInt(
					plainText.substring(i * 2, i * 2 + 2), 16));
		}
		String rp;
		try {
			rp = new String(bytes, "utf-8");
		} catch (UnsupportedEncodingException e) {
			rp = plainText;
			e.printStackTrace();
		}
		return rp;
	}
	
	/**
	 * 根据返回信息判断session是否已经过期
	 * 
	 * @param message    
	 * @return boolean   true session 已过期;false session 未过期
	 */
	private static boolean isSessionError(String message) {
		// Plain substring matching, so a marker anywhere in the text counts. A null message throws
		// NullPointerException; after() calls this only with decoded, non-null header values.
		return message.contains("sap0004") || message.contains("sap0005") || message.contains("sap0006")
				//Access / Refresh token 已失效
				|| message.contains("Invalid refresh token") || message.contains("Wrong client for this refresh token")
				|| message.contains("Invalid refresh token (expired)") || message.contains("Invalid access token")
				|| message.contains("Access token expired");
	}
	
	private void setFailure(TaskResult result, String rtnmsg) {
		setResultFailure(result, rtnmsg);
	}
	
}

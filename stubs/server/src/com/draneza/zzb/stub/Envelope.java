// Part of the small working stand-in for the app's server (see README: stubs/server): the gateway
// side of the app's request envelope, written from the client code (HttpRequestTask, TextRequest,
// RequestTemplate, RequestSigner, DesCipher):
//
// request: hex text of DES/ECB/PKCS5 (ServerConfig.loginCode or unloginCode) over the XML of
// assets/bc_request.xml, whose DATA_AREA holds the Base64 of the JSON of assets/bc_request.json
// (header = signed device header, deviceId, userId, tranCode, data = the parameters).
//
// reply: headers msgcde/rtnmsg ("0000000" when the envelope was accepted); body = hex text of
// DES/ECB/PKCS5 (ServerConfig.responseCode) over an XML whose DATA_AREA is the Base64 of
// {"returnCode":"0000","returnMsg":..,"content":"<ResponseBean JSON>"}, the ResponseBean being
// {"rtnCode":..,"rtnMsg":..,"content":"<payload JSON>"}.
package com.draneza.zzb.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.draneza.zzb.app.config.ServerConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class Envelope {

    /** msgcde/rtnmsg the client treats as an invalid token (it logs the user out) */
    static final String TOKEN_INVALID_CODE = "sap0004";
    static final String TOKEN_INVALID_MSG = "Invalid access token";

    private static final Pattern DATA_AREA = Pattern.compile("<DATA_AREA>(.*?)</DATA_AREA>", Pattern.DOTALL);
    private static final String SALT = md5("123");

    private Envelope() {
    }

    static StubServer.Reply handle(StubServer.Request request, boolean login, Transactions transactions, OAuthService oauth) {
        JSONObject message;
        try {
            String xml = decrypt(new String(request.body, StandardCharsets.US_ASCII), login ? ServerConfig.loginCode : ServerConfig.unloginCode);
            Matcher m = DATA_AREA.matcher(xml);
            if (!m.find()) {
                return error("E000001", "报文格式错误");
            }
            message = JSON.parseObject(new String(Base64.getMimeDecoder().decode(m.group(1)), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return error("E000001", "报文解密失败");
        }
        if (!checksumValid(message.getString("header"))) {
            return error("E000002", "报文校验失败");
        }
        String userId;
        if (login) {
            // the user is the one the token was issued to; a token this server did not issue is refused
            userId = oauth.userOf(request.header("acton"), request.header("userid"));
            if (userId == null) {
                return error(TOKEN_INVALID_CODE, TOKEN_INVALID_MSG);
            }
        } else {
            userId = message.getString("userId");
        }
        JSONObject data = message.getJSONObject("data");
        return reply(transactions.execute(message.getString("tranCode"), data == null ? new JSONObject() : data, login, userId));
    }

    /** Wraps a ResponseBean (rtnCode, rtnMsg, content) in the reply envelope. */
    static StubServer.Reply reply(Map<String, Object> responseBean) {
        return envelope("0000000", "交易成功", "0000", JSON.toJSONString(responseBean));
    }

    /** An envelope refused before any transaction ran: the code and message in the headers and the body. */
    private static StubServer.Reply error(String code, String message) {
        return envelope(code, message, code, "");
    }

    private static StubServer.Reply envelope(String msgcde, String rtnmsg, String returnCode, String content) {
        Map<String, Object> adapter = new LinkedHashMap<>();
        adapter.put("returnCode", returnCode);
        adapter.put("returnMsg", rtnmsg);
        adapter.put("content", content);
        String base64 = Base64.getEncoder().encodeToString(JSON.toJSONString(adapter).getBytes(StandardCharsets.UTF_8));
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><RESPONSE><DATA_AREA>" + base64 + "</DATA_AREA></RESPONSE>";
        try {
            return StubServer.Reply.envelope(msgcde, rtnmsg, encrypt(xml, ServerConfig.responseCode).getBytes(StandardCharsets.US_ASCII));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * ###deviceId=D###deviceModel=M###os=O###platform=P###type=T###ver=V###checksum=X, where X is the
     * md5 of deviceId D salt deviceModel M salt os O salt platform P salt type T salt ver V.
     */
    private static boolean checksumValid(String header) {
        if (header == null) {
            return false;
        }
        Map<String, String> fields = new LinkedHashMap<>();
        for (String field : header.split("###")) {
            int eq = field.indexOf('=');
            if (eq > 0) {
                fields.put(field.substring(0, eq), field.substring(eq + 1));
            }
        }
        String checked = "deviceId" + fields.get("deviceId") + SALT
                + "deviceModel" + fields.get("deviceModel") + SALT
                + "os" + fields.get("os") + SALT
                + "platform" + fields.get("platform") + SALT
                + "type" + fields.get("type") + SALT
                + "ver" + fields.get("ver");
        return md5(checked).equals(fields.get("checksum"));
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String decrypt(String hex, String key) throws Exception {
        hex = hex.trim();
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.US_ASCII), "DES"));
        return new String(cipher.doFinal(bytes), StandardCharsets.UTF_8);
    }

    private static String encrypt(String text, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.US_ASCII), "DES"));
        StringBuilder hex = new StringBuilder();
        for (byte b : cipher.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02X", b & 0xFF));
        }
        return hex.toString();
    }
}

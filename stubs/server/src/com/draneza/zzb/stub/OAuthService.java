// Part of the small working stand-in for the app's server (see README: stubs/server): its OAuth
// sign-in service, written from OAuthHelper's calls: a password grant for client 449 issues a
// bearer token to a user of the data file and refuses anyone else; revoke forgets a token. The
// gateway accepts a login request only with a token issued here to the user named in its userid
// header.
package com.draneza.zzb.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class OAuthService {

    private static final String CLIENT_ID = "449";

    private final JSONArray users;
    /** access token -> userId */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    OAuthService(JSONObject data) {
        users = data.getJSONArray("users");
    }

    StubServer.Reply token(Map<String, String> form) {
        if (!CLIENT_ID.equals(form.get("client_id"))) {
            return error(401, "invalid_client", "未知的客户端");
        }
        if (!"password".equals(form.get("grant_type"))) {
            return error(400, "unsupported_grant_type", "不支持的授权方式");
        }
        JSONObject user = user(form.get("username"));
        if (user == null || !user.getString("password").equals(form.get("password"))) {
            return error(400, "invalid_grant", "用户名或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.getString("userId"));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("access_token", token);
        answer.put("token_type", "bearer");
        answer.put("user_id", user.getString("userId"));
        answer.put("user_name", user.getString("userName"));
        return json(200, answer);
    }

    StubServer.Reply revoke(Map<String, String> form) {
        String token = form.get("token");
        if (token != null) {
            tokens.remove(token);
        }
        return json(200, new LinkedHashMap<String, Object>());
    }

    /** The user a token was issued to, if it is the one named; else null. */
    String userOf(String token, String userId) {
        String owner = token == null ? null : tokens.get(token);
        return owner != null && owner.equals(userId) ? owner : null;
    }

    private JSONObject user(String userName) {
        for (int i = 0; i < users.size(); i++) {
            if (users.getJSONObject(i).getString("userName").equals(userName)) {
                return users.getJSONObject(i);
            }
        }
        return null;
    }

    private static StubServer.Reply error(int status, String error, String description) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("error", error);
        answer.put("error_description", description);
        return json(status, answer);
    }

    private static StubServer.Reply json(int status, Map<String, Object> answer) {
        return StubServer.Reply.of(status, "application/json; charset=UTF-8",
                new JSONObject(answer).toJSONString().getBytes(StandardCharsets.UTF_8));
    }
}

/*
 * Application-wide setup and login session state. init configures shared libraries, image loading
 * and network timeouts, opens the zzbShared preference store and restores any saved login user
 * from it. setLoginUser and logout then keep the in-memory user and its stored copy in step.
 * isLoggedIn reads only the in-memory field.
 */
package com.draneza.zzb.app.base;

import com.draneza.zzb.app.bean.person.LoginUser;
import com.draneza.zzb.app.util.PrefsStore;
import com.draneza.forms.tools.DeviceInfo;
import com.draneza.forms.tools.ViewUtils;
import com.core.library.base.BaseApplication;
import com.core.library.net.HTTP;
import com.core.library.task.MessageTools;

public class ZZBApplication extends BaseApplication {

    public final static String LOGIN_ACTION = "com.draneza.zzb.personcenter.login";//登录的Intent key
    public final static String LOGOUT_ACTION = "com.draneza.zzb.personcenter.logout";//登出的Intent key
    private final static String LOGIN_USER_SHARED_KEY = "loginUserShared.key";//本地缓存登录用户信息
    public final static String LOGIN_USER_BEAN_KEY = "loginUserBean.key";//登录用户的Bean key
    public final static String UNREAD_MSG_KEY = "unreadMsgShared.key";//未读消息缓存key
    private PrefsStore prefs;
    private DeviceInfo formsHelper;
    private LoginUser loginUser;//登陆用户


    @Override
    protected void init() {
        AppInitializer.getInstance().init(this);
        MessageTools.init(this, "message.properties");//加载错误码描述配置文件。
        ViewUtils.loadMetrics(this);//手机分辨率
        com.facebook.drawee.backends.pipeline.Fresco.initialize(this);//fresco图片加载
        // Builds the HTTP client setup with connect, read and write timeouts of 30 each; the built
        // result is not stored here.
        new HTTP.Builder()
                .connectTimeout(30)
                .readTimeout(30)
                .writeTimeout(30)
                .build();//请求超时时间设置
        // prefs is created only here, so setLoginUser, logout and getPrefs rely on init having run
        // first.
        prefs = new PrefsStore(this, "zzbShared");
        formsHelper = new DeviceInfo(this);
        if (loginUser == null) {//如果未进行登录，从本地缓存获取用户信息进行缓存
            // Reads back the object written by setLoginUser under the same key, so a login carries
            // across app restarts.
            loginUser = (LoginUser) prefs.getObject(LOGIN_USER_SHARED_KEY);
        }
    }

    @Override
    protected void initLog() {
        setDebug(false);
    }

    /**
     * 保存或更新用户登录信息
     */
    public final void setLoginUser(LoginUser loginUser) {
        this.loginUser = loginUser;
        prefs.putObject(LOGIN_USER_SHARED_KEY, this.loginUser);
    }

    /**
     * 注销登陆用户缓存
     */
    public final void logout() {
        this.loginUser = null;
        //清除缓存数据
        prefs.remove(LOGIN_USER_SHARED_KEY);
        // Also removes the unread-message entry, so the next user does not see the previous user's
        // unread state.
        prefs.remove(UNREAD_MSG_KEY);
    }

    /**
     * 用户是否登录
     */
    public final boolean isLoggedIn() {
        return loginUser != null;
    }

    /**
     * 用于获取表单控件的相关参数
     */
    public final DeviceInfo getFormsHelper() {
        return formsHelper;
    }

    /**
     * 获取登录用户的信息
     */
    public final LoginUser getLoginUser() {
        return loginUser;
    }

    /**
     * 获取缓存对象
     */
    public final PrefsStore getPrefs() {
        return prefs;
    }
}

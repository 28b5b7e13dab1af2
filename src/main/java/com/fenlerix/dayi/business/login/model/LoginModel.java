/*
 * Network layer for login: a lazily created singleton that turns each account action into a
 * Retrofit call and passes it to RetrofitClient.execute with the caller's callback. The token,
 * code, register and reset-password requests share one API client built from the first context
 * given. Login alone builds a new client on each call, carrying the token saved under TOKEN and
 * the device id as headers. So the token header holds whatever is stored at the moment login is
 * called.
 */
package com.fenlerix.dayi.business.login.model;

import android.content.Context;

import com.fenlerix.dayi.business.Utils.Const;
import com.fenlerix.dayi.business.api.LoginApi;
import com.fenlerix.dayi.business.entity.LoginEntity;
import com.fenlerix.dayi.framework.base.BaseApplication;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BaseModel;
import com.fenlerix.dayi.framework.http.RetrofitClient;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.SharedPreUtil;

import java.util.HashMap;
import java.util.Map;

public class LoginModel extends BaseModel {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile LoginModel mInstance;
    /**
     * This field is static and is written only inside the lock on first creation. It is built from
     * the first caller's context, and contexts passed later are ignored.
     */
    private static LoginApi mApi;

    private LoginModel() {
    }

    public static LoginModel getInstance(Context mContext) {
        if (mInstance == null) {
            synchronized (LoginModel.class) {
                // The second check is needed because another thread may have created the instance
                // while this one waited for the lock. mApi is assigned before the volatile
                // mInstance, so a thread that sees a non-null instance also sees the API set.
                if (mInstance == null) {
                    mApi = RetrofitClient.getInstance(mContext).create(LoginApi.class);
                    mInstance = new LoginModel();
                }
            }
        }
        return mInstance;
    }
    
    // client that sends the stored token and device id as headers
    private LoginApi getApi(){
        // The headers are rebuilt on every call, so a token saved after startup is picked up by
        // the next login.
        Map<String, String> headers = new HashMap<>();
        String token= SharedPreUtil.getString(BaseApplication.getInstance(),"TOKEN");
        headers.put("app-spot-login-token",token);
        String deviceId = Const.DEIVICE_ID;
        headers.put("app-spot-login-deviceid", deviceId);
        RetrofitClient client = RetrofitClient.getInstance(BaseApplication.getInstance(), "", headers);
        return client.create(LoginApi.class);
    }

    /**
     * 获取token
     *
     * @param deviceId
     * @param callBack
     */
    public void getToken(String deviceId, RequestCallBack<BaseEntity<String>> callBack) {
        // Uses the shared client without headers; the device id travels only as a request
        // argument.
        RetrofitClient.execute(this, mApi.getToken(deviceId), callBack);
    }

    /**
     * 发送短信验证码
     *
     * @param mobile
     * @param smsType
     * @param callBack
     */
    public void sendCode(String mobile, int smsType, RequestCallBack<BaseEntity> callBack) {
        RetrofitClient.execute(this, mApi.sendCode(mobile, smsType), callBack);
    }

    public void register(String mobile, String password, String code, String inviteCode,
                         RequestCallBack<BaseEntity<LoginEntity>> callBack) {
        // The fixed "spot" and 5 go with every registration, and login sends the same 5.
        RetrofitClient.execute(this, mApi.register("spot",mobile, password, code, inviteCode, 5), callBack);
    }

    public void login(String mobile, String password, String deviceId, String token,
                      RequestCallBack<BaseEntity<LoginEntity>> callBack) {
        // The token is sent twice: once as this argument and once as the header from getApi.
        RetrofitClient.execute(this, getApi().login(mobile, password, deviceId, token, 5), callBack);
    }

    public void resetPwd(String mobile, String code, String newPwd, RequestCallBack<BaseEntity> callBack) {
        RetrofitClient.execute(this, mApi.resetPwd(mobile, code, newPwd), callBack);
    }
}

/*
 * Declares Retrofit endpoints for verification codes, login, registration, password reset and
 * device token retrieval, each returning an RxJava Observable of BaseEntity.
 */
package com.fenlerix.dayi.business.api;

import com.fenlerix.dayi.business.entity.LoginEntity;
import com.fenlerix.dayi.framework.base.BaseEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginApi {
    /**
     * 获取验证码
     * 4 重置密码（找回密码）
     * 5 注册
     * @return
     */
   @POST("common/spot/send/vcode")
    Observable<BaseEntity>sendCode(@Query("mobile") String mobile,@Query("sendType")int sendType);

   /**
     * 登录
     * @return
     * sendType 4 重置密码 5注册
     */
    @GET("app/spot/login")
    Observable<BaseEntity<LoginEntity>>login(@Query("username") String mobile,@Query("password")String pwd,@Query("deviceId")String deviceId,@Query("token")String token,@Query("sendType")int sendType);

    /**
     * 注册
     * @return
     * registerSource 注册渠道
     * sendType 4 重置密码 5注册
     * invitedId 邀请码
     */
    @FormUrlEncoded
    @POST("app/spot/register/user")
    Observable<BaseEntity<LoginEntity>>register(@Query("registerSource") String registerSource, @Query("mobile")String mobile, @Field("pwd") String pwd, @Query("vcode")String vcode, @Query("invitedId")String invitedId, @Query("sendType")int sendType);
    /**
     * 重置密码（找回密码）
     * @return
     * vcode 短信验证码
     */
    @FormUrlEncoded
    @POST("app/spot/pwd/forget")
    Observable<BaseEntity>resetPwd(@Query("mobile") String mobile, @Field("pwd")String pwd, @Query("vcode")String vcode);

    /**
     * 获取token
     * @param deviceId
     * @return
     */
    @POST("app/spot/login/token")
    Observable<BaseEntity<String>> getToken(@Query("deviceId") String deviceId);
}

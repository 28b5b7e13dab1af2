/*
 * Declares the account-centre HTTP endpoints as a Retrofit interface, so Retrofit generates the
 * implementation and holds no state of its own. Each call returns an RxJava Observable of a
 * BaseEntity wrapper, and the request is sent only on subscription. Most inputs go as URL query
 * parameters: a null boxed value is left out, and an array such as industryArr or images repeats
 * its key once per element. The many info/update methods share one path, each sending only the
 * fields it names. The password and mobile changes send form-encoded body fields instead.
 */
package com.fenlerix.dayi.business.api;

import com.fenlerix.dayi.business.entity.AccountInfoEntity;
import com.fenlerix.dayi.business.entity.AddressDetailEntity;
import com.fenlerix.dayi.business.entity.AddressEntity;
import com.fenlerix.dayi.business.entity.AddressVoEntity;
import com.fenlerix.dayi.business.entity.AgentValueEntity;
import com.fenlerix.dayi.business.entity.BalanceUsableEntity;
import com.fenlerix.dayi.business.entity.BankCitiesEntity;
import com.fenlerix.dayi.business.entity.BankCodeEntity;
import com.fenlerix.dayi.business.entity.BankListEntity;
import com.fenlerix.dayi.business.entity.BankLogEntity;
import com.fenlerix.dayi.business.entity.BankTransferEntity;
import com.fenlerix.dayi.business.entity.BaseInfoEntity;
import com.fenlerix.dayi.business.entity.FinishProtocolEntity;
import com.fenlerix.dayi.business.entity.MineEntity;
import com.fenlerix.dayi.business.entity.MoreLessEntity;
import com.fenlerix.dayi.business.entity.MsgCenterCountEntity;
import com.fenlerix.dayi.business.entity.NewTradeLogEntity;
import com.fenlerix.dayi.business.entity.NoticeEntity;
import com.fenlerix.dayi.business.entity.PurchaseTerminationEntity;
import com.fenlerix.dayi.business.entity.ShortEntity;
import com.fenlerix.dayi.business.entity.TradeLogEntity;
import com.fenlerix.dayi.business.entity.TradeMondyEntity;
import com.fenlerix.dayi.business.entity.TradeTypeEntity;
import com.fenlerix.dayi.business.entity.TransferInOutLogEntity;
import com.fenlerix.dayi.business.entity.UploadEntity;
import com.fenlerix.dayi.business.entity.VersionEntity;
import com.fenlerix.dayi.business.entity.YiShouFuOrderEntity;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePageEntity;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 我的
 */
public interface MineApi {
    /**
     * 个人中心
     *
     * @return
     */
    @POST("app/spot/com/center")
    Observable<BaseEntity<MineEntity>> getMine();

    /**
     * 交易类型
     *
     * @return
     */
    @GET("/app/spot/com/account/common/payType")
    Observable<BaseEntity<TradeTypeEntity>> tradeTypeList();

    /**
     * 交易资金
     *
     * @return
     */
    @POST("/app/spot/com/account/tradeMoney")
    Observable<BaseEntity<TradeMondyEntity>> tradeMoney();

    /**
     * 业务明细-业务种类
     *
     * @return
     */
    @GET("/app/spot/com/account/buz/type")
    Observable<BaseEntity<TradeTypeEntity>> businessTypeList();

    /**
     * 账户信息
     *
     * @return
     */
    @POST("/app/spot/com/manager/account")
    Observable<BaseEntity<AccountInfoEntity>> getAccountInfo();

    /**
     * 基本信息
     *
     * @return
     */
    @POST("/app/spot/com/manager/baseinfo")
    Observable<BaseEntity<BaseInfoEntity>> getBaseInfo();

    /**
     * 可用黄金
     *
     * @return
     */
    @POST("/app/spot/com/account/view")
    Observable<BaseEntity<BalanceUsableEntity>> getBalanceUsable();


    /**
     * 消息列表
     *
     * @return
     */
    @POST("/app/spot/com/message/list")
    Observable<BaseEntity<BasePageEntity<NoticeEntity>>> getNoticeList(@Query("pageNo") int pageNo,
                                                                       @Query("pageSize") int pageSize);

    /**
     * 消息数量
     *
     * @return
     */
    @POST("/app/spot/com/message/count")
    Observable<BaseEntity<MsgCenterCountEntity>> getDealMsgCount();

    /**
     * 修改状态为已读
     *
     * @return
     */
    @POST("/app/spot/com/message/setread")
    Observable<BaseEntity> setNoticeHaveRead(@Query("msgId") String msgId);


    /**
     * 发送验证码
     *
     * @return
     */
    @POST("/app/spot/com/manager/send/code")
    Observable<BaseEntity> getCodeModifyNum(@Query("sendType") int sendType);

    /**
     * 交割通知单列表
     *
     * @return
     */
    @POST("/app/spot/com/moreLess/list")
    Observable<BaseEntity<BasePageEntity<MoreLessEntity>>> getMoreLess(@Query("pageNo") int pageNo,
                                                                       @Query("pageSize") int pageSize);

    /**
     * 已完成协议列表
     *
     * @return
     */
    @POST("/app/spot/com/finish/protocol/list")
    Observable<BaseEntity<BasePageEntity<FinishProtocolEntity>>> getProtocolList(@Query("pageNo") int pageNo,
                                                                                 @Query("pageSize") int pageSize);

    /**
     * 绑定银行卡
     *
     * @return
     */
    @POST("/app/spot/com/manager/apply/post")
    Observable<BaseEntity> bindBank(@Query("bankType") Integer bankType,
                                    @Query("bankId") Integer bankId,
                                    @Query("bankCode") String bankCode,
                                    @Query("bankRealName") String bankRealName,
                                    @Query("bankDetailName") String bankDetailName,
                                    @Query("bankSignaturePhoto") String bankSignaturePhoto);


    /**
     * 添加地址
     *
     * @return
     */
    @POST("/app/spot/com/manager/receiver/add")
    Observable<BaseEntity> addAddress(@QueryMap Map<String, Object> query);

    /**
     * @param cneeCompany   提货单位
     * @param cneePerson    提货人姓名
     * @param cneeMobile    提货人手机号
     * @param defaultStatus 是否设置默认
     * @param addressVo     省市区
     * @return
     */
    @POST("/app/spot/com/manager/receiver/add")
    Observable<BaseEntity> addAddress(@Query("cneeCompany") String cneeCompany,
                                      @Query("cneePerson") String cneePerson,
                                      @Query("cneeMobile") String cneeMobile,
                                      @Query("defaultStatus") Integer defaultStatus,
                                      @Query("addressVo") AddressVoEntity addressVo);

    /**
     * @param cneeCompany   提货单位
     * @param cneePerson    提货人姓名
     * @param cneeMobile    提货人手机号
     * @param defaultStatus 是否设置默认
     * @param prov          省id
     * @param city          市id
     * @param dist          地区id
     * @param address       详细地址
     * @return
     */
    @POST("/app/spot/com/manager/receiver/add")
    Observable<BaseEntity> addAddress(@Query("cneeCompany") String cneeCompany,
                                      @Query("cneePerson") String cneePerson,
                                      @Query("cneeMobile") String cneeMobile,
                                      @Query("defaultStatus") Integer defaultStatus,
                                      @Query("prov") Integer prov,
                                      @Query("city") Integer city,
                                      @Query("dist") Integer dist,
                                      @Query("address") String address);


    /**
     * 地址列表
     *
     * @return
     */
    @POST("/app/spot/com/manager/receiver/address/list")
    Observable<BaseEntity<AddressEntity>> getAddressList();

    /**
     * 地址详情
     *
     * @return
     */
    @POST("/app/spot/com/manager/receiver/address/detail")
    Observable<BaseEntity<AddressDetailEntity>> getAddressInfo(@Query("cneeId") Integer id);

    /**
     * 删除地址
     *
     * @return
     */
    @POST("/app/spot/com/manager/receiver/delete")
    Observable<BaseEntity> delAddress(@Query("cneeId") Integer id);

    /**
     * 更新地址信息
     *
     * @param map
     * @return
     */
    @POST("/app/spot/com/manager/receiver/update")
    Observable<BaseEntity> updateAddressINfo(@QueryMap Map<String, Object> map);

    /**
     * 更改公司名称
     *
     * @return
     */
    @POST("/app/spot/com/manager/info/update")
    Observable<BaseEntity> submitCompanyName(@Query("fullName") String fullName);

    /**
     * 更改联系人
     *
     * @return
     */
    @POST("/app/spot/com/manager/info/update")
    Observable<BaseEntity> submitContact(@Query("linkPerson") String linkPerson);

    /**
     * 修改联系人电话
     *
     * @return
     */
    @POST("/app/spot/com/manager/info/update")
    Observable<BaseEntity> submitTel(@Query("linkPersonMobile") String linkPersonMobile);

    /**
     * 修改联系人 qq
     *
     * @return
     */
    @POST("/app/spot/com/manager/info/update")
    Observable<BaseEntity> submitQQ(@Query("qq") String qq);

    /**
     * 修改邮箱
     *
     * @return
     */
    @POST("/app/spot/com/manager/info/update")
    Observable<BaseEntity> submitEmail(@Query("email") String email);

    /**
     * 修改传真
     *
     * @return
     */
    @POST("/app/spot/com/manager/info/update")
    Observable<BaseEntity> submitFax(@Query("fax") String fax);

    /**
     * 修改客户类型
     *
     * @return
     */
    @POST("/app/spot/com/manager/info/update")
    Observable<BaseEntity> submitCategory(@Query("category") int category);

    /**
     * 修改客户类型并修改公司名
     *
     * @return
     */
    @POST("/app/spot/com/manager/info/update")
    Observable<BaseEntity> submitCategory2(@Query("fullName") String fullName, @Query("category") int category);

    /**
     * 修改经营品类
     *
     * @return
     */
    @POST("/app/spot/com/manager/info/update")
    Observable<BaseEntity> submitIndustry(@Query("industryArr") Integer[] industryArr);

    /**
     * 修改经营品类并修改公司名
     *
     * @return
     */
    @POST("/app/spot/com/manager/info/update")
    Observable<BaseEntity> submitIndustry2(@Query("fullName") String fullName, @Query("industryArr") Integer[] industryArr);

    /**
     * 修改经营方向
     *
     * @return
     */
    @POST("/app/spot/com/manager/info/update")
    Observable<BaseEntity> submitSaleDirection(@Query("saleDirection") int saleDirection);

    /**
     * 修改注册地址
     *
     * @return
     */
    @POST("/app/spot/com/manager/info/update")
    Observable<BaseEntity> submitAddress(@Query("prov") Integer prov, @Query("city") Integer city,
                                         @Query("dist") Integer dist);


    /**
     * 修改详细地址
     *
     * @return
     */
    @POST("/app/spot/com/manager/info/update")
    Observable<BaseEntity> submitAddressDetail(@Query("address") String address);


    /**
     * 修改登录密码
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/app/spot/com/manager/save/pwd")
    Observable<BaseEntity> submitSaveLoginPwd(@Field("loginPwd") String loginPwd, @Field("pwd1") String pwd1);

    /**
     * 修改手机号
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/app/spot/com/manager/save/mobile")
    Observable<BaseEntity> submitSaveMobile(@Field("newMobile") String mobile, @Field("loginPwd") String loginPwd,
                                            @Field("code") String code);

    /**
     * 修改支付密码
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/app/spot/com/manager/save/payPwd")
    Observable<BaseEntity> submitPayPasswd(@Field("payPasswd") String payPasswd, @Field("code") String code);


    /**
     * 银行转账消息
     *
     * @return
     */
    @POST("/app/spot/com/manager/bank/transfer")
    Observable<BaseEntity<BankTransferEntity>> getBankTransfer();


    /**
     * 交易佣金 邀请码
     *
     * @return
     */
    @POST("/app/spot/com/account/agentValue")
    Observable<BaseEntity<AgentValueEntity>> agentValue();


    /**
     * 银行转账 出金
     *
     * @return
     */
    @POST("/app/spot/com/account/outCash")
    Observable<BaseEntity> outCrash(@Query("amount") BigDecimal amount);


    /**
     * 提金操作--从活期到出金
     *
     * @return
     */
    @POST("/app/spot/com/account/out/gold")
    Observable<BaseEntity> transferOut(@Query("amount") BigDecimal amount);

    /**
     * 转金操作--从交易到活期
     *
     * @return
     */
    @POST("/app/spot/com/account/in/gold")
    Observable<BaseEntity> transferIn(@Query("amount") BigDecimal amount);

    /**
     * 交易明细
     *
     * @return
     */
    @POST("/app/spot/com/account/log/trade")
    Observable<BaseEntity<BasePageEntity<TradeLogEntity>>> tradeLog(@Query("sysBusiness") int sysBusiness,
                                                                    @Query("start") String start,
                                                                    @Query("end") String end,
                                                                    @Query("pageNo") int pageNo,
                                                                    @Query("pageSize") int pageSize);

    /**
     * 新交易明细
     *
     * @return
     */
    @POST("/app/spot/com/account/log/trade")
    Observable<BaseEntity<NewTradeLogEntity>> newTradeLog(@QueryMap Map<String, Object> queryMap);

    /**
     * 账户收支明细
     *
     * @return
     */
    @POST("/app/spot/com/account/log/inout")
    Observable<BaseEntity<BasePageEntity<TransferInOutLogEntity>>> inOutLog(@Query("pageNo") int pageNo,
                                                                            @Query("pageSize") int pageSize,
                                                                            @Query("start") String start,
                                                                            @Query("end") String end);

    /**
     * 提现,转金明细
     *
     * @return
     */
    @POST("/app/spot/com/account/log/bank")
    Observable<BaseEntity<BasePageEntity<BankLogEntity>>> transferOutInLog(@Query("pageNo") int pageNo,
                                                                           @Query("pageSize") int pageSize,
                                                                           @Query("start") String start,
                                                                           @Query("end") String end);

    /**
     * 银行转账 入金codelsit
     *
     * @return
     */
    @POST("/app/spot/com/manager/bank/code/list")
    Observable<BaseEntity<BankCodeEntity>> getBankCode(@Query("bankId") Integer bankId,
                                                       @Query("areaId") Integer areaId,
                                                       @Query("bankName") String bankName);

    /**
     * 获取银行列表
     *
     * @return
     */
    @POST("/app/spot/com/manager/bank/list")
    Observable<BaseEntity<BankListEntity>> getBankList();

    /**
     * 发送反馈信息
     *
     * @param imgs 图片
     * @return
     */
    @POST("/app/spot/com/suggestion/send/mail")
    Observable<BaseEntity> sendMail(@Query("linkMobile") String linkMobile,
                                    @Query("content") String content,
                                    @Query("images") String[] imgs);

    @Multipart
    @POST("/api/upload/common/spot_app_img")
    Observable<BaseEntity<UploadEntity>> uplaodImg(@Part MultipartBody.Part part);

    /**
     * 反馈信息图片上传
     *
     * @param part
     * @return
     */
    @Multipart
    @POST("/api/spot/common/upload/suggestion_feedback")
    Observable<BaseEntity<UploadEntity>> suggestionUplaodImg(@Part MultipartBody.Part part);


    /**
     * 资质认证
     *
     * @param licencePhoto
     * @param certPhoto
     * @param orgPhoto
     * @param protocolImg
     * @param idCardFrontPhoto
     * @param idCardBackPhoto
     * @return
     */
    @POST("/app/spot/com/manager/apply/post")
    Observable<BaseEntity> aptiude(@Query("licencePhoto") String licencePhoto,
                                   @Query("certPhoto") String certPhoto,
                                   @Query("orgPhoto") String orgPhoto,
                                   @Query("protocolImg") String protocolImg,
                                   @Query("idCardFrontPhoto") String idCardFrontPhoto,
                                   @Query("idCardBackPhoto") String idCardBackPhoto);

    /**
     * 查询市级代码列表接口
     *
     * @return
     */
    @POST("/app/spot/com/manager/bank/city")
    Observable<BaseEntity<BankCitiesEntity>> getBankCities();

    /**
     * 检查是否有可签协议
     *
     * @param orderId
     * @return
     */
    @GET("app/spot/com/easypay/protocol/short/init")
    Observable<BaseEntity<ShortEntity>> yishoufuCheckShort(@Query("orderId") int orderId);

    /**
     * 检查是否有可签协议
     *
     * @param type             类型
     * @param routeIdManifestId 路由参数
     * @param contractIdManifestNumber           协议id/提货单号
     * @return
     */
    @GET("app/spot/com/agent/{type}/short/init")
    Observable<BaseEntity<ShortEntity>> checkShort(@Path("type") String type, @Query("id") int routeIdManifestId, @Query("contractId") int contractIdManifestNumber);

    /**
     * 检查是否有可签合同
     *
     * @param manifestNumber
     * @return
     */
    @GET("app/spot/com/agent/sale/short/init")
    Observable<BaseEntity<ShortEntity>> checkSaleShort(@Query("manifestNumber") String manifestNumber);

    /**
     * 获取易收付订单列表
     *
     * @param type
     * @param pageNo
     * @param pageSize
     * @return
     */
    @POST("/app/spot/com/easypay/order/list")
    Observable<BaseEntity<BasePageEntity<YiShouFuOrderEntity>>> getEasyPayOrderList(@Query("type") int type,
                                                                                    @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 检查是否有可用版本更新
     *
     * @return
     */
    @GET("api/app/version/update")
    Observable<BaseEntity<VersionEntity>> checkUpdateVersion(@Query("device") int device,
                                                             @Query("appType") int appType,
                                                             @Query("oldVersionCode") int oldVersionCode);

    /**
     * 获取交易终止匹配信息
     * @param contractId 匹配id
     * @return
     */
    @GET("/app/spot/com/agent/purchase/end/init")
    Observable<BaseEntity<PurchaseTerminationEntity>> getPurchaseTerminationInitInfo(@Query("contractId") int contractId);

    /**
     * 进行交易终止计算
     * @return
     */
    @POST("/app/spot/com/agent/purchase/end/count")
    Observable<BaseEntity<PurchaseTerminationEntity>> calculatePurchaseTerminationInfo(@Query("contractId") Integer contractId, @Query("qty") double qty);

    /**
     * 提交交易终止申请
     * @return
     */
    @POST("/app/spot/com/agent/purchase/end/operation")
    Observable<BaseEntity> applyPurchaseTermination(@Query("contractId") int contractId, @Query("qty") double qty);

    /**
     * 退出登录
     *
     * @return
     */
    @POST("/app/spot/logout")
    Observable<BaseEntity> logout(@Query("token") String token);

    /**
     * 获取提货信息
     * @param manifestNumber 提货单号
     * @return
     */
    @GET("/app/spot/com/agent/sale/end/init")
    Observable<BaseEntity<PurchaseTerminationEntity>> getSaleTerminationInitInfo(@Query("manifestNumber") String manifestNumber);

    /**
     * 进行出货终止计算
     * @return
     */
    @POST("/app/spot/com/agent/sale/end/count")
    Observable<BaseEntity<PurchaseTerminationEntity>> calculateSaleTerminationInfo(@Query("id") Integer id, @Query("qty") double qty);

    /**
     * 提交出货终止申请
     * @return
     */
    @POST("/app/spot/com/agent/sale/end/post")
    Observable<BaseEntity> applySaleTermination(@Query("id") int id, @Query("qty") double qty);
}

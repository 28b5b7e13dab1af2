package com.fenlerix.dayi.business.api;

import com.fenlerix.dayi.business.entity.AddContractInfoEntity;
import com.fenlerix.dayi.business.entity.ConfirmAgencyEntity;
import com.fenlerix.dayi.business.entity.LogisticsCostEntity;
import com.fenlerix.dayi.business.entity.LogisticsFeeStatisticsEntity;
import com.fenlerix.dayi.business.entity.OrderDetailEntity;
import com.fenlerix.dayi.business.entity.OrderTrackEntity;
import com.fenlerix.dayi.business.entity.PaymentEntity;
import com.fenlerix.dayi.business.entity.ProtocolEntity;
import com.fenlerix.dayi.business.entity.ShipEntity;
import com.fenlerix.dayi.business.entity.ShortEntity;
import com.fenlerix.dayi.business.entity.UploadEntity;
import com.fenlerix.dayi.business.entity.YiShouFuContactEntity;
import com.fenlerix.dayi.business.entity.YiShouFuIndexEntity;
import com.fenlerix.dayi.business.entity.YiShouFuOrderEntity;
import com.fenlerix.dayi.business.entity.YiShouFuPurchaseEntity;
import com.fenlerix.dayi.business.entity.YiShouFuTerminationInfoEntity;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePageEntity;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 易收付相关接口
 */
public interface YiShouFuApi {
    /**
     * 易收付首页接口
     *
     * @return
     */
    @GET("app/spot/com/easypay/index")
    Observable<BaseEntity<YiShouFuIndexEntity>> getYiShouFuIndex();


    /**
     * 易收付接口（采购单列表）
     *
     * @return tabType :头部菜单栏1 == 待处理， 2== 待计划
     */
    @GET("app/spot/com/easypay/{type}/list")
    Observable<BaseEntity<BasePageEntity<YiShouFuPurchaseEntity>>> getPurchaseList(@Path("type") String type,
                                                                                   @Query("tabType") int tabType,
                                                                                   @Query("pageNo") int pageNo,
                                                                                   @Query("pageSize") int pageSize);

    /**
     * 发送邮件
     */
    @POST("app/spot/com/suggestion/send/mail")
    Observable<BaseEntity> sendEmai(@Query("title") String title, @Query("content") String content);

    /**
     * 金融服务保证金
     *
     * @param orderId
     * @return
     */
    @GET("app/spot/com/easypay/order/pay/init")
    Observable<BaseEntity<PaymentEntity>> getPaymentInfo(@Query("orderId") int orderId);

    /**
     * 确认代采保证金信息
     *
     * @return
     */
    @GET("app/spot/com/easypay/order/confirm/fund/init")
    Observable<BaseEntity<ConfirmAgencyEntity>> getConfirmAgencyInfo(@Query("orderId") int orderId);

    /**
     * 支付金融服务保证金
     *
     * @return
     */
    @POST("app/spot/com/easypay/order/pay/process")
    Observable<BaseEntity> payPayment(@Query("orderId") int orderId);

    /**
     * 确认运单（货物发送
     *
     * @param orderId
     * @param transQty
     * @return
     */
    @POST("app/spot/com/easypay/order/trans/process")
    Observable<BaseEntity> ship(@Query("orderId") int orderId, @Query("transQty") double transQty);

    /**
     * 易收付接口
     * 发货
     *
     * @param orderId
     * @return
     */
    @GET("app/spot/com/easypay/order/trans/init")
    Observable<BaseEntity<ShipEntity>> getShipInfo(@Query("orderId") int orderId);

    /**
     * 物流费用列表
     *
     * @param payType
     * @param pageNo
     * @param pageSize
     * @param orderId  订单id
     * @return
     */
    @GET("app/spot/com/easypay/expressfee/list")
    Observable<BaseEntity<BasePageEntity<LogisticsFeeStatisticsEntity>>> getLosgisticsList(@Query("payType") int payType, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("orderId") int orderId);

    /**
     * 物流费缴纳信息
     *
     * @param id
     * @return
     */
    @GET("app/spot/com/easypay/expressfee/pay/init")
    Observable<BaseEntity<LogisticsCostEntity>> getLogsiticsInfo(@Query("id") int id);

    /**
     * 物流费用统计  明细
     *
     * @param orderId
     * @param sendNo  配送次数
     * @return
     */
    @GET("app/spot/com/easypay/expressfee/select")
    Observable<BaseEntity<LogisticsFeeStatisticsEntity>> getLosgisticsDetailList(@Query("orderId") int orderId, @Query("sendNo") int sendNo);

    /**
     * 计算物流价格
     *
     * @return
     */
    @POST("app/spot/com/easypay/expressfee/get/tms/fee")
    Observable<BaseEntity<String>> calculateLogisticsCosts(@QueryMap Map<String, Object> map);

    /**
     * 物流费提缴
     *
     * @param id 物流费列表 id
     * @return
     */
    @POST("app/spot/com/easypay/expressfee/pay/post")
    Observable<BaseEntity> payLogisticsCosts(@Query("id") int id);


    /**
     * 发起协议/续签
     *
     * @param json 签署协议的json结构
     * @return
     */
    @POST("app/spot/com/easypay/contract/add/post")
    Observable<BaseEntity> addContract(@Query("param") String json);

    /**
     * 获取签署协议列表(有效; 失效的)
     */
    @GET("app/spot/com/easypay/contract/list")
    Observable<BaseEntity<BasePageEntity<YiShouFuContactEntity>>> getContractList(@Query("status") int status, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 首次创建协议基本信息
     *
     * @return
     */
    @GET("app/spot/com/easypay/contract/add")
    Observable<BaseEntity<AddContractInfoEntity>> getAddContactInfo();


    /**
     * 提交短信验证
     *
     * @param mId
     * @return
     */
    @POST("app/spot/com/easypay/protocol/short/post")
    Observable<BaseEntity> dealShort(@Query("mId") String mId);


    /**
     * 协议终止申清 获取申清数据
     *
     * @param orderId 采购订单id
     */
    @GET("app/spot/com/easypay/protocol/end/init")
    Observable<BaseEntity<YiShouFuTerminationInfoEntity>> getTerminationInfo(@Query("orderId") int orderId);

    /**
     * 提交协议终止申请
     */
    @POST("app/spot/com/easypay/protocol/end/post")
    Observable<BaseEntity> applyTermination(@Query("orderId") int orderId);

    /**
     * 确认代采保证金
     */
    @POST("app/spot/com/easypay/order/confirm/fund/process")
    Observable<BaseEntity> confirmAgencey(@Query("orderId") int orderId);

    /**
     * 获取协议列表(所有协议或终止协议)
     */
    @GET("app/spot/com/easypay/{type}/protocol/list")
    Observable<BaseEntity<ProtocolEntity>> getProtoclList(@Path("type") String type, @Query("orderId") int orderId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 上传图片
     */
    @Multipart
    @POST("/api/upload/common/spot_app_img")
    Observable<BaseEntity<UploadEntity>> uplaod(@Part MultipartBody.Part file);

    /**
     * 订单列表（合同列表）
     */
    @GET("app/spot/com/easypay/order/list")
    Observable<BaseEntity<BasePageEntity<YiShouFuOrderEntity>>> getOrderList(@Query("type") int type, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 合同详情
     */
    @GET("app/spot/com/easypay/order/detail")
    Observable<BaseEntity<OrderDetailEntity>> getOrderDetail(@Query("orderId") int orderId);

    /**
     * 确认订单
     *
     * @param orderId
     * @return
     */
    @POST("app/spot/com/easypay/order/confirm/process")
    Observable<BaseEntity> confirmOrder(@Query("orderId") int orderId);

    /**
     * 订单轨迹
     *
     * @param orderId
     * @return
     */
    @GET("app/spot/com/easypay/order/log/trace")
    Observable<BaseEntity<OrderTrackEntity>> getOrderTrack(@Query("orderId") int orderId);

    /**
     * 短信验证初始化
     *
     * @return
     */
    @GET("app/spot/com/easypay/protocol/short/init")
    Observable<BaseEntity<ShortEntity>> checkShort(@Query("orderId") int orderId);

}

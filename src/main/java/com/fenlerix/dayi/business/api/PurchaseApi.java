package com.fenlerix.dayi.business.api;

import com.fenlerix.dayi.business.entity.ContractEntity;
import com.fenlerix.dayi.business.entity.ProtocolEntity;
import com.fenlerix.dayi.business.entity.PurchaseContractDetailEntity;
import com.fenlerix.dayi.business.entity.PurchaseEntity;
import com.fenlerix.dayi.business.entity.PurchaseIndexEntity;
import com.fenlerix.dayi.business.entity.PurchaseTerminationEntity;
import com.fenlerix.dayi.business.entity.RenewalInfoEntitiy;
import com.fenlerix.dayi.business.entity.ShortEntity;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePageEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Calls for the 代采 and 提货 flows, with the same Observable and query rules as MineApi. The {type}
 * and {status} segments take the plain words listed on each method, such as sale, purchase or
 * deliver. Retrofit percent-encodes the value, so a slash in it stays inside one segment, and it
 * throws when the value is null.
 */
public interface PurchaseApi {

    /**
     * 获取代采首页
     *
     * @return
     */
    @GET("app/spot/com/agent/index")
    Observable<BaseEntity<PurchaseIndexEntity>> getPurchaseIndex();

    /**
     * 获取代采列表  所有、待处理、待确认、进行中、已终止
     *
     * @param type
     * @param status 状态 all purchase confirm inProgress ended
     * @return
     */
    @GET("app/spot/com/agent/{type}/{status}")
    Observable<BaseEntity<BasePageEntity<PurchaseEntity>>> getAgencyPurchasePageList(@Path("type") String type, @Path("status") String status, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 根据协议获取每日服务费
     *
     * @param contractId 协议id
     * @return
     */
    @GET("/app/spot/com/agent/purchase/check/power")
    Observable<BaseEntity<String>> getPurchaseDailyServiceFee(@Query("contractId") int contractId);

    /**
     * 根据提货单号获取每日服务费
     *
     * @param id 提货单号id
     * @return
     */
    @GET("app/spot/com/agent/sale/check/power")
    Observable<BaseEntity<String>> getAgencyDailyServiceFee(@Query("id") int id);

    /**
     * 获取代采申请列表
     *
     * @return
     */
    @GET("app/spot/com/agent/contract/list")
    Observable<BaseEntity<BasePageEntity<ContractEntity>>> getPurchaseContractList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 获取已代采入库协议详情
     *
     * @param id 协议id
     * @return
     */
    @GET("app/spot/com/agent/contract/detail")
    Observable<BaseEntity<PurchaseContractDetailEntity>> getContractDetail(@Query("id") int id);

    /**
     * 检查是否有可签协议
     *
     * @param type          类型
     * @param routeIdManifestId 路由参数
     * @param contractIdManifestNumber           协议id/提货单号
     * @return
     */
    @GET("app/spot/com/agent/{type}/short/init")
    Observable<BaseEntity<ShortEntity>> checkShort(@Path("type") String type, @Query("id") int routeIdManifestId, @Query("contractId") int contractIdManifestNumber);

    /**
     * 签署协议
     *
     * @param type  协议类型 sale purchase deliver
     * @param mId   协议是  contractId manifestId
     * @return
     */
    @POST("app/spot/com/agent/{type}/short/post")
    Observable<BaseEntity> dealShort(@Path("type") String type, @Query("mId") String mId);

    /**
     * 申请代采协议
     *
     * @param contractId
     * @return
     */
    @POST("app/spot/com/agent/purchase/apply/post")
    Observable<BaseEntity> applyAgencyPurchase(@Query("contractId") int contractId);

    /**
     * 代采续期申请
     *
     * @param id
     * @return
     */
    @POST("app/spot/com/agent/sale/renew/apply/post")
    Observable<BaseEntity> applyRenewal(@Query("id") int id);

    /**
     * 提货/代采 (有效期，补息)数据-续期弹窗
     *
     * @param id
     * @return
     */
    @POST("app/spot/com/agent/sale/renew/apply/init")
    Observable<BaseEntity<RenewalInfoEntitiy>> getRenewalInfo(@Query("id") int id);

    /**
     * 交易终止数据-获取交易终止初始化数据
     *
     * @return
     */
    @GET("/app/spot/com/agent/purchase/end/init")
    Observable<BaseEntity<PurchaseTerminationEntity>> getPurchaseTerminationInitInfo(@Query("contractId") int contractId);

    /**
     * 申请提货订单
     *
     * @return
     */
    @POST("/app/spot/com/agent/sale/apply/post")
    Observable<BaseEntity> applyAgencySale(@Query("id") int id);

    /**
     * 退货终止-初始化提交
     *
     * @param id
     * @return
     */
    @GET("/app/spot/com/agent/sale/end/init")
    Observable<BaseEntity<PurchaseTerminationEntity>> getSaleTerminationInitInfo(@Query("id") int id);

    /**
     * 协议列表
     *
     * @param type  类型(代采/提货), sale/purchase/ deliver
     * @param tabType  标签类型(有效/失效) 0待处理 1已处理
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("app/spot/com/agent/{type}/protocol/list")
    Observable<BaseEntity<ProtocolEntity>> getProtocolPageList(@Path("type") String type, @Query("tabType") int tabType, @Query("id") int id, @Query("contractId") int contractId,
                                                               @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 代采还款初始化
     *
     * @param id
     * @return
     */
    @GET("app/spot/com/agent/contract/end/init")
    Observable<BaseEntity<PurchaseTerminationEntity>> getRepaymentInfo(@Query("id") int id);

    /**
     * 还款终止
     *
     * @return
     */
    @GET("app/spot/com/agent/contract/end/count")
    Observable<BaseEntity<PurchaseTerminationEntity>> calculateRepaymentInfo(@Query("id") int id,@Query("qty") double qty, @Query("fund") double fund);

    /**
     * 提交还款终止
     *
     * @param contractId  还款id  提货/代采
     * @param qty  数量 g
     * @param fund 资金 元
     * @return
     */
    @GET("app/spot/com/agent/contract/end/post")
    Observable<BaseEntity> repayment(@Query("id") int contractId, @Query("qty") double qty, @Query("fund") double fund);

    /**
     * 根据提货单号/发运单号计算交易终止的数据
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

    /**
     * 根据协议id计算交易终止的数据
     * @return
     */
    @POST("/app/spot/com/agent/purchase/end/count")
    Observable<BaseEntity<PurchaseTerminationEntity>> calculatePurchaseTerminationInfo(@Query("contractId") Integer contractId, @Query("qty") double qty);

    /**
     * 提交代采终止申请
     * @return
     */
    @POST("/app/spot/com/agent/purchase/end/post")
    Observable<BaseEntity> applyPurchaseTermination(@Query("contractId") int contractId, @Query("qty") double qty);

    /**
     * 取消提货申请
     *
     * @param id
     * @return
     */
    @POST("/app/spot/com/agent/sale/apply/cancel")
    Observable<BaseEntity> applyCancelAgencySale(@Query("id") int id);
}

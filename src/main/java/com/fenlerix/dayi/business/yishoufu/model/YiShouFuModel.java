/*
 * A singleton that serves the YiShouFu screens. Each public method builds a fresh YiShouFuApi
 * through getApi, which carries the login-token and device-id headers, gets the call for its
 * endpoint and passes it with the caller's callback to RetrofitClient.execute along with this
 * model. Apart from the singleton itself, no state is kept between calls, so the stored token is
 * read again on every request and a new login takes effect on the next call without any reset.
 */
package com.fenlerix.dayi.business.yishoufu.model;

import com.fenlerix.dayi.business.Utils.Const;
import com.fenlerix.dayi.business.Utils.TmsVoUtil;
import com.fenlerix.dayi.business.api.YiShouFuApi;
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
import com.fenlerix.dayi.business.entity.TmsVo;
import com.fenlerix.dayi.business.entity.UploadEntity;
import com.fenlerix.dayi.business.entity.YiShouFuContactEntity;
import com.fenlerix.dayi.business.entity.YiShouFuIndexEntity;
import com.fenlerix.dayi.business.entity.YiShouFuOrderEntity;
import com.fenlerix.dayi.business.entity.YiShouFuPurchaseEntity;
import com.fenlerix.dayi.business.entity.YiShouFuTerminationInfoEntity;
import com.fenlerix.dayi.framework.base.BaseApplication;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BaseModel;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.http.RetrofitClient;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.SharedPreUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * 易收富各页面共用的 model；参数按位置原样传给 YiShouFuApi
 */
public class YiShouFuModel extends BaseModel {
    /**
     * Private so that getInstance is the only way to get the model.
     */
    private YiShouFuModel() {
    }

    /**
     * The JVM creates INSTANCE when SingleHolder is first used, which gives lazy, thread-safe
     * creation without locking.
     */
    private static class SingleHolder {
        private static final YiShouFuModel INSTANCE = new YiShouFuModel();
    }

    public static YiShouFuModel getInstance() {
        return SingleHolder.INSTANCE;
    }

    //带登录令牌和设备号请求头的接口实例，每次请求重新读取令牌
    private YiShouFuApi getApi() {
        // A new map and API instance for each request; nothing is cached, so the headers always
        // match the current stored token.
        Map<String, String> header = new HashMap<>();
        header.put("app-spot-login-token", SharedPreUtil.getString(BaseApplication.getInstance(), "TOKEN"));
        header.put("app-spot-login-deviceid", Const.DEIVICE_ID);
        return RetrofitClient.getInstance(BaseApplication.getInstance(), "", header).create(YiShouFuApi.class);
    }

    //易收富首页
    public void getYiShouFuIndex(RequestCallBack<BaseEntity<YiShouFuIndexEntity>> callBack) {
        RetrofitClient.execute(this, getApi().getYiShouFuIndex(), callBack);
    }

    //代销/代采列表
    public void getPurchaseList(String type, int tabType, int pageNo, int pageSize, RequestCallBack<BaseEntity<BasePageEntity<YiShouFuPurchaseEntity>>> callBack) {
        // Arguments go through in the same position order as YiShouFuApi.getPurchaseList, so
        // changing either signature means changing both.
        RetrofitClient.execute(this, getApi().getPurchaseList(type, tabType, pageNo, pageSize), callBack);
    }

    //发送邮件
    public void sendEmai(String title, String content, RequestCallBack<BaseEntity> callBack) {
        // The callback's BaseEntity has no payload type, so only the response status is useful.
        RetrofitClient.execute(this, getApi().sendEmai(title, content), callBack);
    }

    //金融服务保证金信息
    public void getPaymentInfo(int orderId, RequestCallBack<BaseEntity<PaymentEntity>> callBack) {
        RetrofitClient.execute(this, getApi().getPaymentInfo(orderId), callBack);
    }

    //确认代采保证金信息
    public void getConfirmAgencyInfo(int orderId, RequestCallBack<BaseEntity<ConfirmAgencyEntity>> callBack) {
        RetrofitClient.execute(this, getApi().getConfirmAgencyInfo(orderId), callBack);
    }

    //支付金融服务保证金
    public void payPayment(int orderId, RequestCallBack<BaseEntity> callBack) {
        // This and the other action endpoints, such as ship, payLogisticsCosts and confirmOrder,
        // return a bare BaseEntity, so success is read from the response status rather than from
        // data.
        RetrofitClient.execute(this, getApi().payPayment(orderId), callBack);
    }

    //确认发货
    public void ship(int orderId, double transQty, RequestCallBack<BaseEntity> callBack) {
        // transQty is a double, so fractional quantities pass through unchanged.
        RetrofitClient.execute(this, getApi().ship(orderId, transQty), callBack);
    }

    //发货信息
    public void getShipInfo(int orderId, RequestCallBack<BaseEntity<ShipEntity>> callBack) {
        RetrofitClient.execute(this, getApi().getShipInfo(orderId), callBack);
    }

    //物流费用列表
    public void getLosgisticsList(int payType, int pageNo, int pageSize, int orderId, RequestCallBack<BaseEntity<BasePageEntity<LogisticsFeeStatisticsEntity>>> callBack) {
        // orderId comes last here, after the paging arguments, matching the order of the API
        // method.
        RetrofitClient.execute(this, getApi().getLosgisticsList(payType, pageNo, pageSize, orderId), callBack);
    }

    //物流费缴纳信息
    public void getLogsiticsInfo(int id, RequestCallBack<BaseEntity<LogisticsCostEntity>> callBack) {
        RetrofitClient.execute(this, getApi().getLogsiticsInfo(id), callBack);
    }

    //某次配送的物流明细
    public void getLosgisticsDetailList(int orderId, int sendNo, RequestCallBack<BaseEntity<LogisticsFeeStatisticsEntity>> callBack) {
        // Unlike the paged list above, this returns one LogisticsFeeStatisticsEntity for the given
        // orderId and sendNo pair.
        RetrofitClient.execute(this, getApi().getLosgisticsDetailList(orderId, sendNo), callBack);
    }

    //计算物流价格：TmsVo 转成查询参数
    public void calculateLogisticsCosts(TmsVo tmsVo, RequestCallBack<BaseEntity<String>> callBack) {
        // TmsVoUtil.tmsVoToMap turns the TmsVo into a map for the API; the result comes back as a
        // String.
        RetrofitClient.execute(this, getApi().calculateLogisticsCosts(TmsVoUtil.tmsVoToMap(tmsVo)), callBack);
    }

    //缴纳物流费
    public void payLogisticsCosts(int id, RequestCallBack<BaseEntity> callBack) {
        RetrofitClient.execute(this, getApi().payLogisticsCosts(id), callBack);
    }

    //提交新建合同
    public void addContract(String json, RequestCallBack<BaseEntity> callBack) {
        // The contract is sent as a prebuilt JSON string; this model does not build or check it.
        RetrofitClient.execute(this, getApi().addContract(json), callBack);
    }

    //合同列表
    public void getContractList(int status, int pageNo, int pageSize, RequestCallBack<BaseEntity<BasePageEntity<YiShouFuContactEntity>>> callBack) {
        RetrofitClient.execute(this, getApi().getContractList(status, pageNo, pageSize), callBack);
    }

    //新建合同的选项
    public void getAddContactInfo(RequestCallBack<BaseEntity<AddContractInfoEntity>> callBack) {
        RetrofitClient.execute(this, getApi().getAddContactInfo(), callBack);
    }

    //补足保证金
    public void dealShort(String mId, RequestCallBack<BaseEntity> callBack) {
        // mId is a String here, while the other order-related calls take an int orderId.
        RetrofitClient.execute(this, getApi().dealShort(mId), callBack);
    }

    //终止委托信息
    public void getTerminationInfo(int orderId, RequestCallBack<BaseEntity<YiShouFuTerminationInfoEntity>> callBack) {
        RetrofitClient.execute(this, getApi().getTerminationInfo(orderId), callBack);
    }

    //提交终止委托
    public void applyTermination(int orderId, RequestCallBack<BaseEntity> callBack) {
        RetrofitClient.execute(this, getApi().applyTermination(orderId), callBack);
    }

    //确认代采保证金
    public void confirmAgency(int orderId, RequestCallBack<BaseEntity> callBack) {
        // Delegates to the API method confirmAgencey, whose name differs from this method's.
        RetrofitClient.execute(this, getApi().confirmAgencey(orderId), callBack);
    }

    //协议列表
    public void getProtocolList(String type, int orderId, int pageNo, int pageSize, RequestCallBack<BaseEntity<ProtocolEntity>> callBack) {
        // Delegates to getProtoclList; the result is a single ProtocolEntity rather than a
        // BasePageEntity, even though paging arguments are passed.
        RetrofitClient.execute(this, getApi().getProtoclList(type, orderId, pageNo, pageSize), callBack);
    }

    //上传图片/文件
    public void uplaod(MultipartBody.Part file, RequestCallBack<BaseEntity<UploadEntity>> callBack) {
        // The caller builds the multipart part; this method only forwards it.
        RetrofitClient.execute(this, getApi().uplaod(file), callBack);
    }

    //订单列表
    public void getOrderList(int type, int pageNo, int pageSize, RequestCallBack<BaseEntity<BasePageEntity<YiShouFuOrderEntity>>> callBack) {
        // type picks which order list to fetch; pageNo and pageSize go through as given.
        RetrofitClient.execute(this, getApi().getOrderList(type, pageNo, pageSize), callBack);
    }

    //订单详情
    public void getOrderDetail(int orderId, RequestCallBack<BaseEntity<OrderDetailEntity>> callBack) {
        RetrofitClient.execute(this, getApi().getOrderDetail(orderId), callBack);
    }

    //确认订单
    public void confirmOrder(int orderId, RequestCallBack<BaseEntity> callBack) {
        RetrofitClient.execute(this, getApi().confirmOrder(orderId), callBack);
    }

    //订单轨迹
    public void getOrderTrack(int orderId, RequestCallBack<BaseEntity<OrderTrackEntity>> callBack) {
        RetrofitClient.execute(this, getApi().getOrderTrack(orderId), callBack);
    }

    //保证金是否不足
    public void checkShort(int orderId, RequestCallBack<BaseEntity<ShortEntity>> callBack) {
        // The ShortEntity result says whether the deposit is short; dealShort then settles it by
        // its String id.
        RetrofitClient.execute(this, getApi().checkShort(orderId), callBack);
    }
}

/*
 * Gives the purchase screens one shared gateway to the purchase endpoints of the server. Each
 * public method builds a fresh API proxy through getApi and hands the resulting call, this model
 * and the caller's callback to RetrofitClient.execute. No response is kept here: every result goes
 * straight to the callback, so the model holds no state between calls and the order of calls is
 * left to the presenters. Terminations and repayments each have a set of three methods taking the
 * same id: load initial info, recalculate with deduction amounts, then apply. Nothing here
 * enforces that order.
 */
package com.fenlerix.dayi.business.purchase.model;

import com.fenlerix.dayi.business.Utils.Const;
import com.fenlerix.dayi.business.api.PurchaseApi;
import com.fenlerix.dayi.business.entity.ContractEntity;
import com.fenlerix.dayi.business.entity.ProtocolEntity;
import com.fenlerix.dayi.business.entity.PurchaseContractDetailEntity;
import com.fenlerix.dayi.business.entity.PurchaseEntity;
import com.fenlerix.dayi.business.entity.PurchaseIndexEntity;
import com.fenlerix.dayi.business.entity.PurchaseTerminationEntity;
import com.fenlerix.dayi.business.entity.RenewalInfoEntitiy;
import com.fenlerix.dayi.business.entity.ShortEntity;
import com.fenlerix.dayi.framework.base.BaseApplication;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BaseModel;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.http.RetrofitClient;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.SharedPreUtil;

import java.util.HashMap;
import java.util.Map;

public class PurchaseModel extends BaseModel {
    /**
     * The holder class is loaded only on the first getInstance call, so class initialization
     * creates the single instance lazily and thread-safely without explicit locking.
     */
    private static class SingleHolder {
        private static final PurchaseModel INSTANCE = new PurchaseModel();
    }

    /**
     * All four presenters shown obtain the model this way in initModel, so they share one
     * instance.
     */
    public static final PurchaseModel getInstance() {
        return SingleHolder.INSTANCE;
    }

    //带登录令牌和设备号请求头的接口实例
    private PurchaseApi getApi() {
        // Headers are rebuilt on every request from the current saved TOKEN. A token saved after
        // login, or one that has changed, is used on the next call without recreating the model.
        Map<String, String> header = new HashMap<>();
        header.put("app-spot-login-token", SharedPreUtil.getString(BaseApplication.getInstance(), "TOKEN"));
        header.put("app-spot-login-deviceid", Const.DEIVICE_ID);
        // The proxy from create is returned rather than stored in a field. Each request therefore
        // goes through a proxy built with the headers of that moment.
        return RetrofitClient.getInstance(BaseApplication.getInstance(), "", header).create(PurchaseApi.class);
    }

    //代采采购商和采购商交易首页
    public void getPurchaseIndex(RequestCallBack<BaseEntity<PurchaseIndexEntity>> responseBack) {
        // Passing this as the first argument ties the request to this model. The callback then
        // receives the parsed BaseEntity or an error message.
        RetrofitClient.execute(this, getApi().getPurchaseIndex(), responseBack);
    }

    //代采采购分页
    public void getAgencyPurchasePageList(String type, String keyword, int page, int count, RequestCallBack<BaseEntity<BasePageEntity<PurchaseEntity>>> responseBack) {
        // The presenter passes an action and a product type into the type and keyword slots, in
        // that order. page and count select the slice that comes back as a BasePageEntity.
        RetrofitClient.execute(this, getApi().getAgencyPurchasePageList(type, keyword, page, count), responseBack);
    }

    //获取相应类型协议
    public void getProtocolPageList(String type, int page, int pageSize, int templatePlatform, RequestCallBack<BaseEntity<ProtocolEntity>> callback) {
        RetrofitClient.execute(this, getApi().getProtocolPageList(type, 2, page, page, pageSize, templatePlatform), callback);
    }

    //采购，代采点击去处理
    public void checkShort(String type, int id, RequestCallBack<BaseEntity<ShortEntity>> callback) {
        // The returned ShortEntity tells the presenters whether deposit must be topped up before
        // the next step. The type string chooses the flow, and the presenters send their own type
        // or purchase.
        RetrofitClient.execute(this, getApi().checkShort(type, id, id), callback);
    }

    //申请解约或者恢复代采采购
    public void dealShort(String action, String type, RequestCallBack<BaseEntity> callback) {
        // action and type are forwarded unchanged. Only success or failure comes back, as a bare
        // BaseEntity.
        RetrofitClient.execute(this, getApi().dealShort(action, type), callback);
    }

    //申请代采交易弹窗每日服务费
    public void getAgencyDailyServiceFee(int id, RequestCallBack<BaseEntity<String>> callback) {
        RetrofitClient.execute(this, getApi().getAgencyDailyServiceFee(id), callback);
    }

    //申请代采销售
    public void applyAgencySale(int id, RequestCallBack<BaseEntity> callback) {
        RetrofitClient.execute(this, getApi().applyAgencySale(id), callback);
    }

    //申请取消代采代交
    public void applyCancelAgencySale(int id, RequestCallBack<BaseEntity> callback) {
        RetrofitClient.execute(this, getApi().applyCancelAgencySale(id), callback);
    }

    //代销解约/退货
    public void getSaleTerminationInitInfo(int id, RequestCallBack<BaseEntity<PurchaseTerminationEntity>> callback) {
        RetrofitClient.execute(this, getApi().getSaleTerminationInitInfo(id), callback);
    }

    //代销解约计算退货金额
    public void calculateSaleTerminationInfo(int id, double deductionAmount, RequestCallBack<BaseEntity<PurchaseTerminationEntity>> callback) {
        // Recomputes the refund for a chosen deduction amount without applying it.
        // applySaleTermination then submits the same id and amount.
        RetrofitClient.execute(this, getApi().calculateSaleTerminationInfo(id, deductionAmount), callback);
    }

    //申请代销解约退货
    public void applySaleTermination(int id, double deductionAmount, RequestCallBack<BaseEntity> callback) {
        // Commits the sale termination. Its id and deductionAmount are expected to match the last
        // calculateSaleTerminationInfo call, but nothing here checks that.
        RetrofitClient.execute(this, getApi().applySaleTermination(id, deductionAmount), callback);
    }

    //采购，代采续约接口
    public void getRenewalInfo(int id, RequestCallBack<BaseEntity<RenewalInfoEntitiy>> callback) {
        RetrofitClient.execute(this, getApi().getRenewalInfo(id), callback);
    }

    //采购， 代采申请续约
    public void applyRenewal(int id, RequestCallBack<BaseEntity> callback) {
        RetrofitClient.execute(this, getApi().applyRenewal(id), callback);
    }

    //申请采购弹窗每日服务费
    public void getPurchaseDailyServiceFee(int id, RequestCallBack<BaseEntity<String>> callback) {
        RetrofitClient.execute(this, getApi().getPurchaseDailyServiceFee(id), callback);
    }

    //申请代采采购
    public void applyAgencyPurchase(int id, RequestCallBack<BaseEntity> callback) {
        RetrofitClient.execute(this, getApi().applyAgencyPurchase(id), callback);
    }

    //代采/采购解约/退货
    public void getPurchaseTerminationInitInfo(int id, RequestCallBack<BaseEntity<PurchaseTerminationEntity>> callback) {
        // Purchase-side counterpart of getSaleTerminationInitInfo, using the same
        // PurchaseTerminationEntity result type.
        RetrofitClient.execute(this, getApi().getPurchaseTerminationInitInfo(id), callback);
    }

    //代采解约计算退货金额
    public void calculatePurchaseTerminationInfo(int id, double deductionAmount, RequestCallBack<BaseEntity<PurchaseTerminationEntity>> callback) {
        // Like the sale calculation, this only previews the return amount for the deduction.
        // applyPurchaseTermination submits it.
        RetrofitClient.execute(this, getApi().calculatePurchaseTerminationInfo(id, deductionAmount), callback);
    }

    //申请代采解约退货
    public void applyPurchaseTermination(int id, double deductionAmount, RequestCallBack<BaseEntity> callback) {
        RetrofitClient.execute(this, getApi().applyPurchaseTermination(id, deductionAmount), callback);
    }

    //获取采购合同列表
    public void getPurchaseContractList(int page, int pageSize, RequestCallBack<BaseEntity<BasePageEntity<ContractEntity>>> callback) {
        RetrofitClient.execute(this, getApi().getPurchaseContractList(page, pageSize), callback);
    }

    //采购还款
    public void getRepaymentInfo(int cId, RequestCallBack<BaseEntity<PurchaseTerminationEntity>> callback) {
        // Repayment works on a contract id (cId), not a purchase record id. It returns the same
        // PurchaseTerminationEntity shape as the termination flows.
        RetrofitClient.execute(this, getApi().getRepaymentInfo(cId), callback);
    }

    //采购还款计算还款金额
    public void calculateRepaymentInfo(int cId, double deductionAmount, double deductionAmountReserve, RequestCallBack<BaseEntity<PurchaseTerminationEntity>> callback) {
        // Unlike the termination flows, repayment carries two deductions, deductionAmount and
        // deductionAmountReserve, and both are forwarded unchanged.
        RetrofitClient.execute(this, getApi().calculateRepaymentInfo(cId, deductionAmount, deductionAmountReserve), callback);
    }

    //申请采购还款
    public void repayment(int cId, double deductionAmount, double deductionAmountReserve, RequestCallBack<BaseEntity> callback) {
        // Submits the repayment with the same pair of deductions used in calculateRepaymentInfo.
        RetrofitClient.execute(this, getApi().repayment(cId, deductionAmount, deductionAmountReserve), callback);
    }

    //采购合同详情
    public void getContractDetail(int cId, RequestCallBack<BaseEntity<PurchaseContractDetailEntity>> callback) {
        RetrofitClient.execute(this, getApi().getContractDetail(cId), callback);
    }
}

/*
 * Gathers the account-area network requests behind one object. Each public method asks getApi()
 * for a MineApi service built with the stored login token and the device id as headers, calls one
 * endpoint with the caller's arguments, and passes the resulting call, this model and the caller's
 * callback to RetrofitClient.execute. No response is processed here; results reach the caller only
 * through the RequestCallBack. Because the headers are rebuilt for every request, a token saved or
 * cleared in SharedPreUtil takes effect on the next call without any reset.
 */
package com.fenlerix.dayi.business.mine.model;

import android.content.Context;

import com.fenlerix.dayi.business.Utils.Const;
import com.fenlerix.dayi.business.api.MineApi;
import com.fenlerix.dayi.business.entity.AccountInfoEntity;
import com.fenlerix.dayi.business.entity.AddressDetailEntity;
import com.fenlerix.dayi.business.entity.AddressEntity;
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
import com.fenlerix.dayi.framework.base.BaseApplication;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BaseModel;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.http.RetrofitClient;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.SharedPreUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * Two accessors exist and they return different objects: getInstance() gives the holder's
 * instance, getInstance(Context) a separately created one held in mInstance.
 */
public class MineModel extends BaseModel {

    /**
     * Backing field used only by getInstance(Context); it never refers to the same object as
     * MineModelHolder.instance.
     */
    private static MineModel mInstance;

    /**
     * Returns the instance held by MineModelHolder, which is created when that nested class is
     * first used, so creation is lazy and happens once without explicit locking.
     */
    public static MineModel getInstance() {
        return MineModelHolder.instance;
    }


    /**
     * Lazily creates its own instance with a check, a lock on the class and a second check, so two
     * threads racing on the first call do not both keep a new object.
     */
    public static MineModel getInstance(Context context) {
        if (mInstance == null) {
            synchronized (MineModel.class) {
                // The second check inside the lock stops a thread that waited on the lock from
                // replacing the instance another thread has just created.
                if (mInstance == null) {
                    mInstance = new MineModel();
                }
            }
        }

        return mInstance;
    }


    /**
     * Builds a new header map and service for every request rather than caching one, so the token
     * header always carries the value stored under TOKEN at the moment of the call.
     */
    private MineApi getApi() {

        Map<String, String> requestHeadMap = new HashMap<>();
        // The token is read from preferences through the application instance, so the result does
        // not depend on which screen started the request.
        requestHeadMap.put("app-spot-login-token", SharedPreUtil.getString(BaseApplication.getInstance(), "TOKEN"));
        requestHeadMap.put("app-spot-login-deviceid", Const.DEIVICE_ID);

        // The header map is handed to the client from which the MineApi service is created, which
        // is how both headers reach every endpoint below.
        return RetrofitClient.getInstance(BaseApplication.getInstance(), "", requestHeadMap).create(MineApi.class);
    }


    public void getMine(RequestCallBack<BaseEntity<MineEntity>> callBack) {
        // Pattern shared by every request method in this class: build the call with the arguments
        // unchanged and let RetrofitClient.execute run it with this model and the callback.
        RetrofitClient.execute(this, getApi().getMine(), callBack);
    }


    /**
     * page and pageSize reach the endpoint as given; no bounds are checked, so a page of 0 or a
     * negative size is sent unchanged.
     */
    public void getMoreLess(int page, int pageSize, RequestCallBack<BaseEntity<BasePageEntity<MoreLessEntity>>> callBack) {
        RetrofitClient.execute(this, getApi().getMoreLess(page, pageSize), callBack);
    }


    public void getProtocolList(int page, int pageSize, RequestCallBack<BaseEntity<BasePageEntity<FinishProtocolEntity>>> callBack) {
        RetrofitClient.execute(this, getApi().getProtocolList(page, pageSize), callBack);
    }


    /**
     * A fixed 1 is inserted as the first endpoint argument ahead of page and pageSize, and callers
     * cannot change it; page 2 with pageSize 10 becomes getEasyPayOrderList(1, 2, 10).
     */
    public void getEasyPayOrderList(int page, int pageSize, RequestCallBack<BaseEntity<BasePageEntity<YiShouFuOrderEntity>>> callBack) {
        RetrofitClient.execute(this, getApi().getEasyPayOrderList(1, page, pageSize), callBack);
    }

    public void yishoufuCheckShort(int orderId, RequestCallBack<BaseEntity<ShortEntity>> callBack) {
        RetrofitClient.execute(this, getApi().yishoufuCheckShort(orderId), callBack);
    }

    /**
     * The same type value fills both the second and third endpoint parameters, so type 3 produces
     * checkShort(protocolCode, 3, 3).
     */
    public void checkShort(String protocolCode, int type, RequestCallBack<BaseEntity<ShortEntity>> callBack) {
        RetrofitClient.execute(this, getApi().checkShort(protocolCode, type, type), callBack);
    }

    /**
     * Sale-side check keyed only by the protocol code, with no type argument.
     */
    public void checkSaleShort(String protocolCode,RequestCallBack<BaseEntity<ShortEntity>> callBack){
        RetrofitClient.execute(this, getApi().checkSaleShort(protocolCode), callBack);
    }

    /**
     * Sale termination is looked up by a String protocol code, while purchase termination below
     * takes an int protocol id.
     */
    public void getSaleTerminationInitInfo(String protocolCode,RequestCallBack<BaseEntity<PurchaseTerminationEntity>> callBack){
        RetrofitClient.execute(this, getApi().getSaleTerminationInitInfo(protocolCode), callBack);
    }

    public void getPurchaseTerminationInitInfo(int protocolId,RequestCallBack<BaseEntity<PurchaseTerminationEntity>> callBack){
        RetrofitClient.execute(this, getApi().getPurchaseTerminationInitInfo(protocolId), callBack);
    }

    /**
     * Amounts in the termination calls are doubles, unlike the BigDecimal amounts taken by
     * transferOut, transferIn and outCrash.
     */
    public void calculatePurchaseTerminationInfo(int protocolCode, double purchaseBank,RequestCallBack<BaseEntity<PurchaseTerminationEntity>> callBack){
        RetrofitClient.execute(this, getApi().calculatePurchaseTerminationInfo(protocolCode,purchaseBank), callBack);
    }

    public void calculateSaleTerminationInfo(int protocolCode, double purchaseBank,RequestCallBack<BaseEntity<PurchaseTerminationEntity>> callBack){
        RetrofitClient.execute(this, getApi().calculateSaleTerminationInfo(protocolCode,purchaseBank), callBack);
    }

    /**
     * The callback is typed with a bare BaseEntity, carrying no entity type parameter.
     */
    public void applySaleTermination(int protocolCode, double purchaseTotalBank,RequestCallBack<BaseEntity> callBack){
        RetrofitClient.execute(this, getApi().applySaleTermination(protocolCode,purchaseTotalBank), callBack);
    }
    public void applyPurchaseTermination(int protocolCode, double purchaseTotalBank,RequestCallBack<BaseEntity> callBack){
        RetrofitClient.execute(this, getApi().applyPurchaseTermination(protocolCode,purchaseTotalBank), callBack);
    }

    public void getBaseInfo(RequestCallBack<BaseEntity<BaseInfoEntity>> callBack) {
        RetrofitClient.execute(this, getApi().getBaseInfo(), callBack);
    }


    public void submitCategory(int categoryCode, RequestCallBack<BaseEntity> callBack) {
        RetrofitClient.execute(this, getApi().submitCategory(categoryCode), callBack);
    }

    /**
     * Unlike submitCategory, this variant passes an account string ahead of the category code and
     * calls its own endpoint.
     */
    public void submitCategory2(String account, int categoryCode, RequestCallBack<BaseEntity> callBack) {
        RetrofitClient.execute(this, getApi().submitCategory2(account, categoryCode), callBack);
    }


    public void submitSaleDirection(int saleDirection, RequestCallBack<BaseEntity> callBack) {
        RetrofitClient.execute(this, getApi().submitSaleDirection(saleDirection), callBack);
    }


    /**
     * Boxed Integer ids let a caller pass null for any level; a null is forwarded to the MineApi
     * method unchanged.
     */
    public void submitAddress(Integer provinceId, Integer cityId, Integer districtId, RequestCallBack<BaseEntity> callBack) {
        RetrofitClient.execute(this, getApi().submitAddress(provinceId, cityId, districtId), callBack);
    }


    public void submitAddressDetail(String detail, RequestCallBack<BaseEntity> callBack) {
        RetrofitClient.execute(this, getApi().submitAddressDetail(detail), callBack);
    }


    public void submitCompanyName(String companyName, RequestCallBack<BaseEntity> callBack) {
        RetrofitClient.execute(this, getApi().submitCompanyName(companyName), callBack);
    }


    public void submitContact(String contact, RequestCallBack<BaseEntity> callBack) {
        RetrofitClient.execute(this, getApi().submitContact(contact), callBack);
    }


    public void submitTel(String tel, RequestCallBack<BaseEntity> callBack) {
        RetrofitClient.execute(this, getApi().submitTel(tel), callBack);
    }


    public void submitEmail(String email, RequestCallBack<BaseEntity> callBack) {
        RetrofitClient.execute(this, getApi().submitEmail(email), callBack);
    }

    /**
     * The method name differs from the endpoint it calls, submitQQ, so search for both names when
     * tracing QQ updates.
     */
    public void submiQQ(String qq, RequestCallBack<BaseEntity> callBack) {
        RetrofitClient.execute(this, getApi().submitQQ(qq), callBack);
    }


    public void submitFax(String fax, RequestCallBack<BaseEntity> callBack) {
        RetrofitClient.execute(this, getApi().submitFax(fax), callBack);
    }


    /**
     * The Integer array is forwarded as it is; an empty array or null elements are not filtered
     * here.
     */
    public void submitIndustry(Integer[] v, RequestCallBack<BaseEntity> callBack) {
        RetrofitClient.execute(this, getApi().submitIndustry(v), callBack);
    }

    /**
     * Same as submitIndustry but with an account string passed first to a separate endpoint.
     */
    public void submitIndustry2(String account, Integer[] v, RequestCallBack<BaseEntity> callBack) {
        RetrofitClient.execute(this, getApi().submitIndustry2(account, v), callBack);
    }


    public void getAccountInfo(RequestCallBack<BaseEntity<AccountInfoEntity>> callBack) {
        RetrofitClient.execute(this, getApi().getAccountInfo(), callBack);
    }


    public void getCodeModifyNum(int number, RequestCallBack<BaseEntity> callBack) {
        RetrofitClient.execute(this, getApi().getCodeModifyNum(number), callBack);
    }


    /**
     * mobile, verifyCode and code are forwarded in that order, with no format checks here.
     */
    public void submitSaveMobile(String mobile, String verifyCode, String code, RequestCallBack<BaseEntity> callBack) {
        RetrofitClient.execute(this, getApi().submitSaveMobile(mobile, verifyCode, code), callBack);
    }


    /**
     * Passwords are forwarded exactly as received; this model applies no hashing or encryption.
     */
    public void submitSaveLoginPwd(String originPassword, String password, RequestCallBack<BaseEntity> callBack) {
        RetrofitClient.execute(this, getApi().submitSaveLoginPwd(originPassword, password), callBack);
    }


    public void submitPayPasswd(String oldPayPassword, String plainPasswd, RequestCallBack<BaseEntity> callBack) {
        RetrofitClient.execute(this, getApi().submitPayPasswd(oldPayPassword, plainPasswd), callBack);
    }

    public void getAddressList(RequestCallBack<BaseEntity<AddressEntity>> callBack) {
        RetrofitClient.execute(this, getApi().getAddressList(), callBack);
    }


    /**
     * The caller builds the whole request body as a map; keys and value types are not checked
     * here.
     */
    public void addAddress(Map<String, Object> body, RequestCallBack<BaseEntity> callBack) {
        RetrofitClient.execute(this, getApi().addAddress(body), callBack);
    }


    public void delAddress(Integer id, RequestCallBack<BaseEntity> callBack) {
        RetrofitClient.execute(this, getApi().delAddress(id), callBack);
    }


    /**
     * getApi() reads TOKEN when this runs, so clearing the stored token before calling logout
     * sends the header with whatever is then stored.
     */
    public void logout(String dayiPushId, RequestCallBack<BaseEntity> callBack) {
        RetrofitClient.execute(this, getApi().logout(dayiPushId), callBack);
    }


    public void getAddressInfo(int id, RequestCallBack<BaseEntity<AddressDetailEntity>> callBack) {
        RetrofitClient.execute(this, getApi().getAddressInfo(id), callBack);
    }


    /**
     * As with addAddress, the caller's map is sent without any key checks.
     */
    public void updateAddressINfo(Map<String, Object> args, RequestCallBack<BaseEntity> callBack) {
        RetrofitClient.execute(this, getApi().updateAddressINfo(args), callBack);
    }


    public void getBankList(RequestCallBack<BaseEntity<BankListEntity>> callBack) {
        RetrofitClient.execute(this, getApi().getBankList(), callBack);
    }


    public void getBankCities(RequestCallBack<BaseEntity<BankCitiesEntity>> callBack) {
        RetrofitClient.execute(this, getApi().getBankCities(), callBack);
    }

    /**
     * Calls getBankCode, spelled with a capital B, on the API; the city code and bank id are ints
     * while type is a String.
     */
    public void getbankCode(int cityCode, int bankId, String type, RequestCallBack<BaseEntity<BankCodeEntity>> callBack) {
        RetrofitClient.execute(this, getApi().getBankCode(cityCode, bankId, type), callBack);
    }

    /**
     * Six arguments are forwarded in a fixed order; four of them are Strings, so swapping two of
     * those at a call site compiles but sends wrong data.
     */
    public void bindBank(int accountType, int bankId, String bankCardNo, String bankBranchName, String bankCityCode, String realName, RequestCallBack<BaseEntity> callBack) {
        RetrofitClient.execute(this, getApi().bindBank(accountType, bankId, bankCardNo, bankBranchName, bankCityCode, realName), callBack);
    }

    /**
     * The caller must build the MultipartBody.Part, including its form field name and media type;
     * this method only forwards it.
     */
    public void uplaodImg(MultipartBody.Part part, RequestCallBack<BaseEntity<UploadEntity>> callBack) {
        RetrofitClient.execute(this, getApi().uplaodImg(part), callBack);
    }


    public void getBankTransfer(RequestCallBack<BaseEntity<BankTransferEntity>> callBack) {
        RetrofitClient.execute(this, getApi().getBankTransfer(), callBack);
    }


    public void getBalanceUsable(RequestCallBack<BaseEntity<BalanceUsableEntity>> callBack) {
        RetrofitClient.execute(this, getApi().getBalanceUsable(), callBack);
    }

    /**
     * Amounts travel as BigDecimal, so a value such as 0.10 keeps its exact decimal form rather
     * than becoming a binary double.
     */
    public void transferOut(BigDecimal blance, RequestCallBack<BaseEntity> callBack) {
        RetrofitClient.execute(this, getApi().transferOut(blance), callBack);
    }

    public void transferIn(BigDecimal blance, RequestCallBack<BaseEntity> callBack) {
        RetrofitClient.execute(this, getApi().transferIn(blance), callBack);
    }

    /**
     * Takes a BigDecimal amount like transferOut and transferIn.
     */
    public void outCrash(BigDecimal blance, RequestCallBack<BaseEntity> callBack) {
        RetrofitClient.execute(this, getApi().outCrash(blance), callBack);
    }

    /**
     * sTime and eTime are passed as unparsed strings; null or empty values are not replaced here.
     */
    public void transferOutInLog(int pageIndex, int pageSize, String sTime, String eTime, RequestCallBack<BaseEntity<BasePageEntity<BankLogEntity>>> callBack) {
        RetrofitClient.execute(this, getApi().transferOutInLog(pageIndex, pageSize, sTime, eTime), callBack);
    }

    public void tradeMoney(RequestCallBack<BaseEntity<TradeMondyEntity>> callBack) {
        RetrofitClient.execute(this, getApi().tradeMoney(), callBack);
    }

    public void agentValue(RequestCallBack<BaseEntity<AgentValueEntity>> callBack) {
        RetrofitClient.execute(this, getApi().agentValue(), callBack);
    }

    /**
     * Two overloads share this name: this one sends positional filters and returns paged
     * TradeLogEntity data, while the map version below returns a NewTradeLogEntity.
     */
    public void tradeLog(int type, String sTime, String eTime, int pageIndex, int pageSize, RequestCallBack<BaseEntity<BasePageEntity<TradeLogEntity>>> callBack) {
        RetrofitClient.execute(this, getApi().tradeLog(type, sTime, eTime, pageIndex, pageSize), callBack);
    }

    /**
     * Calls newTradeLog rather than tradeLog; the map's keys form the filter and are not
     * validated.
     */
    public void tradeLog(Map<String, Object> param, RequestCallBack<BaseEntity<NewTradeLogEntity>> callBack) {
        RetrofitClient.execute(this, getApi().newTradeLog(param), callBack);
    }


    /**
     * Returns the same TradeTypeEntity type as businessTypeList below, from a different endpoint.
     */
    public void tradeTypeList(RequestCallBack<BaseEntity<TradeTypeEntity>> callBack) {
        RetrofitClient.execute(this, getApi().tradeTypeList(), callBack);
    }

    public void businessTypeList(RequestCallBack<BaseEntity<TradeTypeEntity>> callBack) {
        RetrofitClient.execute(this, getApi().businessTypeList(), callBack);
    }

    public void inOutLog(int pageIndex, int pageSize, String sTime, String eTime, RequestCallBack<BaseEntity<BasePageEntity<TransferInOutLogEntity>>> callBack) {
        RetrofitClient.execute(this, getApi().inOutLog(pageIndex, pageSize, sTime, eTime), callBack);
    }

    /**
     * Title, body and the image URL array are forwarded unchanged.
     */
    public void sendMail(String title, String body, String[] imageFileUrl, RequestCallBack<BaseEntity> callBack) {
        RetrofitClient.execute(this, getApi().sendMail(title, body, imageFileUrl), callBack);
    }

    public void suggestionUplaodImg(MultipartBody.Part part, RequestCallBack<BaseEntity<UploadEntity>> callBack) {
        RetrofitClient.execute(this, getApi().suggestionUplaodImg(part), callBack);
    }

    /**
     * All six fields are Strings passed by position, so argument order at the call site is the
     * only guard against mixing them up.
     */
    public void aptiude(String name, String IdCard, String bankCard, String bankName, String phone, String email, RequestCallBack<BaseEntity> callBack) {
        RetrofitClient.execute(this, getApi().aptiude(name, IdCard, bankCard, bankName, phone, email), callBack);
    }


    public void getNoticeList(int pageIndex, int pageSize, RequestCallBack<BaseEntity<BasePageEntity<NoticeEntity>>> callBack) {
        RetrofitClient.execute(this, getApi().getNoticeList(pageIndex, pageSize), callBack);
    }

    /**
     * Notices are marked read by a String id, while the list above is fetched by page.
     */
    public void setNoticeHaveRead(String id, RequestCallBack<BaseEntity> callBack) {
        RetrofitClient.execute(this, getApi().setNoticeHaveRead(id), callBack);
    }

    public void getMsgCenterUnReadCount(RequestCallBack<BaseEntity<MsgCenterCountEntity>> callBack) {
        // Calls getDealMsgCount on the API, a name that differs from this method's.
        RetrofitClient.execute(this, getApi().getDealMsgCount(), callBack);
    }

    public void checkUpdateVersion(int versionLimite, RequestCallBack<BaseEntity<VersionEntity>> callBack) {
        // Two fixed 2 values precede the caller's versionLimite, so versionLimite 15 becomes
        // checkUpdateVersion(2, 2, 15).
        RetrofitClient.execute(this, getApi().checkUpdateVersion(2, 2, versionLimite), callBack);
    }


    /**
     * Its static field is initialized when the class is first loaded, on the first getInstance()
     * call, and class initialization runs once per class loader, so only one instance is created
     * without locking.
     */
    private static class MineModelHolder {
        private static MineModel instance = new MineModel();
    }
}

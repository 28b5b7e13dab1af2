/*
 * Provides the network calls for the home area: each method builds a HomeApi proxy and passes its
 * call, this model and the caller's callback to RetrofitClient.execute. A single shared instance
 * is reached through getInstance, and every presenter shown assigns that same instance in
 * initModel. Headers are rebuilt on every request from the token saved in SharedPreUtil and
 * Const.DEIVICE_ID, so a token saved after login goes out with the next call. Home, information,
 * chart and market calls use the base-URL overload with one fixed address; sales and inventory
 * calls use the no-argument overload.
 */
package com.fenlerix.dayi.business.home.model;

import com.fenlerix.dayi.business.Utils.Const;
import com.fenlerix.dayi.business.api.HomeApi;
import com.fenlerix.dayi.business.entity.AdvertiseEntity;
import com.fenlerix.dayi.business.entity.BrandsChartEntity;
import com.fenlerix.dayi.business.entity.HomeInformationEntity;
import com.fenlerix.dayi.business.entity.InformationEntity;
import com.fenlerix.dayi.business.entity.InventoryDetailEntity;
import com.fenlerix.dayi.business.entity.MarketEntity;
import com.fenlerix.dayi.business.entity.RealTimeInventoryEntity;
import com.fenlerix.dayi.business.entity.SalesCountEntity;
import com.fenlerix.dayi.business.entity.SalesDetailEntity;
import com.fenlerix.dayi.business.entity.SalesEntity;
import com.fenlerix.dayi.framework.base.BaseApplication;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BaseModel;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.http.RetrofitClient;
import com.fenlerix.dayi.framework.http.callback.RequestCallBack;
import com.fenlerix.dayi.framework.utils.SharedPreUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * No method returns a result; each is void and delivers the parsed entity or an error message only
 * through the RequestCallBack it was given.
 */
public class HomeModel extends BaseModel {
    /**
     * Private, so the holder below is the only place an instance is created.
     */
    private HomeModel() {
    }

    /**
     * Touching HomeModelHolder triggers its class initialization on first use, which the JVM runs
     * once, so concurrent first callers all get the same object.
     */
    public static HomeModel getInstance() {
        return HomeModelHolder.instatnce;
    }

    private static class HomeModelHolder {
        private static HomeModel instatnce = new HomeModel();
    }

    /**
     * Builds a new header map and HomeApi on every request, reading the token at call time rather
     * than caching it.
     */
    private HomeApi getApi() {
        Map<String, String> header = new HashMap<>();
        //token
        header.put("app-spot-login-token", SharedPreUtil.getString(BaseApplication.getInstance(), "TOKEN"));
        //设备id
        header.put("app-spot-login-deviceid", Const.DEIVICE_ID);
        // An empty base URL is passed, so the address these calls reach comes from RetrofitClient
        // and the HomeApi declarations, not from this class.
        return RetrofitClient.getInstance(BaseApplication.getInstance(), "", header).create(HomeApi.class);
    }

    /**
     * 带有baseUrl
     *
     * @param baseUrl
     * @return
     */
    private HomeApi getApi(String baseUrl) {
        // Sends the same headers as the no-argument overload; only the base URL handed to
        // RetrofitClient differs.
        Map<String, String> header = new HashMap<>();
        //token
        header.put("app-spot-login-token", SharedPreUtil.getString(BaseApplication.getInstance(), "TOKEN"));
        //设备id
        header.put("app-spot-login-deviceid", Const.DEIVICE_ID);
        return RetrofitClient.getInstance(BaseApplication.getInstance(), baseUrl, header).create(HomeApi.class);
    }


    /**
     * 获取 首页 轮播图列表
     */
    public void getBannerList(RequestCallBack<BaseEntity<AdvertiseEntity>> callBack) {
        // The same fixed address is used by every call in this class that is not a sales or
        // inventory call.
        RetrofitClient.execute(this, getApi("https://www.shop.example").getBannerList(), callBack);
    }

    /**
     * 获取 首页 资讯
     *
     * @param callBack
     */
    public void getHomeInformation(RequestCallBack<BaseEntity<HomeInformationEntity>> callBack) {
        RetrofitClient.execute(this, getApi("https://www.shop.example").getHomeInformation(), callBack);
    }

    /**
     * pageNo and pageSize are forwarded unchanged with no range check, so the caller decides
     * whether pages count from 1.
     */
    public void getInformationList(int pageNo, int pageSize, RequestCallBack<BaseEntity<BasePageEntity<InformationEntity>>> callBack) {
        RetrofitClient.execute(this, getApi("https://www.shop.example").getInformationList(pageNo, pageSize), callBack);
    }

    /**
     * Same paging and result type as getInformationList but a different HomeApi endpoint; both
     * DaYi presenters call this one.
     */
    public void getDaYiInformationList(int pageNo, int pageSize, RequestCallBack<BaseEntity<BasePageEntity<InformationEntity>>> callBack) {
        RetrofitClient.execute(this, getApi("https://www.shop.example").getDaYiInformationList(pageNo, pageSize), callBack);
    }

    /**
     * 获取 塑料市场 图表信息
     *
     * @param callBack
     */
    public void getChartIndexInfo(RequestCallBack<BaseEntity<BrandsChartEntity>> callBack) {
        RetrofitClient.execute(this, getApi("https://www.shop.example").getChartIndexInfo(), callBack);
    }

    public void getChartDataByBrands(String brandsName, RequestCallBack<BaseEntity<BrandsChartEntity>> callBack) {
        RetrofitClient.execute(this, getApi("https://www.shop.example").getChartDataByBrands(brandsName), callBack);
    }

    /**
     * 获取 塑料市场 各品牌 列表
     *
     * @param brandsName
     * @param price
     * @param pageNo
     * @param pageSize
     * @param callBack
     */
    public void getMarketList(String brandsName, int price, int pageNo, int pageSize, RequestCallBack<BaseEntity<BasePageEntity<MarketEntity>>> callBack) {
        // A fixed true goes ahead of the caller's brand, price and paging values, and callers
        // cannot change it through this method.
        RetrofitClient.execute(this, getApi("https://www.shop.example").getMarketList(true, brandsName, price, pageNo, pageSize), callBack);
    }

    /**
     * 获取在售列表
     */
    public void getSalesList(int pageNo, int pageSize, int isSale, RequestCallBack<BaseEntity<BasePageEntity<SalesEntity>>> callBack) {
        // isSale is forwarded as a plain int.
        RetrofitClient.execute(this, getApi().getSalesList(pageNo, pageSize, isSale), callBack);
    }

    /**
     * 获取在售数量
     */
    public void getSalesCount(RequestCallBack<BaseEntity<SalesCountEntity>> callBack) {
        RetrofitClient.execute(this, getApi().getSalesCount(), callBack);
    }

    /**
     * 重新挂卖
     */
    public void republish(int goodsId, RequestCallBack<BaseEntity> callBack) {
        // republish and outsell return a BaseEntity with no payload type, so callers learn only
        // success or failure.
        RetrofitClient.execute(this, getApi().republish(goodsId), callBack);
    }

    /**
     * 下架
     */
    public void outsell(int goodsId, RequestCallBack<BaseEntity> callBack) {
        RetrofitClient.execute(this, getApi().outsell(goodsId), callBack);
    }

    /**
     * 获取在售详情
     */
    public void getSalesDetial(int id, RequestCallBack<BaseEntity<SalesDetailEntity>> callBack) {
        RetrofitClient.execute(this, getApi().getSalesDetial(id), callBack);
    }

    /**
     * 修改商品
     */
    public void modifySales(String title, int id, String priceVal, String remark, RequestCallBack<BaseEntity> callBack) {
        RetrofitClient.execute(this, getApi().modifySales(title, id, priceVal, remark), callBack);
    }

    /**
     * 实时库存(出入库统计)
     */
    public void getInventoryList(int pageNo, int pageSize, String productTitle, RequestCallBack<BaseEntity<RealTimeInventoryEntity>> callBack) {
        RetrofitClient.execute(this, getApi().getInventoryList(pageNo, pageSize, productTitle), callBack);
    }

    /**
     * 出入库明细
     *
     * @param startDate
     * @param endDate
     * @param pageNo
     * @param pageSize
     * @param callBack
     */
    public void getInventoryDetailList(String startDate, String endDate, int pageNo, int pageSize, RequestCallBack<BaseEntity<BasePageEntity<InventoryDetailEntity>>> callBack) {
        // Dates are forwarded as strings in whatever format the caller builds; nothing here checks
        // their order.
        RetrofitClient.execute(this, getApi().getInventoryDetailList(startDate, endDate, pageNo, pageSize), callBack);
    }
}

/*
 * Declares Retrofit endpoints for the home, market and spot-stock screens, each returning an
 * RxJava Observable of a BaseEntity wrapper around the payload. Paged calls take pageNo and
 * pageSize and mostly wrap their lists in BasePageEntity, while the real-time inventory list
 * returns RealTimeInventoryEntity directly. Every argument, including those on POST calls, is sent
 * as a URL query parameter, not a request body. A request runs only when its Observable is
 * subscribed, and paths resolve against the base URL given to the Retrofit instance.
 */
package com.fenlerix.dayi.business.api;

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
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePageEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getInventoryDetailList sends its productName argument under the brandId query key. modifySales
 * passes quantity and both prices as strings along with the numeric id. getChartDataByBrands takes
 * several brands joined by commas in one productName value. The status actions modifySales,
 * outsell and republish return a bare BaseEntity with no typed payload, so callers can read only
 * the wrapper fields.
 */
public interface HomeApi {
    /**
     * 获取首页的Banner列表
     * @return
     */
    @GET("app/dayi/market/banner")
    Observable<BaseEntity<AdvertiseEntity>>getBannerList();

    /**
     * 获取大易动态列表数据
     *
     */
    @POST("app/dayi/market/dynamic")
    Observable<BaseEntity<BasePageEntity<InformationEntity>>> getDaYiInformationList(
            @Query("pageNo") int pageNo, @Query("pageSize") int pageSize );

    /**
     * 获取首页的市场资讯
     * @return
     */
    @GET("app/dayi/market/industry/information")
    Observable<BaseEntity<HomeInformationEntity>>getHomeInformation();

    /**
     * Uses the same paging query as the dynamic list but the information list path, and returns
     * the same BasePageEntity of InformationEntity type.
     */
    @POST("app/dayi/market/information/list")
    Observable<BaseEntity<BasePageEntity<InformationEntity>>>getInformationList(@Query("pageNo") int pageNo, @Query("pageSize")int pageSize);

    /**
     * 通过品名和地区ID，获取库存品细分
     * productName品名
     * areaId地区ID
     */
    @POST("app/spot/stock/detail/list")
    Observable<BaseEntity<BasePageEntity<InventoryDetailEntity>>>getInventoryDetailList(@Query("brandId") String productName, @Query("areaId")String areaId, @Query("pageNo") int pageNo, @Query("pageSize")int pageSize);

    /**
     * 获取实时库存列表
     * @return
     */
    @POST("app/spot/stock/list")
    Observable<BaseEntity<RealTimeInventoryEntity>>getInventoryList(@Query("pageNo") int pageNo, @Query("pageSize")int pageSize, @Query("brand")String brand);
    /**
     * 获取行情文章列表
     *
     * @return
     */
    @POST("app/dayi/market/article/list")
    Observable<BaseEntity<BasePageEntity<MarketEntity>>> getMarketList(@Query("app") boolean app, @Query("productName") String productName, @Query("releaseType") int releaseType, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

   /**
     * 获取销售数据总数
     *
     * @return
     */
    @GET("app/spot/quote/list/count")
    Observable<BaseEntity<SalesCountEntity>> getSalesCount();
    /**
     * 获取销售数据列表
     * type 销售状态
     * pageNo pageSize 分页
     * @return
     */
    @POST("app/spot/quote/list")
    Observable<BaseEntity<BasePageEntity<SalesEntity>>> getSalesList(@Query("type") int type, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);
    /**
     * 通过采购销售ID获取库存数据详情
     * id为采购销售ID
     * @return
     */
    @POST("app/spot/quote/query")
    Observable<BaseEntity<SalesDetailEntity>> getSalesDetial(@Query("id") int id);

    /**
     * 修改库存采购销售的报价
     * qty 数量
     * price 参考价格
     * priPrice 底价
     * id 采购售ID
     * @return
     */
    @POST("app/spot/quote/modified")
    Observable<BaseEntity> modifySales(@Query("qty") String qty, @Query("id")int id, @Query("price")String price, @Query("priPrice")String priPrice);

    /**
     * 成交完成
     * id 销售ID
     * @return
     */
    @POST("app/spot/quote/outsell")
    Observable<BaseEntity> outsell(@Query("id") int id);
    /**
     * 重新发布
     * id 销售ID
     * @return
     */
    @POST("app/spot/quote/republish")
    Observable<BaseEntity> republish(@Query("id") int id);

    /**
     * 获取大易市场竞价行情
     * 近期价格走势图数据接口
     *
     * @return
     */
    @POST("app/dayi/market/index")
    Observable<BaseEntity<BrandsChartEntity>> getChartIndexInfo();
    /**
     * 获取大易市场竞价行情
     * 品牌和价格间的关联数据接口
     * productName 多个品牌以逗号分割
     * @return
     */
    @POST("app/dayi/market/chart/interlock")
    Observable<BaseEntity<BrandsChartEntity>> getChartDataByBrands(@Query("productName") String productName);
}

/*
 * Holds app-wide constants: request header names and the device id sent with them, page sizes and
 * request parameter keys, hosts, route paths and embedded page addresses, verification-code types,
 * and the status and agency type codes exchanged with the server.
 */
package com.fenlerix.dayi.business.Utils;

import android.os.Build;

public class Const {
    /**
     * Build.SERIAL is read once, when Const is first initialized; the value is meant to go with
     * the HEAD_DEVICE_ID header name.
     */
    public static final String DEIVICE_ID=Build.SERIAL;//设备id,用作请求头参数
    public static final String HEAD_DEVICE_ID="app-spot-login-deviceid";
    public static final String HEAD_TOKEN="app-spot-login-token";
    /**
     * PAGESIZE is 3, while DEFAULT_PAGE_SIZE below is 10; they are independent values, so changing
     * one leaves the other untouched.
     */
    public static final int PAGESIZE=3;

    /**
     * 请求参数Key值
     */
    public interface Key {
        //网址链接类Key
        String url = "url";
        //网址内页中的标题
        String title = "title";

        /**
         * These keys match the pageNo and pageSize query parameters declared on the paged HomeApi
         * endpoints.
         */
        String pageSize = "pageSize";
        String pageNo = "pageNo";
    }
    public static final int DEFAULT_PAGE_SIZE = 10;//默认每页条数

    /**
     * 域名地址类
     */
    public interface Host {
        //网域名，传入h5地址
        String AppHost = "https://spot.tradeapp.example";
        //行情域名，例如资讯详情
        String MarketHost = "https://www.tradeapp.example";
    }
    /**
     * 跳转路由地址
     */
    public interface Path {
        //资讯、动态详情地址,需要传 type articleId displayTitle
        String INFORMATION_DETAIL_PATH = "/app/dayi/market/content";
    }
    /**
     * 内嵌网页链接地址
     */
    public interface Url {
        //服务协议地址
        String registerProtocol = "https://spot.tradeapp.example/m/agreement.html";
        //隐私协议地址
        String privacy = "https://www.tradeapp.example/privacy/m.html";

    }
    /**
     * 验证码类型
     */
    public interface SendType {
        //重置密码验证码
        int RESET_PWD= 4;
        //注册验证码
        int REGISTER= 5;
    }
    /**
     * 采购销售状态类型
     */
    public interface PurchaseStatus {
        //成交完成
        String OVER="over";
        //交货完成
        String END="end";
        //采购中
        String READY="ready";
    }
    /**
     * 采购销售和易售福类型
     */
    public interface AgencyType {
        //采购
        String PURCHASE="purchase";
        //销售
        String SALE="sale";
        //一售福买方
        String YISHOUFU_PURCHASE="buyer";
        //一售福卖方
        String YISHOUFU_SALE="seller";

    }
}

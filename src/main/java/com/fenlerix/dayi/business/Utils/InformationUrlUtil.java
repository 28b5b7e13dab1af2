/*
 * Builds article detail URLs by appending the detail route and query parameters to the market
 * host.
 */
package com.fenlerix.dayi.business.Utils;

/**
 * 资讯详情地址拼接
 */
public class InformationUrlUtil {

    /*
     详情地址，需要传 type articleId，可选 displayTitle
     */
    public static String getDetialUrl(int type,String articleId){
        // Values are appended without URL encoding, and a null articleId becomes the text "null".
        // For type 2 and articleId "88", the query part is ?type=2&articleId=88.
        StringBuilder stringBuilder= new StringBuilder();
        stringBuilder.append(Const.Host.MarketHost);
        stringBuilder.append(Const.Path.INFORMATION_DETAIL_PATH);
        stringBuilder.append("?type=");
        stringBuilder.append(type);
        stringBuilder.append("&articleId=");
        stringBuilder.append(articleId);
        return stringBuilder.toString();
    }
    public static String getDetialUrl(int type,String articleId, boolean needAddTitle){
        StringBuilder stringBuilder= new StringBuilder();
        stringBuilder.append(Const.Host.MarketHost);
        stringBuilder.append(Const.Path.INFORMATION_DETAIL_PATH);
        stringBuilder.append("?type=");
        stringBuilder.append(type);
        stringBuilder.append("&articleId=");
        stringBuilder.append(articleId);
        // With needAddTitle true, the same query gains &displayTitle=1, giving
        // ?type=2&articleId=88&displayTitle=1; with false, the result equals the two-argument
        // version.
        if(needAddTitle ) stringBuilder.append("&displayTitle=1");
        return stringBuilder.toString();
    }
}

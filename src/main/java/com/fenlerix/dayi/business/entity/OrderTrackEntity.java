/*
 * An order's tracking history: current state name, shipping origin and a list of TraceLog steps.
 * Each step carries its order id and delivery count, which together identify the delivery whose
 * logistics details it opens. TraceLog is Serializable, so a step can go into an Intent extra.
 */
package com.fenlerix.dayi.business.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 订单轨迹
 */
public class OrderTrackEntity {
    private String orderStateName;
    /**
     * 发货地
     */
    private String sendAddr;
    /**
     * Stays null if the response has no list.
     */
    private List<TraceLog> traceLogList;

    public String getOrderStateName() {
        return orderStateName;
    }

    public String getSendAddr() {
        return sendAddr;
    }

    public List<TraceLog> getTraceLogList() {
        return traceLogList;
    }

    /**
     * 一条轨迹；含“查看物流”的可点开该次配送的物流明细
     */
    public static class TraceLog implements Serializable {
        private int orderId;
        /**
         * 配送次数
         */
        private int times;
        /**
         * 内容，HTML
         */
        private String info;
        /**
         * 毫秒时间戳
         */
        private String modifyDate;
        /**
         * 操作人
         */
        private String oper;

        public int getOrderId() {
            return orderId;
        }

        public int getTimes() {
            return times;
        }

        /**
         * Contains HTML, so it must be rendered as HTML to display its markup properly.
         */
        public String getInfo() {
            return info;
        }

        /**
         * A millisecond timestamp as text.
         */
        public String getModifyDate() {
            return modifyDate;
        }

        public String getOper() {
            return oper;
        }
    }
}

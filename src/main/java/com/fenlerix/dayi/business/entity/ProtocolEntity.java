/*
 * Protocol list response: the balance still to add, plus one page of protocol rows. Page binds
 * BasePageEntity to its nested Items type, so each row has a protocol number, status text,
 * purchase amount, amount still to repay and creation time.
 */
package com.fenlerix.dayi.business.entity;

import com.fenlerix.dayi.framework.base.BasePageEntity;

/**
 * 协议列表：补充尾款与一页协议
 */
public class ProtocolEntity {
    /**
     * 补充尾款
     */
    private String mlAmount;
    private Page page;

    public String getMlAmount() {
        return mlAmount;
    }

    public Page getPage() {
        return page;
    }

    /**
     * A named subclass fixes the generic argument in its class declaration, so a parser that reads
     * declared types can find the row class Items despite type erasure.
     */
    public static class Page extends BasePageEntity<Page.Items> {

        public static class Items {
            private String protocolNumber;
            private String statusStr;
            /**
             * 代采货款
             */
            private String amount;
            /**
             * 待还尾款
             */
            private String needRepayment;
            /**
             * 毫秒时间戳
             */
            private String createDate;

            public String getProtocolNumber() {
                return protocolNumber;
            }

            public String getStatusStr() {
                return statusStr;
            }

            /**
             * Both amounts are strings and are not compared or subtracted here.
             */
            public String getAmount() {
                return amount;
            }

            public String getNeedRepayment() {
                return needRepayment;
            }

            /**
             * A millisecond timestamp as text.
             */
            public String getCreateDate() {
                return createDate;
            }
        }
    }
}

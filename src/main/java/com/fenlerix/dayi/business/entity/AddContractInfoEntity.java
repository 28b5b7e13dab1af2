/*
 * Options for a new contract, as read from a response: three lists of SelectEntity choices and a
 * list of Fep items, each with an int id and a name. There are no setters or constructors, so the
 * fields are only set by code that writes private fields directly; a missing list stays null.
 */
package com.fenlerix.dayi.business.entity;

import com.fenlerix.dayi.framework.widget.pop.entity.SelectEntity;

import java.util.List;

/**
 * 新建易收富合同的选项
 */
public class AddContractInfoEntity {
    /**
     * 物流支付方式
     */
    private List<SelectEntity> lineWayList;
    /**
     * 货款支付方式
     */
    private List<SelectEntity> payKindList;
    /**
     * 合同类型
     */
    private List<SelectEntity> orderTypeList;
    /**
     * 代理品种
     */
    private List<Fep> fepList;

    public List<SelectEntity> getLineWayList() {
        return lineWayList;
    }

    public List<SelectEntity> getPayKindList() {
        return payKindList;
    }

    public List<SelectEntity> getOrderTypeList() {
        return orderTypeList;
    }

    public List<Fep> getFepList() {
        return fepList;
    }

    /**
     * One agent variety; id and name can only be read.
     */
    public static class Fep {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}

/*
 * Request body for creating a contract. Callers set each field through its setter before the
 * object is serialized; the PicVo entries describe files that were already uploaded.
 */
package com.fenlerix.dayi.business.entity;

import java.util.List;

/**
 * 提交新建合同的参数，fastjson 经 getter 转成 json
 */
public class CommitAddContractEntity {
    /**
     * 预付款
     */
    private double applyFund;
    /**
     * Int fields left unset stay 0, and a primitive 0 is still sent rather than left out.
     */
    private int lineWay;
    private int payKind;
    private int productId;
    private int type;
    private List<PicVo> picVoList;

    /**
     * A double, so an amount such as 1000.5 is sent with its fraction.
     */
    public double getApplyFund() {
        return applyFund;
    }

    public void setApplyFund(double applyFund) {
        this.applyFund = applyFund;
    }

    public int getLineWay() {
        return lineWay;
    }

    public void setLineWay(int lineWay) {
        this.lineWay = lineWay;
    }

    public int getPayKind() {
        return payKind;
    }

    public void setPayKind(int payKind) {
        this.payKind = payKind;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<PicVo> getPicVoList() {
        return picVoList;
    }

    /**
     * The list reference is stored as given, so later changes to the caller's list appear in this
     * request.
     */
    public void setPicVoList(List<PicVo> picVoList) {
        this.picVoList = picVoList;
    }

    /**
     * 已上传的文件：上传返回的 uploadId 与 fileUrl
     */
    public static class PicVo {
        /**
         * id takes the upload's numeric uploadId, which UploadEntity holds as a String and must be
         * parsed, e.g. "123" to 123; src takes its fileUrl.
         */
        private int id;
        private String src;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSrc() {
            return src;
        }

        public void setSrc(String src) {
            this.src = src;
        }
    }
}

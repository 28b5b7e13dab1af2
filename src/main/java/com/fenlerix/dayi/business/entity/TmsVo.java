package com.fenlerix.dayi.business.entity;

import java.io.Serializable;

/**
 * Serializing succeeds only if the AddressVoEntity values are serializable as well. qty is a Double
 * wrapper, so it can be null and throws when unboxed.
 */
public class TmsVo implements Serializable{

    private Double qty;
    private AddressVoEntity sendAddr;
    private AddressVoEntity receiveAddr;

    public TmsVo(Double qty, AddressVoEntity sendAddr, AddressVoEntity receiveAddr) {
        this.qty = qty;
        this.sendAddr = sendAddr;
        this.receiveAddr = receiveAddr;
    }

    public Double getQty() {
        return qty;
    }

    public void setQty(Double qty) {
        this.qty = qty;
    }

    public AddressVoEntity getSendAddr() {
        return sendAddr;
    }

    public void setSendAddr(AddressVoEntity sendAddr) {
        this.sendAddr = sendAddr;
    }

    public AddressVoEntity getReceiveAddr() {
        return receiveAddr;
    }

    public void setReceiveAddr(AddressVoEntity receiveAddr) {
        this.receiveAddr = receiveAddr;
    }
}

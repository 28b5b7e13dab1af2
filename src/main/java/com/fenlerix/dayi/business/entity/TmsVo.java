package com.fenlerix.dayi.business.entity;

import java.io.Serializable;

/**
 * Serializing succeeds only if the AddressVo values are serializable as well. qty is a Double
 * wrapper, so it can be null and throws when unboxed.
 */
public class TmsVo implements Serializable{

    private Double qty;
    private AddressVo sendAddr;
    private AddressVo receiveAddr;

    public TmsVo(Double qty, AddressVo sendAddr, AddressVo receiveAddr) {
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

    public AddressVo getSendAddr() {
        return sendAddr;
    }

    public void setSendAddr(AddressVo sendAddr) {
        this.sendAddr = sendAddr;
    }

    public AddressVo getReceiveAddr() {
        return receiveAddr;
    }

    public void setReceiveAddr(AddressVo receiveAddr) {
        this.receiveAddr = receiveAddr;
    }
}

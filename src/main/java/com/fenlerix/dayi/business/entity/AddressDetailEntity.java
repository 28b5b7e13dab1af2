/*
 * Extends AddressEntity with one extra field, cneeAddress, an AddressVoEntity.
 */
package com.fenlerix.dayi.business.entity;

public class AddressDetailEntity extends AddressEntity {
    private AddressVoEntity cneeAddress;

    public AddressVoEntity getCneeAddress() {
        return cneeAddress;
    }

    public void setCneeAddress(AddressVoEntity cneeAddress) {
        this.cneeAddress = cneeAddress;
    }
}

/*
 * One trade log row that can be passed between screens as a Parcelable. writeToParcel writes the
 * nine string fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in exactly that order. A new field must be added at the same position in both places.
 */
package com.fenlerix.dayi.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 交易流水；以 Parcelable 传给详情页
 */
public class TradeLogEntity implements Parcelable {
    /**
     * 交易类型
     */
    private String payTypeStr;
    /**
     * 发生金额，支出以 "-" 开头
     */
    private String accrualCopy;
    /**
     * 可用余额
     */
    private String userable;
    private String balance;
    /**
     * 毫秒时间戳
     */
    private String createDate;
    private String bizType;
    private String remark;
    private String serId;
    private String contractId;

    /**
     * Needed because declaring the Parcel constructor removes Java's implicit no-arg constructor.
     */
    public TradeLogEntity() {
    }

    /**
     * Reads must match writeToParcel's order exactly; since every field is a String, swapping two
     * reads silently swaps their values without any error.
     */
    protected TradeLogEntity(Parcel in) {
        payTypeStr = in.readString();
        accrualCopy = in.readString();
        userable = in.readString();
        balance = in.readString();
        createDate = in.readString();
        bizType = in.readString();
        remark = in.readString();
        serId = in.readString();
        contractId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payTypeStr);
        dest.writeString(accrualCopy);
        dest.writeString(userable);
        dest.writeString(balance);
        dest.writeString(createDate);
        dest.writeString(bizType);
        dest.writeString(remark);
        dest.writeString(serId);
        dest.writeString(contractId);
    }

    @Override
    public int describeContents() {
        // 0 means the flattened contents hold no file descriptors.
        return 0;
    }

    /**
     * Android looks up this public static field by the exact name CREATOR to rebuild the object
     * from a Parcel.
     */
    public static final Creator<TradeLogEntity> CREATOR = new Creator<TradeLogEntity>() {
        @Override
        public TradeLogEntity createFromParcel(Parcel in) {
            return new TradeLogEntity(in);
        }

        @Override
        public TradeLogEntity[] newArray(int size) {
            // Only allocates an array of the requested size; its elements are null.
            return new TradeLogEntity[size];
        }
    };

    public String getPayTypeStr() {
        return payTypeStr;
    }

    /**
     * Signed text, e.g. "-50.00" for money going out, so direction is read from a leading "-".
     */
    public String getAccrualCopy() {
        return accrualCopy;
    }

    /**
     * userable is the usable balance and is kept separate from balance.
     */
    public String getUserable() {
        return userable;
    }

    public String getBalance() {
        return balance;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getBizType() {
        return bizType;
    }

    public String getRemark() {
        return remark;
    }

    public String getSerId() {
        return serId;
    }

    public String getContractId() {
        return contractId;
    }
}

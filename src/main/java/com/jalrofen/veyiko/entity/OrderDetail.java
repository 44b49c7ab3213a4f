/*
 * Holds one order's values as strings for a detail screen. Only statusName, store_name,
 * channel_name, settle_name and rate have setters, so those five are the ones that can be replaced
 * after the reply arrives, while every other field keeps its received value.
 */
package com.jalrofen.veyiko.entity;

/**
 * One order; the screen rewrites the display fields before binding.
 */
public class OrderDetail {
    private String billno;
    private String status;
    /**
     * Kept apart from status, so the raw code stays readable after the display text is set.
     */
    private String statusName;
    private String amount;
    private String receipt_amount;
    private String discount_fee;
    private String paid_at;
    private String store_name;
    private String channel_name;
    private String settle_name;
    /**
     * A string like every other value here; any formatting for display has to happen before
     * setRate is called.
     */
    private String rate;
    private String pay_name;
    private String remark;

    public String getBillno() {
        return billno;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getAmount() {
        return amount;
    }

    public String getReceipt_amount() {
        return receipt_amount;
    }

    public String getDiscount_fee() {
        return discount_fee;
    }

    public String getPaid_at() {
        return paid_at;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public String getSettle_name() {
        return settle_name;
    }

    public void setSettle_name(String settle_name) {
        this.settle_name = settle_name;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getPay_name() {
        return pay_name;
    }

    public String getRemark() {
        return remark;
    }
}

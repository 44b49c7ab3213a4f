/*
 * Holds eight string properties for data binding: a start and end time, a running value, store and
 * cashier names with their ids, and an order count. Each setter stores the value and then fires
 * notifyPropertyChanged with that property's BR id, so a bound layout refreshes only the matching
 * view. Values are stored as given and are never parsed. Times and counts therefore stay in
 * whatever text form the caller supplies, and null is accepted.
 */
package com.jalrofen.veyiko.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.jalrofen.veyiko.BR;

/**
 * Unlike ReceiverBean and User, this class does not implement Serializable, so it cannot be put
 * into an Intent or Bundle as a Serializable.
 */
public class RunningBean extends BaseObservable {
    private String startTime;
    private String endTime;
    private String running;
    private String storeName;
    private String storeId;
    private String cashierName;
    private String cashierId;
    private String orderCount;
    @Bindable
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
        notifyPropertyChanged(BR.startTime);
    }
    @Bindable
    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
        notifyPropertyChanged(BR.endTime);
    }
    @Bindable
    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
        notifyPropertyChanged(BR.storeName);
    }
    @Bindable
    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
        notifyPropertyChanged(BR.storeId);
    }
    @Bindable
    public String getCashierName() {
        return cashierName;
    }

    public void setCashierName(String cashierName) {
        this.cashierName = cashierName;
        notifyPropertyChanged(BR.cashierName);
    }
    @Bindable
    public String getCashierId() {
        return cashierId;
    }

    public void setCashierId(String cashierId) {
        this.cashierId = cashierId;
        notifyPropertyChanged(BR.cashierId);
    }

    /**
     * running is a plain string like the others. Nothing here derives it from the times or the
     * count; whoever sets it decides its content.
     */
    @Bindable
    public String getRunning() {
        return running;
    }

    public void setRunning(String running) {
        this.running = running;
        notifyPropertyChanged(BR.running);
    }

    @Bindable
    public String getOrderCount() {
        return orderCount;
    }

    /**
     * orderCount is kept as a String, so a caller that needs arithmetic must parse it and handle
     * null or non-numeric text itself.
     */
    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
        notifyPropertyChanged(BR.orderCount);
    }

    /**
     * Prints the time, store and cashier fields as quoted name='value' pairs. A null field prints
     * as 'null'.
     */
    @Override
    public String toString() {
        return "PgRunningBean{" +
                "startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", storeName='" + storeName + '\'' +
                ", storeId='" + storeId + '\'' +
                ", cashierName='" + cashierName + '\'' +
                ", cashierId='" + cashierId + '\'' +
                '}';
    }
}

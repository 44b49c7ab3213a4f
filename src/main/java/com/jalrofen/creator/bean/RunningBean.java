/*
 * Holds eight observable text properties: startTime, endTime, storeName, storeId, cashierName,
 * cashierId, running and orderCount. Each getter is @Bindable, and each setter writes its field
 * before calling notifyPropertyChanged, so a bound view that reads the getter on notification
 * already sees the new value. All values are kept as strings, so times and counts are neither
 * parsed nor checked here.
 */
package com.jalrofen.creator.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.jalrofen.veyiko.BR;


public class RunningBean extends BaseObservable{

    /**
     * All fields start as null until their setter runs, so a layout bound before then receives
     * null for each property.
     */
    private String startTime;
    private String endTime;
    private String storeName;
    private String storeId;
    private String cashierName;
    private String cashierId;
    private String running;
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
     * orderCount is a String, so any arithmetic on it needs parsing first; a non-numeric value is
     * stored as given.
     */
    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
        notifyPropertyChanged(BR.orderCount);
    }

    @Override
    public String toString() {
        // Lists the first six properties only; running and orderCount are not part of the text.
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

/*
 * Gathers values for one bound view: a store's background, logo, name and opening time, two income
 * strings, an open-status label, an online-status code, a product id, and two held objects, an
 * EvtValue and a PgAds. Each property has a @Bindable getter and a setter that stores the value
 * and then notifies through its BR id, so bound views update one property at a time. No setter
 * checks or converts input; all strings start null and onlineStatus starts at 0.
 */
package com.jalrofen.pingou.been;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.jalrofen.pingou.entity.PgAds;
import com.jalrofen.veyiko.BR;
import com.jalrofen.veyiko.entity.EvtValue;

/**
 * Unlike PGStore this class is not Serializable, so it cannot be put whole into a Bundle as a
 * Serializable value.
 */
public class PgMainBean extends BaseObservable  {
    private String storeBg;
    private String storeLogo;
    private String openTime;
    private String storeName;
    /**
     * Both income values are display strings and are shown exactly as set, with no currency or
     * decimal formatting applied here.
     */
    private String todayIncome;
    private String historyIncome;
    /**
     * openStatusName and onlineStatus are independent. Setting one leaves the other untouched, so
     * a caller changing the status sets both when a label and a code are bound.
     */
    private String openStatusName;
    private String productId;
    /**
     * value and ads are held by reference. Their setters fire on every call,
     * and changes made inside the held object don't notify through this bean.
     */
    private EvtValue value;
    private int onlineStatus;
    private PgAds ads;

    @Bindable
    public String getStoreBg() {
        return storeBg;
    }

    public void setStoreBg(String storeBg) {
        this.storeBg = storeBg;
        notifyPropertyChanged(BR.storeBg);
    }

    @Bindable
    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
        notifyPropertyChanged(BR.openTime);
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
    public String getTodayIncome() {
        return todayIncome;
    }

    public void setTodayIncome(String todayIncome) {
        this.todayIncome = todayIncome;
        notifyPropertyChanged(BR.todayIncome);
    }

    @Bindable
    public String getHistoryIncome() {
        return historyIncome;
    }

    public void setHistoryIncome(String historyIncome) {
        this.historyIncome = historyIncome;
        notifyPropertyChanged(BR.historyIncome);
    }

    @Bindable
    public String getOpenStatusName() {
        return openStatusName;
    }

    public void setOpenStatusName(String openStatusName) {
        this.openStatusName = openStatusName;
        notifyPropertyChanged(BR.openStatusName);
    }
    @Bindable
    public int getOnlineStatus() {
        return onlineStatus;
    }

    /**
     * Notifies even when the code is unchanged; a view bound to onlineStatus re-reads it on every
     * call.
     */
    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
        notifyPropertyChanged(BR.onlineStatus);
    }
    @Bindable
    public PgAds getAds() {
        return ads;
    }

    public void setAds(PgAds ads) {
        this.ads = ads;
        notifyPropertyChanged(BR.ads);
    }
    @Bindable
    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
        notifyPropertyChanged(BR.storeLogo);
    }
    @Bindable
    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
        notifyPropertyChanged(BR.productId);
    }

    @Bindable
    public EvtValue getValue() {
        return value;
    }

    public void setValue(EvtValue value) {
        this.value = value;
        notifyPropertyChanged(BR.value);
    }

    /**
     * value and ads print through their own toString, or as null when unset. The strings are
     * quoted, e.g. storeName='null', while onlineStatus is bare, e.g. onlineStatus=0.
     */
    @Override
    public String toString() {
        return "PgMainBean{" +
                "storeBg='" + storeBg + '\'' +
                ", storeLogo='" + storeLogo + '\'' +
                ", openTime='" + openTime + '\'' +
                ", storeName='" + storeName + '\'' +
                ", todayIncome='" + todayIncome + '\'' +
                ", historyIncome='" + historyIncome + '\'' +
                ", openStatusName='" + openStatusName + '\'' +
                ", productId='" + productId + '\'' +
                ", value=" + value +
                ", onlineStatus=" + onlineStatus +
                ", ads=" + ads +
                '}';
    }
}

/*
 * Holds the text shown for a store: background, logo, opening time, name, today's income and
 * count, total income and open-status name. All eight properties are Strings with a @Bindable
 * getter and a notifying setter, so a layout bound to the bean refreshes field by field as values
 * arrive.
 */
package com.jalrofen.subs.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.jalrofen.veyiko.BR;

/**
 * 零售商家
 */

public class SubMainBean extends BaseObservable {

    /**
     * Income and counts are kept as Strings, so any number formatting or arithmetic must happen
     * before they are set or after they are read.
     */
    private String storeBg;
    private String storeLogo;
    private String openTime;
    private String storeName;
    private String todayIncome;
    private String todayNum;
    private String historyIncome;
    private String openStatusName;

    @Bindable
    public String getStoreBg() {
        return storeBg;
    }

    /**
     * Each setter notifies one fixed id tied to its property name. A new bindable field needs its own matching id, or bound views will not
     * update.
     */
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
    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
        notifyPropertyChanged(BR.storeLogo);
    }

    @Bindable
    public String getTodayNum() {
        return todayNum;
    }

    public void setTodayNum(String todayNum) {
        this.todayNum = todayNum;
        notifyPropertyChanged(BR.todayNum);
    }

    @Override
    public String toString() {
        // Prints all eight properties in field declaration order, each String value in single
        // quotes and a null value as null.
        return "SubMainBean{" +
                "storeBg='" + storeBg + '\'' +
                ", storeLogo='" + storeLogo + '\'' +
                ", openTime='" + openTime + '\'' +
                ", storeName='" + storeName + '\'' +
                ", todayIncome='" + todayIncome + '\'' +
                ", todayNum='" + todayNum + '\'' +
                ", historyIncome='" + historyIncome + '\'' +
                ", openStatusName='" + openStatusName + '\'' +
                '}';
    }
}

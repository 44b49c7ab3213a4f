/*
 * Keeps the paging counters, the loading flag and the filter values that a list screen binds to
 * and reads back when it queries. The filter values are order number, withdraw status and its
 * display name, time range and amount fields. Every setter writes its field and then raises that
 * property's BR id, so a layout bound to startTime redraws when setStartTime runs. page and
 * pagesize start at 0 and isLoading at false, and no setter checks ranges, so zero or negative
 * paging values pass through unchanged.
 */
package com.jalrofen.creator.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.jalrofen.veyiko.BR;

/**
 * Observable filter and paging state for a balance or withdrawal list.
 */
public class BalanceBean extends BaseObservable {
    private int page;
    private int pagesize;
    private boolean isLoading;
    private String orderNo;
    private String withdrawStatus;
    private String withdrawStatusName;
    private String startTime;
    private String endTime;
    private String withdrawYes;
    private String withdrawNo;
    private String money;

    @Bindable
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
        notifyPropertyChanged(BR.page);
    }

    @Bindable
    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
        notifyPropertyChanged(BR.pagesize);
    }

    /**
     * The binding compiler drops the is prefix from a boolean getter and lowers the next letter,
     * so isLoading() becomes loading. That is the name BR.loading carries in the setter, not
     * isLoading.
     */
    @Bindable
    public boolean isLoading() {
        return isLoading;
    }

    /**
     * The getter isLoading() and the setter setLoading() together make the bindable property
     * "loading". Renaming either side breaks that pairing.
     */
    public void setLoading(boolean loading) {
        isLoading = loading;
        notifyPropertyChanged(BR.loading);
    }

    @Bindable
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        notifyPropertyChanged(BR.orderNo);
    }

    @Bindable
    public String getWithdrawStatus() {
        return withdrawStatus;
    }

    /**
     * withdrawStatus and withdrawStatusName are stored and notified independently. Setting the
     * status does not update the name, so a caller that changes one must set the other to keep
     * them in step.
     */
    public void setWithdrawStatus(String withdrawStatus) {
        this.withdrawStatus = withdrawStatus;
        notifyPropertyChanged(BR.withdrawStatus);
    }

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
    public String getWithdrawYes() {
        return withdrawYes;
    }

    public void setWithdrawYes(String withdrawYes) {
        this.withdrawYes = withdrawYes;
        notifyPropertyChanged(BR.withdrawYes);
    }

    @Bindable
    public String getWithdrawNo() {
        return withdrawNo;
    }

    public void setWithdrawNo(String withdrawNo) {
        this.withdrawNo = withdrawNo;
        notifyPropertyChanged(BR.withdrawNo);
    }

    @Bindable
    public String getWithdrawStatusName() {
        return withdrawStatusName;
    }

    public void setWithdrawStatusName(String withdrawStatusName) {
        this.withdrawStatusName = withdrawStatusName;
        notifyPropertyChanged(BR.withdrawStatusName);
    }

    @Bindable
    public String getMoney() {
        return money;
    }

    /**
     * money is text, not a number, so any arithmetic needs parsing by the caller. CkWithdrawBean
     * raises the same BR.money id. Callbacks are registered per instance, so the two beans never
     * refresh each other.
     */
    public void setMoney(String money) {
        this.money = money;
        notifyPropertyChanged(BR.money);
    }

    @Override
    public String toString() {
        // int and boolean fields print bare while strings are quoted. A fresh bean gives page=0,
        // pagesize=0, isLoading=false, orderNo='null', and so on for the rest.
        return "BalanceBean{" +
                "page=" + page +
                ", pagesize=" + pagesize +
                ", isLoading=" + isLoading +
                ", orderNo='" + orderNo + '\'' +
                ", withdrawStatus='" + withdrawStatus + '\'' +
                ", withdrawStatusName='" + withdrawStatusName + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", withdrawYes='" + withdrawYes + '\'' +
                ", withdrawNo='" + withdrawNo + '\'' +
                ", money='" + money + '\'' +
                '}';
    }
}

/*
 * Holds the filter and paging state for one query of running records: start and end time, store id
 * and name, running type, channel type and name, plus page number, page size and a loading flag.
 * Each String field has a @Bindable getter and a setter that stores the value and then calls
 * notifyPropertyChanged with the matching generated BR id, so views bound through data binding
 * re-read only that value. page, pagesize and isLoading are plain fields whose setters notify
 * nothing, so bound views are not refreshed when they change.
 */
package com.jalrofen.subs.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.jalrofen.veyiko.BR;

public class SubRunningBean extends BaseObservable {
    private String startTime;
    private String endTime;
    private String storeId;
    private String storeName;
    private String runningType;
    /**
     * No range check is made: a page of 0 or a negative size is stored as given, and both stay 0
     * until set.
     */
    private int page;
    private int pagesize;
    private String channelType;
    private String channelTypeName;
    /**
     * Read through isLoading() and written through setLoading(); with no change notification it
     * serves as a flag checked in code rather than a bound value.
     */
    private boolean isLoading;//是否加载中

    @Bindable
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
        // BR.startTime exists because getStartTime is @Bindable; renaming the getter renames the
        // generated constant, so each getter and its setter must change together.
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
    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
        notifyPropertyChanged(BR.storeId);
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
    public String getRunningType() {
        return runningType;
    }

    public void setRunningType(String runningType) {
        this.runningType = runningType;
        notifyPropertyChanged(BR.runningType);
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    @Bindable
    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
        notifyPropertyChanged(BR.channelType);
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    @Bindable
    public String getChannelTypeName() {
        return channelTypeName;
    }

    public void setChannelTypeName(String channelTypeName) {
        this.channelTypeName = channelTypeName;
        notifyPropertyChanged(BR.channelTypeName);
    }

    @Override
    public String toString() {
        return "PgRunningBean{" +
                "startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", storeId='" + storeId + '\'' +
                ", storeName='" + storeName + '\'' +
                ", runningType='" + runningType + '\'' +
                ", page=" + page +
                ", pagesize=" + pagesize +
                ", channelType='" + channelType + '\'' +
                ", channelTypeName='" + channelTypeName + '\'' +
                ", isLoading=" + isLoading +
                '}';
    }
}

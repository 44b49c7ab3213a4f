/*
 * Holds the query fields for a bill-record list: a begin and end date, a bill number, a status
 * with its display name, store and son id/name pairs, and page and size for paging. Each setter
 * updates its field and then notifies its own BR id. Two-way bindings in a filter form can
 * therefore push input in and show chosen values. Fields start null or 0 and are not validated.
 */
package com.jalrofen.creator.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.jalrofen.veyiko.BR;

public class BalanceRecordBean extends BaseObservable {
    private String beginDate;//起始日期
    private String endDate;//终止日期
    private String billno;//流水号
    private String status;
    private String statusName;
    private String storeId;
    private String storeName;
    private String sonName;
    private String sonId;
    private int page;
    private int size;

    @Bindable
    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
        notifyPropertyChanged(BR.beginDate);
    }

    @Bindable
    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
        notifyPropertyChanged(BR.endDate);
    }

    @Bindable
    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
        notifyPropertyChanged(BR.billno);
    }

    @Bindable
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
        notifyPropertyChanged(BR.status);
    }

    @Bindable
    public int getPage() {
        return page;
    }

    /**
     * page notifies BR.page, the same id BalanceBean uses. BR ids are per property name, not per
     * class, and each bean's notifications reach only the observers registered on that instance.
     */
    public void setPage(int page) {
        this.page = page;
        notifyPropertyChanged(BR.page);
    }

    @Bindable
    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
        // size is its own property and differs from BalanceBean's pagesize. Code
        // moving values between the two beans must call the matching setter.
        notifyPropertyChanged(BR.size);
    }

    @Bindable
    public String getStatusName() {
        return statusName;
    }

    /**
     * status and statusName notify separately. Changing one leaves views bound to the
     * other unchanged.
     */
    public void setStatusName(String statusName) {
        this.statusName = statusName;
        notifyPropertyChanged(BR.statusName);
    }

    @Bindable
    public String getStoreId() {
        return storeId;
    }

    /**
     * storeId notifies only storeId, so a view showing storeName keeps its old text until
     * setStoreName is also called. Picking a store needs both setters, so the id sent in a query
     * matches the name shown.
     */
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
    public String getSonId() {
        return sonId;
    }

    /**
     * sonId and sonName pair up the same way as the store fields, and each must be set separately.
     */
    public void setSonId(String sonId) {
        this.sonId = sonId;
        notifyPropertyChanged(BR.sonId);
    }

    @Bindable
    public String getSonName() {
        return sonName;
    }

    public void setSonName(String sonName) {
        this.sonName = sonName;
        notifyPropertyChanged(BR.sonName);
    }

    @Override
    public String toString() {
        // Every field is printed, with page and size unquoted. A bean with only page set to 2
        // prints page=2, size=0 and 'null' for each of the nine string fields.
        return "BalanceRecordBean{" +
                "beginDate='" + beginDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", billno='" + billno + '\'' +
                ", status='" + status + '\'' +
                ", statusName='" + statusName + '\'' +
                ", storeId='" + storeId + '\'' +
                ", storeName='" + storeName + '\'' +
                ", sonName='" + sonName + '\'' +
                ", sonId='" + sonId + '\'' +
                ", page=" + page +
                ", size=" + size +
                '}';
    }
}

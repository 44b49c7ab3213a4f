/*
 * Holds the order list's paging state and its shown filter and totals. page, size and loading are
 * plain fields without notification. The two dates and three totals are @Bindable and notify the
 * layout when set.
 */
package com.jalrofen.veyiko.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.jalrofen.veyiko.BR;

/**
 * Observable filter and totals of the order list: the dates and totals are shown by
 * activity_orders; page, size and loading drive the paging.
 */
public class OrdersBean extends BaseObservable {
    /**
     * page and size start at 0 and loading at false until a caller sets them.
     */
    private int page;
    private int size;
    /**
     * Has no notification, so it can gate repeated requests without redrawing the view.
     */
    private boolean loading;
    private String startDate;
    private String endDate;
    /**
     * Totals are kept as display strings, so no number formatting or summing happens in this bean.
     */
    private String totalCount;
    private String totalAmount;
    private String totalReceiptAmount;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Bindable
    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
        notifyPropertyChanged(BR.startDate);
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
    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
        notifyPropertyChanged(BR.totalCount);
    }

    @Bindable
    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
        notifyPropertyChanged(BR.totalAmount);
    }

    @Bindable
    public String getTotalReceiptAmount() {
        return totalReceiptAmount;
    }

    public void setTotalReceiptAmount(String totalReceiptAmount) {
        this.totalReceiptAmount = totalReceiptAmount;
        notifyPropertyChanged(BR.totalReceiptAmount);
    }
}

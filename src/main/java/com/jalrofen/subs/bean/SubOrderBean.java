/*
 * Holds the filter and paging state for an order list. Payment state, payment type, order type,
 * store, store user and distribution type each come as a code field paired with a display-name
 * field. Beside these sit a start time, an end time, the page and the page size. All of these
 * notify bound views when set; the loading flag and interType do not.
 */
package com.jalrofen.subs.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.jalrofen.veyiko.BR;

/**
 * 零售订单列表接收数据
 */

public class SubOrderBean extends BaseObservable {

    /**
     * Each code field travels with a separate name field, and setting one does not set the other,
     * so callers must keep the pair in step.
     */
    private String paystate;// 支付状态
    private String payStateName;
    private String paytype;     // 支付方式
    private String payTypeName;
    private String type;// 订单类型
    private String typeName;
    private String store_id;// 店铺id
    private String storeName;
    private String store_user_id;// 营业员id
    private String storeUserName;
    private String distribute_type;// 配送方式
    private String distributeName;
    /**
     * start_at and end_at are plain Strings; no date format, and no order between the two, is
     * checked here.
     */
    private String start_at;// 开始时间
    private String end_at;// 结束时间

    /**
     * page and pagesize stay 0 until set.
     */
    private int page;   // 分页
    private int pagesize;   // 显示条数

    private boolean isLoading;
    private int interType;


    @Bindable
    public String getPaystate() {
        return paystate;
    }

    /**
     * Each setter stores the value and notifies the id generated from its getter name; for
     * example, getPaystate gives BR.paystate and getStore_id gives BR.store_id.
     */
    public void setPaystate(String paystate) {
        this.paystate = paystate;
        notifyPropertyChanged(BR.paystate);
    }

    @Bindable
    public String getPayStateName() {
        return payStateName;
    }

    public void setPayStateName(String payStateName) {
        this.payStateName = payStateName;
        notifyPropertyChanged(BR.payStateName);
    }

    @Bindable
    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
        notifyPropertyChanged(BR.paytype);
    }

    @Bindable
    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
        notifyPropertyChanged(BR.payTypeName);
    }

    @Bindable
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }

    @Bindable
    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
        notifyPropertyChanged(BR.typeName);
    }

    @Bindable
    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
        notifyPropertyChanged(BR.store_id);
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
    public String getStore_user_id() {
        return store_user_id;
    }

    public void setStore_user_id(String store_user_id) {
        this.store_user_id = store_user_id;
        notifyPropertyChanged(BR.store_user_id);
    }

    @Bindable
    public String getStoreUserName() {
        return storeUserName;
    }

    public void setStoreUserName(String storeUserName) {
        this.storeUserName = storeUserName;
        notifyPropertyChanged(BR.storeUserName);
    }

    @Bindable
    public String getDistribute_type() {
        return distribute_type;
    }

    public void setDistribute_type(String distribute_type) {
        this.distribute_type = distribute_type;
        notifyPropertyChanged(BR.distribute_type);
    }

    @Bindable
    public String getDistributeName() {
        return distributeName;
    }

    public void setDistributeName(String distributeName) {
        this.distributeName = distributeName;
        notifyPropertyChanged(BR.distributeName);
    }

    @Bindable
    public String getStart_at() {
        return start_at;
    }

    public void setStart_at(String start_at) {
        this.start_at = start_at;
        notifyPropertyChanged(BR.start_at);
    }

    @Bindable
    public String getEnd_at() {
        return end_at;
    }

    public void setEnd_at(String end_at) {
        this.end_at = end_at;
        notifyPropertyChanged(BR.end_at);
    }

    @Bindable
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        // There is no range check: a page of 0 or below is stored and notified as given.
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


    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public int getInterType() {
        return interType;
    }

    /**
     * interType is not observed either; its value is only stored and returned.
     */
    public void setInterType(int interType) {
        this.interType = interType;
    }

    @Override
    public String toString() {
        // The text is labelled PgOrderBean and prints the code fields, the times and the paging
        // values, but none of the name fields, the loading flag or interType.
        return "PgOrderBean{" +
                "paystate='" + paystate + '\'' +
                ", paytype='" + paytype + '\'' +
                ", type='" + type + '\'' +
                ", store_id='" + store_id + '\'' +
                ", store_user_id='" + store_user_id + '\'' +
                ", distribute_type='" + distribute_type + '\'' +
                ", start_at='" + start_at + '\'' +
                ", end_at='" + end_at + '\'' +
                ", page=" + page +
                ", pagesize=" + pagesize +
                '}';
    }
}

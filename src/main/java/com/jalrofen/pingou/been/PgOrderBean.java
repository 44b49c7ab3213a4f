/*
 * Holds an order filter as pairs of a code and its display name: paystate with payStateName,
 * paytype with payTypeName, type with typeName, store_id with storeName, store_user_id with
 * storeUserName, and distribute_type with distributeName. It also holds a start_at to end_at range
 * and paging values. Each setter changes one side of a pair only, so a caller that picks an option
 * sets both the code and its name. Most properties notify through their BR id, but isLoading and
 * interType are plain fields with no @Bindable and no notification.
 */
package com.jalrofen.pingou.been;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.jalrofen.veyiko.BR;

public class PgOrderBean extends BaseObservable {
    /**
     * Codes and names are both strings. Nothing here maps a code to its name or clears a name when
     * its code is set to null.
     */
    private String paystate;
    private String paytype;
    private String type;//订单类型
    private String store_id;
    private String store_user_id;
    private String distribute_type;
    /**
     * start_at and end_at stay as text; nothing checks that either parses as a date or that
     * start_at comes before end_at.
     */
    private String start_at;
    private String end_at;
    /**
     * page and pagesize start at 0 and, unlike isLoading, their setters notify.
     */
    private int page;
    private int pagesize;
    private boolean isLoading;
    private String payStateName;//付款状态名称
    private String payTypeName;//付款方式名称
    private String typeName;//订单类型名称
    private String storeName;//门店名称
    private String storeUserName;//门店用户名称
    private String distributeName;//配送方式名称


    @Bindable
    public String getPaystate() {
        return paystate;
    }

    /**
     * Leaves payStateName as it was, so a view bound to the name keeps its old text until
     * setPayStateName is called as well.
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

    /**
     * Does not look up or change storeName, so the bound name shows whatever was last set there,
     * even if it belongs to another store_id.
     */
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

    /**
     * interType is declared among the methods rather than with the other fields; it starts at 0
     * and, like isLoading, is not observable.
     */
    private int interType;

    public int getInterType() {
        return interType;
    }

    public void setInterType(int interType) {
        this.interType = interType;
    }

    /**
     * Prints the codes, the range and the paging values, but none of the *Name fields, isLoading
     * or interType. A fresh bean, for example, gives paystate='null' and page=0.
     */
    @Override
    public String toString() {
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

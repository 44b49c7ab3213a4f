/*
 * Carries one goods item of a store: ids, name, current and former price, picture, stock and sales
 * counts, sort index, recommendation and listing flags, timestamps, type name and a count. Every
 * value except type is a String kept exactly as set, with no parsing or checks. Most setters
 * notify data binding through the matching BR id, while type and hideName change silently.
 * getHideName derives a display label from hide instead of returning a stored value. The class is
 * Serializable, so a whole item can travel in a Bundle or Intent.
 */
package com.jalrofen.subs.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.jalrofen.veyiko.BR;
import java.io.Serializable;

/**
 * Because BaseObservable is not Serializable, only the fields declared here are written; a
 * deserialized copy is rebuilt through BaseObservable's no-arg constructor and has no
 * property-change listeners. No serialVersionUID is declared, so the JVM computes one from the
 * class shape and adding or removing members stops older serialized copies from reading back.
 */
public class SubGoods extends BaseObservable implements Serializable{
    private String id;
    private String store_id;
    private String storeName;
    private String good_type_id;
    private String name;//商品名
    /**
     * Prices are text; no setter checks the format, so code that parses them must handle null or
     * non-numeric values.
     */
    private String money;//价格
    private String old_money;//原价
    private String good_pics;//商品图片
    private String stock_number;//库存
    private String sales_number;//销售量
    private String sort;//序号
    private String rec_status;//推荐
    /**
     * Read by getHideName: only the exact text "0" counts as listed; every other value, including
     * null, is shown as delisted.
     */
    private String hide;//上架状态
    /**
     * Overwritten on every getHideName call, so after a read it matches the current hide value.
     */
    private String hideName;
    private String remark;
    private String created_at;
    private String updated_at;
    private String good_type_name;
    /**
     * Plain int that defaults to 0; its setter sends no change notification.
     */
    private int type;
    private String count;//商品数量

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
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
    public String getGood_type_id() {
        return good_type_id;
    }

    public void setGood_type_id(String good_type_id) {
        this.good_type_id = good_type_id;
        notifyPropertyChanged(BR.good_type_id);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
        notifyPropertyChanged(BR.money);
    }

    @Bindable
    public String getOld_money() {
        return old_money;
    }

    public void setOld_money(String old_money) {
        this.old_money = old_money;
        notifyPropertyChanged(BR.old_money);
    }

    @Bindable
    public String getGood_pics() {
        return good_pics;
    }

    public void setGood_pics(String good_pics) {
        this.good_pics = good_pics;
        notifyPropertyChanged(BR.good_pics);
    }

    @Bindable
    public String getStock_number() {
        return stock_number;
    }

    public void setStock_number(String stock_number) {
        this.stock_number = stock_number;
        notifyPropertyChanged(BR.stock_number);
    }

    @Bindable
    public String getSales_number() {
        return sales_number;
    }

    public void setSales_number(String sales_number) {
        this.sales_number = sales_number;
        notifyPropertyChanged(BR.sales_number);
    }

    @Bindable
    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
        notifyPropertyChanged(BR.sort);
    }

    @Bindable
    public String getRec_status() {
        return rec_status;
    }

    public void setRec_status(String rec_status) {
        this.rec_status = rec_status;
        notifyPropertyChanged(BR.rec_status);
    }

    @Bindable
    public String getHide() {
        return hide;
    }

    public void setHide(String hide) {
        this.hide = hide;
        notifyPropertyChanged(BR.hide);
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(BR.remark);
    }

    @Bindable
    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
        notifyPropertyChanged(BR.created_at);
    }

    @Bindable
    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
        notifyPropertyChanged(BR.updated_at);
    }

    @Bindable
    public String getGood_type_name() {
        return good_type_name;
    }

    public void setGood_type_name(String good_type_name) {
        this.good_type_name = good_type_name;
        notifyPropertyChanged(BR.good_type_name);
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
        notifyPropertyChanged(BR.storeName);
    }

    @Bindable
    public String getStoreName() {
        return storeName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getHideName() {
        if ("0".equals(hide)) {
            hideName = "已上架";
        } else {
            hideName = "已下架";
        }
        return hideName;
    }
    @Bindable
    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
        notifyPropertyChanged(BR.count);
    }

    /**
     * The stored label lasts only until the next getHideName call replaces it with the one derived
     * from hide, so changing hide is what changes the shown label.
     */
    public void setHideName(String hideName) {
        this.hideName = hideName;
    }

    @Override
    public String toString() {
        return "SubGoods{" +
                "id='" + id + '\'' +
                ", store_id='" + store_id + '\'' +
                ", storeName='" + storeName + '\'' +
                ", good_type_id='" + good_type_id + '\'' +
                ", name='" + name + '\'' +
                ", money='" + money + '\'' +
                ", old_money='" + old_money + '\'' +
                ", good_pics='" + good_pics + '\'' +
                ", stock_number='" + stock_number + '\'' +
                ", sales_number='" + sales_number + '\'' +
                ", sort='" + sort + '\'' +
                ", rec_status='" + rec_status + '\'' +
                ", hide='" + hide + '\'' +
                ", hideName='" + hideName + '\'' +
                ", remark='" + remark + '\'' +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", good_type_name='" + good_type_name + '\'' +
                ", type=" + type +
                '}';
    }
}

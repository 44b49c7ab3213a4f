/*
 * Holds one store record as twenty-nine string properties, each with a @Bindable getter and a
 * setter that stores the value and then calls notifyPropertyChanged with the matching generated BR
 * id, so any layout bound to that getter re-reads it. No setter parses, checks or derives
 * anything. The three *_name fields and provinceCityRegion are set independently of
 * store_province, store_city and store_region, so keeping them in step is up to the caller.
 * Implementing Serializable lets an instance be passed whole wherever a Serializable is accepted,
 * but the listener state inherited from BaseObservable is not written.
 */
package com.jalrofen.pingou.been;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.jalrofen.veyiko.BR;
import java.io.Serializable;

/**
 * BaseObservable is not Serializable, so only the fields declared here are written. On reading
 * back, its public no-argument constructor runs and the copy starts with no registered callbacks,
 * so a layout must be bound to the new instance before it gets updates. No serialVersionUID is
 * declared, so the default id computed from the class shape is used, and adding or removing a
 * member changes that id.
 */
public class PGStore  extends BaseObservable implements Serializable {
    /**
     * Every field starts null and stays a raw string, and nothing converts it. Values such as
     * print_num, distribute_cost or sort must be parsed by the caller before any arithmetic or
     * ordering, since text comparison puts "10" before "9".
     */
    private String store_region;
    private String yunpay_id;
    private String print_num;
    private String store_city_name;
    private String store_province_name;
    private String store_region_name;
    /**
     * Nothing here builds provinceCityRegion from the province, city and region names; it changes
     * only through its own setter.
     */
    private String provinceCityRegion;

    private String id;
    private String user_id;
    private String community_id;
    private String classficate_id;
    private String name;
    private String store_logo;
    private String store_bg;
    private String store_province;
    private String store_city;
    private String store_address;
    private String phone;
    private String nonce;
    private String main_business;
    private String delivery;
    private String distribute_cost;
    private String start_at;
    private String sort;
    private String hide;
    private String state;
    private String remark;
    private String created_at;
    private String updated_at;

    @Bindable
    public String getId() {
        return id;
    }

    /**
     * Like every setter here, this notifies on each call, even when the new value equals the old
     * one, so bound views re-read the getter every time.
     */
    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    @Bindable
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
        notifyPropertyChanged(BR.user_id);
    }

    @Bindable
    public String getCommunity_id() {
        return community_id;
    }

    public void setCommunity_id(String community_id) {
        this.community_id = community_id;
        notifyPropertyChanged(BR.community_id);
    }

    @Bindable
    public String getClassficate_id() {
        return classficate_id;
    }

    public void setClassficate_id(String classficate_id) {
        this.classficate_id = classficate_id;
        notifyPropertyChanged(BR.classficate_id);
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
    public String getStore_logo() {
        return store_logo;
    }

    public void setStore_logo(String store_logo) {
        this.store_logo = store_logo;
        notifyPropertyChanged(BR.store_logo);
    }

    @Bindable
    public String getStore_bg() {
        return store_bg;
    }

    public void setStore_bg(String store_bg) {
        this.store_bg = store_bg;
        notifyPropertyChanged(BR.store_bg);
    }

    @Bindable
    public String getStore_province() {
        return store_province;
    }

    public void setStore_province(String store_province) {
        this.store_province = store_province;
        notifyPropertyChanged(BR.store_province);
    }

    @Bindable
    public String getStore_city() {
        return store_city;
    }

    public void setStore_city(String store_city) {
        this.store_city = store_city;
        notifyPropertyChanged(BR.store_city);
    }

    @Bindable
    public String getStore_address() {
        return store_address;
    }

    public void setStore_address(String store_address) {
        this.store_address = store_address;
        notifyPropertyChanged(BR.store_address);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(BR.phone);
    }

    @Bindable
    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
        notifyPropertyChanged(BR.nonce);
    }

    @Bindable
    public String getMain_business() {
        return main_business;
    }

    public void setMain_business(String main_business) {
        this.main_business = main_business;
        notifyPropertyChanged(BR.main_business);
    }

    @Bindable
    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
        notifyPropertyChanged(BR.delivery);
    }

    @Bindable
    public String getDistribute_cost() {
        return distribute_cost;
    }

    /**
     * Kept as text, so a value such as "5.00" reaches a bound view exactly as given, with no
     * number formatting or rounding.
     */
    public void setDistribute_cost(String distribute_cost) {
        this.distribute_cost = distribute_cost;
        notifyPropertyChanged(BR.distribute_cost);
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
    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
        notifyPropertyChanged(BR.sort);
    }

    /**
     * hide and state are strings, not booleans, so a check against them compares text and "0",
     * "false" and null are three different values.
     */
    @Bindable
    public String getHide() {
        return hide;
    }

    public void setHide(String hide) {
        this.hide = hide;
        notifyPropertyChanged(BR.hide);
    }

    @Bindable
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
        notifyPropertyChanged(BR.state);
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
    // 区县
    @Bindable
    public String getStore_region() {
        return store_region;
    }

    /**
     * Changing store_region leaves store_region_name and provinceCityRegion as they were. A caller
     * switching region sets those too, or a view showing the name falls out of step.
     */
    public void setStore_region(String store_region) {
        this.store_region = store_region;
        notifyPropertyChanged(BR.store_region);
    }
    // 支付id
    @Bindable
    public String getYunpay_id() {
        return yunpay_id;
    }

    public void setYunpay_id(String yunpay_id) {
        this.yunpay_id = yunpay_id;
        notifyPropertyChanged(BR.yunpay_id);
    }

    @Bindable
    public String getPrint_num() {
        return print_num;
    }

    public void setPrint_num(String print_num) {
        this.print_num = print_num;
        notifyPropertyChanged(BR.print_num);
    }

    @Bindable
    public String getStore_city_name() {
        return store_city_name;
    }

    /**
     * Setting a name does not touch the matching code in store_city, so the two can describe
     * different cities if only one is updated.
     */
    public void setStore_city_name(String store_city_name) {
        this.store_city_name = store_city_name;
        notifyPropertyChanged(BR.store_city_name);
    }
    @Bindable
    public String getStore_province_name() {
        return store_province_name;
    }

    public void setStore_province_name(String store_province_name) {
        this.store_province_name = store_province_name;
        notifyPropertyChanged(BR.store_province_name);
    }
    @Bindable
    public String getStore_region_name() {
        return store_region_name;
    }

    public void setStore_region_name(String store_region_name) {
        this.store_region_name = store_region_name;
        notifyPropertyChanged(BR.store_region_name);
    }
    @Bindable
    public String getProvinceCityRegion() {
        return provinceCityRegion;
    }

    public void setProvinceCityRegion(String provinceCityRegion) {
        this.provinceCityRegion = provinceCityRegion;
        notifyPropertyChanged(BR.provinceCityRegion);
    }

    /**
     * Writes the fields in declaration order, each string inside quotes, so an unset field appears
     * as 'null', e.g. phone='null'. The output includes phone, nonce and yunpay_id exactly as they
     * are held.
     */
    @Override
    public String toString() {
        return "PGStore{" +
                "store_region='" + store_region + '\'' +
                ", yunpay_id='" + yunpay_id + '\'' +
                ", print_num='" + print_num + '\'' +
                ", store_city_name='" + store_city_name + '\'' +
                ", store_province_name='" + store_province_name + '\'' +
                ", store_region_name='" + store_region_name + '\'' +
                ", PrivinceCityRegion='" + provinceCityRegion + '\'' +
                ", id='" + id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", community_id='" + community_id + '\'' +
                ", classficate_id='" + classficate_id + '\'' +
                ", name='" + name + '\'' +
                ", store_logo='" + store_logo + '\'' +
                ", store_bg='" + store_bg + '\'' +
                ", store_province='" + store_province + '\'' +
                ", store_city='" + store_city + '\'' +
                ", store_address='" + store_address + '\'' +
                ", phone='" + phone + '\'' +
                ", nonce='" + nonce + '\'' +
                ", main_business='" + main_business + '\'' +
                ", delivery='" + delivery + '\'' +
                ", distribute_cost='" + distribute_cost + '\'' +
                ", start_at='" + start_at + '\'' +
                ", sort='" + sort + '\'' +
                ", hide='" + hide + '\'' +
                ", state='" + state + '\'' +
                ", remark='" + remark + '\'' +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                '}';
    }
}

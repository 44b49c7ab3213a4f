/*
 * Describes one store as a bindable, serializable record: owner, community and category ids, name,
 * logo and background images, province, city and region values with separate display names, a
 * combined province-city-region text, address, phone, business text, delivery settings and cost,
 * start time, sort index, visibility and state flags, average spending, booking and service-mode
 * flags, and timestamps. Every field is a String stored exactly as set. Each setter assigns and
 * then calls notifyPropertyChanged with the BR id generated from the matching @Bindable getter, so
 * bound layouts refresh only that value. The separate region fields and provinceCityRegion change
 * only through their own setters and are not kept in step by this class.
 */
package com.jalrofen.subs.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.jalrofen.veyiko.BR;
import java.io.Serializable;

/**
 * BaseObservable is not Serializable, so serialization writes only the fields declared here; a
 * deserialized copy comes back through BaseObservable's no-arg constructor with no listeners
 * attached. Without a declared serialVersionUID, changing the set of members changes the computed
 * one, and copies written before the change no longer read back.
 */
public class SubStore extends BaseObservable implements Serializable {
    private String store_region;//Store region
    private String yunpay_id;//Yunpay id
    private String print_num;//Print num
    private String store_city_name;//Store city name
    private String store_province_name;//Store province name
    private String store_region_name;//Store region name
    /**
     * Held as its own value: no setter of the province, city or region fields rebuilds it, so it
     * shows only what was last passed to setProvinceCityRegion, or null.
     */
    private String provinceCityRegion;//Province, city and area

    private String id;
    private String user_id;
    private String community_id;
    private String classficate_id;
    private String name;
    private String store_logo;
    private String store_bg;
    /**
     * Kept apart from store_province_name; each has its own setter and BR id, and setting one
     * leaves the other unchanged.
     */
    private String store_province;
    private String store_city;
    private String store_address;
    private String phone;
    /**
     * Stored and bound like any other String; no method here generates, checks or clears it.
     */
    private String nonce;
    private String main_business;
    private String delivery;
    /**
     * Cost is text with no format check; arithmetic on it needs parsing that handles null or
     * non-numeric input.
     */
    private String distribute_cost;
    /**
     * Raw text; any time comparison must parse it first.
     */
    private String start_at;
    private String sort;
    /**
     * Unlike SubGoods, no label is derived from hide here; views get the raw text through getHide.
     */
    private String hide;
    private String state;
    private String remark;
    private String created_at;
    private String updated_at;
    private String avg_consume;
    /**
     * A String flag rather than a boolean, so checks compare text, and it stays null until set
     * because nothing initializes it.
     */
    private String is_later;//是否可以预约
    private String forhere;//配送方式

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        // BR.id is the same generated constant SubGoods and SubQrCode notify with; it names the
        // property only, and a listener tells senders apart by the Observable passed to its
        // callback.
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

    @Bindable
    public String getStore_region() {
        return store_region;
    }

    public void setStore_region(String store_region) {
        this.store_region = store_region;
        notifyPropertyChanged(BR.store_region);
    }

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
        // Notifies only BR.provinceCityRegion; the separate province, city and region properties
        // keep their values, and views bound to them are not refreshed.
        notifyPropertyChanged(BR.provinceCityRegion);
    }

    @Bindable
    public String getAvg_consume() {
        return avg_consume;
    }

    public void setAvg_consume(String avg_consume) {
        this.avg_consume = avg_consume;
        notifyPropertyChanged(BR.avg_consume);
    }

    @Bindable
    public String getIs_later() {
        return is_later;
    }

    public void setIs_later(String is_later) {
        this.is_later = is_later;
        notifyPropertyChanged(BR.is_later);
    }

    @Bindable
    public String getForhere() {
        return forhere;
    }

    public void setForhere(String forhere) {
        this.forhere = forhere;
        notifyPropertyChanged(BR.forhere);
    }

    @Override
    public String toString() {
        // Lists all 32 fields in declaration order, so the region, payment and print fields
        // declared at the top print before id; null fields appear as the word null.
        return "SubStore{" +
                "store_region='" + store_region + '\'' +
                ", yunpay_id='" + yunpay_id + '\'' +
                ", print_num='" + print_num + '\'' +
                ", store_city_name='" + store_city_name + '\'' +
                ", store_province_name='" + store_province_name + '\'' +
                ", store_region_name='" + store_region_name + '\'' +
                ", provinceCityRegion='" + provinceCityRegion + '\'' +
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
                ", avg_consume='" + avg_consume + '\'' +
                ", is_later='" + is_later + '\'' +
                ", forhere='" + forhere + '\'' +
                '}';
    }
}

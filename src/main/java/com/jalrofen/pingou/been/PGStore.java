package com.jalrofen.pingou.been;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

// notifyPropertyChanged ids are the generated data-binding BR field ids
public class PGStore  extends BaseObservable implements Serializable {
    /**
     * Every field is a String and the class is Serializable. BaseObservable keeps its listener
     * registry transient, so a deserialized copy starts with no bound views and must be bound
     * again.
     */
    private String store_region;
    private String yunpay_id;
    private String print_num;
    private String store_city_name;
    private String store_province_name;
    private String store_region_name;
    /**
     * provinceCityRegion is stored on its own. No province, city or region setter rebuilds it, so
     * whoever changes one of those must set this too.
     */
    private String provinceCityRegion;

    private String id;
    private String user_id;
    private String community_id;
    private String classficate_id;
    private String name;
    private String store_logo;
    private String store_bg;
    /**
     * store_province, store_city and store_region each have a matching _name field. Setting one
     * never touches the other, and each setter fires only its own id, so callers set both or the
     * view shows a name for a different code.
     */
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
     * Null is accepted and still fires the change, so bound views receive null as is.
     */
    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(112);
    }

    @Bindable
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
        notifyPropertyChanged(261);
    }

    @Bindable
    public String getCommunity_id() {
        return community_id;
    }

    public void setCommunity_id(String community_id) {
        this.community_id = community_id;
        notifyPropertyChanged(58);
    }

    @Bindable
    public String getClassficate_id() {
        return classficate_id;
    }

    public void setClassficate_id(String classficate_id) {
        this.classficate_id = classficate_id;
        notifyPropertyChanged(54);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(130);
    }

    @Bindable
    public String getStore_logo() {
        return store_logo;
    }

    public void setStore_logo(String store_logo) {
        this.store_logo = store_logo;
        notifyPropertyChanged(236);
    }

    @Bindable
    public String getStore_bg() {
        return store_bg;
    }

    public void setStore_bg(String store_bg) {
        this.store_bg = store_bg;
        notifyPropertyChanged(232);
    }

    @Bindable
    public String getStore_province() {
        return store_province;
    }

    public void setStore_province(String store_province) {
        this.store_province = store_province;
        notifyPropertyChanged(238);
    }

    @Bindable
    public String getStore_city() {
        return store_city;
    }

    public void setStore_city(String store_city) {
        this.store_city = store_city;
        notifyPropertyChanged(233);
    }

    @Bindable
    public String getStore_address() {
        return store_address;
    }

    public void setStore_address(String store_address) {
        this.store_address = store_address;
        notifyPropertyChanged(231);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(161);
    }

    @Bindable
    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
        notifyPropertyChanged(133);
    }

    @Bindable
    public String getMain_business() {
        return main_business;
    }

    public void setMain_business(String main_business) {
        this.main_business = main_business;
        notifyPropertyChanged(125);
    }

    @Bindable
    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
        notifyPropertyChanged(72);
    }

    @Bindable
    public String getDistribute_cost() {
        return distribute_cost;
    }

    public void setDistribute_cost(String distribute_cost) {
        this.distribute_cost = distribute_cost;
        notifyPropertyChanged(76);
    }

    @Bindable
    public String getStart_at() {
        return start_at;
    }

    public void setStart_at(String start_at) {
        this.start_at = start_at;
        notifyPropertyChanged(217);
    }

    @Bindable
    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
        notifyPropertyChanged(214);
    }

    @Bindable
    public String getHide() {
        return hide;
    }

    public void setHide(String hide) {
        this.hide = hide;
        notifyPropertyChanged(103);
    }

    @Bindable
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
        notifyPropertyChanged(221);
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(191);
    }

    @Bindable
    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
        notifyPropertyChanged(71);
    }

    @Bindable
    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
        notifyPropertyChanged(259);
    }
    // 区县
    @Bindable
    public String getStore_region() {
        return store_region;
    }

    public void setStore_region(String store_region) {
        this.store_region = store_region;
        notifyPropertyChanged(240);
    }
    // 支付id
    @Bindable
    public String getYunpay_id() {
        return yunpay_id;
    }

    public void setYunpay_id(String yunpay_id) {
        this.yunpay_id = yunpay_id;
        notifyPropertyChanged(276);
    }

    @Bindable
    public String getPrint_num() {
        return print_num;
    }

    public void setPrint_num(String print_num) {
        this.print_num = print_num;
        notifyPropertyChanged(173);
    }

    @Bindable
    public String getStore_city_name() {
        return store_city_name;
    }

    public void setStore_city_name(String store_city_name) {
        this.store_city_name = store_city_name;
        notifyPropertyChanged(234);
    }
    @Bindable
    public String getStore_province_name() {
        return store_province_name;
    }

    public void setStore_province_name(String store_province_name) {
        this.store_province_name = store_province_name;
        notifyPropertyChanged(239);
    }
    @Bindable
    public String getStore_region_name() {
        return store_region_name;
    }

    public void setStore_region_name(String store_region_name) {
        this.store_region_name = store_region_name;
        notifyPropertyChanged(241);
    }
    @Bindable
    public String getProvinceCityRegion() {
        return provinceCityRegion;
    }

    public void setProvinceCityRegion(String provinceCityRegion) {
        this.provinceCityRegion = provinceCityRegion;
        notifyPropertyChanged(177);
    }

    /**
     * Prints every field, including unset ones as 'null'.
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

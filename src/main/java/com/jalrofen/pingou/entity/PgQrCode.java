/*
 * Holds one QR-code record for data binding: fourteen String properties, each with a @Bindable
 * getter and a setter that stores the value and then calls notifyPropertyChanged with its BR id,
 * so only views bound to that property refresh. Unlike PgGoods it is not Serializable, and its
 * type is a bindable String. Values are stored as given, with no parsing or checks.
 */
package com.jalrofen.pingou.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.jalrofen.veyiko.BR;

/**
 * 二维码实体类
 */

public class PgQrCode extends BaseObservable {
    /**
     * All fields are Strings, so a fresh object holds null in each, and numeric-looking values
     * such as desk_num must be parsed by callers.
     */
    private String id;
    private String odm_user_id;//代理商ID
    private String city_user_id;//城市合伙人ID
    private String store_id;//店铺ID
    private String desk_num;//桌号
    private String qrcode_num;//二维码编号
    private String qrcode_name;//二维码名称
    private String qrcode_logo;//二维码代理商logo
    private String qrcode_url;//二维码生成的链接
    private String base_url;
    private String status;
    private String type;
    private String created_at;
    private String updated_at;

    /**
     * The getter name decides the BR constant: getId yields BR.id. This is the same constant
     * PgGoods uses, since BR holds one field per property name for the whole module.
     */
    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        // Assigning first means observers reacting to BR.id read the new id through getId.
        notifyPropertyChanged(BR.id);
    }

    @Bindable
    public String getOdm_user_id() {
        return odm_user_id;
    }

    public void setOdm_user_id(String odm_user_id) {
        this.odm_user_id = odm_user_id;
        notifyPropertyChanged(BR.odm_user_id);
    }

    @Bindable
    public String getCity_user_id() {
        return city_user_id;
    }

    public void setCity_user_id(String city_user_id) {
        this.city_user_id = city_user_id;
        notifyPropertyChanged(BR.city_user_id);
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
    public String getDesk_num() {
        return desk_num;
    }

    public void setDesk_num(String desk_num) {
        this.desk_num = desk_num;
        notifyPropertyChanged(BR.desk_num);
    }

    @Bindable
    public String getQrcode_num() {
        return qrcode_num;
    }

    public void setQrcode_num(String qrcode_num) {
        this.qrcode_num = qrcode_num;
        notifyPropertyChanged(BR.qrcode_num);
    }

    @Bindable
    public String getQrcode_name() {
        return qrcode_name;
    }

    public void setQrcode_name(String qrcode_name) {
        this.qrcode_name = qrcode_name;
        notifyPropertyChanged(BR.qrcode_name);
    }

    @Bindable
    public String getQrcode_logo() {
        return qrcode_logo;
    }

    public void setQrcode_logo(String qrcode_logo) {
        this.qrcode_logo = qrcode_logo;
        notifyPropertyChanged(BR.qrcode_logo);
    }

    @Bindable
    public String getQrcode_url() {
        return qrcode_url;
    }

    public void setQrcode_url(String qrcode_url) {
        this.qrcode_url = qrcode_url;
        notifyPropertyChanged(BR.qrcode_url);
    }

    @Bindable
    public String getBase_url() {
        return base_url;
    }

    /**
     * base_url is stored and notified on its own, and nothing here combines it with qrcode_url, so
     * keeping the two consistent is up to callers.
     */
    public void setBase_url(String base_url) {
        this.base_url = base_url;
        notifyPropertyChanged(BR.base_url);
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
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        // type is notified through BR.type like every other property here, and a null type is
        // stored and announced the same way.
        notifyPropertyChanged(BR.type);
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

    @Override
    public String toString() {
        // Unlike PgGoods.toString, every field is printed, unset ones as null in quotes. Example:
        // with only id set to 5, the output begins PgQrCode{id='5', odm_user_id='null'.
        return "PgQrCode{" +
                "id='" + id + '\'' +
                ", odm_user_id='" + odm_user_id + '\'' +
                ", city_user_id='" + city_user_id + '\'' +
                ", store_id='" + store_id + '\'' +
                ", desk_num='" + desk_num + '\'' +
                ", qrcode_num='" + qrcode_num + '\'' +
                ", qrcode_name='" + qrcode_name + '\'' +
                ", qrcode_logo='" + qrcode_logo + '\'' +
                ", qrcode_url='" + qrcode_url + '\'' +
                ", base_url='" + base_url + '\'' +
                ", status='" + status + '\'' +
                ", type='" + type + '\'' +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                '}';
    }
}

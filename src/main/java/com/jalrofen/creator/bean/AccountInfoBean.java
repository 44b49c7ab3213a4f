/*
 * Holds one account's profile text (id, username, phone, wechat, wechatCode and nickname) as an
 * observable data-binding model. Each @Bindable getter gives the binding compiler a property name
 * and a BR id. The matching setter stores the value and then calls notifyPropertyChanged with that
 * id, so bound views read the new value. Fields start as null, and nothing here validates or trims
 * them.
 */
package com.jalrofen.creator.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.jalrofen.veyiko.BR;

public class AccountInfoBean extends BaseObservable {
    private String id;
    private String username;
    private String phone;
    private String wechat;
    private String wechatCode;
    private String nickname;

    @Bindable
    public String getId() {
        return id;
    }

    /**
     * Assignment comes before notifyPropertyChanged because observers call the getter when
     * notified. Swapping the two lines would make views show the old id. Every setter in this file
     * keeps the same order, and none compares old and new values, so setting an equal value still
     * notifies.
     */
    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    @Bindable
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
        notifyPropertyChanged(BR.username);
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
    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
        notifyPropertyChanged(BR.wechat);
    }

    @Bindable
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(BR.nickname);
    }

    @Bindable
    public String getWechatCode() {
        return wechatCode;
    }

    public void setWechatCode(String wechatCode) {
        this.wechatCode = wechatCode;
        // wechatCode has its own id, apart from wechat's, so views bound to one do not
        // refresh when the other changes.
        notifyPropertyChanged(BR.wechatCode);
    }

    @Override
    public String toString() {
        // Null fields join the string as the text null. A fresh bean therefore prints
        // AccountInfoBean{id='null', username='null', ...}, with all six fields in that form.
        return "AccountInfoBean{" +
                "id='" + id + '\'' +
                ", username='" + username + '\'' +
                ", phone='" + phone + '\'' +
                ", wechat='" + wechat + '\'' +
                ", wechatCode='" + wechatCode + '\'' +
                ", nickname='" + nickname + '\'' +
                '}';
    }
}

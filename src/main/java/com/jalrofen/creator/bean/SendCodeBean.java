/*
 * Holds four observable text properties (mobile, smsKey, code and type) for a data-binding layout.
 * Each setter stores the value and then calls notifyPropertyChanged with the BR id of the same
 * name, so only views bound to that property refresh.
 */
package com.jalrofen.creator.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.jalrofen.veyiko.BR;


public class SendCodeBean extends BaseObservable {
    private String mobile;
    private String smsKey;
    private String code;
    private String type;

    /**
     * BR ids are generated per property name for the whole module, so BR.mobile here is the same
     * id SendDialogBean uses; listeners tell the two apart by the object that fired.
     */
    @Bindable
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(BR.mobile);
    }

    @Bindable
    public String getSmsKey() {
        return smsKey;
    }

    public void setSmsKey(String smsKey) {
        this.smsKey = smsKey;
        notifyPropertyChanged(BR.smsKey);
    }

    @Bindable
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(BR.code);
    }

    @Bindable
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }

    @Override
    public String toString() {
        return "SendCodeBean{" +
                "mobile='" + mobile + '\'' +
                ", smsKey='" + smsKey + '\'' +
                ", code='" + code + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}

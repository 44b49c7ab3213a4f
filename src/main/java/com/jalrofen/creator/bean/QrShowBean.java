/*
 * Holds six text values for a data-binding layout to observe. Each getter is marked @Bindable,
 * which makes the binding compiler generate a BR id named after the property. Each setter stores
 * its value and then calls notifyPropertyChanged with that id, so any bound view re-reads the
 * getter.
 */
package com.jalrofen.creator.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.jalrofen.veyiko.BR;


public class QrShowBean extends BaseObservable{
    private String moneyName;
    private String code_url;
    private String title;
    private String amount;
    private String remark;
    private String payType;

    @Bindable
    public String getMoneyName() {
        return moneyName;
    }

    public void setMoneyName(String moneyName) {
        this.moneyName = moneyName;
        notifyPropertyChanged(BR.moneyName);
    }

    /**
     * The property name comes from the getter with "get" removed and the first letter lowered, so
     * getCode_url binds as code_url and its id is BR.code_url.
     */
    @Bindable
    public String getCode_url() {
        return code_url;
    }

    public void setCode_url(String code_url) {
        this.code_url = code_url;
        notifyPropertyChanged(BR.code_url);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
        notifyPropertyChanged(BR.amount);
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
    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
        notifyPropertyChanged(BR.payType);
    }

    @Override
    public String toString() {
        // The text holds only moneyName, code_url and title; a field that was never set prints as
        // the word null.
        return "QrShowBean{" +
                "moneyName='" + moneyName + '\'' +
                ", code_url='" + code_url + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}

/*
 * Holds the fields of a withdrawal form as observable strings: the withdrawable amount, the
 * requested amount, a bank card number and name, a note, a password and a channel id. Each setter
 * stores its value and then notifies the matching BR id, so a layout bound to these getters
 * refreshes one property at a time. The bean does no checking or conversion, and null is stored as
 * given.
 */
package com.jalrofen.veyiko.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.jalrofen.veyiko.BR;

/**
 * Not Serializable, unlike User and ReceiverBean, so it cannot travel in an Intent as a
 * Serializable extra.
 */
public class WithdrawBean  extends BaseObservable {
    /**
     * Both amounts stay as text. Nothing here compares money against canWithdrawMoney, so any
     * limit check has to parse both strings and handle null or malformed input itself.
     */
    private String canWithdrawMoney;
    private String money;
    private String bankcardNo;
    private String bankcardName;
    private String note;
    private String pwd;
    /**
     * channelId is an opaque string; this class neither reads nor checks it.
     */
    private String channelId;
    @Bindable
    public String getCanWithdrawMoney() {
        return canWithdrawMoney;
    }

    public void setCanWithdrawMoney(String canWithdrawMoney) {
        this.canWithdrawMoney = canWithdrawMoney;
        notifyPropertyChanged(BR.canWithdrawMoney);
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
    public String getBankcardNo() {
        return bankcardNo;
    }

    public void setBankcardNo(String bankcardNo) {
        this.bankcardNo = bankcardNo;
        notifyPropertyChanged(BR.bankcardNo);
    }
    @Bindable
    public String getBankcardName() {
        return bankcardName;
    }

    public void setBankcardName(String bankcardName) {
        this.bankcardName = bankcardName;
        notifyPropertyChanged(BR.bankcardName);
    }
    @Bindable
    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
        notifyPropertyChanged(BR.note);
    }
    @Bindable
    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
        notifyPropertyChanged(BR.pwd);
    }
    @Bindable
    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
        notifyPropertyChanged(BR.channelId);
    }

    /**
     * Lists all seven fields as quoted name='value' pairs, with null values printed as 'null'.
     */
    @Override
    public String toString() {
        return "WithdrawBean{" +
                "canWithdrawMoney='" + canWithdrawMoney + '\'' +
                ", money='" + money + '\'' +
                ", bankcardNo='" + bankcardNo + '\'' +
                ", bankcardName='" + bankcardName + '\'' +
                ", note='" + note + '\'' +
                ", pwd='" + pwd + '\'' +
                ", channelId='" + channelId + '\'' +
                '}';
    }
}

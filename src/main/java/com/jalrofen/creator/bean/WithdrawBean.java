package com.jalrofen.creator.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * notifyPropertyChanged receives the generated binding ids of the properties.
 */

public class WithdrawBean extends BaseObservable{
    /**
     * Amounts are plain strings. Nothing here parses money or checks it against canWithdrawMoney,
     * so that comparison belongs to the caller.
     */
    private String canWithdrawMoney;
    private String money;
    private String bankcardNo;
    private String bankcardName;
    private String note;
    private String pwd;

    @Bindable
    public String getCanWithdrawMoney() {
        return canWithdrawMoney;
    }

    public void setCanWithdrawMoney(String canWithdrawMoney) {
        this.canWithdrawMoney = canWithdrawMoney;
        notifyPropertyChanged(35);
    }

    @Bindable
    public String getMoney() {
        return money;
    }

    /**
     * Notifies on every call, even when the text is unchanged.
     */
    public void setMoney(String money) {
        this.money = money;
        notifyPropertyChanged(128);
    }

    @Bindable
    public String getBankcardNo() {
        return bankcardNo;
    }

    public void setBankcardNo(String bankcardNo) {
        this.bankcardNo = bankcardNo;
        notifyPropertyChanged(29);
    }

    @Bindable
    public String getBankcardName() {
        return bankcardName;
    }

    public void setBankcardName(String bankcardName) {
        this.bankcardName = bankcardName;
        // bankcardName gets 28 and bankcardNo 29 because the generated ids follow alphabetical
        // order, and "Na" sorts before "No".
        notifyPropertyChanged(28);
    }

    @Bindable
    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
        notifyPropertyChanged(134);
    }

    @Bindable
    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
        notifyPropertyChanged(179);
    }

    @Override
    public String toString() {
        return "WithdrawBean{" +
                "CanWithdrawMoney='" + canWithdrawMoney + '\'' +
                ", money='" + money + '\'' +
                ", bankcardNo='" + bankcardNo + '\'' +
                ", bankcardName='" + bankcardName + '\'' +
                ", note='" + note + '\'' +
                ", pwd='" + pwd + '\'' +
                '}';
    }
}

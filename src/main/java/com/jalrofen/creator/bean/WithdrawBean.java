/*
 * Holds six observable text properties (canWithdrawMoney, money, bankcardNo, bankcardName, note
 * and pwd) for a data-binding layout. Each @Bindable getter gets a BR id from its property name,
 * and each setter stores its value and notifies with that id. Amounts are kept as strings, so this
 * class neither parses money nor compares it with canWithdrawMoney.
 */
package com.jalrofen.creator.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.jalrofen.veyiko.BR;


public class WithdrawBean extends BaseObservable{
    /**
     * All six fields start as null until set.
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
        notifyPropertyChanged(BR.canWithdrawMoney);
    }

    @Bindable
    public String getMoney() {
        return money;
    }

    /**
     * No range check happens here, so a value above canWithdrawMoney or a non-numeric string is
     * stored and notified like any other.
     */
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

    @Override
    public String toString() {
        // All six fields are joined into the text, and a field that was never set shows as null.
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

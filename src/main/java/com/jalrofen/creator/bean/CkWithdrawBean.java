/*
 * Collects a withdrawal request as observable form state: the amount, a receive type, wxName,
 * aliName, a holder name, and the chosen card's id, name and number. Each setter stores its value
 * and then raises its own BR id, so a bound form updates field by field. None of the setters
 * validate or convert values.
 */
package com.jalrofen.creator.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.jalrofen.veyiko.BR;

public class CkWithdrawBean extends BaseObservable {
    private String money;
    private String receiveType;
    private String wxName;
    private String aliName;
    private String name;
    private String cardId;
    private String cardName;
    private String cardNo;//账号

    @Bindable
    public String getMoney() {
        return money;
    }

    /**
     * money stays a String, so the amount is neither parsed nor range-checked here. A caller must
     * convert it before doing arithmetic with it.
     */
    public void setMoney(String money) {
        this.money = money;
        notifyPropertyChanged(BR.money);
    }

    @Bindable
    public String getReceiveType() {
        return receiveType;
    }

    /**
     * receiveType is notified on its own. Switching it does not clear wxName, aliName or the card
     * fields, so values from an earlier choice remain set until replaced.
     */
    public void setReceiveType(String receiveType) {
        this.receiveType = receiveType;
        notifyPropertyChanged(BR.receiveType);
    }

    @Bindable
    public String getWxName() {
        return wxName;
    }

    public void setWxName(String wxName) {
        this.wxName = wxName;
        notifyPropertyChanged(BR.wxName);
    }

    @Bindable
    public String getAliName() {
        return aliName;
    }

    public void setAliName(String aliName) {
        this.aliName = aliName;
        notifyPropertyChanged(BR.aliName);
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
    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
        // cardId, cardName and cardNo notify separately. Switching the selected card
        // means calling all three setters.
        notifyPropertyChanged(BR.cardId);
    }

    @Bindable
    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
        notifyPropertyChanged(BR.cardNo);
    }

    @Bindable
    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
        notifyPropertyChanged(BR.cardName);
    }

    @Override
    public String toString() {
        // Fields print in declaration order, so cardName comes before cardNo even though their
        // setters appear the other way round.
        return "CkWithdrawBean{" +
                "money='" + money + '\'' +
                ", receiveType='" + receiveType + '\'' +
                ", wxName='" + wxName + '\'' +
                ", aliName='" + aliName + '\'' +
                ", name='" + name + '\'' +
                ", cardId='" + cardId + '\'' +
                ", cardName='" + cardName + '\'' +
                ", cardNo='" + cardNo + '\'' +
                '}';
    }
}

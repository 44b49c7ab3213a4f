/*
 * Form model for a new bank card. Fields with a @Bindable getter notify the layout through their
 * BR id when set. The account type, realname, mchName, bank and branch ids, province and city are
 * plain fields. Setting any of those plain fields changes nothing on screen, so their values only
 * travel with the request.
 */
package com.jalrofen.veyiko.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.jalrofen.veyiko.BR;

/**
 * Observable form of a new bank card. The bindable values are shown or edited in
 * activity_bankcard_add; the ids (type "0" private, "1" company; bank, branch, province, city)
 * are only sent.
 */
public class AddBankcardBean extends BaseObservable {
    /**
     * Plain field, so switching between private and company redraws nothing by itself.
     */
    private String accountType;
    private String accountName;
    private String accountNo;
    private String phone;
    /**
     * Bindable like the other inputs, so the layout can show and edit it.
     */
    private String cashPwd;
    private String realname;
    private String mchName;
    /**
     * bankId and bankName describe the same pick, so set them together. Only the name notifies the
     * view.
     */
    private String bankId;
    private String bankName;
    /**
     * Pairs with bankBranchIdName in the same way: the id is sent, and only the name redraws.
     */
    private String bankBranchId;
    private String bankBranchIdName;
    /**
     * province and city keep the ids, while place is the text shown for the area. All three should
     * change together, or the shown place and the sent ids will differ.
     */
    private String province;
    private String city;
    private String place;

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    @Bindable
    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
        notifyPropertyChanged(BR.accountName);
    }

    @Bindable
    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
        notifyPropertyChanged(BR.accountNo);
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
    public String getCashPwd() {
        return cashPwd;
    }

    public void setCashPwd(String cashPwd) {
        this.cashPwd = cashPwd;
        notifyPropertyChanged(BR.cashPwd);
    }

    /**
     * Neither realname nor mchName notifies, so setting them has no effect on the bound layout.
     */
    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getMchName() {
        return mchName;
    }

    public void setMchName(String mchName) {
        this.mchName = mchName;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    @Bindable
    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
        notifyPropertyChanged(BR.bankName);
    }

    public String getBankBranchId() {
        return bankBranchId;
    }

    public void setBankBranchId(String bankBranchId) {
        this.bankBranchId = bankBranchId;
    }

    @Bindable
    public String getBankBranchIdName() {
        return bankBranchIdName;
    }

    public void setBankBranchIdName(String bankBranchIdName) {
        this.bankBranchIdName = bankBranchIdName;
        notifyPropertyChanged(BR.bankBranchIdName);
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    @Bindable
    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
        notifyPropertyChanged(BR.place);
    }
}

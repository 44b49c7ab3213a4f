/*
 * Carries the inputs for a password change: the current password, a new one entered twice, and a
 * mobile number, a code and an smsKey. Each setter stores its value and then notifies that
 * property's BR id for bound fields. None of them compares, trims or validates values.
 */
package com.jalrofen.creator.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.jalrofen.veyiko.BR;

public class ChangePwdBean extends BaseObservable {
    private String pwd;
    private String pwdNew;
    private String pwdNew1;
    private String mobile;
    private String code;
    private String smsKey;

    @Bindable
    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
        notifyPropertyChanged(BR.pwd);
    }

    @Bindable
    public String getPwdNew() {
        return pwdNew;
    }

    public void setPwdNew(String pwdNew) {
        this.pwdNew = pwdNew;
        notifyPropertyChanged(BR.pwdNew);
    }

    @Bindable
    public String getPwdNew1() {
        return pwdNew1;
    }

    /**
     * pwdNew1 has its own id. Nothing in this bean checks that it equals pwdNew.
     */
    public void setPwdNew1(String pwdNew1) {
        this.pwdNew1 = pwdNew1;
        notifyPropertyChanged(BR.pwdNew1);
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    /**
     * mobile, code and smsKey are independent. Setting mobile does not clear an earlier code or
     * smsKey, so a caller starting over must reset them itself.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(BR.mobile);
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
    public String getSmsKey() {
        return smsKey;
    }

    public void setSmsKey(String smsKey) {
        this.smsKey = smsKey;
        notifyPropertyChanged(BR.smsKey);
    }

    @Override
    public String toString() {
        return "ChangePwdBean{" +
                "pwd='" + pwd + '\'' +
                ", pwdNew='" + pwdNew + '\'' +
                ", pwdNew1='" + pwdNew1 + '\'' +
                ", mobile='" + mobile + '\'' +
                ", code='" + code + '\'' +
                '}';
    }
}

/*
 * Holds four observable text properties: mobile, captcha, captchaKey and smsKey. Every setter
 * assigns first and then calls notifyPropertyChanged, so a listener that re-reads the getter on
 * notification sees the new value. Values are stored as given, with no trimming or checks.
 */
package com.jalrofen.creator.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.jalrofen.veyiko.BR;


public class SendDialogBean extends BaseObservable {
    private String mobile;
    private String captcha;
    private String captchaKey;
    private String smsKey;

    @Bindable
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(BR.mobile);
    }

    @Bindable
    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
        notifyPropertyChanged(BR.captcha);
    }

    /**
     * captchaKey and smsKey are separate from captcha and mobile. Setting one property notifies
     * only its own id, so views bound to the others do not refresh.
     */
    @Bindable
    public String getCaptchaKey() {
        return captchaKey;
    }

    public void setCaptchaKey(String captchaKey) {
        this.captchaKey = captchaKey;
        notifyPropertyChanged(BR.captchaKey);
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
        return "SendDialogBean{" +
                "mobile='" + mobile + '\'' +
                ", captcha='" + captcha + '\'' +
                ", captchaKey='" + captchaKey + '\'' +
                ", smsKey='" + smsKey + '\'' +
                '}';
    }
}

/*
 * Data-binding model. Setting version, hotline or company calls notifyPropertyChanged with that
 * field's BR id, so the bound layout updates. hotlineNumber has no @Bindable getter and no
 * notification, so changing it never redraws the view; it is only read when needed.
 */
package com.jalrofen.veyiko.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.jalrofen.veyiko.BR;

/**
 * Observable model of the about page: version, hotline and company are shown; hotlineNumber is the
 * number dialled.
 */
public class AboutBean extends BaseObservable {
    private String version;
    private String hotline;
    private String company;
    private String hotlineNumber;

    @Bindable
    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
        notifyPropertyChanged(BR.version);
    }

    @Bindable
    public String getHotline() {
        return hotline;
    }

    public void setHotline(String hotline) {
        this.hotline = hotline;
        notifyPropertyChanged(BR.hotline);
    }

    @Bindable
    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
        notifyPropertyChanged(BR.company);
    }

    public String getHotlineNumber() {
        return hotlineNumber;
    }

    public void setHotlineNumber(String hotlineNumber) {
        this.hotlineNumber = hotlineNumber;
    }
}

/*
 * Holds profile display data as an observable model: a header image URL, name, role, an isAutoSign
 * flag kept as text, and three point values. Each setter stores its value and then notifies that
 * property's BR id, so only views bound to that property rebind. All fields start null.
 */
package com.jalrofen.creator.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.jalrofen.veyiko.BR;

public class CkMyBean extends BaseObservable {
    private String headerUrl;
    private String name;
    private String role;
    private String isAutoSign;
    private String point1;
    private String point2;
    private String point3;

    @Bindable
    public String getHeaderUrl() {
        return headerUrl;
    }

    public void setHeaderUrl(String headerUrl) {
        this.headerUrl = headerUrl;
        notifyPropertyChanged(BR.headerUrl);
    }

    @Bindable
    public String getName() {
        return name;
    }

    /**
     * CkWithdrawBean raises the same BR.name id. Callbacks are registered per instance, so setting
     * a name here redraws only views that observe this bean.
     */
    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getRole() {
        return role;
    }

    /**
     * role is free text, and nothing here limits it to a fixed set of values.
     */
    public void setRole(String role) {
        this.role = role;
        notifyPropertyChanged(BR.role);
    }

    @Bindable
    public String getIsAutoSign() {
        return isAutoSign;
    }

    /**
     * isAutoSign is a String, not a boolean, so layouts compare its text. getIsAutoSign names the
     * property isAutoSign.
     */
    public void setIsAutoSign(String isAutoSign) {
        this.isAutoSign = isAutoSign;
        notifyPropertyChanged(BR.isAutoSign);
    }

    @Bindable
    public String getPoint1() {
        return point1;
    }

    /**
     * point1 to point3 refresh independently.
     */
    public void setPoint1(String point1) {
        this.point1 = point1;
        notifyPropertyChanged(BR.point1);
    }

    @Bindable
    public String getPoint2() {
        return point2;
    }

    public void setPoint2(String point2) {
        this.point2 = point2;
        notifyPropertyChanged(BR.point2);
    }

    @Bindable
    public String getPoint3() {
        return point3;
    }

    /**
     * point3 is stored and notified just like point1 and point2, and nothing here sums or orders
     * the three.
     */
    public void setPoint3(String point3) {
        this.point3 = point3;
        notifyPropertyChanged(BR.point3);
    }

    @Override
    public String toString() {
        return "CkMyBean{" +
                "headerUrl='" + headerUrl + '\'' +
                ", name='" + name + '\'' +
                ", role='" + role + '\'' +
                ", isAutoSign='" + isAutoSign + '\'' +
                ", point1='" + point1 + '\'' +
                ", point2='" + point2 + '\'' +
                ", point3='" + point3 + '\'' +
                '}';
    }
}

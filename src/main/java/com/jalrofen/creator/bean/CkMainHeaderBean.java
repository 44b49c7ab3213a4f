/*
 * Holds three commission amounts as text for an observable header view, and each one refreshes
 * through its own BR id when set.
 */
package com.jalrofen.creator.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.jalrofen.veyiko.BR;

public class CkMainHeaderBean extends BaseObservable {
    private String get_commission;
    private String localMoneyCommission;
    private String all_commission;

    /**
     * The binding compiler names a property by dropping get and lowering the next letter.
     * getGet_commission thus yields get_commission, the BR.get_commission id the setter raises, so
     * renaming the getter changes that id.
     */
    @Bindable
    public String getGet_commission() {
        return get_commission;
    }

    public void setGet_commission(String get_commission) {
        this.get_commission = get_commission;
        notifyPropertyChanged(BR.get_commission);
    }

    @Bindable
    public String getLocalMoneyCommission() {
        return localMoneyCommission;
    }

    public void setLocalMoneyCommission(String localMoneyCommission) {
        this.localMoneyCommission = localMoneyCommission;
        notifyPropertyChanged(BR.localMoneyCommission);
    }

    @Bindable
    public String getAll_commission() {
        return all_commission;
    }

    /**
     * Setting all_commission leaves the other two amounts untouched, and nothing here derives one
     * amount from another.
     */
    public void setAll_commission(String all_commission) {
        this.all_commission = all_commission;
        notifyPropertyChanged(BR.all_commission);
    }

    @Override
    public String toString() {
        return "CkMainHeaderBean{" +
                "get_commission='" + get_commission + '\'' +
                ", localMoneyCommission='" + localMoneyCommission + '\'' +
                ", all_commission='" + all_commission + '\'' +
                '}';
    }
}

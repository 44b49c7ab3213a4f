/*
 * Observable holder for three text values: id, num and qr_number. Each setter stores the value and
 * notifies the id generated for its @Bindable getter, so views bound to that property refresh.
 */
package com.jalrofen.subs.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.jalrofen.veyiko.BR;

public class SubEditQrBean extends BaseObservable {
    private String id;
    private String num;
    private String qr_number;

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    @Bindable
    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
        notifyPropertyChanged(BR.num);
    }

    @Bindable
    public String getQr_number() {
        return qr_number;
    }

    public void setQr_number(String qr_number) {
        this.qr_number = qr_number;
        notifyPropertyChanged(BR.qr_number);
    }

    @Override
    public String toString() {
        // The label reads EditQrBean, not the class name, so searches in logs must use that text.
        return "EditQrBean{" +
                "id='" + id + '\'' +
                ", num='" + num + '\'' +
                ", qr_number='" + qr_number + '\'' +
                '}';
    }
}

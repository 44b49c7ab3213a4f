package com.jalrofen.pingou.been;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

// notifyPropertyChanged ids are the generated data-binding BR field ids
public class PgEditQrBean extends BaseObservable {
    /**
     * Shares BR id 112 with PGStore.id, because BR gives one id per property name, not per class.
     */
    private String id;//二维码id
    private String num;//更新的数量
    private String qr_number;//二维码编号

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(112);
    }

    @Bindable
    public String getNum() {
        return num;
    }

    /**
     * num is text. Nothing here checks that it holds a number, and a bound view shows whatever
     * string is set.
     */
    public void setNum(String num) {
        this.num = num;
        notifyPropertyChanged(136);
    }
    @Bindable
    public String getQr_number() {
        return qr_number;
    }

    public void setQr_number(String qr_number) {
        this.qr_number = qr_number;
        notifyPropertyChanged(182);
    }

    @Override
    public String toString() {
        return "PgEditQrBean{" +
                "id='" + id + '\'' +
                ", num='" + num + '\'' +
                ", qr_number='" + qr_number + '\'' +
                '}';
    }
}

/*
 * Carries one QR code edit as three observable strings, each setter storing its value and then
 * notifying bound views through the matching BR id.
 */
package com.jalrofen.pingou.been;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.jalrofen.veyiko.BR;

public class PgEditQrBean extends BaseObservable {
    private String id;//二维码id
    private String num;//更新的数量
    private String qr_number;//二维码编号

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

    /**
     * num stays as text; a caller that needs a count must parse it and decide what empty or
     * non-numeric input means.
     */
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

    /**
     * Prints all three fields in quotes, so an unset one shows as 'null'.
     */
    @Override
    public String toString() {
        return "PgEditQrBean{" +
                "id='" + id + '\'' +
                ", num='" + num + '\'' +
                ", qr_number='" + qr_number + '\'' +
                '}';
    }
}

/*
 * Holds an order number, a description image and an error message for an order submission screen.
 * Each is an observable property that refreshes its own bound views when set.
 */
package com.jalrofen.creator.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.jalrofen.veyiko.BR;

public class CkSubmitOrderBean extends BaseObservable {
    private String orderNo;
    private String descImg;
    private String errorMsg;

    @Bindable
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        notifyPropertyChanged(BR.orderNo);
    }

    @Bindable
    public String getDescImg() {
        return descImg;
    }

    /**
     * descImg is text, set and notified like the other fields, and nothing here loads or checks
     * the image it names.
     */
    public void setDescImg(String descImg) {
        this.descImg = descImg;
        notifyPropertyChanged(BR.descImg);
    }

    @Bindable
    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Setting errorMsg refreshes only views bound to it. Clearing a shown message takes an
     * explicit call, for example with null.
     */
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        notifyPropertyChanged(BR.errorMsg);
    }

    @Override
    public String toString() {
        return "CkSubmitOrderBean{" +
                "orderNo='" + orderNo + '\'' +
                ", descImg='" + descImg + '\'' +
                ", errorMsg='" + errorMsg + '\'' +
                '}';
    }
}

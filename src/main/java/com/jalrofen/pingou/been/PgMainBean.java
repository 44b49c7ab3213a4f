package com.jalrofen.pingou.been;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.jalrofen.pingou.entity.PgAds;
import com.jalrofen.veyiko.entity.EvtValue;

// notifyPropertyChanged ids are the generated data-binding BR field ids
public class PgMainBean extends BaseObservable  {
    private String storeBg;
    private String storeLogo;
    private String openTime;
    private String storeName;
    private String todayIncome;
    private String historyIncome;
    private String openStatusName;
    private String productId;
    /**
     * value and ads are held by reference. Their setters fire only when a new object is assigned,
     * and changes made inside the held object don't notify through this bean.
     */
    private EvtValue value;
    /**
     * onlineStatus and openStatusName are set separately, and changing one doesn't update the
     * other.
     */
    private int onlineStatus;
    private PgAds ads;

    @Bindable
    public String getStoreBg() {
        return storeBg;
    }

    /**
     * Empty or null strings reach the bound view unchanged.
     */
    public void setStoreBg(String storeBg) {
        this.storeBg = storeBg;
        notifyPropertyChanged(226);
    }

    @Bindable
    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
        notifyPropertyChanged(145);
    }

    @Bindable
    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
        notifyPropertyChanged(229);
    }

    @Bindable
    public String getTodayIncome() {
        return todayIncome;
    }

    public void setTodayIncome(String todayIncome) {
        this.todayIncome = todayIncome;
        notifyPropertyChanged(248);
    }

    @Bindable
    public String getHistoryIncome() {
        return historyIncome;
    }

    public void setHistoryIncome(String historyIncome) {
        this.historyIncome = historyIncome;
        notifyPropertyChanged(105);
    }

    @Bindable
    public String getOpenStatusName() {
        return openStatusName;
    }

    public void setOpenStatusName(String openStatusName) {
        this.openStatusName = openStatusName;
        notifyPropertyChanged(144);
    }
    @Bindable
    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
        notifyPropertyChanged(142);
    }
    @Bindable
    public PgAds getAds() {
        return ads;
    }

    public void setAds(PgAds ads) {
        this.ads = ads;
        notifyPropertyChanged(11);
    }
    @Bindable
    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
        notifyPropertyChanged(228);
    }
    @Bindable
    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
        notifyPropertyChanged(175);
    }

    @Bindable
    public EvtValue getValue() {
        return value;
    }

    public void setValue(EvtValue value) {
        this.value = value;
        notifyPropertyChanged(263);
    }

    /**
     * value and ads are printed through their own toString, so the output is only as detailed as
     * those classes make it.
     */
    @Override
    public String toString() {
        return "PgMainBean{" +
                "storeBg='" + storeBg + '\'' +
                ", storeLogo='" + storeLogo + '\'' +
                ", openTime='" + openTime + '\'' +
                ", storeName='" + storeName + '\'' +
                ", todayIncome='" + todayIncome + '\'' +
                ", historyIncome='" + historyIncome + '\'' +
                ", openStatusName='" + openStatusName + '\'' +
                ", productId='" + productId + '\'' +
                ", value=" + value +
                ", onlineStatus=" + onlineStatus +
                ", ads=" + ads +
                '}';
    }
}

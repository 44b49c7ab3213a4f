package com.jalrofen.creator.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * Observable order search filter. belongType and searchKey notify on change.
 */
public class CkOrderBean extends BaseObservable {
    private String belongType;
    private String searchKey;
    private String enterType;

    @Bindable
    public String getBelongType() {
        return belongType;
    }

    public void setBelongType(String belongType) {
        this.belongType = belongType;
        notifyPropertyChanged(33);
    }

    @Bindable
    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
        notifyPropertyChanged(205);
    }

    public String getEnterType() {
        return enterType;
    }

    public void setEnterType(String enterType) {
        this.enterType = enterType;
    }

    @Override
    public String toString() {
        return "CkOrderBean{" +
                "belongType='" + belongType + '\'' +
                ", searchKey='" + searchKey + '\'' +
                ", enterType='" + enterType + '\'' +
                '}';
    }
}

/*
 * Keeps an order list's belongType and searchKey as observable properties, and holds an enterType
 * value outside data binding.
 */
package com.jalrofen.creator.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.jalrofen.veyiko.BR;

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
        notifyPropertyChanged(BR.belongType);
    }

    @Bindable
    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
        notifyPropertyChanged(BR.searchKey);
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

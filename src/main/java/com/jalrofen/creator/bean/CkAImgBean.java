/*
 * Describes one image entry as an int type, an image URL and a web URL. The entry is observable,
 * so bound views refresh whenever one of these is set.
 */
package com.jalrofen.creator.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.jalrofen.veyiko.BR;

public class CkAImgBean extends BaseObservable {
    private int type;
    private String imgUrl;
    private String webUrl;

    /**
     * Constructors assign fields directly and do not notify. That is enough because no observer
     * can register before the object exists. This form leaves webUrl null.
     */
    public CkAImgBean(int type, String imgUrl) {
        this.type = type;
        this.imgUrl = imgUrl;
    }

    @Bindable
    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        notifyPropertyChanged(BR.imgUrl);
    }

    @Bindable
    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
        notifyPropertyChanged(BR.webUrl);
    }

    @Bindable
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }

    /**
     * The no-argument form leaves type at 0 and both URLs null.
     */
    public CkAImgBean() {
    }

    public CkAImgBean(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "CkAdBean{" +
                "type=" + type +
                ", imgUrl='" + imgUrl + '\'' +
                ", webUrl='" + webUrl + '\'' +
                '}';
    }
}

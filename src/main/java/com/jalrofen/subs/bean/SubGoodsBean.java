/*
 * Holds the query state for a goods list: paging, a loading flag, a hide value, a search key and a
 * price.
 */
package com.jalrofen.subs.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.jalrofen.veyiko.BR;

/**
 * 零售商品列表数据
 */

public class SubGoodsBean extends BaseObservable {

    private String hide;
    private int page;
    private int pagesize;
    private boolean isLoading;
    private String searchKey;
    private String price;



    public String getHide() {
        return hide;
    }

    public void setHide(String hide) {
        this.hide = hide;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    /**
     * Only searchKey and price notify on change, so layout expressions that use them update when
     * they are set.
     */
    @Bindable
    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
        notifyPropertyChanged(BR.searchKey);
    }

    @Bindable
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
        notifyPropertyChanged(BR.price);
    }

    @Override
    public String toString() {
        // Lists all six fields, the loading flag included.
        return "SubGoodsBean{" +
                "hide='" + hide + '\'' +
                ", page=" + page +
                ", pagesize=" + pagesize +
                ", isLoading=" + isLoading +
                ", searchKey='" + searchKey + '\'' +
                ", price='" + price + '\'' +
                '}';
    }
}

/*
 * Holds a hide value, page and page size, a loading flag and a search key, of which only searchKey
 * is observable by bound views.
 */
package com.jalrofen.pingou.been;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.jalrofen.veyiko.BR;

public class PgGoodsBean extends BaseObservable {
    private String hide;
    private int page;
    private int pagesize;
    private boolean isLoading;
    private String searchKey;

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
    @Bindable
    public String getSearchKey() {
        return searchKey;
    }

    /**
     * The only setter here that notifies, so a view bound to searchKey refreshes each time it is
     * set.
     */
    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
        notifyPropertyChanged(BR.searchKey);
    }

    /**
     * Prints every field in quotes, the ints and boolean included, e.g. page='1', pagesize='20',
     * isLoading='false'.
     */
    @Override
    public String toString() {
        return "PgGoodsBean{" +
                "hide='" + hide + '\'' +
                ", page='" + page + '\'' +
                ", pagesize='" + pagesize + '\'' +
                ", isLoading='" + isLoading + '\'' +
                ", searchKey='" + searchKey + '\'' +
                '}';
    }
}

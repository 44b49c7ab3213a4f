/*
 * Holds a start_time to end_time range and paging values as observable properties, plus an
 * isLoading flag that is not observable.
 */
package com.jalrofen.pingou.been;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.jalrofen.veyiko.BR;

public class PgWriteOffHisBean extends BaseObservable {

    /**
     * Both times stay as text; nothing checks their format or that start_time precedes end_time.
     */
    private String start_time;
    private String end_time;
    private int page;
    private int pagesize;
    private boolean isLoading;

    @Bindable
    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
        notifyPropertyChanged(BR.start_time);
    }

    @Bindable
    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
        notifyPropertyChanged(BR.end_time);
    }

    /**
     * page and pagesize start at 0 and notify when set, unlike the same pair in PgRunningBean.
     */
    @Bindable
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
        notifyPropertyChanged(BR.page);
    }

    @Bindable
    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
        notifyPropertyChanged(BR.pagesize);
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    /**
     * Prints all five fields; a fresh bean gives start_time='null', end_time='null', page=0,
     * pagesize=0, isLoading=false.
     */
    @Override
    public String toString() {
        return "PgWriteOffHisBean{" +
                "start_time='" + start_time + '\'' +
                ", end_time='" + end_time + '\'' +
                ", page=" + page +
                ", pagesize=" + pagesize +
                ", isLoading=" + isLoading +
                '}';
    }
}

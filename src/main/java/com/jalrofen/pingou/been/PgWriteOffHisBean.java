package com.jalrofen.pingou.been;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

// notifyPropertyChanged ids are the generated data-binding BR field ids
public class PgWriteOffHisBean extends BaseObservable {

    /**
     * start_time and end_time use ids 219 and 86, not the 216 and 83 of PgRunningBean's startTime
     * and endTime, because BR ids follow the property name.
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
        notifyPropertyChanged(219);
    }

    @Bindable
    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
        notifyPropertyChanged(86);
    }

    @Bindable
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
        notifyPropertyChanged(152);
    }

    @Bindable
    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
        notifyPropertyChanged(153);
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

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

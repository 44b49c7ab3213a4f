/*
 * Holds paging values, a loading flag, reply text, an edit type code and two summary strings as
 * observable properties. Every getter is @Bindable and every setter notifies on each call, so
 * views bound to any of them follow each change.
 */
package com.jalrofen.pingou.been;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.jalrofen.veyiko.BR;

public class PgEvaluationBean extends BaseObservable {
    /**
     * page and pagesize start at 0 and nothing here bounds them, so the caller sets the first page
     * and a size before they are used.
     */
    private int page;
    private int pagesize;
    private String replyStr;
    private boolean isLoading;
    /**
     * editType is a bare int that starts at 0; what each value means is decided by whoever reads
     * it.
     */
    private int editType;
    private String replyNum;//今日回复数
    private String average;//平均分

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

    @Bindable
    public String getReplyStr() {
        return replyStr;
    }

    public void setReplyStr(String replyStr) {
        this.replyStr = replyStr;
        notifyPropertyChanged(BR.replyStr);
    }

    /**
     * Data binding names this property loading, not isLoading, because the getter is isLoading();
     * that is why setLoading notifies BR.loading.
     */
    @Bindable
    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
        notifyPropertyChanged(BR.loading);
    }

    @Bindable
    public int getEditType() {
        return editType;
    }

    public void setEditType(int editType) {
        this.editType = editType;
        notifyPropertyChanged(BR.editType);
    }

    @Bindable
    public String getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(String replyNum) {
        this.replyNum = replyNum;
        notifyPropertyChanged(BR.replyNum);
    }

    @Bindable
    public String getAverage() {
        return average;
    }

    public void setAverage(String average) {
        this.average = average;
        notifyPropertyChanged(BR.average);
    }

    /**
     * Only page, pagesize, replyStr and isLoading are printed; editType, replyNum and average are
     * left out.
     */
    @Override
    public String toString() {
        return "PgEvaluationBean{" +
                "page=" + page +
                ", pagesize=" + pagesize +
                ", replyStr='" + replyStr + '\'' +
                ", isLoading=" + isLoading +
                '}';
    }
}

/*
 * Observable state for an evaluation list: the paging position and size, a loading flag, an edit
 * type and three reply-related strings. Every property has a @Bindable getter and a setter that
 * notifies its generated id, so any change refreshes the views bound to it.
 */
package com.jalrofen.subs.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.jalrofen.veyiko.BR;

/**
 * 评价列表接收数据
 */
public class SubEvaluationBean extends BaseObservable {

    /**
     * page and pagesize stay 0 until set, and nothing here checks their range.
     */
    private int page;
    private int pagesize;
    private int editType;
    private String replyNum;
    private String average;
    private String replyStr;
    private boolean isLoading;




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

    @Override
    public String toString() {
        // The text is labelled PgEvaluationBean and leaves out editType, replyNum and average, so
        // those three never appear in its output.
        return "PgEvaluationBean{" +
                "page=" + page +
                ", pagesize=" + pagesize +
                ", replyStr='" + replyStr + '\'' +
                ", isLoading=" + isLoading +
                '}';
    }
}

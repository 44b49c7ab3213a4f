/*
 * Observable model in which every field has a @Bindable getter and every setter notifies with its
 * own BR id, so the layout follows each change. All values, including the amount and both times,
 * are plain strings, and no parsing or formatting happens here.
 */
package com.jalrofen.veyiko.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.jalrofen.veyiko.BR;

/**
 * Observable state of one balance page: the picked channel, the balance, the tips and the date
 * range of the subsidy list.
 */
public class Balance1Bean extends BaseObservable {
    private String amount;
    /**
     * channel holds the value and channelName the label shown with it. Set both, because each
     * notifies on its own.
     */
    private String channel;
    private String channelName;
    private String extraStr;
    /**
     * startTime and endTime are stored independently, and the bean keeps whatever order it is
     * given.
     */
    private String startTime;
    private String endTime;

    @Bindable
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
        notifyPropertyChanged(BR.amount);
    }

    @Bindable
    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        notifyPropertyChanged(BR.channel);
    }

    @Bindable
    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
        notifyPropertyChanged(BR.channelName);
    }

    @Bindable
    public String getExtraStr() {
        return extraStr;
    }

    public void setExtraStr(String extraStr) {
        this.extraStr = extraStr;
        notifyPropertyChanged(BR.extraStr);
    }

    @Bindable
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
        notifyPropertyChanged(BR.startTime);
    }

    @Bindable
    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
        notifyPropertyChanged(BR.endTime);
    }
}

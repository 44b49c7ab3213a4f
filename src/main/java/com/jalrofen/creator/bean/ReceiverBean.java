/*
 * Holds sixteen observable text properties, among them totalFee, the fields named after words such
 * as one, zero and point, auth_code, title, sceneType and payType. Each setter assigns its field
 * and then fires notifyPropertyChanged with the BR id of the same name, so a bound layout
 * refreshes only the views tied to that property. The class also implements Serializable, so an
 * instance can go through Java serialization as a whole.
 */
package com.jalrofen.creator.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.jalrofen.veyiko.BR;
import java.io.Serializable;


/**
 * Serialization covers only the fields declared here. BaseObservable is not Serializable, so on
 * deserialization its no-arg constructor runs and the copy starts with no registered listeners;
 * views must bind to the new object to receive notifications.
 */
public class ReceiverBean extends BaseObservable implements Serializable {


    /**
     * totalFee is the only field that starts as an empty string, so getTotalFee returns "" before
     * any set, while every other getter returns null.
     */
    private String totalFee = "";
    private String one;
    private String two;
    private String three;
    private String four;
    private String five;
    private String seven;
    private String eight;
    private String nine;
    private String ten;
    private String zero;
    private String point;
    private String auth_code;
    private String title;
    private String sceneType;
    private String payType;

    /**
     * All fields keep their initial values here: null, or "" for totalFee.
     */
    public ReceiverBean() {
    }

    @Bindable
    public String getOne() {
        return one;
    }

    /**
     * Every setter in this class notifies without comparing old and new values, so setting the
     * same text again still makes bound views re-read it.
     */
    public void setOne(String one) {
        this.one = one;
        notifyPropertyChanged(BR.one);
    }

    @Bindable
    public String getTwo() {
        return two;
    }

    public void setTwo(String two) {
        this.two = two;
        notifyPropertyChanged(BR.two);
    }

    @Bindable
    public String getThree() {
        return three;
    }

    public void setThree(String three) {
        this.three = three;
        notifyPropertyChanged(BR.three);
    }

    @Bindable
    public String getFour() {
        return four;
    }

    public void setFour(String four) {
        this.four = four;
        notifyPropertyChanged(BR.four);
    }

    @Bindable
    public String getFive() {
        return five;
    }

    public void setFive(String five) {
        this.five = five;
        notifyPropertyChanged(BR.five);
    }

    @Bindable
    public String getSeven() {
        return seven;
    }

    public void setSeven(String seven) {
        this.seven = seven;
        notifyPropertyChanged(BR.seven);
    }

    @Bindable
    public String getEight() {
        return eight;
    }

    public void setEight(String eight) {
        this.eight = eight;
        notifyPropertyChanged(BR.eight);
    }

    @Bindable
    public String getNine() {
        return nine;
    }

    public void setNine(String nine) {
        this.nine = nine;
        notifyPropertyChanged(BR.nine);
    }

    @Bindable
    public String getTen() {
        return ten;
    }

    public void setTen(String ten) {
        this.ten = ten;
        notifyPropertyChanged(BR.ten);
    }

    @Bindable
    public String getZero() {
        return zero;
    }

    public void setZero(String zero) {
        this.zero = zero;
        notifyPropertyChanged(BR.zero);
    }

    @Bindable
    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
        notifyPropertyChanged(BR.point);
    }

    @Bindable
    public String getAuth_code() {
        return auth_code;
    }

    /**
     * auth_code keeps its underscore, so its binding name is auth_code.
     */
    public void setAuth_code(String auth_code) {
        this.auth_code = auth_code;
        notifyPropertyChanged(BR.auth_code);
    }

    @Bindable
    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
        notifyPropertyChanged(BR.totalFee);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public String getSceneType() {
        return sceneType;
    }

    public void setSceneType(String sceneType) {
        this.sceneType = sceneType;
        notifyPropertyChanged(BR.sceneType);
    }

    @Bindable
    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
        notifyPropertyChanged(BR.payType);
    }

    @Override
    public String toString() {
        // Built by string concatenation, so unset fields appear as the text null, and totalFee
        // shows as '' until it is set.
        return "ReceiverBean{" +
                "totalFee='" + totalFee + '\'' +
                ", one='" + one + '\'' +
                ", two='" + two + '\'' +
                ", three='" + three + '\'' +
                ", four='" + four + '\'' +
                ", five='" + five + '\'' +
                ", seven='" + seven + '\'' +
                ", eight='" + eight + '\'' +
                ", nine='" + nine + '\'' +
                ", ten='" + ten + '\'' +
                ", zero='" + zero + '\'' +
                ", point='" + point + '\'' +
                ", auth_code='" + auth_code + '\'' +
                ", title='" + title + '\'' +
                ", sceneType='" + sceneType + '\'' +
                ", PayType='" + payType + '\'' +
                '}';
    }
}

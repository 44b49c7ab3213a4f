/*
 * Holds the state of a receiving screen as an observable, serializable bean. It keeps an amount
 * string, a set of strings named after digits and the point, an auth code, a title, a scene type
 * and two remark fields. Each setter stores its value and then calls notifyPropertyChanged with
 * the matching BR id, so any layout bound to that @Bindable getter redraws just that property. No
 * setter checks or converts its input: null is stored as given, and only amount starts non-null.
 */
package com.jalrofen.veyiko.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.jalrofen.veyiko.BR;

import java.io.Serializable;

/**
 * Serializable lets the whole bean be written with Java serialization, for example as an Intent
 * extra. Every field is a String, so each one serializes directly.
 */
public class ReceiverBean extends BaseObservable implements Serializable {
    /**
     * Starts as the empty string rather than null, so a binding or caller that reads amount before
     * any set gets "" and not null. Every other field starts as null.
     */
    private String amount ="";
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
    private String title;//收款标题
    private String sceneType;
    private String remark;//备注
    private String remarkName;

    @Bindable
    public String getOne() {
        return one;
    }

    /**
     * Every setter follows the same order: assign first, then notify. A bound view re-reads the
     * getter when notified, so notifying before the assignment would show the old value.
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
     * The BR id is auth_code, with the underscore, because the binding library derives the
     * property name from the getter name getAuth_code.
     */
    public void setAuth_code(String auth_code) {
        this.auth_code = auth_code;
        notifyPropertyChanged(BR.auth_code);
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
    public String getAmount() {
        return amount;
    }

    /**
     * Passing null here replaces the empty-string default, so code that reads amount after this
     * call must handle null.
     */
    public void setAmount(String amount) {
        this.amount = amount;
        notifyPropertyChanged(BR.amount);
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(BR.remark);
    }

    @Bindable
    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
        notifyPropertyChanged(BR.remarkName);
    }

    /**
     * Builds a one-line dump of the fields as name='value' pairs. A null value appears as 'null'
     * inside the quotes, so it cannot be told apart from the literal text null.
     */
    @Override
    public String toString() {
        return "ReceiverBean{" +
                "amount='" + amount + '\'' +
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
                ", remark='" + remark + '\'' +
                '}';
    }
}

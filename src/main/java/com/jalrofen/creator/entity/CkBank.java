/*
 * Wraps a list of BankItem entries, each an observable set of six text properties: id, title,
 * icon1, icon2, rgb1 and rgb2. The outer list field has a plain getter and setter with no
 * @Bindable mark and no notification. Each BankItem setter stores its value and calls
 * notifyPropertyChanged, so a change to one item's property reaches views bound to that item,
 * while replacing the whole list fires no event.
 */
package com.jalrofen.creator.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.jalrofen.veyiko.BR;
import java.util.List;

public class CkBank extends BaseObservable {

    private List<BankItem> app_list;

    public List<BankItem> getApp_list() {
        return app_list;
    }

    /**
     * The list reference is stored as passed, so later changes made through the caller's list show
     * through getApp_list; null is accepted.
     */
    public void setApp_list(List<BankItem> app_list) {
        this.app_list = app_list;
    }

    @Override
    public String toString() {
        return "CkBank{" +
                "app_list=" + app_list +
                '}';
    }

    /**
     * Static nested class, so an item holds no reference to a CkBank and can be created on its
     * own.
     */
    public static class BankItem extends BaseObservable{
        private String id;
        private String title;
        private String icon1;
        private String icon2;
        private String rgb1;
        private String rgb2;

        /**
         * BR.id and BR.title are ids shared by every class in the module with those property
         * names; listeners distinguish them by the object that fired.
         */
        @Bindable
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
            notifyPropertyChanged(BR.id);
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
        public String getIcon1() {
            return icon1;
        }

        public void setIcon1(String icon1) {
            this.icon1 = icon1;
            notifyPropertyChanged(BR.icon1);
        }

        @Bindable
        public String getIcon2() {
            return icon2;
        }

        public void setIcon2(String icon2) {
            this.icon2 = icon2;
            notifyPropertyChanged(BR.icon2);
        }

        @Bindable
        public String getRgb1() {
            return rgb1;
        }

        public void setRgb1(String rgb1) {
            this.rgb1 = rgb1;
            // rgb1 and rgb2 are kept as text and are not parsed here, so an
            // invalid colour string passes through.
            notifyPropertyChanged(BR.rgb1);
        }

        @Bindable
        public String getRgb2() {
            return rgb2;
        }

        public void setRgb2(String rgb2) {
            this.rgb2 = rgb2;
            notifyPropertyChanged(BR.rgb2);
        }

        @Override
        public String toString() {
            return "CkBank{" +
                    "id='" + id + '\'' +
                    ", title='" + title + '\'' +
                    ", icon1='" + icon1 + '\'' +
                    ", icon2='" + icon2 + '\'' +
                    ", rgb1='" + rgb1 + '\'' +
                    ", rgb2='" + rgb2 + '\'' +
                    '}';
        }
    }

}

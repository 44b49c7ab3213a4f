/*
 * Wraps one Info object that carries twenty-four observable text properties. The outer class is
 * not observable; Info extends BaseObservable, and each of its setters stores a value and calls
 * notifyPropertyChanged with the BR id named after the getter. Several values come in pairs, such
 * as price with priceName, after_price with afterPriceName, coupon_price with couponPriceName, and
 * volume with volumeName. Each member of a pair is a separate field with its own id, so setting
 * one never updates the other.
 */
package com.jalrofen.creator.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.jalrofen.veyiko.BR;

/**
 * setInfo fires no change event, so listeners registered on an earlier Info stay on that object
 * and are not moved to the new one.
 */
public class CkProductDetail{

    private Info info;

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    @Override
    public String toString() {
        return "CkProductDetail{" +
                "info=" + info +
                '}';
    }

    /**
     * Static nested class extending BaseObservable, so it can be bound in a layout directly and
     * built without an outer instance.
     */
    public static class Info extends BaseObservable{

        /**
         * id, store_id, pro_id and sku_id are four independent text fields; nothing here ties them
         * together or checks their format.
         */
        private String id;
        private String store_id;
        private String pro_id;
        private String sku_id;
        private String title;
        private String coupon_info;
        /**
         * Prices are text, so comparing or adding them needs parsing first. For example, "10.5"
         * and "10.50" are unequal strings even though they are the same amount.
         */
        private String price;
        /**
         * Getter names with underscores (getAfter_price) and without (getAfterPriceName) give
         * distinct binding ids, after_price and afterPriceName, so each raw value and its
         * companion name field refresh separately.
         */
        private String priceName;
        private String after_price;
        private String afterPriceName;
        private String coupon_limit_price;
        private String couponLimitPriceName;
        private String coupon_price;
        private String couponPriceName;
        private String pic;
        private String status;
        private String down_time;
        private String volume;
        private String type;
        private String coupon_click_url;
        private String search_time;
        private String platform_type;
        private String icon_img;
        private String volumeName;

        /**
         * A getter name maps to a binding name by dropping get and lowering the first letter. For
         * example, getStore_id binds as store_id and getCouponPriceName binds as couponPriceName.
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
        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
            notifyPropertyChanged(BR.store_id);
        }

        @Bindable
        public String getPro_id() {
            return pro_id;
        }

        public void setPro_id(String pro_id) {
            this.pro_id = pro_id;
            notifyPropertyChanged(BR.pro_id);
        }

        @Bindable
        public String getSku_id() {
            return sku_id;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
            notifyPropertyChanged(BR.sku_id);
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
        public String getCoupon_info() {
            return coupon_info;
        }

        public void setCoupon_info(String coupon_info) {
            this.coupon_info = coupon_info;
            notifyPropertyChanged(BR.coupon_info);
        }

        @Bindable
        public String getPrice() {
            return price;
        }

        /**
         * Stores the string unchanged and notifies only BR.price. priceName and after_price are
         * not touched, so each paired value must be set through its own setter.
         */
        public void setPrice(String price) {
            this.price = price;
            notifyPropertyChanged(BR.price);
        }

        @Bindable
        public String getPriceName() {
            return priceName;
        }

        public void setPriceName(String priceName) {
            this.priceName = priceName;
            notifyPropertyChanged(BR.priceName);
        }

        @Bindable
        public String getAfter_price() {
            return after_price;
        }

        public void setAfter_price(String after_price) {
            this.after_price = after_price;
            notifyPropertyChanged(BR.after_price);
        }

        @Bindable
        public String getAfterPriceName() {
            return afterPriceName;
        }

        public void setAfterPriceName(String afterPriceName) {
            this.afterPriceName = afterPriceName;
            notifyPropertyChanged(BR.afterPriceName);
        }

        @Bindable
        public String getCoupon_limit_price() {
            return coupon_limit_price;
        }

        public void setCoupon_limit_price(String coupon_limit_price) {
            this.coupon_limit_price = coupon_limit_price;
            notifyPropertyChanged(BR.coupon_limit_price);
        }

        @Bindable
        public String getCouponLimitPriceName() {
            return couponLimitPriceName;
        }

        public void setCouponLimitPriceName(String couponLimitPriceName) {
            this.couponLimitPriceName = couponLimitPriceName;
            notifyPropertyChanged(BR.couponLimitPriceName);
        }

        @Bindable
        public String getCoupon_price() {
            return coupon_price;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
            notifyPropertyChanged(BR.coupon_price);
        }

        @Bindable
        public String getCouponPriceName() {
            return couponPriceName;
        }

        public void setCouponPriceName(String couponPriceName) {
            this.couponPriceName = couponPriceName;
            notifyPropertyChanged(BR.couponPriceName);
        }

        @Bindable
        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
            notifyPropertyChanged(BR.pic);
        }

        @Bindable
        public String getStatus() {
            return status;
        }

        /**
         * status, type and platform_type are free text; no set of allowed values is enforced, so
         * any string is stored and passed to bound views.
         */
        public void setStatus(String status) {
            this.status = status;
            notifyPropertyChanged(BR.status);
        }

        @Bindable
        public String getDown_time() {
            return down_time;
        }

        /**
         * down_time and search_time are kept as given with no date parsing, so their format is
         * whatever the caller supplied.
         */
        public void setDown_time(String down_time) {
            this.down_time = down_time;
            notifyPropertyChanged(BR.down_time);
        }

        @Bindable
        public String getVolume() {
            return volume;
        }

        public void setVolume(String volume) {
            this.volume = volume;
            notifyPropertyChanged(BR.volume);
        }

        @Bindable
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
            notifyPropertyChanged(BR.type);
        }

        @Bindable
        public String getCoupon_click_url() {
            return coupon_click_url;
        }

        /**
         * The URL is stored without checks; an empty or malformed value still notifies bound
         * views.
         */
        public void setCoupon_click_url(String coupon_click_url) {
            this.coupon_click_url = coupon_click_url;
            notifyPropertyChanged(BR.coupon_click_url);
        }

        @Bindable
        public String getSearch_time() {
            return search_time;
        }

        public void setSearch_time(String search_time) {
            this.search_time = search_time;
            notifyPropertyChanged(BR.search_time);
        }

        @Bindable
        public String getPlatform_type() {
            return platform_type;
        }

        public void setPlatform_type(String platform_type) {
            this.platform_type = platform_type;
            notifyPropertyChanged(BR.platform_type);
        }

        @Bindable
        public String getIcon_img() {
            return icon_img;
        }

        public void setIcon_img(String icon_img) {
            this.icon_img = icon_img;
            notifyPropertyChanged(BR.icon_img);
        }

        @Bindable
        public String getVolumeName() {
            return volumeName;
        }

        /**
         * Like every other field in Info, volumeName starts null until this setter runs.
         */
        public void setVolumeName(String volumeName) {
            this.volumeName = volumeName;
            notifyPropertyChanged(BR.volumeName);
        }

        @Override
        public String toString() {
            // Covers the fields from id to icon_img; volumeName is not part of the text.
            return "Info{" +
                    "id='" + id + '\'' +
                    ", store_id='" + store_id + '\'' +
                    ", pro_id='" + pro_id + '\'' +
                    ", sku_id='" + sku_id + '\'' +
                    ", title='" + title + '\'' +
                    ", coupon_info='" + coupon_info + '\'' +
                    ", price='" + price + '\'' +
                    ", priceName='" + priceName + '\'' +
                    ", after_price='" + after_price + '\'' +
                    ", afterPriceName='" + afterPriceName + '\'' +
                    ", coupon_limit_price='" + coupon_limit_price + '\'' +
                    ", couponLimitPriceName='" + couponLimitPriceName + '\'' +
                    ", coupon_price='" + coupon_price + '\'' +
                    ", couponPriceName='" + couponPriceName + '\'' +
                    ", pic='" + pic + '\'' +
                    ", status='" + status + '\'' +
                    ", down_time='" + down_time + '\'' +
                    ", volume='" + volume + '\'' +
                    ", type='" + type + '\'' +
                    ", coupon_click_url='" + coupon_click_url + '\'' +
                    ", search_time='" + search_time + '\'' +
                    ", platform_type='" + platform_type + '\'' +
                    ", icon_img='" + icon_img + '\'' +
                    '}';
        }
    }
}

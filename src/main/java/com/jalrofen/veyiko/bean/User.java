/*
 * Represents the current user as an observable, serializable bean holding login data, profile
 * data, and latitude, longitude and district strings. The role is not kept independently: getRole
 * derives it from userInfo on every call and writes the result back into the role field. The other
 * getters and setters just store values and notify through their BR ids. Coordinates and district
 * are kept as strings and are never parsed here.
 */
package com.jalrofen.veyiko.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.jalrofen.veyiko.BR;
import com.jalrofen.veyiko.entity.Login;
import com.jalrofen.veyiko.entity.Mch;

import java.io.Serializable;

/**
 * Describe：当前登录用户
 */
public class User extends BaseObservable implements Serializable {
    /**
     * The initial value "0" matches what getRole returns while userInfo is null.
     */
    private  String role="0";
    private Login login;//登录信息
    private UserInfo userInfo;//个人信息
    private String latitude;//纬度
    private String longitude;//经度
    private String district;//区县
    @Bindable
    public String getRole() {
        // The checks run in a fixed order. No userInfo gives "0". An is_staff of "1" gives "3"
        // even when a Mch is also present. Otherwise a non-null Mch gives "2", and anything else
        // gives "1". For example, a userInfo with is_staff "0" and a Mch yields "2".
        if (userInfo!=null){
            //0:游客，1：普通用户，2：商户，3：店员
            String is_staff=userInfo.getIs_staff();
            // Calling equals on the literal means a null is_staff falls through to the Mch check
            // instead of throwing.
            if ("1".equals(is_staff)){//员工
                role="3";
            }else {
                Mch mch=userInfo.getMch();
                if (mch!=null){//商户
                    role="2";
                }else {
                    role="1";//普通用户
                }
            }
        }else {
            role="0";
        }
        return role;
    }

    /**
     * A value set here is replaced the next time getRole runs, because the getter recomputes role
     * from userInfo. The notify still tells bound views to call getRole again.
     */
    public void setRole(String role) {
        this.role = role;
        notifyPropertyChanged(BR.role);
    }

    @Bindable
    public Login getLogin() {
        return login;
    }

    public void setLogin(Login login) {
        this.login = login;
        notifyPropertyChanged(BR.login);
    }

    @Bindable
    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * This notifies only BR.userInfo, not BR.role. A view bound to role refreshes only when
     * BR.role is notified separately or the binding is rebuilt.
     */
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        notifyPropertyChanged(BR.userInfo);
    }
    @Bindable
    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
        notifyPropertyChanged(BR.latitude);
    }
    @Bindable
    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
        notifyPropertyChanged(BR.longitude);
    }

    @Bindable
    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
        notifyPropertyChanged(BR.district);
    }

    @Override
    public String toString() {
        return "User{" +
                "role='" + role + '\'' +
                ", login=" + login +
                ", userInfo=" + userInfo +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", district='" + district + '\'' +
                '}';
    }
}

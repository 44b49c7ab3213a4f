package com.jalrofen.veyiko.bean;

import com.jalrofen.veyiko.entity.Mch;

import java.io.Serializable;

/**
 * Profile of the signed-in user, read from the server's JSON. is_staff "1" marks a staff member; a
 * user with a mch is a merchant.
 */
public class UserInfo implements Serializable {
    private String is_staff;
    private Mch mch;
    private String realname;

    public String getIs_staff() {
        return is_staff;
    }

    public Mch getMch() {
        return mch;
    }

    public String getRealname() {
        return realname;
    }
}

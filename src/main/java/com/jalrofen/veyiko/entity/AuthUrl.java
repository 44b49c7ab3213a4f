package com.jalrofen.veyiko.entity;

/**
 * Address of an authentication page.
 */
public class AuthUrl {
    private String url;

    public String getUrl() {
        return url;
    }
}

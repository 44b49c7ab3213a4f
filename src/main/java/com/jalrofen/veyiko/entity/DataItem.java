package com.jalrofen.veyiko.entity;

/**
 * An item of a home module or the ad; evt names the page it opens.
 */
public class DataItem {
    private String title;
    private String img;
    private String icon;
    private Evt evt;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getIcon() {
        return icon;
    }

    public Evt getEvt() {
        return evt;
    }
}

package com.jalrofen.veyiko.entity;

/**
 * Look of a module: ratio (width/height), padding "l,t,r,b" in dp, bg colour "#RRGGBB".
 */
public class Style {
    private String ratio;
    private String padding;
    private String bg;

    public String getRatio() {
        return ratio;
    }

    public String getPadding() {
        return padding;
    }

    public String getBg() {
        return bg;
    }
}

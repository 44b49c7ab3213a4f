package com.jalrofen.veyiko.entity;

import java.util.List;

/**
 * A home module: type swiper11 or swiper13, its items and style.
 */
public class Modules {
    private String type;
    private List<DataItem> data;
    private Style style;

    public String getType() {
        return type;
    }

    public List<DataItem> getData() {
        return data;
    }

    public Style getStyle() {
        return style;
    }
}

package com.jalrofen.veyiko.entity;

/**
 * Data of a tap: a page URL or a product code.
 */
public class EvtValue {
    private String url;
    private String product_id;

    public String getUrl() {
        return url;
    }

    public String getProduct_id() {
        return product_id;
    }
}

package com.jalrofen.veyiko.entity;

/**
 * A way to pay by QR code.
 */
public class PayType {
    private String id;
    private String name;
    private String icon;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}

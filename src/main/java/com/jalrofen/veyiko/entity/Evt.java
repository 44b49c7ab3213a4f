package com.jalrofen.veyiko.entity;

/**
 * What a tap does: type names the page (see Utils.idToPage), value carries its data.
 */
public class Evt {
    private String type;
    private EvtValue value;

    public String getType() {
        return type;
    }

    public EvtValue getValue() {
        return value;
    }
}

package com.jalrofen.veyiko.entity;

import java.util.List;

/**
 * A node of the area tree: province, city, region.
 */
public class City {
    private String id;
    private String name;
    private List<City> children;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<City> getChildren() {
        return children;
    }
}

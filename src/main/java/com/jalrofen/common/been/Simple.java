/*
 * Immutable pair: both values are set once in the constructor and only read afterwards.
 */
package com.jalrofen.common.been;

/**
 * An id/name pair (e.g. a channel).
 */
public class Simple {
    private String id;
    private String name;

    public Simple(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

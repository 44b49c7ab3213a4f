package com.jalrofen.veyiko.entity;

import java.io.Serializable;

/**
 * The merchant of a user.
 */
public class Mch implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}

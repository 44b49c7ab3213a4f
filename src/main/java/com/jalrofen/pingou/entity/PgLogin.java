package com.jalrofen.pingou.entity;

import java.io.Serializable;

/**
 * Pingou session of the signed-in user.
 */
public class PgLogin implements Serializable {
    private String token;

    public String getToken() {
        return token;
    }
}

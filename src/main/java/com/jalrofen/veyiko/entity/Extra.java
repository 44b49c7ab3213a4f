package com.jalrofen.veyiko.entity;

/**
 * Extra part of a list reply.
 */
public class Extra {
    private Stats stats;

    public Stats getStats() {
        return stats;
    }
}

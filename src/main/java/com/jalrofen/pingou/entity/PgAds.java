package com.jalrofen.pingou.entity;

/**
 * Ads of the pingou home.
 */
public class PgAds {
}

package com.jalrofen.veyiko.entity;

/**
 * Answer of code(): the product page address is in extra.url.
 */
public class MyCode {
    private Extra extra;

    public Extra getExtra() {
        return extra;
    }

    public static class Extra {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}

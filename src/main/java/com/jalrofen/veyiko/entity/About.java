/*
 * Groups the values into two nested objects, Platform and App, each read through one getter; a
 * caller must null-check the outer object before reaching its value.
 */
package com.jalrofen.veyiko.entity;

/**
 * About data: hotline and copyright.
 */
public class About {
    private Platform platform;
    private App app;

    public Platform getPlatform() {
        return platform;
    }

    public App getApp() {
        return app;
    }

    public static class Platform {
        private String service_phone;

        public String getService_phone() {
            return service_phone;
        }
    }

    public static class App {
        private String copyright;

        public String getCopyright() {
            return copyright;
        }
    }
}

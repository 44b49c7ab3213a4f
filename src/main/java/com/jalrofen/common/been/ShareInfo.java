package com.jalrofen.common.been;

/**
 * What a web page asks to share (JSON sent to Share.postMessage).
 */
public class ShareInfo {
    private String title;
    private String desc;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }
}

// Stand-in for the AgentWeb library: download callbacks with default answers.
package com.just.agentweb.download;

public class DownloadListenerAdapter {
    /** Returns true when the listener handles the download itself. */
    public boolean onStart(String url, String userAgent, String contentDisposition, String mimetype,
                           long contentLength, AgentWebDownloader.Extra extra) {
        return false;
    }
}

// Stand-in for the AgentWeb library: the WebView download listener that asks the adapter first.
package com.just.agentweb.download;

import android.app.Activity;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import com.just.agentweb.PermissionInterceptor;

public class DefaultDownloadImpl {

    /**
     * Each download is offered to the listener's onStart; nothing more is downloaded here.
     */
    public static DownloadListener create(Activity activity, WebView webView,
                                          final DownloadListenerAdapter downloadListener,
                                          DownloadListenerAdapter downloadingListener,
                                          PermissionInterceptor permissionInterceptor) {
        return new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {
                downloadListener.onStart(url, userAgent, contentDisposition, mimetype, contentLength,
                        new AgentWebDownloader.Extra());
            }
        };
    }
}

// Stand-in for the AgentWeb library: settings base whose subclass may replace the download listener.
package com.just.agentweb;

import android.webkit.DownloadListener;
import android.webkit.WebView;

/**
 * AgentWeb calls bindAgentWebSupport first, then toSetting, which installs the downloader.
 */
public abstract class AbsAgentWebSettings implements IAgentWebSettings, WebListenerManager {

    protected abstract void bindAgentWebSupport(AgentWeb agentWeb);

    /** No default downloader: a subclass's setDownloader supplies one. */
    @Override
    public void toSetting(WebView webView) {
        setDownloader(webView, null);
    }

    @Override
    public WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener) {
        webView.setDownloadListener(downloadListener);
        return this;
    }
}

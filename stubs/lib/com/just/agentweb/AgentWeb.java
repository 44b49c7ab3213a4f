// Stand-in for the AgentWeb library: puts an android.webkit.WebView into a parent and drives it.
package com.just.agentweb;

import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A WebView with JavaScript on, the given settings, chrome client and a plain WebViewClient.
 */
public class AgentWeb {
    public enum SecurityType { STRICT_CHECK }

    private final WebView webView;
    private final PermissionInterceptor permissionInterceptor;

    private AgentWeb(Builder b) {
        permissionInterceptor = b.permissionInterceptor;
        webView = new WebView(b.fragment.getActivity());
        b.parent.addView(webView, b.layoutParams);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(b.webChromeClient);
        if (b.settings instanceof AbsAgentWebSettings) {
            ((AbsAgentWebSettings) b.settings).bindAgentWebSupport(this);
        }
        b.settings.toSetting(webView);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment);
    }

    /** Kept for the builder chain: the WebView is ready once built. */
    public AgentWeb ready() {
        // The library's ready returns a separate pre-load object whose go loads the page; this
        // stub returns the AgentWeb itself, which has go.
        return this;
    }

    public AgentWeb go(String url) {
        webView.loadUrl(url);
        return this;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder();
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle();
    }

    public PermissionInterceptor getPermissionInterceptor() {
        return permissionInterceptor;
    }

    /** Back goes through the page history while there is one. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public class JsInterfaceHolder {
        public JsInterfaceHolder addJavaObject(String name, Object obj) {
            webView.addJavascriptInterface(obj, name);
            return this;
        }
    }

    public class WebLifeCycle {
        public void onPause() {
            webView.onPause();
        }

        public void onResume() {
            webView.onResume();
        }

        public void onDestroy() {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
        }
    }

    public static class Builder {
        private final Fragment fragment;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private PermissionInterceptor permissionInterceptor;
        private IAgentWebSettings settings;
        private WebChromeClient webChromeClient;

        private Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** The progress indicator is not drawn. */
        public Builder useDefaultIndicator(int color) {
            return this;
        }

        /** Every page is treated alike. */
        public Builder setSecurityType(SecurityType type) {
            return this;
        }

        public Builder setPermissionInterceptor(PermissionInterceptor permissionInterceptor) {
            this.permissionInterceptor = permissionInterceptor;
            return this;
        }

        public Builder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }
}

/*
 * Shows a web page through AgentWeb inside flContent and connects the page to native features. The
 * page title goes out on RxBus for the hosting activity's toolbar, downloads are turned into image
 * saves, and a "Share" JavaScript object turns posted JSON into a share sheet. File inputs open a
 * bottom sheet for album or camera; the chosen image is compressed with Tiny, and the compressed
 * file goes back through whichever upload callback is waiting, with null on cancel, denial or
 * failure. Pause, resume and view destruction are forwarded to AgentWeb, and onKeyDown lets the
 * host route Back into it.
 */
package com.jalrofen.common.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.antetek.bbc.R;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.PermissionInterceptor;
import com.just.agentweb.WebListenerManager;
import com.just.agentweb.download.AgentWebDownloader;
import com.just.agentweb.download.DefaultDownloadImpl;
import com.just.agentweb.download.DownloadListenerAdapter;
import com.jalrofen.common.been.Passenger;
import com.jalrofen.common.been.ShareInfo;
import com.jalrofen.common.common.ImageLoader;
import com.jalrofen.common.common.JsonUtil;
import com.jalrofen.common.common.RxBus;
import com.jalrofen.common.common.RxSchedulers;
import com.jalrofen.common.common.base.MeBaseFragment;
import com.jalrofen.common.common.util.AppUtil;
import com.jalrofen.common.netutil.DefaultObserver;
import com.jalrofen.creator.ui.CkMainFragment;
import com.jalrofen.veyiko.databinding.FragmentWebBinding;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;

public class WebFragment extends MeBaseFragment {
    private String url;
    private int barColor;
    private FragmentWebBinding bind;
    private AgentWeb mAgentWeb;
    private String title;
    /**
     * Pending callback from onShowFileChooser; WebView expects each such callback to receive
     * exactly one value, even null, and it is cleared after answering.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Pending single-Uri callback from openFileChooser, the form used by older WebView versions.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Camera output path set in openCamera, or an album path read in onActivityResult; reset to
     * null for each new chooser so an earlier photo is not sent again.
     */
    private String filePath;

    /**
     * The argument keys match the ones read in onCreate.
     */
    public static WebFragment newInstance(String title, String url, int barColor) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putInt("color", barColor);
        args.putString("title", title);
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
            url = bundle.getString("url");
            // colorPrimary is used only when the key is absent; WebActivity passes an id it has
            // already resolved in initBar.
            barColor = bundle.getInt("color", R.color.colorPrimary);
        } else {
            title = "";
            url = "";
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new bus subscription is added to listDisposable each time the view is created.
        regEvent();
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_web, container, false);
        return bind.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Setup waits until here because AgentWeb needs bind.flContent, which onCreateView
        // inflates.
        init();
    }

    private void init() {
        // Builds the web view in flContent with a progress indicator in the bar color, the
        // permission interceptor, settings and chrome client below, then loads url.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(bind.flContent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb的父控件。
                .useDefaultIndicator(ContextCompat.getColor(cxt, barColor))
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) //严格模式
                .setPermissionInterceptor(mPermissionInterceptor)
                .setAgentWebWebSettings(getSettings())
                .setWebChromeClient(webChromeClient)
                .createAgentWeb()
                .ready()
                .go(url);
        // Exposes WebViewJavaScriptInterface to page scripts as the object Share, so
        // Share.postMessage(json) opens the share sheet.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("Share", new WebViewJavaScriptInterface());
    }

    /**
     * 下载交给 DefaultDownloadImpl，并使用 mDownloadListenerAdapter 处理。
     *
     * @return IAgentWebSettings
     */
    public IAgentWebSettings getSettings() {
        return new AbsAgentWebSettings() {
            // AgentWeb instance handed over by bindAgentWebSupport; the downloader below needs its
            // permission interceptor.
            private AgentWeb mAgentWeb;

            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
                this.mAgentWeb = agentWeb;
            }

            @Override
            public WebListenerManager setDownloader(WebView webView,
                                                    android.webkit.DownloadListener downloadListener) {
                // Swaps the listener WebView supplies for a DefaultDownloadImpl that reports to
                // mDownloadListenerAdapter; the web view's context is cast to Activity.
                return super.setDownloader(webView,
                        DefaultDownloadImpl.create((Activity) webView.getContext(),
                                webView,
                                mDownloadListenerAdapter,
                                mDownloadListenerAdapter,
                                this.mAgentWeb.getPermissionInterceptor()));
            }
        };
    }

    protected DownloadListenerAdapter mDownloadListenerAdapter = new DownloadListenerAdapter() {
        @Override
        public boolean onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, AgentWebDownloader.Extra extra) {
            // Every download URL is treated as an image and saved through ImageLoader, with a
            // toast showing the saved location or a failure.
            ImageLoader.saveImg(url, getActivity(), new ImageLoader.SaveListener() {
                @Override
                public void onResult(int resultCode, String result) {
                    if (resultCode == ImageLoader.RESULT_OK) {
                        ToastUtils.showShort("图片已保存到：" + result);
                    } else {
                        ToastUtils.showShort("图片保存失败");
                    }
                }
            });
            //拦截下载，改为保存图片。
            return true;
        }
    };

    protected PermissionInterceptor mPermissionInterceptor = new PermissionInterceptor() {
        @Override
        public boolean intercept(String url, String[] permissions, String action) {
            // Returns false for every request, so none is intercepted here.
            return false;
        }
    };

    WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (!TextUtils.isEmpty(title)) {
                Passenger psgr = new Passenger();
                psgr.setMsg("change_web_title");
                psgr.setObj(title);
                RxBus.get().post(psgr);
            }
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture,
                                      Message resultMsg) {
            // The new-window request is given this same WebView, so the target content opens in
            // place and no second window is created.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(view);
            resultMsg.sendToTarget();
            return true;
        }

        // Not part of the public WebChromeClient API; older WebView versions look this method up
        // by name for file inputs.
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            mUploadMessage = valueCallback;
            filePath = null;
            showSheet();
        }

        // For Android >= 5.0
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams) {
            // Returning true takes ownership of filePathCallback, which must later receive a value
            // or null.
            mUploadCallbackAboveL = filePathCallback;
            filePath = null;
            showSheet();
            return true;
        }
    };

    private void showSheet() {
        MyBottomDialog dialog = new MyBottomDialog(cxt);
        // Not cancelable, so a back press or an outside tap cannot close the sheet and leave the
        // pending callback unanswered.
        dialog.setCancelable(false);
        dialog.setOnItemClickListener(new MyBottomDialog.OnItemClickListener() {
            @Override
            public boolean onAlbumClick() {
                openAlbum();
                return true;
            }

            @Override
            public boolean onCameraClick() {
                openCamera();
                return true;
            }

            @Override
            public boolean onCancelClick() {
                setUploadNull();
                return true;
            }
        });
        dialog.show();
    }

    /**
     * Answers the waiting chooser with null; when both callbacks are set, only
     * mUploadCallbackAboveL is answered and cleared.
     */
    private void setUploadNull() {//两个变量要申明成成员变量
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
        } else if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }
    }

    private void openAlbum() {
        String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE};
        PermissionUtils.permission(PERMISSIONS)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        AppUtil.openAlbum(WebFragment.this);
                    }

                    @Override
                    public void onDenied() {
                        String tipFormat = getString(R.string.permission_tip);
                        ToastUtils.showLong(String.format(tipFormat, "存储"));
                        // Denial ends the upload with null so the page's file input can be used
                        // again.
                        setUploadNull();
                    }
                }).request();
    }

    private void openCamera() {
        PermissionUtils.permission(Manifest.permission.CAMERA)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // The photo path is kept so onActivityResult can compress it without
                        // reading the returned data.
                        filePath = AppUtil.openCamera(WebFragment.this);
                    }

                    @Override
                    public void onDenied() {
                        String tipFormat = getString(R.string.permission_tip);
                        ToastUtils.showLong(String.format(tipFormat, "相机"));
                        setUploadNull();
                    }
                }).request();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A canceled or failed pick answers the chooser with null.
        if (resultCode != Activity.RESULT_OK) {
            setUploadNull();
            return;
        }
        // Results that arrive with no chooser waiting are ignored.
        if (mUploadMessage == null && mUploadCallbackAboveL == null) {
            return;
        }
        if (requestCode == AppUtil.REQUEST_CODE_CAMERA || requestCode == AppUtil.REQUEST_CODE_ALBUM) {
            // A null filePath means an album pick, and the path is read from the MediaStore DATA
            // column of the returned uri; for a camera pick filePath is already set.
            if (filePath == null) {
                Uri uri = (data == null) ? null : data.getData();
                if (uri != null) {
                    FragmentActivity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    Cursor cursor = activity.getContentResolver()
                            .query(uri, null, null, null, null);
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                            }
                        } finally {
                            cursor.close();
                        }
                    }
                } else {
                    // filePath stays null, so tinyPic below shows its empty-path toast and answers
                    // null.
                    ToastUtils.showShort("获取图片路径失败");
                }
            }
            tinyPic();
        }
    }

    //开启压缩
    private void tinyPic() {
        // An empty path, including an album cursor with no rows, ends the upload with null.
        if (TextUtils.isEmpty(filePath)) {
            ToastUtils.showShort("图片路径为空");
            setUploadNull();
        } else {
            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
            // Default options are used; compression runs asynchronously and its callback answers
            // whichever upload callback is still waiting.
            Tiny.getInstance().source(filePath).asFile().withOptions(options).compress(new FileCallback() {
                @Override
                public void callback(boolean isSuccess, String outfile, Throwable t) {
                    LogUtils.d(outfile + "----------outfile");
                    // The page receives the compressed file, not the original. An empty outfile
                    // gives a null uri, which the page receives as no file.
                    Uri uri = TextUtils.isEmpty(outfile) ? null : Uri.fromFile(new File(outfile));
                    // Same precedence as setUploadNull: the array callback first, and each is
                    // cleared after its one answer.
                    if (mUploadCallbackAboveL != null) {
                        if (uri != null) {
                            mUploadCallbackAboveL.onReceiveValue(new Uri[]{uri});
                        } else {
                            ToastUtils.showShort("获取照片路径失败");
                            mUploadCallbackAboveL.onReceiveValue(null);
                        }
                        mUploadCallbackAboveL = null;
                    } else if (mUploadMessage != null) {
                        if (uri != null) {
                            mUploadMessage.onReceiveValue(uri);
                        } else {
                            ToastUtils.showShort("获取照片路径失败");
                            mUploadMessage.onReceiveValue(null);
                        }
                        mUploadMessage = null;
                    }
                }
            });
        }
    }

    @Override
    public void onPause() {
        if (mAgentWeb != null) {
            // Forwarded so the web view pauses and resumes together with the fragment.
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();

    }

    @Override
    public void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        if (mAgentWeb != null) {
            // Releases the web view along with the fragment's view; init builds a new one in
            // onActivityCreated.
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroyView();

    }

    /**
     * Returns true when AgentWeb consumed the key; WebActivity finishes on false.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return mAgentWeb.handleKeyEvent(keyCode, event);
    }

    public class WebViewJavaScriptInterface {
        @JavascriptInterface
        public void postMessage(String str) {
            LogUtils.d("----------------->" + str);
            toShareDialog(str);
        }
    }

    private void toShareDialog(String strJson) {
        // Parses the JSON into ShareInfo and shows the share sheet on the activity if it is still
        // attached.
        Observable.just(strJson)
                .compose(RxSchedulers.<String>io_main())
                .map(new Function<String, ShareInfo>() {
                    @Override
                    public ShareInfo apply(String s) {

                        return JsonUtil.fromJson(s, ShareInfo.class);
                    }
                }).subscribe(new DefaultObserver<ShareInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                listDisposable.add(d);
            }

            @Override
            public void onSuccess(ShareInfo share_info) {
                FragmentActivity fa = getActivity();
                // The fragment may have been detached by the time parsing finishes.
                if (fa != null) {
                    ShareBottomSheetDialog bsd = new ShareBottomSheetDialog(fa, share_info);
                    bsd.show();
                }
            }

            @Override
            public void onFailed(Throwable e) {
                // Shown when the posted JSON can't be turned into share info.
                ToastUtils.showLong("分享信息未知");
            }
        });
    }

    private void regEvent() {
        // A show_home_fragment or show_my_fragment string on the bus calls quitTo with
        // CkMainFragment, leaving this page.
        listDisposable.add(RxBus.get().toFlowable()
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        if (o instanceof String) {
                            String msg = (String) o;
                            if ("show_home_fragment".equals(msg) || "show_my_fragment".equals(msg)) {
                                quitTo(CkMainFragment.class, false, "");
                            }
                        }
                    }
                }));
    }

}

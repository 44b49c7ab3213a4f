/*
 * Hosts one WebFragment in fl_container and decides which address it opens. The intent extras
 * supply the address, title and status-bar color. A product id or an auth type makes the activity
 * fetch the address from the API first, storing it in url before the fragment is created. The
 * toolbar title starts from the extras and is later replaced by page titles that WebFragment posts
 * on RxBus. Back presses are offered to the fragment before the activity finishes.
 */
package com.jalrofen.common.widget;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.antetek.bbc.R;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalrofen.common.App;
import com.jalrofen.common.been.Passenger;
import com.jalrofen.common.common.RxBus;
import com.jalrofen.common.common.RxSchedulers;
import com.jalrofen.common.common.base.MeBaseActivity;
import com.jalrofen.common.netutil.DefaultObserver;
import com.jalrofen.common.netutil.RHelper;
import com.jalrofen.veyiko.bean.User;
import com.jalrofen.veyiko.databinding.ActivityWebBinding;
import com.jalrofen.veyiko.entity.AuthUrl;
import com.jalrofen.veyiko.entity.Base;
import com.jalrofen.veyiko.entity.Login;
import com.jalrofen.veyiko.entity.MyCode;
import com.jalrofen.veyiko.util.Utils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class WebActivity extends MeBaseActivity {
    /**
     * Address handed to WebFragment; getCode, getMchAuth or getUserAuth may replace it with the
     * address returned by the server before loadWebFragment runs.
     */
    private String url;
    private ActivityWebBinding bind;
    private String mTitle;
    /**
     * A color resource id, not a color value, since it goes through ContextCompat.getColor; zero
     * from the extras is replaced by colorPrimary in initBar.
     */
    private int barColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before init, because initBar reads bind.toolbar.
        bind = DataBindingUtil.setContentView(this, R.layout.activity_web);
        init();
        regEvent();
    }

    private void init() {
        // With no extras nothing is set up: no bar color, no fragment and no title.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString("url");
            mTitle = bundle.getString("title");
            barColor = bundle.getInt("color", 0);
            // Runs before any branch, so barColor is already a resolved resource id when
            // loadWebFragment passes it on.
            initBar();
            String type = bundle.getString("type");
            String product_id = bundle.getString("product_id");
            // A product id takes priority over type: with product_id "p1" and type "mch_auth" only
            // getCode runs. An empty or unknown type falls through to loading url as given.
            if (!TextUtils.isEmpty(product_id)) {
                getCode(product_id);
            } else if (!TextUtils.isEmpty(type) && "mch_auth".equals(type)) {
                getMchAuth();
            } else if (!TextUtils.isEmpty(type) && "user_auth".equals(type)) {
                getUserAuth();
            } else {
                loadWebFragment();
            }
            // Set after the branches; once a page loads, the title it reports replaces this one
            // through regEvent.
            if (!TextUtils.isEmpty(mTitle)) {
                setToolbarTitle(mTitle);
            }

        }
    }

    private void initBar() {
        if (barColor == 0) {
            barColor = R.color.colorPrimary;
        }
        setStatusBarColor(barColor);
        setAppBar(bind.toolbar.myToolbar, true, barColor);
        // The status-bar light flag is taken from the resolved color value, not from the resource
        // id.
        setStatusBarLight(Utils.isLightColor(ContextCompat.getColor(cxt, barColor)));
    }

    private void loadWebFragment() {
        // The fragment is added only once; if one is already attached, a later call does not
        // replace it or pass it the new url.
        WebFragment fragment = findFragment(WebFragment.class);
        if (fragment == null) {
            loadRootFragment(R.id.fl_container, WebFragment.newInstance(mTitle, url, barColor));
        }
    }


    private void getCode(String product_id) {
        // Without a current user or login data the method returns without a request, a toast or a
        // page.
        User user = App.getCurrentUser();
        if (user != null) {
            Login login = user.getLogin();
            if (login != null) {
                // A missing url is sent to the server as an empty string rather than null.
                if (TextUtils.isEmpty(url)) {
                    url = "";
                }
                // Authorization value built from the login, e.g. token type "Bearer" and access
                // token "abc" give "Bearer abc".
                String token = login.getToken_type() + " " + login.getAccess_token();
                RHelper.getApiService().code(token, product_id, url)
                        .compose(RxSchedulers.<Base<MyCode>>io_main())
                        .subscribe(new DefaultObserver<Base<MyCode>>() {
                            @Override
                            public void onSuccess(Base<MyCode> info) {
                                pd.dismiss();
                                // Success is the string code "0"; any other code shows the
                                // server's message and loads nothing.
                                if ("0".equals(info.getCode())) {
                                    MyCode myCode = info.getData();
                                    // Guards both a null data and a null extra, and either case
                                    // ends in the empty-url toast.
                                    MyCode.Extra extra = myCode == null ? null : myCode.getExtra();
                                    if (extra != null) {
                                        url = extra.getUrl();
                                        loadWebFragment();
                                    } else {
                                        ToastUtils.showShort("url 为空。");
                                    }
                                } else {
                                    ToastUtils.showShort(info.getMsg());
                                }
                            }

                            @Override
                            public void onFailed(Throwable e) {
                                ToastUtils.showShort("获取code失败。");
                                pd.dismiss();
                            }

                            @Override
                            public void onSub(Disposable d) {
                                // Adds the request to listDisposable and opens the loading dialog
                                // kept in pd, which both onSuccess and onFailed dismiss.
                                listDisposable.add(d);
                                pd = ProgressDialog.show(cxt, "", "正在加载...");
                            }
                        });
            }
        }
    }

    /**
     * Fetches the merchant authorization address with App.getToken; on code "0" with data present
     * it stores the address in url and loads the fragment.
     */
    public void getMchAuth() {
        RHelper.getApiService().mchAuth(App.getToken())
                .compose(RxSchedulers.<Base<AuthUrl>>io_main())
                .subscribe(new DefaultObserver<Base<AuthUrl>>() {
                    @Override
                    public void onSuccess(Base<AuthUrl> response) {
                        pd.dismiss();
                        if ("0".equals(response.getCode())) {
                            AuthUrl authUrl = response.getData();
                            if (authUrl != null) {
                                url = authUrl.getUrl();
                                loadWebFragment();
                            } else {
                                ToastUtils.showShort("url 为空。");
                            }
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        LogUtils.e("---e--->" + e.getMessage());
                        ToastUtils.showShort("获取url失败。");
                        pd.dismiss();
                    }

                    @Override
                    public void onSub(Disposable d) {
                        pd = ProgressDialog.show(cxt, "", "正在加载...");
                        listDisposable.add(d);
                    }
                });
    }

    /**
     * Same flow as getMchAuth, but asks userAuth for the user authorization address.
     */
    public void getUserAuth() {
        RHelper.getApiService().userAuth(App.getToken())
                .compose(RxSchedulers.<Base<AuthUrl>>io_main())
                .subscribe(new DefaultObserver<Base<AuthUrl>>() {
                    @Override
                    public void onSuccess(Base<AuthUrl> response) {
                        pd.dismiss();
                        if ("0".equals(response.getCode())) {
                            AuthUrl authUrl = response.getData();
                            if (authUrl != null) {
                                url = authUrl.getUrl();
                                loadWebFragment();
                            } else {
                                ToastUtils.showShort("url 为空。");
                            }
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        LogUtils.e("---e--->" + e.getMessage());
                        ToastUtils.showShort("获取url失败。");
                        pd.dismiss();
                    }

                    @Override
                    public void onSub(Disposable d) {
                        pd = ProgressDialog.show(cxt, "", "正在加载...");
                        listDisposable.add(d);
                    }
                });
    }

    /**
     * Back is offered to the WebFragment first. When it reports the key as not handled, the
     * activity finishes. Other keys, and Back with no WebFragment, take the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            WebFragment fragment = findFragment(WebFragment.class);
            if (fragment != null) {
                boolean result = fragment.onKeyDown(keyCode, event);
                if (!result) {
                    finish();
                }
                return result;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void regEvent() {
        // Listens for the change_web_title message that WebFragment posts from onReceivedTitle;
        // the subscription joins the requests in listDisposable.
        listDisposable.add(RxBus.get().toFlowable()
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        if (o instanceof Passenger) {
                            Passenger psg = (Passenger) o;
                            String msg = psg.getMsg();
                            if ("change_web_title".equals(msg)) {
                                // WebFragment puts the page title string in obj.
                                String title = (String) psg.getObj();
                                setToolbarTitle(title);
                            }
                        }
                    }
                }));
    }
}

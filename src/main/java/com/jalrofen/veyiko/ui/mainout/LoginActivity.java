/*
 * Checks that mobile and password are non-empty, then chains two requests: login, then userInfo
 * with the token the first one stored. The progress dialog pd appears when the login subscription
 * starts and is dismissed on every way out: an error code from login, a failed login call, or any
 * result of the userInfo call.
 */
package com.jalrofen.veyiko.ui.mainout;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.jalrofen.common.App;
import com.jalrofen.common.common.RxSchedulers;
import com.jalrofen.common.common.base.BaseActivity;
import com.jalrofen.common.common.util.IntentUtils;
import com.jalrofen.common.netutil.DefaultObserver;
import com.jalrofen.common.netutil.RHelper;
import com.jalrofen.veyiko.R;
import com.jalrofen.veyiko.bean.User;
import com.jalrofen.veyiko.bean.UserInfo;
import com.jalrofen.veyiko.entity.Base;
import com.jalrofen.veyiko.entity.Login;
import com.jalrofen.veyiko.ui.main.MainActivity;

import io.reactivex.disposables.Disposable;

/**
 * Sign-in: the server's Login is kept as App's User first (so App.getToken() works), then the
 * UserInfo is added to it and the home opens.
 */
public class LoginActivity extends BaseActivity {

    private EditText etMobile;
    private EditText etPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        etMobile = findViewById(R.id.et_mobile);
        etPassword = findViewById(R.id.et_password);
        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    private void login() {
        // Only the mobile is trimmed; the password is sent exactly as typed, spaces included.
        String mobile = etMobile.getText().toString().trim();
        String password = etPassword.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        RHelper.getApiService().login(mobile, password)
                .compose(RxSchedulers.<Base<Login>>io_main())
                .subscribe(new DefaultObserver<Base<Login>>() {
                    @Override
                    public void onSuccess(Base<Login> base) {
                        if ("0".equals(base.getCode())) {
                            User user = new User();
                            user.setLogin(base.getData());
                            App.setUser(user);
                            // pd stays open here; getUserInfo dismisses it when the second request
                            // ends.
                            getUserInfo(user);
                        } else {
                            pd.dismiss();
                            ToastUtils.showShort(base.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        pd.dismiss();
                        ToastUtils.showShort("登录失败");
                    }

                    @Override
                    public void onSub(Disposable d) {
                        listDisposable.add(d);
                        // Shown when the subscription starts, so the dialog exists by the time
                        // onSuccess or onFailed dismisses it.
                        pd = ProgressDialog.show(cxt, "", "正在登录...");
                    }
                });
    }

    /**
     * Takes the User already stored by login, so that same object gains the info and is saved
     * again.
     */
    private void getUserInfo(final User user) {
        RHelper.getApiService().userInfo(App.getToken())
                .compose(RxSchedulers.<Base<UserInfo>>io_main())
                .subscribe(new DefaultObserver<Base<UserInfo>>() {
                    @Override
                    public void onSuccess(Base<UserInfo> base) {
                        // Dismissed first, since every branch below ends the sign-in attempt.
                        pd.dismiss();
                        if ("0".equals(base.getCode())) {
                            user.setUserInfo(base.getData());
                            App.setUser(user);
                            IntentUtils.toActivity(cxt, MainActivity.class);
                            finish();
                        } else {
                            // On a non-zero code the user stays on this screen, but App already
                            // holds the login-only User from the first step.
                            ToastUtils.showShort(base.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        pd.dismiss();
                        ToastUtils.showShort("获取用户信息失败");
                    }

                    @Override
                    public void onSub(Disposable d) {
                        // This subscription joins listDisposable too; it opens no second dialog,
                        // as the one from login is still showing.
                        listDisposable.add(d);
                    }
                });
    }
}

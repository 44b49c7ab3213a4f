package com.jalrofen.common;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.jalrofen.common.common.ACache;
import com.jalrofen.pingou.entity.PgLogin;
import com.jalrofen.veyiko.bean.User;
import com.jalrofen.veyiko.entity.Login;

/**
 * Application: keeps the app context, the cache and the signed-in user (ACache key "user", JSON).
 */
public class App extends Application {
    private static final String KEY_USER = "user";
    public static ACache aCache;
    private static Context context;
    private static User user;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        user = null;
        Utils.init(this);
        aCache = ACache.get(this);
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Never null: an empty User (role "0") when no one is signed in.
     */
    public static User getCurrentUser() {
        if (user == null) {
            String json = aCache.getAsString(KEY_USER);
            user = TextUtils.isEmpty(json) ? new User() : new Gson().fromJson(json, User.class);
        }
        return user;
    }

    /**
     * Stores the user, or signs out when it is null.
     */
    public static void setUser(User u) {
        user = u;
        if (u == null) {
            aCache.remove(KEY_USER);
        } else {
            aCache.put(KEY_USER, new Gson().toJson(u));
        }
    }

    /**
     * "token_type access_token", or "" when signed out.
     */
    public static String getToken() {
        Login login = getCurrentUser().getLogin();
        return login == null ? "" : login.getToken_type() + " " + login.getAccess_token();
    }

    /**
     * The pingou session of the signed-in user; an empty PgLogin when there is none.
     */
    public static PgLogin getPGBean() {
        Login login = getCurrentUser().getLogin();
        PgLogin pg = login == null ? null : login.getPg();
        return pg == null ? new PgLogin() : pg;
    }
}

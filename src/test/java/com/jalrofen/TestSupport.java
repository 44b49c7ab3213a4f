package com.jalrofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrofen.common.App;
import com.jalrofen.common.netutil.ApiService;
import com.jalrofen.common.netutil.RHelper;
import com.jalrofen.veyiko.R;
import com.jalrofen.veyiko.bean.User;
import com.jalrofen.veyiko.entity.DataItem;
import com.jalrofen.veyiko.entity.Modules;
import com.jalrofen.veyiko.ui.main.MainActivity;
import com.jalrofen.veyiko.util.Utils;

import me.drakeet.multitype.MultiTypeAdapter;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import stubs.server.StandInServer;

/** Shared steps of the tests: a fresh stand-in server, signing in, running the main looper. */
public final class TestSupport {
    private static StandInServer server;

    private TestSupport() {
    }

    /** A stand-in server with a fresh seed state, on the address of the base_url setting. */
    public static StandInServer startServer() throws Exception {
        if (server != null) {
            server.stop();
        }
        server = new StandInServer().start();
        return server;
    }

    /** Takes the stand-in server down, so that requests fail as on a lost network. */
    public static void stopServer() {
        server.stop();
        server = null;
    }

    /** Signs the seeded merchant in as LoginActivity does, through the app's own ApiService. */
    public static void signIn() {
        ApiService api = RHelper.getApiService();
        User user = new User();
        user.setLogin(api.login("13800000000", "123456").blockingFirst().getData());
        App.setUser(user);
        user.setUserInfo(api.userInfo(App.getToken()).blockingFirst().getData());
        App.setUser(user);
    }

    /**
     * Signs in, opens the home and taps the home item whose evt type is type, as its banner does
     * (Utils.idToPage); returns the page it opened, checked to be of class cls.
     */
    public static <T extends Activity> T openFromHome(String type, Class<T> cls) {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rv = main.findViewById(R.id.rv);
        idleUntil(() -> rv.getAdapter().getItemCount() > 0);
        for (Object module : ((MultiTypeAdapter) rv.getAdapter()).getItems()) {
            for (DataItem item : ((Modules) module).getData()) {
                if (type.equals(item.getEvt().getType())) {
                    Utils.idToPage(main, item);
                    return next(main, cls);
                }
            }
        }
        throw new AssertionError("no home item " + type);
    }

    /** Runs the main looper until the condition holds (network answers arrive on it). */
    public static void idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not reached");
    }

    /** The activity that from started last, checked to be of class cls, created and shown. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Shows the last row and ends a scroll there, as a finished drag does (paging listeners see it). */
    public static void scrollToEnd(RecyclerView rv) {
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        ReflectionHelpers.callInstanceMethod(rv, "setScrollState",
                ReflectionHelpers.ClassParameter.from(int.class, RecyclerView.SCROLL_STATE_DRAGGING));
        ReflectionHelpers.callInstanceMethod(rv, "setScrollState",
                ReflectionHelpers.ClassParameter.from(int.class, RecyclerView.SCROLL_STATE_IDLE));
    }

    /** The visible texts under view, joined by "|". */
    public static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), sb);
            }
        }
    }
}

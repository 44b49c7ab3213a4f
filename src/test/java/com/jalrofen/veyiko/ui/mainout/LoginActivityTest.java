/*
 * Robolectric tests of the login screen. A good sign-in stores the user and token and opens home,
 * and an empty field is refused with a toast before anything starts. A wrong password shows the
 * server's message and leaves the user unsigned. Each test starts the server and builds a fresh
 * LoginActivity.
 */
package com.jalrofen.veyiko.ui.mainout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.jalrofen.TestSupport;
import com.jalrofen.common.App;
import com.jalrofen.veyiko.R;
import com.jalrofen.veyiko.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void signInKeepsUserAndOpensHome() {
        submit("13800000000", "123456");
        TestSupport.idleUntil(login::isFinishing);
        // The stored token is the server's access token with a Bearer prefix.
        assertEquals("2", App.getCurrentUser().getRole());
        assertEquals("张三", App.getCurrentUser().getUserInfo().getRealname());
        assertEquals("Bearer demo-access-token-13800000000", App.getToken());
        TestSupport.next(login, MainActivity.class);
    }

    @Test
    public void emptyFieldToasts() {
        // Empty-field checks toast at once, with no idling, and start no screen.
        submit("", "123456");
        assertEquals("请输入手机号|", toast());
        submit("13800000000", "");
        assertEquals("请输入密码|", toast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        submit("13800000000", "000000");
        TestSupport.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("手机号或密码错误|", toast());
        // Role 0 is what the current user holds when no sign-in has succeeded.
        assertEquals("0", App.getCurrentUser().getRole());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    private void submit(String mobile, String password) {
        ((EditText) login.findViewById(R.id.et_mobile)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
    }

    private static String toast() {
        // Keeps the trailing '|' that TestSupport.texts adds, hence the '|' in the expected
        // strings.
        return TestSupport.texts(ShadowToast.getLatestToast().getView());
    }
}

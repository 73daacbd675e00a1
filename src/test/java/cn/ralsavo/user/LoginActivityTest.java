/*
 * Robolectric tests of the login screen, opened by route against a shared TestServer. Fields are
 * found by their label or current text, so the second typing finds the password box by the wrong
 * password it already holds. A failed login must keep the screen open with no user id stored, and
 * a good one closes it and stores the id.
 */
package cn.ralsavo.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.drarovik.city.Screens;
import cn.drarovik.city.TestServer;
import cn.drarovik.city.activity.RegisterActivity;
import cn.drarovik.city.activity.Retrievepwd_Validation;
import cn.ralsavo.common.base.utils.PreUtils;
import cn.ralsavo.user.ui.user.LoginActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Log in from the login route, and its links. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @ClassRule
    public static TestServer server = new TestServer();

    @Test
    public void wrongPasswordSaysSoRightOneSavesTheUserAndCloses() {
        LoginActivity login = Screens.open("/user/login", LoginActivity.class);
        Screens.type(login, "手机号", "13800000001");
        Screens.type(login, "密码", "654321");
        Screens.click(login, "登录");
        // The failure arrives with the server reply, so the toast is awaited.
        Screens.await(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertEquals("", PreUtils.getUserId(login));

        Screens.type(login, "654321", "123456");
        Screens.click(login, "登录");
        Screens.await(login::isFinishing);
        // The stored id is the string 1, while getUserId gives an empty string before a login.
        assertEquals("1", PreUtils.getUserId(login));
        // The password itself is not kept.
        assertFalse(login.getSharedPreferences(PreUtils.NAME, 0).getAll().containsValue("123456"));
    }

    @Test
    public void linksOpenResetAndRegister() {
        LoginActivity login = Screens.open("/user/login", LoginActivity.class);
        Screens.click(login, "忘记密码");
        // Each link is checked by the next started screen, and the same login screen takes the
        // second click.
        assertTrue(Screens.nextIs(Retrievepwd_Validation.class));
        Screens.click(login, "注册");
        assertTrue(Screens.nextIs(RegisterActivity.class));
    }
}

/*
 * Robolectric tests that drive the register and password-reset screens against a TestServer shared
 * by the class. askCode types a phone number, taps for a code, waits for the countdown service the
 * screen starts and runs it by hand, then reads the issued code from the server through
 * Screens.dev. password looks a user up in the server's state, so each test checks the outcome on
 * the server as well as on screen.
 */
package cn.drarovik.city;

import static cn.drarovik.city.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.drarovik.city.activity.RegisterActivity;
import cn.drarovik.city.activity.Retrievepwd_Validation;
import cn.drarovik.city.activity.Retrievepwd_Validation_update;
import cn.drarovik.city.service.InverseSerivce;
import cn.ralsavo.router.RouterConstants;

import com.google.gson.JsonElement;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Register with the SMS code and its countdown, and the password reset. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * One server serves both tests, so its users persist between them; each test uses its own
     * phone number.
     */
    @ClassRule
    public static TestServer server = new TestServer();

    /**
     * Sets the text directly, without key events.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Asks for the SMS code and runs the countdown service the screen starts. */
    private static String askCode(Activity screen, String phone) throws Exception {
        type(screen, R.id.phone_ed, phone);
        screen.findViewById(R.id.getcode_btn).performClick();
        final Intent[] countdown = new Intent[1];
        await(() -> {
            // getNextStartedService consumes one recorded intent per call, so each poll checks the
            // next one until the countdown service turns up.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (started != null && started.getComponent().getClassName().equals(InverseSerivce.class.getName())) {
                countdown[0] = started;
            }
            return countdown[0] != null;
        });
        // Robolectric only records started services, so the test creates and starts it itself with
        // the captured intent.
        Robolectric.buildService(InverseSerivce.class, countdown[0]).create().startCommand(0, 1);
        // The reply is a JSON string; its quotes are stripped to leave the code.
        return Screens.dev(server, "sms?Telephone=" + phone).replace("\"", "");
    }

    private static String password(String phone) throws Exception {
        for (JsonElement user : Screens.state(server).getAsJsonArray("users")) {
            if (phone.equals(user.getAsJsonObject().get("usernumber").getAsString())) {
                return user.getAsJsonObject().get("password").getAsString();
            }
        }
        // No user has that number.
        return null;
    }

    @Test
    public void registerChecksItsFieldsCountsDownAndRegistersWithTheSmsCode() throws Exception {
        RegisterActivity register = Screens.open(RouterConstants.APP_REGISTER, RegisterActivity.class);
        assertEquals("注册", ((TextView) register.findViewById(R.id.toolbar_txt)).getText().toString());
        // Submitting before anything is filled in must give the toast checked next.
        register.findViewById(R.id.submit_btn).performClick();
        assertEquals("不能为空", ShadowToast.getTextOfLatestToast());

        String code = askCode(register, "13900000009");
        Button getCode = register.findViewById(R.id.getcode_btn);
        // The test expects the countdown to show 60 with the button and phone field disabled, and
        // after 61000 ms, past its end, the button restored.
        Screens.pass(0);
        assertEquals("60", getCode.getText().toString());
        assertFalse(getCode.isEnabled());
        assertFalse(register.findViewById(R.id.phone_ed).isEnabled());
        Screens.pass(61000);
        assertEquals("获取", getCode.getText().toString());
        assertTrue(getCode.isEnabled());

        type(register, R.id.code_ed, code);
        type(register, R.id.pwd_ed, "abc123");
        // A repeat password that differs by one character must be refused with the mismatch toast.
        type(register, R.id.repwd_ed, "abc124");
        register.findViewById(R.id.submit_btn).performClick();
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        type(register, R.id.repwd_ed, "abc123");
        register.findViewById(R.id.submit_btn).performClick();
        // Registration answers asynchronously, so the test waits for the screen to finish.
        await(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        // The screen hands back the phone number as "user".
        assertEquals("13900000009", shadowOf(register).getResultIntent().getStringExtra("user"));
        assertEquals("abc123", password("13900000009"));
    }

    @Test
    public void passwordResetVerifiesTheSmsCodeThenSavesTheNewPassword() throws Exception {
        Retrievepwd_Validation check = Screens.open(RouterConstants.APP_FORGET, Retrievepwd_Validation.class);
        String code = askCode(check, "13800000001");
        type(check, R.id.code_ed, code);
        check.findViewById(R.id.submit_btn).performClick();
        Intent toUpdate = Screens.started();
        // The verification screen only starts the next one, so the test launches it with that
        // intent.
        Retrievepwd_Validation_update update = Robolectric.buildActivity(Retrievepwd_Validation_update.class, toUpdate).setup().get();
        type(update, R.id.pwd_ed, "newpass");
        type(update, R.id.repwd_ed, "newpass");
        update.findViewById(R.id.submit_btn).performClick();
        // The save is asynchronous, so the test waits for the success toast before reading the
        // server.
        await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("newpass", password("13800000001"));
    }
}

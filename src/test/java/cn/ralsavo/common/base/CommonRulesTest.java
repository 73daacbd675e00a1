/*
 * Checks two shared rules of the common module without Android: how StringUtils.formatDouble2
 * rounds money to two decimals, and how SubscriberCallBack turns an Rx stream's outcome into
 * ApiCallback calls. The callback test subscribes three streams in turn and records every call in
 * one list, so the final string shows both the order and the HTTP code of each call.
 */
package cn.ralsavo.common.base;

import static org.junit.Assert.assertEquals;

import cn.ralsavo.common.base.rxjava.ApiCallback;
import cn.ralsavo.common.base.rxjava.SubscriberCallBack;
import cn.ralsavo.common.base.utils.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.HttpException;
import retrofit2.Response;
import rx.Observable;

/**
 * No Robolectric runner, since neither rule needs the Android framework.
 */
public class CommonRulesTest {

    /** Money is shown rounded half up on the decimal value, never pushed up by the binary one. */
    @Test
    public void formatDouble2RoundsTheDecimalValue() {
        assertEquals("2.20", StringUtils.formatDouble2(2.2));
        assertEquals("1.10", StringUtils.formatDouble2(1.1));
        // 1.005 is stored as slightly below 1.005 in binary; the expected 1.01 shows that rounding
        // uses the decimal value.
        assertEquals("1.01", StringUtils.formatDouble2(1.005));
        assertEquals("2.34", StringUtils.formatDouble2(2.344));
        // The int product 30 widens to a double and still gets two decimals.
        assertEquals("30.00", StringUtils.formatDouble2(3 * 10));
        // Negative values keep their sign and the two decimals.
        assertEquals("-0.50", StringUtils.formatDouble2(-0.5));
    }

    /** An error reaches onFailure with the HTTP status (-1 when there is none), then onCompleted. */
    @Test
    public void subscriberCallBackReportsErrorsThenCompletes() {
        final List<String> calls = new ArrayList<>();
        ApiCallback<String> callback = new ApiCallback<String>() {
            @Override
            public void onSuccess(String model) {
                calls.add("success " + model);
            }

            @Override
            public void onFailure(int code, String msg) {
                calls.add("failure " + code + " " + msg);
            }

            @Override
            public void onCompleted() {
                calls.add("completed");
            }
        };
        // Response.error gives the response the message "Response.error()", which becomes the
        // failure text together with code 404.
        Response<String> notFound = Response.error(404, ResponseBody.create(MediaType.parse("text/plain"), "no"));
        Observable.<String>error(new HttpException(notFound)).subscribe(new SubscriberCallBack<>(callback));
        // An error with no HTTP response reports -1 and the exception's own message.
        Observable.<String>error(new IOException("offline")).subscribe(new SubscriberCallBack<>(callback));
        Observable.just("ok").subscribe(new SubscriberCallBack<>(callback));
        // Each stream ends in completed, even after an error.
        assertEquals("[failure 404 Response.error(), completed, failure -1 offline, completed, success ok, completed]",
                calls.toString());
    }
}

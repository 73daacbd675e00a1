package cn.drarovik.city.util;

import org.apache.http.NameValuePair;

import java.io.IOException;
import java.util.List;

/**
 * Form POSTs from name/value pairs (the old login). Unlike HttpUtils it throws when the request fails.
 */
public class SimpleClient {

    /** Kept for the old call order: each request opens its own connection, so there is nothing to set up. */
    public static void getHttpClient() {
    }

    public static String doPost(String url, List<NameValuePair> params) throws Exception {
        StringBuilder body = new StringBuilder();
        for (NameValuePair pair : params) {
            body.append(body.length() == 0 ? "" : "&").append(pair.getName()).append('=').append(pair.getValue());
        }
        String reply = HttpUtils.doPost(url, body.toString());
        if (reply == null) {
            throw new IOException("POST " + url + " failed");
        }
        return reply;
    }
}

// Part of the Baidu map SDK stand-in (no class of the real SDK): the geocoding and place-search
// stand-ins ask the app's server for places instead of Baidu's. Request:
//   GET {server_url}/mapapi/places?query=<text>&city=<city>      places whose name or address
//                                                                contains the text (in the city)
//   GET {server_url}/mapapi/places?latitude=<lat>&longitude=<lng> places nearest that point first
// Reply: a JSON array of {"name","address","city","latitude","longitude"}, points in BD-09 (the
// SDK's own system). The answer is handed to the caller on the main thread.
package com.baidu.mapapi.search.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public final class PlaceLookup {
    public interface Answer {
        /** places is null when the server could not be asked. */
        void onPlaces(List<PoiInfo> places);
    }

    private static class Place {
        String name;
        String address;
        String city;
        double latitude;
        double longitude;
    }

    private PlaceLookup() {
    }

    public static void byText(String query, String city, Answer answer) {
        ask("query=" + enc(query) + "&city=" + enc(city), answer);
    }

    public static void near(LatLng point, Answer answer) {
        ask("latitude=" + point.latitude + "&longitude=" + point.longitude, answer);
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String serverUrl(Context context) {
        String url = System.getProperty("server_url");
        if (url == null) {
            int id = context.getResources().getIdentifier("server_url", "string", context.getPackageName());
            url = context.getString(id);
        }
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    private static void ask(String params, final Answer answer) {
        final String url = serverUrl(SDKInitializer.context()) + "/mapapi/places?" + params;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<PoiInfo> places = fetch(url);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        answer.onPlaces(places);
                    }
                });
            }
        }, "PlaceLookup").start();
    }

    private static List<PoiInfo> fetch(String url) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setConnectTimeout(10000);
            c.setReadTimeout(10000);
            try (Reader in = new InputStreamReader(c.getInputStream(), "UTF-8")) {
                Place[] found = new Gson().fromJson(in, Place[].class);
                List<PoiInfo> places = new ArrayList<>();
                for (Place p : found == null ? new Place[0] : found) {
                    PoiInfo info = new PoiInfo();
                    info.name = p.name;
                    info.address = p.address;
                    info.city = p.city;
                    info.location = new LatLng(p.latitude, p.longitude);
                    places.add(info);
                }
                return places;
            } finally {
                c.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }
}

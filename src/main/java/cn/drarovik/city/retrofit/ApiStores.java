package cn.drarovik.city.retrofit;

/**
 * The app module's Retrofit service, built by AppClient. No code calls any of its requests, so
 * it declares none.
 */
public interface ApiStores {
}

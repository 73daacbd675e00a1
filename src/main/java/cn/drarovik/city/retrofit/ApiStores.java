package cn.drarovik.city.retrofit;

/**
 * The app module's Retrofit service, built by AppClient. The first commit calls none of its
 * requests yet, so it declares none.
 */
public interface ApiStores {
}

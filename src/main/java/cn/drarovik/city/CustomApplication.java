package cn.drarovik.city;

import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.ralsavo.common.base.utils.PreUtils;
import cn.ralsavo.food.debug.App;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.model.LatLng;

import io.realm.Realm;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's Application. Its super class (the food module's App) starts ARouter, the map SDK,
 * the Dagger component, the share SDK and LocationService; before that this class hands ARouter
 * the route tables (ARouter finds none by itself when there are no dex files to scan) and starts
 * Realm. It keeps the current user, place and location the older screens read as fields.
 */
public class CustomApplication extends App {

    /** Route tables: ARouter's own, then one per module. */
    private static final String[] ROUTE_ROOTS = {"arouterapi", "app", "food", "other", "user", "web"};

    private static CustomApplication instance;

    /** The logged-in user's id, as PreUtils.setUserId saved it; "" when logged out. */
    public String currentId = "";
    /** The place the ad screens list and publish for: the chosen city, else the located district. */
    public String currentTempAddress = "";
    public String currentDistrict = "";
    public String province = "";
    public LatLng mylocation;

    /** Held here because SharedPreferences keeps its listeners weakly (user and location stores). */
    private final SharedPreferences.OnSharedPreferenceChangeListener userListener =
            new SharedPreferences.OnSharedPreferenceChangeListener() {
                @Override
                public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
                    readPreferences();
                }
            };

    public static CustomApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        if (instance != null) {
            // Only a JVM host (a test per start) starts a second Application in one process.
            // ARouter keeps the first one's Context in statics, so it starts over with this one.
            ARouter.getInstance().destroy();
        }
        instance = this;
        registerRoutes();
        Realm.init(this);
        readPreferences();
        PreUtils.getPreferences(this).registerOnSharedPreferenceChangeListener(userListener);
        PreUtils.getLocation(this).registerOnSharedPreferenceChangeListener(userListener);
        mylocation = new LatLng(Double.parseDouble(PreUtils.getLastLatitude(this)),
                Double.parseDouble(PreUtils.getLastLongitude(this)));
        super.onCreate();
    }

    /** The user, chosen city and located place as stored; called again on each change of them. */
    private void readPreferences() {
        currentId = PreUtils.getUserId(this);
        currentDistrict = PreUtils.getLastDistrict(this);
        currentTempAddress = TextUtils.isEmpty(PreUtils.getLastChoseCity(this))
                ? currentDistrict : PreUtils.getLastChoseCity(this);
    }

    private void registerRoutes() {
        for (String module : ROUTE_ROOTS) {
            try {
                Class<?> rootClass = Class.forName("com.alibaba.android.arouter.routes.ARouter$$Root$$" + module);
                Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
                ((IRouteRoot) rootClass.newInstance()).loadInto(groups);
                for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
                    LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().newInstance());
                }
            } catch (Exception e) {
                throw new IllegalStateException("route table " + module, e);
            }
        }
    }
}

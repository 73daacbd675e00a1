/*
 * Robolectric tests of the app's start. The first loads each known module's generated ARouter root
 * class, skipping those absent from the build, lists its groups and routes, and checks that every
 * path resolves through LogisticsCenter to its registered destination. The second checks that
 * CustomApplication's currentId and currentTempAddress follow what PreUtils saves.
 */
package cn.drarovik.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import cn.ralsavo.common.base.GlobalAppComponent;
import cn.ralsavo.common.base.utils.PreUtils;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** The app starts through CustomApplication, and every route of each table in the build resolves. */
    @Test
    public void appStartsAndRouteTablesResolve() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof CustomApplication);
        assertNotNull(GlobalAppComponent.getAppComponent().provideApi());
        int resolved = 0;
        for (String module : new String[]{"arouterapi", "app", "food", "other", "user", "web"}) {
            Class<?> root;
            try {
                // Each module's route table has its own generated class, named after the module.
                root = Class.forName("com.alibaba.android.arouter.routes.ARouter$$Root$$" + module);
            } catch (ClassNotFoundException notInBuild) {
                continue;
            }
            Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
            ((IRouteRoot) root.newInstance()).loadInto(groups);
            for (Class<? extends IRouteGroup> group : groups.values()) {
                Map<String, RouteMeta> routes = new HashMap<>();
                group.newInstance().loadInto(routes);
                for (RouteMeta meta : routes.values()) {
                    Postcard postcard = ARouter.getInstance().build(meta.getPath());
                    LogisticsCenter.completion(postcard);
                    assertEquals(meta.getPath(), meta.getDestination(), postcard.getDestination());
                    resolved++;
                }
            }
        }
        // Guards against every module being skipped, which would otherwise pass with nothing
        // checked.
        assertTrue(resolved > 0);
    }

    /**
     * currentId follows the id login saves, and is "" after logging out; currentTempAddress follows
     * the chosen city.
     */
    @Test
    public void currentIdAndPlaceFollowWhatIsSaved() {
        CustomApplication app = CustomApplication.getInstance();
        assertEquals("", app.currentId);
        // Saving id 7 must show up as "7", and clearing must bring back "".
        PreUtils.setUserId(app, 7);
        assertEquals("7", app.currentId);
        PreUtils.clear(app);
        assertEquals("", app.currentId);
        PreUtils.setLastChoseCity(app, "深圳市");
        assertEquals("深圳市", app.currentTempAddress);
    }
}

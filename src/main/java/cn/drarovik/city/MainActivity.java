/*
 * Shows two fragments in one container and swaps which one is visible when a tab in the radio
 * group is checked; both are added once, tagged "home" and "publish", and afterwards only shown or
 * hidden, so each keeps its views and state across tab switches.
 */
package cn.drarovik.city;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.RadioGroup;

import cn.drarovik.city.fragment.HomeFragment;
import cn.drarovik.city.fragment.PublishFragment;

import com.alibaba.android.arouter.facade.annotation.Route;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * The app's start screen: the home page and the publish menu, switched by two tabs.
 */
@Route(path = "/app/main")
public class MainActivity extends SupportActivity {
    private Fragment home;
    private Fragment publish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        FragmentManager fm = getSupportFragmentManager();
        // After a recreation the fragment manager has already restored both tagged fragments, so
        // they are looked up by tag instead of being added a second time; a null home means a
        // first start.
        home = fm.findFragmentByTag("home");
        publish = fm.findFragmentByTag("publish");
        if (home == null) {
            home = HomeFragment.newInstance();
            publish = PublishFragment.newInstance();
            fm.beginTransaction()
                    .add(R.id.main_content, home, "home")
                    .add(R.id.main_content, publish, "publish")
                    .hide(publish)
                    .commit();
        }
        ((RadioGroup) findViewById(R.id.main_tabs)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the home tab shows the publish fragment.
                boolean showHome = checkedId == R.id.tab_home;
                getSupportFragmentManager().beginTransaction()
                        .show(showHome ? home : publish)
                        .hide(showHome ? publish : home)
                        .commit();
            }
        });
    }
}

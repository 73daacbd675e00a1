/*
 * Robolectric tests for city views that no screen places yet, each built straight on a plain
 * SupportActivity instead of inside a layout. The first test drives the toolbar, SearchView,
 * SearchWidgetEditText and GalleryView through their public calls and reads back the views they
 * inflate. The second test feeds a VerticalBannerView through an adapter. It steps main-looper
 * time with Screens.pass to check which entry is visible while the banner is started and after it
 * stops.
 */
package cn.drarovik.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import cn.ralsavo.common.base.entity.ad.ImgAdv;
import cn.drarovik.city.entity.RefreshEnt;
import cn.drarovik.city.view.SearchView;
import cn.drarovik.city.view.SearchWidgetEditText;
import cn.drarovik.city.view.ToolbarWithNavAndMenu;
import cn.drarovik.city.view.galleryView.GalleryView;
import cn.drarovik.city.view.verticalbanner.BaseBannerAdapter;
import cn.drarovik.city.view.verticalbanner.VerticalBannerView;

import me.yokeyword.fragmentation.SupportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The city views no screen places yet work in a layout; the vertical banner's turn. */
@RunWith(RobolectricTestRunner.class)
public class CityViewsTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own activity, already
     * created, started and resumed by setup().
     */
    private final Activity screen = Robolectric.buildActivity(SupportActivity.class).setup().get();

    @Test
    public void cityViewsInflateAndAnswerTheirPublicCalls() {
        // The attribute set gives the toolbar a title and a text menu; with menu text set, the
        // text view is shown and the menu image stays gone.
        ToolbarWithNavAndMenu toolbar = new ToolbarWithNavAndMenu(screen, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.twTitle, "标题").addAttribute(R.attr.twMenu, "更多").build());
        screen.setContentView(toolbar);
        assertEquals("标题", ((TextView) toolbar.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(View.VISIBLE, toolbar.findViewById(R.id.menu_tv).getVisibility());
        assertEquals(View.GONE, toolbar.findViewById(R.id.menu_img).getVisibility());
        final StringBuilder clicks = new StringBuilder();
        toolbar.setOnToolbarClickListener(new ToolbarWithNavAndMenu.OnToolbarClickListener() {
            public void onNavClick() { clicks.append("nav "); }
            public void onTitleClick() { clicks.append("title "); }
            public void onMenuClick() { clicks.append("menu"); }
        });
        // The three ids are clicked in this order, and the looper is idled after each click so
        // anything a click posts has run before the next one.
        for (int id : new int[]{R.id.nav_lay, R.id.title_tv, R.id.menu_layout}) {
            toolbar.findViewById(id).performClick();
            Screens.pass(0);
        }
        assertEquals("nav title menu", clicks.toString());
        toolbar.setTitle("新标题");
        assertEquals("新标题", ((TextView) toolbar.findViewById(R.id.title_tv)).getText().toString());

        SearchView search = new SearchView(screen, null);
        // Only the first spinner item produced for this argument is checked.
        search.setSpinnerAdapterStr(7);
        Spinner types = search.findViewById(R.id.sp_seek_type);
        assertEquals("搜关键字", types.getAdapter().getItem(0));
        final List<String> searched = new ArrayList<>();
        search.setSearchViewListener(new SearchView.SearchViewListener() {
            public void onSearch(String text, int searchType) { searched.add(text + searchType); }
            public void onRefreshAutoComplete(String text) { }
            public void onBack() { }
        });
        // With the input still empty the button shows a toast instead of searching; the list later
        // holding a single entry shows that onSearch was not called here.
        search.findViewById(R.id.btn_ser).performClick();
        assertEquals("搜索不能为空!", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.search_et_input)).setText("川菜");
        search.findViewById(R.id.btn_ser).performClick();
        // onSearch receives the text with the search type appended; the trailing 0 is the type
        // reported while the spinner is untouched.
        assertEquals(Arrays.asList("川菜0"), searched);

        // The widget's first child is its EditText, and getSearchData returns whatever that field
        // holds.
        SearchWidgetEditText widget = new SearchWidgetEditText(screen, Robolectric.buildAttributeSet().build());
        ((EditText) widget.getChildAt(0)).setText("面馆");
        assertEquals("面馆", widget.getSearchData());

        RefreshEnt ad = new RefreshEnt();
        ad.setTitle("出售书桌");
        ImgAdv img = new ImgAdv();
        img.setLink("http://127.0.0.1:1/a.png,http://127.0.0.1:1/b.png");
        img.setPic("书桌");
        ad.setList(Arrays.asList(img));
        ad.setContent("[]");
        GalleryView gallery = new GalleryView(screen, null);
        gallery.addGalleryData(Arrays.asList(ad));
        gallery.startSmooth();
        TextView titles = gallery.findViewById(R.id.tv_view);
        assertEquals("出售书桌", titles.getText().toString());
        // Marquee text in a TextView scrolls only while the view is selected, so startSmooth is
        // expected to leave the title selected.
        assertTrue(titles.isSelected());
        // After one RefreshEnt with one ImgAdv was added, exactly one view is expected inside the
        // first child of ga1.
        assertEquals(1, ((ViewGroup) ((ViewGroup) gallery.findViewById(R.id.ga1)).getChildAt(0)).getChildCount());
    }

    @Test
    public void verticalBannerShowsNothingWhenEmptyAndGoesRoundItsEntriesWhileStarted() {
        VerticalBannerView banner = new VerticalBannerView(screen);
        // The adapter starts with an empty list; each entry view is inflated from banner_text
        // without a parent, and setItem writes the string into it.
        BaseBannerAdapter<String> adapter = new BaseBannerAdapter<String>(new ArrayList<String>()) {
            @Override
            public View getView(VerticalBannerView parent) {
                return LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_text, null);
            }

            @Override
            public void setItem(View view, String data) {
                ((TextView) view).setText(data);
            }
        };
        banner.setAdapter(adapter);
        banner.start();
        // Started with no data and not yet attached, the banner holds no entry views.
        assertEquals(0, banner.getChildCount());
        screen.setContentView(banner);
        adapter.setData(Arrays.asList("一", "二"));
        assertEquals("一", shown(banner));
        // 3600 ms of looper time moves the banner one entry on, and after the second entry it
        // wraps back to the first.
        Screens.pass(3600);
        assertEquals("二", shown(banner));
        Screens.pass(3600);
        assertEquals("一", shown(banner));
        // Once stopped, the banner keeps its current entry even after twice that time.
        banner.stop();
        Screens.pass(7200);
        assertEquals("一", shown(banner));
    }

    /** The text of the banner's visible entry. */
    private static String shown(VerticalBannerView banner) {
        // Returns the text of the first visible child, or null when there are no children or none
        // is visible; every child is cast to TextView, as banner_text inflates.
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i).getVisibility() == View.VISIBLE) {
                return ((TextView) banner.getChildAt(i)).getText().toString();
            }
        }
        return null;
    }
}

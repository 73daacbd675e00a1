/*
 * Checks the search history kept by RealmHelper: inserting a name that is already stored keeps one
 * row and moves it to the front, and the by-name query matches substrings. Every name carries a
 * per-run tag, because the store outlives the test, and mine keeps only tagged rows with the tag
 * removed, in the order returned.
 */
package cn.ralsavo.common.base.db;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The search history, stored through the Realm the app's start opens. */
@RunWith(RobolectricTestRunner.class)
public class RealmHelperTest {

    @Test
    public void historyKeepsOneRowPerNameNewestFirstAndFindsBySubstring() throws Exception {
        // The nanosecond tag keeps rows from earlier runs or other tests out of the checks.
        String tag = "t" + System.nanoTime();
        for (String name : new String[]{"西安小吃", "火锅", "西安小吃", "安徽菜"}) {
            SerSuggestion s = new SerSuggestion();
            s.setName(tag + name);
            RealmHelper.getInstance().insertSuggestion(s);
            // A 3 ms gap gives each insert a distinct time, so the newest-first order is
            // determined.
            Thread.sleep(3);
        }
        // The repeated name appears once, at the position of its second, later insert.
        assertEquals(Arrays.asList("安徽菜", "火锅", "西安小吃"), mine(tag, RealmHelper.getInstance().getSearchSuggestion()));
        // Both names containing the character match, and the one without it does not.
        assertEquals(Arrays.asList("安徽菜", "西安小吃"), mine(tag, RealmHelper.getInstance().getSearchSuggestionByName("安")));
    }

    /** This test's rows (the store lives as long as the process), without the tag. */
    private static List<String> mine(String tag, List<SerSuggestion> rows) {
        List<String> names = new ArrayList<>();
        for (SerSuggestion s : rows) {
            // Rows are filtered on getBody, but the name returned comes from getName.
            if (s.getBody().startsWith(tag)) {
                names.add(s.getName().substring(tag.length()));
            }
        }
        return names;
    }
}

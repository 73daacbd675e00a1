/*
 * A single Robolectric check that the hotel screen starts under the app's own application class
 * and that its title reads the app_name string.
 */
package cn.ralsavo.hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.drarovik.city.R;

@RunWith(RobolectricTestRunner.class)
public class HotelMainActivityTest {

    @Test
    public void hotelScreenShowsItsLayout() {
        // The assertion fails first if the app's own application class was not used.
        assertTrue(RuntimeEnvironment.getApplication() instanceof cn.drarovik.city.CustomApplication);
        HotelMainActivity activity = Robolectric.setupActivity(HotelMainActivity.class);
        TextView title = activity.findViewById(R.id.ht_title);
        assertEquals(activity.getString(R.string.app_name), title.getText().toString());
    }
}

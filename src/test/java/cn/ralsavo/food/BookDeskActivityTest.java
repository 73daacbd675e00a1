package cn.ralsavo.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.drarovik.city.Screens;
import cn.drarovik.city.TestServer;
import cn.ralsavo.food.desk.BookDeskActivity;
import cn.ralsavo.food.desk.BookDeskViewModel;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A store's tables: day, time slot and table type, and the price of the tables counted. */
@RunWith(RobolectricTestRunner.class)
public class BookDeskActivityTest {
    @ClassRule
    public static TestServer server = new TestServer();

    @Test
    public void dayTimeAndTableWithPrice() {
        BookDeskActivity desk = Screens.fromStore1(R.id.desk_btn, BookDeskActivity.class);
        BookDeskViewModel vm = desk.mViewModel;
        // The deleted table of the seed is not offered; today and the first table are preselected.
        Screens.await(() -> vm.desks.size() == 2 && vm.mChoseDesk.get() != null);
        TextView chosen = (TextView) desk.findViewById(R.id.chose_tv);
        assertEquals("小桌", chosen.getText().toString());
        assertTrue(((RadioButton) desk.findViewById(R.id.today)).isChecked());
        assertEquals(vm.get1Rb(), vm.mDateTime.get());

        Screens.click(desk.findViewById(R.id.tomorrow));
        assertEquals(vm.get2Rb(), vm.mDateTime.get());

        // Slots up to midnight (a closing hour of 00), so one exists whatever the time now.
        vm.getTime("00:00", "00:00");
        Screens.settle();
        GridView slots = (GridView) desk.findViewById(R.id.grid_desk);
        slots.performItemClick(null, vm.times.size() - 1, 0);
        assertEquals("24:00", vm.mTime.get());

        ((ListView) desk.findViewById(R.id.people_list)).performItemClick(null, 1, 0);
        Screens.settle();
        assertEquals("大桌", chosen.getText().toString());
        Screens.click(desk.findViewById(R.id.tv_add));
        Screens.click(desk.findViewById(R.id.tv_add));
        Screens.settle();
        assertEquals("2", ((TextView) desk.findViewById(R.id.count)).getText().toString());
        assertEquals(200.0, vm.mTotalPrice.get(), 0.001);
        Screens.click(desk.findViewById(R.id.tv_minus));
        assertEquals(100.0, vm.mTotalPrice.get(), 0.001);
    }
}

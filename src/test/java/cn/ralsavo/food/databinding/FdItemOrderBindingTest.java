/*
 * Robolectric tests of the data-bound order row layout, inflated into a plain Activity and given a
 * FoodOrderHandle holding one store and one food, plus an item binding for the food list. Changes
 * are applied to the views only once the main looper is idled, which is why setup and the
 * added-food test idle it explicitly. The tests then read views by child position, so they depend
 * on the layout's order: header first, food list second, remark box third.
 */
package cn.ralsavo.food.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.drarovik.city.R;
import cn.ralsavo.common.base.entity.food.FoodOrder;
import cn.ralsavo.food.BR;
import cn.ralsavo.food.order.FoodOrderHandle;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/** One store's row of the order preview, bound as FoodOrderViewModel binds it (orderBinding, foodBinding). */
@RunWith(RobolectricTestRunner.class)
public class FdItemOrderBindingTest {
    private final Gson gson = new Gson();
    private FdItemOrderBinding binding;
    private FoodOrderHandle order;
    private ViewGroup row;

    @Before
    public void bindOneStore() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout content = new FrameLayout(activity);
        activity.setContentView(content);
        binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.fd_item_order, content, true);
        order = new FoodOrderHandle();
        // Gson fills the store from JSON, and its amont of 30 shows as 30.00 in the header.
        order.setStore(gson.fromJson("{\"storeId\":3,\"name\":\"Noodle House\",\"amont\":30}", FoodOrder.class));
        order.foods.add(food("Beef noodles", 12, 2));
        binding.setVariable(BR.order, order);
        // Each food in order.foods is bound to the food variable of fd_item_order_food, including
        // foods added after setup.
        binding.setVariable(BR.binding, ItemBinding.<FoodOrder>of(BR.food, R.layout.fd_item_order_food));
        // Idling the main looper runs the pending bindings, so the assertions see bound views.
        shadowOf(Looper.getMainLooper()).idle();
        row = (ViewGroup) binding.getRoot();
    }

    private FoodOrder food(String name, double price, int num) {
        // Builds a food from JSON with amont as price times num, for example 12.0 × 2 = 24.0;
        // productId and storeId are fixed.
        return gson.fromJson("{\"productId\":1,\"storeId\":3,\"name\":\"" + name + "\",\"price\":" + price
                + ",\"num\":" + num + ",\"amont\":" + price * num + "}", FoodOrder.class);
    }

    private String foodName(RecyclerView list, int position) {
        // Takes the row laid out at that position and reads its first child as the food's name.
        ViewGroup item = (ViewGroup) list.getLayoutManager().findViewByPosition(position);
        return ((TextView) item.getChildAt(0)).getText().toString();
    }

    @Test
    public void showsTheStoreAndFollowsAnAddedFood() {
        // getBinding on the root returns the same binding object, showing the inflate attached it
        // to that view.
        assertSame(binding, DataBindingUtil.getBinding(row));
        ViewGroup header = (ViewGroup) row.getChildAt(0);
        assertEquals("Noodle House", ((TextView) header.getChildAt(0)).getText().toString());
        assertEquals("30.00", ((TextView) header.getChildAt(1)).getText().toString());
        RecyclerView foods = (RecyclerView) row.getChildAt(1);
        assertEquals(1, foods.getChildCount());
        assertEquals("Beef noodles", foodName(foods, 0));

        order.foods.add(food("Tea", 3, 1));
        // Adding to order.foods schedules a rebind without applying it; hasPendingBindings stays
        // true until the looper is idled.
        assertTrue(binding.hasPendingBindings());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.hasPendingBindings());
        assertEquals(2, foods.getChildCount());
        assertEquals("Tea", foodName(foods, 1));
    }

    @Test
    public void remarkFollowsTypedText() {
        EditText remark = (EditText) row.getChildAt(2);
        remark.setText("no chili");
        // The typed text reaches the order at once, with no looper idle, and is read back through
        // getRemake.
        assertEquals("no chili", order.getRemake());
    }
}

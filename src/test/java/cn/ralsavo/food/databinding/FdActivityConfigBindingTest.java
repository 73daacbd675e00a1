package cn.ralsavo.food.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.drarovik.city.R;
import cn.ralsavo.common.base.utils.ToolbarUtil;

/** The settings page's layout as ConfigActivity binds it: the included toolbar shows and follows t.title. */
@RunWith(RobolectricTestRunner.class)
public class FdActivityConfigBindingTest {

    @Test
    public void includedToolbarFollowsTheTitle() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        FdActivityConfigBinding binding = DataBindingUtil.setContentView(activity, R.layout.fd_activity_config);
        ToolbarUtil toolbar = new ToolbarUtil(activity, null, R.drawable.back_selector, "设置");
        binding.setT(toolbar);
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = activity.findViewById(R.id.toolbar_txt);
        assertEquals("设置", title.getText().toString());

        toolbar.title.set("关于");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("关于", title.getText().toString());
    }
}

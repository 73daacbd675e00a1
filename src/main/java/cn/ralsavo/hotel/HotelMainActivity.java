/*
 * Activity that only sets ht_activity_main as its content when created.
 */
package cn.ralsavo.hotel;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class HotelMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ht_activity_main);
    }
}

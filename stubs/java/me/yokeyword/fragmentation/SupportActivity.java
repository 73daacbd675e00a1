// Replaces Fragmentation's me.yokeyword.fragmentation.SupportActivity (small working replacement):
// the callers use it only as an AppCompatActivity base with getSupportFragmentManager().
package me.yokeyword.fragmentation;

import android.support.v7.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {
}

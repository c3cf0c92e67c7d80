package syvenor.mianfeikanmanhua.qingshaonian;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import syvenor.mianfeikanmanhua.R;
import syvenor.mianfeikanmanhua.view.fragment.SettingSDRFGHER;
import syvenor.mianfeikanmanhua.view.fragment.TypeXCFGHDRTF;

/**
 * The start: a tab bar over the reader, the categories and the settings. Each tab's fragment is
 * made anew when the tab is selected, so it reads the current settings; the reader comes first.
 */
public class QingsnTabActivity extends AppCompatActivity {
    TabLayout tabLayout;
    private Fragment current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qingsn_tab);
        tabLayout = findViewById(R.id.tabLayout);
        for (String title : getResources().getStringArray(R.array.tabs)) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        showTab(0);
    }

    private void showTab(int position) {
        current = position == 0 ? new QSNBWHUVaSubFragment()
                : position == 1 ? new TypeXCFGHDRTF() : new SettingSDRFGHER();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, current).commit();
    }

    /** The reader, while it is shown, takes the key first. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (current instanceof QSNBWHUVaSubFragment && ((QSNBWHUVaSubFragment) current).onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

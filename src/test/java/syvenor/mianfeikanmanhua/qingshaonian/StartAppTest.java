/*
 * Launches the app's tab activity under Robolectric on a 360x640dp xhdpi screen with native
 * graphics. It checks that the activity opens with three visible tabs and with
 * QSNBWHUVaSubFragment shown. It then draws the window's decor view into a bitmap and saves it as
 * a PNG under target/screenshots. Last, it switches tabs and checks which fragment each tab shows.
 */
package syvenor.mianfeikanmanhua.qingshaonian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import syvenor.mianfeikanmanhua.view.fragment.SettingSDRFGHER;
import syvenor.mianfeikanmanhua.view.fragment.TypeXCFGHDRTF;

/** The start: opens the launcher activity and saves a picture of its first screen under target/. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppTest {

    @Test
    public void opensOnTheReaderWithThreeTabs() throws Exception {
        // AppStart.launch returns a controller, and get() gives the activity it started.
        QingsnTabActivity activity = AppStart.launch().get();
        TabLayout tabs = activity.tabLayout;
        assertEquals(View.VISIBLE, tabs.getVisibility());
        // The titles are checked by index, so the order of the tabs is part of what this test
        // fixes.
        assertEquals(3, tabs.getTabCount());
        assertEquals("首页", tabs.getTabAt(0).getText());
        assertEquals("分类", tabs.getTabAt(1).getText());
        assertEquals("设置", tabs.getTabAt(2).getText());
        assertTrue(AppStart.shown(activity) instanceof QSNBWHUVaSubFragment);

        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size: 360x640dp at xhdpi (2 pixels per dp)
        // comes to 720x1280 pixels.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File out = new File("target/screenshots/start.png");
        // The result of mkdirs is not checked; if the directory cannot be made, the
        // FileOutputStream below throws and the test fails.
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            // The quality argument of 100 has no effect for PNG, which is lossless.
            picture.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        // A non-empty file is the only check on the picture; its pixels are never compared.
        assertTrue(out.length() > 0);

        // selectTab returns the fragment shown after the switch, so returning to tab 0 last checks
        // that the first fragment comes back after it was left.
        assertTrue(AppStart.selectTab(activity, 1) instanceof TypeXCFGHDRTF);
        assertTrue(AppStart.selectTab(activity, 2) instanceof SettingSDRFGHER);
        assertTrue(AppStart.selectTab(activity, 0) instanceof QSNBWHUVaSubFragment);
    }
}

/*
 * Drives the settings fragment on the activity's third tab through each of its rows. It checks the
 * starting labels, and that the rating, feedback and teen-mode rows start the expected activities.
 * It checks that five rows each open a dialog showing their own text. Choosing the second source
 * must store its host and recreate the activity, with the reader loading that host. Finally, the
 * back image must finish the activity.
 */
package syvenor.mianfeikanmanhua.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import syvenor.mianfeikanmanhua.MimaActivity;
import syvenor.mianfeikanmanhua.R;
import syvenor.mianfeikanmanhua.qingshaonian.AppStart;
import syvenor.mianfeikanmanhua.qingshaonian.QingsnTabActivity;
import syvenor.mianfeikanmanhua.utils.WKeys;

@RunWith(RobolectricTestRunner.class)
public class SettingSDRFGHERTest {

    @Test
    public void eachRowDoesItsWork() throws Exception {
        // The controller is kept because, after the source switch, controller.get() returns the
        // recreated activity, which the test compares with the first one.
        ActivityController<QingsnTabActivity> controller = AppStart.launch();
        QingsnTabActivity activity = controller.get();
        SettingSDRFGHER setting = (SettingSDRFGHER) AppStart.selectTab(activity, 2);
        // The "（当前）" suffix marks the selected source; after the switch below it moves to tv_m_2.
        assertEquals("咪咕动漫（当前）", setting.tv_m_1.getText().toString());
        assertEquals("快看漫画", setting.tv_m_2.getText().toString());
        assertEquals("有妖气", setting.tv_m_3.getText().toString());
        assertEquals("版本 1.0", setting.tv_i_say.getText().toString());
        assertEquals("未开启", setting.mqingshaonianmoshi.getText().toString());

        AppStart.click(setting.llMpingjia);
        // getNextStartedActivity takes intents off Robolectric's queue of started activities one
        // at a time, so each click here is followed by exactly one read, in click order.
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=syvenor.mianfeikanmanhua", market.getDataString());
        AppStart.click(setting.llMfankui);
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // Only the mailto scheme is checked, not the address.
        assertEquals("mailto", mail.getData().getScheme());
        AppStart.click(setting.llqingshaonianmoshi);
        assertEquals(MimaActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Each pair is a row's view id and the string resource that row's dialog must show as its
        // message.
        int[][] pages = {{R.id.ll_yinsi, R.string.yonghuxieyi_text}, {R.id.ll_yinsizhengc, R.string.yinsizhengce_text},
                {R.id.ll_p_1, R.string.shiyongbangzhu_text}, {R.id.ll_p_2, R.string.guanyuwomen_text},
                {R.id.ll_p_3, R.string.mianzeshengming_text}};
        for (int[] page : pages) {
            AppStart.click(setting.getView().findViewById(page[0]));
            // getLatestDialog gives the most recently shown dialog; dismissing it on each pass
            // keeps one row's dialog from being read for the next row.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // The text is read from the framework's android.R.id.message view inside the dialog.
            assertEquals(activity.getString(page[1]), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            dialog.dismiss();
        }

        // The stored host changes as soon as the click runs, before any queued main-thread work.
        AppStart.click(setting.getView().findViewById(R.id.ll_m_2));
        assertEquals("m.kuaikanmanhua.com", WKeys.getelevenurl());
        // Running queued main-thread work lets the recreation happen, after which controller.get()
        // returns a new instance.
        AppStart.idle();
        QingsnTabActivity recreated = controller.get();
        assertNotSame(activity, recreated);
        ShadowWebView reader = shadowOf((WebView) AppStart.shown(recreated).getView().findViewById(R.id.video_webview));
        assertEquals("http://m.kuaikanmanhua.com", reader.getLastLoadedUrl());

        // The fragment is looked up again on the new activity, because the old reference belongs
        // to the replaced one.
        setting = (SettingSDRFGHER) AppStart.selectTab(recreated, 2);
        assertEquals("快看漫画（当前）", setting.tv_m_2.getText().toString());
        // isFinishing being true shows that the back click called finish on the recreated
        // activity.
        AppStart.click(setting.getView().findViewById(R.id.img_back));
        assertTrue(recreated.isFinishing());
    }
}

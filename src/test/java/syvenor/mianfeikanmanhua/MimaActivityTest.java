/*
 * Robolectric tests of the password screen. The first test follows the real path: it launches the
 * app, opens the settings tab and taps the teen-mode row to catch the started intent. It then
 * enters the same password twice, checking after each entry that the settings label and the
 * categories page's first tab title switch. The second test drives MimaActivity directly and
 * checks that an empty entry and a wrong password each keep the screen open, show a toast and
 * leave the stored status unchanged.
 */
package syvenor.mianfeikanmanhua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import syvenor.mianfeikanmanhua.qingshaonian.AppStart;
import syvenor.mianfeikanmanhua.qingshaonian.QingsnTabActivity;
import syvenor.mianfeikanmanhua.utils.WKeys;

@RunWith(RobolectricTestRunner.class)
public class MimaActivityTest {

    private static MimaActivity enter(Intent intent, String password) {
        // setup runs create, start and resume, so the field and button exist before the text is
        // typed.
        MimaActivity activity = Robolectric.buildActivity(MimaActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_mima)).setText(password);
        AppStart.click(activity.findViewById(R.id.btn_queren));
        return activity;
    }

    /** Back from the password screen: the settings' teen-mode text, then the categories' tab title. */
    private static void assertShown(ActivityController<QingsnTabActivity> controller, String status, String title) {
        // The settings tab is shown when this is called, so pausing and resuming runs its
        // onResume, which rereads the stored status into the label.
        controller.pause().resume();
        TextView text = controller.get().findViewById(R.id.mqingshaonianmoshi);
        assertEquals(status, text.getText().toString());
        View type = AppStart.selectTab(controller.get(), 1).getView();
        assertEquals(title, ((TabLayout) type.findViewById(R.id.tabLayout)).getTabAt(0).getText());
        AppStart.selectTab(controller.get(), 2);
    }

    @Test
    public void turnsTeenModeOnWithANewPasswordAndOffWithTheSame() throws Exception {
        ActivityController<QingsnTabActivity> controller = AppStart.launch();
        AppStart.click(AppStart.selectTab(controller.get(), 2).getView().findViewById(R.id.ll_qingshaonianmoshi));
        // Both entries reuse this one intent; each call to enter builds a new MimaActivity from
        // it.
        Intent open = shadowOf(controller.get()).getNextStartedActivity();

        assertTrue(enter(open, "1234").isFinishing());
        assertShown(controller, "已开启", "青少年模式");

        assertTrue(enter(open, "1234").isFinishing());
        assertEquals(String.valueOf(MimaActivity.QUEREN_MIMA), WKeys.getquerenshurumimastatus());
        assertShown(controller, "未开启", "精选");
    }

    @Test
    public void refusesAnEmptyFieldAndAWrongPassword() {
        MimaActivity empty = enter(new Intent(), "");
        assertFalse(empty.isFinishing());
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(String.valueOf(MimaActivity.QUEREN_MIMA), WKeys.getquerenshurumimastatus());

        enter(new Intent(), "1234");
        // Keeps the turned-on status so the test can show that the wrong password leaves it as it
        // is.
        String on = WKeys.getquerenshurumimastatus();
        MimaActivity wrong = enter(new Intent(), "4321");
        assertFalse(wrong.isFinishing());
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(on, WKeys.getquerenshurumimastatus());
    }
}

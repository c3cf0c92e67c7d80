/*
 * Sits in the same package as QingsnTabActivity, which lets selectTab reach its package-private
 * tabLayout. launch, selectTab and click each end with idle, so fragment commits posted by a tab
 * change and work queued by a click have run before the caller inspects the views.
 */
package syvenor.mianfeikanmanhua.qingshaonian;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import syvenor.mianfeikanmanhua.R;

/** Test helper: starts the app by its launcher intent, as Android does, and works its tabs. */
public final class AppStart {
    private AppStart() {
    }

    @SuppressWarnings("unchecked")
    public static ActivityController<QingsnTabActivity> launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Unchecked cast: the class named by the launcher intent is taken to be QingsnTabActivity.
        Class<QingsnTabActivity> launcher = (Class<QingsnTabActivity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<QingsnTabActivity> controller = Robolectric.buildActivity(launcher, intent).setup();
        idle();
        return controller;
    }

    public static Fragment selectTab(QingsnTabActivity activity, int position) {
        activity.tabLayout.getTabAt(position).select();
        idle();
        // The fragment now in fl_content is the one made for this tab, because showTab replaces it
        // on every selection.
        return shown(activity);
    }

    public static Fragment shown(QingsnTabActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    /** Clicks, then idles the main looper so ButterKnife's debounce lets the next click through. */
    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

// Stand-in for the maker's small wzm_sdk library, which no registry serves: only the members this app calls.
package kkaixin.wzmyyj.wzm_sdk.utils;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

public class StatusBarUtil {

    /**
     * Gives the view the status bar's height, so the content below it starts under the status bar.
     */
    public static void fitsStatusBarView(View view) {
        Resources resources = view.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = id > 0 ? resources.getDimensionPixelSize(id) : 0;
        view.setLayoutParams(params);
    }
}

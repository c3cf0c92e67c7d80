/*
 * Checks the category fragment on the second tab: its single tab title, the height of its
 * status-bar spacer and its list rows against the types string array. It also checks that the
 * search button starts a web search. After putquerenshurumimastatus stores "0", the same tab must
 * show the teen-mode title once the tab is selected again.
 */
package syvenor.mianfeikanmanhua.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import syvenor.mianfeikanmanhua.R;
import syvenor.mianfeikanmanhua.qingshaonian.AppStart;
import syvenor.mianfeikanmanhua.qingshaonian.QingsnTabActivity;
import syvenor.mianfeikanmanhua.utils.WKeys;

@RunWith(RobolectricTestRunner.class)
public class TypeXCFGHDRTFTest {

    @Test
    public void listsTheCategoriesUnderTheTeenModeTitleAndSearchesTheWeb() throws Exception {
        QingsnTabActivity activity = AppStart.launch().get();
        TypeXCFGHDRTF type = (TypeXCFGHDRTF) AppStart.selectTab(activity, 1);
        // At launch the one tab reads "精选"; the end of the test shows that this title follows the
        // stored status.
        assertEquals(1, type.mTabLayout.getTabCount());
        assertEquals("精选", type.mTabLayout.getTabAt(0).getText());

        Resources res = activity.getResources();
        // type.v must match the platform status_bar_height dimen, the same lookup
        // StatusBarUtil.fitsStatusBarView makes.
        assertEquals(res.getDimensionPixelSize(res.getIdentifier("status_bar_height", "dimen", "android")),
                type.v.getHeight());
        String[] types = res.getStringArray(R.array.types);
        // The view pager's first child is taken as the list of its only page.
        RecyclerView list = (RecyclerView) type.mViewPager.getChildAt(0);
        assertEquals(types.length, list.getAdapter().getItemCount());
        // Only attached rows are compared, since a RecyclerView lays out just the rows that fit;
        // the count check stops the loop from passing on an empty list.
        assertTrue(list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals(types[i], ((TextView) list.getChildAt(i)).getText().toString());
        }

        AppStart.click(type.getView().findViewById(R.id.img_search));
        assertEquals(Intent.ACTION_WEB_SEARCH, shadowOf(activity).getNextStartedActivity().getAction());

        // After "0" is stored, switching to tab 0 and back to tab 1 must show "青少年模式" in place of
        // the launch title.
        WKeys.putquerenshurumimastatus("0");
        AppStart.selectTab(activity, 0);
        type = (TypeXCFGHDRTF) AppStart.selectTab(activity, 1);
        assertEquals("青少年模式", type.mTabLayout.getTabAt(0).getText());
    }
}

/*
 * Connects the category fragment's layout to it: fills the tab strip, pager and top spacer fields
 * and sends clicks on the search icon to search(). unbind reverses this once, clearing the fields
 * and the listener, and throws if it is called again.
 */
package syvenor.mianfeikanmanhua.view.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import syvenor.mianfeikanmanhua.R;

import com.google.android.material.tabs.TabLayout;

public class TypeXCFGHDRTF_ViewBinding implements Unbinder {
  private TypeXCFGHDRTF target;

  private View searchView;

  public TypeXCFGHDRTF_ViewBinding(final TypeXCFGHDRTF target, View source) {
    this.target = target;

    View view;
    // Each lookup throws during construction if the id is missing or the view has the wrong type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.v = Utils.findRequiredView(source, R.id.v_top, "field 'v'");
    // The search icon has no fragment field; searchView is kept only so that unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.img_search, "method 'search'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  public void unbind() {
    TypeXCFGHDRTF target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.v = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    searchView.setOnClickListener(null);
    searchView = null;
  }
}

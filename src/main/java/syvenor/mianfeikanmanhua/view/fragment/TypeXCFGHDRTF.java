/*
 * Shows the category screen: a tab strip over a ViewPager that holds a single TypeRecycDGSGHR
 * panel, with a search button. The panel's title depends on a stored status value compared with
 * MimaActivity.QUEREN_MIMA. Once the presenter loads data, it delivers the type list to showData,
 * which hands it to that first panel.
 */
package syvenor.mianfeikanmanhua.view.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import syvenor.mianfeikanmanhua.MimaActivity;
import syvenor.mianfeikanmanhua.R;
import syvenor.mianfeikanmanhua.app.bean.TypeBean;
import syvenor.mianfeikanmanhua.base.fragment.BaseFragmentSDEWR;
import syvenor.mianfeikanmanhua.contract.TypeVHDHED;
import syvenor.mianfeikanmanhua.presenter.TypePresenter;
import syvenor.mianfeikanmanhua.utils.WKeys;
import syvenor.mianfeikanmanhua.view.panel.TypeRecycDGSGHR;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import kkaixin.wzmyyj.wzm_sdk.adapter.ViewTitlePagerAdapter;
import kkaixin.wzmyyj.wzm_sdk.panel.Panel;
import kkaixin.wzmyyj.wzm_sdk.utils.StatusBarUtil;

/**
 * 分类 页面
 */

public class TypeXCFGHDRTF extends BaseFragmentSDEWR<TypeVHDHED.IPresenter> implements TypeVHDHED.IViewSDEWR {

    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.v_top)
    View v;

    @Override
    protected void initPresenter() {
        mPresenter = new TypePresenter(activity, this);
    }

    @Override
    protected void initPanels() {
        super.initPanels();
        // The stored status is a string and must parse as an integer. A null or non-numeric value
        // makes parseInt throw, so the screen cannot start. Matching QUEREN_MIMA gives the "精选"
        // title, and any other number gives "青少年模式".
        if (Integer.parseInt(WKeys.getquerenshurumimastatus())== MimaActivity.QUEREN_MIMA) {
            addPanels(
                    new TypeRecycDGSGHR(context, mPresenter).setTitle("精选")
            );
        }else{
            addPanels(
                    new TypeRecycDGSGHR(context, mPresenter).setTitle("青少年模式")
            );
        }

    }

    @OnClick(R.id.img_search)
    public void search() {
        mPresenter.goSearch();
    }

    @Override
    protected void initView() {
        super.initView();

        StatusBarUtil.fitsStatusBarView(v);

        // The views and titles lists are filled in the same order as the panel list, so tab i
        // shows the title of page i. If no panels are registered, the pager and the tabs are
        // empty.
        List<View> views = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (Panel panel : mPanelManager.getPanelList()) {
            views.add(panel.getView());
            titles.add(panel.getTitle());
        }
        mViewPager.setAdapter(new ViewTitlePagerAdapter(views, titles));
        // setupWithViewPager builds the tabs from the adapter's titles and keeps tab selection and
        // swiping in step.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.loadData();
    }

    @SafeVarargs
    @Override
    public final void showData(List<TypeBean>... list) {
        // Only the first list is used. Calling with no arguments would throw
        // ArrayIndexOutOfBoundsException, because list[0] is read once a panel exists.
        if (getPanel(0) != null) {
            ((TypeRecycDGSGHR) getPanel(0)).setTypeData(list[0]);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_2;
    }


}

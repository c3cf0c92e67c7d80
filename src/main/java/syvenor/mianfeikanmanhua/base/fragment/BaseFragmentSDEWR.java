/*
 * Base for the app's fragments, typed by the presenter each keeps in mPresenter. Before any hook
 * runs, onCreateView caches the activity and context and makes a fresh PanelManager, so subclasses
 * may use them in every hook. The ButterKnife binding it makes is released in onDestroyView.
 * Panels added through addPanels are read back by position through getPanel.
 */
package syvenor.mianfeikanmanhua.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import kkaixin.wzmyyj.wzm_sdk.panel.Panel;
import kkaixin.wzmyyj.wzm_sdk.panel.PanelManager;

/**
 * Inflates getLayoutId(), binds its views through the fragment's _ViewBinding, then runs
 * initPresenter, initPanels, initView and initData in that order.
 */
public abstract class BaseFragmentSDEWR<P> extends Fragment {
    protected P mPresenter;
    protected Activity activity;
    protected Context context;
    protected PanelManager mPanelManager;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        context = getContext();
        mPanelManager = new PanelManager();
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initPresenter();
        initPanels();
        initView();
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding resets the bound view fields, so subclasses must not touch them once the view
        // is destroyed.
        unbinder.unbind();
    }

    protected abstract int getLayoutId();

    protected void initPresenter() {
    }

    protected void initPanels() {
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected void addPanels(Panel... panels) {
        mPanelManager.addPanels(panels);
    }

    /** The panel at index, or null where none stands. */
    protected Panel getPanel(int index) {
        List<Panel> list = mPanelManager.getPanelList();
        // Range check: with two panels, index 2 or -1 gives null instead of throwing
        // IndexOutOfBoundsException.
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}

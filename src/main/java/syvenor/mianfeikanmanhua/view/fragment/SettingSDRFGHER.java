/*
 * The settings page. initView marks the site whose url matches the stored reader url and shows the
 * version name, and onResume refreshes the teen-mode label. Each bound row opens a text dialog, an
 * outside app or the password screen, or switches the site. The three site rows index parallel
 * name and url arrays; picking one stores the url and recreates the hosting activity. Outside
 * intents go through startOutside, so a missing handler leaves the page as it is.
 */
package syvenor.mianfeikanmanhua.view.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import kkaixin.wzmyyj.wzm_sdk.utils.StatusBarUtil;
import syvenor.mianfeikanmanhua.MimaActivity;
import syvenor.mianfeikanmanhua.R;
import syvenor.mianfeikanmanhua.base.fragment.BaseFragmentSDEWR;
import syvenor.mianfeikanmanhua.utils.WKeys;

/**
 * 设置 页面
 */

public class SettingSDRFGHER extends BaseFragmentSDEWR<Object> {

    @BindView(R.id.ll_mpingjia)
    LinearLayout llMpingjia;
    @BindView(R.id.ll_mfankui)
    LinearLayout llMfankui;
    @BindView(R.id.ll_yinsi)
    LinearLayout llYinsi;
    @BindView(R.id.ll_yinsizhengc)
    LinearLayout llyinsizhengc;
    @BindView(R.id.ll_qingshaonianmoshi)
    LinearLayout llqingshaonianmoshi;
    @BindView(R.id.mqingshaonianmoshi)
    TextView mqingshaonianmoshi;
    @BindView(R.id.tv_m_1)
    TextView tv_m_1;
    @BindView(R.id.tv_m_2)
    TextView tv_m_2;
    @BindView(R.id.tv_m_3)
    TextView tv_m_3;
    @BindView(R.id.tv_i_say)
    TextView tv_i_say;
    @BindView(R.id.v_top)
    View v;

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.fitsStatusBarView(v);
        String[] names = getResources().getStringArray(R.array.site_names);
        String[] urls = getResources().getStringArray(R.array.site_urls);
        // site_names and site_urls need at least three entries in the same order, because index i
        // pairs a row's name with its url.
        TextView[] views = {tv_m_1, tv_m_2, tv_m_3};
        for (int i = 0; i < views.length; i++) {
            // Example: if the stored url equals urls[1], the second row shows site_chosen filled
            // with names[1], and the other two rows show their plain names.
            views[i].setText(urls[i].equals(WKeys.getelevenurl()) ? getString(R.string.site_chosen, names[i]) : names[i]);
        }
        try {
            // The lookup is for the app's own package. NameNotFoundException is a checked
            // exception, so it must be caught; if it is thrown, the version text stays unset.
            tv_i_say.setText(getString(R.string.version, context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** Refreshed on return from MimaActivity. */
    @Override
    public void onResume() {
        super.onResume();
        // initView runs once per view, so the label is set here instead. It is read again each
        // time this page comes back into view.
        mqingshaonianmoshi.setText(Integer.parseInt(WKeys.getquerenshurumimastatus()) == MimaActivity.QUEREN_MIMA
                ? R.string.weikaiqi : R.string.yikaiqi);
    }

    @OnClick(R.id.ll_mpingjia)
    public void mpingjia() {
        // Opens this app's own store page; with no market handler, startOutside swallows the
        // failure.
        startOutside(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
    }

    @OnClick(R.id.ll_mfankui)
    public void mfankui() {
        startOutside(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.fankui)));
    }

    @OnClick(R.id.ll_yinsi)
    public void yinsi() {
        showText(R.string.yonghuxieyi, R.string.yonghuxieyi_text);
    }

    @OnClick(R.id.ll_yinsizhengc)
    public void yinsizhengc() {
        showText(R.string.yinsizhengce, R.string.yinsizhengce_text);
    }

    @OnClick(R.id.ll_qingshaonianmoshi)
    public void qingshaonianmoshi() {
        startActivity(new Intent(activity, MimaActivity.class));
    }

    @OnClick(R.id.img_back)
    public void back() {
        activity.finish();
    }

    @OnClick(R.id.ll_m_1)
    public void m1() {
        chooseSite(0);
    }

    @OnClick(R.id.ll_m_2)
    public void m2() {
        chooseSite(1);
    }

    @OnClick(R.id.ll_m_3)
    public void m3() {
        chooseSite(2);
    }

    @OnClick(R.id.ll_p_1)
    public void p1() {
        showText(R.string.shiyongbangzhu, R.string.shiyongbangzhu_text);
    }

    @OnClick(R.id.ll_p_2)
    public void p2() {
        showText(R.string.guanyuwomen, R.string.guanyuwomen_text);
    }

    @OnClick(R.id.ll_p_3)
    public void p3() {
        showText(R.string.mianzeshengming, R.string.mianzeshengming_text);
    }

    /** Makes the i-th site the reader's, and re-creates the activity so the reader opens it. */
    private void chooseSite(int i) {
        // i must be an index of site_urls; m1 to m3 pass 0 to 2.
        WKeys.putelevenurl(getResources().getStringArray(R.array.site_urls)[i]);
        activity.recreate();
    }

    private void showText(int title, int text) {
        // A null listener on the positive button just lets the dialog close.
        new AlertDialog.Builder(activity).setTitle(title).setMessage(text).setPositiveButton(R.string.ok, null).show();
    }

    private void startOutside(Intent intent) {
        // ActivityNotFoundException and any other start failure are swallowed, so the page stays
        // as it is.
        try {
            startActivity(intent);
        } catch (Exception e) {

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }
}

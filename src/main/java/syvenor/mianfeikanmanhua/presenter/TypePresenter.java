/*
 * Serves the categories page. loadData turns each title in a string-array resource into a TypeBean
 * and pushes the whole list to the view in one showData call. goSearch opens a web-search screen.
 */
package syvenor.mianfeikanmanhua.presenter;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import syvenor.mianfeikanmanhua.R;
import syvenor.mianfeikanmanhua.app.bean.TypeBean;
import syvenor.mianfeikanmanhua.contract.TypeVHDHED;

public class TypePresenter implements TypeVHDHED.IPresenter {
    private final Activity mActivity;
    private final TypeVHDHED.IViewSDEWR mView;

    public TypePresenter(Activity activity, TypeVHDHED.IViewSDEWR view) {
        mActivity = activity;
        mView = view;
    }

    /** Reads the categories shipped in R.array.types. */
    @Override
    public void loadData() {
        List<TypeBean> list = new ArrayList<>();
        for (String title : mActivity.getResources().getStringArray(R.array.types)) {
            list.add(new TypeBean(title));
        }
        mView.showData(list);
    }

    @Override
    public void goSearch() {
        // When no app handles web search, startActivity throws; the catch drops the error, so the
        // tap does nothing.
        try {
            mActivity.startActivity(new Intent(Intent.ACTION_WEB_SEARCH));
        } catch (Exception e) {

        }
    }
}

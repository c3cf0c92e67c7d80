package syvenor.mianfeikanmanhua.contract;

import java.util.List;

import syvenor.mianfeikanmanhua.app.bean.TypeBean;

/**
 * The categories page: what its presenter does and what its view shows.
 */
public interface TypeVHDHED {
    interface IPresenter {
        void loadData();

        void goSearch();
    }

    interface IViewSDEWR {
        void showData(List<TypeBean>... list);
    }
}

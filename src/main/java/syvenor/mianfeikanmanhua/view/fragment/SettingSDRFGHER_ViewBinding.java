/*
 * Connects a settings screen's layout to its SettingSDRFGHER fragment. The constructor finds each
 * required view in the inflated layout, puts it into the matching fragment field where one is
 * declared, and gives each clickable view a debounced listener that calls the matching fragment
 * method. The clickable views are also kept in this object, so that unbind can later detach their
 * listeners and clear the fragment's fields. An instance can be unbound once only: a second call
 * to unbind throws.
 */
package syvenor.mianfeikanmanhua.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import syvenor.mianfeikanmanhua.R;

public class SettingSDRFGHER_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as its "already cleared" marker.
   */
  private SettingSDRFGHER target;

  /**
   * These references exist only so that unbind can reach each clicked view again and remove its
   * listener. Some of these views, such as the back button and the m and p rows, have no fragment
   * field.
   */
  private View mpingjiaView;
  private View mfankuiView;
  private View yinsiView;
  private View yinsizhengcView;
  private View qingshaonianmoshiView;
  private View backView;
  private View m1View;
  private View m2View;
  private View m3View;
  private View p1View;
  private View p2View;
  private View p3View;

  public SettingSDRFGHER_ViewBinding(final SettingSDRFGHER target, View source) {
    this.target = target;

    View view;
    // The description text only appears in the exception thrown when the layout lacks this id, so
    // a missing view fails here at bind time rather than later on click.
    view = Utils.findRequiredView(source, R.id.ll_mpingjia, "field 'llMpingjia' and method 'mpingjia'");
    // castView checks that the found view is a LinearLayout and throws with the same kind of
    // message if it is not, so a layout change to another widget type also fails at bind time.
    target.llMpingjia = Utils.castView(view, R.id.ll_mpingjia, "field 'llMpingjia'", LinearLayout.class);
    mpingjiaView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been fully handled, so a fast double tap calls mpingjia once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mpingjia();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mfankui, "field 'llMfankui' and method 'mfankui'");
    target.llMfankui = Utils.castView(view, R.id.ll_mfankui, "field 'llMfankui'", LinearLayout.class);
    mfankuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mfankui();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yinsi, "field 'llYinsi' and method 'yinsi'");
    target.llYinsi = Utils.castView(view, R.id.ll_yinsi, "field 'llYinsi'", LinearLayout.class);
    yinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yinsi();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yinsizhengc, "field 'llyinsizhengc' and method 'yinsizhengc'");
    target.llyinsizhengc = Utils.castView(view, R.id.ll_yinsizhengc, "field 'llyinsizhengc'", LinearLayout.class);
    yinsizhengcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yinsizhengc();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qingshaonianmoshi, "field 'llqingshaonianmoshi' and method 'qingshaonianmoshi'");
    target.llqingshaonianmoshi = Utils.castView(view, R.id.ll_qingshaonianmoshi, "field 'llqingshaonianmoshi'", LinearLayout.class);
    qingshaonianmoshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qingshaonianmoshi();
      }
    });
    // Lookup and type check happen in one step here because these text views only fill fields and
    // get no click handler.
    target.mqingshaonianmoshi = Utils.findRequiredViewAsType(source, R.id.mqingshaonianmoshi, "field 'mqingshaonianmoshi'", TextView.class);
    target.tv_m_1 = Utils.findRequiredViewAsType(source, R.id.tv_m_1, "field 'tv_m_1'", TextView.class);
    target.tv_m_2 = Utils.findRequiredViewAsType(source, R.id.tv_m_2, "field 'tv_m_2'", TextView.class);
    target.tv_m_3 = Utils.findRequiredViewAsType(source, R.id.tv_m_3, "field 'tv_m_3'", TextView.class);
    target.tv_i_say = Utils.findRequiredViewAsType(source, R.id.tv_i_say, "field 'tv_i_say'", TextView.class);
    // v_top is kept as a plain View with no cast, so any widget type with that id is accepted.
    target.v = Utils.findRequiredView(source, R.id.v_top, "field 'v'");
    // The back button is only needed for its click, so it gets no fragment field, only the
    // backView reference used by unbind.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The three m rows and the three p rows below repeat this same pattern, each calling its own
    // fragment method.
    view = Utils.findRequiredView(source, R.id.ll_m_1, "method 'm1'");
    m1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.m1();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_m_2, "method 'm2'");
    m2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.m2();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_m_3, "method 'm3'");
    m3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.m3();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_p_1, "method 'p1'");
    p1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.p1();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_p_2, "method 'p2'");
    p2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.p2();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_p_3, "method 'p3'");
    p3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.p3();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a second unbind sees null
    // and throws instead of clearing again.
    SettingSDRFGHER target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the fragment from holding on to views from a layout that has
    // been destroyed.
    target.llMpingjia = null;
    target.llMfankui = null;
    target.llYinsi = null;
    target.llyinsizhengc = null;
    target.llqingshaonianmoshi = null;
    target.mqingshaonianmoshi = null;
    target.tv_m_1 = null;
    target.tv_m_2 = null;
    target.tv_m_3 = null;
    target.tv_i_say = null;
    target.v = null;

    // Each anonymous listener holds a reference to the fragment, so removing it releases the
    // fragment from the views as well as stopping any further callbacks.
    mpingjiaView.setOnClickListener(null);
    mpingjiaView = null;
    mfankuiView.setOnClickListener(null);
    mfankuiView = null;
    yinsiView.setOnClickListener(null);
    yinsiView = null;
    yinsizhengcView.setOnClickListener(null);
    yinsizhengcView = null;
    qingshaonianmoshiView.setOnClickListener(null);
    qingshaonianmoshiView = null;
    backView.setOnClickListener(null);
    backView = null;
    m1View.setOnClickListener(null);
    m1View = null;
    m2View.setOnClickListener(null);
    m2View = null;
    m3View.setOnClickListener(null);
    m3View = null;
    p1View.setOnClickListener(null);
    p1View = null;
    p2View.setOnClickListener(null);
    p2View = null;
    p3View.setOnClickListener(null);
    p3View = null;
  }
}

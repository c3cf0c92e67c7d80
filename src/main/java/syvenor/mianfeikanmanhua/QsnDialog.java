package syvenor.mianfeikanmanhua;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

/**
 * Shows a layout and hands clicks on its ok and cancel views to the listener. A width or height
 * of 0 keeps the window's own size.
 */
public class QsnDialog extends Dialog {

    public interface LeaveMyDialogListener {
        void onClick(View v);
    }

    public QsnDialog(Activity activity, int width, int height, View layout, int style, LeaveMyDialogListener listener) {
        super(activity, style);
        setContentView(layout);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        if (width > 0) params.width = width;
        if (height > 0) params.height = height;
        getWindow().setAttributes(params);
        for (int id : new int[]{R.id.textview_ok, R.id.textView_canel}) {
            View view = layout.findViewById(id);
            if (view != null) view.setOnClickListener(listener::onClick);
        }
    }
}

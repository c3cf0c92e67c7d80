package syvenor.mianfeikanmanhua;

import android.app.Activity;
import android.view.View;

/**
 * The quit dialog: a QsnDialog, and LeaveMyDialogListener is QsnDialog's.
 */
public class BWHUQuitDialog extends QsnDialog {

    public BWHUQuitDialog(Activity activity, int width, int height, View layout, int style, LeaveMyDialogListener listener) {
        super(activity, width, height, layout, style, listener);
    }
}

// Stand-in for the maker's small wzm_sdk library, which no registry serves: only the members this app calls.
package kkaixin.wzmyyj.wzm_sdk.panel;

import android.content.Context;
import android.view.View;

/**
 * One page of content with a title, shown by a fragment through its PanelManager.
 */
public abstract class Panel {
    protected Context context;
    private String title;

    public Panel(Context context) {
        this.context = context;
    }

    public Panel setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public abstract View getView();
}

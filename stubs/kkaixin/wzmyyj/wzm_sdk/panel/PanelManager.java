// Stand-in for the maker's small wzm_sdk library, which no registry serves: only the members this app calls.
package kkaixin.wzmyyj.wzm_sdk.panel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds a fragment's panels in the order they were added.
 */
public class PanelManager {
    private final List<Panel> panelList = new ArrayList<>();

    public void addPanels(Panel... panels) {
        panelList.addAll(Arrays.asList(panels));
    }

    public List<Panel> getPanelList() {
        return panelList;
    }
}

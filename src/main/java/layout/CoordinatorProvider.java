package layout;

import ui.util.NestedScrollHelper;

/** A layout that can hand out the switch of its nested scrolling. */
public interface CoordinatorProvider {

    NestedScrollHelper getNestedScrollHelper();
}

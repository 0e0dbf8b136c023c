/*
 * Stand-in for the AndroidX data-binding runtime (androidx.databinding:databinding-runtime): a
 * mapper makes the binding of a layout, and finds a layout from its root tag.
 */
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {

    /**
     * The binding for view, inflated from layoutId, or null when this mapper does not know it.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /**
     * The layout id for a root tag "layout/<name>_0", or 0.
     */
    public abstract int getLayoutId(String tag);
}

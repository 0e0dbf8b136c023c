package com.dallatia.camviewplus.customwidget.badgeview;

import android.view.View;

/**
 * A count shown in a small coloured mark on a corner of a target view. The setters return the
 * badge for chaining.
 */
public interface Badge {

    /**
     * Shows the badge on the target. A badge bound to the same target before is taken off.
     */
    Badge bindTarget(View target);

    /**
     * Nothing is shown for 0 or less.
     */
    Badge setBadgeNumber(int badgeNumber);

    /**
     * Corner of the target, e.g. Gravity.END | Gravity.TOP.
     */
    Badge setBadgeGravity(int gravity);

    Badge setBadgeBackgroundColor(int color);

    Badge setBadgeTextColor(int color);

    /**
     * True shows the number as it is; false shows "99+" above 99.
     */
    Badge setExactMode(boolean isExact);
}

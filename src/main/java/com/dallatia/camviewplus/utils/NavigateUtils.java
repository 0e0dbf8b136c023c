package com.dallatia.camviewplus.utils;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Navigation from a fragment inside a NavHostFragment.
 */
public class NavigateUtils {

    private static final String TAG = "NavigateUtils";

    /**
     * Follows the action from the destination now shown. A second tap that arrives after the first
     * one has already moved on finds no such action there and is ignored instead of throwing.
     */
    public static void navigate(Fragment fragment, @IdRes int actionId) {
        NavController controller = NavHostFragment.findNavController(fragment);
        NavDestination current = controller.getCurrentDestination();
        if (current == null || current.getAction(actionId) == null) {
            RSLog.w(TAG, "navigate -- no action %d from %s", actionId, current);
            return;
        }
        controller.navigate(actionId);
    }
}

/*
 * Base for the app's fragments. It logs lifecycle steps under the subclass tag, keeps its hidden
 * state across recreation, forces portrait on resume unless a subclass opts out, drives an
 * unread-count badge and caches view model providers. The unread count flows from a repository
 * LiveData, observed with the view lifecycle, into a field and into any current badge. initBadge
 * creates the badge and onPause drops it, so a subclass must call initBadge again after each pause
 * for the badge to keep updating.
 */
package com.dallatia.camviewplus.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dallatia.camviewplus.customwidget.badgeview.Badge;
import com.dallatia.camviewplus.customwidget.badgeview.QBadgeView;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;

public abstract class BaseFragment extends Fragment {
    private static final String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";
    private ViewModelProvider mFragmentProvider;
    private ViewModelProvider mActivityProvider;

    private Badge badge;

    private int mUnreadCount;

    public abstract String getLogTag();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RSLog.i(getLogTag(), "===>> onCreate");
        // On recreation the saved hidden flag is reapplied in its own transaction, so a fragment
        // that was hidden before recreation does not reappear on top of its siblings.
        if (savedInstanceState != null) {
            boolean isSupportHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);

            FragmentTransaction ft = getParentFragmentManager().beginTransaction();
            if (isSupportHidden) {
                Log.w(getLogTag(), "Hide Cause STATE_SAVE_IS_HIDDEN "
                );
                ft.hide(this);
            } else {
                Log.w(getLogTag(), "Show Cause STATE_SAVE_IS_HIDDEN "
                );
                ft.show(this);
            }
            ft.commit();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        RSLog.i(getLogTag(), "onSaveInstanceState: save  STATE_SAVE_IS_HIDDEN");
        // Paired with onCreate above; isHidden reflects show and hide transactions, not view
        // visibility.
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
    }

    protected boolean requestPortrait() {
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setFitsSystemWindows(true);
        // Observing with the view lifecycle owner stops updates once the view is destroyed and
        // avoids stacking observers when the view is recreated.
        observeUnreadCount();
    }

    @Override
    public void onResume() {
        RSLog.i(getLogTag(), "===>> onResume");
        super.onResume();
        if (requestPortrait()) {
            // getActivity is non-null here because the fragment is resumed and therefore attached.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resetBadge();
        RSLog.i(getLogTag(), "===>> onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        RSLog.i(getLogTag(), "===>> onStop");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RSLog.i(getLogTag(), "===>> onDestroy");
    }

    /**
     * Does nothing when the product config hides notifications. Because resetBadge clears the
     * field first, each call builds a new badge on the given view and shows the latest unread
     * count at once.
     */
    protected void initBadge(Context context, View textView) {
        if (!ProductUtil.appConfig.showNotification()) {
            return;
        }
        resetBadge();
        if (badge == null && context != null && textView != null) {
            // The colors are ARGB values: white text on an opaque red background, placed at the
            // top end corner of the target view.
            badge = new QBadgeView(context)
                    .bindTarget(textView)
                    .setBadgeTextColor(0xFFFFFFFF)
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setBadgeBackgroundColor(0xffff0000)
                    .setExactMode(true);
        }
        if (badge != null) {
            badge.setBadgeNumber(mUnreadCount);
        }
    }

    /**
     * Only drops the reference; this method does not remove the badge view already attached to its
     * target.
     */
    private void resetBadge() {
        if (badge != null) {
            badge = null;
        }
    }

    private void observeUnreadCount() {
        AlarmInfoRepostiory.INSTANCE.unreadCount.observe(getViewLifecycleOwner(), unreadCount -> {
            mUnreadCount = unreadCount;
            if (badge != null) {
                badge.setBadgeNumber(mUnreadCount);
            }
        });
    }

    /**
     * The provider is created on first use and scoped to this fragment, so its models live as long
     * as the fragment.
     */
    protected <T extends ViewModel> T getFragmentViewModel(Class<T> model) {
        if (mFragmentProvider == null) {
            mFragmentProvider = new ViewModelProvider(BaseFragment.this);
        }
        return mFragmentProvider.get(model);
    }

    protected <T extends ViewModel> T getActivityViewModel(Class<T> model) {
        if (mActivityProvider == null) {
            mActivityProvider = new ViewModelProvider(requireActivity());
        }
        return mActivityProvider.get(model);
    }

    /**
     * The factory is used only if no activity provider exists yet. After either overload has run,
     * later factories are ignored and the cached provider is reused.
     */
    protected <T extends ViewModel> T getActivityViewModel(ViewModelProvider.Factory factory, Class<T> model) {
        if (mActivityProvider == null) {
            mActivityProvider = new ViewModelProvider(requireActivity(), factory);
        }
        return mActivityProvider.get(model);
    }
}

/*
 * Hosts the live grid, its adapter and a LiveViewModel in one activity so that tests can drive
 * them together. onCreate builds a 1080 by 607 grid and a snapshot layout and fills the view
 * model's context and snapshot helper by hand. It then links the view model, adapter and grid, and
 * registers events on both the grid and the view model. onDestroy cleans the players and
 * unregisters both.
 */
package com.dallatia.camviewplus.live;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.dallatia.camviewplus.customwidget.RSGridView.RSGridView;
import com.dallatia.camviewplus.utils.ISnapShotLayoutInterface;
import com.dallatia.camviewplus.utils.SnapShotUtil;

import java.util.ArrayList;

/**
 * Test host of live view's parts, wired as LiveFragment wires them (the fragment needs
 * MainActivity, which is not in the build yet): the grid, its adapter and the live view model.
 */
public class LiveHostActivity extends FragmentActivity implements ISnapShotLayoutInterface {

    LiveViewModel viewModel;
    LiveGridAdapter adapter;
    RSGridView grid;
    FrameLayout snapShotLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so it takes effect for the window, and views built from this
        // activity get an AppCompat theme.
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        grid = new RSGridView(this);
        root.addView(grid, new FrameLayout.LayoutParams(1080, 607));
        snapShotLayout = new FrameLayout(this);
        root.addView(snapShotLayout);
        setContentView(root);

        viewModel = new LiveViewModel();
        LiveViewModel_MembersInjector.injectMContext(viewModel, this);
        LiveViewModel_MembersInjector.injectMSnapShotUtil(viewModel, new SnapShotUtil(this));
        // The view model serves as the adapter's callback interface, and it holds the adapter in
        // turn, so each can reach the other.
        adapter = new LiveGridAdapter(this, new ArrayList<>(), viewModel);
        viewModel.setLiveGridAdapter(adapter);
        grid.setmRSGridAdapterInterface(adapter);
        grid.registerEvent();
        viewModel.registerEvent();
    }

    @Override
    protected void onDestroy() {
        adapter.cleanAllPlayers(true);
        grid.unRegisterEvent();
        viewModel.unRegisterEvent();
        super.onDestroy();
    }

    @Override
    public FrameLayout getSnapShotLayout() {
        return snapShotLayout;
    }

    /**
     * Adding and removing do nothing: the snapshot layout stays in the root from onCreate on.
     */
    @Override
    public void addSnapShotLayout() {
    }

    @Override
    public void removeSnapShotLayout() {
    }
}

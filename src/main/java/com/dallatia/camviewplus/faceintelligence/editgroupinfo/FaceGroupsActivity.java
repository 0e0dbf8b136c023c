/*
 * Runs the face group list screen by binding the activity_facegroups layout to a
 * FaceGroupsViewModel and handing the base class the view model class and a factory. onCreate
 * styles the status bar, then wires the toolbar and the list. Toolbar presses, onResume and onStop
 * are all forwarded to the view model, so the view model owns the list data and the add and
 * refresh actions.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.databinding.ActivityFacegroupsBinding;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

public class FaceGroupsActivity extends BaseFaceActivity<ActivityFacegroupsBinding, FaceGroupsViewModel> {

	private static final String TAG = "FaceGroupsActivity";


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		StatusBarUtil.setTranslucentForActivity(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()), true);
		initToolbar();
		// Must run after super.onCreate, because initRecyclerView reads mViewModel.mAdapter with
		// no null check.
		initRecyclerView();
	}

	@Override
	protected void bindViewModel() {
		mDataBinding.setViewModel(mViewModel);
	}

	@Override
	protected Class<FaceGroupsViewModel> getModelClass() {
		return FaceGroupsViewModel.class;
	}

	@Override
	protected ViewModelProvider.Factory getFactory() {
		// The factory is given this activity, so the view model it builds can use it as its
		// Context.
		return new FaceGroupsViewModel.Factory(this);
	}

	private void initToolbar() {
		mDataBinding.facegroupsToolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
			@Override
			public void onMenu() {
				// The left menu button closes the screen instead of opening a menu.
				finish();
			}

			@Override
			public void onRightImage1() {
				if (mViewModel != null) {
					mViewModel.onAddGroup();
				}
			}

			@Override
			public void onRightImage2() {
				if (mViewModel != null) {
					mViewModel.onRefresh();
				}
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		mViewModel.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
		mViewModel.onStop();
	}

	private void initRecyclerView() {
		DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
		itemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line, getTheme()));
		mDataBinding.facegroupsRecycler.addItemDecoration(itemDecoration);
		mDataBinding.facegroupsRecycler.setLayoutManager(new LinearLayoutManager(this));
		// The adapter belongs to the view model, so list contents change through the view model
		// and not through this activity.
		mDataBinding.facegroupsRecycler.setAdapter(mViewModel.mAdapter);
	}

	@Override
	public int getLayoutResId() {
		return R.layout.activity_facegroups;
	}

}

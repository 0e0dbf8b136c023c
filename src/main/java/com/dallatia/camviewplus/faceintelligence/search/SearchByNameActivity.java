/*
 * Builds its own SearchByNameViewModel in onCreate, passing this twice, and binds it to the
 * layout, the search box, the group button and the result list. Typed text goes to the view
 * model's queryTextListener. Focus and the close button toggle viewStatus.obserShowGroupView
 * between the group choice and the hits. onResume and onStop are forwarded to the view model after
 * the base class has run. Picker results come back through onActivityResult, which passes a list
 * extra to setupGroup together with its request code.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.ActivitySearchbynameBinding;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;

import java.io.Serializable;
import java.util.List;

/**
 * Finds registered faces by name (SearchByNameViewModel), optionally only in some face libraries.
 * A hit opens its faces.
 */
public class SearchByNameActivity extends BaseFaceActivity<ActivitySearchbynameBinding, SearchByNameViewModel> {

    private SearchByNameViewModel mSearchViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSearchViewModel = new SearchByNameViewModel(this, this);
        mDataBinding.setViewModel(mSearchViewModel);
        mDataBinding.searchbynameToolbar.tvTitle.setText(R.string.FACE_TITLE_SEARCHBYNAME);
        mDataBinding.searchbynameToolbar.tvTitle.setVisibility(View.VISIBLE);
        mDataBinding.searchbynameToolbar.ivTitleMenu.setImageResource(R.drawable.ic_back);
        mDataBinding.searchbynameToolbar.ivTitleMenu.setVisibility(View.VISIBLE);
        mDataBinding.searchbynameToolbar.ivTitleMenu.setOnClickListener(v -> finish());
        mDataBinding.searchbynameSearchview.setOnQueryTextListener(mSearchViewModel.queryTextListener);
        // Going into the search box swaps the group choice for the hits and a cancel; cancel
        // empties the box and brings the group choice back.
        mDataBinding.searchbynameSearchview.setOnQueryTextFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mSearchViewModel.viewStatus.obserShowGroupView.set(false);
            }
        });
        mDataBinding.searchbynameClose.setOnClickListener(v -> {
            // submit is false, so emptying the box does not send a search. clearFocus reaches the
            // focus listener with hasFocus false, which changes nothing, so the group view set
            // next stays shown.
            mDataBinding.searchbynameSearchview.setQuery("", false);
            mDataBinding.searchbynameSearchview.clearFocus();
            mSearchViewModel.viewStatus.obserShowGroupView.set(true);
        });
        mDataBinding.searchbynameGroup.setOnClickListener(mSearchViewModel::onSelectGroup);
        mDataBinding.searchbynameRecycler.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.searchbynameRecycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mDataBinding.searchbynameRecycler.setAdapter(mSearchViewModel.mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mSearchViewModel.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mSearchViewModel.onStop();
    }

    /**
     * The face libraries picked (769) come back as "selectedList".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without a result can return no Intent, and then there is nothing to
        // read.
        if (data == null) {
            return;
        }
        Serializable selectedList = data.getSerializableExtra("selectedList");
        // A missing extra comes back null and fails instanceof, so setupGroup is not called.
        if (selectedList instanceof List) {
            mSearchViewModel.setupGroup(requestCode, (List<Long>) selectedList);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_searchbyname;
    }
}

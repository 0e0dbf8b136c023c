/*
 * Builds the add-face screen around one AIAddFacesViewModel, which onCreate creates in one of two
 * ways depending on whether a thumbnail path arrived. With a path, that picture is shown in a
 * single ImageView. Without one, a ViewPager of snapshots opens at the given position and each
 * page change tells the view model which snapshot is current. Both ways share the details list and
 * the submit button, which pass work to the view model. onResume, onStop and onActivityResult
 * forward lifecycle events and picker results to the same view model, which onCreate sets on every
 * path.
 */
package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;

/**
 * The form of a new face to register (AIAddFacesViewModel): its picture, name and other details
 * and its face library. Extras: "thumbnailPath" with an optional "Group id", for a picture just
 * taken; or "jsonKey", "position" and "type" for a snapshot of a search result.
 */
public class AIAddFacesActivity extends BaseFaceActivity {

    /**
     * Assigned in both branches of onCreate, so the later callbacks can use it without a null
     * check.
     */
    private AIAddFacesViewModel mAddFacesViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RSToolbar toolbar = findViewById(R.id.aiaddfaces_toolbar);
        // The toolbar's menu button closes the screen.
        toolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                finish();
            }
        });
        Intent intent = getIntent();
        String thumbnailPath = intent.getStringExtra("thumbnailPath");
        ImageView thumbnail = findViewById(R.id.aiaddfaces_thumbnail);
        // A missing or empty path takes the snapshot branch.
        if (!TextUtils.isEmpty(thumbnailPath)) {
            // -1 stands in when no "Group id" extra was passed.
            mAddFacesViewModel = new AIAddFacesViewModel(this, intent.getLongExtra("Group id", -1L), thumbnailPath, this);
            // decodeFile returns null for an unreadable file, which leaves the ImageView empty.
            thumbnail.setImageBitmap(BitmapFactory.decodeFile(thumbnailPath));
        } else {
            // Defaults of 0 for position and -1 for type apply when those extras are absent.
            mAddFacesViewModel = new AIAddFacesViewModel(this, intent.getStringExtra("jsonKey"),
                    intent.getIntExtra("position", 0), intent.getIntExtra("type", -1), this);
            thumbnail.setVisibility(View.GONE);
            ViewPager viewPager = findViewById(R.id.aiaddfaces_viewpager);
            viewPager.setVisibility(View.VISIBLE);
            viewPager.setAdapter(mAddFacesViewModel.mPagerAdapter);
            // Opens on the same position that was handed to the view model, so the pager and the
            // form start in step.
            viewPager.setCurrentItem(intent.getIntExtra("position", 0));
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    int count = mAddFacesViewModel.mPagerAdapter.getDataCount();
                    if (count > 0) {
                        // The page index is folded into the data range; with 5 items, page 7
                        // selects item 2. The count > 0 check avoids a division by zero when there
                        // is no data.
                        mAddFacesViewModel.update(position % count, -1);
                    }
                }
            });
        }
        RecyclerView recyclerView = findViewById(R.id.aiaddfaces_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(mAddFacesViewModel.mAdapter);
        findViewById(R.id.aiaddfaces_submit).setOnClickListener(mAddFacesViewModel::onSubmit);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAddFacesViewModel.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mAddFacesViewModel.onStop();
    }

    /**
     * Picks of sex (257) and country (258) come back as "content", a face library (259) as
     * "GroupBean".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without a result Intent leaves data null. resultCode is not checked, so
        // any returned Intent is used.
        if (data == null) {
            return;
        }
        if (requestCode == 257 || requestCode == 258) {
            mAddFacesViewModel.updateItemModel(requestCode, data.getStringExtra("content"));
        } else if (requestCode == 259) {
            mAddFacesViewModel.setupGroup(requestCode, data.getStringExtra("GroupBean"));
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_aiaddfaces;
    }
}

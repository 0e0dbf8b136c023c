/*
 * The handler and its consumer are built as a field, before onCreate, and are passed with the
 * request code to SelectionViewModel, whose adapter fills the list. Intents that the view model
 * sends through the handler arrive on the main thread. Only the item-click action ends the screen,
 * and that intent becomes its result.
 */
package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;
import com.dallatia.camviewplus.faceintelligence.data.RXHandler;
import com.dallatia.camviewplus.model.data.RSDefine;

/**
 * A list to pick one value from: sex (257), country (258), policy (513), buzzer (515), latch time
 * (517) or channel policy (528), by the "requestCode" extra. The pick goes back as the result.
 */
public class SelectionActivity extends BaseFaceActivity {

    private SelectionViewModel mSelectionViewModel;

    private final RXHandler rxHandler = new RXHandler(intent -> {
        // A null intent or any other action is ignored, so the screen stays open.
        if (intent != null && RSDefine.ActionEventType.GetDataWhenClickItem.getValue().equals(intent.getAction())) {
            finished(intent);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RSToolbar toolbar = findViewById(R.id.selection_toolbar);
        toolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                finish();
            }
        });
        // If the extra is missing, the view model gets -1.
        mSelectionViewModel = new SelectionViewModel(this, rxHandler, getIntent().getIntExtra("requestCode", -1));
        RecyclerView recyclerView = findViewById(R.id.selection_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(mSelectionViewModel.mAdapter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_selection;
    }
}

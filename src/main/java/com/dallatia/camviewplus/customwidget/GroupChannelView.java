/*
 * Shows the saved groups as a vertical list with an add-group entry, and lets the user create a
 * new group by name through a text dialog. The constructor inflates the layout and binds the
 * views, then builds the adapter from GroupRepository's current list. Either add-group entry opens
 * the dialog: the footer row inside the list or the fixed bottom bar. A non-empty, unused name is
 * inserted, the list is reloaded, and the entry's placement is re-checked once layout has run. A
 * separate label shows the selected channel name, set either from a video-view selection callback
 * or from a LiveViewModel.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.LiveGroupChannelRecyclerAdapter;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.live.LiveVideoInterface;
import com.dallatia.camviewplus.live.LiveVideoViewViewModel;
import com.dallatia.camviewplus.live.LiveViewModel;
import com.dallatia.camviewplus.live.group.GroupItemInterface;
import com.dallatia.camviewplus.model.GroupModel;
import com.dallatia.camviewplus.model.data.GroupRepository;
import com.dallatia.camviewplus.model.data.RSGroup;

import java.util.ArrayList;
import java.util.List;

public class GroupChannelView extends FrameLayout implements View.OnClickListener, LiveVideoInterface {
    /**
     * Looked up as optional, as is bottomLayout, so the binding leaves them null if the layout
     * lacks them; the two views below are required.
     */
    @Nullable
    @BindView(R.id.rv_channel_group)
    RecyclerView recyclerView;
    @Nullable
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.ll_channel_status)
    LinearLayout channelStatusLayout;
    @BindView(R.id.tv_sel_channel)
    AppCompatTextView selChannelTv;
    LiveGroupChannelRecyclerAdapter adapter;
    private LinearLayoutManager layoutManager;

    private GroupItemInterface groupItemInterface;
    private GroupRepository mGroupRepository = GroupRepository.INSTANCE;

    private Context context;

    public GroupChannelView(Context context, GroupItemInterface groupItemInterface) {
        super(context);
        this.context = context;
        this.groupItemInterface = groupItemInterface;
        // Attached to this view so that ButterKnife.bind can find the children by id in the next
        // step; binding must come before initRecyclerView, which uses them.
        LayoutInflater.from(context).inflate(R.layout.live_channel_group, this, true);
        ButterKnife.bind(this);
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new LiveGroupChannelRecyclerAdapter(R.layout.live_channel_group_item, mGroupRepository.getList(), context, groupItemInterface);
        adapter.setGroupChannelView(this);
        // The parent is given only for layout params; the view is not attached because the adapter
        // places it as a footer.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_add_new_group, (ViewGroup) recyclerView.getParent(), false);
        // The footer row and the bottom bar share onClick, so both open the same new-group dialog.
        view.setOnClickListener(this);
        bottomLayout.setOnClickListener(this);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter.addFooterView(view, 0);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Stores a group built from the name alone, then reloads the list and re-checks where the add
     * entry belongs, since one more row may make the list fill the view.
     */
    public void addNewGroup(String name) {
        GroupModel groupModel = new GroupModel();
        groupModel.setGroupName(name);
        RSGroup rsGroup = new RSGroup(groupModel);
        mGroupRepository.insertGroup(rsGroup);
        refreshGroupChannels();
        setRecyclerViewFooter();
    }

    public void setRecyclerViewFooter() {
        // Posted so the heights are read after layout. If the list is as tall as this view or
        // taller, say 800 px in an 800 px view, the in-list footer would sit off screen, so the
        // fixed bottom bar shows instead. Otherwise the footer row follows the last item and the
        // bar hides.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (recyclerView.getHeight() >= GroupChannelView.this.getHeight()) {
                    bottomLayout.setVisibility(View.VISIBLE);
                    adapter.getFooterLayout().setVisibility(View.GONE);
                } else {
                    bottomLayout.setVisibility(View.GONE);
                    adapter.getFooterLayout().setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void setRecyclerViewHead() {
        // Same height test and visibility switch as setRecyclerViewFooter.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (recyclerView.getHeight() >= GroupChannelView.this.getHeight()) {
                    bottomLayout.setVisibility(View.VISIBLE);
                    adapter.getFooterLayout().setVisibility(View.GONE);
                } else {
                    bottomLayout.setVisibility(View.GONE);
                    adapter.getFooterLayout().setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void setChannelStatusVisible(boolean visible) {
        if (visible) {
            channelStatusLayout.setVisibility(View.VISIBLE);
        } else {
            channelStatusLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing before initRecyclerView has created the adapter; otherwise it reloads the
     * repository's list and hands that list to the adapter.
     */
    public void refreshGroupChannels() {
        if (adapter != null) {
            GroupRepository.INSTANCE.loadAllGroups();
            adapter.replaceData(GroupRepository.INSTANCE.getList());
        }
    }

    @Override
    public void onClick(View v) {
        // Names come from the database at click time, so the dialog's duplicate check uses the
        // groups that were stored when it opened.
        List<GroupModel> groupModels = GreenDaoHelper.getDaoSession().getGroupModelDao().loadAll();
        showEditDialog(groupModels);
    }

    private void showEditDialog(final List<GroupModel> groupModels) {
        CustomDialog.EditTextDialogBuilder builder = new CustomDialog.EditTextDialogBuilder(context);
        builder.setTitle(R.string.LIVE_ALERT_NEWGROUP_TITLE)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction(0, R.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(final CustomDialog dialog, int which) {
                        // Only an exactly empty string is refused, with no trimming, and
                        // duplicates are exact case-sensitive matches. The dialog closes in every
                        // case, so a refused name must be typed again in a new dialog.
                        String editGroupname = builder.getEditText().getText().toString();
                        if ("".equals(editGroupname)) {
                            ToastUtils.showShort(R.string.LIVE_FAVORITE_EDITGROUP_NOTICE_NULL);
                        } else {
                            List<String> names = new ArrayList<>();
                            for (GroupModel model : groupModels) {
                                names.add(model.getGroupName());
                            }
                            if (!names.contains(editGroupname)) {
                                addNewGroup(editGroupname);
                            } else {
                                ToastUtils.showShort(R.string.LIVE_FAVORITE_EDITGROUP_NOTICE_USED);
                            }
                        }
                        dialog.dismiss();
                    }
                }).setLeftAction(R.string.LIVE_ALERT_NEWGROUP_CANCEL, 2, new CustomDialogAction.ActionListener() {
            @Override
            public void onClick(final CustomDialog dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return super.onInterceptTouchEvent(event);
    }


    @Override
    public void videoViewSelected(LiveVideoViewViewModel videoViewViewModel) {
        selChannelTv.setText(videoViewViewModel.mSelectedChannelDevChName.get());
    }

    public void setLiveViewModel(LiveViewModel model) {
        // With no model or no current video view model, the label keeps its previous text.
        if (model == null || model.mVideoViewModel.get() == null) {
            return;
        }
        selChannelTv.setText(model.mVideoViewModel.get().mSelectedChannelDevChName.get());
    }
}

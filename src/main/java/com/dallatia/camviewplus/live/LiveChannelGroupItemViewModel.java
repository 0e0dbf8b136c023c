/*
 * Backs one group row in the live channel list through data binding. It holds the RSGroup set
 * through setGroup, and its handlers act on that group. Edit goes to a fragment switch through the
 * context, delete removes the group from the adapter, a click is forwarded to GroupItemInterface,
 * and a rename dialog writes the name through to GroupRepository.
 */
package com.dallatia.camviewplus.live;

import android.content.Context;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.LiveGroupChannelRecyclerAdapter;
import com.dallatia.camviewplus.base.backhandle.IfragmentCallBack;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.live.group.GroupItemInterface;
import com.dallatia.camviewplus.model.data.GroupRepository;
import com.dallatia.camviewplus.model.data.RSGroup;

public class LiveChannelGroupItemViewModel extends BaseObservable {

    private Context context;

    private RSGroup group;
    private LiveGroupChannelRecyclerAdapter adapter;

    private GroupItemInterface groupItemInterface;

    public LiveChannelGroupItemViewModel(Context context, LiveGroupChannelRecyclerAdapter adapter, GroupItemInterface groupItemInterface) {
        this.adapter = adapter;
        this.context = context;
        this.groupItemInterface = groupItemInterface;
    }

    public RSGroup getGroup() {
        return group;
    }

    public void setGroup(RSGroup group) {
        this.group = group;
    }

    public void editGroupClicked() {
        // The context must implement IfragmentCallBack; if it does not, the cast throws
        // ClassCastException.
        if (null != context) {
            ((IfragmentCallBack) context).changeFragmentCallback("edit_group", group);
        }

    }

    public void deleteGroup() {
        // Uses the group from the last setGroup call; it must be set before this is bound.
        adapter.remove(group);
    }

    public void onGroupClick() {
        if (groupItemInterface != null) {
            groupItemInterface.groupItemClick(group);
        }
    }

    /**
     * Returns true so that, when bound as a long-click handler, the long press counts as handled.
     */
    public boolean editGroupName(View view) {
        CustomDialog.EditTextDialogBuilder builder = new CustomDialog.EditTextDialogBuilder(context);
        builder.setTitle(R.string.LIVE_ALERT_NEWGROUP_TITLE)
                .setInputType(1)
                .addAction(0, R.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        String groupName = builder.getEditText().getText().toString();
                        // Only an exact empty string is rejected with a toast; a whitespace-only
                        // name is accepted. The dialog is dismissed in both cases.
                        if ("".equals(groupName)) {
                            ToastUtils.showShort(R.string.LIVE_FAVORITE_EDITGROUP_NOTICE_NULL);
                        } else {
                            // The model name is updated and changeGroupName runs before the
                            // repository update, so the update receives the renamed group.
                            group.getModel().setGroupName(groupName);
                            group.changeGroupName();
                            GroupRepository.INSTANCE.updateGroup(group);
                        }

                        dialog.dismiss();
                    }
                })
                .setLeftAction(R.string.LIVE_ALERT_NEWGROUP_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        dialog.dismiss();
                    }
                });
        // The field is prefilled with the current name before the dialog is shown.
        builder.getEditText().setText(group.getModel().getGroupName());
        builder.show();

        return true;

    }
}

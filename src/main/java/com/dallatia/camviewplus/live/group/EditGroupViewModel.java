/*
 * Backs the group-name title of the edit screen: it keeps the group's name in an observable field
 * bound by the layout. When renaming is allowed, it opens a text dialog whose confirm action
 * writes the new name to the RSGroup and to GroupRepository. EditGroupFragment switches renaming
 * off through setChangeNameable for the default favorite group.
 */
package com.dallatia.camviewplus.live.group;

import android.content.Context;
import android.text.InputType;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.model.data.GroupRepository;
import com.dallatia.camviewplus.model.data.RSGroup;

public class EditGroupViewModel extends BaseObservable {
    private Context context;
    private RSGroup rsGroup;
    /**
     * Starts true. Only setChangeNameable changes it, and EditGroupFragment sets it false for the
     * default favorite group.
     */
    private boolean isChangeNameable = true;

    public EditGroupViewModel(Context context, RSGroup group) {
        this.context = context;
        this.rsGroup = group;
        if (group != null){
            // Instance field initializers run before the constructor body, even though groupName
            // is declared below, so the name set here is not overwritten by "".
            groupName.set(group.getModel().getGroupName());
        }
    }


    public final ObservableField<String> groupName = new ObservableField<>("");


    /**
     * Returns true in every case, including when renaming is off and no dialog opens.
     */
    public boolean editGroupName(View view) {
        if (isChangeNameable){
            final CustomDialog.EditTextDialogBuilder builder = new CustomDialog.EditTextDialogBuilder(context);
            builder
                    .setTitle(R.string.LIVE_ALERT_NEWGROUP_TITLE)
                    .setInputType(InputType.TYPE_CLASS_TEXT)
                    .addAction(0, R.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int which) {
                            String newName = builder.getEditText().getText().toString();
                            // Only an exact empty string is rejected, so a name made of spaces is
                            // accepted. The dialog is dismissed in both branches.
                            if ("".equals(newName)) {
                                ToastUtils.showShort(R.string.LIVE_FAVORITE_EDITGROUP_NOTICE_NULL);
                            }else {
                                // The model name is set first, then changeGroupName and the
                                // repository update run, and the bound observable changes last.
                                rsGroup.getModel().setGroupName(newName);
                                rsGroup.changeGroupName();
                                GroupRepository.INSTANCE.updateGroup(rsGroup);
                                groupName.set(newName);
                            }
                            dialog.dismiss();
                        }
                    })
                    .setLeftAction(R.string.LIVE_ALERT_NEWGROUP_CANCEL, 2, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            // The input box is prefilled with the current name before the dialog is shown.
            builder.getEditText().setText(groupName.get());
            builder.show();
        }
        return true;
    }

    public boolean isChangeNameable() {
        return isChangeNameable;
    }

    public void setChangeNameable(boolean changeNameable) {
        isChangeNameable = changeNameable;
    }
}

/*
 * Builds a centered dialog, 80% of the screen wide, that lists format types through
 * FormatTypeAdapter above cancel and confirm buttons. The adapter's click callback copies the
 * tapped position into mCurrentCheck. Confirm passes that index to OnListener.onConfirm. setItems
 * must be called for the list to appear. setListener must be called for either button to react.
 */
package com.dallatia.camviewplus.customwidget.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.dallatia.camviewplus.R;

import java.util.List;

public class HddFormatTypeDialog {

    public static final class Builder extends BaseDialogFragment.Builder<Builder>
            implements BaseDialog.OnShowListener,
            BaseDialog.OnDismissListener,
            View.OnClickListener,
            CompoundButton.OnCheckedChangeListener {

        private final RecyclerView mRecyclerView;
        private final Button cancelBtn;
        private final Button confirmBtn;
        private FormatTypeAdapter mAdapter;
        private OnListener mListener;
        /**
         * Matches the adapter's own starting check of 0, so confirming without a tap reports index
         * 0.
         */
        private int mCurrentCheck = 0;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_hdd_format_type);
            setGravity(Gravity.CENTER);
            setWidth((int) (ScreenUtils.getScreenWidth() * 0.8));
            this.mRecyclerView = findViewById(R.id.format_type_recycler);
            this.cancelBtn = findViewById(R.id.btn_neg);
            this.confirmBtn = findViewById(R.id.btn_pos);
            cancelBtn.setSelected(false);
            confirmBtn.setSelected(true);
            cancelBtn.setOnClickListener(this);
            confirmBtn.setOnClickListener(this);
        }

        /**
         * Only the first call builds the adapter and layout manager; later calls return without
         * touching the items. The callback keeps mCurrentCheck in step with the row the adapter
         * shows as checked.
         */
        public Builder setItems(List<String> items) {
            if (mAdapter == null) {
                mAdapter = new FormatTypeAdapter(items);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                mRecyclerView.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener((view, position) -> {
                    mCurrentCheck = position;
                });
            }
            return this;
        }

        /**
         * Resolves the string resource with getText and defers to the CharSequence overload.
         */
        public Builder setCancel(@StringRes int id) {
            return setCancel(getText(id));
        }

        public Builder setCancel(CharSequence text) {
            cancelBtn.setText(text);
            return this;
        }

        public Builder setConfirm(@StringRes int id) {
            return setConfirm(getText(id));
        }

        public Builder setConfirm(CharSequence text) {
            confirmBtn.setText(text);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public BaseDialog create() {
            // The builder registers itself as show and dismiss listener each time create runs,
            // before the base class builds the dialog.
            addOnShowListener(this);
            addOnDismissListener(this);
            return super.create();
        }

        @Override
        public void onDismiss(BaseDialog dialog) {

        }

        @Override
        public void onShow(BaseDialog dialog) {
            postDelayed(() -> {
            }, 500);
        }

        @Override
        public void onClick(View v) {
            // With no listener set, clicks return here, so neither button closes the dialog.
            if (mListener == null) {
                return;
            }
            if (v == confirmBtn) {
                // Confirm reports the index before dismissing. Cancel dismisses first and then
                // reports, passing the result of getDialog().
                mListener.onConfirm(getDialog(), mCurrentCheck);
                dismiss();
            } else if (v == cancelBtn) {
                dismiss();
                mListener.onCancel(getDialog());
            }
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        }

        public interface OnListener {

            /**
             * checkedIndex is a position in the list given to setItems.
             */
            void onConfirm(Dialog dialog, int checkedIndex);

            void onCancel(Dialog dialog);
        }
    }
}

/*
 * Shows a list of disk format-type keys as rows, each with a checkbox and a localized label, with
 * at most one row checked at a time. The checked position lives in mCurrentCheck. onBindViewHolder
 * compares each row's position with it to set the checkbox. A tap on a checkbox stores the new
 * position, reports it to the registered OnItemClickListener, and rebinds every row so the old
 * check clears.
 */
package com.dallatia.camviewplus.customwidget.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;

import java.util.List;

public class FormatTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Only these three keys get a label; any other string leaves the row's text as the reused view
     * last had it.
     */
    private static final String FORMAT_TYPE_ALL_DATA = "AllHddData";
    private static final String FORMAT_TYPE_ONLY_DATA = "OnlyHddData";
    private static final String FORMAT_TYPE_ONLY_RECORD = "OnlyHddRecord";
    private List<String> mList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Starts at 0, so the first row shows as checked before any tap.
     */
    private int mCurrentCheck = 0;

    /**
     * The list is kept as given and read on each bind, not copied.
     */
    public FormatTypeAdapter(List<String> dateItem) {
        mList = dateItem;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.select_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    /**
     * 数据绑定回调 刷新数据
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder myHolder, int i) {
        final MyViewHolder holder = (MyViewHolder) myHolder;
        //赋值
        if (i == mCurrentCheck) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
        if (mList != null) {
            String s = mList.get(i);
            switch (s) {
                case FORMAT_TYPE_ALL_DATA:
                    holder.textView.setText(R.string.IDS_SETTINGS_DEV_HDD_FORMAT_TYPE_MSG1);
                    break;
                case FORMAT_TYPE_ONLY_RECORD:
                    holder.textView.setText(R.string.IDS_SETTINGS_DEV_HDD_FORMAT_TYPE_MSG2);
                    break;
                case FORMAT_TYPE_ONLY_DATA:
                    holder.textView.setText(R.string.IDS_SETTINGS_DEV_HDD_FORMAT_TYPE_MSG3);
                    break;
                default:
                    break;
            }
        }

        //添加监听
        holder.checkBox.setOnClickListener(v -> {
            mCurrentCheck = i;
            mOnItemClickListener.onItemClick(v, i);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound and mList.get is never reached.
        return mList == null ? 0 : mList.size();
    }

    /**
     * 接口，用于点击事件
     */
    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    //自定义viewholder
    class MyViewHolder extends RecyclerView.ViewHolder {
        AppCompatCheckBox checkBox;
        AppCompatTextView textView;

        public MyViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.tv_select_checkbox);
            textView = view.findViewById(R.id.tv_select_text);
        }
    }
}

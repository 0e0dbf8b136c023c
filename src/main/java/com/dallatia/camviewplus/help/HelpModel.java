/*
 * Turns a tap on a help list row into an activity launch, passing the row's title as
 * "showhelppage". The Google Home topic opens HelpGoogleHomeActivity. Any other topic opens
 * HelpActivity with the row position as "showhelppos".
 */
package com.dallatia.camviewplus.help;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;

import java.util.List;

public class HelpModel {


    Context mContext;
    List<String> list;
    public AlarmInfoRepostiory alarmInfoRepostiory = AlarmInfoRepostiory.INSTANCE;

    public void setList(List<String> list) {
        this.list = list;
    }

    public HelpModel(Context context) {
        mContext = context;
    }

    /**
     * setList must have run before any click, and position indexes that list, so it has to match
     * the adapter's rows.
     */
    BaseQuickAdapter.OnItemChildClickListener listener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            Intent intent = new Intent();
            if (list.get(position).equals(mContext.getString(R.string.HELP_GHOME))) {
                intent.putExtra("showhelppage", list.get(position));
                intent.setClass(mContext, HelpGoogleHomeActivity.class);
            } else {
                intent.putExtra("showhelppage", list.get(position));
                intent.putExtra("showhelppos", position);
                intent.setClass(mContext, HelpActivity.class);
            }
            mContext.startActivity(intent);
        }
    };
}

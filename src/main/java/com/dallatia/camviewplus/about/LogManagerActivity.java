/*
 * Lists log files. onCreate binds views, creates a LogManagerViewModel and builds the
 * RecyclerView, whose adapter takes its click and long-click listeners from that view model.
 * initData lists the log and crash directories on an IO thread, then on the main thread refills
 * logList in place and hands it to the view model. The adapter and the view model both hold
 * logList, so item positions match between what is shown and what the listeners read. onResume
 * sets the toolbar title and back icon each time the screen returns.
 */
package com.dallatia.camviewplus.about;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.LogRecycViewAdapter;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LogManagerActivity extends BaseActivity {
    private static final String TAG = "LogManagerActivity";

    /**
     * Shared list: the adapter is built on this instance and the view model receives it, so it is
     * mutated in place and never replaced.
     */
    private List<LogItemModel> logList = new ArrayList<>();

    @BindView(R.id.log_recyc_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView titleBarTv;
    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @BindView(R.id.iv_title_next)
    ImageView titleNextImg;


    private LogRecycViewAdapter mAdapter;
    private LogManagerViewModel logManagerViewModel;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_log_manager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDrawable(this,getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        ButterKnife.bind(this);
        // Created before initLogRecyclerView because the adapter takes its listener fields.
        logManagerViewModel = new LogManagerViewModel(this);
        initLogRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        changeToolbar(getString(R.string.ABOUT_LOG),R.drawable.ic_back,0);
    }

    private void initLogRecyclerView() {
        // initData only starts an asynchronous load, so the adapter starts with an empty list and
        // the result arrives later on the main thread.
        initData();
        mAdapter = new LogRecycViewAdapter(R.layout.log_item, logList);
        mAdapter.setOnItemChildClickListener(logManagerViewModel.listener);
        mAdapter.setOnItemLongClickListener(logManagerViewModel.longClickListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // Dividers use the shape_line drawable instead of the default.
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line, getTheme()));

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(mAdapter);
    }

    private void initData() {
        // Each directory maps to its entries whose names don't end in ".xlog", or to an empty list
        // if the directory is missing. toList gathers both lists in order, and flatMapObservable
        // flattens them into one list of LogItemModels holding absolute paths, emitted once, with
        // LOG_PATH entries before CRASH_DIR entries. With a.log and b.xlog in LOG_PATH and no
        // CRASH_DIR, the result is one item for a.log. Listing runs on the IO scheduler and
        // results are delivered on the main thread.
        Observable.fromIterable(Arrays.asList(AppUtil.LOG_PATH, AppUtil.CRASH_DIR))
                .map(path -> {
                    File file = new File(path);
                    if (file.exists()) {
                        return FileUtils.listFilesInDirWithFilter(file, pathname -> !pathname.getName().endsWith(".xlog"));
                    }
                    return Collections.<File>emptyList();
                })
                .toList()
                .flatMapObservable(lists -> {
                    List<LogItemModel> itemModels = new ArrayList<>();
                    for (List<File> list : lists) {
                        for (File file : list) {
                            itemModels.add(new LogItemModel(file.getAbsolutePath()));
                        }
                    }
                    return Observable.just(itemModels);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<LogItemModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<LogItemModel> value) {
                        // Runs on the main thread because of observeOn, so the list the adapter
                        // holds changes only there.
                        logList.clear();
                        logList.addAll(value);
                        logManagerViewModel.setLogItemModelList(logList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure while listing ends here, and the list keeps its previous
                        // contents.
                        RSLog.e(TAG, e.getMessage(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @OnClick({R.id.iv_title_menu})
    public void onclick(View view) {
        onBackPressed();
    }

    /**
     * Ids above 0 set and show an icon, while 0 or below hides it; onResume passes 0, so the right
     * icon is hidden.
     */
    private void changeToolbar(String title, int resMenuId, int resNextId) {
        titleBarTv.setText(title);
        if (resMenuId > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(resMenuId, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }

        if (resNextId > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(resNextId, getTheme()));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }

}

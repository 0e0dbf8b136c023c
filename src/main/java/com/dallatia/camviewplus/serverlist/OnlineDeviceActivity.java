/*
 * Shows the devices found by an online search in a list and lets the user run the search again.
 * onCreate binds the layout and views, builds the toolbar, injects OnlineSearchModel, and gives it
 * the receiver observer and this activity as its context. The model pushes its result list to
 * receiver on the main thread. The first push builds the RecyclerView adapter and later pushes
 * only refresh it. The toolbar's update text clears the list and starts a new search, and the menu
 * image goes back.
 */
package com.dallatia.camviewplus.serverlist;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.OnlineDevRecycViewAdapter;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.base.recyclerview.RSLinearLayoutManagerWrapper;
import com.dallatia.camviewplus.databinding.ActivityOnlineDeviceBinding;
import com.dallatia.camviewplus.serverlist.inject.DaggerOnlineSearchComponent;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class OnlineDeviceActivity extends BaseActivity {
    @BindView(R.id.iv_title_menu)ImageView titleMenuImg;
    @BindView(R.id.tv_title_next)
    TextView titleNextText;
    @BindView(R.id.tv_title)
    TextView titleBarTv;
    @BindView(R.id.online_recycview)
    RecyclerView recyclerView;

    private OnlineDevRecycViewAdapter onlineDevRecycViewAdapter;
    private ActivityOnlineDeviceBinding mBindingView;

    /**
     * Assigned by the Dagger component in onCreate; it stays null until then, so nothing that runs
     * earlier may use it.
     */
    @Inject OnlineSearchModel viewModel;
    /**
     * Time in milliseconds of the last accepted refresh tap. It starts at zero, so the first tap
     * always gets through.
     */
    private long doubleClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data binding call sets the content view, so ButterKnife.bind must come after it to
        // find the views. setUpToolBar must come after bind because changeToolbar writes to the
        // bound fields.
        mBindingView = DataBindingUtil.setContentView(this, R.layout.activity_online_device);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        ButterKnife.bind(this);
        setUpToolBar();
        DaggerOnlineSearchComponent.builder().build().injectOnlinSearchActivity(this);
        // Observer and context are set right after injection. The model delivers a finished search
        // only if its receiver is set by the time that search ends.
        viewModel.setObserver(receiver);
        viewModel.setContext(this);
        mBindingView.setOnlinemodel(viewModel);
    }

    private void setUpToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        // Passing R.drawable.ic_back shows the back image; the 1 only switches the update text on.
        changeToolbar(getString(R.string.SERVERLIST_DEVICE_ONLINCE),R.drawable.ic_back,1);
    }

    private void changeToolbar(String title, int menuIcon, int nextIcon) {
        titleBarTv.setText(title);
        // A value of zero or less hides the view. nextIcon is used only as such a flag, and the
        // text shown is always the update string.
        if (menuIcon > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menuIcon, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
        if (nextIcon > 0) {
            titleNextText.setText(getResources().getString(R.string.SERVERLIST_ONLINE_DEVICE_UPDATE));
            titleNextText.setVisibility(View.VISIBLE);
        } else {
            titleNextText.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new adapter over the given list and attaches it. Every call also adds one more
     * divider decoration to the RecyclerView.
     */
    private void initOnlineDeviceRecycView(List<OnlineSearchDeviceItemViewModel> deviceItemViewModel) {
        RSLog.e("onNext","is main thread  : "+isMainThread()+"  ,list size = "+deviceItemViewModel.size());
        onlineDevRecycViewAdapter = new OnlineDevRecycViewAdapter<>(R.layout.online_item, deviceItemViewModel);
        onlineDevRecycViewAdapter.isUseEmpty(true);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line,getTheme()));
        recyclerView.addItemDecoration(dividerItemDecoration);
        RSLinearLayoutManagerWrapper linearLayoutManagerWrapper = new RSLinearLayoutManagerWrapper(this);
        linearLayoutManagerWrapper.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManagerWrapper);
        recyclerView.setAdapter(onlineDevRecycViewAdapter);
        // Child clicks in a row are handled by the model, which reads the clicked position against
        // its own list.
        onlineDevRecycViewAdapter.setOnItemChildClickListener(viewModel.mItemChildClickListener);
    }

    Observer<List<OnlineSearchDeviceItemViewModel>> receiver = new Observer<List<OnlineSearchDeviceItemViewModel>>() {

        @Override
        public void onSubscribe(Disposable d) {
            RSLog.e("","------------subscribe");
        }

        @Override
        public void onNext(List<OnlineSearchDeviceItemViewModel> onlineSearchDeviceItemViewModels) {
            RSLog.e("onNext",onlineSearchDeviceItemViewModels.size()+"is main thread  : "+isMainThread());
            // The model emits its own list field each time, so once the adapter exists a refresh
            // is all that is requested.
            if (onlineDevRecycViewAdapter == null) {
                initOnlineDeviceRecycView(onlineSearchDeviceItemViewModels);
            } else {
                onlineDevRecycViewAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onError(Throwable e) {
            RSLog.e("","error");
        }

        @Override
        public void onComplete() {
            RSLog.e("","complete");
        }
    };

    @OnClick({R.id.iv_title_menu, R.id.tv_title_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_menu:
                onBackPressed();
                break;
            case R.id.tv_title_next:
                // Taps within 500 ms of the last accepted one are ignored: with an accepted tap at
                // 1000, a tap at 1300 is dropped (300 ≤ 500) and one at 1600 passes (600 > 500).
                if (System.currentTimeMillis() - doubleClickTime > 500) {
                    doubleClickTime = System.currentTimeMillis();
                    // Clearing and notifying before the new search empties the screen at once.
                    // Rows only come back when the model emits again.
                    viewModel.clearList();
                    if (onlineDevRecycViewAdapter != null) {
                        onlineDevRecycViewAdapter.notifyDataSetChanged();
                    }
                    viewModel.searchOnlineDevice();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Sets up the device list on the main thread after a short delay.
     */
    public void notifyOnlineDevRecycView(List<OnlineSearchDeviceItemViewModel> deviceItemViewModel) {
        // delay moves work to RxJava's computation scheduler, so observeOn is needed to return to
        // the main thread before views are touched. Each call builds a fresh adapter even if one
        // already exists.
        Observable.just("")
                .delay(10, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        initOnlineDeviceRecycView(deviceItemViewModel);
                    }
                });
    }

    public boolean isMainThread() {
        // Compares the id of the main looper's thread with the id of the current thread; here the
        // result is used only in log output.
        return Looper.getMainLooper().getThread().getId() == Thread.currentThread().getId();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_online_device;
    }
}

/*
 * Keeps the statistics layout in step with a StatisticsViewModel through a bit mask of dirty
 * flags. Each of nine observable fields owns one bit (see the flag mapping), the view model itself
 * owns bit 9, and bit 10 marks the first full pass. setViewModel and field changes set bits and
 * ask for a rebind. executeBindings takes and clears the mask under a lock, then refreshes only
 * the views whose bits are set, re-registering each observable so later changes come back through
 * onFieldChange. Clicks on eight views pass through numbered callbacks to
 * _internalCallbackOnClick, which maps each number to one view model action.
 */
package com.dallatia.camviewplus.faceintelligence.statistics;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

/**
 * The statistics screen's rows show the chosen channel, type, report and date and open their
 * pickers; the charts show while viewStatus.showChart holds (bars, or the line chart while
 * showLineChart holds), the heat map picture (iv_background) while it does not.
 */
public class StatisticsFragmentBindingImpl extends StatisticsFragmentBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root layout, so numbering starts at 1 and the array holds 27 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ai_statistics_toolbar, 1);
        sViewsWithIds.put(R.id.bar_chart, 2);
        sViewsWithIds.put(R.id.calendar, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.iv_background, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.iv_histogram, 7);
        sViewsWithIds.put(R.id.iv_line_chart, 8);
        sViewsWithIds.put(R.id.line_chart, 9);
        sViewsWithIds.put(R.id.ll_calendar, 10);
        sViewsWithIds.put(R.id.rl_calendar, 11);
        sViewsWithIds.put(R.id.rl_channel, 12);
        sViewsWithIds.put(R.id.rl_detect, 13);
        sViewsWithIds.put(R.id.rl_report, 14);
        sViewsWithIds.put(R.id.rl_type, 15);
        sViewsWithIds.put(R.id.statistics_container, 16);
        sViewsWithIds.put(R.id.tv_calendar, 17);
        sViewsWithIds.put(R.id.tv_channel, 18);
        sViewsWithIds.put(R.id.tv_channel_text, 19);
        sViewsWithIds.put(R.id.tv_detect_type, 20);
        sViewsWithIds.put(R.id.tv_detect_type_text, 21);
        sViewsWithIds.put(R.id.tv_opened_time, 22);
        sViewsWithIds.put(R.id.tv_report_type, 23);
        sViewsWithIds.put(R.id.tv_report_type_text, 24);
        sViewsWithIds.put(R.id.tv_type, 25);
        sViewsWithIds.put(R.id.tv_type_text, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;

    public StatisticsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the 26 id slots plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private StatisticsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable local fields the base class tracks, matching flags 0 to 8.
        // Each view is cast from the slot sViewsWithIds gave its id.
        super(bindingComponent, root, 9
            , (com.dallatia.camviewplus.customwidget.toolbar.RSToolbar) bindings[1]
            , (com.dallatia.camviewplus.customwidget.charts.BarChart) bindings[2]
            , (com.dallatia.camviewplus.customwidget.calendar.CalendarView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.dallatia.camviewplus.customwidget.charts.LineChart) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once it has been found; setRootTag then ties the root view to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Each callback carries its own number 1 to 8, which _internalCallbackOnClick uses to pick
        // the action.
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 8);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with bit 10 alone, which is enough to redraw
                // everything. Every mask tested in executeBindings (0x601, 0x602, 0x604, 0x608,
                // 0x610, 0x660, 0x680, 0x700) includes 0x400, and it is the only bit that installs
                // the click listeners.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a first pass not yet run, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout takes; any other id returns false and is left
        // unset.
        if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.faceintelligence.statistics.StatisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.statistics.StatisticsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 9 (0x200) is in every field mask, so a new view model refreshes all texts and
            // visibilities. It is not in the listener test 0x400, so listeners are not
            // reinstalled, which is not needed because each click reads mViewModel when it
            // happens.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field (0 to 8, see the flag mapping) marks its own flag.
        if (localFieldId >= 0 && localFieldId <= 8 && fieldId == BR._all) {
            synchronized(this) {
                    // Example: showChart is local field 5, so a change sets 1L << 5 = 0x20, which
                    // only the 0x660 block tests.
                    mDirtyFlags |= 1L << localFieldId;
            }
            // Observable fields report changes with BR._all; any other field id or property id
            // returns false and marks nothing.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask inside the lock means a change that arrives while
            // binding runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.faceintelligence.statistics.StatisticsViewModel viewModel = mViewModel;
        // With no view model every block binds nulls: texts become null, both charts, rlDetect and
        // llCalendar are GONE, and ivBackground is VISIBLE.
        com.dallatia.camviewplus.faceintelligence.statistics.StatisticsViewModel.ViewStatus viewModelViewStatus = viewModel != null ? viewModel.viewStatus : null;

        // viewModel.observeChannel
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelObserveChannel = viewModel != null ? viewModel.observeChannel : null;
            // Ties local field 0 to the current ObservableField and drops the previous one, so
            // only the field of the bound view model can mark bit 0.
            updateRegistration(0, viewModelObserveChannel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannelText, viewModelObserveChannel != null ? viewModelObserveChannel.get() : null);
        }
        // viewModel.observeCrossType
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelObserveCrossType = viewModel != null ? viewModel.observeCrossType : null;
            updateRegistration(1, viewModelObserveCrossType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeText, viewModelObserveCrossType != null ? viewModelObserveCrossType.get() : null);
        }
        // viewModel.observeReportType
        if ((dirtyFlags & 0x604L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelObserveReportType = viewModel != null ? viewModel.observeReportType : null;
            updateRegistration(2, viewModelObserveReportType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReportTypeText, viewModelObserveReportType != null ? viewModelObserveReportType.get() : null);
        }
        // viewModel.observeDate
        if ((dirtyFlags & 0x608L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelObserveDate = viewModel != null ? viewModel.observeDate : null;
            updateRegistration(3, viewModelObserveDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCalendar, viewModelObserveDate != null ? viewModelObserveDate.get() : null);
        }
        // viewModel.observeDetectType
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelObserveDetectType = viewModel != null ? viewModel.observeDetectType : null;
            updateRegistration(4, viewModelObserveDetectType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetectTypeText, viewModelObserveDetectType != null ? viewModelObserveDetectType.get() : null);
        }
        // viewModel.viewStatus.showChart ? (viewModel.viewStatus.showLineChart ? line : bars) : picture
        if ((dirtyFlags & 0x660L) != 0) {
            androidx.databinding.ObservableBoolean viewModelViewStatusShowChart = viewModelViewStatus != null ? viewModelViewStatus.showChart : null;
            androidx.databinding.ObservableBoolean viewModelViewStatusShowLineChart = viewModelViewStatus != null ? viewModelViewStatus.showLineChart : null;
            // Both flags share one block because each chart's visibility depends on both.
            // showChart true with showLineChart false shows the bars and hides the line and the
            // background; showChart false hides both charts and shows the background, whatever
            // showLineChart holds.
            updateRegistration(5, viewModelViewStatusShowChart);
            updateRegistration(6, viewModelViewStatusShowLineChart);
            boolean showChart = viewModelViewStatusShowChart != null && viewModelViewStatusShowChart.get();
            boolean showLineChart = viewModelViewStatusShowLineChart != null && viewModelViewStatusShowLineChart.get();
            this.barChart.setVisibility(showChart && !showLineChart ? android.view.View.VISIBLE : android.view.View.GONE);
            this.lineChart.setVisibility(showChart && showLineChart ? android.view.View.VISIBLE : android.view.View.GONE);
            this.ivBackground.setVisibility(showChart ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // viewModel.viewStatus.showDetectType
        if ((dirtyFlags & 0x680L) != 0) {
            androidx.databinding.ObservableBoolean viewModelViewStatusShowDetectType = viewModelViewStatus != null ? viewModelViewStatus.showDetectType : null;
            updateRegistration(7, viewModelViewStatusShowDetectType);
            // A missing or false showDetectType hides the detect row along with its click target.
            this.rlDetect.setVisibility(viewModelViewStatusShowDetectType != null && viewModelViewStatusShowDetectType.get() ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // viewModel.viewStatus.showCalendar
        if ((dirtyFlags & 0x700L) != 0) {
            androidx.databinding.ObservableBoolean viewModelViewStatusShowCalendar = viewModelViewStatus != null ? viewModelViewStatus.showCalendar : null;
            updateRegistration(8, viewModelViewStatusShowCalendar);
            // The calendar panel shows only while showCalendar is true.
            this.llCalendar.setVisibility(viewModelViewStatusShowCalendar != null && viewModelViewStatusShowCalendar.get() ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Runs on the first pass only; later rebinds never clear bit 10, so the listeners set here
        // stay in place.
        if ((dirtyFlags & 0x400L) != 0) {
            this.rlChannel.setOnClickListener(mCallback1);
            this.rlType.setOnClickListener(mCallback2);
            this.rlReport.setOnClickListener(mCallback3);
            this.rlDetect.setOnClickListener(mCallback4);
            this.rlCalendar.setOnClickListener(mCallback5);
            this.ivClose.setOnClickListener(mCallback6);
            this.ivHistogram.setOnClickListener(mCallback7);
            this.ivLineChart.setOnClickListener(mCallback8);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dallatia.camviewplus.faceintelligence.statistics.StatisticsViewModel viewModel = mViewModel;
        // A click before a view model is set, or after it is set to null, does nothing.
        if (viewModel == null) {
            return;
        }
        // Numbers match the views given each callback: 1 channel row, 2 type row, 3 report row, 4
        // detect row, 5 calendar row, 6 close icon, 7 histogram icon, 8 line chart icon.
        switch(sourceId) {
            case 1: viewModel.onChannel(); break;
            case 2: viewModel.onCrossType(); break;
            case 3: viewModel.onReportType(); break;
            case 4: viewModel.onDetectType(); break;
            case 5: viewModel.onCalendar(); break;
            case 6: viewModel.onCloseCalendar(); break;
            case 7: viewModel.onBarChart(); break;
            case 8: viewModel.onLineChart(); break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observeChannel
        flag 1 (0x2L): viewModel.observeCrossType
        flag 2 (0x4L): viewModel.observeReportType
        flag 3 (0x8L): viewModel.observeDate
        flag 4 (0x10L): viewModel.observeDetectType
        flag 5 (0x20L): viewModel.viewStatus.showChart
        flag 6 (0x40L): viewModel.viewStatus.showLineChart
        flag 7 (0x80L): viewModel.viewStatus.showDetectType
        flag 8 (0x100L): viewModel.viewStatus.showCalendar
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}

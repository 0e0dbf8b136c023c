/*
 * Shows each RSGroup as a row bound to its own LiveChannelGroupItemViewModel, and removes groups
 * from both the adapter list and GroupRepository. getItemView inflates every row through data
 * binding and stores the binding as a view tag under BaseQuickAdapter_databinding_support.
 * LiveChannelGroupViewHolder.getBinding reads that tag back, so convert depends on getItemView
 * having built the row. remove also makes the GroupChannelView given to setGroupChannelView
 * rebuild its footer, so that view must be set before the first removal.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.GroupChannelView;
import com.dallatia.camviewplus.live.LiveChannelGroupItemViewModel;
import com.dallatia.camviewplus.live.group.GroupItemInterface;
import com.dallatia.camviewplus.model.data.GroupRepository;
import com.dallatia.camviewplus.model.data.RSGroup;

import java.util.List;

public class LiveGroupChannelRecyclerAdapter
        extends BaseQuickAdapter<RSGroup, LiveGroupChannelRecyclerAdapter.LiveChannelGroupViewHolder> {

    private Context context;
    /**
     * Shared repository instance; remove deletes a group here as well as from the list shown on
     * screen.
     */
    private GroupRepository mGroupRepository = GroupRepository.INSTANCE;
    private List<RSGroup> data;
    private GroupItemInterface groupItemInterface;
    private GroupChannelView groupChannelView;


    public LiveGroupChannelRecyclerAdapter(int layoutResId, List<RSGroup> data, Context context, GroupItemInterface groupItemInterface) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
        this.groupItemInterface = groupItemInterface;
    }

    /**
     * Gets the ViewDataBinding that getItemView stored on the item view; the tag is only present
     * when data binding inflation succeeded.
     */
    public static class LiveChannelGroupViewHolder extends BaseViewHolder {
        public LiveChannelGroupViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) this.itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    @Override
    protected void convert(LiveChannelGroupViewHolder helper, RSGroup item) {
        ViewDataBinding binding = helper.getBinding();
        // Only the row at adapter position 0 hides the view with id right. Other positions show
        // that view.
        if (helper.getAdapterPosition() == 0) {
            View view = helper.getView(R.id.right);
            view.setVisibility(View.GONE);
        } else {
            helper.getView(R.id.right).setVisibility(View.VISIBLE);
        }

        // A new view model is built on every bind and given this adapter and the item interface,
        // so no view model state carries over when a row is recycled.
        LiveChannelGroupItemViewModel groupItemViewModel = new LiveChannelGroupItemViewModel(context, this, groupItemInterface);
        groupItemViewModel.setGroup(item);
        binding.setVariable(BR.viewModel, groupItemViewModel);
        binding.executePendingBindings();
    }


    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                this.mLayoutInflater, layoutResId, parent, false);
        // DataBindingUtil.inflate gives null for a layout without data binding; the row is then
        // inflated by the base adapter and gets no binding tag.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        } else {
            View view = binding.getRoot();
            // This keyed tag is the only link between the row and its binding, and getBinding
            // reads exactly this key.
            view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
            return view;
        }
    }

    public void setGroupChannelView(GroupChannelView groupChannelView) {
        this.groupChannelView = groupChannelView;
    }

    /**
     * Finds the group by equality through indexOf; if it is absent, the list, the repository and
     * the notifications stay unchanged.
     */
    public void remove(RSGroup entity) {
        int indexOf = this.getData().indexOf(entity);
        if (indexOf != -1) {
            this.getData().remove(indexOf);
            mGroupRepository.deleteGroup(entity);
            // The index passed here is the one just removed from the list, which keeps the
            // RecyclerView animation matched to the data.
            notifyItemRemoved(indexOf);
        }

        // Runs whether or not the entity was found, so every call refreshes the footer.
        groupChannelView.setRecyclerViewFooter();
    }


}

/*
 * Backs one row of a selectable list through data binding. It holds the row's payload of type T,
 * observable icon and text values, and a ViewStatus of visibility flags that the layout observes.
 * Every visibility flag starts as GONE. Each setter stores its value and turns the matching flag
 * to VISIBLE, so a part of the row shows only after its setter has been called.
 */
package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ColorUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.KeywordUtil;

public class SelectionItemViewModel<T> {

    public T data; // 泛型, 当前item的数据/源

    public final ViewStatus viewStatus; // item的状态

    public static class ViewStatus {
        /**
         * Holds a View visibility constant; setTvCenterContent(String, int) writes its int
         * argument here unchanged.
         */
        public final ObservableInt obserVisiblitySwipDeleted = new ObservableInt(View.GONE); // 强制设置 item是否可以左滑的状态

        public final ObservableBoolean obserCanLeftSwip = new ObservableBoolean(true); // 是否可以左滑的状态

        public final ObservableInt obserIvLeftIconVisiblity = new ObservableInt(View.GONE);

        public final ObservableInt obserTvCenterContentVisiblity = new ObservableInt(View.GONE);

        public final ObservableInt obserIvRightIconVisiblity = new ObservableInt(View.GONE);

        public final ObservableInt obserCheckboxRightIconVisiblity = new ObservableInt(View.GONE);
        public final ObservableBoolean obserCheckboxRightChecked = new ObservableBoolean(false);

    }

    public ObservableInt obserIvLeftIconRes = new ObservableInt(0); // 左边图标的显示资源图片id

    public ObservableField<SpannableStringBuilder> obserTvCenterContent = new ObservableField<>(); // 中间的文字内容, 不需要可以设置为 "" 或者不设置

    public ObservableInt obserIvRightIconRes = new ObservableInt(0); // 右边图标的显示资源图片id

    /**
     * The context is kept only to decide whether setTvCenterContent highlights matches; with a
     * null context, as from the no-argument constructor, the text is shown plain.
     */
    public SelectionItemViewModel(Context context) {
        this.mContext = context;
        viewStatus = new ViewStatus();
    }

    public SelectionItemViewModel() {
        this(null);
    }

    private Context mContext = null;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setIvLeftIconRes(@DrawableRes int leftIcon) {
        obserIvLeftIconRes.set(leftIcon);
        viewStatus.obserIvLeftIconVisiblity.set(View.VISIBLE);
    }

    /**
     * The search highlight is passed as an empty string here.
     */
    public void setTvCenterContent(String content, int canremove) {
        viewStatus.obserVisiblitySwipDeleted.set(canremove);
        setTvCenterContent(content, "");
    }

    /**
     * Builds a new builder on each call, so the text is replaced rather than appended. With a
     * non-null context, matches of highlightContent inside content are coloured R.color.red by
     * KeywordUtil; otherwise highlightContent is ignored.
     */
    public void setTvCenterContent(String content, String highlightContent) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (mContext != null) {
            spannableStringBuilder.append(KeywordUtil.matcherSearchTitle(ColorUtils.getColor(R.color.red), content, highlightContent)); // 搜索关键字高亮显示
        } else {
            spannableStringBuilder.append(content);
        }
        obserTvCenterContent.set(spannableStringBuilder);
        viewStatus.obserTvCenterContentVisiblity.set(View.VISIBLE);
    }

    public void setIvRightIconRes(@DrawableRes int rightIconRes) {
        obserIvRightIconRes.set(rightIconRes);
        viewStatus.obserIvRightIconVisiblity.set(View.VISIBLE);
    }

    /**
     * Calling this with false still makes the checkbox visible, just unchecked.
     */
    public void setCheckboxRightIconRes(boolean checked) {
        viewStatus.obserCheckboxRightChecked.set(checked);
        viewStatus.obserCheckboxRightIconVisiblity.set(View.VISIBLE);
    }
}

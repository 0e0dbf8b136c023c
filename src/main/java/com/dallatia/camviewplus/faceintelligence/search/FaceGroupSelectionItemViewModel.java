/*
 * Backs one row of the group selection list with data-binding observables: a generic payload, two
 * icon resources, the centre text, and a ViewStatus holder of per-view visibilities and checkbox
 * state. Every view starts as GONE. Each setter both stores its value and changes its view's
 * visibility, so a row shows only what has been set. The centre text is highlighted for a keyword
 * only when a Context was supplied.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ColorUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.KeywordUtil;

public class FaceGroupSelectionItemViewModel<T> {
    public T data;
    public ObservableInt obserIvLeftIconRes = new ObservableInt(0);
    public ObservableField<SpannableStringBuilder> obserTvCenterContent = new ObservableField<>();
    public ObservableInt obserIvRightIconRes = new ObservableInt(0);

    private Context mContext = null;

    /**
     * Created in the instance initializer, which runs before any constructor body, so every setter
     * can rely on it being present.
     */
    public final ViewStatus viewStatus;

    {
        viewStatus = new ViewStatus();
    }

    public FaceGroupSelectionItemViewModel(Context context) {
        this.mContext = context;
    }

    /**
     * you must pass a context if text with keyword highlight
     */
    public FaceGroupSelectionItemViewModel() {
        // With a null context, setTvCenterContent appends the text plainly without any highlight.
        this(null);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setIvLeftIconRes(int iconRes){
        obserIvLeftIconRes.set(iconRes);
        viewStatus.obserIvLeftIconVisiblity.set(View.VISIBLE);
    }

    /**
     * Both ints are visibility values, such as View.VISIBLE or View.GONE. An empty keyword is then
     * passed on for the text.
     */
    public void setTvCenterContent(String text, int rightCheckedVisiblity, int rightImageVisiblity) {
        viewStatus.obserCheckboxRightIconVisiblity.set(rightCheckedVisiblity);
        viewStatus.obserVisiblitySwipDeleted.set(rightImageVisiblity);
        setTvCenterContent(text, "");
    }

    public void setTvCenterContent(String text, String keyword) {
        SpannableStringBuilder titleSsb = new SpannableStringBuilder();
        if (mContext != null) {
            // Only checks that a context exists; the red colour is fetched through ColorUtils
            // rather than from mContext. KeywordUtil builds the title with keyword matches in that
            // colour.
            titleSsb.append(KeywordUtil.matcherSearchTitle(ColorUtils.getColor(R.color.red),
                    text, keyword));
        } else {
            titleSsb.append(text);
        }

        obserTvCenterContent.set(titleSsb);
        viewStatus.obserTvCenterContentVisiblity.set(View.VISIBLE);
    }

    public void setIvRightIconRes(int iconRes){
        obserIvRightIconRes.set(iconRes);
        viewStatus.obserIvRightIconVisiblity.set(View.VISIBLE);
    }

    /**
     * Stores the checked state and also makes the checkbox visible.
     */
    public void setCheckboxRightIconRes(boolean checked) {
        viewStatus.obserCheckboxRightChecked.set(checked);
        viewStatus.obserCheckboxRightIconVisiblity.set(View.VISIBLE);
    }

    /**
     * All five visibilities default to GONE and the checkbox defaults to unchecked until a setter
     * changes them.
     */
    public static class ViewStatus {
        public final ObservableInt obserVisiblitySwipDeleted = new ObservableInt(View.GONE);
        public final ObservableInt obserIvLeftIconVisiblity = new ObservableInt(View.GONE);
        public final ObservableInt obserTvCenterContentVisiblity = new ObservableInt(View.GONE);
        public final ObservableInt obserIvRightIconVisiblity = new ObservableInt(View.GONE);
        public final ObservableInt obserCheckboxRightIconVisiblity = new ObservableInt(View.GONE);
        public final ObservableBoolean obserCheckboxRightChecked = new ObservableBoolean(false);
    }

}

/*
 * Renders the app's help pages offscreen into bitmaps. Each private page builder inflates a help
 * layout, sizes it with measureAndLayoutHelpView, builds a list of HighLightData callouts anchored
 * on child views or on rectangles computed from their bounds, and passes that list to the page's
 * HighLightLayout. It then draws the whole tree with view2Bitmap. The public methods run the
 * builders for one help topic in a fixed order and return the bitmaps as a list. The stored
 * context drives inflation, and deviceYear, read once at construction, chooses the pixel format
 * for every page.
 */
package com.dallatia.camviewplus.help;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.facebook.device.yearclass.YearClass;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.help.highlight.HighLightData;
import com.dallatia.camviewplus.help.highlight.HighLightLayout;
import com.dallatia.camviewplus.help.highlight.RoundRectRegion;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no per-page state: each page method creates its own view tree, callout list and bitmap, so
 * pages can be produced in any order and any number of times.
 */
public class HelpBitmapGenerator {
    /**
     * Context that getViewFromXml takes its LayoutInflater from, so the inflated help layouts use
     * its theme and resources.
     */
    private Context context;
    /**
     * Device year class. view2Bitmap uses it to choose between a 32-bit and a 16-bit pixel format.
     */
    private final int deviceYear;

    public HelpBitmapGenerator(Context context) {
        this.context = context;
        // Computed once here, so every page rendered by this instance uses the same pixel format.
        deviceYear = YearClass.get(context.getApplicationContext());
    }

    /**
     * Inflates a help layout without a parent and lays it out at the fixed help-page size, so its
     * children have positions before any callout reads their bounds.
     */
    private View getViewFromXml(int resId) {
        // With a null root, the XML root's own layout_ attributes are not applied. The page size
        // comes only from measureAndLayoutHelpView.
        View view = LayoutInflater.from(context).inflate(resId, null, false);
        measureAndLayoutHelpView(view);
        return view;
    }

    /**
     * 按屏幕宽度减去20dp、宽高比16:9测量并布局View
     */
    private void measureAndLayoutHelpView(View view) {
        // Page width is the screen width less 20dp. For example, a 1080-pixel-wide screen at
        // density 3 gives 1080 - 60 = 1020 pixels.
        int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20);
        // EXACTLY forces the root to this width whatever size its XML asks for.
        int w = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        // Height is the width divided by 0.5625 (width × 16/9), so the page is taller than it is
        // wide. With 1020 pixels of width, 1020 / 0.5625 = 1813.33, which the cast truncates to
        // 1813.
        int h = View.MeasureSpec.makeMeasureSpec((int) (width/0.5625f), View.MeasureSpec.EXACTLY);
        // Sets the direction from the current locale explicitly because the detached tree has no
        // parent to inherit one from. This lets right-to-left languages get a mirrored page.
        view.setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
        // Measuring must come before layout, and both must run again whenever a page changes a
        // child's visibility.
        view.measure(w, h);
        // Laying out at (0, 0) puts the root at the origin, so child bounds read later are in page
        // coordinates. The playback pages rely on this when they compute highlight rectangles.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /**
     * 将已测量的View转成bitmap
     */
    public Bitmap view2Bitmap(View view) {

        // The bitmap takes the measured size, so the view must have been through
        // measureAndLayoutHelpView; a zero width or height makes createBitmap throw. Year class
        // above 2013 gives ARGB_8888 at 4 bytes per pixel. Older devices get RGB_565 at 2 bytes
        // per pixel with no alpha, which halves memory: a 1020 × 1813 page takes about 7.4 MB
        // versus 3.7 MB.
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), deviceYear > 2013 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // Drawing the whole tree also draws the HighLightLayout inside it, so the page's callout
        // list has to be set before this call.
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Live-view help: six pages. Every call inflates and draws all of them again, so a second call
     * produces a new set of bitmaps.
     */
    public List<Bitmap> getLiveBitmaps() {
        List<Bitmap> bitmaps = new ArrayList<>();
        // The order of the adds is the page order the caller receives.
        bitmaps.add(getLive1Bitmap());
        bitmaps.add(getLive2Bitmap());
        bitmaps.add(getLive3Bitmap());
        bitmaps.add(getLive4Bitmap());
        bitmaps.add(getLive5Bitmap());
        bitmaps.add(getLive6Bitmap());
        return bitmaps;
    }


    /**
     * First live page: nine callouts on the live screen's controls, plus a tenth for the
     * resolution icon when the product supports setting all stream types.
     */
    private Bitmap getLive1Bitmap() {
        View view = getViewFromXml(R.layout.help_live1);
        // The resolution icon is shown only for this product capability. The page is then measured
        // and laid out again, because the earlier pass ran with the XML visibility and the icon
        // and its neighbours would otherwise keep outdated bounds.
        if (ProductUtil.appConfig.isSupportSetAllStreamType()) {
            view.findViewById(R.id.iv_resolution).setVisibility(View.VISIBLE);
            measureAndLayoutHelpView(view);
        }
        HighLightLayout highLightLayout = view.findViewById(R.id.highlight_layout);
        ArrayList<HighLightData> highLightDataArrayList = new ArrayList<>();
        // Each entry pairs an anchor view from this tree with a string resource and placement
        // options. The list order is the order handed to setHighLightList.
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.ic_menu))
                .setPointAlign(HighLightData.PointAlign.BOTTOM_LEFT)
                .setTextRes(R.string.HELP_LIVE_FIRST_ONE)
                .setViewRectRelativeOffset(-4)
                .setPointOffset(10, 0)
                .build());
        // Sets the four highlight-rect offsets one by one (-4, 2, 2, -4), instead of the single
        // relative offset used by the neighbouring entries.
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.textView))
                .setTextRes(R.string.HELP_LIVE_FIRST_TWO)
                .setViewRectOffset(-4, 2, 2, -4)
                .setPointAlign(HighLightData.PointAlign.BOTTOM)
                .setTextWidth(120)
                .setLineSize(50)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.imageView3))
                .setTextRes(R.string.HELP_LIVE_FIRST_THREE)
                .setPointAlign(HighLightData.PointAlign.BOTTOM_RIGHT)
                .setViewRectRelativeOffset(-4)
                .setPointOffset(-10, 0)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.tv_sel_dev))
                .setTextRes(R.string.HELP_LIVE_FIRST_FOUR)
                .setPointAlign(HighLightData.PointAlign.TOP_LEFT)
                .setPointOffset(20, 0)
                .setLineSize(50)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.btn_playback))
                .setViewRectRelativeOffset(-4)
                .setTextRes(R.string.HELP_LIVE_FIRST_FIVE)
                .setPointAlign(HighLightData.PointAlign.TOP)
                .setTextWidth(130)
                .build());
        // Kept in a variable instead of being built inline, so its text size can be changed after
        // build().
        HighLightData deviceLayoutHighLightData = new HighLightData.Builder(view.findViewById(R.id.device_layout))
                .setViewRectWh(110, 90)
                .setViewRectXyOffset(8, 0)
                .setTextRes(R.string.HELP_LIVE_FIRST_SIX)
                .setPointAlign(HighLightData.PointAlign.RIGHT)
                .setTextWidth(130)
                .build();
        // Italian gets a text size of 10 for this callout only. The field is written directly on
        // the built object, so it overrides anything the builder set.
        if ("it".equals(AppUtil.getLanguage())) deviceLayoutHighLightData.textSize = 10;
        highLightDataArrayList.add(deviceLayoutHighLightData);

        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.iv_arrow))
                .setTextRes(R.string.HELP_LIVE_FIRST_SEVEN)
                .setPointAlign(HighLightData.PointAlign.BOTTOM)
                .setViewRectXyOffset(-8, -6)
                .setViewRectWh(40, 80)
                .build());
        // Given the largest explicit highlight size on this page, 160 by 170, and a point offset
        // of (0, 30).
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.layout_channel))
                .setTextRes(R.string.HELP_LIVE_FIRST_EIGHT)
                .setPointAlign(HighLightData.PointAlign.RIGHT)
                .setViewRectWh(160, 170)
                .setViewRectXyOffset(8, 6)
                .setTextWidth(150)
                .setPointOffset(0, 30)
                .build());

        // Tests the icon's actual visibility rather than the config flag, so the callout follows
        // what will be drawn, including the case where the layout XML already shows the icon.
        View imageResolution = view.findViewById(R.id.iv_resolution);
        if (imageResolution.getVisibility() == View.VISIBLE) {
            highLightDataArrayList.add(new HighLightData.Builder(imageResolution)
                    .setTextRes(R.string.HELP_LIVE_THIRD_ONE)
                    .setPointAlign(HighLightData.PointAlign.BOTTOM_RIGHT)
                    .setViewRectRelativeOffset(-4)
                    .setLineSize(70)
                    .setPointOffset(-10, 0)
                    .setTextWidth(150)
                    .build());
        }
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.iv_full))
                .setTextRes(R.string.LIVE_VIDEO_RAY_RATIO)
                .setPointAlign(HighLightData.PointAlign.BOTTOM_LEFT)
                .setViewRectRelativeOffset(-4)
                .setPointOffset(10, 0)
                .setLineSize(80)
                .setTextWidth(150)
                .build());
        // Every entry, including the optional one, has been added by this point.
        highLightLayout.setHighLightList(highLightDataArrayList);
        // Rendered only after the list is set, so the callouts appear in the bitmap.
        return view2Bitmap(view);
    }

    /**
     * Second live page: five callouts on help_live_21 to help_live_25, all with the same
     * highlight-rect offset. The outer two use TOP_RIGHT and TOP_LEFT with point offsets of -6 and
     * 6. The middle three are TOP-aligned, with line sizes 200, 120 and 240.
     */
    private Bitmap getLive2Bitmap() {
        View view = getViewFromXml(R.layout.help_live2);
        HighLightLayout highLightLayout = view.findViewById(R.id.highlight_layout);
        ArrayList<HighLightData> highLightDataArrayList = new ArrayList<>();
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.help_live_21))
                .setTextRes(R.string.HELP_LIVE_SECOND_ONE)
                .setPointAlign(HighLightData.PointAlign.TOP_RIGHT)
                .setLineSize(80)
                .setPointOffset(-6, 0)
                .setViewRectOffset(16, 6, -16, -6)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.help_live_22))
                .setTextRes(R.string.HELP_LIVE_SECOND_TWO)
                .setPointAlign(HighLightData.PointAlign.TOP)
                .setLineSize(200)
                .setViewRectOffset(16, 6, -16, -6)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.help_live_23))
                .setTextRes(R.string.HELP_LIVE_SECOND_THREE)
                .setPointAlign(HighLightData.PointAlign.TOP)
                .setLineSize(120)
                .setViewRectOffset(16, 6, -16, -6)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.help_live_24))
                .setTextRes(R.string.HELP_LIVE_SECOND_FOUR)
                .setPointAlign(HighLightData.PointAlign.TOP)
                .setLineSize(240)
                .setViewRectOffset(16, 6, -16, -6)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.help_live_25))
                .setTextRes(R.string.HELP_LIVE_SECOND_FIVE)
                .setPointAlign(HighLightData.PointAlign.TOP_LEFT)
                .setLineSize(80)
                .setPointOffset(6, 0)
                .setViewRectOffset(16, 6, -16, -6)
                .build());
        highLightLayout.setHighLightList(highLightDataArrayList);

        return view2Bitmap(view);
    }

    /**
     * Third live page: eight fixed callouts, plus two for the alarm switch and alarm-type icon
     * when the product shows notification settings in live view.
     */
    private Bitmap getLive3Bitmap() {
        View view = getViewFromXml(R.layout.help_live3);
        // Both views are shown together, and the tree is laid out again so their bounds are
        // current.
        if (ProductUtil.appConfig.isShowNfSettingInLive()) {
            view.findViewById(R.id.alarm_setting_switch).setVisibility(View.VISIBLE);
            view.findViewById(R.id.iv_alarm_type_setting).setVisibility(View.VISIBLE);
            measureAndLayoutHelpView(view);
        }
        HighLightLayout highLightLayout = view.findViewById(R.id.highlight_layout);
        ArrayList<HighLightData> highLightDataArrayList = new ArrayList<>();
        // Uses the HELP_LIVE_THIRD_ONE string, which the first live page also uses for its
        // optional resolution callout.
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.live31))
                .setTextRes(R.string.HELP_LIVE_THIRD_ONE)
                .setPointAlign(HighLightData.PointAlign.LEFT)
                .setLineSize(60)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.live32))
                .setTextRes(R.string.HELP_LIVE_THIRD_TWO)
                .setPointAlign(HighLightData.PointAlign.BOTTOM_LEFT)
                .setLineSize(150)
                .setOffsetLineAngle(76)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.live33))
                .setTextRes(R.string.HELP_LIVE_THIRD_THREE)
                .setPointAlign(HighLightData.PointAlign.BOTTOM_LEFT)
                .setLineSize(100)
                .setOffsetLineAngle(50)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.live34))
                .setTextRes(R.string.HELP_LIVE_THIRD_FOUR)
                .setPointAlign(HighLightData.PointAlign.BOTTOM_LEFT)
                .setLineSize(150)
                .setOffsetLineAngle(40)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.live35))
                .setTextRes(R.string.HELP_LIVE_THIRD_FIVE)
                .setPointAlign(HighLightData.PointAlign.LEFT)
                .setLineSize(180)
                .setOffsetLineAngle(-70)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.live36))
                .setTextRes(R.string.HELP_LIVE_THIRD_SIX)
                .setPointAlign(HighLightData.PointAlign.BOTTOM)
                .setLineSize(150)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.live37))
                .setTextRes(R.string.HELP_LIVE_THIRD_SEVEN)
                .setPointAlign(HighLightData.PointAlign.BOTTOM_RIGHT)
                .setLineSize(34)
                .setTextWidth(100)
                .build());
        // The eighth callout takes the IDS_DISARMING string rather than a HELP_ string.
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.live38))
                .setTextRes(R.string.IDS_DISARMING)
                .setPointAlign(HighLightData.PointAlign.BOTTOM_LEFT)
                .setLineSize(100)
                .build());
        highLightLayout.setHighLightList(highLightDataArrayList);

        // Each optional entry is added only when its view is visible. That happens through the
        // config branch at the top of this method, or when the layout XML already shows the view.
        View alarmSwitch = view.findViewById(R.id.alarm_setting_switch);
        if (alarmSwitch.getVisibility() == View.VISIBLE) {
            highLightDataArrayList.add(new HighLightData.Builder(alarmSwitch)
                    .setTextRes(R.string.HELP_NOTIFICATIONS_SECOND_TWO)
                    .setPointAlign(HighLightData.PointAlign.BOTTOM)
                    .setLineSize(120)
                    .build());
        }
        View ivAlarmType = view.findViewById(R.id.iv_alarm_type_setting);
        if (ivAlarmType.getVisibility() == View.VISIBLE) {
            highLightDataArrayList.add(new HighLightData.Builder(ivAlarmType)
                    .setTextRes(R.string.HELP_NOTIFICATIONS_SECOND_THREE)
                    .setPointAlign(HighLightData.PointAlign.BOTTOM)
                    .setLineSize(80)
                    .build());
        }

        return view2Bitmap(view);
    }


    /**
     * Fourth live page: four callouts on the live41 to live44 views, using BOTTOM-family
     * alignments.
     */
    private Bitmap getLive4Bitmap() {
        View view = getViewFromXml(R.layout.help_live4);
        HighLightLayout highLightLayout = view.findViewById(R.id.highlight_layout);
        ArrayList<HighLightData> highLightDataArrayList = new ArrayList<>();
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.live41))
                .setTextRes(R.string.HELP_LIVE_FOURTH_ONE)
                .setPointAlign(HighLightData.PointAlign.BOTTOM_LEFT)
                .setLineSize(60)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.live42))
                .setTextRes(R.string.HELP_LIVE_FOURTH_TWO)
                .setPointAlign(HighLightData.PointAlign.BOTTOM)
                .setLineSize(100)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.live43))
                .setTextRes(R.string.HELP_LIVE_FOURTH_THREE)
                .setPointAlign(HighLightData.PointAlign.BOTTOM_RIGHT)
                .setLineSize(80)
                .build());

        // Leaves the line size to the builder's default; only text and alignment are set.
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.live44))
                .setTextRes(R.string.HELP_LIVE_FOURTH_FOUR)
                .setPointAlign(HighLightData.PointAlign.BOTTOM)
                .build());
        highLightLayout.setHighLightList(highLightDataArrayList);

        return view2Bitmap(view);
    }

    /**
     * Fifth live page: four callouts. The last one takes the HELP_LIVE_FIFTH_SIX string, so the
     * string numbering skips from three to six.
     */
    private Bitmap getLive5Bitmap() {
        View view = getViewFromXml(R.layout.help_live5);
        HighLightLayout highLightLayout = view.findViewById(R.id.highlight_layout);
        ArrayList<HighLightData> highLightDataArrayList = new ArrayList<>();
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.live51))
                .setTextRes(R.string.HELP_LIVE_FIFTH_ONE)
                .setPointAlign(HighLightData.PointAlign.TOP_LEFT)
                .setLineSize(60)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.live52))
                .setTextRes(R.string.HELP_LIVE_FIFTH_TWO)
                .setPointAlign(HighLightData.PointAlign.TOP)
                .setLineSize(110)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.live53))
                .setTextRes(R.string.HELP_LIVE_FIFTH_THREE)
                .setPointAlign(HighLightData.PointAlign.TOP)
                .setLineSize(60)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.live54))
                .setTextRes(R.string.HELP_LIVE_FIFTH_SIX)
                .setPointAlign(HighLightData.PointAlign.BOTTOM)
                .build());
        highLightLayout.setHighLightList(highLightDataArrayList);

        return view2Bitmap(view);
    }

    /**
     * Sixth live page: two listed callouts, and the first one also carries a secondary highlight
     * on the delete area.
     */
    private Bitmap getLive6Bitmap() {
        View view = getViewFromXml(R.layout.help_live6);
        HighLightLayout highLightLayout = view.findViewById(R.id.highlight_layout);
       List<HighLightData> highLightDataArrayList = new ArrayList<>();
        // This entry is never added to the list. It exists only as the end highlight attached to
        // the video callout through setEndHighLight below.
        HighLightData endHighLightData = new HighLightData.Builder(view.findViewById(R.id.del_layout))
                .setViewRectRelativeOffset(-6)
                .setPointAlign(HighLightData.PointAlign.BOTTOM)
                .setPointOffset(60, 0)
                .build();
        // Turns rounded corners off for this highlight and sets a text offset of (20, 10) rather
        // than a line size.
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.video))
                .setUseRCorners(false)
                .setPointAlign(HighLightData.PointAlign.RIGHT)
                .setTextRes(R.string.HELP_LIVE_SIXTH_ONE)
                .setTextOffset(20, 10)
                .setTextWidth(140)
                .setEndHighLight(endHighLightData)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.snap))
                .setPointAlign(HighLightData.PointAlign.TOP)
                .setPointOffset(30, 0)
                .setTextRes(R.string.HELP_LIVE_SIXTH_THREE)
                .setLineSize(70)
                .setViewRectRelativeOffset(6)
                .setTextWidth(240)
                .build());
        highLightLayout.setHighLightList(highLightDataArrayList);

        return view2Bitmap(view);
    }

    /**
     * Playback help: six pages. Pages 1 to 4 each inflate help_playback1234 separately and
     * highlight a different group of its controls.
     */
    public List<Bitmap> getPlayBackBitmaps() {
        List<Bitmap> bitmaps = new ArrayList<>();
        bitmaps.add(getPlayBack1Bitmap());
        bitmaps.add(getPlayBack2Bitmap());
        bitmaps.add(getPlayBack3Bitmap());
        bitmaps.add(getPlayBack4Bitmap());
        bitmaps.add(getPlayBack5Bitmap());
        bitmaps.add(getPlayBack6Bitmap());
        return bitmaps;
    }

    /**
     * Playback page 1: back button, title, thumbnail and calendar area, each with a text width of
     * 100.
     */
    private Bitmap getPlayBack1Bitmap() {
        // A fresh inflation per page, so the four playback1234 pages share neither a view tree nor
        // a HighLightLayout.
        View view = getViewFromXml(R.layout.help_playback1234);
        HighLightLayout highLightLayout = view.findViewById(R.id.highlight_layout);
        ArrayList<HighLightData> highLightDataArrayList = new ArrayList<>();
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.ic_back))
                .setPointAlign(HighLightData.PointAlign.BOTTOM_RIGHT)
                .setTextRes(R.string.HELP_PLAYBACK_FIRST_ONE)
                .setViewRectRelativeOffset(-6)
                .setTextWidth(100)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.tv_title))
                .setPointAlign(HighLightData.PointAlign.BOTTOM)
                .setTextRes(R.string.HELP_PLAYBACK_FIRST_TWO)
                .setViewRectRelativeOffset(-6)
                .setTextWidth(100)
                .setLineSize(120)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.iv_thumbnail))
                .setPointAlign(HighLightData.PointAlign.BOTTOM_LEFT)
                .setTextRes(R.string.HELP_PLAYBACK_FIRST_THREE)
                .setViewRectRelativeOffset(-6)
                .setTextWidth(100)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.layout_calender))
                .setPointAlign(HighLightData.PointAlign.TOP_LEFT)
                .setTextRes(R.string.HELP_PLAYBACK_FIRST_FOUR)
                .setPointOffset(100,0)
                .setLineSize(120)
                .setTextWidth(100)
                .build());
        highLightLayout.setHighLightList(highLightDataArrayList);

        return view2Bitmap(view);
    }

    /**
     * Playback page 2: five playback controls with alternating BOTTOM and TOP alignment and the
     * same -6 relative offset.
     */
    private Bitmap getPlayBack2Bitmap() {
        View view = getViewFromXml(R.layout.help_playback1234);
        HighLightLayout highLightLayout = view.findViewById(R.id.highlight_layout);
        ArrayList<HighLightData> highLightDataArrayList = new ArrayList<>();
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.next_frame))
                .setPointAlign(HighLightData.PointAlign.BOTTOM)
                .setTextWidth(120)
                .setViewRectRelativeOffset(-6)
                .setTextRes(R.string.HELP_PLAYBACK_SECOND_ONE)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.slow))
                .setPointAlign(HighLightData.PointAlign.TOP)
                .setTextRes(R.string.HELP_PLAYBACK_SECOND_TWO)
                .setViewRectRelativeOffset(-6)
                .setLineSize(180)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.fast))
                .setPointAlign(HighLightData.PointAlign.BOTTOM)
                .setTextRes(R.string.HELP_PLAYBACK_SECOND_THREE)
                .setViewRectRelativeOffset(-6)
                .setLineSize(180)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.play_or_pause))
                .setPointAlign(HighLightData.PointAlign.TOP)
                .setTextRes(R.string.HELP_PLAYBACK_SECOND_FOUR)
                .setViewRectRelativeOffset(-6)
                .setLineSize(150)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.close_all))
                .setPointAlign(HighLightData.PointAlign.BOTTOM)
                .setTextRes(R.string.HELP_PLAYBACK_SECOND_FIVE)
                .setViewRectRelativeOffset(-6)
                .setLineSize(120)
                .build());
        highLightLayout.setHighLightList(highLightDataArrayList);

        return view2Bitmap(view);
    }

    /**
     * Playback page 3: five icons, all TOP-aligned with the same -10 relative offset. Only the
     * line size differs, from 100 to 230.
     */
    private Bitmap getPlayBack3Bitmap() {
        View view = getViewFromXml(R.layout.help_playback1234);
        HighLightLayout highLightLayout = view.findViewById(R.id.highlight_layout);
        ArrayList<HighLightData> highLightDataArrayList = new ArrayList<>();
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.iv_device))
                .setPointAlign(HighLightData.PointAlign.TOP)
                .setLineSize(100)
                .setViewRectRelativeOffset(-10)
                .setTextRes(R.string.HELP_PLAYBACK_THIRD_ONE)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.iv_snapshot))
                .setPointAlign(HighLightData.PointAlign.TOP)
                .setLineSize(200)
                .setViewRectRelativeOffset(-10)
                .setTextRes(R.string.HELP_PLAYBACK_THIRD_TWO)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.iv_record))
                .setPointAlign(HighLightData.PointAlign.TOP)
                .setLineSize(150)
                .setViewRectRelativeOffset(-10)
                .setTextRes(R.string.HELP_PLAYBACK_THIRD_THREE)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.iv_record_type))
                .setPointAlign(HighLightData.PointAlign.TOP)
                .setLineSize(230)
                .setViewRectRelativeOffset(-10)
                .setTextRes(R.string.HELP_PLAYBACK_THIRD_FOUR)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.iv_volume))
                .setPointAlign(HighLightData.PointAlign.TOP)
                .setLineSize(100)
                .setViewRectRelativeOffset(-10)
                .setTextRes(R.string.HELP_PLAYBACK_THIRD_FIVE)
                .build());
        highLightLayout.setHighLightList(highLightDataArrayList);

        return view2Bitmap(view);
    }

    /**
     * Playback page 4: six callouts that all anchor on time_bar, each given its own square region
     * computed from the bar's bounds.
     */
    private Bitmap getPlayBack4Bitmap() {
        View view = getViewFromXml(R.layout.help_playback1234);
        HighLightLayout highLightLayout = view.findViewById(R.id.highlight_layout);
        ArrayList<HighLightData> highLightDataArrayList = new ArrayList<>();
        View timeBar = view.findViewById(R.id.time_bar);
        Rect rect = new Rect();
        // Reads the time bar's bounds inside the laid-out tree. The values are meaningful only
        // because getViewFromXml has already measured and laid out the page.
        timeBar.getGlobalVisibleRect(rect);
        // Splits the bar into six equal slots, one per callout. A bar 960 pixels wide gives slots
        // of 160.
        float width = rect.width() / 6f;
        float padding = SizeUtils.dp2px(4);
        // The square's side is 0.5625 of a slot plus padding on both sides. At density 3 the
        // padding is 12, so 0.5625 × 160 + 24 = 114.
        float openIconWidth = 0.5625f * width + padding*2;
        // Each square's bottom edge sits one padding below the bar's bottom, and the square
        // extends upward by its side length.
        float top = rect.bottom + padding;
        // Centres each square within its slot: (160 - 114) / 2 = 23. The first square spans x 23
        // to 137, and the second, one slot further on, spans 183 to 297.
        float marginLeft = (width - openIconWidth) * 0.5f;
        RectF honeycombRect1 = new RectF(marginLeft,
                top - openIconWidth,
                marginLeft + openIconWidth,
                top);
        RoundRectRegion roundRectRegion1 = new RoundRectRegion(honeycombRect1);
        // All six entries share this anchor view. The region passed to setRectRegion is the only
        // thing that tells them apart.
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.time_bar))
                .setRectRegion(roundRectRegion1)
                .setPointAlign(HighLightData.PointAlign.TOP)
                .setLineSize(100)
                .setTextRes(R.string.HELP_PLAYBACK_FOURTH_ONE)
                .build());
        RectF honeycombRect2 = new RectF(marginLeft + width,
                top - openIconWidth,
                marginLeft + width + openIconWidth,
                top);
        RoundRectRegion roundRectRegion2 = new RoundRectRegion(honeycombRect2);
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.time_bar))
                .setRectRegion(roundRectRegion2)
                .setPointAlign(HighLightData.PointAlign.TOP)
                .setLineSize(200)
                .setTextRes(R.string.HELP_PLAYBACK_FOURTH_TWO)
                .build());
        RectF honeycombRect3 = new RectF(marginLeft + 2 * width,
                top - openIconWidth,
                marginLeft + 2 * width + openIconWidth,
                top);
        RoundRectRegion roundRectRegion3 = new RoundRectRegion(honeycombRect3);
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.time_bar))
                .setRectRegion(roundRectRegion3)
                .setPointAlign(HighLightData.PointAlign.TOP)
                .setLineSize(160)
                .setTextRes(R.string.HELP_PLAYBACK_FOURTH_THREE)
                .build());
        RectF honeycombRect4 = new RectF(marginLeft + 3 * width,
                top - openIconWidth,
                marginLeft + 3 * width + openIconWidth,
                top);
        RoundRectRegion roundRectRegion4 = new RoundRectRegion(honeycombRect4);
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.time_bar))
                .setRectRegion(roundRectRegion4)
                .setPointAlign(HighLightData.PointAlign.TOP)
                .setLineSize(100)
                .setTextRes(R.string.HELP_PLAYBACK_FOURTH_FOUR)
                .build());
        RectF honeycombRect5 = new RectF(marginLeft + 4 * width,
                top - openIconWidth,
                marginLeft + 4 * width + openIconWidth,
                top);
        RoundRectRegion roundRectRegion5 = new RoundRectRegion(honeycombRect5);
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.time_bar))
                .setRectRegion(roundRectRegion5)
                .setPointAlign(HighLightData.PointAlign.TOP)
                .setLineSize(200)
                .setTextRes(R.string.HELP_PLAYBACK_FOURTH_FIVE)
                .build());
        RectF honeycombRect6 = new RectF(marginLeft + 5 * width,
                top - openIconWidth,
                marginLeft + 5 * width + openIconWidth,
                top);
        RoundRectRegion roundRectRegion6 = new RoundRectRegion(honeycombRect6);
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.time_bar))
                .setRectRegion(roundRectRegion6)
                .setPointAlign(HighLightData.PointAlign.TOP)
                .setLineSize(100)
                .setTextRes(R.string.HELP_PLAYBACK_FOURTH_SIX)
                .build());
        highLightLayout.setHighLightList(highLightDataArrayList);

        return view2Bitmap(view);
    }

    /**
     * Playback page 5, on help_playback5: status text, close button, device area, arrow and
     * channel area.
     */
    private Bitmap getPlayBack5Bitmap() {
        View view = getViewFromXml(R.layout.help_playback5);
        HighLightLayout highLightLayout = view.findViewById(R.id.highlight_layout);
        ArrayList<HighLightData> highLightDataArrayList = new ArrayList<>();
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.tv_status))
                .setPointAlign(HighLightData.PointAlign.TOP_LEFT)
                .setTextOffset(20, 0)
                .setPointOffset(40, 0)
                .setTextWidth(120)
                .setTextRes(R.string.HELP_PLAYBACK_FIFTH_ONE)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.iv_close))
                .setPointAlign(HighLightData.PointAlign.TOP)
                .setTextRes(R.string.HELP_PLAYBACK_FIFTH_TWO)
                .setLineSize(100)
                .setTextWidth(120)
                .build());
        // Gives the device area an explicit width and height of 100 and 44, shifted by (7, 0). The
        // channel area below gets 120 and 90, shifted by (16, 0).
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.device_layout))
                .setPointAlign(HighLightData.PointAlign.RIGHT)
                .setViewRectWh(100, 44)
                .setViewRectXyOffset(7, 0)
                .setTextWidth(130)
                .setTextRes(R.string.HELP_PLAYBACK_FIFTH_THREE)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.iv_arrow))
                .setPointAlign(HighLightData.PointAlign.BOTTOM)
                .setPointOffset(-4, 0)
                .setTextWidth(160)
                .setLineSize(90)
                .setTextRes(R.string.HELP_PLAYBACK_FIFTH_FOUR)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.layout_channel))
                .setViewRectWh(120, 90)
                .setViewRectXyOffset(16, 0)
                .setPointAlign(HighLightData.PointAlign.RIGHT)
                .setTextWidth(160)
                .setTextRes(R.string.HELP_PLAYBACK_FIFTH_FIVE)
                .build());
        highLightLayout.setHighLightList(highLightDataArrayList);

        return view2Bitmap(view);
    }

    /**
     * Playback page 6: two callouts on views, then three on calendar cells whose rectangles are
     * computed from the calendar's bounds as a 7 by 7 grid.
     */
    private Bitmap getPlayBack6Bitmap() {
        View view = getViewFromXml(R.layout.help_playback6);
        HighLightLayout highLightLayout = view.findViewById(R.id.highlight_layout);
        List<HighLightData> highLightDataArrayList = new ArrayList<>();
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.layout_calender))
                .setPointAlign(HighLightData.PointAlign.TOP_LEFT)
                .setPointOffset(60, 0)
                .setTextWidth(130)
                .setLineSize(100)
                .setTextRes(R.string.HELP_PLAYBACK_SIXTH_ONE)
                .build());
        // Sets only alignment and text, so everything else comes from the builder.
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.iv_close))
                .setPointAlign(HighLightData.PointAlign.TOP)
                .setTextRes(R.string.HELP_PLAYBACK_SIXTH_TWO)
                .build());
        View calendarRv = view.findViewById(R.id.calendar);
        Rect rect = new Rect();
        // Bounds of the calendar inside the laid-out page. Every region below is derived from this
        // rect.
        calendarRv.getGlobalVisibleRect(rect);
        float width = rect.width();
        float height = rect.height();
        // Assumes seven equal columns and seven equal rows. A 700 × 560 calendar gives cells of
        // 100 × 80.
        float itemWidth = width / 7f;
        float itemHeight = height / 7f;
        RectF rectF4 = new RectF();
        // A box 16dp wide and 24dp tall. Its left edge is 8dp left of the middle of the third
        // column, and its top is 16dp above the top of the fifth row. With rect at (0, 600), the
        // cells above and 8dp = 24 pixels: left 250 - 24 = 226, top 600 + 320 - 48 = 872, right
        // 274, bottom 944.
        rectF4.left = rect.left + 2.5f * itemWidth - SizeUtils.dp2px(8);
        rectF4.top = rect.top + 4f * itemHeight - SizeUtils.dp2px(8)*2;
        rectF4.right = rectF4.left + SizeUtils.dp2px(8)*2;
        rectF4.bottom = rectF4.top + SizeUtils.dp2px(8)*2 + SizeUtils.dp2px(8);
        RoundRectRegion roundRectRegion4 = new RoundRectRegion(rectF4);
        // No anchor view is passed, so the region set here is the only geometry this callout is
        // given.
        highLightDataArrayList.add(new HighLightData.Builder(null)
                .setRectRegion(roundRectRegion4)
                .setLineSize(80)
                .setTextWidth(140)
                .setPointAlign(HighLightData.PointAlign.BOTTOM)
                .setTextRes(R.string.HELP_PLAYBACK_SIXTH_THREE)
                .build());
        RectF rectF5 = new RectF();
        // Covers the centre cell, inset 4dp on each side horizontally and shortened by 8dp at the
        // bottom. With centre (350, 880): left 350 - 50 + 12 = 312, right 388, top 840, bottom
        // 896.
        rectF5.left = rect.centerX() - itemWidth / 2 + SizeUtils.dp2px(4);
        rectF5.top = rect.centerY() - itemHeight / 2;
        rectF5.right = rectF5.left + itemWidth - SizeUtils.dp2px(8);
        rectF5.bottom = rectF5.top + itemHeight - SizeUtils.dp2px(8);
        RoundRectRegion roundRectRegion5 = new RoundRectRegion(rectF5);
        highLightDataArrayList.add(new HighLightData.Builder(null)
                .setTextWidth(140)
                .setRectRegion(roundRectRegion5)
                .setPointAlign(HighLightData.PointAlign.TOP)
                .setTextRes(R.string.HELP_PLAYBACK_SIXTH_FOUR)
                .build());
        RectF rectF6 = new RectF();
        // Same shape, one column to the right of the centre cell. In the example above that gives
        // left 412 and right 488.
        rectF6.left = rect.centerX() - itemWidth / 2 + itemWidth + SizeUtils.dp2px(4);
        rectF6.top = rect.centerY() - itemHeight / 2;
        rectF6.right = rectF6.left + itemWidth - SizeUtils.dp2px(8);
        rectF6.bottom = rectF6.top + itemHeight - SizeUtils.dp2px(8);
        RoundRectRegion roundRectRegion6 = new RoundRectRegion(rectF6);
        highLightDataArrayList.add(new HighLightData.Builder(null)
                .setRectRegion(roundRectRegion6)
                .setTextWidth(140)
                .setPointAlign(HighLightData.PointAlign.BOTTOM)
                .setTextRes(R.string.HELP_PLAYBACK_SIXTH_FIVE)
                .build());
        // The list now holds five entries: two anchored on views and three on computed regions.
        highLightLayout.setHighLightList(highLightDataArrayList);

        return view2Bitmap(view);
    }

    /**
     * File-management help: two pages, in order.
     */
    public List<Bitmap> getFileManageBitmaps() {
        List<Bitmap> bitmaps = new ArrayList<>();
        bitmaps.add(getFileManageBitmap1());
        bitmaps.add(getFileManageBitmap2());
        return bitmaps;
    }

    /**
     * File page 1: search box, mode switch, select-all, share and delete. The mode switch gets an
     * explicit width and height of 66 and 36 with a (0, -6) shift.
     */
    private Bitmap getFileManageBitmap1() {
        View view = getViewFromXml(R.layout.help_file1);
        HighLightLayout highLightLayout = view.findViewById(R.id.highlight_layout);
       List<HighLightData> highLightDataArrayList = new ArrayList<>();
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.et_search))
                .setPointAlign(HighLightData.PointAlign.BOTTOM_LEFT)
                .setPointOffset(60, 0)
                .setLineSize(80)
                .setTextWidth(120)
                .setTextRes(R.string.HELP_FILE_FIRST_ONE)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.iv_mode))
                .setViewRectXyOffset(0, -6)
                .setViewRectWh(66, 36)
                .setPointAlign(HighLightData.PointAlign.BOTTOM_RIGHT)
                .setPointOffset(-40, 0)
                .setTextRes(R.string.HELP_FILE_FIRST_TWO)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.iv_selected_all))
                .setPointAlign(HighLightData.PointAlign.TOP_LEFT)
                .setViewRectRelativeOffset(-6)
                .setPointOffset(10, 0)
                .setLineSize(100)
                .setTextRes(R.string.HELP_FILE_FIRST_THREE)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.iv_share))
                .setPointAlign(HighLightData.PointAlign.TOP)
                .setViewRectRelativeOffset(-6)
                .setLineSize(60)
                .setTextRes(R.string.HELP_FILE_FIRST_FOUR)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.iv_delete))
                .setPointAlign(HighLightData.PointAlign.TOP_RIGHT)
                .setViewRectRelativeOffset(-6)
                .setPointOffset(-10, 0)
                .setLineSize(120)
                .setTextRes(R.string.HELP_FILE_FIRST_FIVE)
                .build());
        highLightLayout.setHighLightList(highLightDataArrayList);

        return view2Bitmap(view);
    }

    /**
     * File page 2: six TOP-aligned callouts on the player controls, snapshot and volume icons,
     * plus one centred callout on the thumbnail.
     */
    private Bitmap getFileManageBitmap2() {
        View view = getViewFromXml(R.layout.help_file2);
        HighLightLayout highLightLayout = view.findViewById(R.id.highlight_layout);
        List<HighLightData> highLightDataArrayList = new ArrayList<>();
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.next_frame))
                .setTextRes(R.string.HELP_FILE_SECOND_ONE)
                .setViewRectRelativeOffset(-6)
                .setLineSize(60)
                .setPointAlign(HighLightData.PointAlign.TOP)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.slow))
                .setTextRes(R.string.HELP_FILE_SECOND_TWO)
                .setViewRectRelativeOffset(-6)
                .setLineSize(100)
                .setPointAlign(HighLightData.PointAlign.TOP)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.fast))
                .setTextRes(R.string.HELP_FILE_SECOND_THREE)
                .setLineSize(60)
                .setViewRectRelativeOffset(-6)
                .setPointAlign(HighLightData.PointAlign.TOP)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.play_or_pause))
                .setTextRes(R.string.HELP_FILE_SECOND_FOUR)
                .setViewRectRelativeOffset(-6)
                .setLineSize(80)
                .setPointAlign(HighLightData.PointAlign.TOP)
                .build());
        // Uses the CENTER highlight style with centred text and sets no point alignment or line
        // size, unlike every other entry on this page.
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.thumbnail))
                .setHighLightStyle(HighLightData.HighLightStyle.CENTER)
                .setTextAlign(Layout.Alignment.ALIGN_CENTER)
                .setTextRes(R.string.HELP_FILE_SECOND_FIVE)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.iv_snapshot))
                .setTextRes(R.string.HELP_FILE_SECOND_SIX)
                .setViewRectRelativeOffset(-6)
                .setLineSize(60)
                .setPointAlign(HighLightData.PointAlign.TOP)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.iv_volume))
                .setViewRectRelativeOffset(-6)
                .setLineSize(60)
                .setTextRes(R.string.HELP_FILE_SECOND_SEVEN)
                .setPointAlign(HighLightData.PointAlign.TOP)
                .build());
        highLightLayout.setHighLightList(highLightDataArrayList);

        return view2Bitmap(view);
    }

    /**
     * Device-management help: a single page, returned as a one-element list so it matches the
     * other topic methods.
     */
    public List<Bitmap> getDeviceManageBitmaps() {
        List<Bitmap> bitmaps = new ArrayList<>();
        bitmaps.add(getDevManageBitmap1());
        return bitmaps;
    }

    /**
     * Device list page: ten callouts on the header buttons and one row's icons. The string
     * resources are not in numeric order; for example, TEN follows TWO.
     */
    private Bitmap getDevManageBitmap1() {
        View view = getViewFromXml(R.layout.help_device_list);
        HighLightLayout highLightLayout = view.findViewById(R.id.highlight_layout);
        List<HighLightData> highLightDataArrayList = new ArrayList<>();
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.iv_back))
                .setTextRes(R.string.HELP_DEVICE_FIRST_ONE)
                .setTextWidth(100)
                .setViewRectRelativeOffset(-6)
                .setLineSize(40)
                .setPointAlign(HighLightData.PointAlign.BOTTOM_RIGHT)
                .build());
        // This entry and the export entry below are the only BOTTOM_LEFT callouts here with an
        // offset line angle, 40 and 75.
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.iv_add))
                .setTextRes(R.string.HELP_DEVICE_FIRST_TWO)
                .setPointAlign(HighLightData.PointAlign.BOTTOM_LEFT)
                .setLineSize(80)
                .setOffsetLineAngle(40)
                .setViewRectRelativeOffset(-6)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.iv_export))
                .setTextRes(R.string.HELP_DEVICE_FIRST_TEN)
                .setPointAlign(HighLightData.PointAlign.BOTTOM_LEFT)
                .setLineSize(60)
                .setOffsetLineAngle(75)
                .setViewRectRelativeOffset(-6)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.iv_device_qr_code))
                .setTextRes(R.string.HELP_DEVICE_FIRST_THREE)
                .setPointAlign(HighLightData.PointAlign.BOTTOM)
                .setTextWidth(200)
                .setLineSize(60)
                .setViewRectRelativeOffset(4)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.tv_dev_name2))
                .setTextWidth(100)
                .setTextRes(R.string.HELP_DEVICE_FIRST_EIGHT)
                .setPointAlign(HighLightData.PointAlign.TOP_LEFT)
                .setPointOffset(40, 0)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.iv_delete))
                .setTextRes(R.string.HELP_DEVICE_FIRST_FIVE)
                .setPointAlign(HighLightData.PointAlign.BOTTOM)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.iv_edit))
                .setTextRes(R.string.HELP_DEVICE_FIRST_SIX)
                .setPointAlign(HighLightData.PointAlign.BOTTOM)
                .setLineSize(100)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.iv_sticky))
                .setTextRes(R.string.HELP_DEVICE_FIRST_FOUR)
                .setPointAlign(HighLightData.PointAlign.BOTTOM)
                .setLineSize(140)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.iv_preview))
                .setTextRes(R.string.HELP_DEVICE_FIRST_SEVEN)
                .setPointAlign(HighLightData.PointAlign.BOTTOM_LEFT)
                .setPointOffset(6, 0)
                .setLineSize(100)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.iv_google_home))
                .setTextRes(R.string.HELP_DEVICE_FIRST_NINE)
                .setTextWidth(110)
                .setPointAlign(HighLightData.PointAlign.BOTTOM)
                .build());
        highLightLayout.setHighLightList(highLightDataArrayList);

        return view2Bitmap(view);
    }


    /**
     * Notification help: two pages, in order.
     */
    public List<Bitmap> getPushBitmaps() {
        List<Bitmap> bitmaps = new ArrayList<>();
        bitmaps.add(getPushBitmap1());
        bitmaps.add(getPushBitmap2());
        return bitmaps;
    }

    /**
     * Notification page 1: eleven callouts on the unread count, settings, event, alarm type, live
     * and playback shortcuts, and five icons that share TOP alignment and a -4 relative offset.
     */
    private Bitmap getPushBitmap1() {
        View view = getViewFromXml(R.layout.help_push1);
        HighLightLayout highLightLayout = view.findViewById(R.id.highlight_layout);
        List<HighLightData> highLightDataArrayList = new ArrayList<>();
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.tv_unread))
                .setTextRes(R.string.HELP_NOTIFICATIONS_FIRST_ONE)
                .setPointAlign(HighLightData.PointAlign.RIGHT)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.iv_setting))
                .setTextRes(R.string.HELP_NOTIFICATIONS_FIRST_TWO)
                .setViewRectRelativeOffset(-6)
                .setPointAlign(HighLightData.PointAlign.BOTTOM)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.event))
                .setTextRes(R.string.HELP_NOTIFICATIONS_FIRST_TWELVE)
                .setPointAlign(HighLightData.PointAlign.BOTTOM)
                .build());
        // Explicit highlight width and height of 200 and 70 for the alarm-type label.
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.tv_alarm_type2))
                .setTextRes(R.string.HELP_NOTIFICATIONS_FIRST_FOUR)
                .setViewRectWh(200, 70)
                .setTextWidth(150)
                .setPointAlign(HighLightData.PointAlign.BOTTOM)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.iv_alarm_live2))
                .setTextRes(R.string.HELP_NOTIFICATIONS_FIRST_TEN)
                .setViewRectRelativeOffset(4)
                .setPointAlign(HighLightData.PointAlign.TOP)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.iv_alarm_playback2))
                .setTextRes(R.string.HELP_NOTIFICATIONS_FIRST_ELEVEN)
                .setPointAlign(HighLightData.PointAlign.BOTTOM)
                .setViewRectRelativeOffset(4)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.iv_allcheck))
                .setTextRes(R.string.HELP_NOTIFICATIONS_FIRST_SIX)
                .setLineSize(40)
                .setViewRectRelativeOffset(-4)
                .setPointAlign(HighLightData.PointAlign.TOP)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.iv_channel))
                .setTextRes(R.string.HELP_NOTIFICATIONS_FIRST_SEVEN)
                .setViewRectRelativeOffset(-4)
                .setLineSize(120)
                .setPointAlign(HighLightData.PointAlign.TOP)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.iv_calendar))
                .setTextRes(R.string.HELP_NOTIFICATIONS_FIRST_EIGHT)
                .setLineSize(60)
                .setViewRectRelativeOffset(-4)
                .setPointAlign(HighLightData.PointAlign.TOP)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.iv_filter))
                .setTextRes(R.string.HELP_NOTIFICATIONS_FIRST_NINE)
                .setViewRectRelativeOffset(-4)
                .setLineSize(130)
                .setPointAlign(HighLightData.PointAlign.TOP)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.iv_clearall))
                .setTextRes(R.string.HELP_NOTIFICATIONS_FIRST_FIVE)
                .setViewRectRelativeOffset(-4)
                .setLineSize(40)
                .setPointAlign(HighLightData.PointAlign.TOP)
                .build());
        highLightLayout.setHighLightList(highLightDataArrayList);

        return view2Bitmap(view);
    }

    /**
     * Notification page 2: three fixed callouts, plus a schedule callout when the product shows
     * the push schedule setting.
     */
    private Bitmap getPushBitmap2() {
        View view = getViewFromXml(R.layout.help_push2);
        // The schedule icon is shown only for this config, and the page is laid out again so the
        // icon has bounds.
        if (ProductUtil.appConfig.isShowPushScheduleSetting()) {
            view.findViewById(R.id.iv_schedule).setVisibility(View.VISIBLE);
            measureAndLayoutHelpView(view);
        }
        HighLightLayout highLightLayout = view.findViewById(R.id.highlight_layout);
        List<HighLightData> highLightDataArrayList = new ArrayList<>();
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.iv_back))
                .setTextRes(R.string.HELP_NOTIFICATIONS_SECOND_ONE)
                .setPointOffset(0, 4)
                .setViewRectRelativeOffset(-3)
                .setPointAlign(HighLightData.PointAlign.RIGHT)
                .build());
        // Uses the same view id and string as the optional alarm-switch callout on the third live
        // page, but here it is added unconditionally.
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.alarm_setting_switch))
                .setTextRes(R.string.HELP_NOTIFICATIONS_SECOND_TWO)
                .setPointOffset(0, 4)
                .setViewRectRelativeOffset(4)
                .setPointAlign(HighLightData.PointAlign.LEFT)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.iv_alarm_type_setting))
                .setTextRes(R.string.HELP_NOTIFICATIONS_SECOND_THREE)
                .setTextWidth(140)
                .setLineSize(60)
                .setPointAlign(HighLightData.PointAlign.BOTTOM)
                .build());
        // Looks the icon up again and tests its visibility, so the callout is added whenever the
        // icon is visible, however it became so.
        if (view.findViewById(R.id.iv_schedule).getVisibility() == View.VISIBLE) {
            highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.iv_schedule))
                    .setTextRes(R.string.IDS_SCHEDULE)
                    .setTextWidth(140)
                    .setPointAlign(HighLightData.PointAlign.BOTTOM)
                    .build());
        }
        highLightLayout.setHighLightList(highLightDataArrayList);

        return view2Bitmap(view);
    }


    /**
     * AI help: two pages, in order.
     */
    public List<Bitmap> getAiBitmaps() {
        List<Bitmap> bitmaps = new ArrayList<>();
        bitmaps.add(getAiBitmap1());
        bitmaps.add(getAiBitmap2());
        return bitmaps;
    }

    /**
     * AI page 1: one callout on the AI entry icon, TOP-aligned with a text width of 100.
     */
    private Bitmap getAiBitmap1() {
        View view = getViewFromXml(R.layout.help_ai1);
        HighLightLayout highLightLayout = view.findViewById(R.id.highlight_layout);
        List<HighLightData> highLightDataArrayList = new ArrayList<>();
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.iv_ai))
                .setTextRes(R.string.HELP_AI_FIRST_ONE)
                .setViewRectRelativeOffset(-6)
                .setPointAlign(HighLightData.PointAlign.TOP)
                .setTextWidth(100)
                .build());
        highLightLayout.setHighLightList(highLightDataArrayList);

        return view2Bitmap(view);
    }

    /**
     * AI page 2: six feature icons with alternating BOTTOM and TOP alignment and the same -6
     * relative offset, then the close button.
     */
    private Bitmap getAiBitmap2() {
        View view = getViewFromXml(R.layout.help_ai2);
        HighLightLayout highLightLayout = view.findViewById(R.id.highlight_layout);
        List<HighLightData> highLightDataArrayList = new ArrayList<>();
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.iv_face))
                .setTextRes(R.string.HELP_AI_SECOND_ONE)
                .setPointAlign(HighLightData.PointAlign.BOTTOM)
                .setViewRectRelativeOffset(-6)
                .setLineSize(50)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.iv_figure_vehicle))
                .setTextRes(R.string.HELP_AI_SECOND_TWO)
                .setLineSize(70)
                .setViewRectRelativeOffset(-6)
                .setPointAlign(HighLightData.PointAlign.TOP)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.iv_pid_lcd))
                .setTextRes(R.string.HELP_AI_SECOND_THREE)
                .setPointAlign(HighLightData.PointAlign.BOTTOM)
                .setViewRectRelativeOffset(-6)
                .setLineSize(100)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.iv_sod))
                .setTextRes(R.string.HELP_AI_SECOND_FOUR)
                .setPointAlign(HighLightData.PointAlign.TOP)
                .setViewRectRelativeOffset(-6)
                .setLineSize(100)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.iv_cc))
                .setTextRes(R.string.HELP_AI_SECOND_FIVE)
                .setPointAlign(HighLightData.PointAlign.BOTTOM)
                .setViewRectRelativeOffset(-6)
                .setLineSize(120)
                .build());
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.iv_heat_map))
                .setTextRes(R.string.HELP_AI_SECOND_SIX)
                .setPointAlign(HighLightData.PointAlign.TOP)
                .setViewRectRelativeOffset(-6)
                .setLineSize(70)
                .build());
        // The close button gets no relative offset, unlike the six feature icons above it.
        highLightDataArrayList.add(new HighLightData.Builder(view.findViewById(R.id.iv_close))
                .setTextRes(R.string.HELP_AI_SECOND_SEVEN)
                .setPointAlign(HighLightData.PointAlign.BOTTOM)
                .setLineSize(50)
                .build());
        highLightLayout.setHighLightList(highLightDataArrayList);

        return view2Bitmap(view);
    }

}

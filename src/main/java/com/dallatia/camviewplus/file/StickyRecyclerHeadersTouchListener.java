/*
 * Makes taps on the sticky group headers drawn by the file list decoration behave as clicks. A
 * gesture detector sees every touch passing through the RecyclerView. A single tap over a header
 * clicks its selection icon when the tap lands inside that icon, and is then consumed. Taps
 * outside headers return false, so rows still receive them.
 */
package com.dallatia.camviewplus.file;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.decoration.FileListRecyclerDecoration;

public class StickyRecyclerHeadersTouchListener implements RecyclerView.OnItemTouchListener{

    private GestureDetector mTapDetector;
    private RecyclerView mRecyclerView;
    private FileListRecyclerDecoration mDecor;

    public StickyRecyclerHeadersTouchListener(RecyclerView recyclerView, FileListRecyclerDecoration decor) {
        mTapDetector = new GestureDetector(recyclerView.getContext(), new SingleTapDetector());
        mRecyclerView = recyclerView;
        mDecor = decor;
    }

    /**
     * A true result steals the rest of the gesture from the rows, and RecyclerView then sends it
     * to the empty onTouchEvent below.
     */
    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        //不是点击消息给除，继续传递
        return mTapDetector.onTouchEvent(event);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {

    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

    }

    private class SingleTapDetector extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            //屏幕点击，寻找头部
            int position = mDecor.findHeaderPositionUnder((int) event.getX(), (int) event.getY());
            // The decoration returns -1 when no header lies under the tap.
            if (position != -1) {
                View headerView = mDecor.getHeader(mRecyclerView, position);
                // Only iv_selected_group counts as clickable. A tap elsewhere on the header is
                // still consumed but triggers no click.
                View clickableView = headerView.findViewById(R.id.iv_selected_group);
                //在可点击区域点击，投递可点击事件
                if (mDecor.findHeaderClickView(clickableView, (int) event.getX(), (int) event.getY())) {
                    // The click is performed on the header's view instance, which is not attached
                    // to the list.
                    clickableView.performClick();
                }
                //消耗事件
                headerView.onTouchEvent(event);
                // Returning true makes the detector report the tap as handled, so the row beneath
                // the header does not receive it.
                return true;
            }
            return false;
        }

        /**
         * Returning true makes the detector report the second press of a double tap as handled, so
         * the listener intercepts it wherever it lands.
         */
        @Override
        public boolean onDoubleTap(MotionEvent motionEvent) {
            return true;
        }
    }
}

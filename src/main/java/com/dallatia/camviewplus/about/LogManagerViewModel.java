/*
 * Handles taps on the log list. A child click opens LogDetailActivity for the tapped item's path,
 * and a long press copies that file into a share folder and offers it through a send chooser.
 * LogManagerActivity supplies the item list through setLogItemModelList, and both listeners index
 * into it by adapter position.
 */
package com.dallatia.camviewplus.about;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LogManagerViewModel {
    private List<LogItemModel> logItemModelList = new ArrayList<>();
    /**
     * The hosting activity, used to start activities and read string resources.
     */
    private Context mContext;
    public AlarmInfoRepostiory alarmInfoRepostiory = AlarmInfoRepostiory.INSTANCE;


    public LogManagerViewModel(Context context) {
        this.mContext = context;
    }

    /**
     * Clears the list held so far, then keeps a reference to the caller's list instead of copying
     * it.
     */
    public void setLogItemModelList(List<LogItemModel> logItemModelList) {
        this.logItemModelList.clear();
        this.logItemModelList = logItemModelList;
    }

    BaseQuickAdapter.OnItemChildClickListener listener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Skips negative positions and an empty list before indexing.
            if (position >= 0) {
                if (logItemModelList.size() > 0) {
                    Intent intent = new Intent(mContext, LogDetailActivity.class);
                    // Passes the absolute path under the key LogDetailActivity reads.
                    intent.putExtra("logFileName", logItemModelList.get(position).text.get());
                    mContext.startActivity(intent);
                }
            }
        }
    };

    BaseQuickAdapter.OnItemLongClickListener longClickListener = new BaseQuickAdapter.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
            shareFile(logItemModelList.get(position).text.get());
            // Returns false, so the long press is reported as not consumed.
            return false;
        }
    };

    /**
     * Empties AppUtil.SHARE_TEMP_PATH, copies the source there under its own file name, and shares
     * the copy as a text/plain stream, granting the receiver read permission. Returns early with a
     * toast when the external app cache path is unavailable.
     */
    private void shareFile (String sourceFilePath) {

        String dir = PathUtils.getExternalAppCachePath();
        if (dir == null) {
            ToastUtils.showShort(R.string.FILE_SDCARD_ERROR);
            return;
        }

        // Item text already holds the absolute path of the log file
        File shareTempfile = new File(sourceFilePath);
        String shareTempDir = AppUtil.SHARE_TEMP_PATH;
        FileUtils.deleteAllInDir(shareTempDir);
        // Plain concatenation, so SHARE_TEMP_PATH must end with a separator: "/cache/share/" plus
        // "a.log" gives "/cache/share/a.log".
        String shareTempFilePath = shareTempDir + FileUtils.getFileName(sourceFilePath);
        FileUtils.copy(shareTempfile.getAbsolutePath(), shareTempFilePath);

        File file = new File(shareTempFilePath);
        Uri uri = FileUtil.getShareFileUri(mContext,file);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mContext.startActivity(Intent.createChooser(intent, mContext.getString(R.string.HELP_FILE_FIRST_FOUR)));
    }

}

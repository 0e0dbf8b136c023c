/*
 * Shows the text of one log file. onCreate takes the file path from the launching Intent's
 * "logFileName" extra, titles the toolbar with that path's file name and a back icon, and reads
 * the whole file into the text view. ButterKnife fills the view fields in onCreate, and
 * changeToolbar and readFileOnLine both use those fields, so binding has to come first; tapping
 * the title-menu icon goes back.
 */
package com.dallatia.camviewplus.about;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class LogDetailActivity extends BaseActivity {
    private static final String TAG = "LogDetailActivity";

    @BindView(R.id.tv_log_detail)
    TextView logDetailTv;
    @BindView(R.id.tv_title)
    TextView titleBarTv;
    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @BindView(R.id.iv_title_next)
    ImageView titleNextImg;

    /**
     * Absolute path of the log being shown; stays null if the activity has no Intent.
     */
    private String mFileName;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_log_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        StatusBarUtil.setDrawable(this,getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        // Sets the field straight from the layout; the generated binding looks up tv_log_detail as
        // optional.
        logDetailTv = findViewById(R.id.tv_log_detail);

        Intent intent = getIntent();
        if (intent != null) {
            // The key must match the one LogManagerViewModel puts when a list item is clicked.
            mFileName = intent.getStringExtra("logFileName");
        }

        // Passing 0 as the next-icon id hides the right toolbar icon.
        changeToolbar(FileUtils.getFileName(mFileName),R.drawable.ic_back,0);
        readFileOnLine(mFileName);
    }

    /**
     * Reads line by line and appends "\n" after each line, so every line ending becomes "\n" and
     * the text ends with one: a file holding "a\r\nb" shows as "a\nb\n". Decoding uses the
     * platform default charset. On IOException, including a missing file, the text view keeps its
     * layout text.
     */
    private void readFileOnLine(String fileName) {
        try {
            File file = new File(fileName);
            FileInputStream inputStream = new FileInputStream(file);
            StringBuilder stringBuilder = new StringBuilder();
            InputStreamReader inputReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputReader);
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
                stringBuilder.append("\n");
            }
            inputReader.close();
            inputStream.close();

            logDetailTv.setText(stringBuilder.toString());
        } catch (IOException e) {
        }
    }

    @OnClick({R.id.iv_title_menu})
    public void onclick(View view) {
        onBackPressed();
    }

    /**
     * An id above 0 sets and shows that icon; 0 or below hides it.
     */
    private void changeToolbar(String title,int resMenuId, int resNextId) {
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

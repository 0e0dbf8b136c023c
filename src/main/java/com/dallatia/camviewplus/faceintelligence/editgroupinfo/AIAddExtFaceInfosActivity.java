/*
 * Screen that shows a three-column grid of extra face images for one face id taken from the
 * launching intent, with the list and adding logic held in AIAddExtFaceInfosViewModel. After an
 * image is picked, the result arrives in onActivityResult, a preview dialog shows it, and
 * confirming hands its path to the view model's addExtFace. The toolbar's right text flips the
 * view model between edit and normal mode, and updateTitleNext rewrites that text. onCreate must
 * read the intent before building the view model, and build the view model before the grid,
 * because each step uses the previous one's result.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.decoration.arounditemdivider.AroundItemDivider;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.databinding.ActivityAddextfaceinfosBinding;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;
import com.dallatia.camviewplus.utils.ImageLoaderUtil;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

public class AIAddExtFaceInfosActivity extends BaseFaceActivity {
    private ActivityAddextfaceinfosBinding mViewBinding;
    private AIAddExtFaceInfosViewModel mViewModel;
    /**
     * Stays -1 when the intent is null or carries no "faceId" extra, and that -1 is what the view
     * model then receives.
     */
    private long faceId = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        // Must run before the view model is constructed, because faceId is a primitive passed by
        // value into the constructor; a later read would not reach the view model.
        operationIntent();

        mViewBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        mViewModel = new AIAddExtFaceInfosViewModel(this, faceId, this);

        mViewBinding.setViewModel(mViewModel);

        initToolbar();
        // Comes after the view model is created because the grid's adapter is the view model's
        // mAdapter field.
        initRecyclerView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 272: request code of the image picker
        if (requestCode == 272 && mViewModel != null && data != null) {
            // The path may be null if the result carries no "imagePath" extra; it is passed
            // unchecked to the image loader and to addExtFace.
            String imagePath = data.getStringExtra("imagePath");
            showAddExtFaceDialog(imagePath);
        }
    }

    private void showAddExtFaceDialog(String imagePath) {
        CustomDialog.CustomDialogBuilder builder = new CustomDialog.CustomDialogBuilder(this);
        // Inflated with a null parent and not attached, since the dialog builder takes the view as
        // its wrapper content.
        View dialogShowImageView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_imagedialog, null, false);
        ImageView showImageView = dialogShowImageView.findViewById(R.id.iv_show);
        ImageLoaderUtil.loadWithErrorThumbnail(getBaseContext(), imagePath, showImageView);

        // The action added at index 0 stores the image through the view model and then dismisses;
        // the left action only dismisses, so cancelling adds nothing.
        builder.setDialogWrapper(dialogShowImageView)
                .addAction(0, R.string.NOTIFICATIONS_DELETE_CONFORM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        if (mViewModel!=null)
                            mViewModel.addExtFace(imagePath);
                        dialog.dismiss();
                    }
                }).setLeftAction(R.string.NOTIFICATIONS_DELETE_CANCEL, 2, new CustomDialogAction.ActionListener() {
            @Override
            public void onClick(CustomDialog dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void operationIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            faceId = intent.getLongExtra("faceId", -1);
        }
    }

    private void initRecyclerView() {
        int offsets = getResources().getDimensionPixelSize(R.dimen.dp_4);
        mViewBinding.addextfaceinfoRecyclerview.addItemDecoration(new AroundItemDivider(0, offsets, offsets));
        // Three columns, with the dp_4 dimension converted to pixels above and used as the divider
        // spacing.
        mViewBinding.addextfaceinfoRecyclerview.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        mViewBinding.addextfaceinfoRecyclerview.setAdapter(mViewModel.mAdapter);
    }

    @Override
    public void updateTitleNext(String title) {
        // Sets the toolbar's right-hand text, the same control whose click toggles edit mode
        // below.
        mViewBinding.addextfaceinfoToolbar.setRightText1Text(title);
    }

    private void initToolbar() {
        mViewBinding.addextfaceinfoToolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                finish();
            }

            @Override
            public void onRightText1() {
                if (mViewModel!=null){
                    // Passes the negation of the current editModel, so each tap switches between
                    // edit and normal mode.
                    mViewModel.enterEditModel(!mViewModel.editModel);
                }
            }

        });
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_addextfaceinfos;
    }
}

/*
 * Shows one image full screen. The static launcher puts the image path into an intent extra. When
 * the layout is bound, that extra is read back and passed to the binding's image URL variable. A
 * toolbar titled "View Image" is shown, and its back icon closes the screen. setToolbar and
 * setOnClicks both dereference binding, so setBinding must have run before either of them.
 */
package com.belraren.school.planner.appBase.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.belraren.school.planner.R;
import com.belraren.school.planner.appBase.baseClass.BaseActivityBinding;
import com.belraren.school.planner.appBase.models.toolbar.ToolbarModel;
import com.belraren.school.planner.databinding.ActivityFullScreenImageBinding;

public class FullScreenImageActivity extends BaseActivityBinding {

    public ToolbarModel toolbarModel;
    /**
     * Starts as an empty string so a thrown exception while reading the intent still leaves a
     * non-null value for the binding. A missing extra, by contrast, makes getStringExtra return
     * null, and that null is what gets bound.
     */
    private String imageUrl = "";
    public static String EXTRA_IMAGE_URL = "EXTRA_IMAGE_URL";
    private ActivityFullScreenImageBinding binding;

    public static void showImage(Context context, String path) {
        Intent intent = new Intent(context, FullScreenImageActivity.class);
        intent.putExtra(FullScreenImageActivity.EXTRA_IMAGE_URL, path);
        // With CLEAR_TOP, if this activity already sits in the task, the activities above it are
        // closed rather than another copy being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_full_screen_image);
        setModelDetail();
    }

    private void setModelDetail() {
        try {
            // If this throws, imageUrl keeps its previous value, which is the empty string on
            // first binding.
            imageUrl = getIntent().getStringExtra(EXTRA_IMAGE_URL);
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.setImageUrl(imageUrl);
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle("View Image");
        binding.includedToolbar.setModel(toolbarModel);
        // Registers the included toolbar view as the action bar, so the toolbarModel title set
        // above is what the bar displays.
        setSupportActionBar(binding.includedToolbar.toolbar);
    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
    }

    // ==========================================================================
    // initMethod
    // ==========================================================================
    @Override
    protected void initMethods() {
    }

    // ==========================================================================
    // OnClickListener
    // ==========================================================================
    @Override
    public void onClick(View view) {
        // Only the toolbar back icon is registered in setOnClicks, so any other view id falls
        // through and does nothing.
        switch (view.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
        }
    }

}

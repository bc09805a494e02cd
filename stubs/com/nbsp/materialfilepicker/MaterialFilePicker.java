// Stand-in for MaterialFilePicker (com.nbsp:library, not served by any reachable registry): builds
// the request and starts the stand-in FilePickerActivity for a result from the given fragment.
package com.nbsp.materialfilepicker;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.nbsp.materialfilepicker.ui.FilePickerActivity;

public class MaterialFilePicker {

    private Fragment supportFragment;
    private int requestCode;
    private boolean showHidden;

    public MaterialFilePicker() {
    }

    public MaterialFilePicker withSupportFragment(Fragment fragment) {
        this.supportFragment = fragment;
        return this;
    }

    public MaterialFilePicker withRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public MaterialFilePicker withHiddenFiles(boolean show) {
        this.showHidden = show;
        return this;
    }

    public void start() {
        Intent intent = new Intent(supportFragment.getActivity(), FilePickerActivity.class);
        intent.putExtra(FilePickerActivity.ARG_SHOW_HIDDEN, showHidden);
        supportFragment.startActivityForResult(intent, requestCode);
    }
}

/*
 * Lists the books saved in the Room database in a three-column grid and edits them through one
 * reusable bottom sheet that handles add, update and delete. Rows are loaded into the list held by
 * the page model, and the adapter reads that same list. The grid item and the add button both open
 * the sheet with an editable copy of a row, and detailPos records which row it is, or -1 for a new
 * one. Image and file picks first check storage permissions, and their results come back through
 * onActivityResult into that copy. On save, a newly cropped image is copied into the app's private
 * image folder before the row is written.
 */
package com.belraren.school.planner.appBase.view.books;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belraren.school.planner.R;
import com.belraren.school.planner.appBase.adapter.BookAdapter;
import com.belraren.school.planner.appBase.baseClass.BaseFragmentRecyclerBinding;
import com.belraren.school.planner.appBase.models.books.BookListModel;
import com.belraren.school.planner.appBase.roomsDB.AppDataBase;
import com.belraren.school.planner.appBase.roomsDB.books.BookEntityModel;
import com.belraren.school.planner.appBase.utils.AppConstants;
import com.belraren.school.planner.appBase.utils.BackgroundAsync;
import com.belraren.school.planner.appBase.utils.Constants;
import com.belraren.school.planner.appBase.utils.CopyFileListener;
import com.belraren.school.planner.appBase.utils.OnAsyncBackground;
import com.belraren.school.planner.appBase.utils.OnRecyclerItemClick;
import com.belraren.school.planner.appBase.utils.OnTwoButtonDialogClick;
import com.belraren.school.planner.appBase.utils.adBackScreenListener;
import com.belraren.school.planner.appBase.view.main.MainActivityDrawer;
import com.belraren.school.planner.databinding.BottomsheetDialogBookBinding;
import com.belraren.school.planner.databinding.FragmentBookListBinding;
import com.nbsp.materialfilepicker.MaterialFilePicker;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class BookListFragment extends BaseFragmentRecyclerBinding implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    /**
     * Layout binding for the list screen. It is created in setBinding and then read by every view
     * call in this fragment.
     */
    private FragmentBookListBinding binding;
    /**
     * Binding for the bottom sheet content. It is inflated once in setupBottomSheetDialog and then
     * rebound to each new edit copy in showBottomSheetDialog.
     */
    private BottomsheetDialogBookBinding bindingBottomSheet;

    /**
     * One dialog is created in setupBottomSheetDialog and reused for every add or edit.
     * showBottomSheetDialog therefore needs that setup to have run first.
     */
    private BottomSheetDialog dialogBottomSheet;
    private BookListModel model;
    /**
     * Index of the row being edited in model's list, or -1 while adding. The save and delete
     * handlers branch on it, and it is used to read the stored row's image.
     */
    private int detailPos = -1;

    /**
     * Copy of the row being edited, bound to the sheet's fields. Edits change only this object
     * until save puts it into the database and the list.
     */
    private BookEntityModel detailRowModel;
    private AppDataBase db;

    /**
     * Holds the image URL of the row when its sheet was opened. deleteCopiedImage skips any entry
     * equal to the row's current image URL.
     */
    private ArrayList<String> imgCopied = new ArrayList<>();

    public static BookListFragment newInstance(ArrayList<String> stringArrayList) {
        BookListFragment fragment = new BookListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup parent) {
        // The model's list is the single list object given to the adapter in setRecycler. Later
        // loads clear and refill it in place instead of replacing it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_book_list, parent, false);
        model = new BookListModel();
        model.setArrayList(new ArrayList<BookEntityModel>());
        model.setNoDataIcon(R.drawable.drawer_books);
        model.setNoDataText(getString(R.string.noDataTitleBook));
        model.setNoDataDetail(getString(R.string.noDataDescBook));
        binding.setModel(model);
        // Database handle used by the background load and by the save and delete handlers.
        db = AppDataBase.getAppDatabase(context);
    }

    @Override
    protected void setOnClicks() {
        binding.fabAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fabAdd) {
            // -1 opens the sheet in add mode with a fresh row.
            showBottomSheetDialog(-1);
        }
    }

    @Override
    protected void fillData() {
        fillDataFromDB();
    }

    /**
     * The rows are read into a local list off the main thread; the list the adapter holds is only
     * cleared and refilled in place on the main thread, right before the adapter is notified.
     * A database error is only logged, which leaves the list empty and shows the empty state.
     */
    private void fillDataFromDB() {
        final List<BookEntityModel> list = new ArrayList<>();
        new BackgroundAsync(context, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public void doInBackground() {
                try {
                    list.addAll(db.bookDao().getAll());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPostExecute() {
                model.getArrayList().clear();
                model.getArrayList().addAll(list);
                notifyAdapter();
            }
        }).execute();
    }

    @Override
    protected void setRecycler() {
        // Three columns per row.
        binding.recycler.setLayoutManager(new GridLayoutManager(context, 3));
        // The adapter gets the model's list itself, so changes made in fillDataFromDB and the
        // sheet handlers show up after notifyAdapter. A tap passes the adapter position straight
        // through as the edit index.
        binding.recycler.setAdapter(new BookAdapter(context, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int pos, int clickType) {
                showBottomSheetDialog(pos);
            }
        }));

        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                // Scrolling down (dy > 0) hides the add button and scrolling up shows it again.
                // The visibility checks skip redundant updates while the scroll keeps going in the
                // same direction.
                if (dy > 0 && binding.fabAdd.getVisibility() == View.VISIBLE) {
                    binding.fabAdd.setVisibility(View.GONE);
                } else if (dy < 0 && binding.fabAdd.getVisibility() != View.VISIBLE) {
                    binding.fabAdd.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Switches between the data and empty layouts before refreshing the grid, so deleting the last
     * book shows the empty state. The null check covers calls made before setRecycler has attached
     * an adapter.
     */
    private void notifyAdapter() {
        setViewVisibility();
        if (binding.recycler.getAdapter() != null) {
            binding.recycler.getAdapter().notifyDataSetChanged();
        }
    }

    private void setViewVisibility() {
        binding.linData.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(model.isListData() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initMethods() {
        setupBottomSheetDialog();
    }

    private void setupBottomSheetDialog() {
        dialogBottomSheet = new BottomSheetDialog(context, R.style.AppThemeBottomSheetDialogTheme);
        dialogBottomSheet.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // With cancel and outside touches turned off, the sheet closes only through its own
        // buttons. On those paths the handlers can run their cleanup or saving.
        dialogBottomSheet.setCancelable(false);
        dialogBottomSheet.setCanceledOnTouchOutside(false);
        bindingBottomSheet = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottomsheet_dialog_book, null, false);
        dialogBottomSheet.setContentView(bindingBottomSheet.getRoot());

        bindingBottomSheet.imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermAndPickImage();
            }
        });

        dialogBottomSheet.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Opens the sheet fully expanded. Skipping the collapsed state makes a downward
                // drag hide it instead of stopping halfway.
                FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
                BottomSheetBehavior.from(bottomSheet).setHideable(true);
            }
        });

        bindingBottomSheet.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trims the four text fields before the check, so a name made only of spaces
                // counts as empty and is rejected. This assumes none of the four getters returns
                // null.
                detailRowModel.setName(detailRowModel.getName().trim());
                detailRowModel.setAuthor(detailRowModel.getAuthor().trim());
                detailRowModel.setDesc(detailRowModel.getDesc().trim());
                detailRowModel.setQuotes(detailRowModel.getQuotes().trim());
                if (detailRowModel.getName().length() > 0) {
                    // Runs before the insert or update so the saved row already holds the final
                    // stored image name rather than the temporary crop path.
                    updateImage();
                    // -1 means a new book, which is inserted and appended. Otherwise the row is
                    // updated and replaces the list entry at detailPos. The list is changed even
                    // when the database call throws, because that exception is only logged.
                    if (detailPos == -1) {
                        try {
                            db.bookDao().insert(detailRowModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        model.getArrayList().add(detailRowModel);
                    } else {
                        try {
                            db.bookDao().update(detailRowModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        model.getArrayList().set(detailPos, detailRowModel);
                    }
                    notifyAdapter();
                    try {
                        dialogBottomSheet.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The callback passed here does nothing once the drawer activity's ad step
                    // finishes.
                    MainActivityDrawer.BackPressedAd(new adBackScreenListener() {
                        @Override
                        public void BackScreen() {
                        }
                    });
                } else {
                    AppConstants.toastShort(context, "Please enter book name.");
                }
            }
        });

        bindingBottomSheet.imgPickFilePath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If an attached file path is already set, tapping asks to clear it. If not,
                // tapping starts the permission check and file pick.
                if (detailRowModel.getFilePath().length() > 0) {
                    String msg = getString(R.string.clear_msg) + "<br /> <b>" + "This Book Path" + "</b>";
                    AppConstants.showTwoButtonDialog(context,
                            getString(R.string.app_name), msg, true, true,
                            getString(R.string.clear), getString(R.string.cancel), new OnTwoButtonDialogClick() {
                                @Override
                                public void onOk() {
                                    // Clears the path only on the edit copy, so the stored row
                                    // keeps its path unless the sheet is saved.
                                    detailRowModel.setFilePath("");
                                }

                                @Override
                                public void onCancel() {
                                    // nothing for cancel
                                }
                            });
                } else {
                    checkPermAndPickFilePath();
                }
            }
        });

        bindingBottomSheet.fabClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialogBottomSheet.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Closing without saving throws the edit copy away, then removes any file in
                // imgCopied other than the stored row's current image.
                deleteCopiedImage();
            }
        });

        bindingBottomSheet.fabShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the attached file only if the path is non-blank and the file still exists
                // on disk, otherwise it shows a toast. The sheet is dismissed only on the open
                // path.
                if (detailRowModel.getFilePath().trim().length() > 0 && new File(detailRowModel.getFilePath()).exists()) {
                    try {
                        AppConstants.openFile(context, new File(detailRowModel.getFilePath()));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        dialogBottomSheet.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    AppConstants.toastShort(context, "File not found.");
                }
            }
        });

        bindingBottomSheet.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In edit mode this button was relabelled Delete in showBottomSheetDialog and asks
                // for confirmation. In add mode it just closes the sheet.
                if (detailPos != -1) {
                    String msg = getString(R.string.delete_msg) + "<br /> <b>" + "This Book" + "</b>";
                    AppConstants.showTwoButtonDialog(context,
                            getString(R.string.app_name), msg, true, true,
                            getString(R.string.delete), getString(R.string.cancel), new OnTwoButtonDialogClick() {
                                @Override
                                public void onOk() {
                                    // deleteImage reads the row at detailPos, so it must run
                                    // before remove(detailPos) takes that row out of the list.
                                    deleteImage();
                                    try {
                                        dialogBottomSheet.dismiss();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    try {
                                        db.bookDao().delete(detailRowModel);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    model.getArrayList().remove(detailPos);
                                    notifyAdapter();
                                }

                                @Override
                                public void onCancel() {
                                    // nothing for cancel
                                }
                            });
                } else {
                    try {
                        dialogBottomSheet.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        bindingBottomSheet.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String msg = getString(R.string.delete_msg) + "<br /> <b>" + "This Image" + "</b>";
                AppConstants.showTwoButtonDialog(context,
                        getString(R.string.app_name), msg, true, true,
                        getString(R.string.delete), getString(R.string.cancel), new OnTwoButtonDialogClick() {
                            @Override
                            public void onOk() {
                                // Only the edit copy's image name is cleared here. On save,
                                // updateImage sees that the name differs from the stored row's and
                                // deletes the old image file.
                                detailRowModel.setImageName("");
                            }

                            @Override
                            public void onCancel() {
                                // nothing for cancel
                            }
                        });
            }
        });

    }

    /**
     * Runs on save. For an existing row whose image name changed, it first deletes the file behind
     * the stored row's image URL. Then, if the name holds a '/', it treats it as a full path from
     * the cropper. It copies that file into the private image root under a name built from the
     * current date and time, and keeps only that file name.
     */
    private void updateImage() {
        if (detailPos != -1) {
            if (!detailRowModel.getImageName().equalsIgnoreCase(model.getArrayList().get(detailPos).getImageName())) {
                try {
                    new File(model.getArrayList().get(detailPos).getImageUrl()).delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // A name such as a crop result path "/…/cropped.jpg" contains '/', so it is copied. A bare
        // stored file name has no '/' and is left as it is.
        if (detailRowModel.getImageName().length() > 0 && detailRowModel.getImageName().contains("/")) {
            final String fileName = AppConstants.getImageName(AppConstants.getFileNameCurrentDateTime());
            final String finalPath = AppConstants.getPrivatePathImageRoot(context) + fileName;

            // copyFile runs on this thread and returns only after the copy, so onCopied has
            // already changed the image name before the caller writes the row. If the copy fails
            // or the source is missing, the full path stays as the image name.
            copyFile(new File(detailRowModel.getImageName()), new File(finalPath), new CopyFileListener() {
                @Override
                public void onCopied(String path) {
                    detailRowModel.setImageName(fileName);
                }

                @Override
                public void onError(String message) {
                    AppConstants.logDebug("onError", "error => " + message);
                }
            });
        }
    }

    /**
     * Deletes the image file of the row at detailPos. It is called only from the delete
     * confirmation, where detailPos is a valid index.
     */
    private void deleteImage() {
        try {
            new File(model.getArrayList().get(detailPos).getImageUrl()).delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For an existing row, oriUrl is that row's current image URL. For a new row it stays empty,
     * so no entry matches it and every entry is deleted.
     */
    private void deleteCopiedImage() {
        String oriUrl = "";
        if (detailPos != -1) {
            oriUrl = model.getArrayList().get(detailPos).getImageUrl();
        }

        for (int i = 0; i < imgCopied.size(); i++) {
            if (!imgCopied.get(i).equalsIgnoreCase(oriUrl)) {
                try {
                    new File(imgCopied.get(i)).delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Sets the edit index and the edit copy, then adapts the title, the cancel or delete label and
     * the share button to add or edit mode. Rebinding the sheet to the new copy at the end makes
     * its fields show that row.
     */
    private void showBottomSheetDialog(int pos) {
        detailPos = pos;
        imgCopied.clear();
        if (detailPos != -1) {
            // Copies each field into a new entity so typing in the bound sheet cannot change the
            // list row before save. updateImage also relies on the list row keeping its original
            // image name to compare with.
            detailRowModel = new BookEntityModel();
            detailRowModel.setId(model.getArrayList().get(detailPos).getId());
            detailRowModel.setImageName(model.getArrayList().get(detailPos).getImageName());
            detailRowModel.setFilePath(model.getArrayList().get(detailPos).getFilePath());
            detailRowModel.setName(model.getArrayList().get(detailPos).getName());
            detailRowModel.setAuthor(model.getArrayList().get(detailPos).getAuthor());
            detailRowModel.setDesc(model.getArrayList().get(detailPos).getDesc());
            detailRowModel.setQuotes(model.getArrayList().get(detailPos).getQuotes());
            imgCopied.add(detailRowModel.getImageUrl());

            bindingBottomSheet.txtTitle.setText("Update Book");
            bindingBottomSheet.btnCancel.setText("Delete");
            bindingBottomSheet.fabShare.show();
        } else {
            detailRowModel = new BookEntityModel();
            // A new row gets its id here, before any insert, so the same object can be inserted
            // and then kept in the list.
            detailRowModel.setId(AppConstants.getUniqueId());

            bindingBottomSheet.txtTitle.setText("Add Book");
            bindingBottomSheet.btnCancel.setText("Cancel");
            bindingBottomSheet.fabShare.hide();
        }
        bindingBottomSheet.setEntityModel(detailRowModel);
        dialogBottomSheet.show();
    }

    //---------------------------------
    public void checkPermAndPickImage() {
        // Both storage permissions must be granted. Otherwise the request uses REQUEST_PERM_FILE, and
        // onPermissionsGranted resumes the image pick.
        if (isHasPermissions(context, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
            pickAndCropImage();
        } else {
            requestPermissions(context, getString(R.string.rationale_image), Constants.REQUEST_PERM_FILE, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }

    private void pickAndCropImage() {
        // The cropper is started on this fragment, so its result arrives in this fragment's
        // onActivityResult under CropImage's own request code. The requested output size is 600 by
        // 600.
        CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setRequestedSize(600, 600)
                .start(context, this);
    }

    public void checkPermAndPickFilePath() {
        if (isHasPermissions(context, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
            pickFilePath();
        } else {
            // REQUEST_PERM_FILE_PATH resumes the file pick once the permissions are granted.
            requestPermissions(context, getString(R.string.rationale_file), Constants.REQUEST_PERM_FILE_PATH, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }

    private void pickFilePath() {
        // Hidden files are left out of the picker. The chosen path comes back in onActivityResult
        // under REQUEST_PICK_FILE_PATH.
        new MaterialFilePicker()
                .withSupportFragment(this)
                .withRequestCode(Constants.REQUEST_PICK_FILE_PATH)
                .withHiddenFiles(false)
                .start();
    }

    //permissions manager
    //-----------------------
    private boolean isHasPermissions(Context context, String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private void requestPermissions(Context context, String rationale, int requestCode, String... perms) {
        EasyPermissions.requestPermissions(this, rationale, requestCode, perms);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Each request code resumes the action that asked for the permission. Other codes are
        // ignored.
        switch (requestCode) {
            case Constants.REQUEST_PERM_FILE:
                pickAndCropImage();
                break;
            case Constants.REQUEST_PERM_FILE_PATH:
                pickFilePath();
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // If the user chose not to be asked again, only the system settings screen can grant the
        // permission, so a dialog points there. Other denials simply leave the action undone.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                // The crop result's path is a full path containing '/', which is what makes
                // updateImage copy it into private storage on save. A cancelled crop leaves the
                // current image unchanged.
                detailRowModel.setImageName(result.getUri().getPath());
            }
        } else if (requestCode == Constants.REQUEST_PICK_FILE_PATH) {
            if (resultCode == Activity.RESULT_OK) {
                String filePath = null;
                try {
                    // The picker returns the chosen path under the "result_file_path" extra. A
                    // missing extra leaves filePath null, which leads to the retry toast below.
                    filePath = data.getStringExtra("result_file_path");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (filePath != null) {
                    detailRowModel.setFilePath(filePath);
                } else {
                    AppConstants.toastShort(context, "Something went wrong, please re-pick file.");
                }
            } else {
                AppConstants.toastShort(context, "Something went wrong, please re-pick file.");
            }
        }
    }


    //copy a file from source to destination
    private void copyFile(File source, File destination, CopyFileListener listener) {
        // A missing source returns with neither callback, so the caller's image name stays
        // unchanged.
        if (!source.exists()) {
            return;
        }

        FileChannel src = null;
        try {
            src = new FileInputStream(source).getChannel();
        } catch (FileNotFoundException e) {
            listener.onError(e.getMessage());
            e.printStackTrace();
        }
        FileChannel dst = null;
        try {
            dst = new FileOutputStream(destination).getChannel();
        } catch (FileNotFoundException e) {
            listener.onError(e.getMessage());
            e.printStackTrace();
        }
        // The whole file is copied from position 0 for src.size() bytes, and only then is onCopied
        // called with the destination's absolute path. Both channels are closed afterwards whether
        // or not the copy worked, and each failure reports its own onError.
        if (dst != null && src != null) {
            try {
                dst.transferFrom(src, 0, src.size());
                listener.onCopied(destination.getAbsolutePath());
            } catch (IOException e) {
                listener.onError(e.getMessage());
                e.printStackTrace();
            }
        }
        if (src != null) {
            try {
                src.close();
            } catch (IOException e) {
                listener.onError(e.getMessage());
                e.printStackTrace();
            }
        }
        if (dst != null) {
            try {
                dst.close();
            } catch (IOException e) {
                listener.onError(e.getMessage());
                e.printStackTrace();
            }
        }
    }

    //---------------------------------
    public void reFreshData() {
        // Public entry that reloads the grid from the database through the same background load
        // used on first fill.
        fillDataFromDB();
    }

    public void updateList(String text) {

    }

    @Override
    protected void callApi() {

    }

    @Override
    protected void setToolbar() {

    }

}

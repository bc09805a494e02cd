/*
 * Shows the friends stored in the app database in a RecyclerView, and adds, edits and deletes one
 * friend at a time in a bottom sheet. Rows are loaded in the background into the model's list,
 * which the adapter shares by reference. The sheet edits a working copy of the row at detailPos,
 * or a new row when detailPos is -1. Saving writes that copy to the database and puts it in the
 * shown list, which is then sorted by name. A picked image goes through a permission check, the
 * crop activity and onActivityResult, and is copied into private storage on save.
 * setupBottomSheetDialog must run before showBottomSheetDialog, because it creates the dialog and
 * its binding.
 */
package com.belraren.school.planner.appBase.view.friends;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belraren.school.planner.R;
import com.belraren.school.planner.appBase.adapter.FriendAdapter;
import com.belraren.school.planner.appBase.baseClass.BaseFragmentRecyclerBinding;
import com.belraren.school.planner.appBase.models.friends.FriendListModel;
import com.belraren.school.planner.appBase.roomsDB.AppDataBase;
import com.belraren.school.planner.appBase.roomsDB.friends.FriendEntityModel;
import com.belraren.school.planner.appBase.utils.AppConstants;
import com.belraren.school.planner.appBase.utils.BackgroundAsync;
import com.belraren.school.planner.appBase.utils.Constants;
import com.belraren.school.planner.appBase.utils.CopyFileListener;
import com.belraren.school.planner.appBase.utils.OnAsyncBackground;
import com.belraren.school.planner.appBase.utils.OnRecyclerItemClick;
import com.belraren.school.planner.appBase.utils.OnTwoButtonDialogClick;
import com.belraren.school.planner.appBase.utils.adBackScreenListener;
import com.belraren.school.planner.appBase.view.main.MainActivityDrawer;
import com.belraren.school.planner.appBase.view.peoples.PeoplePagerFragment;
import com.belraren.school.planner.databinding.BottomsheetDialogFriendBinding;
import com.belraren.school.planner.databinding.FragmentFriendListBinding;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class FriendListFragment extends BaseFragmentRecyclerBinding implements EasyPermissions.PermissionCallbacks,
        EasyPermissions.RationaleCallbacks {
    /**
     * List layout binding, created in setBinding; getViewBinding returns its root, so setBinding
     * has to run first.
     */
    private FragmentFriendListBinding binding;
    private BottomsheetDialogFriendBinding bindingBottomSheet;
    /**
     * Starts ten years before the value AppConstants.getCalendar gives, and keeps the last picked
     * birthday between openings of the date picker.
     */
    private Calendar calendar;
    private AppDataBase db;
    /**
     * Its list is handed to FriendAdapter itself, so every change is made in place with clear,
     * add, set or remove; assigning a new list would leave the adapter showing the old one.
     */
    private FriendListModel model;
    private BottomSheetDialog dialogBottomSheet;
    /**
     * Working copy bound to the bottom sheet; edits reach the shown list and the database only
     * when Save is pressed.
     */
    private FriendEntityModel detailRowModel;
    /**
     * Index in the model list of the row being edited, or -1 while adding; save, delete, close and
     * updateImage all branch on it.
     */
    private int detailPos = -1;
    /**
     * Image paths noted when the sheet opens; deleteCopiedImage removes the ones that differ from
     * the stored row's image.
     */
    private ArrayList<String> imgCopied = new ArrayList<>();

    public static FriendListFragment newInstance(ArrayList<String> data) {
        FriendListFragment fragment = new FriendListFragment();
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
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        // Besides the binding, this builds the model with an empty list and the no-data texts,
        // opens the database and sets the date picker's starting year.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_friend_list, container, false);
        model = new FriendListModel();
        model.setArrayList(new ArrayList<FriendEntityModel>());

        model.setNoDataIcon(R.drawable.tab_friend);
        model.setNoDataText(getString(R.string.noDataTitleFriend));
        model.setNoDataDetail(getString(R.string.noDataDescFriend));

        binding.setModel(model);
        db = AppDataBase.getAppDatabase(context);
        calendar = AppConstants.getCalendar();
        // The first birthday picker opens on a date ten years back, e.g. 2014 when the calendar
        // reads 2024.
        calendar.add(Calendar.YEAR, -10);
    }

    @Override
    protected void setOnClicks() {
        binding.fabAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.fabAdd) {
            showBottomSheetDialog(-1);
        }
    }

    @Override
    protected void fillData() {
        fillDataFromDB();
    }

    /**
     * The rows are read into a local list in the background; the shown list is cleared, refilled
     * and redrawn afterwards on the UI thread. A failed query leaves it empty, which then shows the
     * no-data view.
     */
    private void fillDataFromDB() {
        // Rows go into this local list on the background thread, so the adapter's list changes
        // only in onPostExecute on the UI thread.
        final List<FriendEntityModel> list = new ArrayList<>();
        new BackgroundAsync(context, true, "", new OnAsyncBackground() {

            @Override
            public void onPreExecute() {
            }

            @Override
            public void doInBackground() {
                try {
                    list.addAll(db.friendDao().getAll());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPostExecute() {
                model.getArrayList().clear();
                model.getArrayList().addAll(list);
                // Database order is kept here; sorting happens only after a save.
                notifyAdapter(false);
            }
        }).execute();
    }

    @Override
    protected void callApi() {
    }

    @Override
    protected void setToolbar() {
    }

    @Override
    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // Any tap opens the sheet for that position, whatever the click type.
        binding.recycler.setAdapter(new FriendAdapter(context, model.getArrayList(), new OnRecyclerItemClick() {

            @Override
            public void onClick(int position, int clickType) {
                showBottomSheetDialog(position);
            }

        }));
        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Scrolling down hides the add button and scrolling up shows it, e.g. dy = 12
                // hides it and dy = -5 brings it back; dy = 0 changes nothing.
                if (dy > 0 && binding.fabAdd.getVisibility() == View.VISIBLE) {
                    binding.fabAdd.setVisibility(View.GONE);
                } else if (dy < 0 && binding.fabAdd.getVisibility() != View.VISIBLE) {
                    binding.fabAdd.setVisibility(View.VISIBLE);
                }
            }

        });
    }

    /**
     * Sorts first, so the visibility check and the redraw see the final order.
     * notifyDataSetChanged is used because a sort can move every row. The adapter check covers
     * calls made before setRecycler.
     */
    private void notifyAdapter(boolean isSort) {
        if (isSort) {
            sortList();
        }
        setViewVisibility();
        if (binding.recycler.getAdapter() != null)
            binding.recycler.getAdapter().notifyDataSetChanged();
    }

    private void sortList() {
        // Compares lowercased names, so case doesn't decide the order: "bob" comes before "Carl".
        Collections.sort(model.getArrayList(), new Comparator<FriendEntityModel>() {
            public int compare(FriendEntityModel o1, FriendEntityModel o2) {
                return o1.getName().toLowerCase().compareTo(o2.getName().toLowerCase());
            }
        });
    }

    private void setViewVisibility() {
        // Exactly one of the list panel and the no-data panel is visible at a time.
        binding.linData.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(model.isListData() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initMethods() {
        setupBottomSheetDialog();
    }

    private void setupBottomSheetDialog() {
        // Built once and reused for every add and edit. Because it can't be cancelled by back or
        // by a tap outside, only the close, save and cancel/delete buttons dismiss it.
        dialogBottomSheet = new BottomSheetDialog(context, R.style.AppThemeBottomSheetDialogTheme);
        dialogBottomSheet.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogBottomSheet.setCancelable(false);
        dialogBottomSheet.setCanceledOnTouchOutside(false);

        bindingBottomSheet = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottomsheet_dialog_friend,
                null, false);
        dialogBottomSheet.setContentView(bindingBottomSheet.getRoot());

        bindingBottomSheet.imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermAndPickImage();
            }
        });

        dialogBottomSheet.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
                FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                // Opens fully expanded. Skipping the collapsed state makes a downward drag hide
                // the sheet instead of stopping at peek height.
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
                BottomSheetBehavior.from(bottomSheet).setHideable(true);
            }
        });

        bindingBottomSheet.linBirthDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePickerDialog();
            }
        });

        bindingBottomSheet.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Name, address and phone are trimmed before the check, so a name of only spaces
                // counts as empty and gets the toast.
                detailRowModel.setName(detailRowModel.getName().trim());
                detailRowModel.setAddress(detailRowModel.getAddress().trim());
                detailRowModel.setPhoneNo(detailRowModel.getPhoneNo().trim());

                if (detailRowModel.getName().length() > 0) {
                    // Runs before the write so the row stores the copied file's name, not the crop
                    // path; copyFile is synchronous, so onCopied has already updated the name when
                    // insert or update runs.
                    updateImage();
                    if (detailPos == -1) {
                        try {
                            // A failed insert is only logged, and the row is still added to the
                            // shown list.
                            db.friendDao().insert(detailRowModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        model.getArrayList().add(detailRowModel);
                    } else {
                        try {
                            db.friendDao().update(detailRowModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Replaces the shown row at detailPos with the edited copy; the id was
                        // kept, so update targets the same database row.
                        model.getArrayList().set(detailPos, detailRowModel);
                    }
                    // Sorting puts a new or renamed friend in name order.
                    notifyAdapter(true);
                    try {
                        dialogBottomSheet.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The callback is empty, so nothing runs here after the call.
                    MainActivityDrawer.BackPressedAd(new adBackScreenListener() {
                        @Override
                        public void BackScreen() {
                        }
                    });
                } else {
                    AppConstants.toastShort(context, "Please enter friend's name.");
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
                // Leaving without saving removes the images copied for this session, but keeps the
                // one the stored row uses.
                deleteCopiedImage();
            }
        });

        bindingBottomSheet.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While editing, this button is labelled Delete and asks for confirmation first.
                // While adding it only closes the sheet.
                if (detailPos != -1) {
                    String message = getString(R.string.delete_msg);
                    message += "<br /> <b>This Friend</b>";
                    AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), message, true, true,
                            getString(R.string.delete), getString(R.string.cancel), new OnTwoButtonDialogClick() {

                                @Override
                                public void onOk() {
                                    // Runs before remove because it reads the image URL of the row
                                    // still at detailPos.
                                    deleteImage();
                                    try {
                                        dialogBottomSheet.dismiss();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    try {
                                        db.friendDao().delete(detailRowModel);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Removal by index keeps the other rows in order, so no sort
                                    // is needed.
                                    model.getArrayList().remove(detailPos);
                                    notifyAdapter(false);
                                }

                                @Override
                                public void onCancel() {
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
                String message = getString(R.string.delete_msg) + "<br /> <b>This Image</b>";
                AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), message, true, true,
                        getString(R.string.delete), getString(R.string.cancel), new OnTwoButtonDialogClick() {

                            @Override
                            public void onOk() {
                                // Clears the image on the working copy only. On save, updateImage
                                // sees the name differs from the stored one and deletes the old
                                // file.
                                detailRowModel.setImageName("");
                            }

                            @Override
                            public void onCancel() {
                            }

                        });
            }
        });
    }

    /**
     * For a new friend there is no stored row, so no listed path is spared. Names are compared
     * ignoring case.
     */
    private void deleteCopiedImage() {
        String currentImg = "";
        if (detailPos != -1) {
            currentImg = model.getArrayList().get(detailPos).getImageUrl();
        }
        for (int i = 0; i < imgCopied.size(); i++) {
            if (!imgCopied.get(i).equalsIgnoreCase(currentImg)) {
                try {
                    new File(imgCopied.get(i)).delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void updateImage() {
        // When editing, an image name that differs from the stored row's means the stored image
        // was replaced or cleared, so its file is deleted.
        if (detailPos != -1 && !detailRowModel.getImageName().equalsIgnoreCase(
                model.getArrayList().get(detailPos).getImageName())) {
            try {
                new File(model.getArrayList().get(detailPos).getImageUrl()).delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A name containing "/" is a full path from the crop activity, not a bare stored file
        // name. It is copied into the private image folder under a new name, and only that name is
        // kept. A name without "/" is left as it is.
        if (detailRowModel.getImageName().length() > 0 && detailRowModel.getImageName().contains("/")) {
            final String fileName = AppConstants.getImageName(AppConstants.getFileNameCurrentDateTime());
            String newPath = AppConstants.getPrivatePathImageRoot(context);
            // The root path and file name are joined directly, so the root has to end with a
            // separator.
            copyFile(new File(detailRowModel.getImageName()), new File(newPath + fileName),
                    new CopyFileListener() {

                        @Override
                        public void onCopied(String path) {
                            detailRowModel.setImageName(fileName);
                        }

                        @Override
                        public void onError(String error) {
                            // On failure the image name keeps the crop path.
                            AppConstants.logDebug("onError", "error => " + error);
                        }

                    });
        }
    }

    /**
     * Only valid while detailPos points at a real row.
     */
    private void deleteImage() {
        try {
            new File(model.getArrayList().get(detailPos).getImageUrl()).delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When editing, the row's fields are copied one by one into a new entity, so typing in the
     * sheet leaves the shown row unchanged until saved. A new friend gets a fresh unique id.
     * imgCopied is reset on each opening.
     */
    private void showBottomSheetDialog(int pos) {
        detailPos = pos;
        imgCopied.clear();
        if (detailPos != -1) {
            detailRowModel = new FriendEntityModel();
            detailRowModel.setId(model.getArrayList().get(detailPos).getId());
            detailRowModel.setName(model.getArrayList().get(detailPos).getName());
            detailRowModel.setImageName(model.getArrayList().get(detailPos).getImageName());
            detailRowModel.setAddress(model.getArrayList().get(detailPos).getAddress());
            detailRowModel.setPhoneNo(model.getArrayList().get(detailPos).getPhoneNo());
            detailRowModel.setBirthDateInMillis(model.getArrayList().get(detailPos).getBirthDateInMillis());

            // Notes the row's current image so deleteCopiedImage can leave it in place.
            imgCopied.add(detailRowModel.getImageUrl());

            bindingBottomSheet.txtTitle.setText("Update Friend");
            bindingBottomSheet.btnCancel.setText("Delete");
        } else {
            detailRowModel = new FriendEntityModel();
            detailRowModel.setId(AppConstants.getUniqueId());

            bindingBottomSheet.txtTitle.setText("Add Friend");
            bindingBottomSheet.btnCancel.setText("Cancel");
        }
        bindingBottomSheet.setEntityModel(detailRowModel);
        dialogBottomSheet.show();
    }

    /**
     * Needs both storage permissions. When either is missing, the request goes through
     * EasyPermissions and the picker opens from onPermissionsGranted.
     */
    public void checkPermAndPickImage() {
        if (isHasPermissions(context, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            pickAndCropImage();
        } else {
            // REQUEST_PERM_FILE must match the check in onPermissionsGranted, or the picker will
            // not open after the grant.
            requestPermissions(context, getString(R.string.rationale_image),
                    Constants.REQUEST_PERM_FILE, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void pickAndCropImage() {
        // Opens the crop screen with guidelines and a 600 by 600 requested size. The result comes
        // back to this fragment's onActivityResult.
        CropImage.activity().setGuidelines(CropImageView.Guidelines.ON).setRequestedSize(600, 600).start(context,
                this);
    }

    private boolean isHasPermissions(Context mContext, String... perms) {
        return EasyPermissions.hasPermissions(mContext, perms);
    }

    private void requestPermissions(Context mContext, String rationale, int reqPermission, String... perms) {
        EasyPermissions.requestPermissions(this, rationale, reqPermission, perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into onPermissionsGranted or onPermissionsDenied on
        // this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == Constants.REQUEST_PERM_FILE) {
            pickAndCropImage();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial leads to the app settings dialog. After any other denial the
        // user can tap the image again to be asked once more.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // crop image activity result
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = result.getUri();
                // Stores the cropped file's full path on the working copy. It is copied only on
                // save; a cancelled crop changes nothing.
                detailRowModel.setImageName(resultUri.getPath());
            }
        }
    }

    /**
     * Copies synchronously on the caller's thread. A missing source returns without calling the
     * listener. Each channel is opened on its own, and each failure is reported; the transfer runs
     * only when both are open. Close errors are reported too, so onError can follow onCopied.
     */
    private void copyFile(File src, File dst, CopyFileListener listener) {
        if (!src.exists()) {
            return;
        }
        FileChannel inC = null;
        try {
            inC = new FileInputStream(src).getChannel();
        } catch (FileNotFoundException e) {
            listener.onError(e.getMessage());
            e.printStackTrace();
        }

        FileChannel outC = null;
        try {
            outC = new FileOutputStream(dst).getChannel();
        } catch (FileNotFoundException e) {
            listener.onError(e.getMessage());
            e.printStackTrace();
        }
        if (inC != null && outC != null)
            try {
                // Copies inC.size() bytes from the start of the source to position 0 of the new
                // file.
                outC.transferFrom(inC, 0, inC.size());
                listener.onCopied(dst.getAbsolutePath());
            } catch (IOException e) {
                listener.onError(e.getMessage());
                e.printStackTrace();
            }
        if (inC != null)
            try {
                inC.close();
            } catch (IOException e) {
                listener.onError(e.getMessage());
                e.printStackTrace();
            }
        if (outC != null)
            try {
                outC.close();
            } catch (IOException e) {
                listener.onError(e.getMessage());
                e.printStackTrace();
            }
    }

    private void showDatePickerDialog() {
        // Opens on the shared calendar's date: ten years back the first time, then the last picked
        // birthday.
        DatePickerDialog dpd = new DatePickerDialog(context, R.style.AppThemeDialogActionBar, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Only year, month and day are set, so the stored millis keep the calendar's time
                // of day.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                detailRowModel.setBirthDateInMillis(calendar.getTimeInMillis());
            }

        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        // No date after today can be picked.
        dpd.getDatePicker().setMaxDate(System.currentTimeMillis());
        try {
            dpd.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateList(String query) {
    }

    /**
     * Public entry point that reloads the list from the database.
     */
    public void reFreshData() {
        fillDataFromDB();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Reloads only when the parent pager has flagged friend changes, then clears the flag
            // so the next showing doesn't reload again.
            if (getParentFragment() instanceof PeoplePagerFragment) {
                if (((PeoplePagerFragment) getParentFragment()).isUpdateFriend()) {
                    fillDataFromDB();
                    ((PeoplePagerFragment) getParentFragment()).setUpdateFriend(false);
                    Log.i("updated", "setUserVisibleHint: friend");
                }
            }

        }
    }

    public FragmentFriendListBinding getBinding() {
        return binding;
    }

    /**
     * A null binding is ignored.
     */
    public void reFillData(FragmentFriendListBinding bindingObj) {
        if (bindingObj != null) {
            reFillDataFromDB(bindingObj);
        }
    }

    /**
     * Works on a binding passed in by the caller rather than this fragment's own. The rows are
     * read into a local list in the background and replace the shown ones on the UI thread.
     */
    private void reFillDataFromDB(final FragmentFriendListBinding bindingObj) {
        final List<FriendEntityModel> list = new ArrayList<>();
        new BackgroundAsync(context, true, "", new OnAsyncBackground() {

            @Override
            public void onPreExecute() {
            }

            @Override
            public void doInBackground() {
                try {
                    list.addAll(db.friendDao().getAll());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPostExecute() {
                // Changes the model list of the binding passed in, so the update shows in that
                // binding's own recycler.
                bindingObj.getModel().getArrayList().clear();
                bindingObj.getModel().getArrayList().addAll(list);
                notifyAdapter(bindingObj);
            }
        }).execute();
    }

    /**
     * Unlike notifyAdapter(boolean), this never sorts; rows keep database order.
     */
    private void notifyAdapter(FragmentFriendListBinding bindingObj) {
        setViewVisibility(bindingObj);
        if (bindingObj.recycler.getAdapter() != null) {
            bindingObj.recycler.getAdapter().notifyDataSetChanged();
        }
    }

    private void setViewVisibility(FragmentFriendListBinding bindingObj) {
        // Same one-panel rule as setViewVisibility(), applied to the passed binding's model.
        bindingObj.linData.setVisibility(bindingObj.getModel().isListData() ? View.VISIBLE : View.GONE);
        bindingObj.linNoData.setVisibility(bindingObj.getModel().isListData() ? View.GONE : View.VISIBLE);
    }
}

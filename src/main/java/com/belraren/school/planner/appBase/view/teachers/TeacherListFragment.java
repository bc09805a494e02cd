/*
 * Shows the teachers stored in the app's local database as a recycler list and lets the user add,
 * edit or delete one through a bottom-sheet form. Rows are loaded off the main thread into the
 * model's list, which is the same list object the TeacherAdapter holds, so every change is made in
 * place and followed by a full adapter refresh. Tapping the add button or a row opens the form on
 * detailRowModel, a working copy of the teacher. Saving validates it, finds or creates its lesson,
 * copies any newly cropped image into private storage, then inserts or updates the row, re-sorts
 * and refreshes. Picking an image first checks storage permission, then runs the cropper, and
 * onActivityResult writes the cropped file's path into the image name for the save step to pick
 * up.
 */
package com.belraren.school.planner.appBase.view.teachers;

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
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belraren.school.planner.R;
import com.belraren.school.planner.appBase.adapter.TeacherAdapter;
import com.belraren.school.planner.appBase.baseClass.BaseFragmentRecyclerBinding;
import com.belraren.school.planner.appBase.models.teachers.TeacherListModel;
import com.belraren.school.planner.appBase.roomsDB.AppDataBase;
import com.belraren.school.planner.appBase.roomsDB.lesson.LessonEntityModel;
import com.belraren.school.planner.appBase.roomsDB.teacher.TeacherRowModel;
import com.belraren.school.planner.appBase.utils.AppConstants;
import com.belraren.school.planner.appBase.utils.BackgroundAsync;
import com.belraren.school.planner.appBase.utils.Constants;
import com.belraren.school.planner.appBase.utils.CopyFileListener;
import com.belraren.school.planner.appBase.utils.OnAsyncBackground;
import com.belraren.school.planner.appBase.utils.OnLessonDialogClick;
import com.belraren.school.planner.appBase.utils.OnRecyclerItemClick;
import com.belraren.school.planner.appBase.utils.OnTwoButtonDialogClick;
import com.belraren.school.planner.appBase.utils.adBackScreenListener;
import com.belraren.school.planner.appBase.view.main.MainActivityDrawer;
import com.belraren.school.planner.appBase.view.peoples.PeoplePagerFragment;
import com.belraren.school.planner.databinding.BottomsheetDialogTeacherBinding;
import com.belraren.school.planner.databinding.FragmentTeacherListBinding;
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

public class TeacherListFragment extends BaseFragmentRecyclerBinding implements
        EasyPermissions.PermissionCallbacks,
        EasyPermissions.RationaleCallbacks {

    private FragmentTeacherListBinding binding;
    private BottomsheetDialogTeacherBinding bindingBottomSheet;
    private TeacherListModel model;
    private AppDataBase db;
    private BottomSheetDialog dialogBottomSheet;
    /**
     * Working copy that the form edits. For an existing teacher its fields are copied from the
     * list entry, so edits reach the list only when Save replaces that entry.
     */
    private TeacherRowModel detailRowModel;
    /**
     * Index of the row being edited in the model's list. -1 means the form is adding a new
     * teacher, and several handlers branch on that.
     */
    private int detailPos = -1;
    private LessonEntityModel lessonEntityModel;
    /**
     * Trimmed lesson text read from the lesson field when Save is pressed.
     */
    private String lesson;
    /**
     * Image paths recorded while the form is open. deleteCopiedImage removes every entry except
     * the saved row's own image url.
     */
    private ArrayList<String> imgCopied = new ArrayList<>();
    /**
     * Shared date for the birthday picker. It starts 20 years before the current date, and each
     * pick is written back into it, so the picker reopens at the last chosen date.
     */
    private Calendar calendar;

    public TeacherListFragment() {
        // Required empty public constructor
    }

    /**
     * The list argument is not read, and the arguments bundle is left empty.
     */
    public static TeacherListFragment newInstance(ArrayList<String> listEmpty) {
        TeacherListFragment fragment = new TeacherListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        // Creates the model with an empty list and the no-data icon and texts. The model and db
        // set here are read by setRecycler, the form setup and both loaders, so this must run
        // before them.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_teacher_list, container, false);
        model = new TeacherListModel();
        model.setArrayList(new ArrayList<>());
        model.setNoDataIcon(R.drawable.tab_teacher);
        model.setNoDataText(getString(R.string.noDataTitleTeacher));
        model.setNoDataDetail(getString(R.string.noDataDescTeacher));
        binding.setModel(model);

        db = AppDataBase.getAppDatabase(context);

        calendar = AppConstants.getCalendar();
        // Moves the picker's starting point back 20 years from the date AppConstants.getCalendar
        // returns.
        calendar.add(Calendar.YEAR, -20);
    }

    @Override
    protected void setOnClicks() {
        binding.fabAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Passing -1 opens the form in add mode.
        if (view.getId() == R.id.fabAdd)
            showBottomSheetDialog(-1);
    }

    @Override
    protected void fillData() {
        fillDataFromDB();
    }

    private void fillDataFromDB() {
        // The rows are read into a local list in doInBackground and moved into the shown list in
        // onPostExecute. That list is the same object the adapter holds, so it is mutated in place
        // on the main thread and never replaced.
        final List<TeacherRowModel> list = new ArrayList<>();
        new BackgroundAsync(context, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public void doInBackground() {
                try {
                    list.addAll(db.teacherDao().getAll());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPostExecute() {
                model.getArrayList().clear();
                model.getArrayList().addAll(list);
                notifyAdapter(false);
            }
        }).execute();

    }

    @Override
    protected void setRecycler() {
        binding.recycler
                .setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives the model's list object itself, and notifyAdapter relies on that
        // shared reference. A row click passes its position, which becomes detailPos.
        binding.recycler.setAdapter(new TeacherAdapter(context, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int clickType) {
                showBottomSheetDialog(position);
            }
        }));
        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy (scrolling down) hides the add button and a negative dy shows it
                // again. A zero dy leaves it unchanged.
                if (dy > 0) {
                    // Scroll Down
                    if (binding.fabAdd.getVisibility() == View.VISIBLE) {
                        binding.fabAdd.setVisibility(View.GONE);
                    }
                } else if (dy < 0) {
                    // Scroll Up
                    if (binding.fabAdd.getVisibility() != View.VISIBLE) {
                        binding.fabAdd.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * isSort is true after local edits, because new rows are appended at the end. Database loads
     * pass false and keep the order the DAO returned.
     */
    private void notifyAdapter(boolean isSort) {
        if (isSort)
            sortList();

        setViewVisibility();
        if (binding.recycler.getAdapter() != null)
            binding.recycler.getAdapter().notifyDataSetChanged();
    }

    private void sortList() {
        Collections.sort(model.getArrayList(), new Comparator<TeacherRowModel>() {
            @Override
            public int compare(TeacherRowModel o1, TeacherRowModel o2) {
                // Compares lower-cased names, so the order ignores case. For example "alice" sorts
                // before "Bob" because "alice" < "bob".
                return o1.getEntityModel().getName().toLowerCase().compareTo(o2.getEntityModel().getName().toLowerCase());
            }
        });
    }

    private void setViewVisibility() {
        // linData and linNoData are always set opposite to each other from model.isListData().
        binding.linData.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(model.isListData() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void callApi() {

    }

    @Override
    protected void initMethods() {
        setupBottomSheetDialog();
    }

    private void setupBottomSheetDialog() {
        dialogBottomSheet = new BottomSheetDialog(context, R.style.AppThemeBottomSheetDialogTheme);
        dialogBottomSheet.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Back and outside touches cannot close the sheet, so it closes only through the buttons,
        // which handle image cleanup and deletes.
        dialogBottomSheet.setCancelable(false);
        dialogBottomSheet.setCanceledOnTouchOutside(false);

        bindingBottomSheet = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottomsheet_dialog_teacher, null, false);
        dialogBottomSheet.setContentView(bindingBottomSheet.getRoot());

        //adapter form suggestions in editText
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, model.getListLesson());
        bindingBottomSheet.etLesson.setAdapter(adapter);

        bindingBottomSheet.imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkPermAndPickImage();
            }
        });

        dialogBottomSheet.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog d = (BottomSheetDialog) dialogInterface;

                FrameLayout bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                // Opens the sheet fully expanded. With skipCollapsed and hideable, dragging it
                // down hides it instead of stopping at a half height.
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
            public void onClick(View view) {
                // Trimming happens before the checks, so a name or lesson made only of spaces
                // fails validation.
                detailRowModel.getEntityModel().setName(detailRowModel.getEntityModel().getName().trim());
                detailRowModel.getEntityModel().setAddress(detailRowModel.getEntityModel().getAddress().trim());
                detailRowModel.getEntityModel().setPhoneNo(detailRowModel.getEntityModel().getPhoneNo().trim());
                lesson = bindingBottomSheet.etLesson.getText().toString().trim();
                if (detailRowModel.getEntityModel().getName().length() <= 0) {
                    AppConstants.toastShort(context, "Please enter teacher's name.");
                    bindingBottomSheet.etTeacher.requestFocus();
                } else if (lesson.length() <= 0) {
                    AppConstants.toastShort(context, "Please enter teacher's lesson.");
                    bindingBottomSheet.etLesson.requestFocus();
                } else {
                    // copyFile runs synchronously, so a new image name is already set on
                    // detailRowModel before the insert or update below stores the entity.
                    updateImage();
                    // The list check is case-sensitive, but an existing lesson is fetched by its
                    // lower-cased name. For example "Math" found in the list is looked up as
                    // "math".
                    if (!model.getListLesson().contains(lesson)) {
                        //new lesson argument

                        lessonEntityModel = new LessonEntityModel(AppConstants.getUniqueId(), Constants.LESSON_TYPE_CUSTOM, lesson, false);
                        try {
                            db.lessonDao().insert(lessonEntityModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        model.getListLesson().add(lesson);
                        detailRowModel.setLessonEntityModel(lessonEntityModel);
                    } else {
                        lessonEntityModel = db.lessonDao().getDetailBy(lesson.toLowerCase());
                        detailRowModel.setLessonEntityModel(lessonEntityModel);
                        //no need to add in lesson DB
                    }

                    // The teacher entity stores only the lesson id. The lesson entity itself is
                    // attached to the row model for display.
                    detailRowModel.getEntityModel().setLessonId(lessonEntityModel.getId());

                    // Add mode inserts the entity and appends the row. Edit mode updates it and
                    // replaces the entry at the same index, before the sort below reorders the
                    // list.
                    if (detailPos == -1) {
                        try {
                            db.teacherDao().insert(detailRowModel.getEntityModel());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        model.getArrayList().add(detailRowModel);
                    } else {
                        try {
                            db.teacherDao().update(detailRowModel.getEntityModel());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        model.getArrayList().set(detailPos, detailRowModel);
                    }
                    notifyAdapter(true);

                    try {
                        dialogBottomSheet.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Calls MainActivityDrawer.BackPressedAd with an empty callback, so nothing
                    // here runs after it.
                    MainActivityDrawer.BackPressedAd(new adBackScreenListener() {
                        @Override
                        public void BackScreen() {
                        }
                    });
                }
            }
        });

        bindingBottomSheet.fabClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    dialogBottomSheet.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Closing discards the form's changes. Any recorded image path other than the
                // saved row's is deleted.
                deleteCopiedImage();
            }
        });

        bindingBottomSheet.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In edit mode this button is labelled Delete, so it asks for confirmation. In add
                // mode it only closes the form.
                if (detailPos != -1) {
                    String msg = getString(R.string.delete_msg) + "<br /> <b>This Teacher</b>";
                    AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), msg, true, true, getString(R.string.delete), getString(R.string.cancel), new OnTwoButtonDialogClick() {
                        @Override
                        public void onOk() {
                            // Reads the saved row at detailPos, so it must run before the
                            // remove(detailPos) below drops that entry.
                            deleteImage();
                            try {
                                dialogBottomSheet.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                // The entity passed here is the working copy, but it carries the
                                // saved row's id because showBottomSheetDialog copied it.
                                db.teacherDao().delete(detailRowModel.getEntityModel());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Removes by index, using the position the form was opened with.
                            model.getArrayList().remove(detailPos);
                            notifyAdapter(true);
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

        bindingBottomSheet.imgLessonPicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstants.showLessonPicker(context, model.getListLesson(), new OnLessonDialogClick() {
                    @Override
                    public void onOk(String lessonName) {
                        // Only the text field is filled here. The lesson is resolved against the
                        // database when Save is pressed.
                        bindingBottomSheet.etLesson.setText(lessonName);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        });

        bindingBottomSheet.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String msg = getString(R.string.delete_msg) + "<br /> <b>This Image</b>";
                AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), msg, true, true, getString(R.string.delete), getString(R.string.cancel), new OnTwoButtonDialogClick() {
                    @Override
                    public void onOk() {
                        // Clears the name on the working copy only. On Save, updateImage sees that
                        // it differs from the saved name and deletes the old file, then skips
                        // copying because the name is empty.
                        detailRowModel.getEntityModel().setImageName("");
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        });
    }

    /**
     * Deletes each recorded path except the saved row's image url, which is kept as the old path.
     * In add mode that old path is empty, so every recorded path is deleted.
     */
    private void deleteCopiedImage() {
        String oldPath = "";
        if (detailPos != -1) {
            oldPath = model.getArrayList().get(detailPos).getEntityModel().getImageUrl();
        }
        for (int i = 0; i < imgCopied.size(); i++) {
            if (!imgCopied.get(i).equalsIgnoreCase(oldPath)) {
                try {
                    File file = new File(imgCopied.get(i));
                    file.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void updateImage() {
        // The old file is deleted only when the image name in the dialog differs from the saved
        // row's. This must run before the save handler replaces the list entry, because the
        // comparison reads the saved row at detailPos.
        if (detailPos != -1 && !detailRowModel.getEntityModel().getImageName().equalsIgnoreCase(model.getArrayList().get(detailPos).getEntityModel().getImageName())) {
            try {
                File file = new File(model.getArrayList().get(detailPos).getEntityModel().getImageUrl());
                file.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A name containing "/" is a full path stored by onActivityResult, while saved names are
        // bare file names. For example a path such as /cache/crop.jpg is copied into the private
        // image folder under a new time-based name, and that name replaces the path.
        if (detailRowModel.getEntityModel().getImageName().length() > 0 && detailRowModel.getEntityModel().getImageName().contains("/")) {
            String fileName = AppConstants.getImageName(AppConstants.getFileNameCurrentDateTime());
            String finalPath = AppConstants.getPrivatePathImageRoot(context);
            copyFile(new File(detailRowModel.getEntityModel().getImageName()), new File(finalPath + fileName), new CopyFileListener() {
                @Override
                public void onCopied(String destinationPath) {
                    // Fires inside copyFile on the same thread, so the name is updated before
                    // updateImage returns.
                    detailRowModel.getEntityModel().setImageName(fileName);
                }

                @Override
                public void onError(String msg) {
                    AppConstants.logDebug("onError", "error => " + msg);
                }
            });
        }
    }

    /**
     * Deletes the file of the saved row at detailPos. It is only reached from the Delete
     * confirmation, which exists only in edit mode.
     */
    private void deleteImage() {
        try {
            File file = new File(model.getArrayList().get(detailPos).getEntityModel().getImageUrl());
            file.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showBottomSheetDialog(int position) {
        // detailPos is set first, because every later branch and the Save, Delete and close
        // handlers read it.
        detailPos = position;
        imgCopied.clear();
        if (detailPos != -1) {
            detailRowModel = new TeacherRowModel();
            // Copies each field into a new row model so that edits do not touch the list entry
            // until Save. The lesson entity on the next line is shared by reference rather than
            // copied.
            detailRowModel.getEntityModel().setId(model.getArrayList().get(detailPos).getEntityModel().getId());
            detailRowModel.getEntityModel().setLessonId(model.getArrayList().get(detailPos).getEntityModel().getLessonId());
            detailRowModel.getEntityModel().setName(model.getArrayList().get(detailPos).getEntityModel().getName());
            detailRowModel.getEntityModel().setImageName(model.getArrayList().get(detailPos).getEntityModel().getImageName());
            detailRowModel.getEntityModel().setAddress(model.getArrayList().get(detailPos).getEntityModel().getAddress());
            detailRowModel.getEntityModel().setPhoneNo(model.getArrayList().get(detailPos).getEntityModel().getPhoneNo());
            detailRowModel.getEntityModel().setBirthDateInMillis(model.getArrayList().get(detailPos).getEntityModel().getBirthDateInMillis());

            detailRowModel.setLessonEntityModel(model.getArrayList().get(detailPos).getLessonEntityModel());

            // Records the saved image url so that deleteCopiedImage keeps it when the form is
            // closed.
            imgCopied.add(detailRowModel.getEntityModel().getImageUrl());
            bindingBottomSheet.txtTitle.setText("Update Teacher");
            bindingBottomSheet.btnCancel.setText("Delete");

        } else {
            detailRowModel = new TeacherRowModel();
            // A new teacher gets its id here, before it is ever inserted.
            detailRowModel.getEntityModel().setId(AppConstants.getUniqueId());
            bindingBottomSheet.txtTitle.setText("Add Teacher");
            bindingBottomSheet.btnCancel.setText("Cancel");
        }

        //change arraylist on dialog from db
        model.getListLesson().clear();
        try {
            model.getListLesson().addAll(db.lessonDao().getAllName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Any exception while reading the lesson name is caught, so the form still opens with
            // an empty lesson field.
            bindingBottomSheet.etLesson.setText(detailRowModel.getLessonEntityModel().getName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Save reads name, address and phone from detailRowModel, while the lesson is read
        // directly from etLesson.
        bindingBottomSheet.setRowModel(detailRowModel);

        dialogBottomSheet.show();
    }

    public void checkPermAndPickImage() {
        // Both storage permissions must be granted before the cropper is started. Otherwise they
        // are requested with REQUEST_PERM_FILE.
        if (isHasPermissions(context, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
            pickAndCropImage();
        } else {
            requestPermissions(context, getString(R.string.rationale_image), Constants.REQUEST_PERM_FILE,
                    "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }

    private void pickAndCropImage() {
        // Requests a 600×600 crop with guidelines shown. The result comes back to this fragment's
        // onActivityResult.
        CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setRequestedSize(600, 600)
                .start(context, this);
    }

    private boolean isHasPermissions(Context context, String... permissions) {
        return EasyPermissions.hasPermissions(context, permissions);
    }

    private void requestPermissions(Context context, String rationale, int requestCode, String... permissions) {
        EasyPermissions.requestPermissions(
                this, rationale,
                requestCode, permissions);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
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
        // After the storage permissions are granted, image picking continues where it stopped.
        if (requestCode == Constants.REQUEST_PERM_FILE) {
            pickAndCropImage();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The settings dialog is shown only when a permission is permanently denied. Otherwise
        // nothing happens until the user taps the image button again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            // A cancelled crop leaves the image name unchanged. On success the absolute path is
            // stored, and its "/" later tells updateImage that the file still needs copying.
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = result.getUri();
                detailRowModel.getEntityModel().setImageName(resultUri.getPath());
            }
        }
    }

    /**
     * Returns without calling the listener when the source is missing. Each open, transfer or
     * close failure reports onError, so one call can report several errors, and onCopied fires
     * only after transferFrom succeeds.
     */
    private void copyFile(File sourceFile, File destFile, CopyFileListener listener) {
        if (!sourceFile.exists()) {
            return;
        }
        FileChannel source = null;
        FileChannel destination = null;
        try {
            source = new FileInputStream(sourceFile).getChannel();
        } catch (FileNotFoundException e) {
            listener.onError(e.getMessage());
            e.printStackTrace();
        }
        try {
            destination = new FileOutputStream(destFile).getChannel();
        } catch (FileNotFoundException e) {
            listener.onError(e.getMessage());
            e.printStackTrace();
        }
        // The transfer runs only if both channels opened. Whichever channel did open is still
        // closed below.
        if (destination != null && source != null) {
            try {
                destination.transferFrom(source, 0, source.size());
                listener.onCopied(destFile.getAbsolutePath());
            } catch (IOException e) {
                listener.onError(e.getMessage());
                e.printStackTrace();
            }
        }
        if (source != null) {
            try {
                source.close();
            } catch (IOException e) {
                listener.onError(e.getMessage());
                e.printStackTrace();
            }
        }
        if (destination != null) {
            try {
                destination.close();
            } catch (IOException e) {
                listener.onError(e.getMessage());
                e.printStackTrace();
            }
        }
    }

    private void showDatePickerDialog() {
        // Only year, month and day are replaced, so the time of day stays whatever the shared
        // calendar already holds.
        DatePickerDialog simpleDatePickerDialog = new DatePickerDialog(context, R.style.AppThemeDialogActionBar, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                detailRowModel.getEntityModel().setBirthDateInMillis(calendar.getTimeInMillis());
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Caps the picker at the current moment so that a future birth date cannot be chosen.
        simpleDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        try {
            simpleDatePickerDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateList(String searchText) {

    }

    /**
     * Public entry point that reloads the list from the database with the same steps as
     * fillDataFromDB.
     */
    public void reFreshData() {
        fillDataFromDB();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the page becomes visible inside a PeoplePagerFragment whose update flag is set, the
        // list is reloaded and the flag is cleared, so the reload happens once per flag.
        if (isVisibleToUser){
            if (getParentFragment() instanceof PeoplePagerFragment && ((PeoplePagerFragment) getParentFragment()).isUpdateTeacher()){
                fillDataFromDB();
                ((PeoplePagerFragment) getParentFragment()).setUpdateTeacher(false);
                Log.i("updated", "setUserVisibleHint: teacher");
            }
        }
    }


    public FragmentTeacherListBinding getBinding() {
        return binding;
    }

    /**
     * Reloads into the given binding's model, for example one obtained from getBinding. A null
     * binding is skipped.
     */
    public void reFillData(FragmentTeacherListBinding binding) {
        if (binding != null)
            reFillDataFromDB(binding);
    }

    /**
     * Works like fillDataFromDB, but clears and fills the list of the passed binding's model and
     * refreshes that binding's adapter. It still uses this fragment's db and context.
     */
    private void reFillDataFromDB(FragmentTeacherListBinding bindingObj) {
        final List<TeacherRowModel> list = new ArrayList<>();
        new BackgroundAsync(context, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public void doInBackground() {
                try {
                    list.addAll(db.teacherDao().getAll());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPostExecute() {
                bindingObj.getModel().getArrayList().clear();
                bindingObj.getModel().getArrayList().addAll(list);
                notifyAdapter(bindingObj);
            }
        }).execute();

    }

    /**
     * Refreshes without sorting, applied to the given binding rather than this fragment's own.
     */
    private void notifyAdapter(FragmentTeacherListBinding binding) {
        setViewVisibility(binding);
        if (binding.recycler.getAdapter() != null)
            binding.recycler.getAdapter().notifyDataSetChanged();
    }

    private void setViewVisibility(FragmentTeacherListBinding binding) {
        binding.linData.setVisibility(binding.getModel().isListData() ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(binding.getModel().isListData() ? View.GONE : View.VISIBLE);
    }
}

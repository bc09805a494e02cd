/*
 * Shows the homework saved for one day, lets the user step or pick between days, filter the list,
 * and add, edit, delete or share one entry with attached images in a bottom sheet. Rows are read
 * from the Room database in fillDataFromDB and copied into the list that the model and the
 * recycler adapter share. showBottomSheetDialog sets detailPos and detailRowModel, and the sheet's
 * save, delete, share and image handlers all read that pair. setupBottomSheetDialog, reached from
 * initMethods, creates the image lists and the sheet binding, so it has to run before
 * showBottomSheetDialog. Images picked and cropped are first held as outside paths and are copied
 * into private storage only on save.
 */
package com.belraren.school.planner.appBase.view.homework;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belraren.school.planner.R;
import com.belraren.school.planner.appBase.adapter.HomeworkAdapter;
import com.belraren.school.planner.appBase.adapter.HomeworkImageAdapter;
import com.belraren.school.planner.appBase.baseClass.BaseFragmentRecyclerBinding;
import com.belraren.school.planner.appBase.models.homework.HomeworkListModel;
import com.belraren.school.planner.appBase.roomsDB.AppDataBase;
import com.belraren.school.planner.appBase.roomsDB.homework.HomeworkRowModel;
import com.belraren.school.planner.appBase.roomsDB.image.ImageEntityModel;
import com.belraren.school.planner.appBase.roomsDB.lesson.LessonEntityModel;
import com.belraren.school.planner.appBase.utils.AppConstants;
import com.belraren.school.planner.appBase.utils.BackgroundAsync;
import com.belraren.school.planner.appBase.utils.Constants;
import com.belraren.school.planner.appBase.utils.CopyFileListener;
import com.belraren.school.planner.appBase.utils.OnAsyncBackground;
import com.belraren.school.planner.appBase.utils.OnLessonDialogClick;
import com.belraren.school.planner.appBase.utils.OnRecyclerItemClick;
import com.belraren.school.planner.appBase.utils.OnTwoButtonDialogClick;
import com.belraren.school.planner.appBase.utils.adBackScreenListener;
import com.belraren.school.planner.appBase.view.FullScreenImageActivity;
import com.belraren.school.planner.appBase.view.main.MainActivityDrawer;
import com.belraren.school.planner.databinding.BottomsheetDialogFilterTypeBinding;
import com.belraren.school.planner.databinding.BottomsheetDialogHomeworkBinding;
import com.belraren.school.planner.databinding.FragmentHomeworkBinding;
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
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Also receives the EasyPermissions callbacks, so the storage permission flow for picking images
 * ends here.
 */
public class HomeworkFragment extends BaseFragmentRecyclerBinding implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    /**
     * Bundle key for the start day passed to newInstance, read back in setBinding.
     */
    private static final String ARG_PARAM_DATE = "ARG_PARAM_DATE";
    /**
     * Position in model's list of the row open in the editor, or -1 when the editor is adding a
     * new homework. Save, delete and the sheet's labels branch on this value.
     */
    private int detailPos = -1;
    private FragmentHomeworkBinding binding;
    /**
     * Holds the current day, the filter type, the shown rows and the lesson names. It is bound to
     * the screen layout.
     */
    private HomeworkListModel model;
    private BottomSheetDialog dialogBottomSheet;
    private BottomsheetDialogHomeworkBinding bindingBottomSheet;
    /**
     * Row being edited or created in the bottom sheet. It is replaced on each
     * showBottomSheetDialog call and bound to the sheet layout.
     */
    private HomeworkRowModel detailRowModel;
    private BottomsheetDialogFilterTypeBinding bindingBottomSheetFilterType;
    private BottomSheetDialog dialogBottomFilterType;
    /**
     * Calendar the date picker starts from and writes into. It is separate from the model's
     * current date.
     */
    private Calendar calendar;
    private AppDataBase db;
    private String lesson;
    /**
     * Lesson the last save linked the homework to, either newly inserted or looked up by name.
     */
    private LessonEntityModel lessonEntityModel;
    /**
     * Images shown in the editor for the open homework. An entry whose name contains "/" is a
     * fresh pick still at its outside path. Any other name is a file already in private storage.
     */
    private ArrayList<ImageEntityModel> listImages;
    private ArrayList<String> listImagesAdded;
    /**
     * Names of stored images the user removed in the editor. Their files are deleted only when the
     * homework is saved.
     */
    private ArrayList<String> listImagesRemoved;

    public HomeworkFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the day in the argument bundle, so the value survives fragment re-creation and
     * setBinding can read it.
     */
    public static HomeworkFragment newInstance(long dateInMillis) {
        HomeworkFragment fragment = new HomeworkFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_PARAM_DATE, dateInMillis);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            getArguments();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates the layout and builds a model with an empty list before any data is loaded. The
        // adapter set in setRecycler is given this same list object.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_homework, container, false);
        model = new HomeworkListModel();
        model.setArrayList(new ArrayList<>());
        model.setNoDataIcon(R.drawable.drawer_homework);
        model.setNoDataText(getString(R.string.noDataTitleHomework));
        model.setNoDataDetail(getString(R.string.noDataDescHomework));
        // The screen starts on the day given to newInstance, or on the current day without one.
        model.setCurrentDate(getArguments() != null ? getArguments().getLong(ARG_PARAM_DATE) : AppConstants.getCalendar().getTimeInMillis());
        binding.setModel(model);

        // Database handle used by every load, save and delete below.
        db = AppDataBase.getAppDatabase(context);
        calendar = AppConstants.getCalendar();
    }

    @Override
    protected void setToolbar() {
        setupFilterType();
    }

    @Override
    protected void setOnClicks() {
        // The previous and next arrows and the add button are routed to onClick below.
        binding.imgPrev.setOnClickListener(this);
        binding.imgNext.setOnClickListener(this);
        binding.fabAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgPrev:
                // The arrows move the shown day back or forward by one and reload. The add button
                // opens the editor empty, using -1 as the position.
                addRemoveDate(-1);
                break;
            case R.id.imgNext:
                addRemoveDate(+1);
                break;

            case R.id.fabAdd:
                showBottomSheetDialog(-1);
                break;
        }

    }

    @Override
    protected void fillData() {
        fillDataFromDB();
    }

    /**
     * The rows are collected into a local list on the background step and handed to the model only
     * in onPostExecute. If the query throws, the error is printed and whatever was collected is
     * shown.
     */
    private void fillDataFromDB() {
        final List<HomeworkRowModel> list = new ArrayList<>();
        new BackgroundAsync(context, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public void doInBackground() {
                try {
                    // Filter type 1 loads every homework of the day. Any other type calls
                    // getAllDayType, passing true only for type 3.
                    if (model.getFilterType() == 1) {
                        list.addAll(db.homeworkDao().getAllDay(model.getCurrentDate()));
                    } else {
                        list.addAll(db.homeworkDao().getAllDayType(model.getCurrentDate(), model.getFilterType() == 3));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPostExecute() {
                // The adapter holds this list object, so the list is cleared and refilled in
                // place, on the main thread. Assigning a new list would leave the adapter showing
                // stale rows.
                model.getArrayList().clear();
                model.getArrayList().addAll(list);
                notifyAdapter();
            }
        }).execute();
    }

    @Override
    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets the model's list itself, so the clear-and-refill in fillDataFromDB and
        // the in-place edits below reach it through notifyAdapter.
        binding.recycler.setAdapter(new HomeworkAdapter(context, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                // CLICK_TYPE_BTN toggles completion. Any other type opens the row in the editor.
                if (type == Constants.CLICK_TYPE_BTN) {
                    // Flips the completed flag on the listed entity and writes it straight to the
                    // database.
                    model.getArrayList().get(position).getEntityModel().setCompleted(!model.getArrayList().get(position).getEntityModel().isCompleted());
                    try {
                        db.homeworkDao().update(model.getArrayList().get(position).getEntityModel());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Under filter 1 the row stays. Under filter 2 a row that has just become
                    // completed is dropped. Under any other filter a row that has just become not
                    // completed is dropped. This keeps the list in step with the filter without a
                    // reload.
                    if (model.getFilterType() != 1) {
                        if (model.getFilterType() == 2) {
                            if (model.getArrayList().get(position).getEntityModel().isCompleted()) {
                                model.getArrayList().remove(position);
                                notifyAdapter();
                            }
                        } else {
                            if (!model.getArrayList().get(position).getEntityModel().isCompleted()) {
                                model.getArrayList().remove(position);
                                notifyAdapter();
                            }
                        }
                    }
                } else {
                    showBottomSheetDialog(position);
                }
            }
        }));

        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down hides the add button and scrolling up shows it again. A call with
                // dy of zero leaves it as it is.
                if (dy > 0) {//check for scroll down
                    if (binding.fabAdd.getVisibility() == View.VISIBLE) {
                        binding.fabAdd.setVisibility(View.GONE);
                    }
                } else if (dy < 0) { //check for scroll up
                    if (binding.fabAdd.getVisibility() != View.VISIBLE) {
                        binding.fabAdd.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Updates the empty-state panels first and then redraws the rows. The null check covers calls
     * made before setRecycler has attached an adapter.
     */
    private void notifyAdapter() {
        setViewVisibility();
        if (binding.recycler.getAdapter() != null)
            binding.recycler.getAdapter().notifyDataSetChanged();
    }

    private void setViewVisibility() {
        // Exactly one of the data panel and the no-data panel is visible, chosen by
        // model.isListData().
        binding.linData.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(model.isListData() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initMethods() {
        setViewVisibility();
        setupBottomSheetDialog();
    }

    /**
     * Builds the editor sheet once and reuses it for every add and edit. The three image lists are
     * created here and only cleared later, so the adapters keep the same list objects.
     */
    private void setupBottomSheetDialog() {
        listImages = new ArrayList<>();
        listImagesAdded = new ArrayList<>();
        listImagesRemoved = new ArrayList<>();

        dialogBottomSheet = new BottomSheetDialog(context, R.style.AppThemeBottomSheetDialogTheme);
        dialogBottomSheet.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Taps outside the sheet and the back key do not close it, so it closes only through its
        // own buttons.
        dialogBottomSheet.setCancelable(false);
        dialogBottomSheet.setCanceledOnTouchOutside(false);
        bindingBottomSheet = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottomsheet_dialog_homework, null, false);
        // Each time the sheet shows, it opens fully expanded and skips the collapsed state when
        // dragged down.
        dialogBottomSheet.setOnShowListener(dialog -> {
            FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
            BottomSheetBehavior.from(bottomSheet).setHideable(true);
        });
        dialogBottomSheet.setContentView(bindingBottomSheet.getRoot());
        // The lesson suggestions are built over the list object returned by getListLesson.
        // showBottomSheetDialog clears and refills that same list rather than replacing it.
        ArrayAdapter adapter = new ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, model.getListLesson());
        bindingBottomSheet.etLesson.setAdapter(adapter);

        bindingBottomSheet.recyclerImages.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        bindingBottomSheet.recyclerImages.setAdapter(new HomeworkImageAdapter(context, listImages, new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                // CLICK_TYPE_ADD picks a new image, CLICK_TYPE_BTN asks to remove one, and anything
                // else opens it full screen.
                if (type == Constants.CLICK_TYPE_ADD) {
                    checkPermAndPickImage();
                } else if (type == Constants.CLICK_TYPE_BTN) {
                    String message = getString(R.string.delete_msg) +
                            "<br /> <b>This Attachment</b>";
                    AppConstants.showTwoButtonDialog(context, getString(R.string.app_name),
                            message, true, true,
                            getString(R.string.delete),
                            getString(R.string.cancel), new OnTwoButtonDialogClick() {
                                @Override
                                public void onOk() {
                                    // Only a name without "/" is a stored file, so only those are
                                    // queued for deletion on save. A fresh pick is simply dropped
                                    // from the list.
                                    if (!listImages.get(position).getImageName().contains("/")) {
                                        listImagesRemoved.add(listImages.get(position).getImageName());
                                    }
                                    listImages.remove(position);
                                    bindingBottomSheet.recyclerImages.getAdapter().notifyDataSetChanged();
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                } else {
                    // Opens the image by its URL, not by its stored name.
                    FullScreenImageActivity.showImage(context, listImages.get(position).getImageUrl());
                }
            }
        }));

        bindingBottomSheet.linAddImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkPermAndPickImage();
            }
        });

        bindingBottomSheet.btnSave.setOnClickListener(view -> {
            // Trims both texts before checking them, so input made only of spaces counts as empty.
            detailRowModel.getEntityModel().setHomeWork(detailRowModel.getEntityModel().getHomeWork().trim());
            detailRowModel.getLessonEntityModel().setName(detailRowModel.getLessonEntityModel().getName().trim());
            // The lesson is read from the text field, not from the row's lesson model, because the
            // field can be typed into or set by the lesson picker.
            lesson = bindingBottomSheet.etLesson.getText().toString().trim();
            if (lesson.length() <= 0) {
                AppConstants.toastShort(context, "Please Enter Your Lesson");
                bindingBottomSheet.etLesson.requestFocus();
            } else if (detailRowModel.getEntityModel().getHomeWork().length() <= 0) {
                AppConstants.toastShort(context, "Please Enter Your Homework");
                bindingBottomSheet.etHomework.requestFocus();
            } else {
                // Image files and rows are written before the homework row itself is inserted or
                // updated.
                updateImages();
                // A lesson name not yet known becomes a new custom lesson with a fresh id. Adding
                // it to the name list means the next save with that name takes the lookup branch.
                if (!model.getListLesson().contains(lesson)) {
                    lessonEntityModel = new LessonEntityModel(AppConstants.getUniqueId(), Constants.LESSON_TYPE_CUSTOM, lesson, false);
                    try {
                        db.lessonDao().insert(lessonEntityModel);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    model.getListLesson().add(lesson);
                    detailRowModel.setLessonEntityModel(lessonEntityModel);
                } else {
                    // A known name is looked up in lower case, so the match depends on how
                    // getDetailBy compares names.
                    lessonEntityModel = db.lessonDao().getDetailBy(lesson.toLowerCase());
                    detailRowModel.setLessonEntityModel(lessonEntityModel);
                }
                // The homework points at its lesson by id. The lesson model set just above is only
                // for display in the list.
                detailRowModel.getEntityModel().setLessonId(lessonEntityModel.getId());
                // A new homework is inserted and appended to the list. An edited one is updated
                // and replaces the row at detailPos, so the list shows the copy bound to the
                // sheet.
                if (detailPos == -1) {
                    try {
                        db.homeworkDao().insert(detailRowModel.getEntityModel());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    model.getArrayList().add(detailRowModel);
                } else {
                    try {
                        db.homeworkDao().update(detailRowModel.getEntityModel());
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

                // Called after each successful save, with a listener whose return callback does
                // nothing.
                MainActivityDrawer.BackPressedAd(new adBackScreenListener() {
                    @Override
                    public void BackScreen() {

                    }
                });

            }
        });

        // Closing discards the edit without touching the database. The image lists are reset on
        // the next open by showBottomSheetDialog.
        bindingBottomSheet.fabClose.setOnClickListener(view -> {
            // Deletes every file named in listImagesAdded from private storage before the sheet
            // closes.
            deleteCopiedImage();
            try {
                dialogBottomSheet.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        bindingBottomSheet.fabShare.setOnClickListener(view -> {
            // The share is started before the sheet is dismissed, and shareHomework reads
            // detailRowModel and listImages as they are at that moment.
            shareHomework();
            try {
                dialogBottomSheet.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        bindingBottomSheet.btnCancel.setOnClickListener(view -> {
            // In edit mode this button is labelled Delete and asks for confirmation. In add mode
            // it only closes the sheet.
            if (detailPos != -1) {
                String message = getString(R.string.delete_msg) +
                        "<br /> <b>This Homework</b>";
                AppConstants.showTwoButtonDialog(context, getString(R.string.app_name),
                        message, true, true,
                        getString(R.string.delete),
                        getString(R.string.cancel), new OnTwoButtonDialogClick() {
                            @Override
                            public void onOk() {
                                // Image files are deleted first, then the homework row and every
                                // image row stored under its id, and finally the list entry at
                                // detailPos.
                                deleteAllImage();
                                try {
                                    dialogBottomSheet.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    db.homeworkDao().delete(detailRowModel.getEntityModel());
                                    db.imageDao().deleteAll(Constants.IMAGE_TYPE_HOMEWORK, detailRowModel.getEntityModel().getId());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                model.getArrayList().remove(detailPos);
                                notifyAdapter();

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
        });

        // The chosen lesson name goes into the text field, and save reads it from there.
        bindingBottomSheet.imgLessonPicker.setOnClickListener(view -> AppConstants.showLessonPicker(context, model.getListLesson(), new OnLessonDialogClick() {
            @Override
            public void onOk(String item) {
                bindingBottomSheet.etLesson.setText(item);
            }

            @Override
            public void onCancel() {

            }
        }));
    }

    /**
     * Builds each path as the private image root plus the entry's name. The boolean result of
     * delete is ignored, so a missing file is skipped without notice.
     */
    private void deleteAllImage() {
        for (int i = 0; i < listImages.size(); i++) {
            try {
                File file = new File(AppConstants.getPrivatePathImageRoot(context) + listImages.get(i).getImageName());
                file.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Saves the editor's images in four steps. It deletes the files of removed images, deletes
     * every image row of this homework, copies fresh picks into private storage, and then
     * reinserts one row for each entry in listImages.
     */
    private void updateImages() {
        for (int i = 0; i < listImagesRemoved.size(); i++) {
            try {
                File file = new File(AppConstants.getPrivatePathImageRoot(context) + listImagesRemoved.get(i));
                file.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            // The image type here must stay the same as the one passed to getAll in
            // showBottomSheetDialog and to the ImageEntityModel constructor in onActivityResult, or
            // saved images will not load back.
            db.imageDao().deleteAll(Constants.IMAGE_TYPE_HOMEWORK, detailRowModel.getEntityModel().getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int i = 0; i < listImages.size(); i++) {
            // An entry with an empty name is skipped by the copy step but is still inserted below.
            if (listImages.get(i).getImageName().length() > 0) {
                if (listImages.get(i).getImageName().contains("/")) {
                    // A fresh pick is copied into private storage under a name made from the
                    // current date and time. For example, an entry named as a path in the
                    // cropper's output folder becomes a bare file name under the private root.
                    String imageName = AppConstants.getImageName(AppConstants.getFileNameCurrentDateTime());
                    File outFile = new File(AppConstants.getPrivatePathImageRoot(context) + imageName);
                    File inFile = new File(listImages.get(i).getImageName());
                    int finalI = i;
                    // copyFile runs synchronously, so onCopied has renamed the entry before the
                    // insert loop below runs. If the copy fails, the entry keeps its source path
                    // as its name.
                    copyFile(inFile, outFile, new CopyFileListener() {
                        @Override
                        public void onCopied(String path) {
                            listImages.get(finalI).setImageName(imageName);
                        }

                        @Override
                        public void onError(String msg) {
                            AppConstants.logDebug("onError", "error => " + msg);
                        }
                    });
                }
            }
        }
        for (int i = 0; i < listImages.size(); i++) {
            try {
                db.imageDao().insert(listImages.get(i));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shares only the homework open in the editor, numbered as item 1, together with all its
     * images. The text starts with the day in dd/mm/yyyy form.
     */
    private void shareHomework() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        sharingIntent.setType("*/*");
        sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        StringBuilder builder = new StringBuilder();
        builder.append("Homework " + AppConstants.getFormattedDate(model.getCurrentDate(), Constants.DATE_FORMAT_DATE_DDMMYYYY) + "\n\n");
        new BackgroundAsync(context, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {
                // All the work happens in onPreExecute, and the background step is empty.
                // onPostExecute then opens the chooser with the finished intent.
                builder.append("1. " + detailRowModel.getLessonEntityModel().getName() + " => " + detailRowModel.getEntityModel().getHomeWork() + "\n");
                try {
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, builder.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ArrayList<Uri> uriList = new ArrayList<>();
                if (listImages != null && listImages.size() > 0) {
                    for (int i = 0; i < listImages.size(); i++) {
                        // Above API 23 each image is shared as a content URI from the app's
                        // FileProvider authority, and read access is granted by the flag set
                        // above. Older versions use plain file URIs.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                            Uri fileUri = FileProvider.getUriForFile(
                                    context,
                                    "com.belraren.school.planner.provider",
                                    new File(listImages.get(i).getImageUrl()));
                            uriList.add(fileUri);
                        } else {
                            uriList.add(Uri.fromFile(new File(listImages.get(i).getImageUrl())));
                        }
                    }
                    // EXTRA_STREAM is attached only when there is at least one image, so a
                    // text-only share carries no stream extra.
                    sharingIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList);
                }
            }

            @Override
            public void doInBackground() {

            }

            @Override
            public void onPostExecute() {
                try {
                    context.startActivity(Intent.createChooser(sharingIntent, "Share via"));
                } catch (Exception e) {
                    AppConstants.logDebug(context, "shareApp", e.toString());
                }
            }
        }).execute();

    }

    /**
     * Builds each path as the private image root plus the name held in listImagesAdded, and
     * ignores the delete result.
     */
    private void deleteCopiedImage() {
        for (int i = 0; i < listImagesAdded.size(); i++) {
            try {
                File file = new File(AppConstants.getPrivatePathImageRoot(context) + listImagesAdded.get(i));
                file.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Prepares the shared sheet for either mode. The three image lists are cleared and redrawn
     * first, so nothing from the last opened homework remains.
     */
    private void showBottomSheetDialog(int position) {
        this.detailPos = position;
        listImages.clear();
        listImagesAdded.clear();
        listImagesRemoved.clear();
        bindingBottomSheet.recyclerImages.getAdapter().notifyDataSetChanged();
        if (detailPos != -1) {
            // For an edit, the listed row's entity fields are copied into a fresh
            // HomeworkRowModel, and the sheet is bound to that model. Its stored images are then
            // loaded by the homework's id.
            detailRowModel = new HomeworkRowModel();
            detailRowModel.getEntityModel().setId(model.getArrayList().get(detailPos).getEntityModel().getId());
            detailRowModel.getEntityModel().setLessonId(model.getArrayList().get(detailPos).getEntityModel().getLessonId());
            detailRowModel.getEntityModel().setHomeWork(model.getArrayList().get(detailPos).getEntityModel().getHomeWork());
            detailRowModel.getEntityModel().setDateInMillis(model.getArrayList().get(detailPos).getEntityModel().getDateInMillis());
            detailRowModel.getEntityModel().setCompleted(model.getArrayList().get(detailPos).getEntityModel().isCompleted());
            detailRowModel.setLessonEntityModel(model.getArrayList().get(detailPos).getLessonEntityModel());
            try {
                listImages.addAll(db.imageDao().getAll(Constants.IMAGE_TYPE_HOMEWORK, detailRowModel.getEntityModel().getId()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            bindingBottomSheet.recyclerImages.getAdapter().notifyDataSetChanged();
            bindingBottomSheet.txtTitle.setText("Update Homework");
            // In edit mode the cancel button is relabelled Delete and sharing is offered. Its
            // click handler checks detailPos to act the same way.
            bindingBottomSheet.btnCancel.setText("Delete");
            bindingBottomSheet.fabShare.show();
        } else {
            detailRowModel = new HomeworkRowModel();
            // A new homework gets a fresh id at once, so images attached before saving are already
            // tagged with it in onActivityResult.
            detailRowModel.getEntityModel().setId(AppConstants.getUniqueId());
            detailRowModel.getEntityModel().setDateInMillis(model.getCurrentDate());
            bindingBottomSheet.txtTitle.setText("Add Homework");
            bindingBottomSheet.btnCancel.setText("Cancel");
            bindingBottomSheet.fabShare.hide();
        }
        // Lesson names are reloaded from the database on every open, so lessons added by an
        // earlier save show up in the suggestions and the picker.
        model.getListLesson().clear();
        try {
            model.getListLesson().addAll(db.lessonDao().getAllName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Any exception from reading the lesson name is caught, so the sheet still opens.
            bindingBottomSheet.etLesson.setText(detailRowModel.getLessonEntityModel().getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        bindingBottomSheet.setModel(detailRowModel);
        dialogBottomSheet.show();
    }

    /**
     * Moves the current day by the given count using Calendar.add, which rolls over months and
     * years. For example, going back one from the 1st of March gives the last day of February.
     */
    private void addRemoveDate(int number) {
        Calendar cal = AppConstants.getCalendar();
        cal.setTimeInMillis(model.getCurrentDate());
        cal.add(Calendar.DAY_OF_MONTH, number);
        model.setCurrentDate(cal.getTimeInMillis());
        fillDataFromDB();
    }

    /**
     * The picker opens on the date held in calendar, not on the model's current date.
     */
    public void showDatePickerDialog() {
        final DatePickerDialog.OnDateSetListener dateFromSet = (view, year, monthOfYear, dayOfMonth) -> {
            // The DatePicker month is zero-based like Calendar.MONTH, so it is set directly. The
            // hour and minute already in calendar are kept.
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            model.setCurrentDate(calendar.getTimeInMillis());
            fillDataFromDB();

        };
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.AppThemeDialogActionBar, dateFromSet, calendar
                .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        try {
            datePickerDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new filter sheet on each call. Taps on the three options change only the binding's
     * value, which works as a draft.
     */
    public void showBottomSheetDialogFilterType() {
        dialogBottomFilterType = new BottomSheetDialog(context, R.style.AppThemeDialogActionBar);
        dialogBottomFilterType.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        bindingBottomSheetFilterType = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottomsheet_dialog_filter_type, null, false);
        dialogBottomFilterType.setContentView(bindingBottomSheetFilterType.getRoot());
        bindingBottomSheetFilterType.setFilterType(model.getFilterType());
        bindingBottomSheetFilterType.lin1Week.setOnClickListener(view -> bindingBottomSheetFilterType.setFilterType(1));
        bindingBottomSheetFilterType.lin2Week.setOnClickListener(view -> bindingBottomSheetFilterType.setFilterType(2));
        bindingBottomSheetFilterType.lin3Week.setOnClickListener(view -> bindingBottomSheetFilterType.setFilterType(3));
        bindingBottomSheetFilterType.btnSave.setOnClickListener(view -> {
            // Only Save copies the draft into the model, updates the toolbar icon and reloads.
            // Close and Cancel discard it.
            model.setFilterType(bindingBottomSheetFilterType.getFilterType());
            setupFilterType();
            fillDataFromDB();
            try {
                dialogBottomFilterType.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        bindingBottomSheetFilterType.fabClose.setOnClickListener(view -> {
            try {
                dialogBottomFilterType.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        bindingBottomSheetFilterType.btnCancel.setOnClickListener(view -> {
            try {
                dialogBottomFilterType.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        dialogBottomFilterType.show();
    }


    /**
     * Shows the empty filter icon for type 1 and the filled one for any other type. It does
     * nothing unless the host activity is MainActivityDrawer.
     */
    public void setupFilterType() {
        if (getActivity() instanceof MainActivityDrawer) {
            ((MainActivityDrawer) getActivity()).imgDelete.setImageResource
                    (model.getFilterType() == 1 ? R.drawable.filter_empty :
                            R.drawable.filter_filled);
        }
    }


    public void setToolbarIcons(MainActivityDrawer mainActivityDrawer) {
    }

    public void updateList(String query) {

    }

    /**
     * Shares the whole shown list rather than a single homework. With two rows the text has lines
     * "1. lesson => homework" and "2. lesson => homework" under the date heading.
     */
    public void showShareDialog() {
        StringBuilder builder = new StringBuilder();
        builder.append("Homework " + AppConstants.getFormattedDate(model.getCurrentDate(), Constants.DATE_FORMAT_DATE_DDMMYYYY) + "\n\n");
        for (int i = 0; i < model.getArrayList().size(); i++) {
            builder.append((i + 1) + ". " + model.getArrayList().get(i).getLessonEntityModel().getName() + " => " + model.getArrayList().get(i).getEntityModel().getHomeWork() + "\n");
        }
        AppConstants.shareText(context, builder.toString());
    }

    /**
     * Storage access is required before the cropper starts. Otherwise permission is requested
     * under REQUEST_PERM_FILE, and onPermissionsGranted resumes the pick.
     */
    public void checkPermAndPickImage() {
        if (isHasPermissions(context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            pickAndCropImage();
        } else {
            requestPermissions(context, getString(R.string.rationale_image), Constants.REQUEST_PERM_FILE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Opens the cropper with guidelines on and a requested output size of 600 by 600. Starting it
     * with this fragment sends the result to onActivityResult here.
     */
    private void pickAndCropImage() {
        CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setRequestedSize(600, 600)
                .start(context, this);
    }

    private boolean isHasPermissions(Context context, String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    private void requestPermissions(Context context, String rationale, int requestCode, String... perms) {
        EasyPermissions.requestPermissions(this, rationale, requestCode, perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this fragment.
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
        // Only REQUEST_PERM_FILE leads to picking an image. Other request codes are ignored.
        if (requestCode == Constants.REQUEST_PERM_FILE) {
            pickAndCropImage();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // If a permission was permanently denied, the user is sent to the app settings screen.
        // Otherwise nothing happens, and the next add tap asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(HomeworkFragment.this, perms)) {
            new AppSettingsDialog.Builder(HomeworkFragment.this).build().show();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the cropper's request code is handled, and a cancelled or failed crop adds nothing.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                // The new entry is tied to the open homework's id, and its name is the cropped
                // file's absolute path. The "/" in that path marks it as a fresh pick for
                // updateImages and the removal handler.
                listImages.add(new ImageEntityModel(AppConstants.getUniqueId(), Constants.IMAGE_TYPE_HOMEWORK, detailRowModel.getEntityModel().getId(), result.getUri().getPath()));
                bindingBottomSheet.recyclerImages.getAdapter().notifyDataSetChanged();
            }
        }
    }


    /**
     * Copies the whole source file into the destination with one transferFrom call. A missing
     * source returns without calling either callback.
     */
    private void copyFile(File sourceFile, File destFile, CopyFileListener copyFileListener) {
        if (!sourceFile.exists()) {
            return;
        }

        FileChannel source = null;
        FileChannel destination = null;

        // Each stream is opened separately and each failure reports onError, so one copy can
        // report more than one error.
        try {
            source = new FileInputStream(sourceFile).getChannel();
        } catch (FileNotFoundException e) {
            copyFileListener.onError(e.getMessage());
            e.printStackTrace();
        }
        try {
            destination = new FileOutputStream(destFile).getChannel();
        } catch (FileNotFoundException e) {
            copyFileListener.onError(e.getMessage());
            e.printStackTrace();

        }
        // The transfer runs only when both channels opened. onCopied receives the destination's
        // absolute path.
        if (destination != null && source != null) {
            try {
                destination.transferFrom(source, 0, source.size());
                copyFileListener.onCopied(destFile.getAbsolutePath());
            } catch (IOException e) {
                copyFileListener.onError(e.getMessage());

                e.printStackTrace();
            }
        }
        // Both channels are closed here whether the transfer worked or not. A close failure is
        // also reported through onError.
        if (source != null) {
            try {
                source.close();
            } catch (IOException e) {
                copyFileListener.onError(e.getMessage());

                e.printStackTrace();

            }
        }
        if (destination != null) {
            try {
                destination.close();
            } catch (IOException e) {
                copyFileListener.onError(e.getMessage());

                e.printStackTrace();

            }
        }
    }

    /**
     * Public entry point for reloading the shown day, for example after data changed elsewhere.
     */
    public void reFreshData() {
        fillDataFromDB();
    }

    @Override
    protected void callApi() {

    }

}

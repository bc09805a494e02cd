/*
 * Gathers the app's helpers behind static methods, with one piece of shared state:
 * lastFileNameMillis, guarded by the class lock, which keeps file-name time stamps rising. Paths
 * come in three kinds: folders next to the database (Images, Audio), cache folders (temp and the
 * Drive zip) and the backup folder on external storage, each created when first asked for, so
 * callers can write into them at once. The lesson helpers map the LESSON_TYPE constants to a
 * drawable and a default name. The dialog helpers inflate data-bound layouts into a plain Dialog
 * and send every way of closing without a choice to the listener's onCancel.
 */
package com.belraren.school.planner.appBase.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belraren.school.planner.R;
import com.belraren.school.planner.appBase.appPref.AppPref;
import com.belraren.school.planner.databinding.AlertDialogRecyclerListBinding;
import com.belraren.school.planner.databinding.AlertDialogTwoButtonBinding;
import com.belraren.school.planner.databinding.RowLessonNameBinding;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * Static helpers shared by the screens: dates, file locations, ids, toasts, intents and the common
 * dialogs.
 */
public class AppConstants {
    /**
     * Must equal the authority the app's FileProvider is declared with, or getUriForFile in
     * openFile throws.
     */
    private static final String FILE_PROVIDER_AUTHORITY = "com.belraren.school.planner.provider";
    /**
     * Last time stamp handed out by getFileNameCurrentDateTime. Names are built from it, so two
     * calls in the same millisecond must not get the same value.
     */
    private static long lastFileNameMillis = 0;

    /**
     * A fresh Calendar at the current moment in the default time zone and locale on each call.
     */
    public static Calendar getCalendar() {
        return Calendar.getInstance();
    }

    /**
     * Random version 4 UUID as 36-character text.
     */
    public static String getUniqueId() {
        return UUID.randomUUID().toString();
    }

    /**
     * The caller's DateFormat is used as is, so its own time zone and locale decide the output;
     * DateFormat keeps internal state, so one shared instance must not format on several threads
     * at once.
     */
    public static String getFormattedDate(long millis, DateFormat dateFormat) {
        return dateFormat.format(new Date(millis));
    }

    /**
     * Builds a new SimpleDateFormat on each call in the default locale, so no formatter is shared
     * between calls; an invalid pattern throws IllegalArgumentException.
     */
    public static String getFormattedDate(long millis, String pattern) {
        return getFormattedDate(millis, new SimpleDateFormat(pattern));
    }

    /**
     * day is a Calendar day number (Calendar.SUNDAY = 1 … Calendar.SATURDAY = 7). isShort gives the
     * abbreviated name, e.g. "Mon" instead of "Monday".
     */
    public static String getDayName(int day, boolean isShort) {
        // The weekday arrays are indexed by Calendar day number and index 0 holds no day name, so
        // day must be 1 to 7; a value above 7 throws ArrayIndexOutOfBoundsException. Names follow
        // the default locale.
        DateFormatSymbols symbols = DateFormatSymbols.getInstance();
        return isShort ? symbols.getShortWeekdays()[day] : symbols.getWeekdays()[day];
    }

    /**
     * Date and time down to the millisecond, e.g. "20240131_184502_123". Every call returns a later
     * time than the call before, so names built from it never collide, even inside one copy loop.
     */
    public static synchronized String getFileNameCurrentDateTime() {
        long millis = System.currentTimeMillis();
        // Example: two calls in the same millisecond 1000 give names for 1000 and 1001; if the
        // clock then steps back to 990, the next call still gives 1002.
        if (millis <= lastFileNameMillis) {
            millis = lastFileNameMillis + 1;
        }
        // Stored before formatting, so the next caller, which waits on the class lock, compares
        // against it.
        lastFileNameMillis = millis;
        // Locale.ENGLISH keeps the digits ASCII whatever the device language, and the field order
        // makes names sort by time when sorted as text.
        return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.ENGLISH).format(new Date(millis));
    }

    /**
     * For example, "20240131_184502_123" gives "IMG_20240131_184502_123.jpg".
     */
    public static String getImageName(String name) {
        return "IMG_" + name + ".jpg";
    }

    /**
     * Recordings are made as THREE_GPP, hence the extension.
     */
    public static String getAudioName(String name) {
        return "AUD_" + name + ".3gp";
    }

    public static String getBackupName() {
        // Prefix, underscore, time stamp and ".zip"; since the time stamp always grows within one
        // process run, two backups made in that run never share a name.
        return Constants.DB_BACKUP_FILE_NAME_PRE + "_" + getFileNameCurrentDateTime() + ".zip";
    }

    /**
     * The app data folder, so that getRootPath + "/databases" is the folder holding the database
     * together with the Images and Audio folders. No trailing separator.
     */
    public static String getRootPath(Activity activity) {
        // getDatabasePath gives the database file inside the databases folder; the first parent is
        // that folder and the second the app data folder.
        return activity.getDatabasePath(Constants.APP_DB_NAME).getParentFile().getParent();
    }

    /**
     * &lt;databases&gt;/Images/ with a trailing separator, so a file name can be appended. The folder is
     * created if missing, since callers copy into it directly.
     */
    public static String getPrivatePathImageRoot(Context context) {
        return getPrivateFolder(context, Constants.PATH_IMAGE);
    }

    /**
     * &lt;databases&gt;/Audio/ with a trailing separator; created if missing.
     */
    public static String getPrivatePathAudioRoot(Context context) {
        return getPrivateFolder(context, Constants.PATH_AUDIO);
    }

    private static String getPrivateFolder(Context context, String subPath) {
        // subPath is joined as plain text to the databases folder, so it has to start with a
        // separator to land inside it.
        File folder = new File(context.getDatabasePath(Constants.APP_DB_NAME).getParent() + subPath);
        if (!folder.exists()) {
            // Creates any missing parent folders as well.
            folder.mkdirs();
        }
        return folder.getAbsolutePath() + File.separator;
    }

    /**
     * &lt;cache&gt;/temp, without a trailing separator (callers add File.separator). Holds new
     * recordings until a note is saved and the unzipped backup during a restore. Created if
     * missing.
     */
    public static String getTempFileDir(Context context) {
        // Android may clear the cache folder when storage runs low, so files here are only meant
        // to last while a save or restore is in progress.
        File folder = new File(context.getCacheDir(), "temp");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder.getAbsolutePath();
    }

    /**
     * Empties the temp folder; the folder itself stays.
     */
    public static void deleteTempFile(Activity activity) {
        // listFiles gives null when the folder cannot be read, which is treated as nothing to
        // delete.
        File[] files = new File(getTempFileDir(activity)).listFiles();
        if (files != null) {
            for (File file : files) {
                deleteFile(file);
            }
        }
    }

    /**
     * Deletes the folder and everything in it. A missing folder is ignored.
     */
    public static void deleteFolder(String path) {
        // Works the same for a single file, since deleteFile only recurses into folders.
        deleteFile(new File(path));
    }

    private static void deleteFile(File file) {
        // For a plain file or a missing path listFiles gives null, so only the final delete runs.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        // Runs after the children are gone, because File.delete removes only an empty folder; its
        // result is not looked at.
        file.delete();
    }

    /**
     * A new zip name in the SchoolBackup folder on external storage. The folder is created if
     * missing.
     */
    public static String getLocalZipFilePath() {
        // DB_BACKUP_DIRECTORY is placed directly under the shared external storage root.
        File folder = new File(Environment.getExternalStorageDirectory(), Constants.DB_BACKUP_DIRECTORY);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // Each call makes a new file name through getBackupName, so two calls give two different
        // paths.
        return folder.getAbsolutePath() + File.separator + getBackupName();
    }

    /**
     * The zip that is uploaded to or downloaded from Drive. It sits in the cache folder, outside
     * the temp folder, so emptying or unzipping into temp leaves it alone. Each use overwrites it.
     */
    public static String getRemoteZipFilePath(Activity activity) {
        // Fixed name, unlike getLocalZipFilePath, so every call returns the same path.
        return activity.getCacheDir().getAbsolutePath() + File.separator + Constants.DB_BACKUP_FILE_NAME_PRE + ".zip";
    }

    public static String getVersion(Context context) {
        try {
            // versionName of the installed package; empty text is returned when the lookup fails.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean isDeviceSecure(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // isDeviceSecure exists only from API 23 (M), so older versions ask isKeyguardSecure
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return keyguardManager.isDeviceSecure();
        }
        return keyguardManager.isKeyguardSecure();
    }

    public static void toastShort(Context context, String msg) {
        // Toast.makeText needs a thread with a Looper, normally the main thread.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void logDebug(String tag, String msg) {
        Log.d(tag, msg);
    }

    /**
     * Logs only while the debug-log preference is on (it is on by default).
     */
    public static void logDebug(Context context, String tag, String msg) {
        // The two-argument version logs every time; this one checks the AppPref setting first.
        if (AppPref.isEnableDebugLog(context)) {
            Log.d(tag, msg);
        }
    }

    //Lessons
    public static ArrayList<Integer> getLessonIconTypeList() {
        // Custom first, then the 25 subjects in the same order as the cases of getLessonIconId and
        // getDefaultLessonName.
        ArrayList<Integer> list = new ArrayList<>();
        list.add(Constants.LESSON_TYPE_CUSTOM);
        list.add(Constants.LESSON_TYPE_ALGEBRA);
        list.add(Constants.LESSON_TYPE_ART_CULTURE);
        list.add(Constants.LESSON_TYPE_ART);
        list.add(Constants.LESSON_TYPE_ASTRONOMY);
        list.add(Constants.LESSON_TYPE_BIOLOGY);
        list.add(Constants.LESSON_TYPE_CHEMISTRY);
        list.add(Constants.LESSON_TYPE_DRAWING);
        list.add(Constants.LESSON_TYPE_ECOLOGY);
        list.add(Constants.LESSON_TYPE_ECONOMY);
        list.add(Constants.LESSON_TYPE_ENGLISH_LANGUAGE);
        list.add(Constants.LESSON_TYPE_GEOGRAPHY);
        list.add(Constants.LESSON_TYPE_GEOMETRY);
        list.add(Constants.LESSON_TYPE_HINDI_LANGUAGE);
        list.add(Constants.LESSON_TYPE_HISTORY);
        list.add(Constants.LESSON_TYPE_IT);
        list.add(Constants.LESSON_TYPE_LITERATURE);
        list.add(Constants.LESSON_TYPE_MATHS);
        list.add(Constants.LESSON_TYPE_MEDICINE);
        list.add(Constants.LESSON_TYPE_MUSIC);
        list.add(Constants.LESSON_TYPE_NATIONAL_DEFENCE);
        list.add(Constants.LESSON_TYPE_PHYSICS);
        list.add(Constants.LESSON_TYPE_PSYCHOLOGY);
        list.add(Constants.LESSON_TYPE_SCIENCE_OF_LOW);
        list.add(Constants.LESSON_TYPE_SOCIOLOGY);
        list.add(Constants.LESSON_TYPE_WORK);
        return list;
    }

    /**
     * Unknown types get the custom lesson icon.
     */
    public static int getLessonIconId(int type) {
        // Example: LESSON_TYPE_ALGEBRA gives lesson_icon_1, while LESSON_TYPE_CUSTOM, which has no
        // case, and any unlisted number fall to default and give lesson_icon_0.
        switch (type) {
            case Constants.LESSON_TYPE_ALGEBRA:
                return R.drawable.lesson_icon_1;
            case Constants.LESSON_TYPE_ART_CULTURE:
                return R.drawable.lesson_icon_2;
            case Constants.LESSON_TYPE_ART:
                return R.drawable.lesson_icon_3;
            case Constants.LESSON_TYPE_ASTRONOMY:
                return R.drawable.lesson_icon_4;
            case Constants.LESSON_TYPE_BIOLOGY:
                return R.drawable.lesson_icon_5;
            case Constants.LESSON_TYPE_CHEMISTRY:
                return R.drawable.lesson_icon_6;
            case Constants.LESSON_TYPE_DRAWING:
                return R.drawable.lesson_icon_7;
            case Constants.LESSON_TYPE_ECOLOGY:
                return R.drawable.lesson_icon_8;
            case Constants.LESSON_TYPE_ECONOMY:
                return R.drawable.lesson_icon_9;
            case Constants.LESSON_TYPE_ENGLISH_LANGUAGE:
                return R.drawable.lesson_icon_10;
            case Constants.LESSON_TYPE_GEOGRAPHY:
                return R.drawable.lesson_icon_11;
            case Constants.LESSON_TYPE_GEOMETRY:
                return R.drawable.lesson_icon_12;
            case Constants.LESSON_TYPE_HINDI_LANGUAGE:
                return R.drawable.lesson_icon_13;
            case Constants.LESSON_TYPE_HISTORY:
                return R.drawable.lesson_icon_14;
            case Constants.LESSON_TYPE_IT:
                return R.drawable.lesson_icon_15;
            case Constants.LESSON_TYPE_LITERATURE:
                return R.drawable.lesson_icon_16;
            case Constants.LESSON_TYPE_MATHS:
                return R.drawable.lesson_icon_17;
            case Constants.LESSON_TYPE_MEDICINE:
                return R.drawable.lesson_icon_18;
            case Constants.LESSON_TYPE_MUSIC:
                return R.drawable.lesson_icon_19;
            case Constants.LESSON_TYPE_NATIONAL_DEFENCE:
                return R.drawable.lesson_icon_20;
            case Constants.LESSON_TYPE_PHYSICS:
                return R.drawable.lesson_icon_21;
            case Constants.LESSON_TYPE_PSYCHOLOGY:
                return R.drawable.lesson_icon_22;
            case Constants.LESSON_TYPE_SCIENCE_OF_LOW:
                return R.drawable.lesson_icon_23;
            case Constants.LESSON_TYPE_SOCIOLOGY:
                return R.drawable.lesson_icon_24;
            case Constants.LESSON_TYPE_WORK:
                return R.drawable.lesson_icon_25;
            default:
                return R.drawable.lesson_icon_0;
        }
    }

    /**
     * Default lesson ids never change, so the seeded rows keep their identity across installs and
     * backups.
     */
    public static String getDefaultLessonId(int position) {
        // For example, position 3 gives "default_lesson_3".
        return "default_lesson_" + position;
    }

    /**
     * The splash seeds positions 1 to 25 and uses the position as the icon type, so each name is
     * the subject of the lesson type with that number.
     */
    public static String getDefaultLessonName(int position) {
        // Switches on the LESSON_TYPE constants because position doubles as the icon type; a
        // position with no case, such as the custom type, gets empty text.
        switch (position) {
            case Constants.LESSON_TYPE_ALGEBRA:
                return "Algebra";
            case Constants.LESSON_TYPE_ART_CULTURE:
                return "Art & Culture";
            case Constants.LESSON_TYPE_ART:
                return "Art";
            case Constants.LESSON_TYPE_ASTRONOMY:
                return "Astronomy";
            case Constants.LESSON_TYPE_BIOLOGY:
                return "Biology";
            case Constants.LESSON_TYPE_CHEMISTRY:
                return "Chemistry";
            case Constants.LESSON_TYPE_DRAWING:
                return "Drawing";
            case Constants.LESSON_TYPE_ECOLOGY:
                return "Ecology";
            case Constants.LESSON_TYPE_ECONOMY:
                return "Economy";
            case Constants.LESSON_TYPE_ENGLISH_LANGUAGE:
                return "English Language";
            case Constants.LESSON_TYPE_GEOGRAPHY:
                return "Geography";
            case Constants.LESSON_TYPE_GEOMETRY:
                return "Geometry";
            case Constants.LESSON_TYPE_HINDI_LANGUAGE:
                return "Hindi Language";
            case Constants.LESSON_TYPE_HISTORY:
                return "History";
            case Constants.LESSON_TYPE_IT:
                return "IT";
            case Constants.LESSON_TYPE_LITERATURE:
                return "Literature";
            case Constants.LESSON_TYPE_MATHS:
                return "Maths";
            case Constants.LESSON_TYPE_MEDICINE:
                return "Medicine";
            case Constants.LESSON_TYPE_MUSIC:
                return "Music";
            case Constants.LESSON_TYPE_NATIONAL_DEFENCE:
                return "National Defence";
            case Constants.LESSON_TYPE_PHYSICS:
                return "Physics";
            case Constants.LESSON_TYPE_PSYCHOLOGY:
                return "Psychology";
            case Constants.LESSON_TYPE_SCIENCE_OF_LOW:
                return "Science of Law";
            case Constants.LESSON_TYPE_SOCIOLOGY:
                return "Sociology";
            case Constants.LESSON_TYPE_WORK:
                return "Work";
            default:
                return "";
        }
    }

    //Intents
    public static void emailUs(Context context) {
        // ACTION_SENDTO with a mailto URI offers only apps that handle email.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + Constants.APP_EMAIL_ID));
        intent.putExtra(Intent.EXTRA_SUBJECT, Constants.APP_EMAIL_SUBJECT);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no handler installed, startActivity throws ActivityNotFoundException; a toast
            // is shown instead.
            toastShort(context, "No email app found.");
        }
    }

    public static void openUrl(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // Same handling as emailUs when no app can open the URL.
            toastShort(context, "No app found to open this link.");
        }
    }

    public static void shareApp(Context context) {
        // The package name is appended straight after APP_PLAY_STORE_URL, so that constant has to
        // end where the package id goes.
        shareText(context, context.getString(R.string.app_name) + "\n"
                + Constants.APP_PLAY_STORE_URL + context.getPackageName());
    }

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // createChooser lists the apps every time instead of using a remembered default.
        context.startActivity(Intent.createChooser(intent, "Share via"));
    }

    /**
     * Opens the file in an app chosen by the user, through the app's FileProvider. The type comes
     * from the file extension and falls back to any type.
     */
    public static void openFile(Context context, File file) throws IOException {
        // getCanonicalFile resolves symlinks and ".." parts so the path can be matched against the
        // provider's roots; it can throw IOException, which is passed on, and a file outside those
        // roots makes getUriForFile throw IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file.getCanonicalFile());
        String name = file.getName();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                name.substring(name.lastIndexOf('.') + 1).toLowerCase());
        if (type == null) {
            type = "*/*";
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type);
        // Lets the chosen app read this one URI without any broader file permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "Open with"));
    }

    //Dialogs
    public static void showRattingDialog(Context context, String title, String url) {
        // The AppCompat AlertDialog needs a context with an AppCompat theme; "Later" only closes
        // the dialog.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage("If you enjoy " + context.getString(R.string.app_name) + ", please take a moment to rate it.")
                .setPositiveButton("Rate Now", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openUrl(context, url);
                    }
                })
                .setNegativeButton("Later", null)
                .show();
    }

    /**
     * msg may hold HTML such as "&lt;br /&gt; &lt;b&gt;This Note&lt;/b&gt;". isCancelable lets back
     * and outside taps close the dialog, which counts as cancel. isShowCancel shows the cancel
     * button.
     */
    public static void showTwoButtonDialog(Context context, String title, String msg, boolean isCancelable, boolean isShowCancel,
                                           String okText, String cancelText, OnTwoButtonDialogClick onTwoButtonDialogClick) {
        // Inflated without a parent because the dialog takes the view through setContentView.
        AlertDialogTwoButtonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_two_button, null, false);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(isCancelable);
        // A transparent window background lets the layout's own background show, and MATCH_PARENT
        // width stretches the dialog across the screen.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        binding.txtTitle.setText(title);
        // FROM_HTML_MODE_LEGACY exists from API 24 (N); the one-argument fromHtml is used on older
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.txtMsg.setText(Html.fromHtml(msg, Html.FROM_HTML_MODE_LEGACY));
        } else {
            binding.txtMsg.setText(Html.fromHtml(msg));
        }
        binding.btnOk.setText(okText);
        binding.btnCancel.setText(cancelText);
        binding.btnCancel.setVisibility(isShowCancel ? View.VISIBLE : View.GONE);

        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // dismiss does not trigger the cancel listener, so OK reports only onOk; a
                    // failed dismiss, e.g. after the activity is gone, is logged and onOk still
                    // runs.
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                onTwoButtonDialogClick.onOk();
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel goes through the same OnCancelListener as back and outside taps, so
                // onCancel is reported from one place.
                dialog.cancel();
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                onTwoButtonDialogClick.onCancel();
            }
        });

        try {
            // show throws when the context's window is gone, e.g. a finished activity; the failure
            // is only logged and neither callback runs.
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lists the lesson names; a tap passes the name to onOk. The close icon, back or an outside tap
     * calls onCancel.
     */
    public static void showLessonPicker(Context context, ArrayList<String> listLesson, OnLessonDialogClick onLessonDialogClick) {
        AlertDialogRecyclerListBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_recycler_list, null, false);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(dataBinding.getRoot());
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dataBinding.txtTitle.setText("Select Lesson");
        dataBinding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets the same listLesson, so the tapped pos indexes the list whose name is
        // passed on.
        dataBinding.recycler.setAdapter(new LessonNameAdapter(listLesson, new OnRecyclerItemClick() {
            @Override
            public void onClick(int pos, int clickType) {
                try {
                    // Dismissed rather than cancelled, so onCancel does not fire along with onOk.
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                onLessonDialogClick.onOk(listLesson.get(pos));
            }
        }));

        dataBinding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                onLessonDialogClick.onCancel();
            }
        });

        // Same guarded show as showTwoButtonDialog: a failure is logged and neither callback runs.
        try {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rows of the lesson picker: one row_lesson_name per name, a tap reports CLICK_TYPE_ROW.
     */
    private static class LessonNameAdapter extends RecyclerView.Adapter {
        /**
         * Holds the caller's list itself, so rows follow that list's contents and size.
         */
        private ArrayList<String> arrayList;
        private OnRecyclerItemClick onRecyclerItemClick;

        LessonNameAdapter(ArrayList<String> arrayList, OnRecyclerItemClick onRecyclerItemClick) {
            this.arrayList = arrayList;
            this.onRecyclerItemClick = onRecyclerItemClick;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with the parent but not attached, so the row gets RecyclerView layout
            // params without being added twice.
            return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_lesson_name, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof RowHolder) {
                RowHolder rowHolder = (RowHolder) holder;
                rowHolder.binding.setName(arrayList.get(position));
                // Runs the binding now, so a recycled row shows its new name before it is drawn
                // instead of one frame later.
                rowHolder.binding.executePendingBindings();
            }
        }

        @Override
        public int getItemCount() {
            // An empty list shows no rows, and then only the close icon, back or an outside tap
            // can end the dialog.
            return arrayList.size();
        }

        private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private RowLessonNameBinding binding;

            public RowHolder(@NonNull View itemView) {
                super(itemView);
                // bind attaches a binding to the view already inflated in onCreateViewHolder
                // instead of inflating again.
                binding = DataBindingUtil.bind(itemView);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                // NO_POSITION comes while the row is being removed or has not been placed yet;
                // such a tap is dropped so no stale index reaches listLesson.get.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // showLessonPicker reads only pos from this call.
                onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_ROW);
            }
        }
    }
}

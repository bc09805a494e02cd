// Stand-in for MaterialFilePicker's picker screen (com.nbsp:library, not served by any reachable
// registry). It lists the folders and files of the external storage root in a plain ListView
// (folders first, hidden entries only when asked), goes into a folder on tap and back up on Back,
// and finishes RESULT_OK with the tapped file's path under RESULT_FILE_PATH. Back at the root
// finishes RESULT_CANCELED.
package com.nbsp.materialfilepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FilePickerActivity extends Activity {

    public static final String RESULT_FILE_PATH = "result_file_path";
    public static final String ARG_SHOW_HIDDEN = "arg_show_hidden";

    private static final String STATE_CURRENT_DIR = "state_current_dir";

    private File rootDir;
    private File currentDir;
    private boolean showHidden;

    private TextView pathView;
    private ArrayAdapter<String> adapter;
    private final List<File> entries = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the show-hidden extra is read here; the library's picker also takes extras such as
        // a start path and a file filter, which this stub ignores, so it always opens at the
        // external storage root and lists every file type.
        showHidden = getIntent().getBooleanExtra(ARG_SHOW_HIDDEN, false);
        rootDir = Environment.getExternalStorageDirectory();
        currentDir = rootDir;
        if (savedInstanceState != null && savedInstanceState.getString(STATE_CURRENT_DIR) != null) {
            currentDir = new File(savedInstanceState.getString(STATE_CURRENT_DIR));
        }

        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        pathView = new TextView(this);
        pathView.setPadding(padding, padding, padding, padding);
        root.addView(pathView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ListView listView = new ListView(this);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                File picked = entries.get(position);
                if (picked.isDirectory()) {
                    showDir(picked);
                } else {
                    Intent result = new Intent();
                    result.putExtra(RESULT_FILE_PATH, picked.getPath());
                    setResult(RESULT_OK, result);
                    finish();
                }
            }
        });
        showDir(currentDir);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_CURRENT_DIR, currentDir.getPath());
    }

    @Override
    public void onBackPressed() {
        if (!currentDir.equals(rootDir) && currentDir.getParentFile() != null) {
            showDir(currentDir.getParentFile());
        } else {
            setResult(RESULT_CANCELED);
            super.onBackPressed();
        }
    }

    private void showDir(File dir) {
        currentDir = dir;
        pathView.setText(dir.getPath());
        entries.clear();
        // listFiles is null when the folder cannot be read (for example without storage access);
        // the list then stays empty.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (showHidden || !file.isHidden()) {
                    entries.add(file);
                }
            }
        }
        Collections.sort(entries, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                if (a.isDirectory() != b.isDirectory()) {
                    return a.isDirectory() ? -1 : 1;
                }
                return a.getName().compareToIgnoreCase(b.getName());
            }
        });
        adapter.clear();
        for (File file : entries) {
            adapter.add(file.isDirectory() ? file.getName() + "/" : file.getName());
        }
        adapter.notifyDataSetChanged();
    }
}

package me.nereo.multi_image_selector;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for multi-image-selector (a picture picker that Maven Central does not serve): lists the
 * pictures in the device's DCIM and Pictures folders, the given ones ticked; the button hands back
 * the ticked paths (at most "max_select_count"; one in single mode) under {@link #EXTRA_RESULT}.
 */
public class MultiImageSelectorActivity extends Activity {

    /**
     * The camera flag is never read; the library shows a camera tile when it is set.
     */
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";
    public static final String EXTRA_RESULT = "select_result";
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;

    private final List<String> pictures = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (String folder : new String[]{Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES}) {
            // Lists only files directly in these folders, not subfolders; the library queries the
            // device's media store.
            File[] files = Environment.getExternalStoragePublicDirectory(folder).listFiles();
            for (File file : files == null ? new File[0] : files) {
                if (file.getName().toLowerCase().matches(".*\\.(jpe?g|png|gif|webp|bmp)")) {
                    pictures.add(file.getAbsolutePath());
                }
            }
        }
        boolean single = getIntent().getIntExtra(EXTRA_SELECT_MODE, MODE_MULTI) == MODE_SINGLE;
        int max = single ? 1 : getIntent().getIntExtra(EXTRA_SELECT_COUNT, 9);
        ListView list = new ListView(this);
        list.setChoiceMode(single ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, single ? android.R.layout.simple_list_item_single_choice
                : android.R.layout.simple_list_item_multiple_choice, pictures));
        ArrayList<String> given = getIntent().getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);
        for (String path : given == null ? new ArrayList<String>() : given) {
            if (pictures.contains(path)) {
                list.setItemChecked(pictures.indexOf(path), true);
            }
        }
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> {
            ArrayList<String> result = new ArrayList<>();
            SparseBooleanArray checked = list.getCheckedItemPositions();
            // Extra ticks are allowed and cut to the first max in list order; the library blocks
            // ticks beyond max.
            for (int i = 0; i < pictures.size() && result.size() < max; i++) {
                if (checked.get(i)) {
                    result.add(pictures.get(i));
                }
            }
            setResult(RESULT_OK, getIntent().putStringArrayListExtra(EXTRA_RESULT, result));
            finish();
        });
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(done);
        page.addView(list, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(page);
    }
}

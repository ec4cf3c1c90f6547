/*
 * Home screen. It lists the files in the external images directory, has search and multi-select
 * option bars, and starts the capture flow. A camera shot or gallery pick is placed at the raw
 * image path and sent to the cropper. A crop result stores the crop rectangle and rotation, then
 * opens the cleanup screen. Operation events keep the list current: Insert, Rename and Delete
 * reload it, an Insert with a path also opens that file's details, and Sync ends the sync
 * progress.
 */
package com.galnovex.bluebills.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import com.galnovex.bluebills.ImageState;
import com.galnovex.bluebills.R;
import com.galnovex.bluebills.StoragePaths;
import com.galnovex.bluebills.data.Operation;
import com.galnovex.bluebills.data.OperationType;
import com.galnovex.bluebills.service.ApplicationIntentService;
import com.galnovex.bluebills.ui.activity.BaseActivity;
import com.galnovex.bluebills.ui.activity.FileDetailsActivity;
import com.galnovex.bluebills.ui.activity.FragmentContainerActivity;
import com.galnovex.bluebills.util.CropIntentBuilder;
import com.galnovex.bluebills.util.SkewDetector;

import java.io.File;

public class MainFragment extends BaseFragment {

    private ListView listView;
    private View emptyView;
    private View searchBar;
    private EditText searchInput;
    private View optionsBar;
    /**
     * Created with the fragment and package-private, so the list and option-bar listeners reach it
     * directly.
     */
    FileListAdapter adapter = new FileListAdapter(this);

    /**
     * These flags live in the fragment, not in the views, so onCreateView can reopen a bar that
     * was open before the view was rebuilt.
     */
    private boolean searchVisible = false;
    boolean optionsVisible = false;

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    /**
     * Replaces the adapter's whole file array with a fresh listing of the directory, so each call
     * picks up any additions, renames and deletions.
     */
    private void reloadFiles() {
        File dir = new File(StoragePaths.EXTERNAL_IMAGES_DIR);
        adapter.setFiles(dir.listFiles());
    }

    @Override
    String getTitle() {
        return "Main Screen";
    }

    /**
     * The progress stays on screen until a Sync operation reaches onEventMainThread.
     */
    public void syncContacts() {
        showProgress("Syncing contacts");
        ApplicationIntentService.startSync(getActivity());
    }

    public boolean isSearchVisible() {
        return searchVisible;
    }

    public boolean isOptionsVisible() {
        return optionsVisible;
    }

    /**
     * The search field gets focus before the keyboard is requested, so typing goes straight into
     * it.
     */
    public void showSearch() {
        searchBar.setVisibility(View.VISIBLE);
        ((BaseActivity) getActivity()).hideActionBar();
        searchInput.requestFocus();
        InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.showSoftInput(searchInput, InputMethodManager.SHOW_IMPLICIT);
        searchVisible = true;
    }

    /**
     * The keyboard is hidden with the focused view's window token, so some view must hold focus
     * when this is called. Clearing the text passes an empty query to SearchTextWatcher.
     */
    public void hideSearch() {
        InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        searchInput.setText(null);
        searchBar.setVisibility(View.GONE);
        ((BaseActivity) getActivity()).showActionBar();
        searchVisible = false;
    }

    public void showOptions() {
        ((BaseActivity) getActivity()).hideActionBar();
        optionsBar.setVisibility(View.VISIBLE);
        optionsVisible = true;
        adapter.notifyDataSetChanged();
    }

    /**
     * Leaving options mode also asks the adapter to clear its selection.
     */
    public void hideOptions() {
        optionsBar.setVisibility(View.GONE);
        ((BaseActivity) getActivity()).showActionBar();
        optionsVisible = false;
        adapter.clearSelection();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_main, container, false);
        listView = (ListView) root.findViewById(android.R.id.list);
        emptyView = root.findViewById(android.R.id.empty);

        ImageButton button = (ImageButton) root.findViewById(R.id.camera);
        button.setOnClickListener(new CameraClickListener(this));

        button = (ImageButton) root.findViewById(R.id.gallery);
        button.setOnClickListener(new GalleryClickListener(this));

        button = (ImageButton) root.findViewById(R.id.sync);
        button.setOnClickListener(new FileListSyncClickListener(this));

        searchBar = root.findViewById(R.id.search_bar);
        searchInput = (EditText) searchBar.findViewById(R.id.search);
        searchInput.addTextChangedListener(new SearchTextWatcher(this));

        button = (ImageButton) searchBar.findViewById(R.id.cancel);
        button.setOnClickListener(new SearchCancelClickListener(this));

        optionsBar = root.findViewById(R.id.options);
        button = (ImageButton) optionsBar.findViewById(R.id.share);
        button.setOnClickListener(new FileListShareClickListener(this));

        button = (ImageButton) optionsBar.findViewById(R.id.delete);
        button.setOnClickListener(new FileListDeleteClickListener(this));

        button = (ImageButton) optionsBar.findViewById(R.id.cancel2);
        button.setOnClickListener(new FileListHideOptionsClickListener(this));

        // Reopens the bars from the saved flags after the views are recreated.
        if (searchVisible) {
            showSearch();
        }

        if (optionsVisible) {
            showOptions();
        }

        return root;
    }

    /**
     * GalleryClickListener and CameraClickListener start their pickers with these codes.
     */
    static final int REQUEST_GALLERY = 100;
    static final int REQUEST_CAMERA = 101;
    /**
     * Private because only this class starts the cropper.
     */
    private static final int REQUEST_CROP = 102;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        boolean success = false;

        // Camera and gallery results both end up at this path, which the cropper then reads.
        File file = new File(ImageState.RAW_IMAGE_PATH);

        switch (requestCode) {
            case REQUEST_GALLERY:
                if (resultCode == Activity.RESULT_OK) {
                    // Copy the picked image to the raw image path.
                    Uri uri = data.getData();
                    String[] projection = {
                            MediaStore.Images.Media.DATA
                    };
                    Cursor cursor =
                            getActivity().getContentResolver().query(uri, projection, null, null, null);
                    // A null cursor leaves success false, so nothing is copied and no crop starts.
                    if (cursor != null) {
                        try {
                            cursor.moveToFirst();
                            int columnIndex = cursor.getColumnIndexOrThrow(projection[0]);
                            String path = cursor.getString(columnIndex);
                            SkewDetector.copyFile(new File(path), file);
                            success = true;
                        } catch (Exception ex) {
                            // With no row, no path or a failed copy, success stays false and no
                            // crop is started.
                            Log.e("", "Error copying file", ex);
                        } finally {
                            cursor.close();
                        }
                    }
                }
                break;
            case REQUEST_CAMERA:
                // The camera has already written to the raw path given as EXTRA_OUTPUT, so only
                // the result code is checked and data is not read.
                if (resultCode == Activity.RESULT_OK) {
                    success = true;
                }
                break;
            case REQUEST_CROP:
                if (resultCode == Activity.RESULT_OK) {
                    // The crop rectangle and rotation are stored before the cleanup screen opens;
                    // rotation defaults to 0 when the extra is absent.
                    ImageState.setCropRect((Rect) data.getParcelableExtra("com.soundcloud.android.crop.BnumCropImageActivity.EXTRA_CROP_RECT"));
                    ImageState.setRotation(data.getIntExtra("com.soundcloud.android.crop.BnumCropImageActivity.EXTRA_ROTATION", 0));
                    // No arguments are passed because the cleanup screen loads the cropped image
                    // from the crop image path.
                    FragmentContainerActivity.startFragment(getActivity(), ImageCleanupFragment.class, null, true);
                }
                break;
        }

        // A new raw image goes to the cropper first.
        if (success) {
            Uri src = Uri.fromFile(file);
            // The cropper reads the raw image and writes its output to the crop image path.
            Intent intent = new CropIntentBuilder(src)
                    .withOutput(Uri.fromFile(new File(ImageState.CROP_IMAGE_PATH)))
                    .build(getActivity());
            // Started through the fragment so the crop result comes back here as REQUEST_CROP.
            startActivityForResult(intent, REQUEST_CROP);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets this fragment add items to the activity's options menu and handle them.
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is filled before it is attached; the empty view is shown whenever the
        // adapter has no rows.
        reloadFiles();

        listView.setEmptyView(emptyView);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new FileListItemClickListener(this));
    }

    /**
     * Receives each posted Operation on the main thread, so views and the adapter can be touched
     * directly.
     */
    public void onEventMainThread(Operation operation) {
        OperationType type = operation.getType();

        switch (type) {
            case Insert:
                reloadFiles();
                // An Insert that carries a path also opens that file's details; one without a path
                // only refreshes the list.
                String path = (String) operation.getExtra("com.globe.bnum.data.Event.EXTRA_TEXT", null);
                if (!TextUtils.isEmpty(path)) {
                    FileDetailsActivity.start(getActivity(), path);
                }
                break;
            case Rename:
                reloadFiles();
                break;
            case Delete:
                reloadFiles();
                break;
            case Sync:
                // Ends the progress started by syncContacts.
                dismissProgress();
                break;
            default:
                break;
        }
    }
}

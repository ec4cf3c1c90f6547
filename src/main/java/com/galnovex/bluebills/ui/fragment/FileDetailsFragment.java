/*
 * Shows one saved image with its name and last-modified date, and offers share, delete and rename.
 * The file name comes in through the arguments. It is resolved against the external images
 * directory in onActivityCreated, after onCreateView has found the views. The file field is shared
 * with the share, delete and rename listeners. Renames go through a dialog into renameFile, which
 * posts a Rename operation. A posted Delete operation closes the screen.
 */
package com.galnovex.bluebills.ui.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovex.bluebills.R;
import com.galnovex.bluebills.StoragePaths;
import com.galnovex.bluebills.data.Operation;
import com.galnovex.bluebills.data.OperationType;
import com.galnovex.bluebills.util.DateFormatter;
import com.galnovex.bluebills.util.PreviewWidthTransformation;
import com.galnovex.bluebills.util.SingleMediaScanner;
import com.squareup.picasso.Picasso;

import java.io.File;

import de.greenrobot.event.EventBus;
import org.apache.commons.io.FilenameUtils;

public class FileDetailsFragment extends BaseFragment {

    /**
     * Bundle key for the file name set by newInstance; the name is relative to the external images
     * directory.
     */
    private static final String EXTRA_FILENAME = ".ui.fragment.FileDetailsFragment.EXTRA_FILENAME";

    private ImageView preview;
    private TextView nameView;
    private TextView dateView;
    /**
     * Package-private so the share and delete listeners read it at click time. It stays null until
     * showFile runs in onActivityCreated.
     */
    File file;

    public static FileDetailsFragment newInstance(String filename) {
        FileDetailsFragment fragment = new FileDetailsFragment();
        Bundle extras = new Bundle();
        extras.putString(EXTRA_FILENAME, filename);
        fragment.setArguments(extras);
        return fragment;
    }

    /**
     * An empty name, a name another file has, or a failed rename leaves the file untouched, but a
     * Rename operation is still posted. Otherwise ".jpg" is appended, so "march" becomes "march.jpg".
     */
    void renameFile(String name) {
        if (!TextUtils.isEmpty(name)) {
            name += ".jpg";
            // The name is appended to EXTERNAL_IMAGES_DIR with no separator added, so that
            // constant has to end with one, as in showFile.
            File renamed = new File(StoragePaths.EXTERNAL_IMAGES_DIR + name);
            if (!renamed.exists() && file.renameTo(renamed)) {
                // Until showFile runs below, file still holds the path from before the rename, so
                // the old path is scanned before it and the new one after it.
                new SingleMediaScanner(getActivity(), file);
                showFile(name);
                new SingleMediaScanner(getActivity(), file);
            }
        }

        Operation operation = new Operation(OperationType.Rename);
        // The extra carries the current name: "march.jpg" after a successful rename, the old name
        // otherwise.
        operation.putExtra("com.globe.bnum.data.Event.EXTRA_TEXT", file.getName());
        EventBus.getDefault().post(operation);
    }

    /**
     * Sets file first, so a later share, delete or rename acts on the shown file. The preview is
     * scaled by a transformation built from the preview view.
     */
    private void showFile(String filename) {
        file = new File(StoragePaths.EXTERNAL_IMAGES_DIR + filename);
        Picasso.with(getActivity())
                .load(file)
                .transform(new PreviewWidthTransformation(preview))
                .into(preview);
        nameView.setText(file.getName());
        dateView.setText(DateFormatter.format(file.lastModified()));
    }

    @Override
    String getTitle() {
        return "File Details";
    }

    /**
     * The field starts with the current name minus its extension, so "march.jpg" shows as "march",
     * and renameFile adds ".jpg" back. Both the Rename button and the keyboard Done action end in
     * renameFile. The editor listener needs the created dialog so it can dismiss it, which is why
     * it is attached after create().
     */
    public void showRenameDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Rename File");

        View dialogView = View.inflate(getActivity(), R.layout.view_dialog_rename, null);
        final EditText input = (EditText) dialogView.findViewById(R.id.name);
        input.setText(FilenameUtils.removeExtension(file.getName()));
        builder.setView(dialogView);

        builder.setPositiveButton("Rename", new RenameClickListener(this, input));

        builder.setNegativeButton(android.R.string.cancel, null);
        final AlertDialog dialog = builder.create();
        input.setOnEditorActionListener(new RenameEditorListener(this, dialog, input));

        dialog.show();
    }

    /**
     * Only finds views and wires listeners; nothing is loaded until onActivityCreated sets file.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_file_details, container, false);
        preview = (ImageView) root.findViewById(R.id.preview);
        preview.setOnTouchListener(new PreviewTouchListener(this));
        preview.setOnClickListener(new PreviewClickListener(this));
        nameView = (TextView) root.findViewById(R.id.name);
        dateView = (TextView) root.findViewById(R.id.date_created);

        ImageButton button = (ImageButton) root.findViewById(R.id.share);
        button.setOnClickListener(new ShareClickListener(this));

        button = (ImageButton) root.findViewById(R.id.delete);
        button.setOnClickListener(new DeleteClickListener(this));
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle extras = getArguments();
        // With no arguments nothing is shown and file stays null.
        if (extras != null) {
            String filename = extras.getString(EXTRA_FILENAME);
            showFile(filename);
        }
    }

    /**
     * Any Delete operation closes the hosting activity, whichever file it names.
     */
    public void onEventMainThread(Operation operation) {
        if (operation.getType() == OperationType.Delete) {
            getActivity().finish();
        }
    }
}

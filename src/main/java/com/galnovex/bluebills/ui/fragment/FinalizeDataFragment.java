/*
 * Last step of a scan. It shows the recognized text passed as the EXTRA_TEXT argument for editing,
 * takes a file name, and asks the service to generate the statement file. Progress, completion and
 * errors come back as Operation events: Progress updates the percentage, Insert closes the screen,
 * and Error replaces the progress with an alert.
 */
package com.galnovex.bluebills.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.galnovex.bluebills.R;
import com.galnovex.bluebills.data.Operation;
import com.galnovex.bluebills.data.OperationType;
import com.galnovex.bluebills.service.ApplicationIntentService;
import com.galnovex.bluebills.util.DateFormatter;

public class FinalizeDataFragment extends BaseFragment {

    private EditText resultsInput;
    private EditText nameInput;

    @Override
    String getTitle() {
        return "Finalize Data";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_finalize_data, container, false);

        root.findViewById(R.id.button).setOnClickListener(new FinalizeClickListener(this));

        resultsInput = (EditText) root.findViewById(R.id.results);
        nameInput = (EditText) root.findViewById(R.id.name);

        Bundle extras = getArguments();
        // The arguments are read without a null check, so this fragment has to be started with a
        // bundle, as ImageCleanupFragment does.
        resultsInput.setText(extras.getString(Intent.EXTRA_TEXT));

        nameInput.setOnEditorActionListener(new FinalizeEditorListener(this));

        return root;
    }

    /**
     * Both fields are read at call time, so edits made just before submitting are included. The
     * progress text starts at 0% until the service posts Progress events.
     */
    final void submit() {
        String text = resultsInput.getText().toString();
        String filename = nameInput.getText().toString();
        // Without a name, the file is named after the current date.
        if (TextUtils.isEmpty(filename)) {
            filename = DateFormatter.format(System.currentTimeMillis());
        }

        showGenerationProgress(0);
        ApplicationIntentService.startGenerate(getActivity(), filename, text);
    }

    public void onEventMainThread(Operation operation) {
        OperationType type = operation.getType();
        if (type == OperationType.Insert) {
            dismissProgress();
            getActivity().finish();
        } else if (type == OperationType.Progress) {
            // The value falls back to 0 when the extra is absent, so a Progress carrying 42 shows
            // "Generating file: 42%".
            showGenerationProgress((Integer) operation.getExtra("com.globe.bnum.data.Event.EXTRA_VALUE", 0));
        } else if (type == OperationType.Error) {
            dismissProgress();
            showAlert("Oops! Something went wrong while generating your new billing statement:\n\n" +
                    operation.getExtra("com.globe.bnum.data.Event.EXTRA_TEXT", null));
        }
    }

    private void showGenerationProgress(int percent) {
        updateProgress("Generating file: " + percent + "%");
    }
}

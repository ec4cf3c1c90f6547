/*
 * Lets the user choose a black-and-white threshold for the cropped image before scanning. The
 * preview is first drawn once layout has happened, then redrawn through CleanupRunnable as the
 * slider moves. On Done, the thresholded image goes to CleanupCallback, which saves it and starts
 * translation. An Ocr operation with text then opens FinalizeDataFragment, and an Insert operation
 * closes this screen.
 */
package com.galnovex.bluebills.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.galnovex.bluebills.R;
import com.galnovex.bluebills.data.Operation;
import com.galnovex.bluebills.data.OperationType;
import com.galnovex.bluebills.ui.activity.FragmentContainerActivity;
import com.galnovex.bluebills.util.FitPreviewTransformation;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoTools;
import com.squareup.picasso.Target;

public class ImageCleanupFragment extends BaseFragment {

    ImageView preview;
    /**
     * Shared by the listeners: the slider writes progress + 50 here and every load reads it. 100
     * is used until the slider first moves.
     */
    int threshold = 100;
    /**
     * Stays null until the preview's first layout pass.
     */
    FitPreviewTransformation fitToPreview = null;

    Runnable updateRunnable = new CleanupRunnable(this);

    /**
     * Kept in a field because Picasso holds targets only weakly; a target created inline could be
     * collected before its bitmap arrives.
     */
    Target callback = new CleanupCallback(this);

    @Override
    String getTitle() {
        return "Clean Image";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_image_cleanup, container, false);
        preview = (ImageView) root.findViewById(R.id.preview);

        SeekBar bar = (SeekBar) root.findViewById(R.id.threshold);
        bar.setOnSeekBarChangeListener(new ThresholdSeekBarListener(this));

        LinearLayout button = (LinearLayout) root.findViewById(R.id.done);
        button.setOnClickListener(new CleanupDoneClickListener(this));

        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The crop image path is reused between scans, so the cache is cleared to keep a bitmap of
        // an earlier crop from being shown.
        PicassoTools.clearCache(Picasso.with(getActivity()));
        ViewTreeObserver observer = preview.getViewTreeObserver();
        // The fit transformation is built from the preview view, so the first load waits until the
        // view has been laid out.
        observer.addOnGlobalLayoutListener(new PreviewLayoutListener(this));
    }

    public void onEventMainThread(Operation operation) {
        OperationType type = operation.getType();
        switch (type) {
            case Insert:
                getActivity().finish();
                break;
            case Ocr:
                String results = (String) operation.getExtra("com.globe.bnum.data.Event.EXTRA_TEXT", null);
                dismissProgress();

                // A missing or empty text result counts as a failed scan, and the user stays here
                // to retry.
                if (TextUtils.isEmpty(results)) {
                    showAlert("An error has a occurred while scanning your image. Please take a clearer photo and try again.");
                } else {
                    Bundle extras = new Bundle();
                    extras.putString(Intent.EXTRA_TEXT, results);
                    FragmentContainerActivity.startFragment(getActivity(), FinalizeDataFragment.class, extras, true);
                }
                break;
            default:
                break;
        }
    }
}

/*
 * Opens the device camera from the main screen. The shot is written to the raw image path, and a
 * screen view and a "Select Photo" event are sent to analytics before the capture starts. The
 * capture is launched through MainFragment with REQUEST_CAMERA, so the result comes back to that
 * fragment's onActivityResult.
 */
package com.galnovex.bluebills.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.appsflyer.AppsFlyerLib;
import com.galnovex.bluebills.BlueBills;
import com.galnovex.bluebills.ImageState;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

class CameraClickListener implements View.OnClickListener {

    final MainFragment fragment;

    CameraClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        Uri uri = Uri.fromFile(new File(ImageState.RAW_IMAGE_PATH));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT set, the camera app writes the full image to this file instead of
        // returning it in the intent. MainFragment then takes the photo from the raw image path.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

        Tracker tracker = ((BlueBills) fragment.getActivity().getApplication()).getAppTracker();
        tracker.setScreenName("Camera");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());

        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("Action", "Camera");
        AppsFlyerLib.trackEvent(fragment.getActivity().getApplicationContext(), "Select Photo", eventValue);

        // Started through the fragment rather than the activity, so the result is delivered to
        // MainFragment.onActivityResult with this request code.
        fragment.startActivityForResult(intent, MainFragment.REQUEST_CAMERA);
    }
}

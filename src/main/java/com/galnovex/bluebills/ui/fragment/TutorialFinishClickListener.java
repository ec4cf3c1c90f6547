/*
 * Ends the tutorial: it brings MainActivity forward, marks the tutorial done in AppPrefs and
 * finishes the current activity. FLAG_ACTIVITY_REORDER_TO_FRONT moves an existing MainActivity in
 * the task to the front instead of creating a new one.
 */
package com.galnovex.bluebills.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.galnovex.bluebills.AppPrefs;
import com.galnovex.bluebills.ui.activity.MainActivity;

class TutorialFinishClickListener implements View.OnClickListener {
    final TutorialFragment owner;

    TutorialFinishClickListener(TutorialFragment fragment) {
        owner = fragment;
    }
    public void onClick(View v) {
        Intent intent = new Intent(owner.getActivity(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // The current activity is finished only after MainActivity is started, so the tutorial
        // screen does not stay behind it.
        owner.startActivity(intent);
        AppPrefs.setTutorialDone(owner.getActivity());
        owner.getActivity().finish();
    }
}

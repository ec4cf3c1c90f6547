/*
 * Presents a single button that starts a contact sync through ContactSyncButtonClickListener, then
 * waits for the result on the EventBus. When an Operation event of type Sync arrives, it records
 * in AppPrefs that contacts are synced, opens TutorialFragment and finishes its own activity. That
 * moves the user from the sync step on to the tutorial.
 */
package com.galnovex.bluebills.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galnovex.bluebills.AppPrefs;
import com.galnovex.bluebills.R;
import com.galnovex.bluebills.data.Operation;
import com.galnovex.bluebills.data.OperationType;
import com.galnovex.bluebills.ui.activity.BaseActivity;
import com.galnovex.bluebills.ui.activity.FragmentContainerActivity;

public class ContactSyncFragment extends BaseFragment {

    @Override
    String getTitle() {
        return "Contact Sync";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_contact_sync, container, false);
        LinearLayout button = (LinearLayout) rootView.findViewById(R.id.button);
        button.setOnClickListener(new ContactSyncButtonClickListener(this));
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((BaseActivity) getActivity()).getActionBar().show();
    }

    /**
     * EventBus delivers onEventMainThread calls on the UI thread, so the activity can be touched
     * here; events of any other OperationType are ignored.
     */
    public void onEventMainThread(Operation event) {
        if(event.getType() == OperationType.Sync) {
            AppPrefs.setContactsSynced(getActivity());
            // The tutorial is started before finish(), so this screen is gone from the back stack
            // once the tutorial shows.
            FragmentContainerActivity.startFragment(getActivity(), TutorialFragment.class, false);
            getActivity().finish();
        }
    }
}

package com.galnovex.bluebills.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.galnovex.bluebills.R;
import com.galnovex.bluebills.data.OperationType;
import com.galnovex.bluebills.data.Operation;
import com.galnovex.bluebills.ui.fragment.FileDetailsFragment;

import de.greenrobot.event.EventBus;

/**
 * Activity that shows the details of a single file
 */
public class FileDetailsActivity extends BaseActivity {

    /**
     * The extra key must match the one read in onCreate. A null fileName is passed through to the
     * fragment and the title.
     */
    public static void start(Context context, String fileName) {
        Intent activity = new Intent(context, FileDetailsActivity.class);
        activity.putExtra(".ui.activity.FileDetailsActivity.EXTRA_FILENAME", fileName);
        context.startActivity(activity);
    }

    private String fileName = null;
    private Button titleButton;
    FileDetailsFragment detailsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithHomeUp(R.layout.activity_file_details);

        getActionBar().setDisplayShowTitleEnabled(false);

        // Extract the intent extras
        Bundle extras = getIntent().getExtras();
        // Without extras, fileName stays null.
        if (extras != null)
            fileName = extras.getString(".ui.activity.FileDetailsActivity.EXTRA_FILENAME");

        // Show the details fragment
        if (savedInstanceState == null) {
            // Added only on first creation. On restore, the fragment is looked up by the same tag
            // instead, so it is not added twice.
            detailsFragment = FileDetailsFragment.newInstance(fileName);
            getFragmentManager().beginTransaction()
                    .add(
                            R.id.container,
                            detailsFragment,
                            ".ui.activity.FileDetailsActivity.FRAGMENT"
                    )
                    .commit();
        } else {
            // The tag must match the one used when adding. The result may be null, which the click
            // listener allows for.
            detailsFragment = (FileDetailsFragment) getFragmentManager().findFragmentByTag(".ui.activity.FileDetailsActivity.FRAGMENT");
        }

        // Show the file name on the button
        titleButton = (Button) findViewById(R.id.title);
        titleButton.setText(fileName);
        titleButton.setOnClickListener(new FileDetailsClickListener(this));

        // Listen to updates in case the name is changed
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Called for each Operation. Only Rename changes the stored name and the button text.
     */
    public void onEventMainThread(Operation operation) {
        if (operation.getType() == OperationType.Rename) {
            // If the operation is Rename, take the new file name (keeping the
            // current one if none is given) and show it on the button
            fileName = (String) operation.getExtra("com.globe.bnum.data.Event.EXTRA_TEXT", fileName);
            titleButton.setText(fileName);
        }
    }

}

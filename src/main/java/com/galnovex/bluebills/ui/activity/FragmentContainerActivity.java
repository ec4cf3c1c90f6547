/*
 * Hosts any single fragment named by class in the launching intent, optionally with an Up button.
 * startFragment packs the class name, an optional argument bundle and the back-button flag into
 * extras. onCreate chooses the layout variant from the flag, then on first creation instantiates
 * the named fragment by reflection into R.id.container. On re-creation the fragment manager
 * restores the fragment itself, so nothing new is added.
 */
package com.galnovex.bluebills.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.app.Fragment;
import android.text.TextUtils;

import com.galnovex.bluebills.R;

public class FragmentContainerActivity extends BaseActivity {

    /**
     * The class travels by name, so Fragment.instantiate needs it to have a public no-argument
     * constructor; args may be null.
     */
    public static void startFragment(Context context, Class fragment, Bundle args, boolean shouldShowBackButton) {
        Intent activity = new Intent(context, FragmentContainerActivity.class);
        activity.putExtra(".ui.activity.FragmentContainerActivity.EXTRA_CLASS", fragment.getName());
        activity.putExtra(".ui.activity.FragmentContainerActivity.EXTRA_ARGS", args);
        activity.putExtra(".ui.activity.FragmentContainerActivity.EXTRA_SHOULD_SHOW_BACK_BUTTON", shouldShowBackButton);
        context.startActivity(activity);
    }

    public static void startFragment(Context context, Class fragment, boolean shouldShowBackButton) {
        startFragment(context, fragment, null, shouldShowBackButton);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These defaults stand when the intent has no extras.
        boolean showUpButton = false;
        String fragmentClass = null;
        Bundle fragmentArgs = null;

        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            // getBoolean returns false when the key is absent, so a missing flag means no Up
            // button.
            showUpButton = extra.getBoolean(".ui.activity.FragmentContainerActivity.EXTRA_SHOULD_SHOW_BACK_BUTTON");
        }

        if (showUpButton) {
            setContentViewWithHomeUp(R.layout.activity_fragment_container);
        } else {
            setContentViewWithToolbar(R.layout.activity_fragment_container);
        }

        // Adding only on first creation avoids stacking a second copy after rotation, because the
        // restored fragment is already attached to the container.
        if (savedInstanceState == null) {
            if (extra != null) {
                fragmentClass = extra.getString(".ui.activity.FragmentContainerActivity.EXTRA_CLASS");
                fragmentArgs = extra.getBundle(".ui.activity.FragmentContainerActivity.EXTRA_ARGS");
            }

            if (TextUtils.isEmpty(fragmentClass)) {
                finish();
            }

            getFragmentManager().beginTransaction()
                    .add(R.id.container,
                            Fragment.instantiate(this, fragmentClass, fragmentArgs)
                    )
                    .commit();
        }
    }

}

/*
 * Shows the tutorial as a swipeable pager of images with a circle indicator and one button that
 * ends the tutorial. Views are found in onCreateView, and the adapter and page listener are
 * attached in onActivityCreated, because TutorialPagerAdapter takes the activity as its context.
 * The page listener reads nextButton and pagerAdapter from this fragment to relabel the button.
 * Orientation is held to portrait from attach to detach.
 */
package com.galnovex.bluebills.ui.fragment;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.galnovex.bluebills.R;
import com.galnovex.bluebills.ui.activity.BaseActivity;

import me.relex.circleindicator.CircleIndicator;

public class TutorialFragment extends BaseFragment {

    private ViewPager pager;
    private CircleIndicator indicator;
    /**
     * Package-visible so TutorialPageChangeListener can change its label.
     */
    Button nextButton;
    TutorialPagerAdapter pagerAdapter;

    @Override
    String getTitle() {
        return "Tutorial";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        View rootView = inflater.inflate(R.layout.fragment_tutorial, container, false);
        pager = (ViewPager) rootView.findViewById(R.id.pager);
        indicator = (CircleIndicator) rootView.findViewById(R.id.indicator);
        nextButton = (Button) rootView.findViewById(R.id.button);
        nextButton.setOnClickListener(new TutorialFinishClickListener(this));
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Paired with the reset in onDetach, which returns orientation to unspecified.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((BaseActivity) getActivity()).getActionBar().show();
        // Kept in a field because TutorialPageChangeListener reads its getCount to spot the last
        // page.
        pagerAdapter = new TutorialPagerAdapter(this, getActivity());
        pager.setAdapter(pagerAdapter);
        // The indicator is bound after the pager has its adapter, so it is bound to a pager that
        // already has its pages.
        indicator.setViewPager(pager);
        indicator.setOnPageChangeListener(new TutorialPageChangeListener(this));
    }

    @Override
    public void onDetach() {
        // Reset before super.onDetach, while getActivity() is still used here.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        super.onDetach();
    }
}

/*
 * Shows the terms page from the app's bundled terms.html asset in a WebView, with an accept button
 * wired to TermsAcceptClickListener. onActivityCreated sets the activity title and hides the
 * accept button when AppPrefs reports that acceptance is not needed.
 */
package com.galnovex.bluebills.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.galnovex.bluebills.AppPrefs;
import com.galnovex.bluebills.R;

public class TermsFragment extends BaseFragment {

    LinearLayout acceptButton;

    @Override
    String getTitle() {
        return "Terms and Conditions";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        View rootView = inflater.inflate(R.layout.fragment_terms_and_conditions, container, false);
        WebView myWebView = (WebView) rootView.findViewById(R.id.web);
        myWebView.loadUrl("file:///android_asset/terms.html");
        acceptButton = (LinearLayout) rootView.findViewById(R.id.button);
        acceptButton.setOnClickListener(new TermsAcceptClickListener(this));
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity().setTitle(getTitle());
        // acceptButton is assigned in onCreateView, which runs before onActivityCreated, so it is
        // set by this point.
        if(!AppPrefs.needsTermsAcceptance(getActivity()))
            acceptButton.setVisibility(View.GONE);
    }
}

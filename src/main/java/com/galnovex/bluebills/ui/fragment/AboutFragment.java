/*
 * Shows the About screen. onCreateView inflates the layout, keeps the version TextView, underlines
 * the terms button's label and wires that button to AboutTermsClickListener. onActivityCreated
 * then reads the installed package's versionName and writes "Version <name>" into that view, so
 * onCreateView must have run first.
 */
package com.galnovex.bluebills.ui.fragment;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.galnovex.bluebills.R;

public class AboutFragment extends BaseFragment {

    TextView versionText;

    @Override
    String getTitle() {
        return "About";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_about, container, false);
        versionText = (TextView) rootView.findViewById(R.id.version);
        Button termsButton = (Button) rootView.findViewById(R.id.terms);
        // Html.fromHtml turns the <u> tag into an underline span, so the button label shows
        // underlined.
        termsButton.setText(Html.fromHtml("<u>Terms and Conditions</u>"));
        termsButton.setOnClickListener(new AboutTermsClickListener(this));
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getPackageInfo throws NameNotFoundException if the package name is not found; the stack
        // trace is then printed and the version text keeps whatever the layout gave it.
        try {
            String versionName = getActivity().getPackageManager()
                    .getPackageInfo(getActivity().getPackageName(), 0).versionName;
            versionText.setText("Version " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}

// Stand-in for the support library's Fragment (obfuscated as l), written from its callers in this
// app. It hands on to the platform's android.app.Fragment and maps each platform callback to the
// short name that the app's fragments override.
package android.support.v4.app;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class l extends Fragment {

    public static l a(Context context, String name, Bundle args) {
        return (l) Fragment.instantiate(context, name, args);
    }

    // Callbacks
    public void a(Activity activity) {
    }

    public void d(Bundle savedInstanceState) {
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void e(Bundle savedInstanceState) {
    }

    public void j() {
    }

    public void n() {
    }

    public void p() {
    }

    public void a(int requestCode, int resultCode, Intent data) {
    }

    // Calls
    public final Activity c() {
        return getActivity();
    }

    public final Resources d() {
        return getResources();
    }

    public final Bundle b() {
        return getArguments();
    }

    public void b(Bundle args) {
        setArguments(args);
    }

    public void b(boolean hasMenu) {
        setHasOptionsMenu(hasMenu);
    }

    public void a(Intent intent) {
        startActivity(intent);
    }

    public void a(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    // Platform callbacks handed to the short names
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        a(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        d(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        e(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        j();
    }

    @Override
    public void onPause() {
        super.onPause();
        n();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        p();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        a(requestCode, resultCode, data);
    }
}

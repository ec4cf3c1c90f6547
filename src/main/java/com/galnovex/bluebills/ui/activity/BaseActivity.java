/*
 * Base screen that sets up a layout with a toolbar used as the action bar, shows titles in a
 * custom title view, closes itself on Up, and relays onCreate, onStart, onStop and onDestroy to
 * registered listeners. Each relay runs after the framework's own handling of that event, in
 * registration order. The toolbar and titleView fields are only assigned by
 * setContentViewWithToolbar, so a subclass must call it, directly or through
 * setContentViewWithHomeUp, before setTitle or the action bar methods.
 */
package com.galnovex.bluebills.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.galnovex.bluebills.R;

import java.util.ArrayList;

public class BaseActivity extends Activity {

    protected Toolbar toolbar;
    private TextView titleView;
    /**
     * Kept in registration order with no duplicates; each lifecycle override below iterates it
     * after calling super.
     */
    private final ArrayList<ActivityLifecycleListener> lifecycleListeners = new ArrayList<ActivityLifecycleListener>();

    /**
     * The layout must contain R.id.toolbar and R.id.title, since both are looked up here and used
     * later without null checks.
     */
    protected void setContentViewWithToolbar(int layoutResId) {
        setContentView(layoutResId);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        titleView = (TextView) findViewById(R.id.title);
        setActionBar(toolbar);
    }

    /**
     * Duplicates are detected with equals and ignored. A listener added after onCreate has run
     * never receives onCreate for this instance.
     */
    public void addLifecycleListener(ActivityLifecycleListener listener) {
        if (!lifecycleListeners.contains(listener)) {
            lifecycleListeners.add(listener);
        }
    }

    protected void setContentViewWithHomeUp(int layoutResId) {
        setContentViewWithToolbar(layoutResId);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setHomeButtonEnabled(true);
    }

    public void removeLifecycleListener(ActivityLifecycleListener listener) {
        lifecycleListeners.remove(listener);
    }

    public void hideActionBar() {
        getActionBar().hide();
    }

    public void showActionBar() {
        getActionBar().show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        for (ActivityLifecycleListener lifecycleListener : lifecycleListeners) {
            lifecycleListener.onCreate(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        for (ActivityLifecycleListener lifecycleListener : lifecycleListeners) {
            lifecycleListener.onDestroy(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up (android.R.id.home) finishes this activity rather than navigating to a parent; any
        // other item falls through to the framework's result.
        boolean isHandled = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                isHandled = true;
                break;
        }
        return isHandled ? isHandled : super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();

        for (ActivityLifecycleListener lifecycleListener : lifecycleListeners) {
            lifecycleListener.onStart(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        for (ActivityLifecycleListener lifecycleListener : lifecycleListeners) {
            lifecycleListener.onStop(this);
        }
    }

    @Override
    public void setTitle(int titleId) {
        // Clearing the framework title leaves the custom title view as the only place the text
        // shows. titleView is null until setContentViewWithToolbar has run.
        super.setTitle(null);

        titleView.setText(titleId);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(null);

        titleView.setText(title);
    }
}

/*
 * No-op implementation of every ActivityLifecycleListener callback, so a subclass overrides only
 * the lifecycle events it cares about.
 */
package com.galnovex.bluebills.ui.activity;

public class ActivityLifecycleAdapter implements ActivityLifecycleListener {

    @Override
    public void onCreate(BaseActivity activity) {

    }

    @Override
    public void onDestroy(BaseActivity activity) {

    }

    @Override
    public void onStart(BaseActivity activity) {

    }

    @Override
    public void onStop(BaseActivity activity) {

    }

}

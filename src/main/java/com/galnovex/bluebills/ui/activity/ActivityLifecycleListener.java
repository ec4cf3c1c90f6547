package com.galnovex.bluebills.ui.activity;

/**
 * Simple contract for the lifecycle logic of an Activity
 */
public interface ActivityLifecycleListener {

    /**
     * BaseActivity calls each method after its own superclass call.
     */
    void onCreate(BaseActivity activity);
    void onStart(BaseActivity activity);
    void onStop(BaseActivity activity);
    void onDestroy(BaseActivity activity);

}

/*
 * Runnable that syncs the main activity's drawer toggle indicator with the current drawer state.
 */
package com.galnovex.bluebills.ui.activity;

class DrawerSyncTask implements Runnable {
    final MainActivity activity;

    DrawerSyncTask(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void run() {
        activity.drawerToggle.syncState();
    }
}

/*
 * Runnable posted by the launcher's handler that performs the delayed navigation to the next
 * screen.
 */
package com.galnovex.bluebills.ui.activity;

class LauncherStartTask implements Runnable {
    final LauncherActivity activity;

    LauncherStartTask(LauncherActivity activity) {
        this.activity = activity;
    }


    @Override
    public void run() {
        activity.openNextScreen();
    }
}

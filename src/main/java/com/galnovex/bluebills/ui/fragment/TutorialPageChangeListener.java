package com.galnovex.bluebills.ui.fragment;

import android.support.v4.view.cr;

/**
 * Switches the button label between SKIP and DONE as pages change.
 */
class TutorialPageChangeListener implements cr {
    final TutorialFragment owner;

    TutorialPageChangeListener(TutorialFragment fragment) {
        owner = fragment;
    }

    @Override
    public void b(int state) {
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void a(int position) {
        // With 5 images, positions 0 to 3 show SKIP and position 4 shows DONE.
        owner.nextButton.setText(
                position < owner.pagerAdapter.a() - 1 ? "SKIP" : "DONE");
    }
}

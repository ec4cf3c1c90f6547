/*
 * Relabels the tutorial button as the user pages: "SKIP" before the last page and "DONE" on it;
 * the scroll callbacks do nothing.
 */
package com.galnovex.bluebills.ui.fragment;

import android.support.v4.view.ViewPager;

class TutorialPageChangeListener implements ViewPager.OnPageChangeListener {
    final TutorialFragment owner;

    TutorialPageChangeListener(TutorialFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // With five pages, positions 0 to 3 show SKIP and position 4 shows DONE, since getCount()
        // - 1 is 4.
        owner.nextButton.setText(
                position < owner.pagerAdapter.getCount() - 1 ? "SKIP" : "DONE");
    }
}

/*
 * Turns slider moves into the cleanup threshold and schedules a delayed preview redraw; the touch
 * start and stop callbacks do nothing.
 */
package com.galnovex.bluebills.ui.fragment;

import android.widget.SeekBar;

class ThresholdSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final ImageCleanupFragment fragment;

    ThresholdSeekBarListener(ImageCleanupFragment fragment) {
        this.fragment = fragment;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The offset maps progress 0 to threshold 50 and progress 50 to the default of 100.
        fragment.threshold = progress + 50;
        // Redraw the preview only once the slider has settled.
        fragment.handler.removeCallbacksAndMessages(null);
        // Everything pending on the handler is removed first, so moves less than 100 ms apart lead
        // to a single redraw after the last one.
        fragment.handler.postDelayed(fragment.updateRunnable, 100L);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

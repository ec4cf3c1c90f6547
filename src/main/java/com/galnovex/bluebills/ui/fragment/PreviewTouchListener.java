/*
 * Gives pressed feedback on the details preview by changing only its drawable's color filter. The
 * touch is left for click handling.
 */
package com.galnovex.bluebills.ui.fragment;

import android.graphics.PorterDuff;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

class PreviewTouchListener implements View.OnTouchListener {

    final FileDetailsFragment fragment;

    PreviewTouchListener(FileDetailsFragment fragment) {
        this.fragment = fragment;
    }

    // Tints the preview while it is pressed.
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ImageView view = (ImageView) v;
                // SRC_ATOP paints the tint only over the drawable's own pixels, so transparent
                // areas stay clear. The drawable has to be loaded already, because getDrawable is
                // used without a check.
                view.getDrawable().setColorFilter(0xCC434DA2, PorterDuff.Mode.SRC_ATOP);
                view.invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The variable declared in the DOWN case is in scope here but not assigned, so it
                // is set again.
                view = (ImageView) v;
                view.getDrawable().clearColorFilter();
                view.invalidate();
                break;
        }

        // Returning false leaves the event unconsumed, so the preview's click listener still gets
        // the click.
        return false;
    }
}

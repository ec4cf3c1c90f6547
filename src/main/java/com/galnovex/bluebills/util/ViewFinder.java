package com.galnovex.bluebills.util;

import android.util.SparseArray;
import android.view.View;

public class ViewFinder {
    /**
     * Caches lookups in the parent's tag, so that tag must hold nothing else. Null results are
     * looked up again on every call.
     */
    public static View findViewCached(View parentView, int viewId) {
        SparseArray<View> cache = (SparseArray<View>)parentView.getTag();
        if (cache == null) {
            cache = new SparseArray<View>();
            parentView.setTag(cache);
        }

        View childView = cache.get(viewId);
        if (childView == null) {
            childView = parentView.findViewById(viewId);
            cache.put(viewId, childView);
        }

        return childView;
    }
}

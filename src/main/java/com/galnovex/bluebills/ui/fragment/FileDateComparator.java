/*
 * Orders files newest first by lastModified and breaks ties by name, ignoring case;
 * FileListAdapter.setFiles sorts with it.
 */
package com.galnovex.bluebills.ui.fragment;

import java.io.File;
import java.util.Comparator;

class FileDateComparator implements Comparator<File> {
    final FileListAdapter owner;

    FileDateComparator(FileListAdapter adapter) {
        owner = adapter;
    }
    public int compareByDate(File o1, File o2) {
        // Newest first; compared as long so large time gaps keep their sign
        long diff = o2.lastModified() - o1.lastModified();
        // Example: o1 at 5000 ms and o2 at 3000 ms give a diff of -2000, so -1 puts o1 first; with
        // equal times, "a.txt" against "B.txt" compares negative, so "a.txt" comes first.
        int compare = diff > 0 ? 1 : (diff < 0 ? -1 : 0);
        if (compare == 0)
            compare = o1.getName().compareToIgnoreCase(o2.getName());
        return compare;
    }

    public int compare(File x0, File x1) {
        return compareByDate(x0, x1);
    }
}

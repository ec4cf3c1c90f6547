/*
 * Filters the adapter's files by a case-insensitive substring of each file name. performFiltering
 * builds the matches from the full list; publishResults then installs them as the adapter's
 * visible list and notifies the adapter.
 */
package com.galnovex.bluebills.ui.fragment;

import android.text.TextUtils;
import android.widget.Filter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

class FileNameFilter extends Filter{
    final FileListAdapter owner;

    FileNameFilter(FileListAdapter adapter) {
        owner = adapter;
    }

    protected Filter.FilterResults performFiltering(CharSequence constraint) {
        // Lowercasing both the query and each name makes the match case-insensitive, so "IMG"
        // matches "img_01.jpg".
        String filterString = constraint.toString().toLowerCase();
        // An empty query turns filtering off, which lets setFiles replace the visible list
        // directly again.
        owner.filtering = !TextUtils.isEmpty(filterString);
        Filter.FilterResults results = new Filter.FilterResults();
        int i = 0;
        int count = owner.files.size();
        if(owner.filtering) {
            ArrayList<File> nFileList = new ArrayList<File>();
            while( i < count ) {
                File file = owner.files.get(i);
                if (file.getName().toLowerCase().contains(filterString))
                    nFileList.add(file);
                i++;
            }
            results.values = nFileList;
            results.count = nFileList.size();
        } else {
            // With no query, the full list itself is published, so filteredFiles and files become
            // the same list object.
            results.values = owner.files;
            results.count = count;
        }
        return results;
    }

    /**
     * Android's Filter calls publishResults on the UI thread, so the adapter's visible list is
     * swapped there.
     */
    protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
        owner.filteredFiles = (List<File>) results.values;
        owner.notifyDataSetChanged();
    }
}

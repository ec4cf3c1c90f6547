/*
 * Backs the main fragment's file list. setFiles copies a file array into files, sorted newest
 * first, and filteredFiles is the list actually shown: either that same list or the matches
 * published by FileNameFilter. Positions from the list view index filteredFiles, so selection,
 * item lookup and click handling all follow the filtered order. A set of selected files drives the
 * check boxes, which show only while the owner's optionsVisible is true.
 */
package com.galnovex.bluebills.ui.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovex.bluebills.R;
import com.galnovex.bluebills.util.DateFormatter;
import com.galnovex.bluebills.util.ViewFinder;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

class FileListAdapter extends BaseAdapter implements Filterable {
    /**
     * The full sorted listing; FileNameFilter reads it to build its matches.
     */
    ArrayList<File> files = new ArrayList<File>();
    /**
     * Stays null until setFiles runs or a filter publishes, so getCount and getFile need one of
     * those to have happened first.
     */
    List<File> filteredFiles;
    private FileNameFilter filter;
    /**
     * FileNameFilter sets this to whether the current query is non-empty; while it is true,
     * setFiles updates files but leaves the visible list alone.
     */
    boolean filtering;
    final MainFragment owner;
    /**
     * Holds File objects rather than positions, so a selection survives re-sorting and filtering;
     * File equality compares path names.
     */
    private HashSet<File> selectedFiles;

    FileListAdapter(MainFragment fragment) {
        owner = fragment;
        filteredFiles = null;
        selectedFiles = new HashSet<File>();
        filter = new FileNameFilter(this);
        filtering = false;
    }

    final void clearSelection() {
        selectedFiles.clear();
        // The notify redraws every row, so all check boxes show cleared.
        notifyDataSetChanged();
    }

    public HashSet<File> getSelectedFiles() {
        return selectedFiles;
    }

    /**
     * The position is in filtered order: with a query active, tapping row 2 selects the third
     * match, not the third file overall.
     */
    public void toggleSelection(int position) {
        File file = getFile(position);
        if (selectedFiles.contains(file)) {
            selectedFiles.remove(file);
        } else {
            selectedFiles.add(file);
        }
        notifyDataSetChanged();
    }

    public void setFiles(File dir[]) {
        files.clear();
        // A null array is treated as empty, which leaves the list with no files.
        for (int i = 0, j = dir == null ? 0 : dir.length; i < j; i++) {
            files.add(dir[i]);
        }
        Collections.sort(files, new FileDateComparator(this));
        // While a query is active, filteredFiles keeps the last published matches, so new files
        // show only when the filter runs again.
        if (!filtering) {
            filteredFiles = files;
            notifyDataSetChanged();
        }
    }

    public File getFile(int pos) {
        return filteredFiles.get(pos);
    }

    public int getCount() {
        return filteredFiles.size();
    }

    public Filter getFilter() {
        return filter;
    }

    public Object getItem(int pos) {
        return getFile(pos);
    }

    public long getItemId(int pos) {
        return pos;
    }

    public View getView(int pos, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) owner.getActivity()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_files, null);
        }
        // Even rows get a transparent background and odd rows the alternate drawable, which
        // stripes the list; both cases are set on every bind because a reused row keeps its old
        // background.
        if (pos % 2 == 0) {
            convertView.setBackgroundColor(owner.getResources().getColor(
                    android.R.color.transparent));
        } else {
            convertView.setBackgroundResource(R.drawable.bg_item_alternate);
        }

        File file = getFile(pos);
        CheckBox checkbox =  (CheckBox) ViewFinder.findViewCached(convertView, R.id.checkbox);
        checkbox.setVisibility(owner.optionsVisible ? View.VISIBLE : View.GONE);
        checkbox.setChecked(selectedFiles.contains(file));
        ImageView preview = (ImageView) ViewFinder.findViewCached(convertView, R.id.preview);

        // Picasso loads the image file asynchronously, resizes it to 80 by 80 and center-crops it
        // into the preview.
        Picasso.with(owner.getActivity()).load(file).resize(80, 80).centerCrop().into(preview);

        TextView name = (TextView) ViewFinder.findViewCached(convertView, R.id.name);
        name.setText(file.getName());
        TextView dateCreated = (TextView) ViewFinder.findViewCached(convertView, R.id.date_created);
        // The same lastModified value that orders the list is shown as the row's date.
        dateCreated.setText(DateFormatter.format(file.lastModified()));
        return convertView;
    }
}

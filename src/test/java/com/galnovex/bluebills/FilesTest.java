package com.galnovex.bluebills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galnovex.bluebills.ui.activity.FileDetailsActivity;
import com.galnovex.bluebills.util.DateFormatter;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/** Listing, searching, selecting, showing and renaming saved statements. */
public class FilesTest extends AppTest {

    private static File image(String name, long time) throws Exception {
        File file = new File(StoragePaths.EXTERNAL_IMAGES_DIR + name);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        file.setLastModified(time);
        return file;
    }

    @org.junit.Before
    public void clearSavedFiles() {
        File[] saved = new File(StoragePaths.EXTERNAL_IMAGES_DIR).listFiles();
        for (int i = 0; saved != null && i < saved.length; i++) saved[i].delete();
    }

    private static ListView list(Activity main) {
        return main.findViewById(android.R.id.list);
    }

    private static String name(ListView list, int row) {
        return ((File) list.getItemAtPosition(row)).getName();
    }

    private static void click(ListView list, int row) {
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
    }

    @Test
    public void savedFilesAreListedNewestFirstWithThumbnailNameAndDate() throws Exception {
        image("a.jpg", 1000000000000L);
        image("c.jpg", 1500000000000L);
        image("B.jpg", 1500000000000L);
        final ListView list = list(openMain());
        assertEquals(View.GONE, list.getEmptyView().getVisibility());
        assertEquals(3, list.getCount());
        assertEquals("B.jpg", name(list, 0));
        assertEquals("c.jpg", name(list, 1));
        assertEquals("a.jpg", name(list, 2));

        final View row = list.getAdapter().getView(2, null, list);
        assertEquals("a.jpg", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals(DateFormatter.format(1000000000000L), ((TextView) row.findViewById(R.id.date_created)).getText().toString());
        waitFor(() -> ((ImageView) row.findViewById(R.id.preview)).getDrawable() != null);
        Bitmap thumbnail = ((BitmapDrawable) ((ImageView) row.findViewById(R.id.preview)).getDrawable()).getBitmap();
        assertEquals(80, thumbnail.getWidth());
        assertEquals(80, thumbnail.getHeight());
    }

    @Test
    public void withNoFilesTheEmptyViewShows() throws Exception {
        ListView list = list(openMain());
        assertEquals(View.VISIBLE, list.getEmptyView().getVisibility());
    }

    @Test
    public void searchFiltersByNameAndCancelClearsIt() throws Exception {
        image("Invoice_May.jpg", 1000000000000L);
        image("june.jpg", 1100000000000L);
        Activity main = openMain();
        final ListView list = list(main);
        final int all = list.getCount();
        shadowOf(main).clickMenuItem(R.id.action_search);
        View bar = main.findViewById(R.id.search_bar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.toolbar).getVisibility());
        // As the device does, the activity knows its focused view.
        shadowOf(main).setCurrentFocus(main.getWindow().getDecorView().findFocus());
        ((EditText) main.findViewById(R.id.search)).setText("INV");
        waitFor(() -> list.getCount() == 1);
        assertEquals("Invoice_May.jpg", name(list, 0));

        bar.findViewById(R.id.cancel).performClick();
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals("", ((EditText) main.findViewById(R.id.search)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.toolbar).getVisibility());
        waitFor(() -> list.getCount() == all);
    }

    @Test
    public void selectedFilesAreSharedAndDeleted() throws Exception {
        File keep = image("keep.jpg", 1000000000000L);
        File gone = image("gone.jpg", 1900000000000L);
        Activity main = openMain();
        ListView list = list(main);
        int all = list.getCount();
        shadowOf(main).clickMenuItem(R.id.action_select);
        View options = main.findViewById(R.id.options);
        assertEquals(View.VISIBLE, options.getVisibility());
        assertEquals(View.VISIBLE, list.getAdapter().getView(0, null, list).findViewById(R.id.checkbox).getVisibility());
        assertEquals("gone.jpg", name(list, 0));
        click(list, 0);
        click(list, 1);
        click(list, 1);

        options.findViewById(R.id.share).performClick();
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        assertEquals(1, share.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        assertEquals(Uri.fromFile(gone), share.getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0));

        options.findViewById(R.id.delete).performClick();
        assertFalse(gone.exists());
        assertTrue(keep.exists());
        assertEquals(all - 1, list.getCount());
        // The selection no longer holds the deleted file: sharing again sends none.
        options.findViewById(R.id.share).performClick();
        assertTrue(shadowOf(app).getNextStartedActivity().getParcelableArrayListExtra(Intent.EXTRA_STREAM).isEmpty());

        options.findViewById(R.id.cancel2).performClick();
        assertEquals(View.GONE, options.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.toolbar).getVisibility());
        assertFalse(((android.widget.CheckBox) list.getAdapter().getView(0, null, list).findViewById(R.id.checkbox)).isChecked());
    }

    @Test
    public void filteringKeepsTheSelectionAndAnEmptySearchShowsAll() throws Exception {
        image("alpha.jpg", 1000000000000L);
        image("beta.jpg", 1900000000000L);
        Activity main = openMain();
        final ListView list = list(main);
        final int all = list.getCount();
        shadowOf(main).clickMenuItem(R.id.action_select);
        click(list, 0);
        shadowOf(main).clickMenuItem(R.id.action_search);
        EditText search = main.findViewById(R.id.search);
        search.setText("alp");
        waitFor(() -> list.getCount() == 1);
        search.setText("");
        waitFor(() -> list.getCount() == all);
        assertTrue(((android.widget.CheckBox) list.getAdapter().getView(0, null, list).findViewById(R.id.checkbox)).isChecked());
    }

    private Activity main;

    private Activity openDetails(String name) throws Exception {
        image(name, 1200000000000L);
        main = openMain();
        ListView list = list(main);
        for (int row = 0; row < list.getCount(); row++) {
            if (name.equals(name(list, row))) click(list, row);
        }
        return startNextActivity();
    }

    @Test
    public void detailsShowTheFileAndOpenShareAndDeleteIt() throws Exception {
        File file = new File(StoragePaths.EXTERNAL_IMAGES_DIR + "bill.jpg");
        Activity details = openDetails("bill.jpg");
        assertTrue(details instanceof FileDetailsActivity);
        assertEquals("bill.jpg", ((TextView) details.findViewById(R.id.name)).getText().toString());
        assertEquals(DateFormatter.format(1200000000000L), ((TextView) details.findViewById(R.id.date_created)).getText().toString());
        final ImageView preview = details.findViewById(R.id.preview);
        waitFor(() -> preview.getDrawable() != null);

        long t = SystemClock.uptimeMillis();
        preview.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertNotNull(preview.getDrawable().getColorFilter());
        preview.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        assertNull(preview.getDrawable().getColorFilter());

        shadowOf(app).clearNextStartedActivities();
        preview.performClick();
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/*", view.getType());
        assertEquals(Uri.fromFile(file), view.getData());

        details.findViewById(R.id.share).performClick();
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Uri.fromFile(file), share.getParcelableExtra(Intent.EXTRA_STREAM));

        details.findViewById(R.id.delete).performClick();
        assertFalse(file.exists());
        assertTrue(details.isFinishing());
    }

    @Test
    public void renameGivesTheFileTheTypedNameEverywhere() throws Exception {
        Activity details = openDetails("april.jpg");
        TextView title = details.findViewById(R.id.title);
        title.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.name);
        assertEquals("april", input.getText().toString());
        input.setText("march");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(new File(StoragePaths.EXTERNAL_IMAGES_DIR + "april.jpg").exists());
        assertTrue(new File(StoragePaths.EXTERNAL_IMAGES_DIR + "march.jpg").exists());
        assertEquals("march.jpg", title.getText().toString());
        assertEquals("march.jpg", ((TextView) details.findViewById(R.id.name)).getText().toString());
        assertEquals("march.jpg", ((File) ((ListView) main.findViewById(android.R.id.list)).getItemAtPosition(0)).getName());
    }

    @Test
    public void renameWithAnEmptyOrTakenNameKeepsTheFiles() throws Exception {
        File june = image("june.jpg", 1100000000000L);
        Activity details = openDetails("may.jpg");
        for (String name : new String[] {"", "june"}) {
            details.findViewById(R.id.title).performClick();
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            EditText input = dialog.findViewById(R.id.name);
            input.setText(name);
            input.onEditorAction(EditorInfo.IME_ACTION_DONE);
            assertFalse(dialog.isShowing());
            assertTrue(new File(StoragePaths.EXTERNAL_IMAGES_DIR + "may.jpg").exists());
            assertEquals(1100000000000L, june.lastModified());
            assertEquals("may.jpg", ((TextView) details.findViewById(R.id.title)).getText().toString());
        }
    }
}

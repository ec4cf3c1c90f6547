package com.galnovex.bluebills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.galnovex.bluebills.ui.activity.FileDetailsActivity;
import com.galnovex.bluebills.ui.activity.FragmentContainerActivity;
import com.galnovex.bluebills.ui.fragment.FinalizeDataFragment;
import com.galnovex.bluebills.ui.fragment.ImageCleanupFragment;
import com.galnovex.bluebills.util.ThresholdTransformation;
import com.soundcloud.android.crop.BnumCropImageActivity;

import org.bytedeco.leptonica.PIX;
import org.bytedeco.leptonica.global.leptonica;
import org.bytedeco.tesseract.TessBaseAPI;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import mediaprovider.MediaProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/** Capturing a bill, cleaning the image, reading its text and saving the statement. */
public class CaptureTest extends AppTest {

    /** A photo of a bill: gray text on light paper. */
    static void photo(String path, String... lines) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(900, 100 + 70 * lines.length, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(235, 235, 225));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(40, 40, 50));
        paint.setTextSize(48);
        for (int i = 0; i < lines.length; i++) canvas.drawText(lines[i], 40, 90 + 70 * i, paint);
        new File(path).getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(path);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        out.close();
    }

    /** Answers the crop request as its screen does when Done is pressed. */
    private void crop(Activity main) {
        IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(102, crop.requestCode);
        assertEquals(ImageState.CROP_IMAGE_PATH, ((Uri) crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        Activity cropper = Robolectric.buildActivity(BnumCropImageActivity.class, crop.intent).setup().get();
        ViewGroup screen = (ViewGroup) ((ViewGroup) cropper.findViewById(android.R.id.content)).getChildAt(0);
        screen.getChildAt(1).performClick();
        shadowOf(main).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        assertEquals(ImageCleanupFragment.class.getName(), shadowOf(main).getNextStartedActivityForResult().intent
                .getStringExtra(".ui.activity.FragmentContainerActivity.EXTRA_CLASS"));
    }

    /** The phone's media provider, noting each file that it is asked to scan. */
    public static class ScannedMedia extends MediaProvider {
        static final List<String> scanned = new CopyOnWriteArrayList<String>();

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            scanned.add(arg);
            return super.call(method, arg, extras);
        }
    }

    @org.junit.Before
    public void registerMediaProvider() {
        ScannedMedia.scanned.clear();
        Robolectric.setupContentProvider(ScannedMedia.class, MediaStore.AUTHORITY);
    }

    @Test
    public void aCameraPhotoIsCroppedThenCleaned() throws Exception {
        Activity main = openMain();
        main.findViewById(R.id.camera).performClick();
        IntentForResult camera = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(101, camera.requestCode);
        String output = ((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath();
        assertEquals(ImageState.RAW_IMAGE_PATH, output);
        photo(output, "BILL");
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, null);
        crop(main);
        assertTrue(Files.readAllBytes(new File(ImageState.CROP_IMAGE_PATH).toPath()).length > 0);
    }

    @Test
    public void aGalleryPickIsCopiedThenCropped() throws Exception {
        String picked = app.getCacheDir() + "/picked.jpg";
        photo(picked, "PICKED");
        ContentValues image = new ContentValues();
        image.put(MediaStore.Images.Media.DATA, picked);
        Uri pickedUri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
        Activity main = openMain();
        main.findViewById(R.id.gallery).performClick();
        IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(100, pick.requestCode);
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(pickedUri));
        assertTrue(java.util.Arrays.equals(Files.readAllBytes(new File(picked).toPath()),
                Files.readAllBytes(new File(ImageState.RAW_IMAGE_PATH).toPath())));
        crop(main);
    }

    @Test
    public void aGalleryPickWithNoFilePathStartsNoCrop() throws Exception {
        Activity main = openMain();
        shadowOf(main).getNextStartedActivityForResult(); // the launcher's start of this screen
        Uri[] picks = {Uri.parse("content://cloud.photos/1"), Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "99")};
        for (Uri picked : picks) {
            main.findViewById(R.id.gallery).performClick();
            IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
            shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
            assertNull(shadowOf(main).getNextStartedActivityForResult());
        }
    }

    private Activity openCleanup(String... lines) throws Exception {
        photo(ImageState.CROP_IMAGE_PATH, lines);
        Activity main = openMain();
        FragmentContainerActivity.startFragment(main, ImageCleanupFragment.class, null, true);
        return startNextActivity();
    }

    private static Bitmap shown(final ImageView preview, final Bitmap before) throws Exception {
        waitFor(() -> preview.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) preview.getDrawable()).getBitmap() != before);
        return ((BitmapDrawable) preview.getDrawable()).getBitmap();
    }

    @Test
    public void cleanupShowsTheThresholdedImageAndScansItOnDone() throws Exception {
        new File(ImageState.BW_IMAGE_PATH).delete();
        Activity cleanup = openCleanup("TOTAL 7.50");
        ImageView preview = cleanup.findViewById(R.id.preview);
        Bitmap first = shown(preview, null);
        assertTrue(first.getWidth() <= preview.getWidth() && first.getHeight() <= preview.getHeight());
        int[] pixels = new int[first.getWidth() * first.getHeight()];
        first.getPixels(pixels, 0, first.getWidth(), 0, 0, first.getWidth(), first.getHeight());
        for (int p : pixels) assertTrue(p == Color.BLACK || p == Color.WHITE);

        ((SeekBar) cleanup.findViewById(R.id.threshold)).setProgress(100);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertNotEquals(first, shown(preview, first));

        cleanup.findViewById(R.id.done).performClick();
        assertEquals("Scanning image", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        waitFor(() -> new File(ImageState.BW_IMAGE_PATH).exists());
        assertTrue(shadowOf(app).getNextStartedService().getAction().endsWith("ACTION_TRANSLATE"));
    }

    private void scan(Activity cleanup) throws Exception {
        new File(ImageState.BW_IMAGE_PATH).delete();
        cleanup.findViewById(R.id.done).performClick();
        waitFor(() -> new File(ImageState.BW_IMAGE_PATH).exists());
        runServices();
    }

    @Test
    public void theScannedTextOpensTheFinalizeScreen() throws Exception {
        scan(openCleanup("CALL 09171234567", "TOTAL 7.50"));
        Intent finalize = shadowOf(app).getNextStartedActivity();
        assertEquals(FinalizeDataFragment.class.getName(), finalize.getStringExtra(".ui.activity.FragmentContainerActivity.EXTRA_CLASS"));
        String text = finalize.getBundleExtra(".ui.activity.FragmentContainerActivity.EXTRA_ARGS").getString(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("09171234567") && text.contains("TOTAL"));
    }

    @Test
    public void aScanWithNoTextGivesAnAlert() throws Exception {
        scan(openCleanup());
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void thresholdTurnsDarkerPixelsBlackAndLighterWhite() {
        Bitmap gray = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
        gray.setPixel(0, 0, Color.rgb(99, 99, 99));
        gray.setPixel(1, 0, Color.rgb(100, 100, 100));
        Bitmap bw = new ThresholdTransformation(100).transform(gray);
        assertEquals(Color.BLACK, bw.getPixel(0, 0));
        assertEquals(Color.WHITE, bw.getPixel(1, 0));
    }

    private Activity openFinalize(Activity main, String text) throws Exception {
        Bundle args = new Bundle();
        args.putString(Intent.EXTRA_TEXT, text);
        FragmentContainerActivity.startFragment(main, FinalizeDataFragment.class, args, true);
        return startNextActivity();
    }

    @Test
    public void finalizeSavesTheStatementWithContactNames() throws Exception {
        ContactsTest.contact("Ana Cruz", "09171234567");
        Activity main = openMain();
        Activity finalize = openFinalize(main, "CALL 0917-123-4567 5.00\nTOTAL 7.50");
        ((EditText) finalize.findViewById(R.id.name)).setText("march");
        finalize.findViewById(R.id.button).performClick();
        assertEquals("Generating file: 0%", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        runServices();

        assertTrue(finalize.isFinishing());
        File file = new File(StoragePaths.EXTERNAL_IMAGES_DIR + "march.jpg");
        assertTrue(file.exists());
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(FileDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("march.jpg", details.getStringExtra(".ui.activity.FileDetailsActivity.EXTRA_FILENAME"));
        waitFor(() -> ScannedMedia.scanned.contains(file.getPath()));

        TessBaseAPI api = new TessBaseAPI();
        assertEquals(0, api.Init(app.getFilesDir() + "/tessdata", "eng"));
        PIX pix = leptonica.pixRead(file.getPath());
        api.SetImage(pix);
        String text = api.GetUTF8Text().getString();
        leptonica.pixDestroy(pix);
        api.End();
        assertTrue(text, text.contains("Ana Cruz"));
    }

    @Test
    public void aFailedGenerationShowsItsError() throws Exception {
        Activity finalize = openFinalize(openMain(), "TOTAL 7.50");
        EditText name = finalize.findViewById(R.id.name);
        name.setText("no/such/folder");
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        runServices();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
    }
}

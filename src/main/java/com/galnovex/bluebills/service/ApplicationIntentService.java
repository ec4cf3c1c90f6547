package com.galnovex.bluebills.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.provider.ContactsContract;
import android.util.Log;

import com.galnovex.bluebills.ImageState;
import com.galnovex.bluebills.R;
import com.galnovex.bluebills.StoragePaths;
import com.galnovex.bluebills.data.Contact;
import com.galnovex.bluebills.data.Operation;
import com.galnovex.bluebills.data.OperationType;
import com.galnovex.bluebills.util.SingleMediaScanner;

import org.bytedeco.javacpp.BytePointer;
import org.bytedeco.leptonica.PIX;
import org.bytedeco.leptonica.global.leptonica;
import org.bytedeco.tesseract.TessBaseAPI;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import de.greenrobot.event.EventBus;

/**
 * Background work of the app, one request at a time: start-up, contact sync and upload, text
 * recognition and statement generation. Results are posted on the bus as Operations.
 */
public class ApplicationIntentService extends IntentService {
    private static final String ACTION_INIT = ".service.ApplicationIntentService.ACTION_INIT";
    private static final String ACTION_SYNC = ".service.ApplicationIntentService.ACTION_SYNC";
    private static final String ACTION_SERVER_SYNC = ".service.ApplicationIntentService.ACTION_SERVER_SYNC";
    private static final String ACTION_TRANSLATE = ".service.ApplicationIntentService.ACTION_TRANSLATE";
    private static final String ACTION_GENERATE = ".service.ApplicationIntentService.ACTION_GENERATE";
    private static final String EXTRA_NAME = ".service.ApplicationIntentService.EXTRA_NAME";
    private static final String EXTRA_TEXT = ".service.ApplicationIntentService.EXTRA_TEXT";
    private static final String TESSDATA = "tessdata/eng.traineddata";
    /** Seven or more digits, maybe with a leading plus and dashes between them. */
    private static final Pattern PHONE_NUMBER = Pattern.compile("\\+?\\d(?:-?\\d){6,}");

    public ApplicationIntentService() {
        super("ApplicationIntentService");
    }

    private static void start(Context context, Intent intent) {
        intent.setClass(context, ApplicationIntentService.class);
        context.startService(intent);
    }

    public static void startInit(Context context) {
        start(context, new Intent(ACTION_INIT));
    }

    public static void startSync(Context context) {
        start(context, new Intent(ACTION_SYNC));
    }

    public static void startServerSync(Context context) {
        start(context, new Intent(ACTION_SERVER_SYNC));
    }

    public static void startTranslate(Context context) {
        start(context, new Intent(ACTION_TRANSLATE));
    }

    public static void startGenerate(Context context, String name, String text) {
        start(context, new Intent(ACTION_GENERATE).putExtra(EXTRA_NAME, name).putExtra(EXTRA_TEXT, text));
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String action = intent.getAction();
        Log.d(".service.ApplicationIntentService", "Handling " + action);
        if (ACTION_INIT.equals(action)) {
            init();
        } else if (ACTION_SYNC.equals(action)) {
            syncContacts();
        } else if (ACTION_SERVER_SYNC.equals(action)) {
            uploadContacts();
        } else if (ACTION_TRANSLATE.equals(action)) {
            translate();
        } else if (ACTION_GENERATE.equals(action)) {
            generate(intent.getStringExtra(EXTRA_NAME), intent.getStringExtra(EXTRA_TEXT));
        }
    }

    /**
     * A number as the contacts table keeps it: digits only, with a leading plus kept.
     */
    static String normalizeNumber(String number) {
        return number.startsWith("+") ? "+" + number.replaceAll("[^0-9]", "") : number.replaceAll("[^0-9]", "");
    }

    /**
     * Replaces the contacts table with the phone's contacts that have numbers, one row a number.
     */
    private void syncContacts() {
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null);
        Contact.deleteAll();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Contact contact = new Contact();
                contact.name = cursor.getString(0);
                contact.number = normalizeNumber(cursor.getString(1));
                contact.synced = false;
                contact.save();
            }
            cursor.close();
        }
        EventBus.getDefault().post(new Operation(OperationType.Sync));
    }

    /**
     * Sends the unsynced contacts to the server, a batch at a time, marking each sent one synced.
     * A failed send stops; the rest wait for the next connection.
     */
    private void uploadContacts() {
        List contacts;
        while (!(contacts = Contact.getUnsynced()).isEmpty()) {
            try {
                send(contacts);
            } catch (Exception e) {
                Log.e(".service.ApplicationIntentService", "Error uploading contacts", e);
                return;
            }
            for (Object o : contacts) {
                Contact contact = (Contact) o;
                contact.synced = true;
                contact.save();
            }
        }
    }

    private void send(List contacts) throws Exception {
        JSONArray body = new JSONArray();
        for (Object o : contacts) {
            Contact contact = (Contact) o;
            body.put(new JSONObject().put("name", contact.name == null ? JSONObject.NULL : contact.name).put("number", contact.number));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(getString(R.string.server_url)).openConnection();
        try {
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            OutputStream out = connection.getOutputStream();
            out.write(body.toString().getBytes("UTF-8"));
            out.close();
            int code = connection.getResponseCode();
            if (code / 100 != 2) throw new IllegalStateException("Server answered " + code);
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Makes the folders of the saved statements and of the image being scanned, and puts the
     * text recognition data among the app's files on first use.
     */
    private void init() {
        new File(StoragePaths.EXTERNAL_IMAGES_DIR).mkdirs();
        new File(ImageState.RAW_IMAGE_PATH).getParentFile().mkdirs();
        File data = new File(getFilesDir(), TESSDATA);
        if (!data.exists()) {
            try {
                data.getParentFile().mkdirs();
                InputStream in = getAssets().open(TESSDATA);
                OutputStream out = new FileOutputStream(data);
                byte[] buffer = new byte[65536];
                int read;
                while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
                out.close();
                in.close();
            } catch (IOException e) {
                Log.e(".service.ApplicationIntentService", "Error copying the text recognition data", e);
                data.delete();
            }
        }
    }

    /**
     * Reads the text of the black-and-white image and posts it with an Ocr operation.
     */
    private void translate() {
        String text = null;
        TessBaseAPI api = new TessBaseAPI();
        if (api.Init(new File(getFilesDir(), TESSDATA).getParent(), "eng") == 0) {
            PIX pix = leptonica.pixRead(ImageState.BW_IMAGE_PATH);
            if (pix != null) {
                api.SetImage(pix);
                BytePointer utf8 = api.GetUTF8Text();
                text = utf8 == null ? null : utf8.getString().trim();
                leptonica.pixDestroy(pix);
            }
        }
        api.End();
        Operation operation = new Operation(OperationType.Ocr);
        if (text != null) operation.putExtra("com.globe.bnum.data.Event.EXTRA_TEXT", text);
        EventBus.getDefault().post(operation);
    }

    /**
     * Draws the statement image, each phone number with its contact's name beside it, and saves
     * it as {@code <name>.jpg} among the saved statements.
     */
    private void generate(String name, String text) {
        try {
            String[] lines = text.split("\n", -1);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK);
            paint.setTextSize(28);
            int lineHeight = 40;
            String[] shown = new String[lines.length];
            float width = 0;
            for (int i = 0; i < lines.length; i++) {
                Matcher m = PHONE_NUMBER.matcher(lines[i]);
                StringBuffer line = new StringBuffer();
                while (m.find()) {
                    String number = normalizeNumber(m.group());
                    String contact = Contact.getNameByNumber(number);
                    boolean known = !contact.equals(number);
                    m.appendReplacement(line, Matcher.quoteReplacement(known ? m.group() + " (" + contact + ")" : m.group()));
                }
                m.appendTail(line);
                shown[i] = line.toString();
                width = Math.max(width, paint.measureText(shown[i]));
                postProgress((i + 1) * 50 / lines.length);
            }
            Bitmap bitmap = Bitmap.createBitmap((int) width + 2 * lineHeight, (lines.length + 1) * lineHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            for (int i = 0; i < shown.length; i++) {
                canvas.drawText(shown[i], lineHeight, (i + 1) * lineHeight, paint);
                postProgress(50 + (i + 1) * 40 / shown.length);
            }
            String fileName = name + ".jpg";
            File file = new File(StoragePaths.EXTERNAL_IMAGES_DIR + fileName);
            OutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            } finally {
                out.close();
            }
            new SingleMediaScanner(this, file);
            postProgress(100);
            Operation operation = new Operation(OperationType.Insert);
            operation.putExtra("com.globe.bnum.data.Event.EXTRA_TEXT", fileName);
            EventBus.getDefault().post(operation);
        } catch (Exception e) {
            Log.e(".service.ApplicationIntentService", "Error generating the statement", e);
            Operation operation = new Operation(OperationType.Error);
            operation.putExtra("com.globe.bnum.data.Event.EXTRA_TEXT", String.valueOf(e.getMessage()));
            EventBus.getDefault().post(operation);
        }
    }

    private static void postProgress(int percent) {
        Operation operation = new Operation(OperationType.Progress);
        operation.putExtra("com.globe.bnum.data.Event.EXTRA_VALUE", percent);
        EventBus.getDefault().post(operation);
    }
}

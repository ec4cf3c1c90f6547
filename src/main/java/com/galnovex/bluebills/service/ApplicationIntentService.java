package com.galnovex.bluebills.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.util.Log;

import com.galnovex.bluebills.ImageState;
import com.galnovex.bluebills.R;
import com.galnovex.bluebills.StoragePaths;
import com.galnovex.bluebills.data.Contact;
import com.galnovex.bluebills.data.Operation;
import com.galnovex.bluebills.data.OperationType;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import c.a.a.c_2;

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
        c_2.a().c(new Operation(OperationType.Sync));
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
     * Makes the folders of the saved statements and of the image being scanned.
     */
    private void init() {
        new File(StoragePaths.EXTERNAL_IMAGES_DIR).mkdirs();
        new File(ImageState.RAW_IMAGE_PATH).getParentFile().mkdirs();
    }
}

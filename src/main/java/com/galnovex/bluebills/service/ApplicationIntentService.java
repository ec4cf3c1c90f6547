package com.galnovex.bluebills.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.galnovex.bluebills.ImageState;
import com.galnovex.bluebills.StoragePaths;

import java.io.File;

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

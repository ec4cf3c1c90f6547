package com.galnovex.bluebills.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.soundcloud.android.crop.BnumCropImageActivity;

/**
 * Builds the request to the crop screen: the image to crop and where the cropped image goes.
 */
public class CropIntentBuilder {
    private final Uri source;
    private Uri output;

    public CropIntentBuilder(Uri source) {
        this.source = source;
    }

    public CropIntentBuilder withOutput(Uri output) {
        this.output = output;
        return this;
    }

    public Intent build(Context context) {
        Intent intent = new Intent(context, BnumCropImageActivity.class);
        intent.setData(source);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        return intent;
    }
}

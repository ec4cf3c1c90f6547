// Plain stand-in for the crop library's screen: shows the image to crop (the intent's data) and,
// on Done, writes it whole to the output Uri (MediaStore.EXTRA_OUTPUT) and returns RESULT_OK with
// its rect (the whole image) and rotation 0.
package com.soundcloud.android.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class BnumCropImageActivity extends Activity {
    public static final String EXTRA_CROP_RECT = "com.soundcloud.android.crop.BnumCropImageActivity.EXTRA_CROP_RECT";
    public static final String EXTRA_ROTATION = "com.soundcloud.android.crop.BnumCropImageActivity.EXTRA_ROTATION";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(this);
        image.setImageBitmap(BitmapFactory.decodeFile(getIntent().getData().getPath()));
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button done = new Button(this);
        done.setText("Done");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                crop();
            }
        });
        root.addView(done);
        setContentView(root);
    }

    void crop() {
        File source = new File(getIntent().getData().getPath());
        Uri output = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try {
            InputStream in = new FileInputStream(source);
            OutputStream out = new FileOutputStream(output.getPath());
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
            in.close();
            out.close();
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), bounds);
        setResult(RESULT_OK, new Intent()
                .putExtra(EXTRA_CROP_RECT, new Rect(0, 0, bounds.outWidth, bounds.outHeight))
                .putExtra(EXTRA_ROTATION, 0));
        finish();
    }
}

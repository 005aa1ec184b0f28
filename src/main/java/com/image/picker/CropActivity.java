/*
 * Shows the image from the "uri" extra for cropping, saves the crop as a JPEG in the app cache,
 * and returns that file's path. onCreate starts loading the image asynchronously; when loading
 * completes, Done and the crop view appear and the progress bar hides. Done asks for an
 * asynchronous crop sized by picWidth and picHeight, and the crop-complete listener then saves the
 * bitmap and finishes with a result. Cancel finishes without setting any result.
 */
package com.image.picker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;

public class CropActivity extends AppCompatActivity {

    private CropImageView cropView;
    private ProgressBar progressBar;
    private Uri imageUri;

    private String tag;

    private TextView cancelView, doneView;

    private int picWidth, picHeight;

    /**
     * Returns null on any exception, and the caller treats that as a cancelled crop.
     */
    private File saveBitmapToCache(Context context, Bitmap bitmap) {
        File imgFile = null;
        try {
            // The name comes from the tag extra, so tag "avatar" gives cacheDir/avatar.jpg; when
            // the extra is absent, string concatenation yields "null.jpg".
            imgFile = new File(context.getCacheDir(), tag + ".jpg");
            // length() is 0 when the file does not exist yet, so the two logs show the size before
            // and after writing.
            Log.d("jamun", "" + imgFile.length());
            // FileOutputStream truncates an existing file, so each crop with the same tag
            // overwrites the last one; try-with-resources closes the stream even when compress
            // throws.
            try (FileOutputStream fos = new FileOutputStream(imgFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                fos.flush();
            }
            Log.d("jamun", "" + imgFile.length());
        } catch (Exception ex) {
            Log.e("jamun", "Saving cropped bitmap failed", ex);
            return null;
        }

        return imgFile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.crop_activity);


        this.cropView = findViewById(R.id.CropImageView);
        this.progressBar = findViewById(R.id.crop_progress);

        this.doneView = findViewById(R.id.tvDone);
        this.cancelView = findViewById(R.id.tvCancel);

        this.imageUri = getIntent().getParcelableExtra("uri");
        this.tag = getIntent().getStringExtra("tag");

        // Both sizes default to 500 when the caller supplies no extra.
        picWidth = getIntent().getIntExtra("picWidth", 500);
        picHeight = getIntent().getIntExtra("picHeight", 500);

        cropView.setImageUriAsync(imageUri);
        cropView.setOnSetImageUriCompleteListener(new CropImageView.OnSetImageUriCompleteListener() {
            @Override
            public void onSetImageUriComplete(CropImageView view, Uri uri, Exception error) {
                doneView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                cropView.setVisibility(View.VISIBLE);
            }
        });
        cropView.setOnCropImageCompleteListener(new CropImageView.OnCropImageCompleteListener() {
            @Override
            public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
                // This runs after the Done click's asynchronous crop finishes, and ends the
                // activity with RESULT_OK, or RESULT_CANCELED when nothing could be saved.
                File savedFile = saveBitmapToCache(CropActivity.this, result.getBitmap());
                if (savedFile == null) {
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                    return;
                }
                Intent i = new Intent();
                // The result carries a String file path under "uri", while the incoming "uri"
                // extra is read as a Parcelable Uri.
                i.putExtra("uri", savedFile.getAbsolutePath());
                setResult(Activity.RESULT_OK, i);
                finish();
            }
        });
        doneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is returned here; the cropped bitmap arrives later in
                // onCropImageComplete.
                cropView.getCroppedImageAsync(picWidth, picHeight, CropImageView.RequestSizeOptions.RESIZE_FIT);
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no setResult call, the caller receives RESULT_CANCELED and no data.
                finish();
            }
        });


    }

}

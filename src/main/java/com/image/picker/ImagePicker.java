/*
 * Lets an activity obtain a file from the camera, the gallery, a document or PDF picker, or a
 * mixed image and video pick, copy or rescale it into app storage, and hand it to a Callback along
 * with the configured tag. A caller builds an Intent with one of the create methods, starts it
 * with a request code equal to the matching mode value, and forwards its own onActivityResult
 * here. Single image results are sent on to CropActivity or PickedImageActivity and come back
 * under the private request codes. The fields tag, picWidth, picHeight, cropMode, compressImage
 * and photoUri are shared between intent creation and result handling, and callback must be set
 * before any result arrives because it is called without a null check.
 */
package com.image.picker;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;

import files.FileUtils;
import app.images.IntentHelper;

public class ImagePicker {

    /**
     * Request codes the caller passes to startActivityForResult; onActivityResult compares against
     * the literal values 100, 200, 300, 350, 400 and 700 (and also 800), not against these fields.
     */
    public static int CAMERA_MODE=100, GALLERY_MODE=200, FILE_MODE=300, PDF_MODE=400,
            DOCUMENT_MODE=700,VIDEO_MODE=350;
    /**
     * Codes for the follow-up activities started here; they must stay distinct from the public
     * mode codes so their results reach the right branch.
     */
    private static final int CROP_REQUEST=500, PICKED_IMAGE_REQUEST=600;
    Callback callback;
    Activity activity;
    /**
     * photoFile is the camera's target file; pickedFile holds the last file delivered through the
     * callback.
     */
    File photoFile, pickedFile=null;
    /**
     * FileProvider URI handed to the camera as EXTRA_OUTPUT; the camera branch forwards this same
     * value, so it must still be set when the camera result comes back.
     */
    Uri photoUri;
    /**
     * tag is returned to the callback and also forms every output file name, so repeated picks
     * with one tag overwrite each other except in the multi-select copy path.
     */
    String tag="picture", prefix="PIC";
    /**
     * Target size handed to the crop and preview activities and used by saveScaledBitmap.
     */
    int picWidth=800, picHeight=800 ,  source=0;
    /**
     * cropMode decides whether camera and single gallery images go to CropActivity or
     * PickedImageActivity.
     */
    boolean cropMode=true,compressImage=true;

    /**
     * The context must be an Activity, since intents are started and UI work is posted through it;
     * any other Context makes this cast throw ClassCastException.
     */
    public ImagePicker(Context context){
        activity = (Activity)context;
    }

    /**
     * Chooses which source dimension drives the sample size in calculateInSampleSize.
     */
    public enum ResizeMode {
        CROP, FIT
    }

    public void onActivityResult(int requestCode, final int resultCode, final Intent data) {


        // CropActivity returns a file path as a String under "uri"; it is decoded, rotated and
        // saved, and a null from saveScaledBitmap is passed to the callback as is.
        if(requestCode==CROP_REQUEST && resultCode==Activity.RESULT_OK){

            final String uri=data.getStringExtra("uri");

            pickedFile=saveScaledBitmap(uri);

            callback.onFilePicked(pickedFile, tag);
        }else if(requestCode==PICKED_IMAGE_REQUEST && resultCode==Activity.RESULT_OK){

            // PickedImageActivity has already written the file, so only its path is wrapped.
            String filePath=data.getStringExtra("filePath");
            pickedFile=new File(filePath);

            callback.onFilePicked(pickedFile, tag);
        }else if (requestCode==100 && resultCode == Activity.RESULT_OK) {

            if(cropMode){
                Intent intent = new Intent(activity, CropActivity.class);
                intent.putExtra("uri", photoUri );
                intent.putExtra("tag", tag);
                intent.putExtra("picWidth", picWidth);
                intent.putExtra("picHeight", picHeight);
                activity.startActivityForResult(intent, CROP_REQUEST);
            }else{
                Intent intent = new Intent(activity, PickedImageActivity.class);
                intent.putExtra("uri", photoUri );
                intent.putExtra("compressImage", compressImage);
                intent.putExtra("tag", tag);
                intent.putExtra("picWidth", picWidth);
                intent.putExtra("picHeight", picHeight);
                activity.startActivityForResult(intent, PICKED_IMAGE_REQUEST);
            }

        } else if(requestCode==200 && resultCode == Activity.RESULT_OK) {


			// A single selection arrives as getData and a multiple selection as ClipData, so the
			// single case is tested first.
			if(data !=null && data.getData() != null) {
                Uri pickedImageUri = data.getData();

                if(cropMode){


                    Intent intent = new Intent(activity, CropActivity.class);
                    intent.putExtra("uri", pickedImageUri );
                    intent.putExtra("tag", tag);
                    intent.putExtra("picWidth", picWidth);
                    intent.putExtra("picHeight", picHeight);
                    activity.startActivityForResult(intent, CROP_REQUEST);

                }else{

                    Intent intent = new Intent(activity, PickedImageActivity.class);
                    intent.putExtra("uri", pickedImageUri );
                    intent.putExtra("compressImage", compressImage);
                    intent.putExtra("tag", tag);
                    intent.putExtra("picWidth", picWidth);
                    intent.putExtra("picHeight", picHeight);
                    activity.startActivityForResult(intent, PICKED_IMAGE_REQUEST);

                }


            }else if(data !=null && data.getClipData() != null) {


                // Copying and rescaling many images can take a while, so it runs off the main
                // thread and each callback is posted back with runOnUiThread.
                new Thread(new Runnable() {
                    @Override public void run() {

                        ClipData clipData= data.getClipData();
                        ArrayList<File> aList=new ArrayList<>();

                        for(int i=0;i<clipData.getItemCount();i++){

                            ClipData.Item item = clipData.getItemAt(i);
                            Uri pickedImageUri = item.getUri();


                            // copyUriToFile returns null on failure, and such items are skipped
                            // without notice.
                            File file1=copyUriToFile(pickedImageUri);

                            if(file1!=null){
                                aList.add(file1);

                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        callback.onFilePicked(file1, tag);

                                    }
                                });

                                try {
                                    // The 300 ms pause also guarantees the millisecond timestamps
                                    // in successive copyUriToFile names differ, so files do not
                                    // overwrite each other.
                                    Thread.sleep(300);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }

                            }

                        }


                    }
                }).start();
              
		
			}
           
        }else if(requestCode==350 && resultCode == Activity.RESULT_OK) {

            // The branch is chosen by substring: a URI containing "image" goes to
            // PickedImageActivity, one containing "video" is copied directly, and anything else
            // delivers nothing.
            Uri pickedImageUri = data.getData();

            if (pickedImageUri.toString().contains("image")) {

                Intent intent = new Intent(activity, PickedImageActivity.class);
                intent.putExtra("uri", data.getData());
                intent.putExtra("compressImage", compressImage);
                intent.putExtra("tag", tag);
                intent.putExtra("picWidth", picWidth);
                intent.putExtra("picHeight", picHeight);
                activity.startActivityForResult(intent, PICKED_IMAGE_REQUEST);

            } else if (pickedImageUri.toString().contains("video")) {

                try {

                    Uri uri = data.getData();

                    String path = resolvePath(uri, activity);
                    // The extension is the text after the last dot of the resolved path, e.g.
                    // "/x/clip.mp4" gives "mp4"; a path with no dot yields the whole path.
                    String[] split = path.split("\\.");
                    String extension = split[split.length - 1];

                    String fileName = tag + "." + extension;

                    InputStream inputStream = activity.getContentResolver().openInputStream(uri);

                    File file;

                    try {
                        // Unlike the document branch below, the video file is created through
                        // FileUtils rather than directly in getFilesDir.
                        file=FileUtils.Companion.createFile(activity, fileName);

                        OutputStream out = new FileOutputStream(file);

                        // The nested finally blocks close the output and then the input even if
                        // the copy throws; any exception is caught below and the callback is then
                        // not invoked.
                        try {
                            // Transfer bytes from in to out
                            byte[] buf = new byte[4096];
                            int len;
                            while ((len = inputStream.read(buf)) != -1) {
                                out.write(buf, 0, len);
                            }
                            out.flush();
                        } finally {
                            out.close();
                        }
                    } finally {
                        inputStream.close();
                    }

                    pickedFile = file;

                    callback.onFilePicked(pickedFile, tag);


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

       }else if ((requestCode==300 || requestCode==400  || requestCode==700 || requestCode==800)
                && resultCode == Activity.RESULT_OK && data!=null) {


            try {

                Uri uri = data.getData();

                String fileName = "";

                // PDF mode always names the file "<tag>.pdf" without resolving a path; other modes
                // take the extension from the resolved path.
                if (requestCode == 400) {
                    fileName = tag + ".pdf";
                } else {
                    String path = resolvePath(uri, activity);
                    String[] split = path.split("\\.");
                    String extension = split[split.length - 1];

                    fileName = tag + "." + extension;
                }


                InputStream inputStream = activity.getContentResolver().openInputStream(uri);

                File file;

                try {
                    // The name depends only on tag and extension, so a later pick with the same
                    // tag replaces this file.
                    file = new File(activity.getFilesDir(), fileName);

                    OutputStream out = new FileOutputStream(file);

                    try {
                        // Transfer bytes from in to out
                        byte[] buf = new byte[4096];
                        int len;
                        while ((len = inputStream.read(buf)) != -1) {
                            out.write(buf, 0, len);
                        }
                        out.flush();
                    } finally {
                        out.close();
                    }
                } finally {
                    inputStream.close();
                }

                pickedFile = file;

                callback.onFilePicked(pickedFile, tag);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    public interface Callback {
        public void onFilePicked(File pickedFile, String tag);
    }
    /**
     * Both dimensions are compared by aspect ratio. For 4000x3000 into 800x800 the ratio 1.33
     * exceeds 1, so FIT gives 4000/800 = 5 and CROP gives 3000/800 = 3 by integer division. A
     * source smaller than the request gives 0, which BitmapFactory treats as 1, and it rounds
     * other values down to a power of two (5 to 4, 3 to 2). reqWidth and reqHeight must be nonzero
     * because they are integer divisors.
     */
    public int calculateInSampleSize(int width, int height, int reqWidth, int reqHeight, ResizeMode resizeMode) {


        int inSampleSize;

        if (resizeMode == ResizeMode.FIT) {
            inSampleSize = (float) width / (float) height > (float) reqWidth / (float) reqHeight ? width / reqWidth : height / reqHeight;
        } else {
            inSampleSize = (float) width / (float) height > (float) reqWidth / (float) reqHeight ? height / reqHeight : width / reqWidth;
        }

        return inSampleSize;
    }

    /**
     * The first pass reads only the dimensions without allocating pixels, which the sample size
     * needs; the second pass decodes for real, returning null if the file cannot be decoded.
     */
    public Bitmap decodeSampledBitmap(String filePath, int reqWidth, int reqHeight, ResizeMode resizeMode) {

        BitmapFactory.Options options = new BitmapFactory.Options();

        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        options.inJustDecodeBounds = false;

        options.inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight, reqWidth, reqHeight, resizeMode);

        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * Only the 90, 180 and 270 EXIF rotations are applied; mirrored, normal or undefined
     * orientations, or a failure to read EXIF, return the input bitmap unchanged.
     */
    public Bitmap fixOrientation(Bitmap bitmap, String path) {

        Bitmap rotatedBitmap = bitmap;

        try {
            ExifInterface ei =  new ExifInterface(path);

            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotatedBitmap = rotateBitmap(bitmap, 90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotatedBitmap = rotateBitmap(bitmap, 180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotatedBitmap = rotateBitmap(bitmap, 270);
                    break;
            }

            // Falls back to the unrotated bitmap if rotation produced nothing.
            if(rotatedBitmap==null)
                rotatedBitmap=bitmap;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return rotatedBitmap;

    }

    /**
     * Decodes at picWidth by picHeight with CROP sampling, applies EXIF rotation and writes a
     * quality-80 JPEG named "<tag>.jpg" in internal storage; an undecodable file or any exception
     * gives null.
     */
    private File saveScaledBitmap(String filePath) {

        File file;
        FileOutputStream fos;

        try {

            Bitmap btm = decodeSampledBitmap(filePath, picWidth, picHeight, ResizeMode.CROP);

            if (btm != null) {
                Bitmap rotatedBtm = fixOrientation(btm, filePath);


                file = new File(activity.getFilesDir(), tag+".jpg");
                fos = new FileOutputStream(file);
                rotatedBtm.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                fos.flush();
                fos.close();
                return file;
            }


        } catch (Exception e) {

        }

        return null;
    }

    /**
     * Tries three sources in order: the media store entry behind a document URI, the "_data"
     * column of the URI itself, then the URI's own path.
     */
    public String resolvePath(final Uri uri, final Context context)
    {
        String path = getPathFromDocument(uri, context);
        if (path != null)
            return path;

        // If the provider has no "_data" column, the query or getColumnIndexOrThrow can throw, and
        // the exception reaches the caller; both callers in onActivityResult catch it.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
        if (cursor != null)
        {
            if (cursor.moveToFirst())
                path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            cursor.close();
        }

        if (path != null)
            return path;

        // The last resort may not be a real file path, but callers use the result only to read an
        // extension.
        return uri.getPath();
    }

    private String getPathFromDocument(final Uri contentUri, final Context context)
    {


        // A document id such as "image:42" yields "42", which is looked up by _ID in the audio
        // table for audio types and in the external files table otherwise; an id without a colon
        // is used whole, since indexOf returns -1.
        if (DocumentsContract.isDocumentUri(context, contentUri))
        {
            String docId = DocumentsContract.getDocumentId(contentUri);
            String id = docId.substring(docId.indexOf(':') + 1);
            String[] proj = { MediaStore.Images.Media.DATA };

            Cursor cursor;

            String type= context.getContentResolver().getType(contentUri);

            if(type.contains("audio")){
                cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, proj,
                        MediaStore.Images.Media._ID + "=?", new String[] {id}, null);
            }else{
                cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"), proj,
                        MediaStore.Images.Media._ID + "=?", new String[] {id}, null);

            }

            int columnIndex = cursor.getColumnIndex(proj[0]);
            String path = null;

            if (cursor.moveToFirst())
                path = cursor.getString(columnIndex);

            cursor.close();
            return path;
        }

        return null;
    }

      private String getFileName(ContentResolver cR, Uri uri) {

        String fileName="";

        if(uri.getScheme().equalsIgnoreCase("content")){

            Cursor cursor = cR.query(uri, null, null, null, null);
            int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            cursor.moveToFirst();
            fileName = cursor.getString(nameIndex);
            cursor.close();

        }else{
            String[] split = (uri.toString()).split("\\/");
            fileName=split[split.length-1];
        }

        return fileName;
    }

    public Intent createAudioIntent(){
        // 222 has no matching constant.
        source=222;

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("audio/*");

        return intent;

    }

    public Intent createImagePickIntent(){
        source=222;

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");

        // EXTRA_MIME_TYPES lets pickers that honor it offer videos as well as images; the video
        // branch of onActivityResult sorts such results by URI text.
        String[] mimetypes = {"image/*", "video/*"};

        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);

        return intent;

    }

    public Intent createPdfIntent(){

        Intent photoPickerIntent= new Intent(Intent.ACTION_GET_CONTENT);

        String[] mimeTypes = {"application/pdf"};

        // CATEGORY_OPENABLE limits results to URIs that can be opened as a stream, which the copy
        // in onActivityResult needs.
        photoPickerIntent.addCategory(Intent.CATEGORY_OPENABLE);
        photoPickerIntent.setType(mimeTypes[0]);
        photoPickerIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);



        return photoPickerIntent;


    }

    public Intent createVideoCaptureIntent(){

        Intent cameraIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);

        return cameraIntent;

    }

    /**
     * Creates the target file and wraps it in a FileProvider URI whose authority is the package
     * name plus ".fileprovider", which must match a provider declared by the app. If storage is
     * not mounted, photoUri keeps its earlier value. Exceptions are logged and the intent is still
     * returned.
     */
    public Intent createCameraIntent(){

        source=CAMERA_MODE;
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        try {

            String state = Environment.getExternalStorageState();
            if (Environment.MEDIA_MOUNTED.equals(state)) {


                photoFile = FileUtils.Companion.createFile(activity, tag+".jpg");
                photoUri= FileProvider.getUriForFile(activity,
                        activity.getApplicationContext().getPackageName() + ".fileprovider", photoFile);
            }

            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            cameraIntent.putExtra("return-data", true);

        } catch (Exception ex) {
            Log.e("jamun", ex.getMessage());
        }

        return cameraIntent;

    }

    public Intent createGalleryIntent(boolean allowMultiple){

        source=GALLERY_MODE;
        // cropMode is a field, so this also disables cropping for camera results started
        // afterward.
        cropMode=false;
      
        return IntentHelper.INSTANCE.createPickIntent("image/*", allowMultiple);

       
    }

    /**
     * The filter flag smooths the result; rotating by 90 or 270 swaps width and height.
     */
    public Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Copies the URI's content to "<tag>_<millis>.<ext>" in internal storage, where ext is the
     * text after the last dot of the original display name (the whole name if there is no dot);
     * returns null on any exception.
     */
    public File copyUriToFile(Uri uri){

        String fileName = getFileName(activity.getContentResolver(), uri);


        String[] split = fileName.split("\\.");
        String extension=split[split.length-1];

        Calendar cal=Calendar.getInstance();
        fileName=tag+"_"+cal.getTimeInMillis()+"."+extension;

        try {

            InputStream input = activity.getContentResolver().openInputStream(uri);

            File file=new File(activity.getFilesDir(), fileName);

            OutputStream output = new FileOutputStream(file);
            byte[] buffer = new byte[4096]; // or other buffer size
            int read;

            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            output.flush();
            output.close();
            input.close();

            // JPEG and PNG copies are decoded again with 800x800 CROP sampling rather than
            // picWidth and picHeight, rotated per EXIF and written over the same file; PNG stays
            // PNG, other images become quality-80 JPEG.
            if(fileName.contains(".jpg") || fileName.contains(".JPG") || fileName.contains(".jpeg") || fileName.contains(".JPEG") || fileName.contains(".png")
                    || fileName.contains(".PNG")){

                Bitmap btm=decodeSampledBitmap(file.getAbsolutePath(),800,800,ResizeMode.CROP);

                Bitmap rotatedBtm = fixOrientation(btm, file.getAbsolutePath());

                OutputStream fos = new FileOutputStream(file);

                rotatedBtm.compress(fileName.contains(".png") || fileName.contains(".PNG")
                        ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 80, fos);
                fos.flush();
                fos.close();
            }

            return file;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;

    }

    /**
     * Setters return this so configuration calls can be chained before creating an intent.
     */
    public ImagePicker setCropMode(boolean cropMode){
        this.cropMode=cropMode;
        return this;
    }

public ImagePicker setCompressImage(boolean compressImage) {
        this.compressImage = compressImage;
        return this;
}

    public ImagePicker setCallback(Callback callback){
        // Must be set before results arrive, since every branch calls it without checking for
        // null.
        this.callback=callback;
        return this;
    }

    public ImagePicker setPrefix(String prefix){
        // Stored for later use by callers; none of the methods here read it.
        this.prefix=prefix;
        return this;
    }

    /* this tag will be set on the image which is picked */
    public ImagePicker setTag(String tag){
        // The tag also forms output file names, so two pickers sharing a tag write to the same
        // files.
        this.tag=tag;
        return this;
    }

}

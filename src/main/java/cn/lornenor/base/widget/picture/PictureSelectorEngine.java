/*
 * Supplies the picture selector's crop and compress engines, both built on three private helpers.
 * decode reads a content or file Uri into a Bitmap, scaleDown limits its longer side, and write
 * saves it as JPEG at quality 85. The crop engine reports back through the fragment's
 * onActivityResult. The compress engine calls back once for each source Uri, passing no path for
 * GIFs or failures.
 */
package cn.lornenor.base.widget.picture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Crop and compress engines for the picture selector: a picked image is cut to the largest
 * centred square, and images are scaled down to at most {@link #MAX_SIDE} pixels and saved as JPEG.
 */
public class PictureSelectorEngine {
    private static final int MAX_SIDE = 1080;

    /**
     * Types that are not cropped (cropping would lose their animation).
     */
    public static String[] getNotSupportCrop() {
        return new String[]{"image/gif", "image/webp"};
    }

    public static class ImageFileCropEngine implements CropFileEngine {
        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            Context context = fragment.requireContext();
            Intent result = new Intent();
            try {
                Bitmap source = decode(context, srcUri);
                // For example, 1200x800 gives side 800, an x offset of 200 and a y offset of 0.
                // The 800-pixel square then stays unscaled.
                int side = Math.min(source.getWidth(), source.getHeight());
                Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2,
                        (source.getHeight() - side) / 2, side, side);
                write(context, scaleDown(square), destinationUri);
                // On success the destination Uri is returned under EXTRA_OUTPUT with RESULT_OK.
                result.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri);
                fragment.onActivityResult(requestCode, Activity.RESULT_OK, result);
            } catch (Exception e) {
                e.printStackTrace();
                result.putExtra(Crop.EXTRA_ERROR, e);
                fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, result);
            }
        }
    }

    public static class ImageFileCompressEngine implements CompressFileEngine {
        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            for (Uri uri : source) {
                String compressed = null;
                try {
                    // GIFs are skipped because saving them as JPEG would drop their animation.
                    if (!isGif(context, uri)) {
                        // nanoTime gives each output file of a batch its own name in the cache
                        // directory.
                        File out = new File(context.getCacheDir(), "compress_" + System.nanoTime() + ".jpg");
                        write(context, scaleDown(decode(context, uri)), Uri.fromFile(out));
                        compressed = out.getAbsolutePath();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (call != null) {
                    // No compressed path keeps the original file.
                    call.onCallback(uri.toString(), compressed);
                }
            }
        }
    }

    private static boolean isGif(Context context, Uri uri) {
        // Only content Uris are asked for a MIME type. Other Uris, and content Uris with no known
        // type, fall back to checking the file extension.
        String type = "content".equals(uri.getScheme()) ? context.getContentResolver().getType(uri) : null;
        if (type != null) {
            return "image/gif".equals(type);
        }
        String path = uri.getPath() != null ? uri.getPath() : uri.toString();
        return path.toLowerCase(Locale.ROOT).endsWith(".gif");
    }

    private static Bitmap decode(Context context, Uri uri) throws Exception {
        Bitmap bitmap;
        if ("content".equals(uri.getScheme())) {
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
        } else {
            bitmap = BitmapFactory.decodeFile(uri.getPath() != null ? uri.getPath() : uri.toString());
        }
        // BitmapFactory returns null for data it cannot decode. Throwing here routes that case
        // into the callers' catch blocks.
        if (bitmap == null) {
            throw new IllegalArgumentException("not an image: " + uri);
        }
        return bitmap;
    }

    private static Bitmap scaleDown(Bitmap bitmap) {
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longSide <= MAX_SIDE) {
            return bitmap;
        }
        // For example, a 4000x3000 image gets a scale of 0.27 and becomes 1080x810, keeping its
        // aspect ratio.
        float scale = MAX_SIDE / (float) longSide;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
    }

    private static void write(Context context, Bitmap bitmap, Uri destination) throws Exception {
        // Content Uris are opened through the resolver and anything else as a file path. Closing
        // happens in finally so the stream is released even if compress throws.
        OutputStream out = "content".equals(destination.getScheme())
                ? context.getContentResolver().openOutputStream(destination)
                : new FileOutputStream(destination.getPath());
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        } finally {
            if (out != null) {
                out.close();
            }
        }
    }
}

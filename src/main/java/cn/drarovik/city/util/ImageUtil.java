/*
 * Reads the DATA column of every external image row, newest DATE_ADDED first, into a new list that
 * the caller owns.
 */
package cn.drarovik.city.util;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's photos, newest first, as file paths. Runs a content query: call it off the main
 * thread.
 */
public class ImageUtil {

    public static List<String> getGalleryPhotos(Context context) {
        List<String> paths = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        // The resolver can return null instead of a cursor, and the caller then gets an empty list
        // rather than null.
        if (cursor == null) {
            return paths;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null) {
                    paths.add(path);
                }
            }
        } finally {
            // Closing in finally releases the cursor even when reading a row throws.
            cursor.close();
        }
        return paths;
    }
}

/*
 * Each start spawns a plain thread that walks the paths in order, reads each local file fully into
 * memory, Base64-encodes it without line breaks and uploads it. The thread then broadcasts the
 * collected addresses once and stops the service for its start id. Separate starts run on separate
 * threads, so uploads can overlap, and each start answers with its own broadcast.
 */
package cn.drarovik.city.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Base64;

import cn.drarovik.city.util.RemoteService;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Uploads local pictures through RemoteService.UploadPhoto and broadcasts, under the action it was
 * given, the addresses the server returned in the StringArrayList extra "city_upload_img" (in the
 * order of the pictures; one that fails to upload is left out, an address that is already on the
 * web is kept as it is).
 */
public class UploadImageService extends Service {
    private static final String RESULT = "city_upload_img";
    private static final String PATHS = "paths";
    private static final String ACTION = "action";

    public static void startUploadImg(Context context, ArrayList<String> paths, String action) {
        Intent intent = new Intent(context, UploadImageService.class);
        intent.putStringArrayListExtra(PATHS, paths);
        intent.putExtra(ACTION, action);
        context.startService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        final ArrayList<String> paths = intent.getStringArrayListExtra(PATHS);
        final String action = intent.getStringExtra(ACTION);
        // The RemoteService is created here on the main thread and then used only from the worker
        // thread.
        final RemoteService remoteService = new RemoteService(this);
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<String> urls = new ArrayList<>();
                for (String path : paths) {
                    if (path.startsWith("http://") || path.startsWith("https://")) {
                        urls.add(path);
                        continue;
                    }
                    byte[] bytes = read(path);
                    // A file that cannot be read never reaches the upload, and a null or empty
                    // reply also drops the picture; for example, three paths with one failed
                    // upload yield two addresses.
                    String url = bytes == null ? null
                            : remoteService.UploadPhoto(Base64.encodeToString(bytes, Base64.NO_WRAP));
                    if (url != null && url.length() > 0) {
                        urls.add(url);
                    }
                }
                Intent result = new Intent(action);
                result.putStringArrayListExtra(RESULT, urls);
                sendBroadcast(result);
                // stopSelf with this start id stops the service only if no later start has arrived
                // in the meantime.
                stopSelf(startId);
            }
        }).start();
        return START_NOT_STICKY;
    }

    private static byte[] read(String path) {
        File file = new File(path);
        // The buffer is sized from File.length() up front; a missing file has length 0 and then
        // fails on open, which returns null.
        byte[] bytes = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int off = 0;
            while (off < bytes.length) {
                int n = in.read(bytes, off, bytes.length - off);
                // A stream that ends before the buffer is full, such as a file that shrank while
                // being read, gives null rather than a partial picture.
                if (n < 0) {
                    return null;
                }
                off += n;
            }
            return bytes;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

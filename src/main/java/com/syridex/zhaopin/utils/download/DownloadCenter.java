package com.syridex.zhaopin.utils.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads files (e.g. a feed video the user saves) with OkHttp on a background thread and tells
 * its listeners how it goes: onStart with a handle to cancel, onProgress as bytes arrive, then
 * onSuccess, onError or onDeleted (cancelled). Listener calls are made on the main thread.
 */
public class DownloadCenter {

    private static volatile DownloadCenter instance;

    private final OkHttpClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<DownloadCenterListener> listeners = new CopyOnWriteArrayList<>();

    public static DownloadCenter getInstance() {
        if (instance == null) {
            synchronized (DownloadCenter.class) {
                if (instance == null) {
                    instance = new DownloadCenter();
                }
            }
        }
        return instance;
    }

    private DownloadCenter() {
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    /** Adds a listener for the downloads; adding the same one twice has no effect. */
    public void addListener(DownloadCenterListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Removes every listener, e.g. when the screen that listens closes. */
    public void removeAllListener() {
        listeners.clear();
    }

    /**
     * Downloads url into file (its folder is created if needed), reading bufferSize bytes at a
     * time. An existing file is overwritten.
     */
    public void download(final String url, final File file, int bufferSize) {
        final Task task = new Task(url, file, Math.max(bufferSize, 512));
        post(() -> {
            for (DownloadCenterListener listener : listeners) {
                listener.onStart(task);
            }
        });
        new Thread(task, "DownloadCenter").start();
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /** One download; its cancel stops the transfer. */
    private class Task implements Runnable, ControlCallBack {
        private final String url;
        private final File file;
        private final int bufferSize;
        private volatile boolean cancelled;
        private volatile Call call;

        Task(String url, File file, int bufferSize) {
            this.url = url;
            this.file = file;
            this.bufferSize = bufferSize;
        }

        @Override
        public void cancel() {
            cancelled = true;
            Call running = call;
            if (running != null) {
                running.cancel();
            }
        }

        @Override
        public void run() {
            try {
                call = client.newCall(new Request.Builder().url(url).build());
                try (Response response = call.execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code() + " for " + url);
                    }
                    write(body);
                }
                if (cancelled) {
                    finishCancelled();
                } else {
                    final String path = file.getPath();
                    post(() -> {
                        for (DownloadCenterListener listener : listeners) {
                            listener.onSuccess(path);
                        }
                    });
                }
            } catch (final IOException e) {
                if (cancelled) {
                    finishCancelled();
                    return;
                }
                file.delete();
                post(() -> {
                    for (DownloadCenterListener listener : listeners) {
                        listener.onError(url, e);
                    }
                });
            }
        }

        /** Copies the body into the file, reporting progress when the length is known. */
        private void write(ResponseBody body) throws IOException {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            final long total = body.contentLength();
            long written = 0;
            byte[] buffer = new byte[bufferSize];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int read;
                while (!cancelled && (read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    written += read;
                    if (total > 0 && written < total) {
                        reportProgress(written, total, true);
                    }
                }
            }
            // An empty body gets no report, since listeners divide by the total.
            if (!cancelled && written > 0) {
                reportProgress(written, total > 0 ? total : written, false);
            }
        }

        private void reportProgress(final long written, final long total, final boolean downloading) {
            post(() -> {
                for (DownloadCenterListener listener : listeners) {
                    listener.onProgress(url, written, total, downloading);
                }
            });
        }

        private void finishCancelled() {
            file.delete();
            post(() -> {
                for (DownloadCenterListener listener : listeners) {
                    listener.onDeleted(url);
                }
            });
        }
    }
}

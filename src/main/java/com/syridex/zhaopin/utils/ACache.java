/*
 * Stores each value as a file named by its key's bytes in hex, inside the "ACache" folder of the
 * app's cache directory. Strings are stored as UTF-8 and JSON arrays as their text; other
 * Serializable values use Java object serialization. Each getter reverses its put and returns null
 * when the file is missing or cannot be read or parsed. get returns one shared instance per cache
 * folder. The file methods write, read, remove and clear synchronize on that instance, so file
 * operations of one instance do not overlap.
 */
package com.syridex.zhaopin.utils;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.Charset;

/**
 * A small disk cache of strings, JSON arrays and serializable objects, one file per key in the
 * app's cache folder "ACache". Values stay until overwritten, removed or {@link #clear()}.
 */
public class ACache {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Shared instance; get replaces it when the cache folder it computes differs from this
     * instance's folder.
     */
    private static ACache instance;

    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /** The app's cache (a new one when the app's cache folder is another, as for a new app instance). */
    public static synchronized ACache get(Context context) {
        File dir = new File(context.getApplicationContext().getCacheDir(), "ACache");
        if (instance == null || !instance.dir.equals(dir)) {
            instance = new ACache(dir);
        }
        return instance;
    }

    private File fileOf(String key) {
        // The key in hex, so any key gives a valid and distinct file name.
        StringBuilder name = new StringBuilder();
        for (byte b : key.getBytes(UTF_8)) {
            // Each byte becomes two lowercase hex digits, so key "ab" (bytes 0x61, 0x62) gives
            // file name "6162".
            name.append(String.format("%02x", b));
        }
        return new File(dir, name.toString());
    }

    private synchronized void write(String key, byte[] data) {
        FileOutputStream out = null;
        try {
            // Recreates the folder in case it no longer exists after construction.
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // Opening without append truncates any old file, so the new value fully replaces the
            // previous one.
            out = new FileOutputStream(fileOf(key));
            out.write(data);
        } catch (IOException e) {
            // A failed write is only logged; put returns normally.
            e.printStackTrace();
        } finally {
            closeQuietly(out);
        }
    }

    private synchronized byte[] read(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Copies the file in 4096-byte chunks until read returns -1 at the end of the file.
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            closeQuietly(in);
        }
    }

    public void put(String key, String value) {
        // A null value deletes the entry, so a later get returns null rather than stale data.
        if (value == null) {
            remove(key);
            return;
        }
        write(key, value.getBytes(UTF_8));
    }

    public void put(String key, JSONArray value) {
        // Stores the array as its text; getAsJSONArray parses it back.
        put(key, value == null ? null : value.toString());
    }

    public void put(String key, Serializable value) {
        if (value == null) {
            remove(key);
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(bytes);
            // Objects whose fields cannot be serialized throw NotSerializableException (an
            // IOException) here, and then no file is written.
            out.writeObject(value);
            out.flush();
            // The file is written only after the whole object has been serialized into memory.
            write(key, bytes.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(out);
        }
    }

    /** The string stored under key, or null. */
    public String getAsString(String key) {
        byte[] data = read(key);
        return data == null ? null : new String(data, UTF_8);
    }

    /** The JSON array stored under key, or null. */
    public JSONArray getAsJSONArray(String key) {
        String json = getAsString(key);
        if (json == null) {
            return null;
        }
        try {
            return new JSONArray(json);
        } catch (JSONException e) {
            return null;
        }
    }

    /** The object stored under key, or null. */
    public Object getAsObject(String key) {
        byte[] data = read(key);
        if (data == null) {
            return null;
        }
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new ByteArrayInputStream(data));
            return in.readObject();
        } catch (Exception e) {
            return null;
        } finally {
            closeQuietly(in);
        }
    }

    public synchronized boolean remove(String key) {
        // Returns false when no entry existed or the file could not be deleted.
        return fileOf(key).delete();
    }

    /** Removes every entry. */
    public synchronized void clear() {
        // listFiles returns null when the folder is missing, which leaves nothing to clear.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /**
     * Errors while closing are ignored, because the data has already been written or read by then.
     */
    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing to do
            }
        }
    }
}

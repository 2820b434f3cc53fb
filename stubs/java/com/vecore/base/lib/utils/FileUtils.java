// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore.base.lib.utils;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * File helpers of the engine's base library.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /** True when path names an existing file or folder. */
    public static boolean isExist(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }

    public static boolean isExist(File file) {
        return file != null && file.exists();
    }

    /** Like isExist(String), but a content:// URI is checked by opening it. */
    public static boolean isExist(Context context, String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        if (context != null && path.startsWith("content://")) {
            ParcelFileDescriptor pfd = null;
            try {
                pfd = context.getContentResolver().openFileDescriptor(Uri.parse(path), "r");
                return pfd != null;
            } catch (Exception e) {
                return false;
            } finally {
                if (pfd != null) {
                    try {
                        pfd.close();
                    } catch (IOException ignored) {
                        // nothing to do
                    }
                }
            }
        }
        return isExist(path);
    }

    /** Deletes a file, or a folder with everything in it. */
    public static void deleteAll(String path) {
        if (path != null && !path.isEmpty()) {
            deleteAll(new File(path));
        }
    }

    public static void deleteAll(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteAll(child);
                }
            }
        }
        file.delete();
    }

    /**
     * Moves everything in folder srcDir into folder destDir (created when missing), renaming
     * where possible and copying otherwise. Returns true when every entry was moved.
     */
    public static boolean moveFiles(String srcDir, String destDir) {
        if (srcDir == null || destDir == null) {
            return false;
        }
        File src = new File(srcDir);
        File dest = new File(destDir);
        if (!src.isDirectory()) {
            return false;
        }
        if (!dest.exists() && !dest.mkdirs()) {
            return false;
        }
        return moveChildren(src, dest);
    }

    private static boolean moveChildren(File src, File dest) {
        File[] children = src.listFiles();
        if (children == null) {
            return false;
        }
        boolean ok = true;
        for (File child : children) {
            File target = new File(dest, child.getName());
            if (child.renameTo(target)) {
                continue;
            }
            if (child.isDirectory()) {
                ok &= (target.exists() || target.mkdirs()) && moveChildren(child, target);
                child.delete();
            } else {
                try {
                    copy(child, target);
                    child.delete();
                } catch (IOException e) {
                    ok = false;
                }
            }
        }
        return ok;
    }

    private static void copy(File from, File to) throws IOException {
        InputStream in = new FileInputStream(from);
        try {
            OutputStream out = new FileOutputStream(to);
            try {
                byte[] buf = new byte[64 * 1024];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    /**
     * Extracts the zip into destDir. Returns the folder holding the content: the archive's only
     * top-level folder when it has exactly one, otherwise destDir itself.
     */
    public static String unzip(File zip, File destDir) throws IOException {
        if (zip == null || destDir == null) {
            throw new IOException("No zip file or target folder");
        }
        if (!destDir.exists() && !destDir.mkdirs()) {
            throw new IOException("Cannot create " + destDir);
        }
        String destCanonical = destDir.getCanonicalPath() + File.separator;
        String topFolder = null;
        boolean singleTop = true;
        ZipFile zipFile = new ZipFile(zip);
        try {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String name = entry.getName();
                if (name.startsWith("__MACOSX/")) {
                    continue;
                }
                File out = new File(destDir, name);
                if (!out.getCanonicalPath().startsWith(destCanonical)) {
                    throw new IOException("Zip entry outside the target folder: " + name);
                }
                int slash = name.indexOf('/');
                String top = slash >= 0 ? name.substring(0, slash) : null;
                if (top == null || (topFolder != null && !topFolder.equals(top))) {
                    singleTop = false;
                } else {
                    topFolder = top;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                File parent = out.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                InputStream in = zipFile.getInputStream(entry);
                try {
                    OutputStream os = new FileOutputStream(out);
                    try {
                        byte[] buf = new byte[64 * 1024];
                        int n;
                        while ((n = in.read(buf)) > 0) {
                            os.write(buf, 0, n);
                        }
                    } finally {
                        os.close();
                    }
                } finally {
                    in.close();
                }
            }
        } finally {
            zipFile.close();
        }
        if (singleTop && topFolder != null) {
            return new File(destDir, topFolder).getAbsolutePath();
        }
        return destDir.getAbsolutePath();
    }
}

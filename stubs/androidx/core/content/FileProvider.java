// Stand-in for androidx.core.content.FileProvider (a library of AndroidX core, served only as an Android archive): hands other apps the app's cache and files by content URI.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import java.io.File;
import java.io.FileNotFoundException;

public class FileProvider extends ContentProvider {
    /** content://authority/cache/... or /files/..., for a file under the cache or files directory. */
    public static Uri getUriForFile(Context context, String authority, File file) {
        String path = file.getAbsolutePath();
        String cache = context.getCacheDir().getAbsolutePath(), files = context.getFilesDir().getAbsolutePath();
        String root = path.startsWith(cache + "/") ? "cache" : path.startsWith(files + "/") ? "files" : null;
        if (root == null) throw new IllegalArgumentException("Not under the cache or files directory: " + file);
        String rest = path.substring((root.equals("cache") ? cache : files).length() + 1);
        return new Uri.Builder().scheme("content").authority(authority).appendPath(root).appendEncodedPath(Uri.encode(rest, "/")).build();
    }

    private File fileFor(Uri uri) throws FileNotFoundException {
        java.util.List<String> segments = uri.getPathSegments();
        if (segments.isEmpty()) throw new FileNotFoundException(uri.toString());
        File root = segments.get(0).equals("cache") ? getContext().getCacheDir() : getContext().getFilesDir();
        File file = new File(root, uri.getPath().substring(segments.get(0).length() + 2));
        if (!file.getAbsolutePath().startsWith(root.getAbsolutePath() + "/")) throw new FileNotFoundException(uri.toString());
        return file;
    }

    @Override public boolean onCreate() {
        return true;
    }

    @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        try {
            File file = fileFor(uri);
            MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            cursor.addRow(new Object[] {file.getName(), file.length()});
            return cursor;
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    @Override public String getType(Uri uri) {
        return null;
    }

    @Override public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("read only");
    }

    @Override public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read only");
    }

    @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read only");
    }
}

package androidx.sqlite.db.framework;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens a database that ships in assets/databases/&lt;name&gt;. On the first open, when the app has
 * no database file of that name yet, the asset is copied to the app's database path; the file is
 * then opened through the framework helper (FrameworkSQLiteOpenHelperFactory) as usual, so Room
 * finds the existing database and its version. An in-memory configuration (no name) is passed
 * through unchanged.
 */
public class AssetSQLiteOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    private static final String ASSET_FOLDER = "databases";

    private final FrameworkSQLiteOpenHelperFactory delegate = new FrameworkSQLiteOpenHelperFactory();

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        SupportSQLiteOpenHelper helper = delegate.create(configuration);
        if (configuration.name == null) return helper;
        return new AssetOpenHelper(configuration.context, configuration.name, helper);
    }

    private static class AssetOpenHelper implements SupportSQLiteOpenHelper {
        private final Context context;
        private final String name;
        private final SupportSQLiteOpenHelper helper;
        private boolean copied;

        AssetOpenHelper(Context context, String name, SupportSQLiteOpenHelper helper) {
            this.context = context;
            this.name = name;
            this.helper = helper;
        }

        /**
         * Copies the asset unless the database file exists. The copy goes to a temporary file that
         * is renamed when complete, so an interrupted copy is never opened as the database.
         */
        private synchronized void copyOnce() {
            if (copied) return;
            File db = context.getDatabasePath(name);
            if (!db.exists()) {
                db.getParentFile().mkdirs();
                File tmp = new File(db.getPath() + ".tmp");
                try (InputStream in = context.getAssets().open(ASSET_FOLDER + "/" + name);
                     OutputStream out = new FileOutputStream(tmp)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
                } catch (IOException e) {
                    tmp.delete();
                    throw new RuntimeException("Cannot copy " + ASSET_FOLDER + "/" + name + " from assets", e);
                }
                if (!tmp.renameTo(db)) throw new RuntimeException("Cannot create " + db);
            }
            copied = true;
        }

        @Override
        public String getDatabaseName() {
            return helper.getDatabaseName();
        }

        @Override
        public void setWriteAheadLoggingEnabled(boolean enabled) {
            helper.setWriteAheadLoggingEnabled(enabled);
        }

        @Override
        public SupportSQLiteDatabase getWritableDatabase() {
            copyOnce();
            return helper.getWritableDatabase();
        }

        @Override
        public SupportSQLiteDatabase getReadableDatabase() {
            copyOnce();
            return helper.getReadableDatabase();
        }

        @Override
        public void close() {
            helper.close();
        }
    }
}

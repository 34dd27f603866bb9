/*
 * Builds a SupportOpenHelper from a SupportSQLiteOpenHelper configuration.
 */
package app.sqlite;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface SupportOpenHelperFactory {
    SupportOpenHelper create(SupportSQLiteOpenHelper.Configuration config);
}

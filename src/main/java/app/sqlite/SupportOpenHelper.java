/*
 * Contract for an object that gives a database name, hands out a writable SupportDatabase and
 * switches write-ahead logging.
 */
package app.sqlite;

import java.io.Closeable;

public interface SupportOpenHelper extends Closeable {
    String getDatabaseName();

    SupportDatabase getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}

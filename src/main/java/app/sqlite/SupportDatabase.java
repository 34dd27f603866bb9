/*
 * Contract for an open SQLite-style database: transactions that can be marked successful, compiled
 * SupportStatement objects, raw SQL, and queries through a SupportQuery with an optional
 * CancellationSignal that return platform Cursor objects. It has its own closeDatabase besides the
 * Closeable close.
 */
package app.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {
    void beginTransaction();

    void beginTransactionNonExclusive();

    void closeDatabase();

    SupportStatement compileStatement(String sql);

    void endTransaction();

    void execSQL(String sql);

    void execSQLWithArgs(Object[] args);

    boolean isDbLockedByCurrentThread();

    boolean isOpen();

    boolean isReadOnly();

    Cursor query(SupportQuery query);

    Cursor query(SupportQuery query, CancellationSignal cancellationSignal);

    Cursor rawQuery(String sql);

    void setTransactionSuccessful();

    int update(ContentValues values, Object[] args);
}

/*
 * Binds values to numbered parameters of a compiled SQL program; bindDouble takes the value first
 * and the index second, the reverse of the other bind methods.
 */
package app.sqlite;

import java.io.Closeable;

public interface SupportProgram extends Closeable {
    void bindBlob(int index, byte[] value);

    void bindDouble(double value, int index);

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindString(int index, String value);
}

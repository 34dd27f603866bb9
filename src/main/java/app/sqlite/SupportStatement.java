/*
 * A bindable compiled statement that can also run, returning an int, nothing, or a single long.
 */
package app.sqlite;

public interface SupportStatement extends SupportProgram {
    int executeUpdateDelete();

    void execute();

    long simpleQueryForLong();
}

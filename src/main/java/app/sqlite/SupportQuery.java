/*
 * A query that supplies its SQL text and binds its own arguments into a SupportProgram.
 */
package app.sqlite;

public interface SupportQuery {
    void bindTo(SupportProgram program);

    String getSql();
}

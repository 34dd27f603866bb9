package app.sqlite;

/**
 * Builds one SupportOpenHelper from the given configuration.
 */
public interface SupportOpenHelperFactory {
    SupportOpenHelper create(SupportOpenConfig config);
}

package entry;

/**
 * Entry point to the singleton component from the application context; the session manager reads
 * the component through it.
 */
public interface AppEntryPoint {
}

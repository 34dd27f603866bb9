package app.session;

/**
 * Entry point to a signed-in user's session component (ViewModelProviders): the view model
 * providers reach the session's repositories through it.
 */
public interface SessionEntryPoint {
}

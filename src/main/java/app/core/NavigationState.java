package app.core;

/**
 * The screen launcher under the name that the options, sign-up, inbox and report screens inject
 * and return from getRouter(). It is the same launcher as IntentLauncher.
 */
public class NavigationState extends IntentLauncher {
}

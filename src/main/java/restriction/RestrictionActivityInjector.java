/*
 * Static setters that hand a RestrictionActiveActivity its navigator, presenter and session store
 * by writing straight into its public fields, so they must be called before the activity reads
 * those fields.
 */
package restriction;

import id.jurnal.mobile.views.restriction.RestrictionActiveActivity;

import app.core.IntentLauncher;
import core.LocalDataStore;

public final class RestrictionActivityInjector {
    public static void injectListener(final RestrictionActiveActivity activity, final IntentLauncher listener) {
        activity.navigator = listener;
    }

    public static void injectPresenter(final RestrictionActiveActivity activity, final RestrictionPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void injectLoader(final RestrictionActiveActivity activity, final LocalDataStore manager) {
        activity.sessionManager = manager;
    }
}

/*
 * Assigns each collaborator of an ApprovalCommentActivity by writing the argument straight into a
 * public field of the target. Every method is static, stores one reference and checks nothing, so
 * a null argument leaves that field null.
 */
package app.approval.comment;

import id.jurnal.mobile.views.approval_comment.ApprovalCommentActivity;

import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;
import core.LocalDataStore;

public final class ApprovalCommentInjector {

    public static void injectConfiguration(final ApprovalCommentActivity target, final UiUtils configuration) {
        target.configuration = configuration;
    }

    public static void injectNavigator(final ApprovalCommentActivity target, final IntentLauncher navigator) {
        target.navigator = navigator;
    }

    public static void injectRouter(final ApprovalCommentActivity target, final ConnectionChecker router) {
        target.router = router;
    }

    /**
     * The LocalDataStore lands in the field called navigationHelper, and the ConnectionChecker
     * above lands in router.
     */
    public static void injectNavigationHelper(final ApprovalCommentActivity target, final LocalDataStore navigationHelper) {
        target.navigationHelper = navigationHelper;
    }

    public static void injectPresenter(final ApprovalCommentActivity target, final ApprovalCommentPresenter presenter) {
        target.presenter = presenter;
    }
}

/*
 * Each static method writes one dependency straight into the matching public field of
 * ApprovalCommentFragment. These fields are used from onViewReady on. The presenter in particular
 * stays null, and bindPresenter skips attaching it, unless injectPresenter has run first.
 */
package app.approval.comments;

import core.LocalDataStore;
import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;

public final class FragmentInjector {
    
    public static void injectUiUtils(ApprovalCommentFragment fragment, UiUtils uiUtils) {
        fragment.uiUtils = uiUtils;
    }
    
    public static void injectIntentLauncher(ApprovalCommentFragment fragment, IntentLauncher intentLauncher) {
        fragment.intentLauncher = intentLauncher;
    }
    
    public static void injectConnectionChecker(ApprovalCommentFragment fragment, ConnectionChecker connectionChecker) {
        fragment.connectionChecker = connectionChecker;
    }
    
    public static void injectSession(ApprovalCommentFragment fragment, LocalDataStore session) {
        fragment.session = session;
    }
    
    public static void injectPresenter(ApprovalCommentFragment fragment, CommentPresenter presenter) {
        fragment.presenter = presenter;
    }
}

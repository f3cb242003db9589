package app.approval.comments;

import core.LocalDataStore;
import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;

/**
 * Each method sets one public field of the fragment. onViewCreated reads session, presenter and
 * stateListener, so they must be in place before it runs.
 */
public final class FragmentInjector {
    
    public static void injectNavigator(ApprovalCommentFragment fragment, UiUtils navigator) {
        fragment.uiUtils = navigator;
    }
    
    public static void injectRepository(ApprovalCommentFragment fragment, IntentLauncher repository) {
        fragment.intentLauncher = repository;
    }
    
    public static void injectStateListener(ApprovalCommentFragment fragment, ConnectionChecker stateListener) {
        fragment.connectionChecker = stateListener;
    }
    
    public static void injectSession(ApprovalCommentFragment fragment, LocalDataStore session) {
        fragment.session = session;
    }
    
    public static void injectPresenter(ApprovalCommentFragment fragment, CommentPresenter presenter) {
        fragment.presenter = presenter;
    }
}

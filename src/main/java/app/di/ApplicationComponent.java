package app.di;

import app.restriction.ApiService;
import core.LocalDataStore;
import filter.PredicateFactory;
import app.core.CancelUtils;
import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.DateValidator;
import app.core.FabMenuHelper;
import app.core.FeedbackMailer;
import app.core.FileDownloadManager;
import app.core.IntentLauncher;
import app.core.ImageLoader;
import app.core.KeyboardHider;
import app.core.LoginResponseMapper;
import app.core.TransactionCalculator;
import app.core.UiUtils;

/**
 * Exposes application-wide objects. The declared return type, not the method name, tells what each
 * getter yields. Five getters return ApiService and differ only by name; ApplicationComponents
 * says which service each returns.
 */
public interface ApplicationComponent {

    ApiService getPrimaryRepository();

    IntentLauncher getAuthService();

    DateUtils getSyncService();

    FileDownloadManager getPreferences();

    LoginResponseMapper getAnalytics();

    LocalDataStore getNetworkClient();

    PredicateFactory getImageLoader();

    UiUtils getCacheManager();

    KeyboardHider getFormatter();

    CurrencyFormatter getValidator();

    ApiService getLogger();

    ConnectionChecker getScheduler();

    CancelUtils getDatabase();

    DateValidator getFileStore();

    TransactionCalculator getConfig();

    FeedbackMailer getEventBus();

    ApiService getCrashReporter();

    FabMenuHelper getPermissions();

    ApiService getClock();

    ImageLoader getBillingService();

    ApiService getExportService();
}

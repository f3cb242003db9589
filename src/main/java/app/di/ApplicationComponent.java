package app.di;

import app.restriction.ApiService;
import core.LocalDataStore;
import filter.PredicateFactory;
import app.core.CancelUtils;
import app.core.ConnectionChecker;
import navigation.CurrencyFormatter;
import app.core.DateUtils;
import app.core.DateValidator;
import app.core.FabMenuHelper;
import app.core.FeedbackMailer;
import app.core.FileDownloadManager;
import app.core.ImageLoader;
import app.core.KeyboardHider;
import app.core.LoginResponseMapper;
import navigation.ReportFilter;
import app.core.TransactionCalculator;
import app.core.UiUtils;

/**
 * Exposes application-wide objects. The declared return type, not the method name, tells what each
 * getter yields. Five getters return ApiService and differ only by name.
 */
public interface ApplicationComponent {

    ApiService getAnalytics();

    LocalDataStore getAuthService();

    DateValidator getCacheManager();

    DateUtils getClock();

    ImageLoader getCrashReporter();

    ApiService getDatabase();

    UiUtils getEventBus();

    FabMenuHelper getExportService();

    PredicateFactory getFileStore();

    CancelUtils getFormatter();

    KeyboardHider getImageLoader();

    FileDownloadManager getLocalStorage();

    LoginResponseMapper getLogger();

    ConnectionChecker getNetworkClient();

    CurrencyFormatter getPermissions();

    TransactionCalculator getPreferences();

    ApiService getPrimaryRepository();

    FeedbackMailer getScheduler();

    ReportFilter getSecurityService();

    ApiService getUserProfile();

    ApiService getValidator();
}

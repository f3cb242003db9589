/*
 * Provider methods that each build one helper with its no-argument constructor. None keeps a
 * field, so every call returns a new, unshared instance. Factories such as AuthFactory and
 * BillingFactory call these methods by name; for example, provideAuth is the source of
 * LoginResponseMapper and provideDialogs the source of UiUtils.
 */
package di;

import filter.PredicateFactory;
import app.core.CancelUtils;
import app.core.CurrencyFormatter;
import app.core.ConnectionChecker;
import app.core.DateUtils;
import app.core.DateValidator;
import app.core.FabMenuHelper;
import app.core.FeedbackMailer;
import app.core.FileDownloadManager;
import app.core.ImageLoader;
import app.core.IntentLauncher;
import app.core.KeyboardHider;
import app.core.LoginResponseMapper;
import app.core.TransactionCalculator;
import app.core.UiUtils;

/**
 * Neither the class nor its methods are final, so a subclass can replace any helper that the
 * factories hand out.
 */
public class ServiceModule {

  public IntentLauncher provideRouter() {
    return new IntentLauncher();
  }

  public KeyboardHider provideNavigation() {
    return new KeyboardHider();
  }

  public UiUtils provideDialogs() {
    return new UiUtils();
  }

  public FileDownloadManager provideItem() {
    return new FileDownloadManager();
  }

  public ImageLoader provideLogin() {
    return new ImageLoader();
  }

  public TransactionCalculator provideBilling() {
    return new TransactionCalculator();
  }

  public FabMenuHelper provideJob() {
    return new FabMenuHelper();
  }

  public DateValidator provideSettings() {
    return new DateValidator();
  }

  public CurrencyFormatter provideDocument() {
    return new CurrencyFormatter();
  }

  public DateUtils provideEmployee() {
    return new DateUtils();
  }

  public LoginResponseMapper provideAuth() {
    return new LoginResponseMapper();
  }

  public CancelUtils provideReport() {
    return new CancelUtils();
  }

  public ConnectionChecker provideConnectivity() {
    return new ConnectionChecker();
  }

  public PredicateFactory provideSync() {
    return new PredicateFactory();
  }

  public FeedbackMailer provideInvoice() {
    return new FeedbackMailer();
  }
}

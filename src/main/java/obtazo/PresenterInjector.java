/*
 * Static setters that write dependencies into an ObtaZoPresenter's fields. downloadPdf needs the
 * data store and the download manager, and both loadDetails and refreshDetails need the API
 * service.
 */
package obtazo;

import app.core.FileDownloadManager;
import app.restriction.ApiService;
import core.LocalDataStore;

public final class PresenterInjector {
    public static void setLocalDataStore(ObtaZoPresenter instance, LocalDataStore localDataStore) {
        instance.localDataStore = localDataStore;
    }
    public static void setApiService(ObtaZoPresenter instance, ApiService apiService) {
        instance.apiService = apiService;
    }
    public static void setDownloadHelper(ObtaZoPresenter instance, FileDownloadManager downloadHelper) {
        instance.downloadHelper = downloadHelper;
    }
}

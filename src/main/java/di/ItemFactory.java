/*
 * Provider that gets a FileDownloadManager from ServiceModule.provideItem on each get and throws
 * NullPointerException if it is null. With the module shown, each get returns a new manager.
 */
package di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.core.FileDownloadManager;

public final class ItemFactory implements Provider<FileDownloadManager> {
  public final ServiceModule module;

  public ItemFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public FileDownloadManager get() {
    return provideItem(module);
  }

  public static ItemFactory create(ServiceModule module) {
    return new ItemFactory(module);
  }

  public static FileDownloadManager provideItem(ServiceModule module) {
    return Preconditions.checkNotNull(module.provideItem());
  }
}

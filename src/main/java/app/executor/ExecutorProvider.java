/*
 * Hands out ExecutorService instances through a replaceable factory. Callers read the shared
 * factory field, which starts as the default instance. The default builds a one-thread pool over
 * an unbounded queue and returns it wrapped.
 */
package app.executor;

import android.annotation.SuppressLint;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorProvider {

  public static final ExecutorFactory defaultFactory = new DefaultExecutorFactory();
  /**
   * Volatile, so a factory assigned on one thread is seen by threads that call getFactory
   * afterwards.
   */
  public static volatile ExecutorFactory factory = defaultFactory;

  public static ExecutorFactory getFactory() {
    return factory;
  }

  public static class DefaultExecutorFactory implements ExecutorFactory {

    @Override
    public ExecutorService newExecutor(ThreadFactory factory, ExecutorConfig config) {
      // A size of 1 runs tasks one at a time in submission order.
      return createFixedExecutor(1, factory, config);
    }

    // Core threads are allowed to time out after 60 seconds of idleness.
    @SuppressLint("ThreadPoolCreation")
    public ExecutorService createFixedExecutor(
        int size, ThreadFactory threadFactory, ExecutorConfig config) {
      // Core and maximum are both size, and the queue has no bound, so extra tasks wait in the
      // queue instead of starting more threads.
      ThreadPoolExecutor executor = new ThreadPoolExecutor(
          size, size,
          60L, TimeUnit.SECONDS,
          new LinkedBlockingQueue<>(),
          threadFactory
      );
      executor.allowCoreThreadTimeOut(true);
      // The wrapper exposes only ExecutorService methods, so callers cannot cast it back to change
      // the pool.
      return Executors.unconfigurableExecutorService(executor);
    }
  }
}

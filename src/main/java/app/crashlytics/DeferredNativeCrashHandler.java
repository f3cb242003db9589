/*
 * Holds a native crash component that becomes available later, while answering calls in the
 * meantime. The constructor registers a callback with the deferred provider, and that callback
 * stores the delivered component in an atomic reference. Until the reference is filled, the query
 * methods fall back: getSessionFiles returns an all-null file set, and hasNativeComponent and
 * hasNativeSession return false. openSession never reads the reference. Instead it queues its
 * arguments with the provider, which replays them through openSessionOnNative against the
 * provider's component.
 */
package app.crashlytics;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import deferred.ComponentProvider;
import deferred.DeferredComponent;
import report.ExportOptions;

/**
 * A {@link NativeCrashComponent} that defers calls until the native component is available.
 */
public final class DeferredNativeCrashHandler implements NativeCrashComponent {

    /**
     * One shared instance is returned whenever no native component is stored yet; every getter on
     * it returns null.
     */
    public static final NativeSessionFiles noOpFiles = new NoOpSessionFiles();

    public final AtomicReference<NativeCrashComponent> nativeComponent = new AtomicReference<>(null);

    public final DeferredComponent<NativeCrashComponent> nativeComponentProvider;

    public DeferredNativeCrashHandler(
            final DeferredComponent<NativeCrashComponent> nativeComponentProvider) {
        this.nativeComponentProvider = nativeComponentProvider;

        // Registering here means the reference is filled as soon as the provider delivers. Before
        // then, every query takes the fallback path.
        nativeComponentProvider.whenAvailable(this::onNativeComponentAvailable);
    }

    private void onNativeComponentAvailable(final ComponentProvider<NativeCrashComponent> provider) {
        CrashlyticsLogger.getInstance().debug("Crashlytics native component now available.");
        this.nativeComponent.set(provider.get());
    }

    public static void openSessionOnNative(
            String sessionId,
            String startedAtSeconds,
            long timestamp,
            ExportOptions eventOptions,
            final ComponentProvider<NativeCrashComponent> provider) {
        // The component comes from the provider handed to the callback, not from the stored
        // reference, so this works even if the reference is still empty.
        provider.get().openSession(sessionId, startedAtSeconds, timestamp, eventOptions);
    }

    @Override
    public NativeSessionFiles getSessionFiles(String currentSessionId) {
        final NativeCrashComponent provider = nativeComponent.get();
        // The reference is read once into a local, so the null check and the delegated call use
        // the same instance even if another thread sets the reference in between.
        return provider == null ? noOpFiles : provider.getSessionFiles(currentSessionId);
    }

    @Override
    public boolean hasNativeComponent() {
        final NativeCrashComponent provider = nativeComponent.get();
        return provider != null && provider.hasNativeComponent();
    }

    @Override
    public void openSession(
            final String currentSessionId,
            final String startedAtSeconds,
            long timestamp,
            ExportOptions eventOptions) {
        CrashlyticsLogger.getInstance().info("Deferring native open session: " + currentSessionId);
        // The lambda captures all four arguments. They are passed unchanged to openSessionOnNative
        // when the provider invokes the callback.
        nativeComponentProvider.whenAvailable(
                (final ComponentProvider<NativeCrashComponent> provider) ->
                        openSessionOnNative(
                                currentSessionId,
                                startedAtSeconds,
                                timestamp,
                                eventOptions,
                                provider));
    }

    @Override
    public boolean hasNativeSession(String currentSessionId) {
        final NativeCrashComponent provider = nativeComponent.get();
        return provider != null && provider.hasNativeSession(currentSessionId);
    }

    /**
     * Each getter returns null, so callers must handle a missing file for every kind.
     */
    public static final class NoOpSessionFiles implements NativeSessionFiles {
        @Override
        public File getMinidumpFile() {
            return null;
        }

        @Override
        public File getBinaryImagesFile() {
            return null;
        }

        @Override
        public File getMetadataFile() {
            return null;
        }

        @Override
        public File getSessionFile() {
            return null;
        }

        @Override
        public File getAppFile() {
            return null;
        }

        @Override
        public File getDeviceFile() {
            return null;
        }
    }
}

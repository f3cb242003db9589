// Stand-in for the monitoring and module SDK (sdk.BrickSdk): keeps the application, the settings it
// is started with and the module classes registered with it, hands those settings to the engine
// manager and builds the engine modules asked for; it reports nothing anywhere.
package sdk;

import android.content.Context;

import java.lang.reflect.Constructor;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import calratro.BrickEngineManager;
import calratro.FlutterEngineCacheStore;
import io.flutter.embedding.engine.FlutterEngineGroup;

public final class BrickSdk {
    public static final BrickSdk INSTANCE = new BrickSdk();

    private Context context;
    private Map<String, Object> config = Collections.emptyMap();
    private final Set<Class<?>> modules = new LinkedHashSet<>();

    private BrickSdk() {
    }

    public void init(Context context, Map<String, Object> config) {
        this.context = context;
        this.config = Collections.unmodifiableMap(new HashMap<>(config));
        BrickEngineManager.INSTANCE.init(new FlutterEngineGroup(context), this.config,
                new FlutterEngineCacheStore());
    }

    public void register(Context context, Class<?> moduleClass) {
        modules.add(moduleClass);
    }

    /**
     * Builds the module of type T on the given engine manager. Callers name T only
     * (get<InvoiceBrickModule>(context, manager)); the empty array the call passes for the
     * trailing parameter carries T's class.
     */
    @SafeVarargs
    @SuppressWarnings("unchecked")
    public static <T> T get(Context context, BrickEngineManager engineManager, T... type) {
        Class<?> moduleClass = type.getClass().getComponentType();
        try {
            for (Constructor<?> constructor : moduleClass.getConstructors()) {
                Class<?>[] params = constructor.getParameterTypes();
                if (params.length == 2 && params[0].isInstance(context)
                        && params[1].isInstance(engineManager)) {
                    return (T) constructor.newInstance(context, engineManager);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot build " + moduleClass.getName(), e);
        }
        throw new IllegalArgumentException(moduleClass.getName() + " takes no (Context, engine manager)");
    }
}

// Stand-in for the monitoring SDK (sdk.BrickSdk): keeps the application, the settings it is started
// with and the module classes registered with it; it reports nothing anywhere.
package sdk;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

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
    }

    public void register(Context context, Class<?> moduleClass) {
        modules.add(moduleClass);
    }
}

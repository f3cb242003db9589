// Stand-in for the monitoring SDK (sdk.BrickSdk): keeps the application and the settings it is
// started with; it reports nothing anywhere.
package sdk;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class BrickSdk {
    public static final BrickSdk INSTANCE = new BrickSdk();

    private Context context;
    private Map<String, Object> config = Collections.emptyMap();

    private BrickSdk() {
    }

    public void init(Context context, Map<String, Object> config) {
        this.context = context;
        this.config = Collections.unmodifiableMap(new HashMap<>(config));
    }
}

// Stand-in for Flutter's MethodCall (io.flutter.plugin.common): a method name and its arguments.
package io.flutter.plugin.common;

import java.util.Map;

import org.json.JSONObject;

public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    public <T> T argument(String key) {
        if (arguments == null) return null;
        if (arguments instanceof Map) return (T) ((Map<?, ?>) arguments).get(key);
        if (arguments instanceof JSONObject) return (T) ((JSONObject) arguments).opt(key);
        throw new ClassCastException();
    }
}

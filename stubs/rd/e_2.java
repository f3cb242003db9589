package rd;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Stands for gson's {@code Gson} (final in the library, so it is held and handed on): {@code h} is
 * {@code fromJson}, {@code r} and {@code s} are {@code toJson}.
 */
public final class e_2 {

    private final Gson gson;

    public e_2() {
        this(new Gson());
    }

    e_2(Gson gson) {
        this.gson = gson;
    }

    public <T> T h(String json, Class<T> type) {
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            throw new t_2(e);
        }
    }

    public String r(Object value) {
        return gson.toJson(value);
    }

    public String s(Object value, Type type) {
        return gson.toJson(value, type);
    }
}

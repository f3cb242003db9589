package rd;

import com.google.gson.GsonBuilder;

/**
 * Stands for gson's {@code GsonBuilder}: {@code b} is {@code create}.
 */
public final class f_2 {

    private final GsonBuilder builder = new GsonBuilder();

    public e_2 b() {
        return new e_2(builder.create());
    }
}

package rd;

import com.google.gson.JsonParseException;

/**
 * Stands for gson's {@code JsonSyntaxException} under its shortened name: text that is not the JSON
 * the target type needs.
 */
public class t_2 extends JsonParseException {

    public t_2(Throwable cause) {
        super(cause);
    }
}

package rd;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Set;

/**
 * Stands for gson's {@code JsonParser}: {@code c} is {@code parseString}. The tree it gives is held
 * and handed on: an element's {@code d} is {@code getAsJsonObject} and {@code h} is
 * {@code getAsString}; an object's {@code J} is {@code keySet} and {@code H} is {@code get}.
 */
public final class p_2 {

    private p_2() {
    }

    public static Element c(String json) {
        return new Element(JsonParser.parseString(json));
    }

    /** {@code JsonElement}. */
    public static final class Element {
        private final JsonElement element;

        Element(JsonElement element) {
            this.element = element;
        }

        public Tree d() {
            return new Tree(element.getAsJsonObject());
        }

        public String h() {
            return element.getAsString();
        }
    }

    /** {@code JsonObject}. */
    public static final class Tree {
        private final JsonObject object;

        Tree(JsonObject object) {
            this.object = object;
        }

        public int size() {
            return object.size();
        }

        public Set<String> J() {
            return object.keySet();
        }

        public Element H(String key) {
            return new Element(object.get(key));
        }
    }
}

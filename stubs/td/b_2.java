package td;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

/**
 * Stands for gson's {@code $Gson$Types} under its shortened name: {@code b} is {@code canonicalize},
 * {@code f} is {@code equals}, {@code k} is {@code getRawType}, {@code t} is {@code typeToString}.
 */
public final class b_2 {

    private b_2() {
    }

    public static Type b(Type type) {
        return $Gson$Types.canonicalize(type);
    }

    public static boolean f(Type a, Type b) {
        return $Gson$Types.equals(a, b);
    }

    public static Class<?> k(Type type) {
        return $Gson$Types.getRawType(type);
    }

    public static String t(Type type) {
        return $Gson$Types.typeToString(type);
    }
}

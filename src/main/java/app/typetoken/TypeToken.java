/*
 * Holds a full generic Type, taken either from an anonymous subclass's type argument or from a
 * Type passed in. Gson's internal helper canonicalizes the type, and the raw class and hash are
 * computed once. Equality and hashing depend only on the type.
 */
package app.typetoken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import com.google.gson.internal.$Gson$Types;

public class TypeToken<T> {
  public final Class<? super T> rawType;
  public final Type type;
  public final int hash;

  @SuppressWarnings("unchecked")
  public TypeToken() {
    // Works for direct anonymous subclasses such as new TypeToken<List<String>>() {}, where the
    // type becomes List<String> and the raw type List.
    this.type = captureType();
    rawType = (Class<? super T>) $Gson$Types.getRawType(type);
    hash = type.hashCode();
  }
  /**
   * A Class is itself a Type, so this goes through the Type constructor.
   */
  public static <T> TypeToken<T> of(Class<T> type) {
    return new TypeToken<T>(type);
  }
  public static TypeToken<?> of(Type type) {
    return new TypeToken<>(type);
  }
  public final Class<? super T> getRawType() {
    return rawType;
  }
  public final Type getType() {
    return type;
  }
  // Reads the type argument from the generic superclass of a direct anonymous subclass.
  public final Type captureType() {
    // Example: for new TypeToken<Map<String, Integer>>() {}, the superclass is
    // TypeToken<Map<String, Integer>>, and argument 0 is Map<String, Integer>.
    Type superclass = this.getClass().getGenericSuperclass();
    if (superclass instanceof ParameterizedType) {
      ParameterizedType parameterized = (ParameterizedType) superclass;
      // A subclass of a subclass has a different raw superclass, so it falls through to the last
      // throw.
      if (parameterized.getRawType() == TypeToken.class) {
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
      }
    } else if (superclass == TypeToken.class) {
      throw new IllegalStateException(""
          + "TypeToken must be created with a type argument: new TypeToken<...>() {}; "
          + "When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
    }
    // A plain new TypeToken<X>() without braces also ends here, because its superclass is Object.
    throw new IllegalStateException("Must only create direct subclasses of TypeToken");
  }
  @Override public final boolean equals(Object o) {
    // Ignores rawType and the concrete subclass, so a token built from a Type equals one captured
    // from an anonymous subclass of the same type.
    return o instanceof TypeToken && $Gson$Types.equals(type, ((TypeToken) o).type);
  }
  @Override public final int hashCode() {
    return hash;
  }
  @Override public final String toString() {
    return $Gson$Types.typeToString(type);
  }
  @SuppressWarnings("unchecked")
  public TypeToken(Type type) {
    // A null type throws a NullPointerException before any field is set.
    this.type = $Gson$Types.canonicalize(Objects.requireNonNull(type));
    rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
    hash = this.type.hashCode();
  }
}

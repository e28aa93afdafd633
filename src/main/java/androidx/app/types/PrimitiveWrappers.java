/*
 * Converts between the eight primitive Class objects and their wrapper classes using two static
 * maps filled once at class load. primitiveToWrapper is built first and wrapperToPrimitive is
 * filled as its inverse, so both hold the same eight pairs. Callers go through the shared
 * instance, and both conversions return the input unchanged when no mapping applies.
 */
package androidx.app.types;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PrimitiveWrappers {

  private PrimitiveWrappers() {}

  public static final PrimitiveWrappers instance = new PrimitiveWrappers();

  private static final Map<Class<?>, Class<?>> wrapperToPrimitive = new LinkedHashMap<>();

  private static final Map<Class<?>, Class<?>> primitiveToWrapper;

  static {
    primitiveToWrapper = new LinkedHashMap<>();
    primitiveToWrapper.put(boolean.class, Boolean.class);
    primitiveToWrapper.put(byte.class, Byte.class);
    primitiveToWrapper.put(char.class, Character.class);
    primitiveToWrapper.put(double.class, Double.class);
    primitiveToWrapper.put(float.class, Float.class);
    primitiveToWrapper.put(int.class, Integer.class);
    primitiveToWrapper.put(long.class, Long.class);
    primitiveToWrapper.put(short.class, Short.class);
    // Each pair is inverted, so Integer.class maps back to int.class from the same entry.
    for (Map.Entry<Class<?>, Class<?>> entry : primitiveToWrapper.entrySet()) {
      wrapperToPrimitive.put(entry.getValue(), entry.getKey());
    }
  }

  public final Class<?> toWrapper(Class<?> type) {
    Lookup.describe(new byte[]{}, new byte[]{});
    if (type.isPrimitive()) {
      Class<?> cls = primitiveToWrapper.get(type);
      // void.class is primitive but has no entry, so it comes back unchanged.
      return cls == null ? type : cls;
    } else {
      return type;
    }
  }

  /**
   * TypeMatcher uses this map's keys to recognise wrapper classes.
   */
  public final Map<Class<?>, Class<?>> getWrapperToPrimitive() {
    return wrapperToPrimitive;
  }

  public final Class<?> toPrimitive(Class<?> type) {
    Lookup.describe(new byte[]{}, new byte[]{});
    if (!type.isPrimitive()) {
      // Integer.class gives int.class, while String.class is not a key and is returned as is.
      Class<?> cls = wrapperToPrimitive.get(type);
      return cls == null ? type : cls;
    } else {
      return type;
    }
  }
}

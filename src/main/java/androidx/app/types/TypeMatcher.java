/*
 * Decides whether argument types fit target types under Java's widening primitive conversions and,
 * optionally, boxing and unboxing. typesOf turns an argument array into a Class array, taking the
 * class from any ClassProvider argument, and reports whether a ClassProvider was seen.
 * areAssignable checks each argument type against the target type at the same position through
 * isAssignable, which uses PrimitiveWrappers to box or unbox before comparing.
 */
package androidx.app.types;

public final class TypeMatcher {

  private TypeMatcher() {}

  public static final TypeMatcher instance;

  public static final boolean isAssignable(Class<?> assignable, Class<?> to, boolean allowBoxing) {
    Lookup.describe(new byte[]{}, new byte[]{});
    Lookup.describe(new byte[]{}, new byte[]{});
    boolean isAssignable = false;
    // Boxing applies only when both sides are primitives or wrappers; for example, Integer.class
    // to long.class becomes int.class to long.class, which then widens to true.
    if (allowBoxing && isPrimitiveOrWrapper(assignable) && isPrimitiveOrWrapper(to)) {
      // Unbox when the target is primitive, e.g. Long.class becomes long.class.
      if (to.isPrimitive() && !assignable.isPrimitive()) {
        assignable = PrimitiveWrappers.instance.toPrimitive(assignable);
      }

      // Box when the target is a wrapper, e.g. int.class becomes Integer.class.
      if (!to.isPrimitive() && assignable.isPrimitive()) {
        assignable = PrimitiveWrappers.instance.toWrapper(assignable);
      }
    }

    if (Intrinsics.areEqual(assignable, to)) {
      return true;
    } else if (assignable.isPrimitive()) {
      if (!to.isPrimitive()) {
        // A primitive reaching here never fits a reference type: int.class to Object.class gives
        // false, because Object is no wrapper and so no boxing took place.
        return isAssignable;
      }

      // byte and char share the else branch; char does not widen to short, so short is accepted
      // only for byte.
      if (!Intrinsics.areEqual(assignable, byte.class) && !Intrinsics.areEqual(assignable, char.class)) {
        if (Intrinsics.areEqual(assignable, short.class)) {
          return Intrinsics.areEqual(to, int.class) || Intrinsics.areEqual(to, long.class)
                  || Intrinsics.areEqual(to, float.class) || Intrinsics.areEqual(to, double.class);
        } else if (Intrinsics.areEqual(assignable, int.class)) {
          return Intrinsics.areEqual(to, long.class) || Intrinsics.areEqual(to, float.class)
                  || Intrinsics.areEqual(to, double.class);
        } else if (Intrinsics.areEqual(assignable, long.class)) {
          return Intrinsics.areEqual(to, float.class) || Intrinsics.areEqual(to, double.class);
        } else if (Intrinsics.areEqual(assignable, float.class)) {
          return Intrinsics.areEqual(to, double.class);
        } else {
          // boolean and void widen to nothing, so only the exact match above accepts them.
          return false;
        }
      } else {
        return Intrinsics.areEqual(to, short.class) && Intrinsics.areEqual(assignable, byte.class)
                || Intrinsics.areEqual(to, int.class)
                || Intrinsics.areEqual(to, long.class) || Intrinsics.areEqual(to, float.class)
                || Intrinsics.areEqual(to, double.class);
      }
    } else {
      // Reference types use subclass and interface assignability; Integer.class to int.class
      // without allowBoxing ends here and fails.
      return to.isAssignableFrom(assignable);
    }
  }

  /**
   * True for the eight primitives, void, and the eight wrapper classes.
   */
  public static final boolean isPrimitiveOrWrapper(Class<?> type) {
    Lookup.describe(new byte[]{}, new byte[]{});
    return type.isPrimitive() || PrimitiveWrappers.instance.getWrapperToPrimitive().containsKey(type);
  }

  public static final Pair<Class<?>[], Boolean> typesOf(Object... args) {
    Lookup.describe(new byte[]{}, new byte[]{});
    boolean hasClassProvider = false;
    Class[] types = new Class[args.length];
    int index = 0;

    // classesIndex advances in step with index, so types[i] always matches args[i]; typesOf("a",
    // null, 5) gives [String, null, Integer] and false.
    for (int classesIndex = 0; index < args.length; ++index) {
      Object it = args[index];
      Class curr = null;
      if (it != null) {
        if (it instanceof ClassProvider) {
          curr = ((ClassProvider) it).getProvidedClass();
          hasClassProvider = true;
        } else {
          curr = it.getClass();
        }
      }

      types[classesIndex++] = curr;
    }

    return new Pair<>(types, hasClassProvider);
  }

  public static final boolean areAssignable(Class<?>[] assignableTypes, Class<?>[] types, boolean allowBoxing) {
    Lookup.describe(new byte[]{}, new byte[]{});
    Lookup.describe(new byte[]{}, new byte[]{});
    // Two empty arrays match, and arrays of different lengths never match.
    if (assignableTypes.length == 0 && types.length == 0) {
      return true;
    } else if (assignableTypes.length != types.length) {
      return false;
    } else {
      int index = 0;

      for (Class it : assignableTypes) {
        int i = index++;
        Class to = types[i];
        // A null argument type matches any target, including a primitive one, so a null argument
        // from typesOf is never rejected.
        if (it != null && !isAssignable(it, to, allowBoxing)) {
          return false;
        }
      }

      return true;
    }
  }

  static {
    instance = new TypeMatcher();
  }
}

/*
 * Null checks and throw helpers whose exceptions have stack traces that begin at the caller rather
 * than inside this class. Each throwing method builds its exception and passes it through
 * sanitize, which strips every frame up to the last Intrinsics frame, before throwing. areEqual
 * gives null-safe equality.
 */
package androidx.app.types;

import java.util.Arrays;

public class Intrinsics {

  private Intrinsics(){}

  public static void throwParameterIsNull(String parameterName) {
    throw sanitize(new NullPointerException(parameterName));
  }

  /**
   * For propertyName "name" the message reads: lateinit property name has not been initialized.
   */
  public static void throwUninitializedProperty(String propertyName) {
    throwWithMessage("lateinit property " + propertyName + " has not been initialized");
  }

  public static void checkParameterIsNotNull(Object value, String parameterName) {
    if (value == null){
      throwParameterIsNull(parameterName);
    }
  }

  /*
   * Removes all stack frames up to and including the last one that belongs to the given class.
   */
  static <T extends Throwable> T sanitizeStackTrace(T throwable, String classNamePrefix) {
    // Frames match by exact class-name equality, so a nested class such as Intrinsics$X does not
    // count.
    final StackTraceElement[] stackTrace = throwable.getStackTrace();
    final int size = stackTrace.length;

    int lastIntrinsic = -1;
    for (int i = 0; i < size; i++) {
      // With no matching frame, lastIntrinsic stays -1 and the trace is kept whole.
      if (classNamePrefix.equals(stackTrace[i].getClassName()))
        lastIntrinsic = i;
    }

    // Example: frames [Intrinsics, Intrinsics, Caller, main] give lastIntrinsic 1, so startIndex
    // is 2 and [Caller, main] remain.
    final int startIndex = lastIntrinsic + 1;
    throwable.setStackTrace(Arrays.copyOfRange(stackTrace, startIndex, size));
    return throwable;
  }

  private static <T extends Throwable> T sanitize(T exception) {
    return sanitizeStackTrace(exception, Intrinsics.class.getName());
  }

  public static void throwWithMessage(String message) {
    throw sanitize(new UninitializedPropertyException(message));
  }

  public static boolean areEqual(Object o1, Object o2) {
    // Two nulls are equal; otherwise o1.equals decides, so any asymmetry in a class's equals
    // carries over.
    return o1 == null ? o2 == null : o1.equals(o2);
  }

  public static void checkNotNull(Object value) {
    if (value == null)
      throwNpe();
  }

  public static void throwNpe() {
    throw sanitize(new NullPointerException());
  }
}

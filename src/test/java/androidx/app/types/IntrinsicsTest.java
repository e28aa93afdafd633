/*
 * Checks the null-parameter and lateinit failures of Intrinsics, and Result.exceptionOrNull.
 */
package androidx.app.types;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

public class IntrinsicsTest {

  @Test
  public void nullParameterFailsAtTheCaller() {
    try {
      Intrinsics.checkParameterIsNotNull(null, "name");
      fail();
    } catch (NullPointerException e) {
      assertEquals("name", e.getMessage());
      // The first stack frame is the test method, so Intrinsics drops its own frames and the trace
      // points at the caller.
      assertEquals(IntrinsicsTest.class.getName(), e.getStackTrace()[0].getClassName());
    }
    // A non-null value passes without throwing.
    Intrinsics.checkParameterIsNotNull("set", "name");
  }

  @Test
  public void uninitializedPropertyAndResults() {
    try {
      Intrinsics.throwUninitializedProperty("p");
      fail();
    } catch (UninitializedPropertyException e) {
      assertEquals("lateinit property p has not been initialized", e.getMessage());
      assertEquals(IntrinsicsTest.class.getName(), e.getStackTrace()[0].getClassName());
    }
    IllegalStateException cause = new IllegalStateException();
    assertSame(cause, Result.exceptionOrNull(new Result.Failure(cause)));
    // A value that is not a Result.Failure counts as a success and yields null.
    assertNull(Result.exceptionOrNull("value"));
  }
}

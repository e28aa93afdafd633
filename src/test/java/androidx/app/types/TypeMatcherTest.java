/*
 * Checks the assignability rules of TypeMatcher between classes, with and without boxing, and how
 * typesOf turns values into classes.
 */
package androidx.app.types;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TypeMatcherTest {

  @Test
  public void matchesTypesWithWideningAndBoxing() {
    // The last argument allows boxing. Widening int to long works without it, and narrowing long
    // to int fails even with it.
    assertTrue(TypeMatcher.isAssignable(int.class, long.class, false));
    assertFalse(TypeMatcher.isAssignable(long.class, int.class, true));
    assertFalse(TypeMatcher.isAssignable(Integer.class, int.class, false));
    assertTrue(TypeMatcher.isAssignable(Integer.class, int.class, true));
    assertTrue(TypeMatcher.isAssignable(char.class, int.class, false));
    assertTrue(TypeMatcher.isAssignable(String.class, Object.class, false));
    // Arrays of different length never match; here a null entry matches String.
    assertFalse(TypeMatcher.areAssignable(new Class<?>[] {int.class}, new Class<?>[] {int.class, int.class}, true));
    assertTrue(TypeMatcher.areAssignable(new Class<?>[] {null, int.class}, new Class<?>[] {String.class, Integer.class}, true));
    assertTrue(TypeMatcher.isPrimitiveOrWrapper(Boolean.class));
    assertFalse(TypeMatcher.isPrimitiveOrWrapper(String.class));
    assertEquals(Integer.class, PrimitiveWrappers.instance.toWrapper(int.class));
    assertEquals(long.class, PrimitiveWrappers.instance.toPrimitive(Long.class));
    // A class that is not a wrapper comes back unchanged.
    assertEquals(String.class, PrimitiveWrappers.instance.toPrimitive(String.class));
  }

  @Test
  public void typesOfReadsClassProviders() {
    ClassProvider provider = () -> Number.class;
    Pair<Class<?>[], Boolean> types = TypeMatcher.typesOf(null, "a", provider);
    // null stays null, a value gives its class, and a ClassProvider gives the class it supplies.
    assertArrayEquals(new Class<?>[] {null, String.class, Number.class}, types.first);
    assertTrue(types.second);
    assertFalse(TypeMatcher.typesOf("a").second);
  }
}

/*
 * Unchecked exception that carries only a message and no cause.
 */
package androidx.app.types;

/** Thrown when a lateinit property is read before it is set. */
public class UninitializedPropertyException extends RuntimeException {

  public UninitializedPropertyException(String message) {
    super(message);
  }
}

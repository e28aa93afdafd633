/*
 * An empty, non-final class with no members, open for subclassing.
 */
package androidx.app.types;

public class ResultBase {
}

/*
 * Final class adding no members to the inherited ResultBase.
 */
package androidx.app.types;

public final class ReflectionMatcher extends ResultBase {
}

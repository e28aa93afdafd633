/*
 * Empty final marker type that Result.Companion's public constructor accepts and ignores.
 */
package androidx.app.types;

public final class DefaultMarker {
}

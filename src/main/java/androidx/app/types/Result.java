package androidx.app.types;

import java.io.Serializable;

/**
 * Holds either a successful value or a {@link Failure} that wraps a {@link Throwable}.
 */
public final class Result<T> implements Serializable {
    public static final Companion Companion = new Companion(null);

    public static <T> Object create(Object value) {
        return value;
    }

    /**
     * Returns the wrapped {@link Throwable} if the value is a {@link Failure}, or {@code null} otherwise.
     */
    public static final Throwable exceptionOrNull(Object value) {
        return value instanceof Failure ? ((Failure) value).exception : null;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultMarker marker) {
            this();
        }
    }

    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Failure && Intrinsics.areEqual(exception, ((Failure) other).exception);
        }

        @Override
        public int hashCode() {
            return exception.hashCode();
        }

        @Override
        public String toString() {
            return "Failure(" + exception + ')';
        }
    }
}

package X;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** The app's list helpers, over the Kotlin standard library's. */
public final class _18j {
    private _18j() {
    }

    /** drop: all but the first n elements. */
    public static List A0y(Iterable elements, int n) {
        return CollectionsKt.drop(elements, n);
    }

    /** take: the first n elements. */
    public static List A0z(Iterable elements, int n) {
        return CollectionsKt.take(elements, n);
    }

    /** toSet: the distinct elements, in their order. */
    public static Set A15(Iterable elements) {
        return CollectionsKt.toSet(elements);
    }

    /** sortedWith: the elements in the comparator's order. */
    public static List A12(Iterable elements, Comparator comparator) {
        return CollectionsKt.sortedWith(elements, comparator);
    }

    /** last: the last element; an empty list throws. */
    public static Object A0f(List elements) {
        return CollectionsKt.last(elements);
    }

    /** first: the first element; an empty list throws. */
    public static Object A0d(List elements) {
        return CollectionsKt.first(elements);
    }
}

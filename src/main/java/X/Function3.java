/*
 * A three-argument callable, used by TakeUntilBlock as its transform and by
 * VCMiniPlayerStateHolder as its completion hook.
 */
package X;

/** A suspend body of three arguments, the last its continuation. */
public interface Function3 {
    Object invoke(Object first, Object second, Object third);
}

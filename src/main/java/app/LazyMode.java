/*
 * Threading modes for LazyFactory.create; NONE is the only one.
 */
package app;

public enum LazyMode {
    /** No locking: for values only read on one thread. */
    NONE
}

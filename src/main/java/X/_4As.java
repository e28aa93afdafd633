package X;

/** An int a lambda shares with the body that made it. */
public final class _4As {
    public int element;

    public _4As(int element) {
        this.element = element;
    }
}

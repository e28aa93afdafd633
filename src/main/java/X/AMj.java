package X;

/** An object a lambda shares with the body that made it. */
public final class AMj {
    public Object element;
}

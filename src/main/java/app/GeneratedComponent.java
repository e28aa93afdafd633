package app;

/** A component that fragments find through ComponentLookup. */
public interface GeneratedComponent {
}

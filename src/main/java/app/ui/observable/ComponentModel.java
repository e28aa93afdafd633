package app.ui.observable;

/** A component of a screen of the component framework; its actions receive it. */
public class ComponentModel {
}

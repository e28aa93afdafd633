package app.ui.observable;

/** The state of the updates tab (its status list). */
public class UpdatesStateHolder extends Controller {
}

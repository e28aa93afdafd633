package app.ui.observable;

/** The newsletters the user follows; its value is a List of Newsletter. */
public class NewsletterList extends Controller {
}

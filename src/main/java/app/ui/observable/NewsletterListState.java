package app.ui.observable;

/** The newsletters the updates tab shows; its value is a List of Newsletter. */
public class NewsletterListState extends Controller {
}

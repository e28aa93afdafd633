/*
 * Holds one immutable list and pushes each replacement to every registered observer. observe
 * delivers the current list as soon as it registers, and observeLinks, getValue and
 * getMyProfileLinks all expose this same state.
 */
package app.ui.observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** The account's own profile links, observable: every observer gets the current list and each later one. */
public final class ProfileLinksFlow {
    /**
     * Copy-on-write lets observe add an observer while update is iterating.
     */
    private final List<Consumer<List>> observers = new CopyOnWriteArrayList<>();
    private volatile List value;

    public ProfileLinksFlow(List links) {
        // Copied and wrapped, so later changes to the caller's list never show here.
        this.value = Collections.unmodifiableList(new ArrayList(links));
    }

    public List getValue() {
        return value;
    }

    public List getMyProfileLinks() {
        return value;
    }

    public ProfileLinksFlow observeLinks() {
        return this;
    }

    /** Stores the link as the account's own link; null leaves the account without one. */
    public void update(ProfileLink link) {
        value = link == null ? Collections.emptyList() : Collections.singletonList(link);
        for (Consumer<List> observer : observers) {
            observer.accept(value);
        }
    }

    void observe(Consumer<List> observer) {
        observers.add(observer);
        observer.accept(value);
    }
}

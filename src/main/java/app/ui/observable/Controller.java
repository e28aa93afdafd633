package app.ui.observable;

import java.util.ArrayList;
import java.util.List;

/** A value the UI reads; every observer gets each new value, and the current one when it joins. */
public class Controller {
    /** Told of each value a controller takes. */
    public interface Observer {
        void onChanged(Object value);
    }

    private final List<Observer> observers = new ArrayList<>();
    private Object value;
    private boolean set;

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
        this.set = true;
        for (Observer observer : new ArrayList<>(observers)) {
            observer.onChanged(value);
        }
    }

    public void observeForever(Observer observer) {
        observers.add(observer);
        if (set) {
            observer.onChanged(value);
        }
    }
}

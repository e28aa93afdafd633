package app.ui.observable;

import X.AMj;

import java.util.ArrayList;

public final class CollectionFactory {
    private CollectionFactory() {
    }

    public static ArrayList newList(int capacity) {
        return new ArrayList(capacity);
    }

    public static AMj newRef() {
        return new AMj();
    }

    public static Integer box(int value) {
        return value;
    }
}

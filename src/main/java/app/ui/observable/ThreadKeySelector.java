/*
 * compare casts both arguments to ThreadSnapshot and, for key 9, compares the second to the first.
 * With counts 3 and 7 it returns 1, so the 7-message thread sorts first.
 */
package app.ui.observable;

import java.util.Comparator;

/** Orders threads by one of their keys. Key 9: the message count, most messages first. */
public final class ThreadKeySelector implements Comparator<Object> {
    public final int key;

    public ThreadKeySelector(int key) {
        this.key = key;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (key) {
            case 9:
                return Integer.compare(((ThreadSnapshot) second).messageCount, ((ThreadSnapshot) first).messageCount);
            default:
                // Any other key throws on the first comparison, so a sort using it fails at once.
                throw new UnsupportedOperationException("thread key " + key);
        }
    }
}

/*
 * Builds a new MyStatusState from an owner and a flag.
 */
package app.ui.observable;

public class MyStatusStateMapper {
    public MyStatusState map(StatusOwner statusOwner, boolean hasMyStatus) {
        return new MyStatusState(statusOwner, hasMyStatus);
    }
}

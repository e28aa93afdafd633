/*
 * Holds a mapper supplier so the mapper can be fetched when needed.
 */
package app.ui.observable;

import androidx.app.types.Supplier;

public class MyStatusStateProviderHolder {
    public final Supplier<MyStatusStateMapper> mapperProvider;

    public MyStatusStateProviderHolder(Supplier<MyStatusStateMapper> mapperProvider) {
        this.mapperProvider = mapperProvider;
    }
}

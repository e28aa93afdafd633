/*
 * A plain mutable holder for the query: null until first set, then stored and returned as given.
 */
package com.lanvedor.status.updates.viewmodels;

/** The search the user is typing in the updates tab. */
public class SearchUsecase {
    private CharSequence query;

    public CharSequence getQuery() {
        return query;
    }

    public void setQuery(CharSequence query) {
        this.query = query;
    }
}

/*
 * Wraps a raw address string; equality and hashing use the whole string, so the same user on two
 * servers gives two unequal ids.
 */
package com.lanvedor.jid;

/** A user's address, "number@server"; its user part is the phone number. */
public final class UserJid {

    public final String rawString;

    public UserJid(String rawString) {
        this.rawString = rawString;
    }

    /** The number before the server part. */
    public String getUser() {
        int at = rawString.indexOf('@');
        // Takes the text before the first '@', or the whole string when there is none: "15@s"
        // gives "15", and "15" gives "15".
        return at < 0 ? rawString : rawString.substring(0, at);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UserJid && rawString.equals(((UserJid) other).rawString);
    }

    @Override
    public int hashCode() {
        return rawString.hashCode();
    }
}

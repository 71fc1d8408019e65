/*
 * Holds one provider's id and blackout flag, both fixed at construction. The id is what provider
 * lookups and backend query parameters use.
 */
package com.quadafen.android.tveauthcomponent.model;

/** A TV provider (MVPD) the pass knows. */
public class MvpdExt {
    private final String id;
    private final boolean blackedOut;

    public MvpdExt(String id, boolean blackedOut) {
        this.id = id;
        this.blackedOut = blackedOut;
    }

    public String getId() {
        return id;
    }

    public boolean isBlackedOut() {
        return blackedOut;
    }
}

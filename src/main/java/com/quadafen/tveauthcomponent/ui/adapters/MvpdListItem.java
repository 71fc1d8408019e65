/*
 * Wraps a required MvpdExt and orders items by display name using case-sensitive String.compareTo,
 * so "Zeta" sorts before "abc". Comparing with a non-MvpdListItem throws ClassCastException.
 */
package com.quadafen.tveauthcomponent.ui.adapters;

import com.quadafen.tveauthcomponent.model.MvpdExt;

public class MvpdListItem implements Comparable{

    private final MvpdExt mvpd;

    public MvpdListItem(MvpdExt mvpdExt) {
        if (mvpdExt == null) { throw new IllegalArgumentException("Mvpd cannot be null."); }
        this.mvpd = mvpdExt;
    }

    public MvpdExt getMvpdExt() {
        return this.mvpd;
    }

    @Override
    public int compareTo(Object o) {
        MvpdExt extOne = this.mvpd;
        MvpdExt extTwo = ((MvpdListItem)o).mvpd;
        return extOne.getDisplayName().compareTo(extTwo.getDisplayName());
    }
}

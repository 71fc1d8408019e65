// Stand-in for the Helpshift SDK's user (com.helpshift), which no registry here serves in the version the
// app calls (Maven Central has only 4.9.1, without Support.Delegate's user callbacks): an identifier and an
// e-mail address.
package com.helpshift;

/** A user the support conversation is held as. */
public final class HelpshiftUser {
  private final String identifier;
  private final String email;

  public HelpshiftUser(String identifier, String email) {
    this.identifier = identifier;
    this.email = email;
  }

  public String getIdentifier() {
    return identifier;
  }

  public String getEmail() {
    return email;
  }
}

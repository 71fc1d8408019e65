// Stand-in for the Helpshift SDK's reason of a failed user authentication (see com.helpshift.HelpshiftUser).
package com.helpshift.delegate;

/** Why the SDK refused a user's authentication. */
public enum AuthenticationFailureReason {
  AUTH_TOKEN_NOT_PROVIDED,
  INVALID_AUTH_TOKEN,
  UNKNOWN
}

// Stand-in for the SocialAuth library's signed-in provider (org.brickred.socialauth), which no registry serves.
package org.brickred.socialauth;

import org.brickred.socialauth.util.AccessGrant;

public interface AuthProvider {
    String getProviderId();
    AccessGrant getAccessGrant();
}

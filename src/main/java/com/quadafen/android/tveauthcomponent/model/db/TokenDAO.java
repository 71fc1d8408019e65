/*
 * Keeps up to two tokens in memory behind the object's lock. updateTokens fills the slots from a
 * token response, select reads one, and clear empties both.
 */
package com.quadafen.android.tveauthcomponent.model.db;

import com.quadafen.android.tveauthcomponent.model.db.model.Token;
import com.quadafen.android.tveauthcomponent.model.gson.international.IntTokenResponse;
import com.quadafen.android.tveauthcomponent.utils.CryptoUtils;

/** The stored tokens: index 0 the access token, index 1 the refresh token; values kept encrypted. */
public class TokenDAO {
    private final Token[] tokens = new Token[2];
    private final CryptoUtils cryptoUtils;

    public TokenDAO(CryptoUtils cryptoUtils) {
        this.cryptoUtils = cryptoUtils;
    }

    /**
     * Only 0 and 1 are valid; any other index throws ArrayIndexOutOfBoundsException, and an empty
     * slot gives null.
     */
    public synchronized Token select(int index) {
        return tokens[index];
    }

    /** Stores the response's tokens; false when it holds no access token. */
    public synchronized boolean updateTokens(IntTokenResponse response) {
        if (response.getAccessToken() == null) {
            return false;
        }
        long now = System.currentTimeMillis();
        // TTLs are in seconds. An access TTL of 3600 gives an expiry 3,600,000 ms after now, and a
        // TTL of 0 gives a token that is already expired.
        tokens[0] = new Token(cryptoUtils.encrypt(response.getAccessToken()), response.getMvpdId(),
            now + response.getAccessTokenTTL() * 1000L);
        // When the response has no refresh token, the previous refresh token stays in slot 1.
        if (response.getRefreshToken() != null) {
            tokens[1] = new Token(cryptoUtils.encrypt(response.getRefreshToken()), response.getMvpdId(),
                now + response.getRefreshTokenTTL() * 1000L);
        }
        return true;
    }

    public synchronized void clear() {
        tokens[0] = null;
        tokens[1] = null;
    }
}

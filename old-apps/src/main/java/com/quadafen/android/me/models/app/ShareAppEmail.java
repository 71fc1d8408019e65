package com.quadafen.android.me.models.app;

/**
 * The e-mail the app offers for sharing itself.
 */
public class ShareAppEmail {
    private String subject;
    private String body;

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }
}

package com.quadafen.tveauthcomponent.model;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Container class of providers Provider not listed and create free preview Provider not listed text
 */
public class ProviderNotListedText implements Serializable {

    /**
     * The fixed version id keeps strings written by serialize readable after compatible class
     * changes. Changing it makes deserialze of previously stored strings throw
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    public static final String DEFAULT_PROVIDER_NOT_LISTED_TITLE = "Provider Not Listed";
    /**
     * The "\n\n" puts a blank line between the two sentences when the text is shown unchanged.
     */
    public static final String DEFAULT_PROVIDER_NOT_LISTED_TEXT = "We are regularly adding new " +
            "providers. \n\nContact your provider and request that they be part of this service.";
    public static final String DEFAULT_FP_PROVIDER_NOT_LISTED_TITLE = "We're workung hard to get " +
            "all TV providers to participate.";
    public static final String DEFAULT_FP_PROVIDER_NOT_LISTED_TEXT = "Contact your provider and " +
            "request that they be part of this service.";

    private String title;
    private String text;

    /**
     * Initialize internal fields with default strings
     * @param isFreePreview flag for initialize fields
     */
    public ProviderNotListedText(boolean isFreePreview) {
        if (!isFreePreview) {
            this.title = DEFAULT_PROVIDER_NOT_LISTED_TITLE;
            this.text  = DEFAULT_PROVIDER_NOT_LISTED_TEXT;
        } else {
            this.title = DEFAULT_FP_PROVIDER_NOT_LISTED_TITLE;
            this.text  = DEFAULT_FP_PROVIDER_NOT_LISTED_TEXT;
        }
    }

    /**
     * Initialize internal fields.
     *
     * @param title Provider not listed title
     * @param text Provider not listed text
     */
    public ProviderNotListedText(String title, String text) {
        this.title = title;
        this.text  = text;
    }

    /**
     * Getter method
     * @return Provider not listed title
     */
    public String getTitle() {
        return title;
    }

    /**
     * Getter method
     * @return Provider not listed text
     */
    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return title + "(^)" + text;
    }

    /**
     * Convert base64Encode String to container class
     *
     * @param object b64encoded string
     * @return Container class
     * @throws IOException
     * @throws ClassNotFoundException
     */
    public static ProviderNotListedText deserialze(String object) throws IOException,
            ClassNotFoundException {
        byte[] data = Base64.decode(object, Base64.DEFAULT);
        ObjectInputStream ois = null;
        try {
            ois = new ObjectInputStream(new ByteArrayInputStream(data));
            // A string holding another serialized type fails this cast with ClassCastException;
            // the finally block still closes the stream.
            return (ProviderNotListedText) ois.readObject();
        } finally {
            if (ois != null) {
                ois.close();
            }
        }
    }

    /**
     * Convert container class to b64 string
     *
     * @return b64 string
     * @throws IOException
     */
    public String serialize() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(out);
            oos.writeObject(this);
        } finally {
            if (oos != null) {
                // Closing flushes the object stream, so it must happen before out.toByteArray() is
                // read.
                oos.close();
            }
        }
        return new String(Base64.encode(out.toByteArray(), Base64.DEFAULT));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProviderNotListedText)) return false;
        // Both title and text take part in equality. This instance's title and text must be
        // non-null; the other's may be null and then compare unequal.
        return (this.title.equals(((ProviderNotListedText) o).getTitle())) &&
                (this.text.equals(((ProviderNotListedText) o).getText()));
    }
}

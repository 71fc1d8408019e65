/*
 * Dialog that shows the bundled `pom.xml` asset as plain text on a white, scrollable background.
 * If the asset can't be opened or read, the error is logged and the dialog shows an empty text
 * view.
 */
package com.quadafen.android.comedycentral.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.common.io.CharStreams;

import java.io.IOException;
import java.io.InputStreamReader;

public class DebugFragment extends DialogFragment
{
    private static final String TAG = "DebugFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        ScrollView scrollView = new ScrollView(getActivity());
        scrollView.setBackgroundColor(getResources().getColor(android.R.color.white));
        TextView textView = new TextView(getActivity());
        scrollView.addView(textView);

        try
        {
            // The asset bytes are decoded as UTF-8.
            InputStreamReader pomReader =
                    new InputStreamReader(getActivity().getAssets().open("pom.xml"), "utf-8");

            textView.setTextColor(getResources().getColor(android.R.color.primary_text_light));
            // Guava reads the whole stream into one string before it is shown.
            textView.setText(CharStreams.toString(pomReader));
            pomReader.close();
        }
        catch (IOException ioe)
        {
            // The dialog still opens in this case, with no text.
            Log.e(TAG, "Unable to open pom.xml", ioe);
        }

        return scrollView;
    }
}

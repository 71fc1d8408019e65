package com.quadafen.android.comedycentral;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.quadafen.android.comedycentral.model.Feeds;

public class ErrorMessageActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		//Prevent Base from kicking us over here
		setShouldShowError(false);
		// setShouldShowError must be called before super.onCreate for it to take effect there.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_error_message);
		TextView errorView = (TextView) findViewById(R.id.error_text);
//FIXME Use localized strings instead of hard coded string
		errorView.setText("No Internet Connectivity");
		// Feeds are reset each time this screen is created.
		Feeds.getInstance(this).reset();
	}
	
	public static void show(Context ctx){
		ctx.startActivity(new Intent(ctx, ErrorMessageActivity.class));
	}

}

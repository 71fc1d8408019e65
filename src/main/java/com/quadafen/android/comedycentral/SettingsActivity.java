/*
 * Shows a list of settings entries that each open their own screen when tapped, styled with colors
 * from the loaded config, with a version footer underneath. The static show methods start it with
 * the settings nav URL extra. The Activity variant also sets an out_animation flag and applies a
 * slide transition, which a plain Context cannot do.
 */
package com.quadafen.android.comedycentral;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.quadafen.android.comedycentral.model.Setting;

public class SettingsActivity extends BaseSettingActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
    }

    @Override
    protected void onCreateSuccessful() {
        super.onCreateSuccessful();
        findViewById(android.R.id.content).setBackgroundColor(
                getConfig().applicationMeta.colors.promotion.get(0).neutral.getColorDark());
        final StateListDrawable selectedDrawable = new StateListDrawable();
        selectedDrawable.addState(new int[]{android.R.attr.state_pressed}, getConfig().applicationMeta.colors.
                promotion.get(1).secondary.getColorDrawable1());
        final ListView settingsList = (ListView) findViewById(R.id.settings_list);
        final TextView version = (TextView) getLayoutInflater().inflate(R.layout.item_settings_version, settingsList, false);
        // Passing false for isSelectable keeps the version footer out of selection and clicks, so
        // the click listener below only sees Setting rows.
        settingsList.addFooterView(version, null, false);
        settingsList.setSelector(selectedDrawable);
        settingsList.setAdapter(new ArrayAdapter<>(this, R.layout.item_settings, getSettingsItems()));

        settingsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            // Each row is a Setting supplied by getSettingsItems, and the tapped one opens its own
            // screen from this activity.
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                ((Setting) parent.getItemAtPosition(position)).showActivity(SettingsActivity.this);
            }
        });
    }

    @Override
    protected String getSettingTitle() {
        return getConfig().navigation.getNavLink("ccnetworkapp://section/settings").title;
    }

    /**
     * Starts the screen from an activity and slides it in from the right. The out_animation extra
     * is set only on this path.
     */
    public static void show(final Activity activity) {
        Intent i = new Intent(ApplicationContext.getInstance(activity), SettingsActivity.class);
        i.putExtra("out_animation", true);
        i.putExtra("com.quadafen.android.comedycentral.extra.NAV_URL", "ccnetworkapp://section/settings");
        activity.startActivity(i);
        activity.overridePendingTransition(R.anim.slide_in_right,
                R.anim.slide_out_left);
    }

    public static void show(Context context) {
        Intent i = new Intent(ApplicationContext.getInstance(context), SettingsActivity.class);
        i.putExtra("com.quadafen.android.comedycentral.extra.NAV_URL", "ccnetworkapp://section/settings");
        context.startActivity(i);
    }
}

/*
 * Rewrites String fields of the ConfigSettings object delivered by the config event, using
 * reflection. For each declared field named in DataJanitorVars.VALUES, the value is tested against
 * each regular expression in that field's map, and a match replaces the field with the map key.
 * onConfig only runs once onRegister has registered for the config event.
 */
package com.zalmedex.bento.subscriber;

import com.zalmedex.bento.api.Subscriber;
import com.zalmedex.bento.constants.DataJanitorVars;
import com.zalmedex.bento.interfaces.ISubscriber;
import com.zalmedex.bento.vo.ConfigSettings;

import java.lang.reflect.Field;
import java.util.Map;

public class DataJanitor extends Subscriber implements ISubscriber{


    @Override
    public void onRegister() {

        registerOnConfig();

    }


    /**
     * Listen for the Bento config event and replace every String setting whose
     * value matches one of the configured patterns with that pattern's key.
     */
    @Override
    public void onConfig(ConfigSettings configSettings) {

            // getDeclaredFields only covers fields declared on the runtime class itself, not
            // inherited ones.
            for (Field field : configSettings.getClass().getDeclaredFields()) {
                try {

                    if( DataJanitorVars.VALUES.containsKey(field.getName()) && field.getType().equals(String.class)){
                        String value = (String) field.get(configSettings);

                        // Turning null into "null" lets a pattern match an unset field and keeps
                        // matches() from failing on null.
                        if (value == null){
                            value = "null";
                        }
                        Map<Object, Object> spec = DataJanitorVars.VALUES.get(field.getName());

                        // Each pattern is tested against the original value, so when several
                        // match, the last match in iteration order wins.
                        for (Map.Entry<Object, Object> entry : spec.entrySet() ) {
                            if( value.matches(entry.getValue().toString())){
                                field.set(configSettings, entry.getKey());
                            }
                        }

                    }



                } catch (IllegalAccessException e) {
                    // A failed read or write is printed and the loop moves on to the next field.
                    e.printStackTrace();
                }

            }



    }

}

/*
 * Copies a map, turning each key and value into its toString text.
 */
package com.quadafen.android.util;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class Tools {

    public static <K,V> Map<String,String> stringifyMap(Map<K,V> map) {
        Map<String, String> new_map;
        // A TreeMap input gives a TreeMap sorted by string order; any other map gives a HashMap.
        if(map instanceof TreeMap<?, ?>) {
            new_map = new TreeMap<String, String>();
        }
        else {
            new_map = new HashMap<String, String>();
        }
        for ( Map.Entry<K,V> e : map.entrySet() ) {
            K k = e.getKey();
            V v = e.getValue();

            // Null keys or values throw here.
            new_map.put(k.toString(), v.toString());
        }

        return new_map;
    }

}

/* Stand-in for the Brightcove player SDK (not served by any registry): marks a listener as the default action
 * of its event, which Event.preventDefault() skips. */
package com.brightcove.player.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Default {
}

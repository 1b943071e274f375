// Stand-in for NYBus's @Subscribe (com.mindorks.nybus.annotation), which no registry serves here:
// marks the public one-parameter methods that NYBus calls with the events posted to it.
package com.mindorks.nybus.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
}

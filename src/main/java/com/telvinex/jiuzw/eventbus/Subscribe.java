/*
 * Marks a method for LTBus delivery under the listed tags; runtime retention lets findSubscribe
 * read it reflectively.
 */
package com.telvinex.jiuzw.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Subscribe {
    ThreadMode threadMode() default ThreadMode.MainThread;

    String[] tags();
}

/*
 * Runtime-retained type annotation carrying one required string, readable through reflection on
 * the annotated class.
 */
package com.telvinex.jiuzw.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SpFileName {
    String value();
}

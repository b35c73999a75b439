/*
 * Runtime-retained field annotation carrying one required string, readable through reflection on
 * the annotated field.
 */
package com.telvinex.jiuzw.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SpField {
    String value();
}

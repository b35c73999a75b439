package com.telvinex.jiuzw.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 此注解用在属性上，表示这个属性的数据转换格式是json，需要在进行Sp存取时，
 * 自动进行转换
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SpFieldJson {
}

/*
 * Holds int constants for share types, plus a source-retention annotation for marking the fields,
 * parameters and methods that carry these values.
 */
package com.telvinex.jiuzw.enum_int;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class ShardType {
    public static final int share_buywine_goods = 0;
    public static final int share_buywine_goods2 = 1;

    @Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type{}

}

/*
 * Bundles the filters for an auction search as public fields. It is Serializable, so the whole set
 * can be written as one object through Java serialization.
 */
package com.telvinex.jiuzw.module.buywine.bean;

import java.io.Serializable;

public class AutionSearchParames implements Serializable {
    public String class_uuid;
    public String class_sub_uuid;
    public String keyword_search;

    public String activity_uuid;
    public String merchant_uuid;
    public String sort ;
    /**
     * The numeric filters start at 0 and order starts at null; the other strings are null until
     * assigned.
     */
    public int status = 0;
    public int type = 0;
    public int is_recommend = 0;
    public String order = null;
}

/*
 * Public-field parameter holder whose image list carries the SpFieldJson annotation and whose
 * videoTime is transient, setting them apart from the plain strings.
 */
package com.telvinex.jiuzw.module.service.bean;

import com.telvinex.jiuzw.annotation.SpFieldJson;

import java.util.List;

public class OnlineIdentifyParames {
    public String identify_class_uuid, identify_main_class, buy_price, identify_video,note, identify_year;
    @SpFieldJson
    public List<IdentifyImages> identify_images;

    public static class IdentifyImages {
        public String value;
        public String name;
    }
    /**
     * Marked transient, so serializers that honour the Java modifier leave it out.
     */
    public transient String videoTime;
}

/*
 * Flat public-field parameter holder with two string lists, for class uuids and images, and
 * strings for contact, address, count, limit and come time.
 */
package com.telvinex.jiuzw.module.service.bean;

import java.util.List;

public class OfflineIdentifyParames {
    public List<String> identify_class_uuid, identify_images;
    public String contacts, mobile, note, province, city, area, address, identify_num, limited, come_time;
}

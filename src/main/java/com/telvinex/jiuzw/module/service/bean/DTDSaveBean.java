/*
 * Public-field holder grouping an identify count, limit, note, come time, the picked LocalMedia
 * results and a chosen ReceiverAddressListBean, with no behaviour of its own.
 */
package com.telvinex.jiuzw.module.service.bean;

import com.telvinex.jiuzw.module.mine.bean_adapter.ReceiverAddressListBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class DTDSaveBean {
    public String identify_num;
    public String limited;
    public String note;
    public String come_time;
    public List<LocalMedia> result;
    public ReceiverAddressListBean addressListBean;
}

/*
 * Adds nothing to JCommonService; all its behavior comes from the push library's base class.
 */
package com.telvinex.jiuzw.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}

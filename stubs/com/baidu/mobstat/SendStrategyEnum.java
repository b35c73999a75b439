/*
 * Plain stand-in for Baidu Mobile Stat (com.baidu.mobstat, an analytics service, not rebuilt):
 * when to send the logs; nothing is sent.
 */
package com.baidu.mobstat;

public enum SendStrategyEnum {
    APP_START, ONCE_A_DAY, SET_TIME_INTERVAL
}

package com.telvinex.jiuzw.module.community.bean;

/**
 * Answer to a posted comment (dynamic, news or article); the screens only check that it arrived.
 */
public class CommentResultBean {
}

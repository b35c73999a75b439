package com.telvinex.jiuzw.module.service.bean;

/**
 * Answer of adding a user brand to an identify class; the screen reads nothing from it and only
 * reloads the list.
 */
public class RequestAddClassResult {
}

/*
 * Holder that pairs a subscriber instance with one of its subscriber methods; both parts can be
 * replaced through the setters.
 */
package com.telvinex.jiuzw.eventbus;

/**
 * 一个订阅：订阅者对象与它的一个订阅方法。
 */
public class Subscription {
    /**
     * Instance that owns the method described by subscriberMethod.
     */
    private Object subscriber;
    private SubscriberMethod subscriberMethod;

    public Subscription(Object subscriber, SubscriberMethod subscriberMethod) {
        this.subscriber = subscriber;
        this.subscriberMethod = subscriberMethod;
    }

    public Object getSubscriber() {
        return subscriber;
    }

    public void setSubscriber(Object subscriber) {
        this.subscriber = subscriber;
    }

    public SubscriberMethod getSubscriberMethod() {
        return subscriberMethod;
    }

    public void setSubscriberMethod(SubscriberMethod subscriberMethod) {
        this.subscriberMethod = subscriberMethod;
    }
}

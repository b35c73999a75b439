/*
 * One cached delivery target: a reflected method paired with a single tag, its ThreadMode and its
 * parameter types. findSubscribe builds one per distinct tag, and post uses the types to fit
 * arguments.
 */
package com.telvinex.jiuzw.eventbus;

import java.lang.reflect.Method;

public class SubscriberMethod {
    private Method method;//订阅的方法
    private String label;//订阅的标签
    private Class<?>[] parameterTypes;//参数的类型
    private ThreadMode threadMode;//线程模型

    public SubscriberMethod(String label, Method method, ThreadMode threadMode,Class<?>[] parameterTypes ){
        this.method = method;
        this.label = label;
        this.parameterTypes = parameterTypes;
        this.threadMode = threadMode;
    }

    public Method getMethod() {
        return method;
    }

    public String getLabel(){
        return label;
    }

    public Class<?>[] getParameterTypes() {
        return parameterTypes;
    }

    public ThreadMode getThreadMode() {
        return threadMode;
    }
}

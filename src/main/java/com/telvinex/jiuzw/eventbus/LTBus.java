/*
 * Routes string-tagged events to annotated methods. register reads a subscriber class's declared
 * @Subscribe methods once, caches one SubscriberMethod per distinct tag, and appends a
 * Subscription for the instance under each tag. post copies a tag's list, fits the arguments to
 * each method's parameter types by position, and hands each call to dispaseExecute. dispaseExecute
 * runs it inline, on the main-thread Handler or on the thread pool according to ThreadMode.
 * unregister reuses the cached methods of the instance's class to find and remove its
 * subscriptions.
 */
package com.telvinex.jiuzw.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LTBus {

    /**
     * The caches are static and plain HashMaps, shared by every instance; register, unregister,
     * clear and post reach them only under the bus's lock.
     */
    private static final Map<Class<?>,List<SubscriberMethod>> METHOD_CACHE = new HashMap<>() ;

    /**
     * Per-tag lists keep registration order, which is the order post delivers in. Registering one
     * object twice adds it twice, so each post calls it twice until unregister removes both.
     */
    private static final Map<String,List<Subscription>> SUBSCRIBES = new HashMap<>();
    private static LTBus defaultInstance;
    /**
     * The constructor is private, so this lazily created shared instance is the only bus.
     */
    public static LTBus getDefault(){
        if (defaultInstance==null){
            synchronized (LTBus.class){
                if (defaultInstance==null) {
                    defaultInstance = new LTBus();
                }
            }
        }
        return defaultInstance;
    }

    /**
     * Runs Async deliveries that were posted from the main thread.
     */
    private ExecutorService executorService = Executors.newCachedThreadPool();

    private Handler handler = new Handler(Looper.getMainLooper());

    private LTBus(){
    }

    /**
     * After this, unregister finds no cached methods for any object and returns at once, and post
     * finds no tag until objects register again.
     */
    public synchronized void clear(){
        METHOD_CACHE.clear();
        SUBSCRIBES.clear();
    }

    /**
     * A null subscriber throws NullPointerException; a class never registered has no cache entry,
     * so the call does nothing.
     */
    public synchronized void unregister(Object subscriber){
        Class<?> subscriberClass = subscriber.getClass();
        List<SubscriberMethod> subscriberMethods = METHOD_CACHE.get(subscriberClass);
        if(subscriberMethods==null||subscriberMethods.isEmpty()){
            return;
        }
        for (SubscriberMethod method:subscriberMethods){
            String label = method.getLabel();
            List<Subscription> subscriptions = SUBSCRIBES.get(label);
            if (subscriptions==null||subscriptions.isEmpty()){
                continue;
            }
            Iterator<Subscription> iterator = subscriptions.iterator();
            while(iterator.hasNext()){
                Subscription sub = iterator.next();
                // Identity, not equals: only this exact object is removed, together with every
                // duplicate it has under the tag.
                if(sub.getSubscriber()==subscriber){
                    // post delivers from a snapshot holding these same Subscription objects, so
                    // clearing the method here is what makes an in-flight post skip it.
                    sub.setSubscriber(null);
                    sub.setSubscriberMethod(null);
                    iterator.remove();
                }
            }
        }
        Set<Map.Entry<String, List<Subscription>>> entries = SUBSCRIBES.entrySet();
        for(Map.Entry<String, List<Subscription>> entry:entries){
            String label = entry.getKey();
            List<Subscription> value = entry.getValue();
            for(Subscription subscription:value){
                Object subscriber2 = subscription.getSubscriber();
                String name = subscriber2.getClass().getName();
            }
        }
    }

    /**
     * A class with no annotated methods adds nothing here, yet is still cached with an empty list.
     */
    public synchronized void register(Object subscriber){
        Class<?> subscriberClass = subscriber.getClass();
        List<SubscriberMethod> subscriberMethods = findSubscribe(subscriberClass);
        for(SubscriberMethod method:subscriberMethods){
            String label = method.getLabel();
            List<Subscription> subscriptions = SUBSCRIBES.get(label);
            if(subscriptions==null){
                subscriptions = new ArrayList<>();
                SUBSCRIBES.put(label,subscriptions);
            }
            Subscription subscription = new Subscription(subscriber,method);
            subscriptions.add(subscription);
        }
    }



    /**
     * Scans getDeclaredMethods, so methods inherited from a superclass are not found; the result
     * is cached per class. For tags "a", "", "a", "b" the method gets two entries, a and b,
     * because empty and repeated tags are skipped. The same tag on two different methods keeps
     * both methods.
     */
    private List<SubscriberMethod> findSubscribe(Class<?> subscriberClass) {
        List<SubscriberMethod> list = METHOD_CACHE.get(subscriberClass);
        if(list==null){
            list = new ArrayList<>();
            Method[] methods = subscriberClass.getDeclaredMethods();
            for(Method method:methods){
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                if(subscribe!=null){
                    String[] all = subscribe.tags();
                    ThreadMode threadMode = subscribe.threadMode();
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    List<String> labels = null;
                    // When tags is empty the loop below does not run, so labels staying null is
                    // never read.
                    if(all!=null&&all.length!=0){
                        labels = new LinkedList<>();
                    }
                    for(String label:all){
                        if(TextUtils.isEmpty(label)||labels.contains(label)){
                            continue;
                        }
                        labels.add(label);
                        // Lets private subscriber methods be invoked.
                        method.setAccessible(true);
                        SubscriberMethod sm = new SubscriberMethod(label,method,threadMode,parameterTypes);
                        list.add(sm);
                    }
                }

            }
            METHOD_CACHE.put(subscriberClass,list);
        }

        return list;
    }

    /**
     * Posting a tag with no subscribers does nothing. Exceptions from synchronous delivery are
     * printed and do not stop delivery to the remaining subscribers. Delivery goes to a copy of
     * the subscriptions, so a subscriber may register or unregister while it is called; one
     * unregistered meanwhile is skipped.
     */
    public void post(String tag,Object... params){
        List<Subscription> list;
        synchronized (this){
            list = SUBSCRIBES.get(tag);
            if(list==null){
                return;
            }
            list = new ArrayList<>(list);
        }
        for(Subscription subscription:list){
            SubscriberMethod subscriberMethod = subscription.getSubscriberMethod();
            if(subscriberMethod==null){
                continue;
            }
            Class<?>[] parameterTypes = subscriberMethod.getParameterTypes();

            // Slots are filled by position and type: for parameters (String, Integer), post(tag,
            // 5, 6) gives [null, 6] because 5 is not a String. Extra arguments are dropped and
            // missing ones become null. A primitive parameter never matches isInstance, so it gets
            // null and the reflective call fails.
            Object[] fitParams = new Object[parameterTypes.length];
            if(params!=null){
                for(int i = 0;i<parameterTypes.length;i++){
                    if(i<params.length&&parameterTypes[i].isInstance(params[i])){
                        fitParams[i] = params[i];
                    }else{
                        fitParams[i] = null;
                    }
                }
            }

            try {
                dispaseExecute(subscriberMethod,subscription.getSubscriber(),fitParams);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    /**
     * Inline calls finish before post moves to the next subscriber, while queued ones run later.
     * Async runs inline on any background thread and goes to the pool only from the main thread;
     * MainThread is the reverse.
     */
    private void dispaseExecute(SubscriberMethod subscriberMethod, Object subscriber,Object[] fitParams) throws InvocationTargetException, IllegalAccessException {
        ThreadMode threadMode = subscriberMethod.getThreadMode();
        switch (threadMode){
            case Async:
                if(Looper.myLooper()==Looper.getMainLooper()){
                    executeAsync(subscriberMethod,subscriber,fitParams);
                }else{
                    subscriberMethod.getMethod().invoke(subscriber,fitParams);
                }
                break;
            case MainThread:
                if(Looper.myLooper()==Looper.getMainLooper()){
                    subscriberMethod.getMethod().invoke(subscriber,fitParams);
                }else{
                    executeMain(subscriberMethod,subscriber,fitParams);
                }
                break;
        }

    }

    private void executeAsync(SubscriberMethod subscriberMethod, Object subscriber, Object[] fitParams) {
        executorService.execute(()->{
            try {
                subscriberMethod.getMethod().invoke(subscriber,fitParams);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        });
    }

    private void executeMain(SubscriberMethod subscriberMethod, Object subscriber, Object[] fitParams) {
        handler.post(()->{
            try {
                subscriberMethod.getMethod().invoke(subscriber,fitParams);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        });
    }
    public void printf(){

    }
}

/*
 * Keeps a process-wide stack of activities behind a lazily created singleton. Code can read the
 * top activity or finish activities one at a time, by class, or all together. An activity is
 * tracked only after it is pushed with addActivity; the finish methods both call finish and drop
 * it from the stack. The static stack is created inside the private constructor, so getAppManager
 * must run before the stack is used. AppExit finishes everything, calls restartPackage on the
 * system activity service, then ends the process.
 */
package com.telvinex.jiuzw.manager;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.Stack;

/**
 * des: Activity管理类
 */

public class ActivityManager {
    private static Stack<Activity> m_stack_activity;
    private static ActivityManager m_instance;

    private ActivityManager() {
        m_stack_activity = new Stack<Activity>();
    }

    public Stack<Activity> getM_stack_activity() {
        return m_stack_activity;
    }

    public static ActivityManager getAppManager() {
        // The first call creates the instance and later calls return that same instance.
        if (m_instance == null)
            m_instance = new ActivityManager();
        return m_instance;
    }

    public void addActivity(Activity act) {
        m_stack_activity.add(act);
    }

    public Activity currentActivity() {
        try {
            // lastElement throws NoSuchElementException on an empty stack; that case is caught
            // here and the method returns null.
            Activity act = m_stack_activity.lastElement();
            return act;
        } catch (NoSuchElementException e) {
        }
        return null;
    }

    public void finishActivity() {
        // Unlike currentActivity, this lets NoSuchElementException escape when the stack is empty.
        Activity act = m_stack_activity.lastElement();
        finishActivity(act);
    }

    public void finishActivity(Activity act) {
        if (act != null) {
            // The activity is removed before finish is called, so it is no longer on the stack
            // while it finishes.
            m_stack_activity.remove(act);
            act.finish();
            act = null;
        }
    }

    public void finishActivity(Class<?> cls) {
        // iterate over a copy, finishActivity removes from the stack
        for (
                Activity ac : new ArrayList<>(m_stack_activity)) {
            // Matches only the exact class, so subclasses of cls are left running.
            if (ac.getClass().equals(cls)) {
                finishActivity(ac);
            }
        }
    }

    public void finishCurTopActivity(Class<?> cls) {
        for (
                Activity ac : m_stack_activity) {
        }
    }

    public void finishAllActivity() {
        // The size is read once, and entries are finished by index without being removed. The
        // stack is cleared only after the loop, so indices stay valid throughout.
        for (int i = 0, size = m_stack_activity.size(); i < size; i++) {
            if (null != m_stack_activity.get(i)) {
                m_stack_activity.get(i).finish();
            }
        }
        m_stack_activity.clear();
    }

    public void AppExit(Context context) {
        try {
            finishAllActivity();
            android.app.ActivityManager activityMgr = (android.app.ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            activityMgr.restartPackage(context.getPackageName());
            System.exit(0);
        } catch (Exception e) {
            // Any exception from the service lookup or restart lands here, and System.exit is then
            // skipped.
            e.printStackTrace();
        }
    }
}

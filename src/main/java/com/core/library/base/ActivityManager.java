/*
 * Holds one app-wide registry of live activities, one entry per tag, so any code can reach the
 * newest one or finish one or all of them; entries leave the map only through remove or clear.
 */
package com.core.library.base;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The live BaseActivity instances, keyed by their activity tag. Used on the main thread.
 */
public class ActivityManager {

    private static final ActivityManager instance = new ActivityManager();
    /**
     * Insertion-ordered, so iteration runs oldest first; re-adding an existing tag replaces the
     * value but keeps the tag's first position.
     */
    private final Map<String, BaseActivity> activities = new LinkedHashMap<>();

    public static ActivityManager getInstance() {
        return instance;
    }

    public void addActivity(BaseActivity activity) {
        activities.put(activity.getActivityTag(), activity);
    }

    public void remove(String tag) {
        activities.remove(tag);
    }

    /**
     * The live activity that was created last, or null when none is alive.
     */
    public BaseActivity current() {
        BaseActivity last = null;
        for (BaseActivity activity : activities.values()) {
            last = activity;
        }
        return last;
    }

    public void finish(String tag) {
        BaseActivity activity = activities.get(tag);
        if (activity != null) {
            activity.finish();
        }
    }

    public void finishAll() {
        // The values are copied first, so entries removed while the activities finish cannot
        // disturb the loop.
        for (BaseActivity activity : activities.values().toArray(new BaseActivity[0])) {
            activity.finish();
        }
    }

    public void clear() {
        activities.clear();
    }
}

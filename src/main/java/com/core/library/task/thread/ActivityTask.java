/*
 * Node of a doubly linked chain of activities, each identified by a tag and carrying a title.
 * Passing the previous node to the constructor links both directions at once. ThreadPoolUtil keeps
 * the newest node as its current activity and uses each node as a key for that activity's task
 * list. Equality compares only the tag, so a node can be matched against another node or directly
 * against a tag string.
 */
package com.core.library.task.thread;

/**
 * activity 内部任务维护链
 */
public class ActivityTask {
    private String activityTag;//标识

    private ActivityTask previous;//前驱
    private ActivityTask next;//后继

    private String activityTitle;//标题

    public ActivityTask() {

    }

    public ActivityTask(String activityTag, ActivityTask previous) {
        this.activityTag = activityTag;
        this.previous = previous;
        // The new node becomes the predecessor's successor here, so callers never have to call
        // setNext themselves.
        if(null != this.previous){
            this.previous.setNext(this);
        }
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public ActivityTask getPrevious() {
        return previous;
    }

    public void setPrevious(ActivityTask previous) {
        this.previous = previous;
    }

    public String getActivityTag() {
        return activityTag;
    }

    public void setActivityTag(String activityTag) {
        this.activityTag = activityTag;
    }

    public ActivityTask getNext() {
        return next;
    }

    public void setNext(ActivityTask next) {
        this.next = next;
    }

    /**
     * Matches an ActivityTask or a plain String by tag, which lets ThreadPoolUtil write
     * curActivityTask.equals(activityTag); the tag must be non-null.
     */
    @Override
    public boolean equals(Object o){
        if(o instanceof ActivityTask){
            ActivityTask activityTask = (ActivityTask)o;
            return  activityTag.equals(activityTask.getActivityTag());
        }else if(o instanceof String){
            return  activityTag.equals(o);
        }
        return false;
    }
}

/*
 * A base task whose before() check always passes, leaving the work to subclasses.
 */
package com.core.library.task.impl;

import com.core.library.task.BaseTask;
import com.core.library.task.TaskResult;

public abstract class SimpleTask extends BaseTask {

    @Override
    public boolean before(TaskResult result) {
        return true;
    }
}

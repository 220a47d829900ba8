/*
 * A Handler that holds its owner only through a weak reference, so pending messages do not keep
 * the owner alive; getOwner returns null once the owner has been collected.
 */
package com.core.library.task;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

public abstract class WeakHandler<T> extends Handler {
    private WeakReference<T> mOwner;

    public WeakHandler(T t) {
        this.mOwner = new WeakReference<>(t);
    }

    public WeakHandler(Looper looper, T t) {
        super(looper);
        this.mOwner = new WeakReference<>(t);
    }

    public T getOwner() {
        return this.mOwner.get();
    }
}

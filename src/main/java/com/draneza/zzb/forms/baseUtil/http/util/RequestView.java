/*
 * Shows request state inside a layout as one of three exclusive panels: loading, failure with a
 * message, or no data. It hides itself when asked. Each state method first makes the view visible,
 * then sets exactly one panel to VISIBLE and the others to GONE. Tapping the failure panel either
 * retries through the stored RetryHander or, after loginFailed, asks the caller to log in again.
 */
package com.draneza.zzb.forms.baseUtil.http.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.draneza.resources.R;
import com.core.library.task.ATask;
import com.core.library.task.Progress;
import com.core.library.task.RetryHander;
import com.core.library.task.TaskResult;

public class RequestView extends LinearLayout implements Progress {

    RetryHander retryHander;

    @Bind(R.id.llFailed) LinearLayout llFailed;
    @Bind(R.id.tvFailed) TextView tvFailed;

    @Bind(R.id.llLoading) LinearLayout llLoading;

    @Bind(R.id.llNoData) LinearLayout llNoData;

    public RequestView(Context context) {
        super(context);
    }

    /**
     * Only this constructor inflates the layout and binds the child fields. With the
     * single-argument constructor the fields stay null, so the state methods need a view built
     * this way, for example from XML.
     */
    public RequestView(Context context, AttributeSet attrs) {
        super(context,attrs);
        // In the layout editor preview, inflation and binding are skipped.
        if (isInEditMode()) {
            return;
        }
        LayoutInflater.from(context).inflate(R.layout.layout_requestview, this);
        ButterKnife.bind(this);
    }

    @Override
    public void onProgress(ATask task, float progress, boolean failed) {

    }

    @Override public void onFailed(TaskResult result) {
        setVisibility(VISIBLE);
        llLoading.setVisibility(GONE);
        llFailed.setVisibility(VISIBLE);
        llNoData.setVisibility(GONE);
        // Shows the result object's toString(), so a failure result must be non-null.
        tvFailed.setText(result.getResult().toString());
        // The listener is replaced on every call, so a later onFailed switches the tap back to
        // retry after loginFailed; with no RetryHander set, the tap does nothing.
        llFailed.setOnClickListener(v -> {
            if (retryHander != null) {
                retryHander.retry();
            }
        });
    }

    @Override public void onDataEmpty(TaskResult result) {
        setVisibility(VISIBLE);
        llLoading.setVisibility(GONE);
        llFailed.setVisibility(GONE);
        llNoData.setVisibility(VISIBLE);
    }

    @Override
    public void showProgress() {
        setVisibility(VISIBLE);
        llLoading.setVisibility(VISIBLE);
        llFailed.setVisibility(GONE);
        llNoData.setVisibility(GONE);
    }

    @Override public void hidden() {
        setVisibility(GONE);
    }

    @Override
    public void addRetryHander(RetryHander retryHander) {
        this.retryHander = retryHander;
    }

    /**
     * Uses the same panel as onFailed, but the text comes from the caller and the tap goes to the
     * login callback instead of the retry handler.
     */
    public void loginFailed(String errorMsg, LoginFailedCallback callback) {
        setVisibility(VISIBLE);
        llLoading.setVisibility(GONE);
        llFailed.setVisibility(VISIBLE);
        llNoData.setVisibility(GONE);
        tvFailed.setText(errorMsg);
        llFailed.setOnClickListener(v -> {
            if (callback != null) {
                callback.onLoginAgain();
            }
        });
    }
}

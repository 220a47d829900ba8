package com.draneza.trade.app.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.draneza.resources.R;

/**
 * Display loading information to tell user wait a minute.
 */
public final class LoadingDialog extends Dialog {

    TextView messageView;
    TextView titleView;
    String message;
    String title;

    /**
     * Title and message are only stored here, because the views do not exist until onCreate.
     */
    public LoadingDialog(Context context, String title, String message) {
        super(context, android.R.style.Theme_Translucent);
        this.message = message;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_progress_dialog);
        titleView = (TextView) this.findViewById(R.id.tvTitle);
        // A null or empty title removes the title row completely rather than leaving it blank.
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
        messageView = (TextView) this.findViewById(R.id.tvMessage);
        // The message is shown as given and is never hidden, even when empty.
        messageView.setText(message);
    }

    /**
     * Get the message to display
     */
    private String getMessage() {
        return message;
    }

    /**
     * Set the message to display
     */
    private void setMessage(String message) {
        // Valid only after onCreate. Before that, messageView is null.
        this.message = message;
        messageView.setText(message);
    }

    /**
     * Get the TextView to display the message.
     */
    private TextView getMessageView() {
        return messageView;
    }

    /**
     * Set the TextView to display the message.
     */
    private void setMessageView(TextView messageView) {
        // Swaps only the reference. Later setMessage calls write to this view, not the one from
        // the layout.
        this.messageView = messageView;
    }

    /**
     * Get the title of Dialog
     */
    private String getTitle() {
        return title;
    }

    /**
     * Set the title of Dialog
     */
    private void setTitle(String title) {
        // Valid only after onCreate. Same hiding rule as onCreate: an empty title sets the row to
        // GONE.
        this.title = title;
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
    }

    /**
     * Get the TextView in this Dialog that display title.
     */
    private TextView getTitleView() {
        return titleView;
    }

    /**
     * Set the TextView in this Dialog that display title.
     */
    private void setTitleView(TextView titleView) {
        this.titleView = titleView;
    }

}

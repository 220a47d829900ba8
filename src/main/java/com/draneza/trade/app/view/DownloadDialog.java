/*
 * A full-screen, translucent progress dialog that the user cannot cancel. It shows a progress bar,
 * a percentage label and an optional message line. The message given to the constructor is kept
 * until onCreate inflates the layout, and is then applied to the title view.
 */
package com.draneza.trade.app.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.draneza.resources.R;

public final class DownloadDialog extends Dialog{
	private ProgressBar progressBar;
	private int maxProgress;
	
	private TextView progressTextView;
	private String message;
	private TextView titleView;
	public DownloadDialog(Context context, String message){
		super(context, android.R.style.Theme_Translucent);
		this.message = message;
	}
	
	@Override
	protected final void onCreate(Bundle savedInstanceState){
		// Android requires window features to be requested before setContentView, so this has to
		// run first; it removes the default title bar.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.layout_download_dialog);
		
		titleView = (TextView) this.findViewById(R.id.title);
		progressTextView = (TextView) this.findViewById(R.id.tvProgress);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		// The views exist only after setContentView, so the message held from the constructor can
		// only be applied here.
		setMessage(message);
		
		// The back key does not dismiss the dialog.
		setCancelable(false);
	}
	 private String getMessage() {
			return message;
		}
		private void setMessage(String message) {
			this.message = message;
			// A null or empty message hides the title view, so no blank line is left in the
			// layout.
			if(TextUtils.isEmpty(message)){
				titleView.setVisibility(View.GONE);
			}else{
				titleView.setVisibility(View.VISIBLE);
				titleView.setText(message);
			}
		}

		private TextView getTitleView() {
			return titleView;
		}

		private void setTitleView(TextView titleView) {
			this.titleView = titleView;
		}

		private void setIndeterminate(boolean indeterminate){
			progressBar.setIndeterminate(indeterminate);
		}
		
		public final void setMax() {
			maxProgress = 100;
			progressBar.setMax(maxProgress);
		}
		
		public final void setProgress(float progress){
			// The cast truncates the value, so 42.9 shows as progress 42 with the label "42%".
			progressBar.setProgress((int) progress);
			progressTextView.setText((int)progress + "%");
		}

	
}

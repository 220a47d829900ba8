/*
 * Builds a two-button AlertDialog and shows it in one call, with or without a title. It returns
 * the dialog already on screen, so the caller can dismiss it or add listeners. Each listener runs
 * when its button is clicked, and the dialog then closes. A null listener still gives a button
 * that just closes the dialog.
 */
package com.draneza.zzb.app.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * @ClassName: DialogUtil
 * @Description: 对话框工具类，显示两个按钮的确认框，并返回显示的对话框
 */
public final class DialogUtil {

	private DialogUtil() {
	}

	/**
	 * 带标题的两按钮对话框
	 */
	public static Dialog showTitledDialog(Context context, String title, String message,
			String positiveText, String negativeText,
			DialogInterface.OnClickListener positiveListener,
			DialogInterface.OnClickListener negativeListener) {
		return new AlertDialog.Builder(context)
				.setTitle(title)
				.setMessage(message)
				.setPositiveButton(positiveText, positiveListener)
				.setNegativeButton(negativeText, negativeListener)
				.show();
	}

	/**
	 * 无标题的两按钮对话框
	 */
	public static Dialog showTwoButtonDialog(Context context, String message,
			String positiveText, String negativeText,
			DialogInterface.OnClickListener positiveListener,
			DialogInterface.OnClickListener negativeListener) {
		return new AlertDialog.Builder(context)
				.setMessage(message)
				.setPositiveButton(positiveText, positiveListener)
				.setNegativeButton(negativeText, negativeListener)
				.show();
	}
}

/*
 * Closes the soft keyboard of the window a given view sits in, through the system
 * InputMethodManager; the view is used only for its window token.
 */
package com.draneza.zzb.app.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * @ClassName: InputUtil
 * @Description: 软键盘工具类，hideSoftInput 收起输入框的软键盘
 */
public final class InputUtil {

	private InputUtil() {
	}

	/**
	 * A null view (its row not bound yet) leaves the keyboard as it is.
	 */
	public static void hideSoftInput(Context context, View view) {
		if (view == null) {
			return;
		}
		InputMethodManager inputMethodManager = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Flags 0 hides the keyboard however it was opened.
		inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}
}

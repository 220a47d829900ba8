/*
 * Catches uncaught exceptions and records each one by appending its stack trace to a file on
 * external storage and logging its cause and message. If an activity is current, it shows a modal
 * prompt whose button calls the application's exit, and the crash goes no further. Otherwise the
 * exception passes to the handler that was the default when this object was built. Instances come
 * only from getAppExceptionHandler.
 */
package com.draneza.zzb.forms.baseUtil.exception;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.text.TextUtils;

import com.core.library.base.ActivityManager;
import com.core.library.exception.BaseException;
import com.draneza.zzb.app.base.ZZBApplication;
import com.draneza.zzb.forms.baseUtil.logger.Logger;

import hirondelle.date4j.DateTime;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.TimeZone;

/**
 * @category 异常处理器
 */
public class AppException extends BaseException implements
		Thread.UncaughtExceptionHandler {

	/**
	 * Snapshot taken in the constructor; it receives every exception for which no prompt is shown.
	 */
	private Thread.UncaughtExceptionHandler defaultHandler = null;

	/**
	 * The button handler casts this to ZZBApplication, so any other Context type throws
	 * ClassCastException on click.
	 */
	Context appContext;

	private AppException(Context context) {
		this.appContext = context;
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
	}

	/**
	 * 创建全局的对象
	 * 
	 * @param context
	 * @return
	 */
	public static AppException getAppExceptionHandler(Context context
			) {
		// Every call makes a new instance, and each one captures whatever default handler is
		// current at that moment.
		return new AppException(context);
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		boolean isHandle = false;
		if (!isHandle) {
			if (ex != null) {
				// The log is written first, so the trace is kept even when the default handler
				// then ends the process.
				saveErrorLog(ex);
				Logger.log("exception Cause:%s\nexception Message:%s",
						ex.getCause(), ex.getMessage());
				// The prompt needs an activity's window. With no activity alive, the saved
				// default handler below ends the process.
				final Activity activity = ActivityManager.getInstance().current();
				if (activity != null) {
					// The prompt runs on a new thread that prepares its own Looper; Looper.loop()
					// then blocks that thread so it can deliver the button click.
					new Thread() {
						public void run() {
							Looper.prepare();
							new AlertDialog.Builder(activity)
									.setTitle("提示")
									.setMessage("应用异常退出！")
									.setPositiveButton("确定",
											new DialogInterface.OnClickListener() {

												@Override
												public void onClick(
														DialogInterface dialog,
														int which) {
													dialog.dismiss();
													((ZZBApplication) appContext)
															.exit();
												}
											}).create().show();
							Looper.loop();
						};
					}.start();

					// Set as soon as the thread is started, so the default handler is skipped and
					// the process stays up until the button is pressed.
					isHandle = true;
				}
			}
		}

		if (!isHandle && defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
		}
	}

	/**
	 * Shows the same prompt, built on appContext instead of an activity and with no fallback
	 * handler; returns true for any non-null ex and false for null.
	 */
	private boolean handleException(Throwable ex) {
		boolean isHandle = false;
		if (!isHandle) {
			if (ex != null) {

				saveErrorLog(ex);
				Logger.log("exception Cause:%s\nexception Message:%s",
						ex.getCause(), ex.getMessage());
				new Thread() {
					public void run() {
						Looper.prepare();
						new AlertDialog.Builder(appContext)
								.setTitle("提示")
								.setMessage("应用异常退出！")
								.setPositiveButton("确定",
										new DialogInterface.OnClickListener() {

											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
												dialog.dismiss();
												((ZZBApplication) appContext)
														.exit();
											}
										}).create().show();
						Looper.loop();
					};
				}.start();
				isHandle = true;
			}
		}
		return isHandle;
	}

	/**
	 * 错误日志文件带日期
	 * 
	 * @param ex
	 */
	public void saveErrorLog(Throwable ex) {
		FileWriter fw = null;
		PrintWriter pw = null;
		try {
			// A path is built only when storage reports MEDIA_MOUNTED; otherwise filePath stays
			// empty and nothing is written.
			String isSDPresent = Environment.getExternalStorageState();
			String filePath = "";
			if (isSDPresent.equals(Environment.MEDIA_MOUNTED)) {
				String savePath = Environment.getExternalStorageDirectory()
						.getAbsolutePath();
				File dir = new File(savePath);
				if (!dir.exists()) {
					dir.mkdirs();
				}
				// 写入文件
				filePath = savePath + "/" + "errorlog" + ".txt";

			}
			if (TextUtils.isEmpty(filePath)) {
				return;
			}
			File file = new File(filePath);
			if (!file.exists()) {
				file.createNewFile();
			}
			// Opened in append mode, so a single errorlog.txt at the storage root collects every
			// crash. Each entry starts with a dashed line holding the local date and time.
			fw = new FileWriter(file, true);
			pw = new PrintWriter(fw);
			pw.println("--------------------"
					+ DateTime.now(TimeZone.getDefault())
							.format("YYYY年MM月DD日 hh:mm:ss")
					+ "---------------------");
			ex.printStackTrace(pw);
			pw.close();
			fw.close();
		} catch (Exception e) {
			// Any failure, such as createNewFile or a write failing, is only printed, so logging
			// never throws out of the crash handler.
			e.printStackTrace();
		} finally {
			if (pw != null) {
				pw.close();
			}
			if (fw != null) {
				// FileWriter.close declares IOException; it is caught and ignored here.
				try {
					fw.close();
				} catch (IOException e) {
				}
			}
		}
	}

}

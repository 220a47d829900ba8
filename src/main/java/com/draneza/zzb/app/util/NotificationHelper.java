package com.draneza.zzb.app.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;

/**
 * @ClassName: NotificationHelper
 * @Description: 通知工具类，可以显示提示信息，点击后打开传入的意图；
 *               showNotification 显示通知，cancelNotification 消除通知
 */
public final class NotificationHelper {

	/**
	 * One shared instance for the app. getInstance keeps the context it was first given, and later
	 * contexts are ignored.
	 */
	private static NotificationHelper instance; // 实例

	private Context context; // 上下文
	NotificationManager notificationManager;
	private int iconResId; // 图标
	Bitmap largeIcon; // 大图标

	private NotificationHelper(Context context) {
		this.context = context;
		// 得到系统的通知服务
		notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// 当前应用的图标 自动向主程序取图标
		iconResId = context.getApplicationInfo().icon;
		// 通知图标 自动向主程序取图标 加载应用图标
		largeIcon = BitmapFactory.decodeResource(context.getResources(),
				iconResId);
	}

	/**
	 * 
	* @Title: getInstance
	* @Description: 单例启用通知助手
	* @param: @param context
	* @param: @return      
	* @return: NotificationHelper      
	 */
	public static NotificationHelper getInstance(Context context) {
		if (null == instance) {
			instance = new NotificationHelper(context);
		}
		return instance;
	}

	/**
	 * 
	 * @Title: showNotification
	 * @Description: 显示通知信息
	 * @param: @param contentTitle 拖动查看全部滚到上面那个冒泡窗里的内容标题
	 * @param: @param contentText 下拉那里显示的内容
	 * @param: @param ticker 刚显示出来那个内容就是这里显示内容
	 * @param: @param contentIntent 实现跳转意图
	 * @param: @return
	 * @return: int
	 */
	public final int showNotification(String contentTitle,
			String contentText, String ticker, PendingIntent contentIntent) {
		// Every notification here uses id 0. Cancelling first means at most one notification from
		// this helper is ever shown.
		cancelNotification();
		// 通知图标 自动向主程序取图标
		Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(),
				iconResId);
		// 通知构造器 为支持低于3.0的版本可以使用NotificationCompat
		NotificationCompat.Builder builder = new NotificationCompat.Builder(
				context).setLargeIcon(largeIcon).setSmallIcon(
				iconResId, 0).setTicker(ticker).setContentText(contentText)
				.setContentTitle(contentTitle)// 拖动查看全部滚到上面那个冒泡窗里的内容标题
				.setWhen(System.currentTimeMillis()).setAutoCancel(true); // 在通知栏点击处是否自动删除通知，一般要true
		// DEFAULT_ALL turns on the default sound, vibration and lights for every notification.
		builder.setDefaults(Notification.DEFAULT_ALL); // 要求使用默认的呼吸灯、振动、声音、
		// A null intent is allowed, and the notification is then posted with no tap action.
		if (null != contentIntent) {
			builder.setContentIntent(contentIntent);// 设置通知的点击意图（即跳转）
		}
		// This id must match the 0 in cancelNotification. If they differ, notifications are posted
		// that cancelNotification can no longer remove.
		int noticeId = 0;
		postNotification(noticeId, builder);
		return noticeId;
	}

	/**
	 * 
	 * @Title: cancelNotification
	 * @Description: 取消通知
	 * @param:
	 * @return: void
	 */
	public final void cancelNotification() {
		// 取得标识ID，然后取消
		notificationManager.cancel(0);
	}

	/**
	 * Returns the id it posted under, so callers can use it to cancel.
	 */
	private int postNotification(int noticeId,
			NotificationCompat.Builder builder) {
		Notification notice; // 取得Notification，然后发布
		// 发布通知
		notice = builder.build();
		notificationManager.notify(noticeId, notice);
		return noticeId;
	}

}

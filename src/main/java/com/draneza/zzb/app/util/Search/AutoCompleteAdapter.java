/*
 * Supplies autocomplete suggestions by running each typed constraint through
 * SearchDbManager.search on the adapter's background filter thread, then turning a picked row back
 * into text. The cursor returned there becomes the adapter's cursor, so the column named in
 * from[0] must exist in the search results; search provides it under the name value.
 */
package com.draneza.zzb.app.util.Search;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.SimpleCursorAdapter;
import android.util.Log;

/**
 * 
 * @ClassName: AutoCompleteAdapter
 * @Description: 搜索关键字自动补全
 */
public class AutoCompleteAdapter extends SimpleCursorAdapter {
	private Context context;
	private String[] from;
	private SearchDbManager dbManager = null;

	public AutoCompleteAdapter(Context context, int layout, Cursor c, String[] from,
			int[] to) {
		super(context, layout, c, from, to);
		this.context = context;
		this.from = from;
	}

	
	/**
	 * 根据当前输入的字符，返回匹配的查询结果集
	 * 
	 * @param constraint 过滤输入字符
	 * @return 查询结果集
	 */
	@Override
	public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
		if (constraint != null) {
			Log.i("TAG", constraint+PinyinConverter.toPinyin((String)constraint));
			// The constraint arrives as a CharSequence and is cast to String before it is passed
			// to the manager.
			return getDbManager().search((String) constraint, context);
		} else {
			return null;
		}

	}

	/**
	 * 取得数据库操作对象
	 * 
	 * @return 对数据库操作的对象
	 */
	public SearchDbManager getDbManager() {
		if (dbManager == null) {
			return SearchDbManager.getInstance(context);
		}
		return dbManager;
	}

	/**
	 * 将Cursor中的某一列数据转换成字符串
	 * 
	 * @param cursor
	 * @return
	 */
	@Override
	public CharSequence convertToString(Cursor cursor) {
		// The text returned here is what the autocomplete field shows once a suggestion is chosen.
		final int columnIndex = cursor.getColumnIndex(from[0]);
		return cursor.getString(columnIndex);
	}



}

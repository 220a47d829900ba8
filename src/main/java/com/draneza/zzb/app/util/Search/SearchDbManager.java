/*
 * Stores search keywords and queries them for autocomplete, picking the table from the type of the
 * calling screen: business query, product introduce or hot product. One shared instance holds a
 * writable database that is opened on the first getInstance call. saveKeyword stores each new
 * keyword together with its pinyin, and search matches typed text against either the keyword or
 * its pinyin. close releases the database and clears the instance, so the next getInstance opens a
 * new one.
 */
package com.draneza.zzb.app.util.Search;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.draneza.zzb.app.activity.kit.HotProductActivity;
import com.draneza.zzb.app.activity.kit.ProductIntroduceActivity;
import com.draneza.zzb.app.activity.query.BusinessQueryActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 
* @ClassName: SearchDbManager
* @Description: 数据库操作管理类  
 */
public class SearchDbManager {

	private static SearchDbManager instance;
	private SearchDbHelper dbHelper = null; // 与数据库操作相关
	private SQLiteDatabase database = null; // 使用该类对数据库进行操作
	/**
	 * Shared by saveKeyword and hasKeyword; each call overwrites it and closes it before
	 * returning.
	 */
	private Cursor cursor;
	private Context context;

	/**
	 * 
	 * @param context 上下文Context
	 */
	private SearchDbManager(Context context) {
		// 初始化成员变量
		dbHelper = new SearchDbHelper(context);
		// getWritableDatabase creates or upgrades the tables through SearchDbHelper the first time
		// it is used.
		database = dbHelper.getWritableDatabase();
	}
	
	public static SearchDbManager getInstance(Context context) {
		if (null == instance) {
			// Double-checked locking builds only one instance when first calls overlap. The
			// context from the first call opens the database, and contexts passed later are
			// ignored.
			synchronized (SearchDbManager.class) {
				if (null == instance) {
					instance = new SearchDbManager(context);
				}
			}
		}
		return instance;
	}

	/**
	 * 保存关键字（已存在则不保存）
	 * 
	 * @param keyword
	 */
	public final void saveKeyword(String keyword, Activity activity) {
		boolean isExist = false;
		if (activity instanceof BusinessQueryActivity) {
			cursor = database
					.rawQuery("select _id from bussiness where value = ?",
							new String[] { keyword });
		} else if (activity instanceof ProductIntroduceActivity) {
			cursor = database.rawQuery("select _id from product where value = ?",
					new String[] { keyword });
		}else if (activity instanceof HotProductActivity) {
			cursor = database.rawQuery("select _id from hotproduct where value = ?",
					new String[] { keyword });
		}
		int keywordId = 0;
		// Only the first row is read. Autoincrement ids start at 1, so any exact match on value
		// leaves keywordId above 0.
		while (cursor.moveToNext()) {
			keywordId = cursor.getInt(cursor.getColumnIndex("_id"));
			break;
		}
		cursor.close();
		if (keywordId > 0) {
			isExist = true;
		}
		// Null or empty keywords are skipped. The keyword is inserted with its pinyin so that
		// pinyin searches can find it; for example, "中国" is stored with content "zhongguo".
		if (!isExist && keyword != null && keyword.length() > 0) {
			// The insert is committed only if setTransactionSuccessful is reached; an exception
			// makes endTransaction roll it back.
			database.beginTransaction();
			try {
				if (activity instanceof BusinessQueryActivity) {
					database.execSQL("insert into bussiness(_id,value,content) values(null,?,?)",
							new Object[] { keyword, PinyinConverter.toPinyin(keyword) });
				} else if (activity instanceof ProductIntroduceActivity) {
					database.execSQL("insert into product(_id,value,content) values(null,?,?)",
							new Object[] { keyword, PinyinConverter.toPinyin(keyword) });
				}else if (activity instanceof HotProductActivity) {
					database.execSQL("insert into hotproduct(_id,value,content) values(null,?,?)",
							new Object[] { keyword, PinyinConverter.toPinyin(keyword) });
				}
				Log.i("TAG", keyword+PinyinConverter.toPinyin(keyword));
				database.setTransactionSuccessful();
			} finally {
				database.endTransaction();
			}
		}
	}

	/**
	 * Runs the same exact-match lookup as saveKeyword but inserts nothing, and returns true when
	 * the chosen table already has a row with this value.
	 */
	private boolean hasKeyword(String keyword, Activity activity) {
		boolean isExist = false;
		if (activity instanceof BusinessQueryActivity) {
			cursor = database
					.rawQuery("select _id from bussiness where value = ?",
							new String[] { keyword });
		} else if (activity instanceof ProductIntroduceActivity) {
			cursor = database.rawQuery("select _id from product where value = ?",
					new String[] { keyword });
		}else if (activity instanceof HotProductActivity) {
			cursor = database.rawQuery("select _id from hotproduct where value = ?",
					new String[] { keyword });
		}
		int keywordId = 0;
		while (cursor.moveToNext()) {
			keywordId = cursor.getInt(cursor.getColumnIndex("_id"));
			break;
		}
		cursor.close();
		if (keywordId > 0) {
			isExist = true;
		}
		return isExist;
	}

	/**
	 * 按汉字或拼音模糊查询关键字
	 * 
	 * @param keyword
	 * @return
	 */

	public final Cursor search(String keyword, Context context) {
		// Input made only of characters in U+4E00–U+9FA5 is matched against value. Any other
		// input, including mixed text such as "中a", is turned into pinyin ("zhonga") and matched
		// against content.
		Pattern pattern = Pattern.compile("[\u4e00-\u9fa5]+");
		Matcher matcher = pattern.matcher(keyword);
		Cursor cur = null;
		if (!matcher.matches()) {
			if (context instanceof BusinessQueryActivity) {
				// content is renamed to value so every result has the columns _id and value that
				// the adapter reads. Typing "zhong" becomes "%zhong%", which matches "zhongguo".
				// At most 10 rows come back.
				cur = database.rawQuery(
						"select _id,content as value from bussiness where content like ? limit 10",
						new String[] { "%" + PinyinConverter.toPinyin(keyword) + "%" });
			} else if (context instanceof ProductIntroduceActivity) {
				cur = database.rawQuery(
						"select _id,content as value from product where content like ? limit 10",
						new String[] { "%" + PinyinConverter.toPinyin(keyword) + "%" });
			}else if (context instanceof HotProductActivity) {
				cur = database.rawQuery(
						"select _id,content as value from hotproduct where content like ? limit 10",
						new String[] { "%" + PinyinConverter.toPinyin(keyword) + "%" });
			}
		} else {
			if (context instanceof BusinessQueryActivity) {
				cur = database.rawQuery(
						"select _id,value from bussiness where value like ? limit 10",
						new String[] { "%" + keyword + "%" });
			} else if (context instanceof ProductIntroduceActivity) {
				cur = database.rawQuery(
						"select _id,value from product where value like ? limit 10",
						new String[] { "%" + keyword + "%" });
			}else if (context instanceof HotProductActivity) {
				cur = database.rawQuery(
						"select _id,value from hotproduct where value like ? limit 10",
						new String[] { "%" + keyword + "%" });
			}
		}
		// Stays null when the context is none of the three screens.
		return cur;
	}

	public final void close() {
		// 每次使用完毕后都要调用该方法，释放资源
		if (null != database) {
			// A second call to close does nothing because database is already null; after close,
			// the manager must be obtained again through getInstance.
			database.close();
			database = null;
			instance = null;
		}
	}

}

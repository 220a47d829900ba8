/*
 * Creates and upgrades the local SQLite file zzb.db, which holds saved search keywords in three
 * tables of the same shape, one per search screen. Each row keeps the keyword as typed in value
 * and its pinyin in content. The autoincrement _id column is the key that cursor adapters require.
 */
package com.draneza.zzb.app.util.Search;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/*
 * 搜索记录数据库的建表与升级
 */
public final class SearchDbHelper extends SQLiteOpenHelper {

	/* 数据库名 */
	private static final String DATABASE_NAME = "zzb.db";

	/* 数据库版本号 */
	private static final int DATABASE_VERSION = 1;

	/* 表名 */
	public final static String TABLE_BUSINESS = "bussiness";
	public final static String TABLE_PRODUCT = "product";
	public final static String TABLE_HOT_PRODUCT = "hotproduct";

	/* create table bussiness( _id integer primary key autoincrement, value varchar,content varchar) */
	private final static String CREATE_BUSINESS_TABLE = "create table "
			+ TABLE_BUSINESS + "( _id integer primary key autoincrement, "
			+ " value varchar,content varchar)";
	
	private final static String CREATE_PRODUCT_TABLE = "create table "
			+ TABLE_PRODUCT + "( _id integer primary key autoincrement, "
			+ " value varchar,content varchar)";
	
	private final static String CREATE_HOT_PRODUCT_TABLE = "create table "
			+ TABLE_HOT_PRODUCT + "( _id integer primary key autoincrement, "
			+ " value varchar,content varchar)";

	public SearchDbHelper(Context cxt) {
		super(cxt, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/**
	 * Runs only when the database file does not exist yet; installs that already have the file get
	 * schema changes only through onUpgrade.
	 */
	@Override
	public final void onCreate(SQLiteDatabase db) {
		db.execSQL(CREATE_BUSINESS_TABLE);
		db.execSQL(CREATE_PRODUCT_TABLE);
		db.execSQL(CREATE_HOT_PRODUCT_TABLE);
	}

	/**
	 * Any version change drops all three tables and builds them again, so raising DATABASE_VERSION
	 * erases every saved keyword.
	 */
	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("drop table if exists " + TABLE_BUSINESS);
		db.execSQL("drop table if exists " + TABLE_PRODUCT);
		db.execSQL("drop table if exists " + TABLE_HOT_PRODUCT);
		onCreate(db);
	}

}

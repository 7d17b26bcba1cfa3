/*
 * Keeps the accounts that logged in on this device in a SQLite table and reads back the newest
 * one. readLastLogin adds the last server name and id from the elbelix_userinfo preferences.
 */
package com.elbelix.internal;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.elbelix.model.GraphObject;

import java.util.HashMap;

/**
 * The accounts that logged in on this device, newest last; the last login server stays in the
 * elbelix_userinfo preferences.
 */
public class XiXiSQLiteManager extends SQLiteOpenHelper {

	public XiXiSQLiteManager() {
		// The context comes from GraphObject, so saveContext must have run before this is
		// constructed; the version is 1, which is why onUpgrade has nothing to do.
		super(GraphObject.getInstance().getContext(), "elbelix_user.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// account is the primary key, so each account has one row at most.
		db.execSQL("CREATE TABLE userinfo (account TEXT PRIMARY KEY, password TEXT, logintime INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void saveUserInfo(String Account, String Password) {
		ContentValues values = new ContentValues();
		values.put("account", Account);
		values.put("password", Password);
		values.put("logintime", System.nanoTime());
		SQLiteDatabase db = getWritableDatabase();
		// Saving an account that is already stored replaces its row, which gives it a new
		// logintime and makes it the newest.
		db.insertWithOnConflict("userinfo", null, values, SQLiteDatabase.CONFLICT_REPLACE);
		db.close();
	}

	/** username and password of the last login, with the servername and serverid kept for it. */
	public HashMap<String, String> readLastLogin() {
		HashMap<String, String> lastlogin = new HashMap<String, String>();
		SQLiteDatabase db = getReadableDatabase();
		// Sorting by logintime descending with a limit of "1" returns only the row saved most
		// recently.
		Cursor cursor = db.query("userinfo", new String[] { "account", "password" }, null, null, null, null,
				"logintime DESC", "1");
		// When the table is empty, the map gets no username or password keys at all.
		if (cursor.moveToFirst()) {
			lastlogin.put("username", cursor.getString(0));
			lastlogin.put("password", cursor.getString(1));
		}
		cursor.close();
		db.close();
		SharedPreferences userinfo = GraphObject.getInstance().getContext()
				.getSharedPreferences("elbelix_userinfo", Context.MODE_PRIVATE);
		// A server that was never stored reads back as "" for both servername and serverid.
		lastlogin.put("servername", userinfo.getString("servername", ""));
		lastlogin.put("serverid", userinfo.getString("serverid", ""));
		return lastlogin;
	}
}

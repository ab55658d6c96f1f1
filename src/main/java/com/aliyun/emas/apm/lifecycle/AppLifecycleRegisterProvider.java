package com.aliyun.emas.apm.lifecycle;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Used only as a startup hook: onCreate registers StartupTrace, and every data operation is a
 * stub. The system creates providers while the process starts, before Application.onCreate.
 */
public class AppLifecycleRegisterProvider extends ContentProvider {

	@Override
	public boolean onCreate() {
		Context applicationContext = getContext();
		// getContext() can be null. Then nothing is registered, but onCreate still returns true.
		if (applicationContext != null) {
			((Application) applicationContext.getApplicationContext()).registerActivityLifecycleCallbacks(new StartupTrace());
		}
		return true;
	}

	/**
	 * Not support in this provider, just return null
	 *
	 * @param uri  nothing
	 * @param projection  nothing
	 * @param selection  nothing
	 * @param selectionArgs  nothing
	 * @param sortOrder  nothing
	 * @return Cursor null
	 */
	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return null;
	}

	/**
	 * Not support in this provider, just return an empty string
	 *
	 * @param uri  nothing
	 * @return String empty
	 */
	@Override
	public String getType(Uri uri) {
		return "";
	}

	/**
	 * Not support in this provider, just return null
	 *
	 * @param uri  nothing
	 * @param values  nothing
	 * @return Uri null
	 */
	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	/**
	 * Not support in this provider, just return 0
	 *
	 * @param uri  nothing
	 * @param selection  nothing
	 * @param selectionArgs  nothing
	 * @return int 0
	 */
	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	/**
	 * Not support in this provider, just return 0
	 *
	 * @param uri  nothing
	 * @param values  nothing
	 * @param selection nothing
	 * @param selectionArgs  nothing
	 * @return int 0
	 */
	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}
}

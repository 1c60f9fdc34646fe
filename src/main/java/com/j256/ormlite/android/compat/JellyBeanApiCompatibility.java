/*
 * Runs raw SQLite queries that can be cancelled. createCancellationHook hands out a hook that
 * wraps a platform CancellationSignal, and rawQuery passes that signal to the database, so cancel
 * on the hook aborts the query it was given to.
 */
package com.j256.ormlite.android.compat;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

public class JellyBeanApiCompatibility extends BasicApiCompatibility {

	protected static class JellyBeanCancellationHook implements CancellationHook {

		private final CancellationSignal cancellationSignal;

		@SuppressLint("NewApi")
		public JellyBeanCancellationHook() {
			cancellationSignal = new CancellationSignal();
		}

		public void cancel() {
			cancellationSignal.cancel();
		}
	}

	@SuppressLint("NewApi")
	@Override
	public Cursor rawQuery(SQLiteDatabase db, String sql, String[] args, CancellationHook cancellationHook) {
		if (cancellationHook == null) {
			return db.rawQuery(sql, args);
		} else {
			// The cast requires a hook made by createCancellationHook; any other CancellationHook
			// type throws ClassCastException.
			return db.rawQuery(sql, args, ((JellyBeanCancellationHook) cancellationHook).cancellationSignal);
		}
	}

	@Override
	public CancellationHook createCancellationHook() {
		return new JellyBeanCancellationHook();
	}
}

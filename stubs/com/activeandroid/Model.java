package com.activeandroid;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for ActiveAndroid's Model: the base of the stored beans. Its only state is the row id,
 * transient so that Gson (which builds and writes these beans) leaves it out.
 */
public abstract class Model {
	transient Long id;

	/**
	 * Inserts the row, or updates it when this object was loaded or saved before. The unique
	 * columns' conflict rules apply: REPLACE swaps out the row holding the same value, ROLLBACK
	 * rejects the insert (SQLiteDatabase.insert logs that and the object stays unsaved). An update
	 * that finds its row gone (replaced meanwhile) inserts it again.
	 */
	public final void save() {
		TableInfo info = TableInfo.of(getClass());
		SQLiteDatabase db = info.open();
		ContentValues values = info.toValues(this);
		if (id != null && db.update(info.name, values, "Id=?", new String[] { id.toString() }) > 0) {
			return;
		}
		long rowId = db.insert(info.name, null, values);
		id = rowId == -1 ? null : rowId;
	}
}

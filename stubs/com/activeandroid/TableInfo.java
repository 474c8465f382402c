package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the ActiveAndroid stand-in: the table of one Model subclass, read from its @Table and
 * @Column annotations. It creates the table on first use and moves field values to and from
 * rows. Column types: String is TEXT, int and long are INTEGER; the row id is column "Id".
 */
public final class TableInfo {
	private static final Map<Class<?>, TableInfo> INFOS = new HashMap<Class<?>, TableInfo>();

	public final String name;
	private final Class<? extends Model> type;
	private final List<Field> fields = new ArrayList<Field>();
	private final String createSql;
	/**
	 * The database the table was last created in outside a transaction.
	 */
	private SQLiteDatabase createdIn;

	private TableInfo(Class<? extends Model> type) {
		this.type = type;
		this.name = type.getAnnotation(Table.class).name();
		StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name).append(" (Id INTEGER PRIMARY KEY AUTOINCREMENT");
		for (Class<?> c = type; c != Model.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				Column column = field.getAnnotation(Column.class);
				if (column == null) {
					continue;
				}
				field.setAccessible(true);
				fields.add(field);
				sql.append(", ").append(column.name()).append(field.getType() == String.class ? " TEXT" : " INTEGER");
				if (column.unique()) {
					sql.append(" UNIQUE ON CONFLICT ").append(column.onUniqueConflict().name());
				}
			}
		}
		this.createSql = sql.append(")").toString();
	}

	public static synchronized TableInfo of(Class<? extends Model> type) {
		TableInfo info = INFOS.get(type);
		if (info == null) {
			info = new TableInfo(type);
			INFOS.put(type, info);
		}
		return info;
	}

	/**
	 * The database, with this table created in it. Inside a transaction the CREATE runs each
	 * time, since a rollback would undo it.
	 */
	public synchronized SQLiteDatabase open() {
		SQLiteDatabase db = ActiveAndroid.getDatabase();
		if (createdIn != db) {
			db.execSQL(createSql);
			if (!db.inTransaction()) {
				createdIn = db;
			}
		}
		return db;
	}

	ContentValues toValues(Model model) {
		ContentValues values = new ContentValues();
		try {
			for (Field field : fields) {
				String column = field.getAnnotation(Column.class).name();
				Class<?> fieldType = field.getType();
				if (fieldType == String.class) {
					values.put(column, (String) field.get(model));
				} else if (fieldType == int.class) {
					values.put(column, field.getInt(model));
				} else if (fieldType == long.class) {
					values.put(column, field.getLong(model));
				} else {
					throw new IllegalArgumentException("ActiveAndroid: unsupported column type " + fieldType + " of " + field);
				}
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		return values;
	}

	/**
	 * A new model filled from the cursor's current row.
	 */
	@SuppressWarnings("unchecked")
	public <T extends Model> T fromCursor(Cursor cursor) {
		try {
			Model model = type.getDeclaredConstructor().newInstance();
			model.id = cursor.getLong(cursor.getColumnIndexOrThrow("Id"));
			for (Field field : fields) {
				int index = cursor.getColumnIndexOrThrow(field.getAnnotation(Column.class).name());
				Class<?> fieldType = field.getType();
				if (fieldType == String.class) {
					field.set(model, cursor.getString(index));
				} else if (fieldType == int.class) {
					field.setInt(model, cursor.getInt(index));
				} else {
					field.setLong(model, cursor.getLong(index));
				}
			}
			return (T) model;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}

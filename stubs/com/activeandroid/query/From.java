package com.activeandroid.query;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.Model;
import com.activeandroid.TableInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ActiveAndroid's From: the rest of a select on one model's table. where/and/or
 * add a condition (each wrapped in parentheses, so AND binds before OR as in SQL) whose "?"
 * take the given arguments; limit and offset are bound too.
 */
public final class From {
	private final TableInfo table;
	private final StringBuilder where = new StringBuilder();
	private final List<String> arguments = new ArrayList<String>();
	private String orderBy;
	private String limit;
	private String offset;

	From(Class<? extends Model> type) {
		this.table = TableInfo.of(type);
	}

	public From where(String clause, Object... args) {
		return and(clause, args);
	}

	public From and(String clause, Object... args) {
		return append(" AND ", clause, args);
	}

	public From or(String clause, Object... args) {
		return append(" OR ", clause, args);
	}

	public From orderBy(String orderBy) {
		this.orderBy = orderBy;
		return this;
	}

	public From limit(int limit) {
		this.limit = String.valueOf(limit);
		return this;
	}

	public From offset(int offset) {
		this.offset = String.valueOf(offset);
		return this;
	}

	public <T extends Model> List<T> execute() {
		return query(limit);
	}

	/**
	 * The first row, or null when none matches.
	 */
	public <T extends Model> T executeSingle() {
		List<T> rows = query("1");
		return rows.isEmpty() ? null : rows.get(0);
	}

	public int count() {
		SQLiteDatabase db = table.open();
		String sql = "SELECT COUNT(*) FROM " + table.name + whereSql();
		return (int) DatabaseUtils.longForQuery(db, sql, arguments.toArray(new String[0]));
	}

	private From append(String operator, String clause, Object... args) {
		if (where.length() > 0) {
			where.append(operator);
		}
		where.append('(').append(clause).append(')');
		for (Object arg : args) {
			arguments.add(String.valueOf(arg));
		}
		return this;
	}

	private String whereSql() {
		return where.length() > 0 ? " WHERE " + where : "";
	}

	private <T extends Model> List<T> query(String rowLimit) {
		SQLiteDatabase db = table.open();
		List<String> args = new ArrayList<String>(arguments);
		StringBuilder sql = new StringBuilder("SELECT * FROM ").append(table.name).append(whereSql());
		if (orderBy != null) {
			sql.append(" ORDER BY ").append(orderBy);
		}
		// SQLite takes OFFSET only after a LIMIT; -1 means no limit.
		if (rowLimit != null || offset != null) {
			sql.append(" LIMIT ?");
			args.add(rowLimit != null ? rowLimit : "-1");
		}
		if (offset != null) {
			sql.append(" OFFSET ?");
			args.add(offset);
		}
		List<T> rows = new ArrayList<T>();
		Cursor cursor = db.rawQuery(sql.toString(), args.toArray(new String[0]));
		try {
			while (cursor.moveToNext()) {
				rows.add(table.<T>fromCursor(cursor));
			}
		} finally {
			cursor.close();
		}
		return rows;
	}
}

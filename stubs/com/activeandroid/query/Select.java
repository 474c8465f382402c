package com.activeandroid.query;

import com.activeandroid.Model;

/**
 * Stand-in for ActiveAndroid's Select: the start of a "SELECT * FROM table" query.
 */
public final class Select {
	public From from(Class<? extends Model> table) {
		return new From(table);
	}
}

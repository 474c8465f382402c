package com.activeandroid.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for ActiveAndroid's @Column: marks a Model field as a stored column. A unique column
 * gets "UNIQUE ON CONFLICT <onUniqueConflict>" in the table's SQL, so SQLite itself applies the
 * rule when a row with the same value is saved.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
	String name();

	boolean unique() default false;

	/**
	 * ABORT is SQLite's own default for a unique conflict.
	 */
	ConflictAction onUniqueConflict() default ConflictAction.ABORT;

	/**
	 * The SQLite conflict clauses the models use; each name is the SQL keyword.
	 */
	enum ConflictAction {
		ABORT, ROLLBACK, REPLACE
	}
}

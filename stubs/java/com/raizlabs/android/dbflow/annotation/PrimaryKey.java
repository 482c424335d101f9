/*
 * Stand-in for DBFlow's @PrimaryKey (com.raizlabs.android.dbflow.annotation.PrimaryKey): the field
 * that identifies a row; update() and save() find the row by it.
 */
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The primary-key field (also a column; may be combined with @Column to rename it).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
    /** When true, an integer key left at 0 is assigned by the database on insert. */
    boolean autoincrement() default false;
}

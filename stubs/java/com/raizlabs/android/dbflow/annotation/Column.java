/*
 * Stand-in for DBFlow's @Column (com.raizlabs.android.dbflow.annotation.Column): a model field
 * stored as a table column.
 */
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A stored field. Supported types: the primitive numbers and boolean, their boxes, String and
 * byte[].
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    /** Column name; the field's name when empty. */
    String name() default "";
}

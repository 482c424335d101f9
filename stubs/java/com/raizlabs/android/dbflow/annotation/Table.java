/*
 * Stand-in for DBFlow's @Table (com.raizlabs.android.dbflow.annotation.Table): marks a model class
 * stored in its own table. DBFlow is not on Maven Central; this stand-in maps models by
 * reflection instead of generated adapters.
 */
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A model class (usually extending BaseModel) whose @Column and @PrimaryKey fields are stored in a
 * table.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Table {
    /** Table name; the class's simple name when empty. */
    String name() default "";
}

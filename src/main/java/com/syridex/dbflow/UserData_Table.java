/*
 * Static column handles for the UserData table, used to build where-clauses and single-column
 * updates with DBFlow's query builder. Each field is a typed Property that names one column of
 * UserData, and its generic type matches the Java type of that field: int columns become Integer
 * and the boolean column becomes Boolean. That match means eq() takes a value of the column's own
 * type. The class has only static members and a private constructor, so it is never instantiated.
 */
package com.syridex.dbflow;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * The columns of {@link UserData}, for queries and single-column updates, e.g.
 * {@code SQLite.update(UserData.class).set(UserData_Table.name.eq("x")).where(UserData_Table.id.eq(1))}.
 */
public final class UserData_Table {

    /**
     * UserData's own comment says the user is stored as the single row with id 1, so updates of
     * one column filter on id.eq(1).
     */
    public static final Property<Integer> id = new Property<>(UserData.class, "id");
    public static final Property<String> uid = new Property<>(UserData.class, "uid");
    public static final Property<String> token = new Property<>(UserData.class, "token");
    public static final Property<String> phone = new Property<>(UserData.class, "phone");
    public static final Property<String> name = new Property<>(UserData.class, "name");
    public static final Property<String> head = new Property<>(UserData.class, "head");
    public static final Property<String> rose = new Property<>(UserData.class, "rose");
    public static final Property<String> createTime = new Property<>(UserData.class, "createTime");
    public static final Property<String> city = new Property<>(UserData.class, "city");
    /**
     * Boolean, which matches the primitive boolean field isLogin.
     */
    public static final Property<Boolean> isLogin = new Property<>(UserData.class, "isLogin");
    public static final Property<String> ueasemobname = new Property<>(UserData.class, "ueasemobname");
    public static final Property<String> ceasemobname = new Property<>(UserData.class, "ceasemobname");
    /**
     * Integer, because enterprisecompleted holds the int state 0, 1 or 2 described on UserData.
     */
    public static final Property<Integer> enterprisecompleted = new Property<>(UserData.class, "enterprisecompleted");
    public static final Property<String> authmsg = new Property<>(UserData.class, "authmsg");
    public static final Property<Integer> jobcount = new Property<>(UserData.class, "jobcount");
    public static final Property<Integer> partTimeJobCount = new Property<>(UserData.class, "partTimeJobCount");
    public static final Property<Integer> allPartTimeJobCount = new Property<>(UserData.class, "allPartTimeJobCount");
    public static final Property<String> resumeId = new Property<>(UserData.class, "resumeId");
    public static final Property<String> resumeiscreated = new Property<>(UserData.class, "resumeiscreated");
    public static final Property<String> resumeiscompleted = new Property<>(UserData.class, "resumeiscompleted");
    public static final Property<String> resumevideoiscreated = new Property<>(UserData.class, "resumevideoiscreated");
    public static final Property<Integer> ptrIsCompleted = new Property<>(UserData.class, "ptrIsCompleted");
    /**
     * The spare columns follow UserData's own set field for field, including the numbers it skips.
     */
    public static final Property<String> spare1 = new Property<>(UserData.class, "spare1");
    public static final Property<String> spare2 = new Property<>(UserData.class, "spare2");
    public static final Property<String> spare3 = new Property<>(UserData.class, "spare3");
    public static final Property<String> spare4 = new Property<>(UserData.class, "spare4");
    public static final Property<String> spare5 = new Property<>(UserData.class, "spare5");
    public static final Property<String> spare6 = new Property<>(UserData.class, "spare6");
    public static final Property<String> spare7 = new Property<>(UserData.class, "spare7");
    public static final Property<String> spare8 = new Property<>(UserData.class, "spare8");
    public static final Property<String> spare9 = new Property<>(UserData.class, "spare9");
    public static final Property<String> spare10 = new Property<>(UserData.class, "spare10");
    public static final Property<String> spare11 = new Property<>(UserData.class, "spare11");
    public static final Property<String> spare13 = new Property<>(UserData.class, "spare13");
    public static final Property<String> spare14 = new Property<>(UserData.class, "spare14");
    /**
     * spare17 is the only Integer among the spare columns, because its field is an int (0
     * received, 1 refused).
     */
    public static final Property<Integer> spare17 = new Property<>(UserData.class, "spare17");
    public static final Property<String> spare18 = new Property<>(UserData.class, "spare18");
    public static final Property<String> spare19 = new Property<>(UserData.class, "spare19");
    public static final Property<String> spare20 = new Property<>(UserData.class, "spare20");

    /**
     * The private constructor keeps the class from being instantiated, so the properties are
     * reached only statically.
     */
    private UserData_Table() {
    }
}

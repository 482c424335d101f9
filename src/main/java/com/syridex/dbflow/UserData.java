package com.syridex.dbflow;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * The local record of the logged-in user: one row, id 1, written at login and updated column by
 * column afterwards (SyridexUtil.updateSingleUserData). The spare columns carry:
 * <ul>
 * <li>spare1 / spare2: seeker / company chat password (ueasemobname / ceasemobname are the accounts);</li>
 * <li>spare5: all full-time jobs of the recruiter; spare6: enterprise id; spare7: resume integrity;</li>
 * <li>spare8..spare11: greeting settings; spare13: full-time resume shown ("1"/"0");</li>
 * <li>spare14: phone shown ("1"/"0"); spare17: SMS reminders (0 received, 1 refused); spare18: part-time resume id;</li>
 * <li>spare19: part-time resume shown ("1"/"0"); spare20: the user's global (exclusive) id.</li>
 * </ul>
 */
@Table(name = "UserData")
public class UserData extends BaseModel {

    @PrimaryKey
    public int id;

    @Column
    public String uid;
    @Column
    public String token;
    @Column
    public String phone;
    @Column
    public String name;
    @Column
    public String head;
    @Column
    public String rose;
    @Column
    public String createTime;
    @Column
    public String city;
    @Column
    public boolean isLogin;

    /** Chat accounts: seeker side and company side. */
    @Column
    public String ueasemobname;
    @Column
    public String ceasemobname;

    /** Company state: 0 not completed, 1 completed, 2 frozen. */
    @Column
    public int enterprisecompleted;
    /** Company auth state as a digit string ("0".."5"). */
    @Column
    public String authmsg;
    /** Full-time jobs online. */
    @Column
    public int jobcount;
    @Column
    public int partTimeJobCount;
    @Column
    public int allPartTimeJobCount;

    @Column
    public String resumeId;
    @Column
    public String resumeiscreated;
    @Column
    public String resumeiscompleted;
    @Column
    public String resumevideoiscreated;
    /** Whether the part-time resume is completed (1) or not (0). */
    @Column
    public int ptrIsCompleted;

    @Column
    public String spare1;
    @Column
    public String spare2;
    @Column
    public String spare3;
    @Column
    public String spare4;
    @Column
    public String spare5;
    @Column
    public String spare6;
    @Column
    public String spare7;
    @Column
    public String spare8;
    @Column
    public String spare9;
    @Column
    public String spare10;
    @Column
    public String spare11;
    @Column
    public String spare13;
    @Column
    public String spare14;
    @Column
    public int spare17;
    @Column
    public String spare18;
    @Column
    public String spare19;
    @Column
    public String spare20;
}

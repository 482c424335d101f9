/*
 * Defines app-wide constants: broadcast action names, chat message-type markers and field keys,
 * list and screen identifiers, media and avatar URLs, and settings keys. It also holds a set of
 * non-final static fields that any code in the process can read and reassign, so they act as
 * shared global state. Nothing here synchronizes access to them. The class has no methods. Its
 * static initializer only computes QRSAVEURL and sets the initial values shown.
 */
package com.syridex.zhaopin.constants;

import android.os.Environment;

public class SyridexConstants {


    /**
     * Mutable flag that starts false; because it is not final, reading it causes class
     * initialization, which also runs the storage lookup for QRSAVEURL.
     */
    public static boolean OSSFLAG=false;

    /**
     * Every static final String initialized with a literal is a compile-time constant, so other
     * classes get the literal copied in when they compile; changing a value here needs those
     * callers rebuilt as well.
     */
    public static final String ACTION_COMPANY_PARTTIME_JOB_UPDATE="company_part_time_job_update";
    public static final String ACTION_ENTERPRISE_JOB_POSITION_UPDATED="action_enterprise_job_position_updated";
    public static final String ACTION_ENTERPRISE_JOB_UPDATED="action_enterprise_job_updated";
    public static final String ACTION_EXPECTED_JOB_POSITION_UPDATED="action_expected_job_position_updated";
    public static final String ACTION_USER_PARTTIME_JOB_UPDATE="user_part_time_job_update";

    /**
     * Each *_VALUE constant in this group holds exactly the same string as its partner without the
     * suffix, so a comparison against either name matches the same marker.
     */
    public static final String INVITATION="SyriDexInviteInterview";
    public static final String INVITATION_AGREE="SyriDexAgreeInterview";
    public static final String INVITATION_REFUSE="SyriDexRefuseInterview";
    public static final String INVITATION_VALUE="SyriDexInviteInterview";
    public static final String INVITATION_AGREE_VALUE="SyriDexAgreeInterview";
    public static final String INVITATION_REFUSE_VALUE="SyriDexRefuseInterview";
    /**
     * Field keys for the interview invitation; these values are plain words such as "address" and
     * "uid", so they may equal keys used elsewhere.
     */
    public static final String INVITATION_COMPANY_NAME="interviewCompanyName";
    public static final String INVITATION_NAME="interviewer";
    public static final String INVITATION_PHONE="interviewerPhone";
    public static final String INVITATION_ADDRESS="address";
    public static final String INVITATION_TIME="interviewTime";
    public static final String INVITATION_LAT="interviewLat";
    public static final String INVITATION_LNG="interviewLng";
    public static final String INVITATION_ID="interviewId";
    public static final String INVITATION_UID="uid";
    public static final String INVITATION_JOBID="jobId";
    public static final String INVITATION_JOB_NAME="interviewJobName";

    /**
     * As with the invitation markers, each request name and its *_VALUE twin hold identical
     * strings.
     */
    public static final String REQUEST_CHANGE_PHONE="SyriDexInfoNotice";
    public static final String REQUEST_CHANGE_PHONE_VALUE="SyriDexInfoNotice";
    public static final String REQUEST_CHANGE_WECHAT="SyriDexWeChat";
    public static final String REQUEST_CHANGE_WECHAT_VALUE="SyriDexWeChat";

    /**
     * Each agree or refuse marker and its *_VALUE twin are equal strings, and all eight values are
     * distinct from the request markers above.
     */
    public static final String AGREE_EXCHANGE_PHONE_NUMBER="SyriDexAgreeExchangePhone";
    public static final String AGREE_EXCHANGE_WECHAT_NUMBER="SyriDexAgreeExchangeWeChat";
    public static final String AGREE_EXCHANGE_PHONE_NUMBER_VALUE="SyriDexAgreeExchangePhone";
    public static final String AGREE_EXCHANGE_WECHAT_NUMBER_VALUE="SyriDexAgreeExchangeWeChat";
    public static final String REFUSE_EXCHANGE_PHONE="SyriDexRefuseExchangePhone";
    public static final String REFUSE_EXCHANGE_WECHAT="SyriDexRefuseExchangeWeChat";
    public static final String REFUSE_EXCHANGE_PHONE_VALUE="SyriDexRefuseExchangePhone";
    public static final String REFUSE_EXCHANGE_WECHAT_VALUE="SyriDexRefuseExchangeWeChat";

    public static final String PHONE_NUMBER_COMPANY_PHONE="phone_number_company_phone";
    public static final String PHONE_NUMBER_COMPANY_NAME="phone_number_company_name";
    public static final String PHONE_NUMBER_USER_PHONE="phone_number_user_phone";
    public static final String PHONE_NUMBER_USER_NAME="phone_number_user_name";
    /**
     * The value is "is_company" rather than a phrase built from the constant's name, so stored
     * data uses that literal.
     */
    public static final String PHONE_NUMBER_WHO_AGREE="is_company";

    public static final String TYPE_CHANGE_ROLE="changerole";

    public static final String SECRETARY_VALUE="SyriDexSecretary";

    public static final String ENTERPRISEUSER="enterpriseUser";
    public static final String JOBUSER="jobUser";
    public static final String SUCCESSPEOPLE="successPeople";
    public static final String SAMECITYLIST="sameCity";
    public static final String RECOMMENDLIST="recommend";
    public static final String RECOMMENDLIST_NEW="recommendNew";
    public static final String POSITIONINFO="positionInfo";
    public static final String POSITIONINFOCOM="positionInfoCom";
    public static final String TOPIC="topic";
    /**
     * MYVIDEO maps to "myVideo2", while MYCOMVIDEO maps to "myVideo"; the suffix is on the first
     * one, not the second.
     */
    public static final String MYVIDEO="myVideo2";
    public static final String MYCOMVIDEO="myVideo";
    public static final String MYCOMMENTLIST="commentList";
    public static final String COMPANYVIDEOS="myCompanyVideo";
    public static final String COMPANYVIDEOSUSER="myCompanyVideoUser";
    public static final String ENTERPRISEHOMELIST1="enterpriseHome1";
    public static final String ENTERPRISEHOMELIST2="enterpriseHome2";
    public static final String SAY_HELLO = "say_hello";

    public static final String PRAISE="praise";
    public static final String CIRCLE="circle";
    public static final String HEAD="head";
    public static final String NAME="name";
    public static final String DISTANCE="distance";
    /**
     * SALARY and POSITION carry the same strings as SP_SCREEN_SALARY_KEY and
     * SP_SCREEN_POSITION_KEY, so they collide if both are used in one key space.
     */
    public static final String SALARY="salary";
    public static final String POSITION="position";
    public static final String SCORE="score";
    public static final String SKILL="skill";
    public static final String ISWELFARE="iswelfare";
    public static final String WORK="work";
    public static final String WELFARE="welfare";
    /**
     * Six fixed https URLs that share one host and path and differ only in the file name.
     */
    public static final String MUSICE_YOUMO = "https://video.example/videoMusic/youmo.mp3";
    public static final String MUSICE_CHULIAN = "https://video.example/videoMusic/chulian.mp3";
    public static final String MUSICE_MEIHAO = "https://video.example/videoMusic/meihao.mp3";
    public static final String MUSICE_LIUXING = "https://video.example/videoMusic/liuxing.mp3";
    public static final String MUSICE_KUAILE = "https://video.example/videoMusic/kuaile.mp3";
    public static final String MUSICE_QINGSONG = "https://video.example/videoMusic/qingsong.mp3";




    public static final String PHONE="phone";
    public static final String WECHAT="WeChat";
    public static final String WECHAT1="WeChat1";
    public static final String OTHER_PHONE="other_phone";
    public static final String OTHER_WECHAT="other_wechat";

    public static final String RESUFEDPHONE_CLICKED="RefusedPhone_clicked";
    public static final String AGREEDPHONE_CLICKED="AgreedPhone_clicked";
    public static final String RESUFEDWECHAT_CLICKED="RefusedWeChat_clicked";
    public static final String AGREEDWECHAT_CLICKED="AgreedWeChat_clicked";


    /**
     * These two avatar URLs use http and have no file extension, unlike the .png entries in
     * DEFAULT_HEAD.
     */
    public static final String DEFAULT_HEAD_MEN="http://img.example/users/defaulthead/enp_v1_men";
    public static final String DEFAULT_HEAD_WOMEN="http://img.example/users/defaulthead/enp_v1_women";

    /**
     * Keys for job and salary fields attached to a chat; each value is the constant's name written
     * in camel case with a "chat" prefix.
     */
    public static final String CHAT_JOB_ID="chatJobId";
    public static final String CHAT_JOB_NAME="chatJobName";
    public static final String CHAT_JOB_TYPE="chatJobType";
    public static final String CHAT_SALARY_PART_TIME ="chatSalaryPartTime" ;
    public static final String CHAT_SALARY_TYPE ="chatSalaryType" ;
    public static final String CHAT_SALARY_LOW ="chatSalaryLow" ;
    public static final String CHAT_SALARY_HIGH ="chatSalaryHigh" ;
    public static final String CHAT_BASE_SALARY ="chatBaseSalary" ;
    public static final String CHAT_SETTLEMENT_CYCLE ="chatSettlementCycle" ;


    /**
     * The array reference is final, but its five elements (indexes 0 to 4) can still be replaced
     * at runtime, and such a change is seen by every reader.
     */
    public static final String[] DEFAULT_HEAD=new String[]{
            "http://img.example/users/defaulthead/zhongxing1.png",
            "http://img.example/users/defaulthead/zhongxing2.png",
            "http://img.example/users/defaulthead/zhongxing3.png",
            "http://img.example/users/defaulthead/zhongxing4.png",
            "http://img.example/users/defaulthead/zhongxing5.png",
    };
    /**
     * Mutable and shared; it starts true until some code reassigns it.
     */
    public static boolean isAllPosition=true;

    //分享
    public static final String WX_ORIGINAL_ID = "WX_ORIGINAL_ID_PLACEHOLDER";
    public static final String WX_APP_ID = "WX_APP_ID_PLACEHOLDER";


    //面试视频
    public static final String VIDEO_INVITATION_ID="videoInterviewId";
    /**
     * Together with VIDEO_INVITATION_ID, these keys carry an interview video's id, position and
     * time.
     */
    public static final String VIDEO_INVITATION_POSITION="videoInterviewPosition";
    public static final String VIDEO_INVITATION_TIME="videoInterviewTime";

    /**
     * SP_SCREEN_NAME names the store, and the SP_SCREEN_*_KEY values that follow are the keys
     * inside it; DISTRICT_POS and SALARY_STR are stored next to DISTRICT and SALARY.
     */
    public static final String SP_SCREEN_NAME="screen";
    public static final String SP_SCREEN_EXP_KEY="exp";
    public static final String SP_SCREEN_SALARY_KEY="salary";
    public static final String SP_SCREEN_SALARY_STR_KEY="salary_str";
    public static final String SP_SCREEN_DEGREE_KEY="degree";
    public static final String SP_SCREEN_DISTRICT_KEY="district";
    public static final String SP_SCREEN_DISTRICT_POS_KEY="district_pos";
    public static final String SP_SCREEN_POSITION_KEY="position";
    public static final String SP_SCREEN_POSITION1_KEY="position1";
    public static final String SP_SCREEN_IS_REMOVE_KEY="is_remove";
    public static final String SCREEN_NEW="screen_new";

    /**
     * Starts as an empty string, not null, so callers can call string methods on it before any
     * assignment.
     */
    public static String SHORTNAMECOMPANY="";

    /**
     * No initializer, so it takes Java's default of false.
     */
    public static boolean isOnline;
    public static String CURRENTKEY="";
    public static String USERNAME="";
    public static String WECHAT_KEFU="1234567890";

    /**
     * All of these start as empty strings and hold usable values only after reassignment.
     */
    public static String PUSHDIS="";
    public static String PUSHDIS1="";
    public static String ANDROIDUMENGAPPKEY = "";
    public static String ANDROIDUMENGMASTERSECRET = "";
    public static String EASEMOBCLIENTID = "";
    public static String EASEMOBSECRET = "";
    public static String APPNAME="";
    public static String ORGNAME="";

    /**
     * A String rather than a boolean, and it starts empty, so callers must compare its content.
     */
    public static String VIDEOISDISABLED ="";

    //是否允许在非wifi下播放 默认为false
    public static boolean isAgreePlayWithoutWIFI=false;

    public static String AESPASS = "AES_PASS_PLACEHOLDER";
    public static String CONTENTLAST = "fgK45o";
    public static String REGULAR = "";

    /**
     * SECRETURL starts empty, and isSubscribe and isBind default to 0 because they have no
     * initializer.
     */
    public static String SECRETURL = "";
    public static int isSubscribe;
    public static int isBind;

    /**
     * Computed once, during class initialization, from the external storage directory plus a
     * trailing slash, so a file name can be appended directly; for directory P the value is P +
     * "/".
     */
    public static final String QRSAVEURL = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";

    /**
     * Four fixed ints inlined into callers as compile-time constants, like the strings above.
     */
    public static final int SEED00=234;
    public static final int SEED01=278;
    public static final int SEED10=154;
    public static final int SEED11=981;

    /**
     * Mutable shared flag with a starting value of false.
     */
    public static boolean isX5Load=false;


}

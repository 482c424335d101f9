package com.syridex.zhaopin.constants;

import android.content.Context;

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Addresses of the backend. Three kinds live here:
 * <ul>
 * <li>API paths passed as {@code @Url}: relative paths, resolved by Retrofit against the API root;</li>
 * <li>single path segments passed as {@code @Path} into a fixed path of RetrofitService (no "/" in
 * them, Retrofit would encode it);</li>
 * <li>web pages and share links: absolute URLs built on the API root when the app starts
 * ({@link #init(Context)}), since share sheets and web views need a full address.</li>
 * </ul>
 * The API root is the string resource {@code api_base_url}; nothing here names a host.
 */
public class SyridexInterfaceUrl {

    /**
     * API root ending in "/", read from the {@code api_base_url} setting by {@link #init(Context)}.
     * Empty until then.
     */
    private static String root = "";

    // ---- @Url API paths (relative to the root) ----

    /** Splash pictures for the role: type → currentStartup / defaultStartup. */
    public static final String GETSTARTUP = "common/getStartup.do";
    /** Template texts for a job description: positionId → result[{content}]. */
    public static final String GETJOBPROFILETEMPLATE = "common/getJobProfileTemplate.do";

    /** Saved work addresses of a company: eid, pageIndex → results. */
    public static final String ADDRESSLIST = "api/job/getAddressList.do";
    /** Changes one saved work address (and, with editAll 1, the jobs using it): id, eid, the address parts. */
    public static final String UPDATEADDRESS = "api/job/updateAddress.do";
    /** Refreshes a full-time job (may use a prop): id, useProp. */
    public static final String REFRESH_POSITION = "api/job/refresh.do";

    /** Honours on a resume: add / update / delete. */
    public static final String ADDRESUMEHONORS = "api/user/addResumeHonors.do";
    public static final String UPDATERESUMEHONORS = "api/user/updateResumeHonors.do";
    public static final String DELETERESUMEHONORS = "api/user/deleteResumeHonors.do";
    /** Removes a video from a resume: rid, vid. */
    public static final String DELRESUMEVIDEO = "api/user/delResumeVideo.do";
    /** A user's own videos; the caller appends "?uid=". */
    public static final String USERMYVIDEO = "api/user/getUserMyVideo.do";
    /** Whether the chat partner is in the favourites: collectionId, uid, type → fid. */
    public static final String ISFAVORITE = "api/user/isFavorite.do";
    /** Users / companies I follow: uid, type, p → details. */
    public static final String GETMYUSERATTENTION = "api/user/getMyUserAttention.do";
    public static final String GETMYSINGLEUSERATTENTION = "api/user/getMySingleUserAttention.do";
    /** Auto-login address of the points mall: uid, type, dbredirect → url. */
    public static final String POINTSMALL = "api/user/getPointsMallUrl.do";
    /** Photos on a user's homepage. */
    public static final String INSERTPHOTOUSER = "api/user/insertPhoto.do";
    public static final String INSERTPHOTOUSERS = "api/user/insertPhotos.do";
    /** Deletes a user's video: isLeaved, vid, uid, rid. */
    public static final String DELETEUSERVIDEO = "api/user/deleteUserVideo.do";

    /** Company record saves (updateEnterpriseAll and the intro text). */
    public static final String CHANGECOMPANYHOME = "api/enterprise/updateEnterpriseAll.do";
    public static final String CHANGECOMPANYHOMEBIND = "api/enterprise/updateEnterpriseAllBind.do";
    public static final String VERIFICATIONBINDENTERPRISE = "api/enterprise/verificationBindEnterprise.do";
    public static final String BINDENTERPRISESTATUS = "api/enterprise/bindEnterpriseStatus.do";
    /** Submits the company's licence / video for audit: id, license, authContent, videoUrl. */
    public static final String SUBMITAUDIT = "api/enterprise/submitAudit.do";
    /** Photos of a company. */
    public static final String INSERTPHOTO = "api/enterprise/insertPhoto.do";
    public static final String INSERTPHOTOS = "api/enterprise/insertPhotos.do";
    /** A company's videos; the caller appends "?eid=". */
    public static final String COMPANYVIDEOURL = "api/enterprise/getEnterpriseVideoList.do";
    /** Deletes a company video: isLeaved, vid, uid, rid. */
    public static final String DELETEVIDEO2 = "api/enterpriseVideo/deleteVideo.do";

    /** Comments of company videos / user videos: list and delete. */
    public static final String GETCOMMENTLIST = "api/enterpriseVideoComment/getCommentList.do";
    public static final String GETCOMMENTLISTUSER = "api/userVideoComment/getCommentList.do";
    public static final String DELETECOMMENT = "api/enterpriseVideoComment/deleteComment.do";
    public static final String DELETECOMMENTUSER = "api/userVideoComment/deleteComment.do";

    /** Records a call from a job page: type, from, to, jobId. */
    public static final String ADDCALLENTERPRISERECORD = "api/chat/addCallEnterpriseRecord.do";
    /** Hides a secretary message: key. */
    public static final String INVALIDMESSAGES = "api/message/invalidMessages.do";
    public static final String INVALIDMESSAGESENTERPRISE = "api/message/invalidMessagesEnterprise.do";

    /** Props and payment. */
    public static final String GETPROPPRODUCTINFO = "api/prop/getPropProductInfo.do";
    public static final String SIGNPRAMS = "api/pay/signParams.do";
    public static final String SCOREEXCHANG = "api/pay/scoreExchange.do";
    public static final String GETPREPAYIDSIGN = "api/pay/getPrepayIdSign.do";

    /** Task centre: the user's tasks, uid and type (1 job seeker, 2 employer) in the query string. */
    public static final String GETMYTASK = "api/user/getMyTask.do";

    // ---- @Path segments (one segment each) ----

    /** Under "api/pay/{path}": Alipay and WeChat Pay order results. */
    public static final String GETPAYRESULT = "getPayResult.do";
    public static final String GETWXPAYFINDRESULT = "getWxPayFindResult.do";
    /** Under "api/{path}/insertVideoCommentV441.do": the comment store of the video's owner kind. */
    public static final String INSTERCOMMENT = "enterpriseVideoComment";
    public static final String INSTERCOMMENTUSER = "userVideoComment";
    /** Under "api/user/{path}": unlike a user video / a company video. */
    public static final String CANCELUSERPRAISEVIDEO = "cancelUserPraiseVideo.do";
    public static final String CANCELPRAISEENTERPRISEVIDEO = "cancelPraiseEnterpriseVideo.do";
    /** Under "api/user/{path}": video lists by owner and kind. */
    public static final String USERVIDEOS = "getUserVideos.do";
    public static final String USERMYVIDEOS = "getUserMyVideos.do";
    public static final String GETTOPICVIDEO = "getTopicVideos.do";
    public static final String ENTERPRISEVIDEOS = "getEnterpriseVideos.do";
    public static final String ENTERPRISEVIDEOSV3121 = "getEnterpriseVideosV3121.do";
    /** Under "api/job/{path}": the seeker's job feeds. */
    public static final String WORKNFOTWO = "getJobsInfoTwo.do";
    public static final String WORKNFOTWO_MATCH = "getJobsInfoTwoMatch.do";
    public static final String WORKNFONOTTWO = "getJobsInfoNotTwo.do";
    /** Under "api/user/{path}": the recruiter's talent feeds. */
    public static final String GETRESUMESV373 = "getResumesV373.do";
    public static final String GETRESUMES_ALGORITHM = "getResumesAlgorithm.do";
    /** Under "common/{path}": hot position keywords. */
    public static final String GETHOTPOSITIONSEARCH = "getHotPositionSearch.do";
    /** Under "api/user/{path}": school / major autocomplete. */
    public static final String MATCHSCHOOL = "matchSchool.do";
    public static final String MATCHPROFESSION = "matchProfession.do";

    // ---- Web pages and share links (absolute, built by init) ----

    /** User agreement and privacy policy. */
    public static String PROTOCOLURL;
    public static String PRIVACYPOLICY;
    /** Member pages. */
    public static String PERMEMBERHOME;
    public static String PERMEMBERINVITE;
    public static String MEMBERINTRO;
    public static String MEMBERDETAIL;
    /** Prop pages. */
    public static String MYPROP;
    public static String PROPCENTER;
    public static String PROP_INTRODUCE;
    public static String REWARDEXCHANGE;
    public static String REWARDEXCHANGELIST;
    /** Example video page of the recorder. */
    public static String VIDEOEXAMPLE;
    /** Wall of honour; the caller appends "?uid=&type=". */
    public static String RONGYUQIANG;
    /** Thumbnail image of every share card. */
    public static String SHAREURL;
    /** Share links; each ends where the caller appends the (encrypted) id. */
    public static String SHAREENTERPRISE;
    public static String COMPANYSHAREJOB;
    public static String SHAREVIDEO;
    public static String USERSHARERESUME;
    public static String GETQRCODEINVITEFRIEND;
    public static String ENTERPRISEPERSONALHOMEPAGE;

    static {
        buildPages();
    }

    /**
     * Reads the API root from the {@code api_base_url} setting and builds the page addresses on it.
     * Called once when the app starts.
     */
    public static void init(Context context) {
        setRoot(context.getString(R.string.api_base_url));
    }

    /** Sets the API root (a trailing "/" is added when missing) and rebuilds the page addresses. */
    public static void setRoot(String apiRoot) {
        String r = apiRoot == null ? "" : apiRoot.trim();
        if (!r.isEmpty() && !r.endsWith("/")) {
            r = r + "/";
        }
        root = r;
        buildPages();
    }

    /** The API root ending in "/", or "" before {@link #init(Context)}. */
    public static String getRoot() {
        return root;
    }

    private static void buildPages() {
        String h5 = root + "h5/";
        PROTOCOLURL = h5 + "agreement/protocol.html";
        PRIVACYPOLICY = h5 + "agreement/privacy.html";
        PERMEMBERHOME = h5 + "member/home.html";
        PERMEMBERINVITE = h5 + "member/invite.html";
        MEMBERINTRO = h5 + "member/intro.html";
        MEMBERDETAIL = h5 + "member/detail.html";
        MYPROP = h5 + "prop/myProp.html";
        PROPCENTER = h5 + "prop/center.html";
        PROP_INTRODUCE = h5 + "prop/introduce.html";
        REWARDEXCHANGE = h5 + "reward/exchange.html";
        REWARDEXCHANGELIST = h5 + "reward/exchangeList.html";
        VIDEOEXAMPLE = h5 + "video/example.html";
        RONGYUQIANG = h5 + "honor/wall.html";
        SHAREURL = root + "static/share_logo.png";
        SHAREENTERPRISE = h5 + "share/enterprise.html?id=";
        COMPANYSHAREJOB = h5 + "share/job.html?id=";
        SHAREVIDEO = h5 + "share/video.html";
        USERSHARERESUME = h5 + "share/resume.html?uid=";
        GETQRCODEINVITEFRIEND = h5 + "share/invite.html";
        ENTERPRISEPERSONALHOMEPAGE = h5 + "share/homepage.html?eid=";
    }
}

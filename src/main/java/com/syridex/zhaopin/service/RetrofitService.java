/*
 * Declares the HTTP endpoints of the app's backend as a Retrofit interface, so Retrofit generates
 * the implementation and each method call only builds a request. Most methods are form-encoded
 * POSTs. Their fields come from single @Field values or a @FieldMap, and their reply is either a
 * model type filled in by the configured converter or a raw ResponseBody that the caller parses
 * itself. Paths are fixed, take one @Path segment, or come entirely from a @Url argument. A few
 * endpoints use GET with query parameters, and two return a plain Call. Some paths appear under
 * several methods that differ only in reply type, such as the four getResumeInfo methods and
 * getChannel/getChannelRes, so callers pick the form they want to parse.
 */
package com.syridex.zhaopin.service;

import com.syridex.zhaopin.bean.ReMenModel;
import com.syridex.zhaopin.models.AccountAndSecrityModel;
import com.syridex.zhaopin.models.ActingRecruitEnterpriseModel;
import com.syridex.zhaopin.models.AddressModel;
import com.syridex.zhaopin.models.AdsModel;
import com.syridex.zhaopin.models.AlbumTemplateModel;
import com.syridex.zhaopin.models.AssociatedVideoModel;
import com.syridex.zhaopin.models.AuthInfoModel;
import com.syridex.zhaopin.models.AutoCommunicateModel;
import com.syridex.zhaopin.models.Banner;
import com.syridex.zhaopin.models.Barrage;
import com.syridex.zhaopin.models.BookInviteModel;
import com.syridex.zhaopin.models.BookLabelModel;
import com.syridex.zhaopin.models.BookUnAttentionModel;
import com.syridex.zhaopin.models.ChatJobListModel;
import com.syridex.zhaopin.models.ChattedListModel;
import com.syridex.zhaopin.models.CheckQuestionModel;
import com.syridex.zhaopin.models.CollectionUserModel;
import com.syridex.zhaopin.models.CommonLanguageModel;
import com.syridex.zhaopin.models.CompanyAuthModel;
import com.syridex.zhaopin.models.CompanyInterviewModel;
import com.syridex.zhaopin.models.CompanyMyMessageModel;
import com.syridex.zhaopin.models.CompanyPositionRoot;
import com.syridex.zhaopin.models.CompanyTopicVideosModel;
import com.syridex.zhaopin.models.CompanyVideoModel;
import com.syridex.zhaopin.models.CorporateNameModel;
import com.syridex.zhaopin.models.DefaultCity;
import com.syridex.zhaopin.models.EnterpriseDetailByFullNameModel;
import com.syridex.zhaopin.models.EnterpriseScoreModel;
import com.syridex.zhaopin.models.EnterpriseUsersInfo;
import com.syridex.zhaopin.models.EveryDayLoginModel;
import com.syridex.zhaopin.models.FamousCompanydetailModel;
import com.syridex.zhaopin.models.FamousVideoModel;
import com.syridex.zhaopin.models.GradeRewardModel;
import com.syridex.zhaopin.models.GuanzhuU;
import com.syridex.zhaopin.models.HotCityEnterpriseModel;
import com.syridex.zhaopin.models.HotTopicModel;
import com.syridex.zhaopin.models.InterviewJobModel;
import com.syridex.zhaopin.models.JobDetailModel;
import com.syridex.zhaopin.models.LittleSecretyModel;
import com.syridex.zhaopin.models.MajorSchoolModel;
import com.syridex.zhaopin.models.MemberDetailModel;
import com.syridex.zhaopin.models.MemberInfoModel;
import com.syridex.zhaopin.models.MemberPermissionNumModel;
import com.syridex.zhaopin.models.MemberProductModel;
import com.syridex.zhaopin.models.MyAttentionModel;
import com.syridex.zhaopin.models.MyEnterpriseFansModel;
import com.syridex.zhaopin.models.MyUserFansModel;
import com.syridex.zhaopin.models.MyVideoCommentListModel;
import com.syridex.zhaopin.models.MyVideoUserInfoModel;
import com.syridex.zhaopin.models.MyVideoUserInfoModel2;
import com.syridex.zhaopin.models.OnlineJobModel;
import com.syridex.zhaopin.models.PartJobDetailModel;
import com.syridex.zhaopin.models.PartJobInfoModel;
import com.syridex.zhaopin.models.PartJobModel;
import com.syridex.zhaopin.models.PartTimePositionModel;
import com.syridex.zhaopin.models.PersonInfoModel;
import com.syridex.zhaopin.models.PosterPositionsModel;
import com.syridex.zhaopin.models.PraiseListModel;
import com.syridex.zhaopin.models.PurchaseRecordModel;
import com.syridex.zhaopin.models.QuickAnswerModel;
import com.syridex.zhaopin.models.RecruitPositionModel;
import com.syridex.zhaopin.models.ReleasePartTimeJobsModel;
import com.syridex.zhaopin.models.ReminderListModel;
import com.syridex.zhaopin.models.ResumeListModel;
import com.syridex.zhaopin.models.ResumeVideosModel;
import com.syridex.zhaopin.models.SearchEnterpriseModel;
import com.syridex.zhaopin.models.SeenUserResumeModel;
import com.syridex.zhaopin.models.SyridexBannerResults;
import com.syridex.zhaopin.models.SyridexCompanyAnnouncement;
import com.syridex.zhaopin.models.SyridexCompanyDetialsModel;
import com.syridex.zhaopin.models.SyridexCompanyReleaseModel;
import com.syridex.zhaopin.models.SyridexCompanyViewResumeModel;
import com.syridex.zhaopin.models.SyridexCreditsRecordModel;
import com.syridex.zhaopin.models.SyridexGetCommodityModel;
import com.syridex.zhaopin.models.SyridexGetMeModel;
import com.syridex.zhaopin.models.SyridexIndustryModel;
import com.syridex.zhaopin.models.SyridexLoginModel;
import com.syridex.zhaopin.models.SyridexMessageCount;
import com.syridex.zhaopin.models.SyridexMyFansModel;
import com.syridex.zhaopin.models.SyridexMyInteviewRootModel;
import com.syridex.zhaopin.models.SyridexMyResumeModel;
import com.syridex.zhaopin.models.SyridexMyResumeModelNew;
import com.syridex.zhaopin.models.SyridexMyResumeModelNew2;
import com.syridex.zhaopin.models.SyridexOtherSimilarPositionModel1;
import com.syridex.zhaopin.models.SyridexOtherWorkModel;
import com.syridex.zhaopin.models.SyridexPositionModel;
import com.syridex.zhaopin.models.SyridexTalentInofModel;
import com.syridex.zhaopin.models.SyridexUpdateModel2;
import com.syridex.zhaopin.models.SyridexUserAnnouncement2;
import com.syridex.zhaopin.models.SyridexWorkListRootModel;
import com.syridex.zhaopin.models.ShareInfoModel;
import com.syridex.zhaopin.models.ShieldListModel;
import com.syridex.zhaopin.models.SsbChatInfoModel;
import com.syridex.zhaopin.models.SsbCompanyPartTimeJobListModel;
import com.syridex.zhaopin.models.SsbUserPartTimeJobListModel;
import com.syridex.zhaopin.models.TaskCenterModel;
import com.syridex.zhaopin.models.TopicListChooseModel;
import com.syridex.zhaopin.models.TopicVideoListModel;
import com.syridex.zhaopin.models.TryItNowModel;
import com.syridex.zhaopin.models.UserPartTimeJobModel;
import com.syridex.zhaopin.models.VideoAttentionModel2;
import com.syridex.zhaopin.models.VideoChildCommentListModel;
import com.syridex.zhaopin.models.VideoCommentListModel;
import com.syridex.zhaopin.models.VideoDetailTopicModel;
import com.syridex.zhaopin.models.VideoListPLayModel;
import com.syridex.zhaopin.models.VideoListPLayModel2;
import com.syridex.zhaopin.models.VideoTopicsModel;
import com.syridex.zhaopin.views.UserGradeModel;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 请求数据
 */
public interface RetrofitService {

    /**
     * 获取下载地址
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> getDownloadUrl(@Url String url, @Field("eid") String eid);


    /**
     * 获取首页信息
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/{path1}/{path2}")
    Observable<SyridexBannerResults> getHomepageSpecialArea(@Path("path1") String path1, @Path("path2") String path2, @FieldMap Map<String, String> map);

    /**
     * 获取固定brander信息
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("banner/getCustomBanners.do")
    Observable<Banner> getCustomBanners(@FieldMap Map<String, String> map);

    /**
     * 获取职位列表信息
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/job/{path}")
    Observable<SyridexWorkListRootModel> getUserHomepageList(@Path("path") String path, @FieldMap Map<String, String> map);


    /**
     * 获取公司列表信息
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/getEnterprisesHomeV361.do")
    Observable<SyridexCompanyDetialsModel> getCompanyDetails(@FieldMap Map<String, String> map);

    /**
     * 获取公司列表信息
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/getEnterprisesHomeV2")
    Observable<ResponseBody> getCompanyDetailsRresponse(@Field("data") String param);

    /**
     * 获取人才列表信息
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/getResumesV373.do")
    Observable<SyridexTalentInofModel> getCompanyHomepageList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/{path}")
    Observable<SyridexTalentInofModel> getCompanyHomepageListNew(@Path("path") String path, @FieldMap Map<String, String> map);

    /**
     * 获取分类
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/job/getChannel.do")
    Observable<SyridexWorkListRootModel> getChannel(@FieldMap Map<String, String> map);

    /**
     * 获取分类
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/job/getChannel.do")
    Observable<ResponseBody> getChannelRes(@FieldMap Map<String, String> map);

    /**
     * 获取用户登录信息
     *
     * @return
     */

    @FormUrlEncoded
    @POST("api/user/getMeV481")
    Observable<SyridexGetMeModel> getMeU(@FieldMap Map<String, String> data);

    /**
     * Takes the whole endpoint from the url argument instead of a fixed path. A relative value is
     * resolved against the Retrofit base URL, while a full http or https URL replaces it. The
     * reply is left as a raw ResponseBody rather than converted to SyridexGetMeModel as in getMeU.
     * That lets one caller choose among several user-info endpoints and parse the body itself. It
     * must read and close the body once, because OkHttp's body is a single-use stream.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> getMeUtil(@Url String url, @FieldMap Map<String, String> data);

    /**
     * 获取企业用户信息
     *
     * @return
     */

    @FormUrlEncoded
    @POST("api/enterprise/getMeV2.do")
    Observable<CompanyMyMessageModel> getMeE(@Field("eid") String userId, @Field("isJudgeGrade") String isJudgeGrade);

    /**
     * 获取自己发布的职位
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/getMyOnLineJobs.do")
    Observable<RecruitPositionModel> getMyOnLineJobs(@Field("uid") String uid);

    /**
     * 获取自己发布的职位V2
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/getMyOnLineJobsV391.do")
    Observable<PosterPositionsModel> getMyOnLineJobsV2(@Field("uid") String uid);

    /**
     * 获取公告详情
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/usermessage/getNoticesV391")
    Observable<SyridexUserAnnouncement2> getNoticesU(@FieldMap Map<String, String> data);

    /**
     * 企业获取公告详情
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprisemessage/getNoticesV391")
    Observable<SyridexCompanyAnnouncement> getNoticesE(@FieldMap Map<String, String> data);


    /**
     * 获取用户发布的视频
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/{path}")
    Observable<VideoListPLayModel> getMyVideoList(@Path("path") String path, @FieldMap Map<String, String> map);


    /**
     * 获取消息数量
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/usermessage/getMessageCountV1.do")
    Observable<SyridexMessageCount> setMessageCountU(@Field("uid") String uid);


    /**
     * 企业获取消息数量
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprisemessage/getMessageCountV3.do")
    Observable<SyridexMessageCount> setMessageCountE(@Field("eid") String eid);


    /**
     * 获取个人的主页信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/getUserPosition.do")
    Observable<CollectionUserModel> getUserPosition(@FieldMap Map<String, String> map);

    /**
     * 获取职位的详细信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/job/getInfoV371.do")
    Observable<JobDetailModel> getInfoV371(@FieldMap Map<String, String> map);

    /**
     * 获取用户简历信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/getUserResumeInfo.do")
    Observable<SyridexCompanyViewResumeModel> getUserResumeInfo(@FieldMap Map<String, String> map);

    /**
     * 获取用户简历信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/getUserResumeInfoV371")
    Observable<SyridexCompanyViewResumeModel> getUserResumeInfoV371(@FieldMap Map<String, String> map);

    /**
     * 获取商品信息
     *
     * @return
     */
    @POST("common/getCommodities.do")
    Observable<SyridexGetCommodityModel> getCommodities();

    /**
     * 获取会员商品信息信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/pay/getMemberProductInfo.do")
    Observable<MemberProductModel> getMemberProductInfo(@FieldMap Map<String, String> map);

    /**
     * 获取商品信息
     *
     * @param type 购物类型，1是会员产品，2是金币产品
     * @return
     */
    @FormUrlEncoded
    @POST("common/getCommodities.do")
    Observable<SyridexGetCommodityModel> getCommodities(@Field("type") String type);

    /**
     * 获取其它相似职位
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/job/getOtherSimilarPosition.do")
    Observable<SyridexOtherSimilarPositionModel1> getOtherSimilarPosition(@FieldMap Map<String, String> map);

    /**
     * 获取职位的详细信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/job/getInfoV1.do")
    Observable<JobDetailModel> getInfoV1(@FieldMap Map<String, String> map);

    /**
     * 获取基本的个人信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/getUserIPInfoV2")
    Observable<PersonInfoModel> getBasicInfo(@Field("data") String data);

    /**
     * 获取公司发布的职位数据
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/getReleasePositions.do")
    Observable<SyridexCompanyReleaseModel> getReleasePositions(@Field("eid") String eid);

    /**
     * 获取面试信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> getInterview(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 获取加密信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("common/getInfoEncryptionV1.do")
    Observable<ResponseBody> getInfoEncryptionV1(@Field("version") String version, @Field("AGID") String AGID);

    /**
     * 获取公司中的公告信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<LittleSecretyModel> getMessagesV1(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 通用请求，返回原始响应
     *
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> getResponseBody(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 获取招聘者对于求职者的视频评论
     *
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<VideoCommentListModel> getVideoComment(@Url String bodyType, @FieldMap Map<String, Object> map);


    /**
     * 获取企业视频的子评论列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterpriseVideoComment/getEnterpriseVideoCommentChild")
    Observable<VideoChildCommentListModel> getEnterpriseVideoCommentChild(@FieldMap Map<String, String> map);


    /**
     * Sends the map as form fields to api/userVideoComment/getUserVideoCommentListV2.do and
     * decodes a MyVideoCommentListModel. That is the same path and reply type that
     * getUserVideoCommentList uses, so the two methods produce identical requests. Which list the
     * server returns depends only on the fields placed in map. Paging or video identifiers, if
     * any, must be set by the caller, because nothing is added here.
     */
    @FormUrlEncoded
    @POST("api/userVideoComment/getUserVideoCommentListV2.do")
    Observable<MyVideoCommentListModel> getEnterpriseVideoCommentList(@FieldMap Map<String, String> map);

    /**
     * 获取用户个人的基本信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/getEnterpriseUserInfo.do")
    Observable<MyVideoUserInfoModel> getEnterpriseUserInfo(@FieldMap Map<String, String> map);

    @POST("common/getNewAppLink.do")
    Observable<ResponseBody> getNewAppLink();

    /**
     * 热门城市
     *
     * @return
     */
    @POST("common/getHotCities.do")
    Observable<ReMenModel> getHotCities();

    /**
     * 热门城市以及企业
     *
     * @return
     */
    @FormUrlEncoded
    @POST("common/getHotCityEnterprise.do")
    Observable<HotCityEnterpriseModel> getHotCityEnterprise(@FieldMap Map<String, String> map);

    /**
     * 获取所有的职位列表信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("common/getPositionList.do")
    Observable<ResponseBody> getAllPositionList(@FieldMap Map<String, String> map);

    /**
     * 获取期望职位控制信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("common/getExpectPositionControl.do")
    Observable<ResponseBody> getExpectPositionControl(@Field("type") String type);

    /**
     * 搜索企业名称
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/searchEnterpriseName.do")
    Observable<CorporateNameModel> searchEnterpriseName(@FieldMap Map<String, String> map);


    /**
     * 用户登陆
     *
     * @param data
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/loginV2")
    Observable<SyridexLoginModel> login(@Field("data") String data);

    /**
     * 验证码登录
     *
     * @param data
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/verifyCodeLoginV482")
    Observable<SyridexLoginModel> verifyCodeLogin(@Field("data") String data);


    /**
     * 免密登录
     *
     * @param data
     * @return
     */
    @FormUrlEncoded
    @POST("common/getDensityFreePhoneV3")
    Observable<SyridexLoginModel> getDensityFreePhone(@Field("data") String data);

    /**
     * 获取基本的所有行业信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("common/getIndustries.do")
    Observable<SyridexIndustryModel> getIndustries(@Field("version") String version);

    /**
     * 提交视频认证信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/submitEnterpriseVideoAuth.do")
    Observable<ResponseBody> submitEnterpriseVideoAuth(@FieldMap Map<String, String> map);


    /**
     * 根据uid获取企业认证信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/getEnterpriseAuthByUID.do")
    Observable<CompanyAuthModel> getEnterpriseAuthByUID(@Field("euid") String euid);

    /**
     * 企业入驻流程
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/enterpriseEntryProcessV2")
    Observable<ResponseBody> enterpriseEntryProcess(@Field("data") String data);

    /**
     * 提交审核信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/submitAuditV2")
    Observable<ResponseBody> submitAuditV2(@FieldMap Map<String, String> map);

    /**
     * 绑定企业
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/bindEnterprise.do")
    Observable<ResponseBody> bindEnterprise(@FieldMap Map<String, String> map);

    /**
     * 某个特定行业的职位
     *
     * @return
     */
    @FormUrlEncoded
    @POST("common/{path}")
    Observable<ResponseBody> getHotPosition(@Path("path") String path, @Field("type") Integer type, @Field("industryId") Integer industryId);

    /**
     * 更换绑定
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/changeBinding.do")
    Observable<ResponseBody> changeBinding(@FieldMap Map<String, String> map);

    /**
     * 获取投递简历列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/getResumeMailingListV311")
    Observable<ResponseBody> getResumeMailingList(@FieldMap Map<String, String> map);

    /**
     * 获取收藏职位
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/getFavorite.do")
    Observable<ResponseBody> getFavorite(@FieldMap Map<String, String> map);


    /**
     * 分页获取简历中的视频
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/getMyVideoInResumeByPage.do")
    Observable<ResumeVideosModel> getMyVideoInResumeByPage(@FieldMap Map<String, String> map);


    /**
     * 获取我的企业视频
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/getMyEnterpriseVideosV381")
    Observable<CompanyTopicVideosModel> getMyEnterpriseVideos(@FieldMap Map<String, String> map);

    /**
     * 获取自己发布的职位
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/getMyOnLineJobsV391.do")
    Observable<ResponseBody> getMyOnLineJobsV2Video(@Field("uid") String uid);

    /**
     * 获取企业收藏列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/getEnterpriseFavorites.do")
    Observable<SyridexTalentInofModel> getEnterpriseFavorites(@FieldMap Map<String, String> map);

    /**
     * 获取用户收藏列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/getUserFavoritesV311.do")
    Observable<ResponseBody> getUserFavorites(@FieldMap Map<String, String> map);

    /**
     * 获取推荐视频列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterpriseVideo/getRecommendVideosV3")
    Observable<VideoListPLayModel> getRecommendVideosV2(@FieldMap Map<String, String> map);

    /**
     * 获取用户对于企业的动态
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/getEnterpriseUserAttention.do")
    Observable<GuanzhuU> getEnterpriseUserAttention(@FieldMap Map<String, String> map);

    /**
     * 获取音视频简历列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterpriseVideo/getRecommendWorkerVideos")
    Observable<VideoListPLayModel> getRecommendWorkerVideos(@FieldMap Map<String, String> map);


    /**
     * 获取优秀人才列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterpriseVideo/getRecommendExcellentUserVideos")
    Observable<VideoListPLayModel> getRecommendExcellentUserVideos(@FieldMap Map<String, String> map);

    /**
     * 获取成长圈人才列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterpriseVideo/getRecommendCircleUserVideos")
    Observable<VideoListPLayModel> getRecommendCircleUserVideos(@FieldMap Map<String, String> map);

    /**
     * 获取找技能接口
     *
     * @return
     */

    @FormUrlEncoded
    @POST("api/enterpriseVideo/getRecommendSkillUserVideos")
    Observable<VideoListPLayModel> getRecommendSkillUserVideos(@FieldMap Map<String, String> map);

    /**
     * 获取同城列表信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterpriseVideo/getRecommendSameCityVideosV3")
    Observable<VideoListPLayModel> getSameCityVideosV2(@FieldMap Map<String, String> map);

    /**
     * 获取我的主页信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/getMyVideoDetails.do")
    Observable<MyVideoUserInfoModel2> getMyVideoDetails(@FieldMap Map<String, String> map);


    /**
     * 获取话题下的视频列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/videoTopic/getVideoListByTopic.do")
    Observable<VideoListPLayModel2> getVideoListByTopic(@FieldMap Map<String, String> map);

    /**
     * 添加收藏
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/addFavorite.do")
    Observable<ResponseBody> addFavorite(@FieldMap Map<String, String> map);

    /**
     * 匹配学校和专业
     *
     * @param keyword
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/{path}")
    Observable<MajorSchoolModel> matchSchoolProfession(@Path("path") String path, @Field("search") String keyword);

    /**
     * 设置为自己的头像
     *
     * @param vid
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterpriseVideo/{path}")
    Observable<ResponseBody> setFirstVideo(@Path("path") String path, @Field("vid") int vid);

    /**
     * 取消头像
     *
     * @param vid
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterpriseVideo/{path}")
    Observable<ResponseBody> cancelFirstVideo(@Path("path") String path, @Field("vid") int vid);

    /**
     * userId，视频id，点赞
     * 视频点赞
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/praiseEnterpriseVideo.do")
    Observable<ResponseBody> praiseEnterpriseVideo(@FieldMap Map<String, String> map);

    /**
     * 取消点赞
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/{path}/cancelComment")
    Observable<ResponseBody> cancelPraiseVideoNew(@Path("path") String path, @FieldMap Map<String, String> map);

    /**
     * 取消视频点赞
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/{path}")
    Observable<ResponseBody> cancelPraiseVideo(@Path("path") String path, @FieldMap Map<String, String> map);

    /**
     * 获取闪聊消息
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/chat/getChatJobs")
    Observable<ChatJobListModel> getChatJobs(@FieldMap Map<String, String> map);

    /**
     * 获取聊天列表
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/chat/getChatList")
    Observable<ChattedListModel> getChatList(@FieldMap Map<String, String> map);

    /**
     * 通用数据请求
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> getCommonData(@Url String url, @FieldMap Map<String, String> map);


    /**
     * 获取上传签名
     *
     * @return
     */
    @POST("common/getUploadSignature.do")
    Observable<ResponseBody> getUploadSignature();

    /**
     * 上传给后台公司名字
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/updateEnterpriseName.do")
    Observable<ResponseBody> updateEnterpriseName(@FieldMap Map<String, String> map);


    /**
     * 更新企业视频
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/updateEnterpriseVideo.do")
    Observable<ResponseBody> updateEnterpriseVideo(@FieldMap Map<String, String> map);


    /**
     * 获取话题视频
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterpriseVideo/getTopicVideo")
    Observable<VideoListPLayModel> getTopicVideo(@FieldMap Map<String, String> map);


    /**
     * 上传昵称等
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/saveUserInfo")
    Observable<ResponseBody> saveUserInfo(@FieldMap Map<String, String> map);

    /**
     * 上传职业等
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/updateIdentities.do")
    Observable<ResponseBody> updateIdentities(@Field("id") String id,@Field("identities") String identities);

    /**
     * 更新不感兴趣
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/updateNotInterested")
    Observable<ResponseBody> updateNotInterested(@FieldMap Map<String, String> map);

    /**
     * 上传视频到七牛完毕
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/insertUserVideo.do")
    Observable<ResponseBody> insertUserVideo(@FieldMap Map<String, String> map);

    /**
     * 标记创建聊天
     *
     * @param data
     * @return
     */
    @FormUrlEncoded
    @POST("api/chat/createChatByJob")
    Observable<SsbChatInfoModel> createChatByJob(@FieldMap Map<String, String> data);

    /**
     * 删除视频
     *
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> deleteVideo(@Url String url, @FieldMap Map<String, String> data);

    /**
     * 退出登录
     *
     * @param data
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/logout.do")
    Observable<ResponseBody> logout(@FieldMap Map<String, String> data);

    /**
     * 关注
     *
     * @param data
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/userAttentionV381.do")
    Observable<ResponseBody> userAttention(@FieldMap Map<String, String> data);

    /**
     * 更新沟通状态
     *
     * @param data
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/updateCommunicateStatus.do")
    Observable<ResponseBody> updateCommunicateStatus(@FieldMap Map<String, String> data);

    /**
     * 获取聊天信息
     *
     * @param data
     * @return
     */
    @FormUrlEncoded
    @POST("api/chat/getChatInfoV411")
    Observable<SsbChatInfoModel> getChatInfo(@FieldMap Map<String, String> data);

    /**
     * 获取聊天信息
     *
     * @param data
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> getChatInfoV1(@Url String url, @FieldMap Map<String, String> data);

    /**
     * 保存反馈信息
     *
     * @param data
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/insertFeedback.do")
    Observable<ResponseBody> insertFeedback(@FieldMap Map<String, String> data);

    /**
     * 删除职位
     *
     * @param data
     * @return
     */
    @FormUrlEncoded
    @POST("api/job/delete.do")
    Observable<ResponseBody> deleteJob(@FieldMap Map<String, String> data);

    /**
     * 更新职位状态
     *
     * @param data
     * @return
     */
    @FormUrlEncoded
    @POST("api/job/updateStatus.do")
    Observable<ResponseBody> updateJobStatus(@FieldMap Map<String, String> data);


    /**
     * 删除评论
     *
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> deleteCommentById(@Url String url, @FieldMap Map<String, String> data);

    /**
     * 交换电话状态
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/chat/exchangePhoneStatus.do")
    Observable<ResponseBody> exchangePhoneStatus(@FieldMap Map<String, String> data);

    /**
     * 发布职位
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/job/insert3131")
    Observable<ResponseBody> insertJob(@FieldMap Map<String, String> data);

    /**
     * 添加图片
     *
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> insertPhoto(@Url String url, @FieldMap Map<String, String> data);

    /**
     * 批量添加图片
     *
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> insertPhotos(@Url String url, @FieldMap Map<String, String> data);

    /**
     * 删除图片
     *
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> deletePhoto(@Url String url, @FieldMap Map<String, String> data);

    /**
     * 批量删除图片
     *
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> deletePhotos(@Url String url, @FieldMap Map<String, String> data);

    /**
     * 获取广告
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/advertise/getAdvertise")
    Observable<AdsModel> getAdvertise(@FieldMap Map<String, String> data);

    /**
     * 校验验证码结果
     *
     * @return
     */
    @FormUrlEncoded
    @POST("verifycode/checkIdentifyingCodeResults")
    Observable<ResponseBody> checkIdentifyingCodeResults(@FieldMap Map<String, String> data);

    /**
     * 账号与安全
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/accountAndSecurity.do")
    Observable<AccountAndSecrityModel> accountAndSecurity(@Field("userId") String data);

    /**
     * 发送短信验证码
     */
    @FormUrlEncoded
    @POST("verifycode/sendCodeV2")
    Observable<ResponseBody> sendCode(@Field("data") String data);

    /**
     * 校验短信验证码
     */
    @FormUrlEncoded
    @POST("verifycode/checkCode.do")
    Observable<ResponseBody> checkCode(@FieldMap Map<String, String> map);

    /**
     * 检查手机号是否可用
     */
    @FormUrlEncoded
    @POST("api/user/checkPhoneAvailable.do")
    Observable<ResponseBody> checkPhoneAvailable(@Field("phone") String data);

    /**
     * 添加期望岗位
     */
    @FormUrlEncoded
    @POST("api/user/addResumeExpectPositions.do")
    Observable<ResponseBody> addResumeExpectPositions(@FieldMap Map<String, String> data);

    /**
     * 添加屏蔽公司
     */
    @FormUrlEncoded
    @POST("api/user/addScreenEnterprise.do")
    Observable<ResponseBody> addScreenEnterprise(@FieldMap Map<String, String> data);

    /**
     * 获取屏蔽公司列表
     */
    @FormUrlEncoded
    @POST("api/user/getScreenEnterpriseResults.do")
    Observable<ShieldListModel> getScreenEnterpriseResults(@FieldMap Map<String, String> data);

    /**
     * 清空屏蔽公司
     */
    @FormUrlEncoded
    @POST("api/user/clearScreenEnterprise.do")
    Observable<ResponseBody> clearScreenEnterprise(@Field("id") int id);

    /**
     * 获取邀请信息
     */
    @FormUrlEncoded
    @POST("share/getInviteInfo.do")
    Observable<ResponseBody> getInviteInfo(@Field("uid") String id);

    /**
     * 领取奖励
     */
    @FormUrlEncoded
    @POST("api/activity/receiveReward.do")
    Observable<ResponseBody> receiveReward(@Field("uid") String id);

    /**
     * 获取积分日志
     */
    @FormUrlEncoded
    @POST("api/user/getScoreLogs.do")
    Observable<SyridexCreditsRecordModel> getScoreLogs(@FieldMap Map<String, String> map);

    /**
     * 获取同意面试职位
     */
    @FormUrlEncoded
    @POST("api/userApplyToJob/getInterviewJobInfo.do")
    Observable<InterviewJobModel> getInterviewJobInfo(@FieldMap Map<String, String> map);

    /**
     * 第三方登录
     */
    @FormUrlEncoded
    @POST("api/user/thirdPartyLoginV2")
    Observable<ResponseBody> thirdPartyLogin(@Field("data") String data);

    /**
     * 查看用户其它简历api,招聘端
     */
    @FormUrlEncoded
    @POST("api/enterprise/seenUserResumeV481")
    Observable<SeenUserResumeModel> seenUserResume(@FieldMap Map<String, String> map);

    /**
     * 获取全部职位,招聘职
     */
    @FormUrlEncoded
    @POST("api/enterprise/getMyAllJobs")
    Observable<ResponseBody> getMyAllJobs(@Field("userId") String userId);

    /**
     * 第三方解绑
     */
    @FormUrlEncoded
    @POST("api/user/thirdPartyUnBinding.do")
    Observable<ResponseBody> thirdPartyUnBinding(@Field("userId") String userId, @Field("type") String type);

    /**
     * 更新绑定
     */
    @FormUrlEncoded
    @POST("api/user/updateBinding.do")
    Observable<ResponseBody> updateBinding(@FieldMap Map<String, String> data);

    /**
     * 更新第三方绑定
     */
    @FormUrlEncoded
    @POST("api/user/thirdPartyBinding.do")
    Observable<ResponseBody> thirdPartyBinding(@FieldMap Map<String, String> map);

    /**
     * 记录用户行为
     */
    @FormUrlEncoded
    @POST("api/userBehavior/saveV2")
    Observable<ResponseBody> userBehaviorSave(@Field("data") String data);

    /**
     * 查看用户分享时行为
     */
    @FormUrlEncoded
    @POST("api/user/newShare.do")
    Observable<ResponseBody> newShare(@FieldMap Map<String, String> map);


    /**
     * 保存用户分享页面
     */
    @FormUrlEncoded
    @POST("api/user/saveSharePageStatistics.do")
    Observable<ResponseBody> saveSharePageStatistics(@FieldMap Map<String, String> map);

    /**
     * 更新公开手机号
     */
    @FormUrlEncoded
    @POST("api/user/updatePubPhone.do")
    Observable<ResponseBody> updatePubPhone(@Field("pubUserPhone") String pubUserPhone, @Field("id") String id);

    /**
     * 更新当前位置返回是否为会员
     */
    @FormUrlEncoded
    @POST("api/pay/passCityAndMember.do")
    Observable<ResponseBody> passCityAndMember(@Field("goodsId") String goodsId, @Field("uid") String id);

    /**
     * 获取应用规则配置
     */
    @FormUrlEncoded
    @POST("common/getAppRegular.do")
    Observable<ResponseBody> getAppRegular(@Field("version") String version, @Field("type") String type);


    /**
     * 获取我的交易目录
     */
    @FormUrlEncoded
    @POST("api/pr/getMyTradeCatalogs.do")
    Observable<ResponseBody> getMyTradeCatalogs(@Field("uid") String uid);


    /**
     * 更新个性签名
     */
    @FormUrlEncoded
    @POST("api/user/updateSignature")
    Observable<ResponseBody> updateSignature(@Field("userId") String userId,@Field("signature") String signature);

    /**
     * 更新背景图
     */
    @FormUrlEncoded
    @POST("api/user/updateBackGround")
    Observable<ResponseBody> updateBackGround(@Field("userId") String userId,@Field("backGroundUrl") String backGroundUrl);

    /**
     * 获取充值记录
     */
    @FormUrlEncoded
    @POST("api/pay/getPayList.do")
    Observable<PurchaseRecordModel> getPayList(@FieldMap Map<String, String> map);

    /**
     * 获取企业信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/getInfo.do")
    Observable<FamousCompanydetailModel> getEnterpriseInfo(@FieldMap Map<String, String> map);

    /**
     * 获取企业会员详情
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/getEnterpriseMembersDetailsByAndroid")
    Observable<MemberDetailModel> getEnterpriseMembersDetailsByAndroid(@Field("uid") String uid, @Field("group") String group);

    /**
     * 获取通讯录版本
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/addressList/getVersion.do")
    Observable<ResponseBody> getVersionAddress(@Field("userId") String uid, @Field("userType") String userType);

    /**
     * 获取企业用户
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/getUsers.do")
    Observable<EnterpriseUsersInfo> getUsers(@FieldMap Map<String, String> map);

    /**
     * 获取点赞列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/{url}")
    Observable<PraiseListModel> getPraiseList(@Path("url") String url, @FieldMap Map<String, String> map);

    /**
     * 获取通讯录中未关注列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/addressList/getNoAttentionListV2")
    Observable<BookInviteModel> getNoAttentionList(@FieldMap Map<String, String> map);

    /**
     * 一键邀请
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/addressList/inviteV2")
    Observable<ResponseBody> inviteList(@FieldMap Map<String, String> map);

    /**
     * 打招呼
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/addressList/greet")
    Observable<ResponseBody> greet(@FieldMap Map<String, String> map);

    /**
     * 再次邀请
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/addressList/inviteAgain")
    Observable<ResponseBody> inviteAgain(@FieldMap Map<String, String> map);

    /**
     * 同步通讯录
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/addressList/syncInfo.do")
    Observable<BookUnAttentionModel> syncInfoAddress(@FieldMap Map<String, String> map);

    /**
     * 获取标签列表
     *
     * @return
     */
    @POST("api/addressList/label")
    Observable<BookLabelModel> labelList();

    /**
     * 关注
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/addressList/attention")
    Observable<ResponseBody> attentionAddressList(@FieldMap Map<String, String> map);

    /**
     * 获取视频服务控制
     *
     * @return
     */
    @POST("common/getVideoServerControl.do")
    Observable<ResponseBody> getVideoServerControl();

    /**
     * 添加工作经历
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/addResumeWorkExperience.do")
    Observable<ResponseBody> addResumeWorkExperience(@FieldMap Map<String, String> map);

    /**
     * 更新工作经历
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/updateResumeWorkExperience.do")
    Observable<ResponseBody> updateResumeWorkExperience(@FieldMap Map<String, String> map);

    /**
     * 删除工作经历
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/deleteResumeWorkExperience.do")
    Observable<ResponseBody> deleteResumeWorkExperience(@FieldMap Map<String, String> map);

    /**
     * 获取打招呼词库
     *
     * @return
     */
    @FormUrlEncoded
    @POST("common/getGreetingWordBank.do")
    Observable<ResponseBody> getGreetingWordBank(@FieldMap Map<String, String> map);

    /**
     * 保存离线回复语
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/saveOfflineReplyWord.do")
    Observable<ResponseBody> saveOfflineReplyWord(@FieldMap Map<String, String> map);

    /**
     * 获取离线回复语
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/getOfflineReplyWord.do")
    Observable<ResponseBody> getOfflineReplyWord(@Field("uid") String uid, @Field("iflag") String iflag);


    /**
     * Returns a Retrofit Call instead of an Observable, so no RxJava adapter is involved. The
     * caller runs it with execute() on a background thread or with enqueue() for a callback. Each
     * Call object can run only once, and a second run needs clone(). The form fields come from
     * map, and the raw ResponseBody from api/job/getUnlimitedForApp.do must be read and closed by
     * the caller. Because the bytes are not converted, the caller can treat the reply as binary or
     * as text.
     */
    @FormUrlEncoded
    @POST("api/job/getUnlimitedForApp.do")
    Call<ResponseBody> getUnlimitedForApp(@FieldMap Map<String, String> map);

    /**
     * Works like getUnlimitedForApp but targets api/friendsSupport/getUnlimited.do. It returns a
     * single-use Call whose raw ResponseBody the caller reads and closes. Both methods leave the
     * body unconverted, so any parsing or saving of the bytes happens at the call site. Running
     * the same Call twice throws, so a retry must clone it first.
     */
    @FormUrlEncoded
    @POST("api/friendsSupport/getUnlimited.do")
    Call<ResponseBody> getUnlimited(@FieldMap Map<String, String> map);


    /**
     * 获取分享信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/friendsSupport/getSupportShareInfo.do")
    Observable<ShareInfoModel> getSupportShareInfo(@FieldMap Map<String, String> map);

    /**
     * 短信开关
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/switchSMS.do")
    Observable<ResponseBody> switchSMS(@FieldMap Map<String, String> map);

    /**
     * 更新用户位置
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/updateUserLocation.do")
    Observable<ResponseBody> updateUserLocation(@Field("id") String id, @Field("lng") String lng, @Field("lat") String lat);

    /**
     * 使用成长卡
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/shop/useVideoPopularizeProp")
    Observable<ResponseBody> useVideoPopularizeProp(@FieldMap Map<String, String> map);

    /**
     * 获取拍视频提醒列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterpriseVideo/getShootVideoNoticeList.do")
    Observable<ReminderListModel> getShootVideoNoticeList(@FieldMap Map<String, String> map);

    /**
     * 保存拨打电话记录
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/chat/saveCallPhoneLogsApply.do")
    Observable<ResponseBody> saveCallPhoneLogsApply(@FieldMap Map<String, String> map);

    /**
     * 获取企业评分详情
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/getEnterpriseScoreDetail.do")
    Observable<EnterpriseScoreModel> getEnterpriseScoreDetail(@FieldMap Map<String, String> map);

    /**
     * 获取公司自己所有的视频列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/getEnterpriseVideoList.do")
    Observable<CompanyVideoModel> getEnterpriseVideoList(@FieldMap Map<String, String> map);

    /**
     * 更新拨打电话次数
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/chat/updateCallPhoneNumV3101")
    Observable<ResponseBody> updateCallPhoneNum(@FieldMap Map<String, String> map);

    /**
     * 获取地址列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/job/getAddressList.do")
    Observable<AddressModel> getAddressList(@Field("eid") String eid, @Field("pageIndex") String pageIndex);

    /**
     * 获取所有成长圈
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/getAllEnterpriseVideoList.do")
    Observable<FamousVideoModel> getAllEnterpriseVideoList(@FieldMap Map<String, String> map);

    /**
     * 获取所有成长圈
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/getAllEnterpriseVideoListV2.do")
    Observable<CompanyTopicVideosModel> getAllEnterpriseVideoListV2(@FieldMap Map<String, String> map);

    /**
     * 编辑视频话题
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/videoTopic/editVideoTopic")
    Observable<ResponseBody> editVideoTopic(@FieldMap Map<String, String> map);

    /**
     * 分享积分
     *
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> postSharePoints(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 更新最后登录时间
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/updateLastLoginTimeV2")
    Observable<ResponseBody> updateLastLoginTime(@Field("data") String uid);

    /**
     * 更新打招呼设置
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/updateGreetingSettings.do")
    Observable<ResponseBody> updateGreetingSettings(@FieldMap Map<String, String> map);

    /**
     * 下单
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/shop/placeOrder.do")
    Observable<ResponseBody> placeOrder(@FieldMap Map<String, String> map);

    /**
     * 获取首页信息
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/getChannel.do")
    Observable<ResponseBody> getUserChannel(@FieldMap Map<String, String> map);

    /**
     * 获取服务端控制信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("common/getServerControls.do")
    Observable<ResponseBody> getServerControls(@Field("version") String uid);

    /**
     * 获取视频引导
     *
     * @return
     */
    @FormUrlEncoded
    @POST("common/getVideoGuides.do")
    Observable<ResponseBody> getVideoGuides(@Field("type") String uid);

    /**
     * 获取地区数据
     *
     * @return
     */
    @FormUrlEncoded
    @POST("common/getDistrictJSON.do")
    Observable<ResponseBody> getDistrictJSON(@Field("version") int version);

    /**
     * 获取自动登录地址
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/pointsmall/getAutoLoginUrl.do")
    Observable<ResponseBody> getAutoLoginUrl(@Field("uId") String uId, @Field("type") String type);

    /**
     * 获取自动刷新职位列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/job/getAutoRefreshJobList.do")
    Observable<ResponseBody> getAutoRefreshJobList(@Field("uid") String uId);

    /**
     * 获取相册模板
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/videoPhotographAlbum/getVideoPhotographAlbums")
    Observable<AlbumTemplateModel> getAlbumTemplate(@Field("type") int type);

    /**
     * 获取我的关注页信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/getMyAttentionPageInfoV2.do")
    Observable<VideoAttentionModel2> getMyAttentionPageInfoV2(@FieldMap Map<String, String> map);

    /**
     * 获取视频话题
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/videoTopic/getVideoTopics.do")
    Observable<VideoTopicsModel> getVideoTopics(@Field("type") int type);


    /**
     * 获取视频话题列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/videoTopic/getVideoTopicList.do")
    Observable<TopicListChooseModel> getVideoTopicList(@FieldMap Map<String, String> map);

    /**
     * 获取视频详情
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterpriseVideo/getVideoInfoById.do")
    Observable<VideoDetailTopicModel> getVideoInfoById(@FieldMap Map<String, String> map);

    /**
     * 获取热门视频话题
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/videoTopic/getHotVideoTopicList.do")
    Observable<HotTopicModel> getHotVideoTopicList(@Field("type") int type);


    /**
     * 获取我的话题视频
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/videoTopic/getMyTopicVideos.do")
    Observable<TopicVideoListModel> getMyTopicVideos(@FieldMap Map<String, String> map);

    /**
     * 保存广告行为
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/advertise/saveAdvertiseBehavior")
    Observable<ResponseBody> saveAdvertiseBehavior(@FieldMap Map<String, String> map);

    /**
     * 上报视频完播率
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterpriseVideo/pushVideoCompletionRates")
    Observable<ResponseBody> pushVideoCompletionRates(@FieldMap Map<String, String> map);

    /**
     * 获取简历信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/getResumeInfo.do")
    Observable<SyridexMyResumeModel> getResumeInfo(@FieldMap Map<String, String> map);

    /**
     * 获取简历信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/getResumeInfo.do")
    Observable<SyridexMyResumeModelNew> getResumeInfoNew(@FieldMap Map<String, String> map);

    /**
     * 获取简历信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/getResumeInfo.do")
    Observable<SyridexMyResumeModelNew2> getResumeInfoNew2(@FieldMap Map<String, String> map);

    /**
     * 获取简历信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/getResumeInfo.do")
    Observable<ResponseBody> getResumeInfoNewRes(@FieldMap Map<String, String> map);

    /**
     * 取消收藏
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/cancelFavorite.do")
    Observable<ResponseBody> cancelFavorite(@FieldMap Map<String, String> map);

    /**
     * 搜索企业名称
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/searchEnterpriseNameV371.do")
    Observable<SearchEnterpriseModel> searchEnterpriseNameV371(@FieldMap Map<String, String> map);

    /**
     * 点击弹窗
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/clickPopUp.do")
    Observable<ResponseBody> clickPopup(@Field("uid") String uId, @Field("popUpId") int popUpId);

    /**
     * 搜索简历
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/searchResumes373.do")
    Observable<SyridexTalentInofModel> searchResumes(@FieldMap Map<String, String> map);

    /**
     * 获取企业职位
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/getJobs.do")
        Observable<CompanyPositionRoot> getJobs(@Field("eid")String eid);

    /**
     * 每日登录
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/everydayLogin3.do")
    Observable<EveryDayLoginModel> everydayLogin(@FieldMap Map<String, String> map);

    /**
     * 获取密钥索引
     *
     * @return
     */
    @POST("common/getSecretIndex.do")
    Observable<ResponseBody> getSecretIndex();

    /**
     * 更新设备码
     *
     * @return
     */
    @FormUrlEncoded
    @POST("common/updateDeviceCodeV2")
    Observable<ResponseBody> updateDeviceCode(@Field("data") String data);

    /**
     * 获取兼职职位详情
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/partTimeJob/getJobInfo")
    Observable<PartJobDetailModel> getPartJobInfo(@FieldMap Map<String, String> map);

    /**
     * 获取兼职岗位列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("common/getPartTimePositionList.do")
    Observable<PartJobModel> getPartTimePositionList(@Field("type") String type);

    /**
     * 忘记密码
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/forgotPassword.do")
    Observable<SyridexLoginModel> forgotPassword(@FieldMap Map<String, String> map);

    /**
     * 保存兼职简历
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/partTimeResume/savePartTimeResumeV2")
    Observable<ResponseBody> savePartTimeResume(@Field("data") String data);

    /**
     * 编辑兼职简历
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/partTimeResume/editPartTimeResume.do")
    Observable<ResponseBody> editPartTimeResume(@FieldMap Map<String, String> map);

    /**
     * 编辑工作状态
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/partTimeResume/editJobWorkStatus")
    Observable<ResponseBody> editJobWorkStatus(@FieldMap Map<String, String> map);

    /**
     * 获取兼职职位列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/partTimeJob/getPartTimeJobList")
    Observable<SsbUserPartTimeJobListModel> getPartTimeJobList(@FieldMap Map<String, String> map);

    /**
     * 获取兼职职位信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/partTimeJob/getPartTimeJobInfo")
    Observable<PartJobInfoModel> getPartTimeJobInfo(@Field("id") int id);

    /**
     * 邀请面试
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/userApplyToJob/invitedToTheInterview.do")
    Observable<ResponseBody> invitedToTheInterview(@FieldMap Map<String, String> map);

    /**
     * 删除兼职职位
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/partTimeJob/delete")
    Observable<ResponseBody> deletePartJob(@Field("id") int id,@Field("userId") String userId);

    /**
     * 更新兼职职位
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/partTimeJob/update")
    Observable<ResponseBody> updatePartJob(@FieldMap Map<String, String> map);

    /**
     * 获取我的商品
     *
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> getMyCommodities(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 更新兼职职位状态
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/partTimeJob/updateStatus.do")
    Observable<ResponseBody> updateStatusPartTimeJob(@FieldMap Map<String, String> map);

    /**
     * 记录已查看的兼职职位
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/partTimeJob/insertSeenPartTimeJob")
    Observable<ResponseBody> insertSeenPartTimeJob(@FieldMap Map<String, String> map);

    /**
     * 发布兼职职位
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/partTimeJob/insert3131")
    Observable<ResponseBody> insertPartJob(@FieldMap Map<String, String> map);

    /**
     * 设置消息数量
     *
     * @return
     */
    @POST
    Observable<ResponseBody> setMessageCount(@Url String url);

    /**
     * 更新系统消息最新时间
     *
     * @return
     */
    @POST
    Observable<ResponseBody> updateSystemMessageLastTime(@Url String url);

    /**
     * 刷新兼职职位
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/partTimeJob/refresh.do")
    Observable<ResponseBody> refreshPartTimeJob(@FieldMap Map<String, String> map);

    /**
     * 一键延期
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/partTimeJob/oneKeyDelay")
    Observable<ResponseBody> oneKeyDelay(@FieldMap Map<String, String> map);

    /**
     * 获取企业发布的兼职职位
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/partTimeJob/getPartTimeJobs")
    Observable<PartTimePositionModel> getPartTimeJobs(@Field("userId") String userId);


    /**
     * 获取用户的兼职职位
     *
     * @return
     */
    @POST("api/partTimeResume/getPartTimeJobs")
    Observable<UserPartTimeJobModel> getPartTimeJobs();

    /**
     * 更新邀请状态
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/userApplyToJob/updateInviteStatus.do")
    Observable<ResponseBody> updateUserStatus(@FieldMap Map<String, String> map);

    /**
     * 记录已查看的职位
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/job/insertSeenJobV481")
    Observable<ResponseBody> seenJobDetail(@FieldMap Map<String, String> map);

    /**
     * 更新手机号
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/updatePhone.do")
    Observable<ResponseBody> updatePhone(@FieldMap Map<String, String> map);

    /**
     * 修改密码
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/updatePassword.do")
    Observable<ResponseBody> updatePassword(@FieldMap Map<String, String> map);

    /**
     * 设置密码
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/setPassword.do")
    Observable<ResponseBody> setPassword(@Field("uid") String uId, @Field("password") String password);

    /**
     * 发送订阅消息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/wechatApp/sendSubscribeMsg")
    Observable<ResponseBody> sendSubscribeMsg(@FieldMap Map<String, String> map);

    /**
     * 用于检测APP版本款的
     *
     * @param type 0表示招聘端， 1表示应聘端， 2表示游客端
     * @return
     */
    @FormUrlEncoded
    @POST("common/checkAPPVersion.do")
    Observable<SyridexUpdateModel2> checkAPPVersion(@Field("type") String type, @Field("v") String v);

    @GET("api/actingRecruitEnterprise/getActingRecruitEnterpriseByUID")
    Observable<ActingRecruitEnterpriseModel> getActingRecruitEnterpriseByUID(@Query("userId") String uId);

    /**
     * Form-encoded POST to api/actingRecruitEnterprise/save, with every entry of map sent as one
     * form field. The reply stays a raw ResponseBody, so success or failure has to be read from
     * the server's text by the caller. A null map, or a null entry inside it, makes Retrofit fail
     * while building the request. After a save, getActingRecruitEnterpriseByUID fetches the stored
     * record in typed form.
     */
    @FormUrlEncoded
    @POST("api/actingRecruitEnterprise/save")
    Observable<ResponseBody> actingRecruitEnterpriseSave(@FieldMap Map<String, String> map);


    /**
     * 关联视频列表
     * @param map
     * @return
     */
    @GET("api/enterpriseVideo/getEnterpriseVideosByUnionJob")
    Observable<AssociatedVideoModel> getEnterpriseVideosByUnionJob(@QueryMap Map<String, String> map);

    /**
     * 统计视频
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/statVideo.do")
    Observable<ResponseBody> statVideo(@FieldMap Map<String, String> map);


    /**
     * 统计视频评论
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterpriseVideoComment/statComment")
    Observable<ResponseBody> statVideoCom(@FieldMap Map<String, String> map);


    /**
     * 统计视频评论
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/userVideoComment/statComment")
    Observable<ResponseBody> statVideoUser(@FieldMap Map<String, String> map);


    /**
     * 提交视频评论
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/{path}/insertVideoCommentV441.do")
    Observable<ResponseBody> insertVideoComment(@Path("path") String path, @FieldMap Map<String, String> map);

    /**
     * 获取匹配职位
     * @return
     */
    @FormUrlEncoded
    @POST("api/job/getJobsMatchPosition1.do")
    Observable<SyridexWorkListRootModel> getJobsMatchPosition1(@FieldMap Map<String, String> map);

    /**
     * 获取企业在线职位
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/getEnterpriseOnLineJobs.do")
    Observable<SyridexOtherWorkModel> getJobsNotIn(@FieldMap Map<String, String> map);

    /**
     * 获取职位
     * @return
     */
    @FormUrlEncoded
    @POST("api/job/getJob.do")
    Observable<SyridexPositionModel> getJobsJob(@FieldMap Map<String, String> map);

    /**
     * 获取用户等级
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/userGrade/getUserGradeByIdV2")
    Observable<UserGradeModel> getUserGradeByIdU(@Field("id") String id, @Field("type") String type);

    /**
     * 获取企业等级
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/userGrade/getUserGradeById.do")
    Observable<GradeRewardModel> getUserGradeByIdE(@Field("id") String id, @Field("type") String type);

    /**
     * 升级
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/userGrade/upgradeUserGrade")
    Observable<ResponseBody> upgradeUserGrade(@Field("uid") String id, @Field("grade") int level, @Field("type") String type);

    /**
     * 领取等级奖励
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/userGrade/receiveGradeReward.do")
    Observable<ResponseBody> receiveGradeReward(@FieldMap Map<String, String> data);

    /**
     * 拍视频提醒
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterpriseVideo/shootVideoReminderV461.do")
    Observable<ResponseBody> shootVideoReminder(@FieldMap Map<String, String> data);

    /**
     * 兼职拍视频提醒
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterpriseVideo/shootVideoReminderForPtjV461.do")
    Observable<ResponseBody> shootVideoReminderForPtj(@FieldMap Map<String, String> data);

    /**
     * 发布职位后拍视频提醒
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterpriseVideo/shootVideoReminderAfterJobV461.do")
    Observable<ResponseBody> shootVideoReminderAfterJob(@FieldMap Map<String, String> data);

    /**
     * 发布兼职后拍视频提醒
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterpriseVideo/shootVideoReminderAfterJobForPtjV461.do")
    Observable<ResponseBody> shootVideoReminderAfterJobForPtj(@FieldMap Map<String, String> data);


    /**
     * 保存职位自动刷新
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/job/saveJobAutoRefresh.do")
    Observable<ResponseBody> saveJobAutoRefresh(@FieldMap Map<String, Object> data);

    /**
     * 获取职位自动沟通
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/job/getJobAutomaticCommunicate.do")
    Observable<AutoCommunicateModel> getJobAutomaticCommunicate(@Field("userId") String id);

    /**
     * 快速批量回复用户列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/getInterestedListWithVideo")
    Observable<ResponseBody> getInterestedListWithVideo(@FieldMap Map<String, String> data);

    /**
     * 快速批量回复用户列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/getInterestedList")
    Observable<ResponseBody> getInterestedList(@FieldMap Map<String, String> data);

    /**
     * 快速批量回复
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/chat/getUserChatList")
    Observable<ResponseBody> getUserChatList(@FieldMap Map<String, String> data);

    /**
     * 更新简历信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/updateResumeInfoV482")
    Observable<ResponseBody> updateResumeInfo(@Field("data") String data);


    /**
     * 保存推荐职位问卷
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/saveRecommendJobQuestionnaire")
    Observable<ResponseBody> saveRecommendJobQuestionnaire(@FieldMap Map<String, String> data);

    /**
     * 获取创建聊天的关键词
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/quickQuestion/getQuickQuestionList")
    Observable<QuickAnswerModel> getQuickQuestionList(@Field("") String data);

    /**
     * 检查问题和职位
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/quickQuestion/checkQuestionAndJob")
    Observable<CheckQuestionModel> checkQuestionAndJob(@FieldMap Map<String, String> data);

    /**
     * 获取企业会员权限
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/getEnterpriseMemberPermission")
    Observable<TryItNowModel> getEnterpriseMemberPermission(@Field("type") String data);

    /**
     * POST with no form annotation and no parameters, so the request goes out with an empty body
     * and no user fields. Any identity the server needs has to travel outside this method, for
     * example in headers or cookies set by the HTTP client. The reply is converted to
     * ResumeListModel. memberResumeTemplate then posts the caller's chosen values to
     * api/memberResumeTemplate/useSave.do.
     */
    @POST("api/memberResumeTemplate/getMemberResumeTemplate.do")
    Observable<ResumeListModel> getMemberResumeTemplate();

    /**
     * 使用会员简历模板
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/memberResumeTemplate/useSave.do")
    Observable<ResponseBody> memberResumeTemplate(@FieldMap Map<String, String> data);

    /**
     * The whole request target comes from path, and no body is sent because there is no form
     * annotation or field. A relative string resolves against the Retrofit base URL, so a leading
     * slash starts from the base host's root rather than the base path. The caller parses and
     * closes the raw ResponseBody.
     */
    @POST
    Observable<ResponseBody> getMyTask(@Url String path);

    /**
     * Has the same shape as getMyTask: an empty-body POST whose full target comes from path, and a
     * raw ResponseBody that the caller must read once and close. Any identifiers the server needs
     * have to be inside the URL string the caller builds, such as query parameters, because this
     * method adds nothing to it.
     */
    @POST
    Observable<ResponseBody> getMyVideo(@Url String path);

    /**
     * 获取企业会员权限数量
     *
     * @return
     */
    @POST("api/user/getEnterpriseMemberPermissionNum")
    Observable<MemberPermissionNumModel> getEnterpriseMemberPermissionNum();

    /**
     * 添加拨打电话记录
     *
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> addCallPhoneRecord(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 取消关注
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/cancelUserAttention.do")
    Observable<ResponseBody> cancelUserAttention(@FieldMap Map<String, String> map);

    /**
     * 举报企业
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/report.do")
    Observable<ResponseBody> enterpriseReport(@FieldMap Map<String, String> map);

    /**
     * 获取企业信用
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/getEnterpriseCredit.do")
    Observable<ResponseBody> getEnterpriseCredit(@Field("id") String id);

    /**
     * 根据全称获取企业详情
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/getEnterpriseDetailByFullNameV2")
    Observable<EnterpriseDetailByFullNameModel> getEnterpriseDetailByFullName(@Field("data") String data);

    /**
     * 获取企业在线职位
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/getEnterpriseOnLineJobs.do")
    Observable<OnlineJobModel> getEnterpriseOnLineJobs(@Field("eid") String eid);

    /**
     * 获取企业视频认证信息
     *
     * @return
     */
    @POST("api/enterprise/getEnterpriseVideoAuth")
    Observable<AuthInfoModel> getEnterpriseVideoAuth();

    /**
     * 获取推广的企业视频
     *
     * @return
     */
    @GET("api/enterpriseVideo/getEnterpriseVideosByPopularize")
    Observable<AssociatedVideoModel> getEnterpriseVideosByPopularize(@QueryMap Map<String, String> map);

    /**
     * 获取期望城市
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/getExpectRegions.do")
    Observable<DefaultCity> getExpectRegions(@FieldMap Map<String, String> map);

    /**
     * 获取面试沟通信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/getInterviewCommunicate.do")
    Observable<CompanyInterviewModel> getInterviewCommunicate(@FieldMap Map<String, String> map);

    /**
     * 获取标签
     *
     * @return
     */
    @FormUrlEncoded
    @POST("common/getLabels.do")
    Observable<CommonLanguageModel> getLabels(@Field("key") String key);

    /**
     * 获取会员信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/getMemberInfo.do")
    Observable<MemberInfoModel> getMemberInfo(@FieldMap Map<String, String> map);

    /**
     * 获取会员开通城市
     *
     * @return
     */
    @FormUrlEncoded
    @POST("common/getMembersOpenCities.do")
    Observable<ResponseBody> getMembersOpenCities(@FieldMap Map<String, String> map);

    /**
     * 获取我的企业粉丝
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/getMyEnterpriseFans.do")
    Observable<MyEnterpriseFansModel> getMyEnterpriseFans(@FieldMap Map<String, String> map);

    /**
     * 获取我的粉丝
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/getMyFans.do")
    Observable<SyridexMyFansModel> getMyFans(@FieldMap Map<String, String> map);

    /**
     * 获取我的面试
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/getMyInterviewsV381.do")
    Observable<SyridexMyInteviewRootModel> getMyInterviewsV1(@FieldMap Map<String, String> map);

    /**
     * 获取我的关注
     *
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<MyAttentionModel> getMyUserAttention(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 获取我的用户粉丝
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/getMyUserFans.do")
    Observable<MyUserFansModel> getMyUserFans(@FieldMap Map<String, String> map);

    /**
     * 获取兼职简历列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/getPartTimeJobResumes")
    Observable<SsbCompanyPartTimeJobListModel> getPartTimeJobResumes(@FieldMap Map<String, String> map);

    /**
     * 获取支付结果
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/pay/{path}")
    Observable<ResponseBody> getPayResult(@Path("path") String path, @FieldMap Map<String, String> map);

    /**
     * 获取注册流程内容
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/getRegistrationProcessContent")
    Observable<ResponseBody> getRegistrationProcessContent(@Field("userType") String userType);

    /**
     * 获取注册流程提交视频弹幕
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/getRegistrationProcessSubmitVideoBarrage")
    Observable<Barrage> getRegistrationProcessSubmitVideoBarrage(@Field("type") String type);

    /**
     * 获取发布的兼职职位
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/getReleasePartTimePositions")
    Observable<ReleasePartTimeJobsModel> getReleasePartTimePositions(@Field("userId") String userId);

    /**
     * 获取投递结果
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/getResumeMailingResultsV391")
    Observable<ResponseBody> getResumeMailingResults(@FieldMap Map<String, String> map);

    /**
     * 获取任务中心
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/getTaskCenter.do")
    Observable<TaskCenterModel> getTaskCenter(@FieldMap Map<String, String> map);

    /**
     * 获取用户视频的子评论列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/userVideoComment/getUserVideoCommentChild")
    Observable<VideoChildCommentListModel> getUserVideoCommentChild(@FieldMap Map<String, String> map);

    /**
     * 获取用户视频评论列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/userVideoComment/getUserVideoCommentListV2.do")
    Observable<MyVideoCommentListModel> getUserVideoCommentList(@FieldMap Map<String, String> map);

    /**
     * 投递简历
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/insertResumeMailing.do")
    Observable<ResponseBody> insertResumeMailing(@FieldMap Map<String, String> map);

    /**
     * 领取邀请奖励
     *
     * @return
     */
    @FormUrlEncoded
    @POST("share/receiveInviteReward.do")
    Observable<ResponseBody> receiveInviteReward(@Field("uid") String uid, @Field("count") String count);

    /**
     * 分享任务
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/shareTask.do")
    Observable<ResponseBody> shareTask(@FieldMap Map<String, String> map);

    /**
     * 更新企业信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/update.do")
    Observable<ResponseBody> updateEnterprise(@FieldMap Map<String, String> map);

    /**
     * 更新企业全部信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> updateEnterpriseAll(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 更新职位
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/job/update.do")
    Observable<ResponseBody> updateJob(@FieldMap Map<String, String> map);

    /**
     * 更新招聘职位
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/enterprise/updateRecruitPosition.do")
    Observable<ResponseBody> updateRecruitPosition(@FieldMap Map<String, String> map);

    /**
     * 举报用户
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/report.do")
    Observable<ResponseBody> userReport(@FieldMap Map<String, String> map);

}

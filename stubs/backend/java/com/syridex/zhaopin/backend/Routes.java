package com.syridex.zhaopin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in: the route table, one row per URL the app calls, and the generic
 * operations the rows name. Columns:
 * <pre>
 * path | collection | op | key | flag | payload | cursor | view
 * </pre>
 * <ul>
 * <li>op: insert, update, get, list, delete, seed (answer a seed file), h (hand-written handler
 * named by the collection column, see {@link Handlers});</li>
 * <li>key: for get/update/delete the form field(s) holding the record id ("a/b": the first that
 * names a record); for insert and list a comma list of record fields and their sources:
 * {@code field=x} the form value x, {@code field=@x} the user named by x, {@code field=%x} the
 * enterprise named by x, {@code field=^x} the resume named by x, {@code field==v} the literal v;</li>
 * <li>flag: the success flag the caller reads: status, no, both or none (1 = success);</li>
 * <li>payload: the answer key of the record, list or new id; for update the fields the URL may
 * change (all posted fields when empty);</li>
 * <li>cursor: paging, {@code field:id} (id of the last row seen), {@code field:p1} / {@code field:p0}
 * (page number from 1 / from 0);</li>
 * <li>view: how records are shown (see {@link Views}): raw, job, pjob, resume, presume, enterprise,
 * video, user, address, interview, reminder, question.</li>
 * </ul>
 * Paths are matched without a trailing ".do", so "x.do" and "x" are one URL.
 */
final class Routes {

    static final int PAGE = 10;

    /** One row of the table. */
    static final class Route {
        final String path;
        final String coll;
        final String op;
        final String key;
        final String flag;
        final String payload;
        final String cursor;
        final String view;

        Route(String line) {
            String[] c = line.split("\\|", -1);
            String[] v = new String[8];
            for (int k = 0; k < 8; k++) {
                v[k] = k < c.length ? c[k].trim() : "";
            }
            path = norm(v[0]);
            coll = v[1];
            op = v[2];
            key = v[3];
            flag = v[4].isEmpty() ? "status" : v[4];
            payload = v[5];
            cursor = v[6];
            view = v[7].isEmpty() ? "raw" : v[7];
        }
    }

    /** The table. */
    private static final String[] TABLE = {
        // A. auth / account
        "api/user/accountAndSecurity.do | account | h | | none",
        "api/user/checkPhoneAvailable.do | phoneExist | h | | none",
        "api/user/forgotPassword.do | forgotPassword | h | | status",
        "api/user/loginV2 | passwordLogin | h | | both",
        "api/user/logout.do | logout | h | | status",
        "api/user/setPassword.do | users | update | uid | status | password",
        "api/user/thirdPartyBinding.do | bind | h | | no",
        "api/user/thirdPartyLoginV2 | thirdLogin | h | | status",
        "api/user/thirdPartyUnBinding.do | unbind | h | | no",
        "api/user/updateBinding.do | rebind | h | | no",
        "api/user/updateIdentities.do | users | update | id | status | identities",
        "api/user/updatePassword.do | updatePassword | h | | status",
        "api/user/updatePhone.do | updatePhone | h | | status",
        "api/user/verifyCodeLoginV482 | codeLogin | h | | both",
        "common/getDensityFreePhoneV3 | oneKeyLogin | h | | both",
        "verifycode/checkCode.do | checkCode | h | | status",
        "verifycode/sendCodeV2 | sendCode | h | | status",
        // B. startup, config, dictionaries
        "api/advertise/getAdvertise | ads | list | | no | details",
        "banner/getCustomBanners.do | banners | list | | status | results",
        "api/advertise/saveAdvertiseBehavior | adBehaviors | insert | | status",
        "api/quickQuestion/getQuickQuestionList | quickQuestions | list | | none | detail | | question",
        "common/getAppRegular.do | appRegular | h | | status",
        "common/getInfoEncryptionV1.do | phoneCheck | h | | status",
        "common/startupCover.png | startupCover | h | | none",
        "h5/startup.html | startupPage | h | | none",
        "h5/agreement/protocol.html | h5Page | h | | none",
        "h5/agreement/privacy.html | h5Page | h | | none",
        "h5/commonQuestions.html | h5Page | h | | none",
        "h5/honor/wall.html | h5Page | h | | none",
        "h5/member/detail.html | h5Page | h | | none",
        "h5/member/home.html | h5Page | h | | none",
        "h5/member/intro.html | h5Page | h | | none",
        "h5/member/invite.html | h5Page | h | | none",
        "h5/pointsmall.html | h5Page | h | | none",
        "h5/prop/center.html | h5Page | h | | none",
        "h5/prop/introduce.html | h5Page | h | | none",
        "h5/prop/myProp.html | h5Page | h | | none",
        "h5/reward/exchange.html | h5Page | h | | none",
        "h5/reward/exchangeList.html | h5Page | h | | none",
        "h5/video/example.html | h5Page | h | | none",
        "common/getVideoGuides.do | videoGuides | h | | status",
        "common/getLabels.do | labels | h | | none",
        "api/quickQuestion/checkQuestionAndJob | checkQuestion | h | | no",
        "api/user/clickPopUp.do | popupClicks | insert | uid=@uid | none",
        "api/user/everydayLogin3.do | everydayLogin | h | | status",
        "api/user/getRegistrationProcessSubmitVideoBarrage | barrage | h | | none",
        "api/user/getRegistrationProcessContent | registerTips | h | | status",
        "api/user/matchSchool.do | matchSchool | h | | no",
        "api/user/matchProfession.do | matchMajor | h | | no",
        "common/checkAPPVersion.do | version | h | | status",
        "common/getNewAppLink.do | newAppLink | h | | status",
        "api/user/getChannel.do | installs | insert | | status",
        "common/updateDeviceCodeV2 | users | update | uid | status | deviceCode,deviceType,phoneFirm,phoneVersion",
        "api/user/updateLastLoginTimeV2 | loginTimes | insert | uid=@uid | status",
        "api/userBehavior/saveV2 | behaviors | insert | | status",
        "common/getDistrictJSON.do | regions | seed | | none",
        "common/getHotCityEnterprise.do | hotCityEnterprise | h | | status",
        "common/getIndustries.do | industries | seed | | none",
        "common/getPartTimePositionList.do | partTimePositions | seed | | no",
        "common/getPositionList.do | positionList | h | | status",
        "common/getCommodities.do | commodities | h | | status",
        "common/getSecretIndex.do | secretIndex | h | | status",
        "common/getServerControls.do | serverControls | h | | status",
        "common/getUploadSignature.do | uploadSignature | h | | no",
        "common/uploadVideo.do | uploadVideo | h | | no",
        "common/uploadImage.do | uploadImage | h | | status",
        "common/getVideoServerControl.do | videoServerControl | h | | status",
        "common/getHotPositionSearch.do | hotPositions | h | | status",
        "common/getStartup.do | startup | h | | no",
        "common/getJobProfileTemplate.do | templates | h | | status",
        // C. seeker profile and resume
        "api/memberResumeTemplate/getMemberResumeTemplate.do | resumeTemplates | h | | none",
        "api/memberResumeTemplate/useSave.do | resumeTemplateUses | insert | uid=@uid | status",
        "api/partTimeResume/editJobWorkStatus | workStatus | h | | both",
        "api/partTimeResume/savePartTimeResumeV2 | saveResume | h | | status",
        "api/partTimeResume/editPartTimeResume.do | partTimeResumes | update | id/uid | status",
        "api/user/addResumeWorkExperience.do | addWork | h | | status",
        "api/user/addResumeExpectPositions.do | saveResume | h | | status",
        "api/user/getUserPosition.do | resumes | get | uid/id | status | detail | | resume",
        "api/partTimeResume/getPartTimeJobs | partTimeJobs | list | status==1 | status | partTimeJobs | | pjob",
        "api/user/updateResumeWorkExperience.do | workExperiences | update | id | status",
        "api/user/deleteResumeWorkExperience.do | workExperiences | delete | id | status",
        "api/user/addResumeHonors.do | honors | insert | resumeId=^resumeId | status | id",
        "api/user/updateResumeHonors.do | honors | update | id | status",
        "api/user/deleteResumeHonors.do | honors | delete | id | status",
        "api/user/getExpectRegions.do | expectRegions | h | | status",
        "api/user/getMeV481 | meU | h | | status",
        "api/user/getResumeInfo.do | resumes | get | id/uid | status | detail | | resume",
        "api/user/saveRecommendJobQuestionnaire | questionnaires | insert | uid=@uid | none",
        "api/user/switchSMS.do | switchSMS | h | | no",
        "api/user/updateBackGround | users | update | userId | no | backGroundUrl",
        "api/user/updatePubPhone.do | users | update | id | status | pubUserPhone",
        "api/user/updateResumeInfoV482 | saveResume | h | | status",
        "api/user/updateSignature | users | update | userId | no | signature",
        "api/user/updateUserLocation.do | users | update | id | status | lng,lat",
        "api/user/insertPhoto.do | userPhotos | insert | uid=@uid | status | id",
        "api/user/insertPhotos.do | photos | h | | status",
        "api/user/delResumeVideo.do | videos | delete | vid | no",
        "api/user/getUserMyVideo.do | latestVideo | h | | status",
        "api/userGrade/getUserGradeByIdV2 | grade | h | | no",
        "api/userGrade/getUserGradeById.do | grade | h | | no",
        "api/userGrade/upgradeUserGrade | upgradeGrade | h | | no",
        // D. enterprise
        "api/enterprise/deletePhoto.do | enterprisePhotos | delete | id | status",
        "api/enterprise/insertPhoto.do | enterprisePhotos | insert | enterpriseId=%enterpriseId | status | id",
        "api/enterprise/insertPhotos.do | photos | h | | status",
        "api/enterprise/updateEnterpriseAll.do | saveEnterprise | h | | status",
        "api/enterprise/updateEnterpriseAllBind.do | saveEnterprise | h | | status",
        "api/enterprise/verificationBindEnterprise.do | saveEnterprise | h | | status",
        "api/enterprise/bindEnterpriseStatus.do | saveEnterprise | h | | status",
        "api/enterprise/update.do | enterprises | update | id | status",
        "api/enterprise/updateEnterpriseName.do | enterprises | update | id | status",
        "api/actingRecruitEnterprise/getActingRecruitEnterpriseByUID | actingEnterprises | list | userId=@userId | no | details",
        "api/actingRecruitEnterprise/save | actingEnterprises | insert | userId=@userId | no | id",
        "api/enterprise/bindEnterprise.do | bindEnterprise | h | | status",
        "api/enterprise/getUsers.do | enterpriseUsers | h | | status",
        "api/enterprise/getEnterpriseMemberPermission | freeAllowance | h | | status",
        "api/enterprise/report.do | reports | insert | uid=@uid,kind==enterprise | both",
        "api/user/report.do | reports | insert | uid=@uid,kind==user | both",
        "api/user/changeBinding.do | rebind | h | | no",
        "api/enterprise/enterpriseEntryProcessV2 | entry | h | | status",
        "api/enterprise/getEnterpriseDetailByFullNameV2 | byFullName | h | | no",
        "api/enterprise/getEnterpriseVideoAuth | videoAuth | h | | no",
        "api/enterprise/getEnterprisesHomeV2 | enterpriseEnc | h | | status",
        "api/enterprise/getEnterprisesHomeV361.do | enterprises | get | bindId/uid/id | none | detail | | enterprise",
        "api/enterprise/getInfo.do | enterpriseInfo | h | | status",
        "api/enterprise/getMeV2.do | meE | h | | status",
        "api/enterprise/searchEnterpriseName.do | searchEnterpriseName | h | | status",
        "api/enterprise/submitAuditV2 | submitAudit | h | | no",
        "api/enterprise/submitAudit.do | submitAudit | h | | status",
        "api/user/getEnterpriseUserInfo.do | homepage | h | | no",
        // E. full-time jobs and talent feeds
        "api/enterprise/getEnterpriseOnLineJobs.do | onlineJobs | h | | none",
        "api/enterprise/getJobs.do | ownJobs | h | | none",
        "api/enterprise/getReleasePositions.do | ownJobs | h | | status",
        "api/enterprise/getMyAllJobs | myAllJobs | h | | none",
        "api/enterprise/getUserResumeInfoV371 | resumes | get | resumeId/uid/userId/id | status | detail | | resume",
        "api/enterprise/getUserResumeInfo.do | resumes | get | resumeId/uid/userId/id | status | detail | | resume",
        "api/enterprise/seenUserResumeV481 | resumeViews | insert | | no",
        "api/job/delete.do | jobs | delete | id | status",
        "api/job/getInfoV371.do | jobDetail | h | | no",
        "api/job/getInfoV1.do | jobDetail | h | | no",
        "api/job/getJob.do | jobs | get | id | status | detail | | job",
        "api/job/getJobAutomaticCommunicate.do | autoCommunicate | h | | no",
        "api/job/getJobsMatchPosition1.do | jobFeed | h | | status",
        "api/job/getOtherSimilarPosition.do | jobFeed | h | | status",
        "api/job/getJobsInfoTwo.do | jobFeed | h | | status",
        "api/job/getJobsInfoTwoMatch.do | jobFeed | h | | status",
        "api/job/getJobsInfoNotTwo.do | jobFeed | h | | status",
        "api/job/getChannel.do | jobFeed | h | | status",
        "api/job/insert3131 | saveJob | h | | status",
        "api/job/update.do | saveJob | h | | status",
        "api/job/insertSeenJobV481 | seenJob | h | | no",
        "api/job/updateStatus.do | jobStatus | h | | status",
        "api/job/refresh.do | refreshJob | h | | status",
        "api/job/getAddressList.do | addresses | list | enterpriseId=%eid | status | results | pageIndex:p0 | address",
        "api/job/updateAddress.do | updateAddress | h | | status",
        "api/job/getAutoRefreshJobList.do | autoRefreshJobs | h | | status",
        "api/job/saveJobAutoRefresh.do | saveAutoRefresh | h | | status",
        "api/user/getMyOnLineJobsV391.do | jobs | list | userId=@uid,status==1 | no | details | | job",
        "api/user/getMyOnLineJobs.do | jobs | list | userId=@uid,status==1 | none | details | | job",
        "api/user/searchResumes373.do | resumeFeed | h | | status",
        "api/user/getResumesV373.do | resumeFeed | h | | status",
        "api/user/getResumesAlgorithm.do | resumeFeed | h | | status",
        "api/user/updateCommunicateStatus.do | communicate | h | | no",
        // F. part-time jobs
        "api/enterprise/getReleasePartTimePositions | ownPartJobs | h | | no",
        "api/partTimeJob/delete | partTimeJobs | delete | id | no",
        "api/partTimeJob/getJobInfo | partJobDetail | h | | no",
        "api/partTimeJob/getPartTimeJobInfo | partTimeJobs | get | id | no | partTimeJob | | pjob",
        "api/partTimeJob/getPartTimeJobList | partJobFeed | h | | no",
        "api/partTimeJob/getPartTimeJobs | ownPartJobs | h | | none",
        "api/partTimeJob/insert3131 | savePartJob | h | | no",
        "api/partTimeJob/update | savePartJob | h | | no",
        "api/partTimeJob/insertSeenPartTimeJob | seenPartJob | h | | none",
        "api/partTimeJob/oneKeyDelay | partTimeJobs | update | id | no",
        "api/partTimeJob/refresh.do | refreshJob | h | | no",
        "api/partTimeJob/updateStatus.do | jobStatus | h | | no",
        "api/user/getPartTimeJobResumes | partResumeFeed | h | | no",
        // G. applications, favourites, follows
        "api/chat/addCallEnterpriseRecord.do | calls | insert | | status",
        "api/user/addFavorite.do | addFavorite | h | | status",
        "api/user/cancelFavorite.do | cancelFavorite | h | | status",
        "api/user/isFavorite.do | isFavorite | h | | status",
        "api/user/getEnterpriseFavorites.do | favoriteResumes | h | | status",
        "api/user/getUserFavoritesV311.do | favoriteJobs | h | | no",
        "api/user/userAttentionV381.do | follow | h | | no",
        "api/user/cancelUserAttention.do | unfollow | h | | no",
        "api/user/getMyUserAttention.do | myFollows | h | | no",
        "api/user/getMySingleUserAttention.do | myFollows | h | | no",
        "api/user/getMyFans.do | fans | h | | no",
        "api/user/getInterestedList | interested | h | | none",
        "api/user/getInterestedListWithVideo | interestedVideo | h | | none",
        "api/user/updateNotInterested | notInterested | insert | userId=@userId | none",
        "api/user/getMyAttentionPageInfoV2.do | followFeed | h | | no",
        "api/user/insertResumeMailing.do | apply | h | | no",
        "api/userApplyToJob/invitedToTheInterview.do | interviews | insert | status==0 | both | id",
        "api/user/getMyInterviewsV381.do | interviews | list | userId=@uid,status=status | status | details | | interview",
        "api/userApplyToJob/updateInviteStatus.do | answerInvite | h | | status",
        "api/enterprise/getInterviewCommunicate.do | companyInterviews | h | | status",
        "api/user/getResumeMailingListV311 | sentApplications | h | | status",
        "api/user/getResumeMailingResultsV391 | receivedApplications | h | | no",
        "api/user/addScreenEnterprise.do | block | h | | status",
        "api/user/clearScreenEnterprise.do | screens | delete | id | status",
        "api/user/getScreenEnterpriseResults.do | blocked | h | | none",
        // H. videos, comments, topics
        "api/enterprise/submitEnterpriseVideoAuth.do | publishVideo | h | | no",
        "api/enterprise/updateEnterpriseVideo.do | publishVideo | h | | no",
        "api/user/insertUserVideo.do | publishVideo | h | | status",
        "api/enterpriseVideo/deleteVideo.do | deleteVideo | h | | no",
        "api/user/deleteUserVideo.do | deleteVideo | h | | no",
        "api/enterprise/getEnterpriseVideoList.do | companyVideos | h | | both",
        "api/enterpriseVideo/getVideoInfoById.do | videos | get | id/vid/videoId | no | detail | | video",
        "api/enterpriseVideo/getEnterpriseVideosByPopularize | videos | list | uid=@userId | no | details | p:p1 | video",
        "api/enterpriseVideo/getEnterpriseVideosByUnionJob | videos | list | uid=@userId | no | details | p:p1 | video",
        "api/enterpriseVideo/getTopicVideo | videos | list | enterpriseId=%eid | no | details | page:p1 | video",
        "api/enterpriseVideo/getRecommendVideosV3 | videoFeed | h | | no",
        "api/enterpriseVideo/getRecommendCircleUserVideos | videoFeed | h | | no",
        "api/enterpriseVideo/getRecommendExcellentUserVideos | videoFeed | h | | no",
        "api/enterpriseVideo/getRecommendSkillUserVideos | videoFeed | h | | no",
        "api/enterpriseVideo/getRecommendWorkerVideos | videoFeed | h | | no",
        "api/enterpriseVideo/getRecommendSameCityVideosV3 | videoFeed | h | | no",
        "api/enterpriseVideo/getShootVideoNoticeList.do | reminders | list | toUid=@uid | no | details | p:p1 | reminder",
        "api/enterpriseVideo/shootVideoReminderV461.do | reminders | insert | toUid=@euid,fromUid=@uid | none",
        "api/enterpriseVideo/shootVideoReminderForPtjV461.do | reminders | insert | toUid=@euid,fromUid=@uid | none",
        "api/enterpriseVideo/shootVideoReminderAfterJobV461.do | reminders | insert | toUid=@euid,fromUid=@uid | none",
        "api/enterpriseVideo/shootVideoReminderAfterJobForPtjV461.do | reminders | insert | toUid=@euid,fromUid=@uid | none",
        "api/enterpriseVideo/pushVideoCompletionRates | completionRates | h | | no",
        "api/shop/useVideoPopularizeProp | popularize | h | | no",
        "api/user/getMyVideoDetails.do | videoHomepage | h | | no",
        "api/user/getUserVideos.do | myVideos | h | | no",
        "api/user/getUserMyVideos.do | myVideos | h | | no",
        "api/user/getTopicVideos.do | myVideos | h | | no",
        "api/user/getEnterpriseVideos.do | myVideos | h | | no",
        "api/user/getEnterpriseVideosV3121.do | myVideos | h | | no",
        "api/user/getMyEnterpriseVideosV381 | companyTopicVideos | h | | no",
        "api/videoPhotographAlbum/getVideoPhotographAlbums | albumTemplates | h | | status",
        "api/user/praiseEnterpriseVideo.do | like | h | | none",
        "api/user/statVideo.do | like | h | | none",
        "api/user/cancelUserPraiseVideo.do | unlike | h | | none",
        "api/user/cancelPraiseEnterpriseVideo.do | unlike | h | | none",
        "api/videoTopic/getVideoTopics.do | topics | h | | no",
        "api/videoTopic/getHotVideoTopicList.do | topics | h | | no",
        "api/videoTopic/getVideoTopicList.do | topics | h | | no",
        "api/videoTopic/getMyTopicVideos.do | topicVideos | h | | no",
        "api/videoTopic/getVideoListByTopic.do | topicVideos | h | | no",
        "api/enterpriseVideoComment/insertVideoCommentV441.do | addComment | h | | no",
        "api/userVideoComment/insertVideoCommentV441.do | addComment | h | | no",
        "api/enterpriseVideoComment/getCommentList.do | comments | h | | no",
        "api/userVideoComment/getCommentList.do | comments | h | | no",
        "api/enterpriseVideoComment/getEnterpriseVideoCommentChild | replies | h | | no",
        "api/userVideoComment/getUserVideoCommentChild | replies | h | | no",
        "api/enterpriseVideoComment/statComment | likeComment | h | | none",
        "api/userVideoComment/statComment | likeComment | h | | none",
        "api/enterpriseVideoComment/cancelComment | unlikeComment | h | | none",
        "api/userVideoComment/cancelComment | unlikeComment | h | | none",
        "api/enterpriseVideoComment/deleteComment.do | deleteComment | h | | no",
        "api/userVideoComment/deleteComment.do | deleteComment | h | | no",
        // I. chat, secretary, address book
        "api/addressList/syncInfo.do | syncContacts | h | | no",
        "api/addressList/getVersion.do | contactVersion | h | | no",
        "api/addressList/getNoAttentionListV2 | contactsToInvite | h | | no",
        "api/addressList/attention | contactFollow | h | | no",
        "api/addressList/greet | contactMark | h | | no",
        "api/addressList/inviteV2 | contactMark | h | | no",
        "api/addressList/inviteAgain | contactMark | h | | no",
        "api/addressList/label | labels | h | | none",
        "api/chat/createChatByJob | chat | h | | no",
        "api/chat/getChatInfoV411 | chat | h | | no",
        "api/chat/getChatJobs | chatJobs | h | | no",
        "api/enterprisemessage/getMessageCountV3.do | messageCount | h | | none",
        "api/usermessage/getMessageCountV1.do | messageCount | h | | none",
        "api/message/invalidMessages.do | hiddenMessages | insert | side==user | status",
        "api/message/invalidMessagesEnterprise.do | hiddenMessages | insert | side==company | status",
        "api/usermessage/getMessagesV1.do | systemMessages | h | | none",
        "api/enterprisemessage/getMessagesV1.do | systemMessages | h | | none",
        "api/usermessage/updateSystemMessageLastTime.do | systemMessagesRead | h | | status",
        "api/enterprisemessage/updateSystemMessageLastTime.do | systemMessagesRead | h | | status",
        "api/usermessage/getNoticesV391 | notices | h | | no",
        "api/enterprisemessage/getNoticesV391 | notices | h | | no",
        "api/user/getUserPraiseList.do | praises | h | | no",
        "api/user/getEnterprisePraiseList.do | praises | h | | no",
        "api/userVideoComment/getUserVideoCommentListV2.do | videoComments | h | | no",
        "api/chat/getChatList | chatList | h | | no",
        "api/chat/exchangePhoneStatus.do | exchangePhone | h | | status",
        "common/getGreetingWordBank.do | greetingWords | h | | status",
        "api/user/updateGreetingSettings.do | greetingSettings | h | | status",
        "api/user/getOfflineReplyWord.do | offlineReply | h | | status",
        "api/user/saveOfflineReplyWord.do | saveOfflineReply | h | | status",
        // the IM server's copy of a message that reached an offline account (not called by the app)
        "nim/messageCopy | messageCopy | h | | status",
        // J. membership, props, orders, pay
        "api/enterprise/getMemberInfo.do | memberInfo | h | | none",
        "api/pay/getMemberProductInfo.do | memberProducts | h | | none",
        "api/enterprise/getEnterpriseMembersDetailsByAndroid | memberProducts | h | | no",
        "api/prop/getPropProductInfo.do | propProducts | h | | no",
        "api/user/getEnterpriseMemberPermissionNum | permissionNum | h | | none",
        "api/pay/passCityAndMember.do | passCity | h | | no",
        "api/pay/signParams.do | order | h | | both",
        "api/pay/getPrepayIdSign.do | order | h | | both",
        "api/pay/scoreExchange.do | scoreOrder | h | | both",
        "api/pay/getPayResult.do | payResult | h | | both",
        "api/pay/getWxPayFindResult.do | payResult | h | | both",
        "api/pay/getPayList.do | orderList | h | | none",
        // K. share, invite, web bridges
        "api/job/getUnlimitedForApp.do | qr | h | | none",
        "api/friendsSupport/getUnlimited.do | qr | h | | none",
        "api/friendsSupport/getSupportShareInfo.do | shareInfo | h | | none",
        "share/getInviteInfo.do | inviteInfo | h | | status",
        "share/receiveInviteReward.do | inviteReward | h | | status",
        "api/user/getPointsMallUrl.do | pointsMall | h | | status",
        "api/pointsmall/getAutoLoginUrl.do | pointsMall | h | | status",
        "api/user/getTaskCenter.do | taskCenter | h | | status",
        "api/user/getMyTask.do | myTasks | h | | status",
        "api/activity/receiveReward.do | receiveReward | h | | status",
        "api/user/shareTask.do | shareTask | h | | status",
        "api/user/saveSharePageStatistics.do | shareStats | insert | uid=@uid | status",
        "api/user/newShare.do | newShare | h | | status",
        "api/user/insertFeedback.do | feedbacks | insert | uid=@uid | status | id",
    };

    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Store st;
    private final Seed seed;
    private final Views views;
    private final Handlers handlers;

    Routes(Store st, Seed seed, Views views, Handlers handlers) {
        this.st = st;
        this.seed = seed;
        this.views = views;
        this.handlers = handlers;
        for (String line : TABLE) {
            Route r = new Route(line);
            routes.put(r.path, r);
        }
    }

    int size() {
        return routes.size();
    }

    /** The path without leading "/" and trailing ".do". */
    static String norm(String path) {
        String p = path.trim();
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        return p.endsWith(".do") ? p.substring(0, p.length() - 3) : p;
    }

    Route find(String path) {
        return routes.get(norm(path));
    }

    /** Runs the row's operation: a JSON answer, or a {@link Handlers.Raw} for bytes. */
    Object run(Req r) throws Exception {
        Route rt = r.route;
        switch (rt.op) {
            case "h":
                return handlers.handle(rt.coll, r);
            case "seed":
                return flag(r, J.merge(new JsonObject(), seed.get(rt.coll)), 1);
            case "insert":
                return insert(r);
            case "update":
                return update(r);
            case "get":
                return get(r);
            case "list":
                return list(r);
            case "delete":
                return delete(r);
            default:
                throw new IllegalStateException("unknown op " + rt.op);
        }
    }

    /** Sets the route's success flag(s) on out to code. */
    static JsonObject flag(Req r, JsonObject out, int code) {
        String f = r.flag();
        if ("status".equals(f) || "both".equals(f)) {
            out.addProperty("status", code);
        }
        if ("no".equals(f) || "both".equals(f)) {
            out.addProperty("no", code);
        }
        return out;
    }

    static JsonObject fail(Req r, String msg) {
        JsonObject out = J.o("msg", msg);
        flag(r, out, 0);
        if ("none".equals(r.flag())) {
            out.addProperty("status", 0);
        }
        return out;
    }

    /** Posted fields minus the transport ones: what a save stores. */
    static JsonObject fields(Req r, String... without) {
        JsonObject rec = r.f.deepCopy();
        rec.remove("data");
        rec.remove("");
        for (String w : without) {
            rec.remove(w);
        }
        return rec;
    }

    /** The value a source spec names (see the class comment). */
    String source(Req r, String spec) {
        if (spec.startsWith("=")) {
            return spec.substring(1);
        }
        if (spec.startsWith("@")) {
            JsonObject u = views.userOf(r.s(spec.substring(1)));
            return u == null ? "" : J.s(u, "id");
        }
        if (spec.startsWith("%")) {
            JsonObject e = views.enterpriseOf(r.s(spec.substring(1)));
            return e == null ? "" : J.s(e, "id");
        }
        if (spec.startsWith("^")) {
            JsonObject res = views.resumeOf(r.s(spec.substring(1)));
            return res == null ? r.s(spec.substring(1)) : J.s(res, "id");
        }
        return r.s(spec);
    }

    /** The record of coll the key fields name (resolving user/enterprise/resume ids). */
    JsonObject record(String coll, Req r, String keySpec) {
        for (String k : keySpec.split("/")) {
            String id = r.s(k.trim());
            if (id.isEmpty()) {
                continue;
            }
            JsonObject rec = resolve(coll, id);
            if (rec != null) {
                return rec;
            }
        }
        return null;
    }

    JsonObject resolve(String coll, String id) {
        switch (coll) {
            case "users":
                return views.userOf(id);
            case "enterprises":
                return views.enterpriseOf(id);
            case "resumes":
                return views.resumeOf(id);
            case "partTimeResumes":
                return views.partResumeOf(id);
            default:
                return st.get(coll, J.toLong(id, 0));
        }
    }

    private Object insert(Req r) {
        Route rt = r.route;
        JsonObject rec = fields(r);
        for (String a : rt.key.isEmpty() ? new String[0] : rt.key.split(",")) {
            int eq = a.indexOf('=');
            String v = source(r, a.substring(eq + 1).trim());
            rec.addProperty(a.substring(0, eq).trim(), v);
        }
        st.insert(rt.coll, rec);
        JsonObject out = J.o("msg", "成功");
        if (!rt.payload.isEmpty()) {
            out.addProperty(rt.payload, J.l(rec, "id"));
        }
        return flag(r, out, 1);
    }

    private Object update(Req r) {
        Route rt = r.route;
        JsonObject rec = record(rt.coll, r, rt.key);
        if (rec == null) {
            return fail(r, "记录不存在");
        }
        JsonObject posted = fields(r, rt.key.split("/"));
        posted.remove("id");
        if (!rt.payload.isEmpty()) {
            // the row names the fields this URL may change
            JsonObject only = new JsonObject();
            for (String f : rt.payload.split(",")) {
                if (posted.has(f.trim())) {
                    only.add(f.trim(), posted.get(f.trim()));
                }
            }
            posted = only;
        }
        J.merge(rec, posted);
        rec.addProperty("updateTime", J.now());
        return flag(r, J.o("msg", "保存成功", "id", J.l(rec, "id")), 1);
    }

    private Object get(Req r) {
        Route rt = r.route;
        JsonObject rec = record(rt.coll, r, rt.key);
        if (rec == null) {
            return fail(r, "记录不存在");
        }
        JsonObject out = new JsonObject();
        out.add(rt.payload, view(rt.view, rec, r));
        return flag(r, out, 1);
    }

    private Object list(Req r) {
        Route rt = r.route;
        final List<String[]> match = new ArrayList<>();
        for (String a : rt.key.isEmpty() ? new String[0] : rt.key.split(",")) {
            int eq = a.indexOf('=');
            match.add(new String[]{a.substring(0, eq).trim(), source(r, a.substring(eq + 1).trim())});
        }
        List<JsonObject> rows = st.find(rt.coll, new Store.Test() {
            @Override
            public boolean ok(JsonObject rec) {
                for (String[] m : match) {
                    if (!J.s(rec, m[0]).equals(m[1])) {
                        return false;
                    }
                }
                return true;
            }
        });
        Collections.reverse(rows);
        JsonObject out = new JsonObject();
        List<JsonObject> page = page(r, rows, rt.cursor, out);
        JsonArray a = new JsonArray();
        for (JsonObject rec : page) {
            a.add(view(rt.view, rec, r));
        }
        out.add(rt.payload, a);
        return flag(r, out, 1);
    }

    /**
     * One page of rows (newest first) by the cursor spec; writes the next cursor into out. With no
     * cursor spec every row is returned.
     */
    static List<JsonObject> page(Req r, List<JsonObject> rows, String cursor, JsonObject out) {
        if (cursor == null || cursor.isEmpty()) {
            return rows;
        }
        String[] c = cursor.split(":");
        String field = c[0];
        String kind = c.length > 1 ? c[1] : "id";
        int from;
        if ("id".equals(kind)) {
            long last = r.l(field);
            from = 0;
            if (last > 0) {
                from = -1;
                for (int k = 0; k < rows.size() && from < 0; k++) {
                    if (J.l(rows.get(k), "id") == last) {
                        from = k + 1;
                    }
                }
                // the row itself is gone: continue with the older ids
                for (int k = 0; k < rows.size() && from < 0; k++) {
                    if (J.l(rows.get(k), "id") < last) {
                        from = k;
                    }
                }
                if (from < 0) {
                    from = rows.size();
                }
            }
        } else {
            long p = r.l(field);
            long index = "p1".equals(kind) ? Math.max(0, p - 1) : Math.max(0, p);
            from = (int) Math.min(rows.size(), index * PAGE);
        }
        List<JsonObject> page = rows.subList(from, Math.min(rows.size(), from + PAGE));
        if ("id".equals(kind)) {
            // an empty page keeps the cursor the request sent, so the next request asks after the same row
            out.addProperty(field, page.isEmpty() ? r.l(field) : J.l(page.get(page.size() - 1), "id"));
        }
        return new ArrayList<>(page);
    }

    private Object delete(Req r) {
        Route rt = r.route;
        int n = 0;
        for (String k : rt.key.split("/")) {
            for (String id : r.list(k.trim())) {
                if (st.delete(rt.coll, J.toLong(id, 0))) {
                    n++;
                }
            }
        }
        if (n == 0) {
            return fail(r, "记录不存在");
        }
        return flag(r, J.o("msg", "删除成功"), 1);
    }

    /** A record through the named view, for the viewer the request names. */
    JsonElement view(String name, JsonObject rec, Req r) {
        String viewer = r.any("uid", "userId", "seeId");
        switch (name) {
            case "job":
                return views.job(rec, viewer);
            case "pjob":
                return views.partJob(rec, viewer);
            case "resume":
                return views.resume(rec);
            case "presume":
                return views.partResume(rec);
            case "enterprise":
                return views.enterprise(rec);
            case "video":
                return views.video(rec, viewer);
            case "user":
                return views.user(rec);
            case "address":
                return views.address(rec);
            case "interview":
                return views.interview(rec);
            case "reminder":
                return views.reminder(rec);
            case "question":
                return views.question(rec);
            default:
                return rec;
        }
    }
}

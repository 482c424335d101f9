/*
 * Shows the recent-conversation list from the NIM SDK, mixed with system-notice entries built
 * here, below a header of fan, visitor, like and comment counters and banners that prompt for
 * notifications, WeChat binding or auto-communication. onActivityCreated finds the views, builds
 * the adapter over items, loads recent contacts after a short delay and registers the SDK and
 * UIKit observers that edit items. Most list changes end in refreshMessages, which sorts sticky
 * entries first and then newest first, and posts unread totals on EventBus. setMessageCount
 * fetches counters from the app server on every resume and rebuilds the system entries. Updates
 * that arrive while an unread badge is being dragged wait in cached until the drag completes, and
 * WeChat binding runs from Umeng authorization to a server call to a WeChat subscribe-message
 * request.
 */
package com.syridex.zhaopin.yunxin.fromuikit;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObserver;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.TeamMemberAitHelper;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nim.uikit.common.ui.drop.DropCover;
import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.netease.nim.uikit.common.ui.recyclerview.listener.SimpleClickListener;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.syridex.zhaopin.constants.SyridexConstants;
import com.syridex.zhaopin.event.AnnouncementPointEvent;
import com.syridex.zhaopin.event.BindWeChatAccountEvent;
import com.syridex.zhaopin.event.BindWeChatSuccessEvent;
import com.syridex.zhaopin.event.DoubleClickMessageEvent;
import com.syridex.zhaopin.event.MessageCountEvent;
import com.syridex.zhaopin.event.MessageCountMainEvent;
import com.syridex.zhaopin.event.SingleClickMessageEvent;
import com.syridex.zhaopin.map.ToastUtil;
import com.syridex.zhaopin.models.SyridexMessageCount;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.yunxin.TFragment;
import com.syridex.zhaopin.yunxin.model.LittleSecrectModel;
import com.syridex.zhaopin.zhaopinruanjian.BindErrorActivity;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.SyridexComPraiseListActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexCommentActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexLittleSecretaryActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexMyFansActivity;
import com.syridex.zhaopin.zhaopinruanjian.SsbAutoCommunicateActivity;
import com.syridex.zhaopin.zhaopinruanjian.SsbRecentContactsScreenConditionActivity;
import com.syridex.zhaopin.zhaopinruanjian.SsbWechatServiceNoticeActivity;
import com.syridex.zhaopin.zhaopinruanjian.SsbWechatServicePromptActivity;
import com.syridex.zhaopin.zhaopinruanjian.WhoSawMeActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * 最近联系人列表
 */
public class RecentContactsFragment extends TFragment implements View.OnClickListener, IWXAPIEventHandler {

    // 基本数据
    private List<RecentContact> items;

    // 从 nim sdk 加载出来的最近会话
    private List<RecentContact> loadedRecents;

    // 缓存，最后加到items里
    private Map<String /* account */, RecentContact> cached;

    // view
    private RecyclerView recyclerView;
    /**
     * Built in initMessageList over items; code that changes items calls a notify method
     * afterwards so the rows redraw.
     */
    private RecentContactAdapter adapter;
    /**
     * Empty-state background; notifyDataSetChanged shows it only after the first load has finished
     * and items is still empty.
     */
    private View emptyBg;
    private TextView emptyHint;
    /**
     * Becomes true only after the first successful queryRecentContacts result. Until then
     * requestMessages may query again, and the empty background stays hidden so it does not flash
     * before any data arrives.
     */
    private boolean msgLoaded = false;

    /**
     * Kept as a field so the double-click handler can read the first and last visible positions.
     */
    private LinearLayoutManager layoutManager;

    //置顶
    public static final long RECENT_TAG_STICKY = 1; //联系人置顶tag

    //收藏
    private SyridexMessageCount messageCount;
    private AppBarLayout appbar_layout;
    private View img_close_notification;
    private View img_close_public;
    private View img_close_auto;
    private View rel_notification, rel_auto_communicate;
    private View rel_public_subscription;
    private View btn_top_notification;
    private View btn_top_prompt_public;
    private View btn_top_prompt_auto;
    private View rel_comment;
    private View rel_praise;
    private View rel_look;
    private View rel_fans;
    private View rel_contacts_title;
    private TextView tv_fans_count;   //粉丝数
    private TextView tv_look_count;  //访客数
    private TextView tv_praise_count; //赞数量
    private TextView tv_comment_count; //对你评论的数
    /**
     * Copied from the server response in setMessageData; it becomes the unread count of the
     * system-notice entry and is added into the totals posted on EventBus.
     */
    private int systemMessageCounts;  //系统通知数量
    /**
     * Read once in findViews. It picks which comment counter is used and whether the
     * auto-communicate banner and the employer prompt texts apply.
     */
    private boolean isCompany;
    /**
     * Set in initMessageList from the user role. setMessageCount picks its endpoint from it, and
     * setMessageData picks the system contact id and its stored sticky flag.
     */
    private int type;//1求职者 2 招聘者
    /**
     * Fixed contact ids for entries the fragment builds itself instead of loading them from the
     * SDK. Click handling, long-click handling and the rebuild in setMessageData recognise these
     * entries by their id.
     */
    public static final String contactIdLittleSecrect = "shangshabanlittleSecrectc"; //求职者系统通知
    public static final String contactIdCompany = "shangshabanlittleSecrectu"; //招聘者系统通知
    public static final String contactIdFansCompany = "syridexFansSecrectu";    //粉丝
    public static final String contactIdPraiseCompany = "syridexPraiseSecrectu";  //点赞收藏
    public static final String contactIdCommentUser = "syridexCommentc";   //求职
    public static final String contactIdAutoCommunicate = "syridexAutoCommunicate";   //自动沟通
    public static final String contactIdHeaderCompany = "syridexHeadertu";  //招聘者头部信息
    public static final String contactIdHeaderUser = "syridexHeadertc";  //求职者头部信息
    public static final String contactIdWechatSubscription = "syridexWechatu";  //招聘者开通公众号
    public static final String contactIdWechatSubscriptionUser = "syridexWechatc";  //求职者开通公众号
    public static final String contactIdSeeCompany = "syridexSeeu"; //集团通知
    public static final String contactIdSeeUser = "syridexSeec"; //集团通知
    /**
     * System entries built by the latest setMessageData call; onRecentContactsLoaded appends them
     * again after clearing items, so the SDK reload keeps them.
     */
    private List<RecentContact> itemSystemMessage;
    /**
     * Total unread count from the SDK, refreshed in refreshMessages when unreadChanged is true,
     * and added to the server counters in every posted event.
     */
    private int unreadNum;  //未读消息的数量
    private int priseCount;  //赞的数量
    private int commentCount;  //评论记数量
    private int seenCount;
    private int favoriteCount;
    /**
     * Host callback for clicks, loading and unread changes; it may be null, and setCallback can
     * set it before or after the adapter exists.
     */
    private RecentContactsCallback callback;
    /**
     * Guards the WeChat service notice screen so it opens at most once for each fragment instance,
     * even though showWechatService runs on every counter refresh.
     */
    private boolean isShowNitice;//判断是否显示提示页面
    private TextView tv_screen;
    /**
     * Account details from the latest WeChat authorization, kept in fields so the -2 response
     * branch of bind can pass them on to the rebinding screen.
     */
    private String openId;
    private String iconurl;
    private String name;
    /**
     * Created lazily by authListener.onStart and reused; onPause and the auth callbacks dismiss
     * it.
     */
    private ProgressDialog progressDialog;
    /**
     * Created in onActivityCreated; sendWechatMessage uses it, so subscribe requests must come
     * after that point.
     */
    private IWXAPI iwxapi;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Startup order matters: findViews must run before initMessageList because the adapter
        // needs recyclerView, and the list must exist before the load request and the observers,
        // which all write into items.
        super.onActivityCreated(savedInstanceState);

        // Registers the @Subscribe onEvent methods below; onDestroy unregisters them.
        EventBus.getDefault().register(this);
        findViews();
        initMessageList();
        requestMessages(true);
        registerObservers(true);
        registerDropCompletedListener(true);
        registerOnlineStateChangeListener(true);

        // The WeChat API object is handed the activity's intent with this fragment as handler,
        // whose onReq and onResp do nothing, then registered under the same app id.
        iwxapi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
        iwxapi.handleIntent(getActivity().getIntent(), this);
        // 将该app注册到微信
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout holds the banners, counters, recycler view and empty views that findViews
        // looks up.
        return inflater.inflate(R.layout.nim_recent_contacts, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counters are fetched again each time the fragment becomes visible; the full notify also
        // redraws rows whose display can change without a list event.
        setMessageCount();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the binding spinner when the screen is left, so it is not still showing when the
        // user returns.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 将粉丝数 访客数 赞(boss) 对你评论(boss) 通知订阅消息的数量
     */
    private void setMessageCount() {
        // Does nothing for a user who is not logged in; the counters keep their earlier values and
        // no event is posted.
        if (!SyridexUtil.checkLogin(getActivity())) {
            return;
        }
        // Employers (type 2) and job seekers use different server endpoints. Both requests run on
        // the io scheduler, deliver on the main thread and handle the result the same way.
        if (type == 2) {//老板
            RetrofitHelper.getServer().setMessageCountE(SyridexUtil.getEid(getActivity())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<SyridexMessageCount>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(SyridexMessageCount messageCount) {
                    // Only stores the response; the UI update waits for onComplete.
                    RecentContactsFragment.this.messageCount = messageCount;
                }

                @Override
                public void onError(Throwable e) {
                    // On failure the last known counters are posted again, so listeners still get
                    // a count event.
                    EventBus.getDefault().post(new MessageCountEvent(1, seenCount, systemMessageCounts,
                            unreadNum, favoriteCount, priseCount, commentCount));
                }

                @Override
                public void onComplete() {
                    // Runs only after a successful stream; an error goes to onError instead, so
                    // setMessageData is skipped.
                    setMessageData();
                }
            });
        } else {//求职者
            // Job-seeker branch, identical to the employer branch except for the endpoint it
            // calls.
            RetrofitHelper.getServer().setMessageCountU(SyridexUtil.getEid(getActivity()))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<SyridexMessageCount>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(SyridexMessageCount messageCount) {
                    RecentContactsFragment.this.messageCount = messageCount;
                }

                @Override
                public void onError(Throwable e) {
                    EventBus.getDefault().post(new MessageCountEvent(1, seenCount, systemMessageCounts,
                            unreadNum, favoriteCount, priseCount, commentCount));
                }

                @Override
                public void onComplete() {
                    setMessageData();
                }
            });
        }

    }

    /**
     * 设置消息数量的具体逻辑
     */
    private void setMessageData() {
        // Copies server counters into fields, updates the header badges, rebuilds the
        // system-notice entry and merges it into items. Nothing happens while no response has
        // arrived.
        if (messageCount != null) {
            systemMessageCounts = messageCount.getSystemMessage();
            seenCount = messageCount.getSeen();
            favoriteCount = messageCount.getFavoriteCount();
            priseCount = messageCount.getPriseCount();
            // Employers get the enterprise video comment count and job seekers the user one; every
            // other counter is shared.
            if (isCompany) {
                commentCount = messageCount.getEnterpriseVideoCommentCount();
            } else {
                commentCount = messageCount.getUserVideoCommentCount();
            }
            // The posted total adds SDK unread messages to the server counters, for example 3
            // unread chats + 2 system + 1 fan + 0 likes + 4 comments = 10.
            EventBus.getDefault().post(new AnnouncementPointEvent(seenCount, unreadNum + systemMessageCounts + favoriteCount + priseCount + commentCount));
            String content = messageCount.getMessage();
            // An empty server message is replaced by a default greeting so the system entry never
            // shows a blank preview.
            if (TextUtils.isEmpty(content)) {
                content = "欢迎来到上啥班，班妹已经等你很久了";
            }
            // Each counter badge is shown only when its count is above zero, and hidden otherwise.
            if (favoriteCount > 0) {
                tv_fans_count.setVisibility(View.VISIBLE);
                tv_fans_count.setText(favoriteCount + "");
            } else {
                tv_fans_count.setVisibility(View.GONE);
            }
            if (seenCount > 0) {
                tv_look_count.setVisibility(View.VISIBLE);
                tv_look_count.setText(seenCount + "");
            } else {
                tv_look_count.setVisibility(View.GONE);
            }
            if (priseCount > 0) {
                tv_praise_count.setVisibility(View.VISIBLE);
                tv_praise_count.setText(priseCount + "");
            } else {
                tv_praise_count.setVisibility(View.GONE);
            }

            if (commentCount > 0) {
                tv_comment_count.setVisibility(View.VISIBLE);
                tv_comment_count.setText(commentCount + "");
            } else {
                tv_comment_count.setVisibility(View.GONE);
            }
            String contactId;//判断是普通用户还是招聘者
            int tagStick;

            // The system-notice row is a locally built RecentContact. Its sticky tag comes from
            // preferences, because it has no SDK session that could store the tag.
            LittleSecrectModel messageSystem = new LittleSecrectModel();
            messageSystem.setContent(content);

            // Job seekers (type 1) use the job-seeker id and sticky preference; every other type
            // uses the employer ones.
            if (type == 1) {
                contactId = contactIdLittleSecrect;
                tagStick = SyridexPreferenceManager.getInstance().getUserSecretMessageTop();
            } else {
                tagStick = SyridexPreferenceManager.getInstance().getComSecretMessageTop();
                contactId = contactIdCompany;
            }

            messageSystem.setContactId(contactId);
            messageSystem.setTag(tagStick);

            String time = messageCount.getLastMessageTime();
            long getTime = 0;
            // A missing time leaves 0, which sorts the entry after every timed entry of the same
            // sticky rank. A parse failure also leaves 0.
            if (!TextUtils.isEmpty(time)) {
                // Parses times in the form 2020-01-31 18:05:00 into epoch milliseconds in the
                // device time zone.
                SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    getTime = sdr.parse(time).getTime();
                } catch (ParseException e) {

                }
            }
            messageSystem.setTime(getTime);
            messageSystem.setUnreadCount(systemMessageCounts);
            messageSystem.setSessionTypeEnum(SessionTypeEnum.P2P);

            // Second locally built entry, set up like the system entry but with the notice text,
            // notice time and the seen count as its unread number.
            LittleSecrectModel messageSee = new LittleSecrectModel();

            if (type == 1) {
                messageSee.setContactId(contactIdSeeUser);
                messageSee.setTag(SyridexPreferenceManager.getInstance().getUserSeeMessageTop());
            } else {
                messageSee.setTag(SyridexPreferenceManager.getInstance().getComSeeMessageTop());
                messageSee.setContactId(contactIdSeeCompany);
            }
            String seeTime = messageCount.getNoticeTime();
            long getSeeTime = 0;
            if (!TextUtils.isEmpty(seeTime)) {
                SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    getSeeTime = sdr.parse(seeTime).getTime();
                } catch (ParseException e) {

                }
            }
            messageSee.setContent(messageCount.getNoticeComment());
            messageSee.setTime(getSeeTime);
            messageSee.setUnreadCount(seenCount);
            messageSee.setSessionTypeEnum(SessionTypeEnum.P2P);

            // Rebuilt from scratch on every call, so onRecentContactsLoaded re-appends the newest
            // system entry only.
            itemSystemMessage = new ArrayList<>();
            itemSystemMessage.add(messageSystem);
            int isBind = messageCount.getBind();
            int isSubscribe = messageCount.getSubscribe();
            // Bind and subscribe states are kept in shared static fields, which showWechatService,
            // onClick and bind read and update.
            SyridexConstants.isBind = isBind;
            SyridexConstants.isSubscribe = isSubscribe;
            showWechatService();

            // Removes the local entries left by an earlier rebuild before adding the fresh one.
            if (items != null) {
                for (int i = 0; i < items.size(); i++) {
                    String id = items.get(i).getContactId();
                    if (contactId == id || contactIdFansCompany == id || contactIdPraiseCompany == id || contactIdCommentUser == id
                            || contactIdHeaderCompany == id || contactIdHeaderUser == id || contactIdWechatSubscription == id
                            || contactIdWechatSubscriptionUser == id || contactIdAutoCommunicate == id || contactIdSeeCompany == id
                            || contactIdSeeUser == id) {
                        items.remove(i);
                        // Steps the index back after a removal so the element that moved into slot
                        // i is checked too.
                        i--;
                    }
                }
            }

            items.addAll(itemSystemMessage);
            // Sorting places the new entry by its sticky tag and time among the SDK conversations.
            sortRecentContacts(items);
            notifyDataSetChanged();

            // Tells listeners the refreshed counters, with the same arguments as the refresh and
            // error paths.
            EventBus.getDefault().post(new MessageCountEvent(1, seenCount, systemMessageCounts,
                    unreadNum, favoriteCount, priseCount, commentCount));
        }
    }

    private void showWechatService() {
        // The notice screen opens only when WeChat is unbound or unsubscribed, the preference flag
        // allows it, its saved time is not today, and it has not opened yet in this fragment.
        if (SyridexConstants.isBind == 0 || SyridexConstants.isSubscribe == 0) {
            boolean serviceTips = SyridexPreferenceManager.getInstance().getJumpWechatService();
            boolean currentTime = SyridexUtil.isToday(SyridexPreferenceManager.getInstance().getJumpWechatServiceTime());
            if (serviceTips && !currentTime && !isShowNitice) {
                isShowNitice = true;
                SyridexJumpUtils.doJumpToActivity(getContext(), SsbWechatServiceNoticeActivity.class);
            }
        }
        // Banner visibility changes only when the last banner close was over a week ago:
        // 7*24*3600*1000 = 604,800,000 ms, which still fits in an int. Inside that week the
        // banners keep their current state.
        long chatCloseTime = SyridexPreferenceManager.getInstance().getChatTopCloseTime();
        long currentTime = System.currentTimeMillis();
        if (currentTime - chatCloseTime > 7 * 24 * 3600 * 1000) {//一周内不显示
            // At most one banner is shown, in this order: disabled system notifications first,
            // then missing WeChat binding or subscription, then an employer whose communicate
            // status is 0, and otherwise none.
            if (!SyridexUtil.isNotificationEnabled(getActivity())) {
                rel_notification.setVisibility(View.VISIBLE);
                rel_public_subscription.setVisibility(View.GONE);
                rel_auto_communicate.setVisibility(View.GONE);
            } else {
                rel_notification.setVisibility(View.GONE);
                if (SyridexConstants.isBind == 0 || SyridexConstants.isSubscribe == 0) {
                    rel_public_subscription.setVisibility(View.VISIBLE);
                    rel_auto_communicate.setVisibility(View.GONE);

                } else {
                    if (isCompany && messageCount.getCommunicateStatus() == 0) {
                        rel_public_subscription.setVisibility(View.GONE);
                        rel_auto_communicate.setVisibility(View.VISIBLE);
                    } else {
                        rel_public_subscription.setVisibility(View.GONE);
                        rel_auto_communicate.setVisibility(View.GONE);
                    }


                }
            }
        }
    }

    private void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
        // The empty background needs both an empty list and a finished first load, so it stays
        // hidden while the SDK query is still pending.
        boolean isEmpty = items.isEmpty() && msgLoaded;
        emptyBg.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        emptyHint.setHint("暂无聊天记录");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters in the same order as onActivityCreated registered; leaving observers
        // registered would keep calling into a destroyed fragment.
        EventBus.getDefault().unregister(this);
        registerObservers(false);
        registerDropCompletedListener(false);
        registerOnlineStateChangeListener(false);
    }

    private void findViews() {
        // The company flag is read here, before initMessageList and before any counter request,
        // because both depend on it.
        isCompany = SyridexUtil.checkIsCompany(getContext());
        appbar_layout = (AppBarLayout) findView(R.id.appbar_layout);
        rel_public_subscription = findView(R.id.rel_public_subscription);
        rel_notification = findView(R.id.rel_notification);
        btn_top_notification = findView(R.id.btn_top_notification);
        img_close_notification = findView(R.id.img_close_notification);
        btn_top_prompt_public = findView(R.id.btn_top_prompt_public);
        img_close_public = findView(R.id.img_close_public);
        rel_auto_communicate = findView(R.id.rel_auto_communicate);
        btn_top_prompt_auto = findView(R.id.btn_top_prompt_auto);
        img_close_auto = findView(R.id.img_close_auto);
        rel_fans = findView(R.id.rel_fans);
        rel_look = findView(R.id.rel_look);
        rel_praise = findView(R.id.rel_praise);
        rel_comment = findView(R.id.rel_comment);
        tv_look_count = (TextView) findView(R.id.tv_look_count);
        tv_fans_count = (TextView) findView(R.id.tv_fans_count);
        tv_praise_count = (TextView) findView(R.id.tv_praise_count);
        tv_comment_count = (TextView) findView(R.id.tv_comment_count);
        rel_contacts_title = findView(R.id.rel_contacts_title);
        tv_screen = (TextView) findView(R.id.tv_screen);
        recyclerView = (RecyclerView) findView(R.id.recycler_view);
        emptyBg = findView(R.id.emptyBg);
        emptyHint = (TextView) findView(R.id.message_list_empty_hint);

        // One onClick switch handles every listener set here, keyed by view id.
        btn_top_prompt_public.setOnClickListener(this);
        btn_top_notification.setOnClickListener(this);
        img_close_public.setOnClickListener(this);
        img_close_notification.setOnClickListener(this);
        btn_top_prompt_auto.setOnClickListener(this);
        img_close_auto.setOnClickListener(this);
        tv_screen.setOnClickListener(this);
        rel_fans.setOnClickListener(this);
        rel_look.setOnClickListener(this);
        rel_praise.setOnClickListener(this);
        rel_comment.setOnClickListener(this);

    }

    private void initMessageList() {
        items = new ArrayList<>();
        // Holds conversation updates by contact id while a badge drag is active; a later update
        // for the same contact replaces the earlier one.
        cached = new HashMap<>(3);

        adapter = new RecentContactAdapter(recyclerView, items, getContext());
        adapter.setCallback(callback);

        recyclerView.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // The touch listener drives row clicks and long clicks; the drop listener below switches
        // its gesture detection off while a badge is dragged, so the drag is not also taken as a
        // click.
        recyclerView.addOnItemTouchListener(touchListener);

        DropManager.getInstance().setDropListener(new DropManager.IDropListener() {
            @Override
            public void onDropBegin() {
                touchListener.setShouldDetectGesture(false);
            }

            @Override
            public void onDropEnd() {
                touchListener.setShouldDetectGesture(true);
            }
        });
        // The role decides type and whether the contacts title bar shows; type 2 is the employer
        // side used by setMessageCount and setMessageData.
        if (SyridexUtil.checkUserRole(getActivity()).equals("来招人")) {
            type = 2;
            rel_contacts_title.setVisibility(View.VISIBLE);
        } else {//求职者
            type = 1;
            rel_contacts_title.setVisibility(View.GONE);
        }
    }

    private void registerOnlineStateChangeListener(boolean register) {
        // Does nothing when online state is disabled in the UIKit, so onDestroy can call it
        // unconditionally.
        if (!NimUIKit.enableOnlineState()) {
            return;
        }
        NimUIKitImpl.getOnlineStateChangeObservable().registerOnlineStateChangeListeners(onlineStateChangeObserver, register);
    }

    OnlineStateChangeObserver onlineStateChangeObserver = new OnlineStateChangeObserver() {
        @Override
        public void onlineStateChange(Set<String> accounts) {
            // 更新卡片式会话的状态
            notifyDataSetChanged();
        }
    };


    /**
     * The type parameter shadows the field: 0 adds a delete item for ordinary conversations and 1
     * offers only the sticky toggle, which onItemLongClick uses for the system entries.
     */
    private void showLongClickMenu(final RecentContact recent, final int pos, int type) {
        CustomAlertDialog alertDialog = new CustomAlertDialog(getActivity());
        // The tag is captured before the toggle, so both the menu label and the preference value
        // come from the old state.
        final long tag = recent.getTag();
        if (type == 0) {
            alertDialog.addItem(getString(R.string.main_msg_list_delete_chatting), new Runnable() {
                @Override
                public void run() {
                    // The SDK deletion also fires deleteObserver. The row is removed from the
                    // adapter at once and the refresh is posted so that it runs after this dialog
                    // callback.
                    NIMClient.getService(MsgService.class).deleteRecentContact(recent); // 删除会话，method结束后会收到onRecentContactDeleted回调
                    adapter.remove(pos);
                    postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            refreshMessages(true);
                        }
                    });
                    // Also clears the app's local chat data for this contact.
                    SyridexUtil.deleteChatDbData(recent.getContactId());
                }
            });
        }


        // Sticky is stored as RECENT_TAG_STICKY (1) against 0, and the comparator ranks the higher
        // tag first.
        alertDialog.addItem(tag == RECENT_TAG_STICKY ? "取消置顶" : "置顶聊天", new Runnable() {
            @Override
            public void run() {
                // 设置/取消置顶
                if (tag == RECENT_TAG_STICKY) {
                    recent.setTag(0);
                } else {
                    recent.setTag(RECENT_TAG_STICKY);
                }
                // The system entries do not live in the SDK, so their new sticky state goes to
                // preferences: a formerly sticky entry writes 0, any other writes 1.
                // setMessageData reads these values back on the next rebuild.
                switch (recent.getContactId()) {
                    case contactIdLittleSecrect:
                        SyridexPreferenceManager.getInstance().setUserSecretMessageTop(tag == RECENT_TAG_STICKY ? 0 : 1);
                        break;
                    case contactIdCompany:
                        SyridexPreferenceManager.getInstance().setComSecretMessageTop(tag == RECENT_TAG_STICKY ? 0 : 1);
                        break;
                    case contactIdSeeUser:
                        SyridexPreferenceManager.getInstance().setUserSeeMessageTop(tag == RECENT_TAG_STICKY ? 0 : 1);
                        break;
                    case contactIdSeeCompany:
                        SyridexPreferenceManager.getInstance().setComSeeMessageTop(tag == RECENT_TAG_STICKY ? 0 : 1);
                        break;
                }
                // Saves the new tag through the SDK, then re-sorts on a posted runnable so the
                // sticky row moves.
                NIMClient.getService(MsgService.class).updateRecent(recent);
                postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        refreshMessages(true);
                    }
                });
            }
        });

        alertDialog.show();
    }

    private SimpleClickListener<RecentContactAdapter> touchListener = new SimpleClickListener<RecentContactAdapter>() {
        @Override
        public void onItemClick(RecentContactAdapter adapter, View view, int position) {
            // System entries open their own screens; any other row goes to the host callback, and
            // nothing happens if no callback is set.
            String id = adapter.getItem(position).getContactId();
            if (TextUtils.equals(id, contactIdLittleSecrect) || TextUtils.equals(id, contactIdCompany)) {
                SyridexJumpUtils.doJumpToActivity(getActivity(), SyridexLittleSecretaryActivity.class);
            } else if (TextUtils.equals(id, contactIdSeeUser) || TextUtils.equals(id, contactIdSeeCompany)) {
                SyridexJumpUtils.doJumpToActivity(getActivity(), WhoSawMeActivity.class);
            } else if (callback != null) {
                RecentContact item = adapter.getItem(position);
                callback.onItemClick(item);
            }

        }

        @Override
        public void onItemLongClick(RecentContactAdapter adapter, View view, int position) {
            // The system entries get menu type 1, so they cannot be deleted, only pinned or
            // unpinned.
            String id = adapter.getItem(position).getContactId();
            if (TextUtils.equals(id, contactIdLittleSecrect) || TextUtils.equals(id, contactIdCompany)
                    || TextUtils.equals(id, contactIdSeeUser) || TextUtils.equals(id, contactIdSeeCompany)) {
                showLongClickMenu(adapter.getItem(position), position, 1);
            } else {
                showLongClickMenu(adapter.getItem(position), position, 0);
            }
        }

        @Override
        public void onItemChildClick(RecentContactAdapter adapter, View view, int position) {
        }

        @Override
        public void onItemChildLongClick(RecentContactAdapter adapter, View view, int position) {
        }
    };

/**
 * ************************ 数据加载 **********************************
 */

    private void requestMessages(boolean delay) {
        // Returns at once after a successful load; the same check is repeated inside the runnable
        // because a load can finish during the delay.
        if (msgLoaded) {
            return;
        }
        // With delay the query starts after 250 ms, otherwise it is posted with no delay.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (msgLoaded) {
                    return;
                }
                NIMClient.getService(MsgService.class).queryRecentContacts()
                        .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                            @Override
                            public void onResult(int code, List<RecentContact> recents, Throwable e) {
                                // recents参数即为最近联系人列表（最近会话列表）
                                if (code != 200 || recents == null) {
                                    return;
                                }
                                loadedRecents = recents;

                                // For team sessions with unread messages, this looks up @-mentions
                                // among the unread messages so the row can show them.
                                for (RecentContact loadedRecent : loadedRecents) {
                                    if (loadedRecent.getSessionType() == SessionTypeEnum.Team) {
                                        updateOfflineContactAited(loadedRecent);
                                    }
                                }

                                msgLoaded = true;
                                // The list is filled only while the fragment is attached, but
                                // msgLoaded is set either way, so a detached result is dropped and
                                // not requested again.
                                if (isAdded()) {
                                    onRecentContactsLoaded();
                                }

                            }
                        });
            }
        }, delay ? 250 : 0);
    }

    private void onRecentContactsLoaded() {
        // Rebuilds items from the SDK result plus the current system entries. loadedRecents is
        // cleared so its contents are not added twice.
        items.clear();
        if (loadedRecents != null) {
            Log.e("huhuhuhua", "onRecentContactsLoaded: " + loadedRecents.size());
            items.addAll(loadedRecents);
            loadedRecents = null;
        }
        if (itemSystemMessage != null) {
            items.addAll(itemSystemMessage);
        }
        // Sorting, redrawing and the unread totals all happen in refreshMessages.
        refreshMessages(true);

        if (callback != null) {
            callback.onRecentContactsLoaded();
        }
    }

    // 最近联系人列表排序：置顶优先，其次按时间倒序
    private static Comparator<RecentContact> comp = new Comparator<RecentContact>() {

        @Override
        public int compare(RecentContact o1, RecentContact o2) {
            // 先比较置顶tag
            long sticky = o1.getTag() - o2.getTag();
            if (sticky != 0) {
                // The sign of the difference is mapped to -1 or 1 rather than cast to int, so
                // large long differences cannot overflow the return value.
                return sticky > 0 ? -1 : 1;
            } else {
                long time = o1.getTime() - o2.getTime();
                return time == 0 ? 0 : (time > 0 ? -1 : 1);
            }
        }

    };

    /**
     * Every caller passes through here to re-sort and redraw. Only unreadChanged calls query the
     * SDK total, and the events are posted only while a callback is set.
     */
    private void refreshMessages(boolean unreadChanged) {
        sortRecentContacts(items);
        notifyDataSetChanged();

        if (unreadChanged) {
            // 累加所有的未读数
            unreadNum = NIMClient.getService(MsgService.class).getTotalUnreadCount();

            if (callback != null) {
                callback.onUnreadCountChange(unreadNum);
                EventBus.getDefault().post(new MessageCountEvent(1, seenCount, systemMessageCounts,
                        unreadNum, favoriteCount, priseCount, commentCount));
                EventBus.getDefault().post(new AnnouncementPointEvent(seenCount, unreadNum + systemMessageCounts + favoriteCount + priseCount + commentCount));
            }
        }
    }

    private void sortRecentContacts(List<RecentContact> list) {
        // An empty list needs no sort.
        if (list.size() == 0) {
            return;
        }
        Collections.sort(list, comp);
    }

    private void registerObservers(boolean register) {
        // The same flag registers or unregisters every observer, so one method serves both
        // onActivityCreated and onDestroy.
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(messageReceiverObserver, register);
        service.observeRecentContact(messageObserver, register);
        service.observeMsgStatus(statusObserver, register);
        service.observeRecentContactDeleted(deleteObserver, register);
        registerTeamUpdateObserver(register);
        registerTeamMemberUpdateObserver(register);
        NimUIKit.getContactChangedObservable().registerObserver(friendDataChangedObserver, register);

        // The user-info observer is created lazily, so registering and unregistering go through
        // separate helpers that reuse one instance.
        if (register) {
            registerUserInfoObserver();
        } else {
            unregisterUserInfoObserver();
        }
    }

    TeamDataChangedObserver teamDataChangedObserver = new TeamDataChangedObserver() {
        @Override
        public void onUpdateTeams(List<Team> teams) {
            // Team changes only affect how rows look, so a redraw is enough without re-sorting.
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onRemoveTeam(Team team) {

        }
    };

    private void registerTeamUpdateObserver(boolean register) {
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataChangedObserver, register);
    }

    TeamMemberDataChangedObserver teamMemberDataChangedObserver = new TeamMemberDataChangedObserver() {

        @Override
        public void onUpdateTeamMember(List<TeamMember> members) {
            // Member changes can alter displayed names, so all rows are redrawn.
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onRemoveTeamMember(List<TeamMember> member) {

        }
    };

    private void registerTeamMemberUpdateObserver(boolean register) {
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberDataChangedObserver, register);
    }

    private void registerDropCompletedListener(boolean register) {
        // Drop-completed events flush conversation updates that were held back during a badge
        // drag.
        if (register) {
            DropManager.getInstance().addDropCompletedListener(dropCompletedListener);
        } else {
            DropManager.getInstance().removeDropCompletedListener(dropCompletedListener);
        }
    }

    /**
     * 收到消息时，更新@我的标记（逻辑待优化）
     */
    private void onRecentContactChanged(List<RecentContact> recentContacts) {
        // Each incoming conversation replaces any row with the same contact id and session type,
        // and is appended at the end; the sort in refreshMessages then puts it in place.
        int index;
        for (RecentContact r : recentContacts) {
            index = -1;
            for (int i = 0; i < items.size(); i++) {
                if (r.getContactId().equals(items.get(i).getContactId())
                        && r.getSessionType() == (items.get(i).getSessionType())) {
                    index = i;
                    break;
                }
            }

            if (index >= 0) {
                items.remove(index);
            }

            items.add(r);
            // Team rows get the @-mention messages cached by messageReceiverObserver for their
            // session.
            if (r.getSessionType() == SessionTypeEnum.Team && cacheMessages.get(r.getContactId()) != null) {
                TeamMemberAitHelper.setRecentContactAited(r, cacheMessages.get(r.getContactId()));
            }
        }

        // The whole cache is cleared after one batch, including mentions for sessions that were
        // not in this batch.
        cacheMessages.clear();

        refreshMessages(true);
    }

    /**
     * Finds the row whose latest message id equals the uuid, or -1 when no row matches.
     */
    private int getItemIndex(String uuid) {
        for (int i = 0; i < items.size(); i++) {
            RecentContact item = items.get(i);
            if (TextUtils.equals(item.getRecentMessageId(), uuid)) {
                return i;
            }
        }

        return -1;
    }

    protected void refreshViewHolderByIndex(final int index) {
        // The notify is posted to the UI thread so it can be called from any observer thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyItemChanged(index);
            }
        });
    }

    /**
     * The adapter gets the callback at once if it already exists; otherwise initMessageList passes
     * it on when it builds the adapter.
     */
    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
        if (adapter != null) {
            adapter.setCallback(callback);
        }
    }

    // 缓存一下AIT消息
    private Map<String /*sessionId*/, Set<IMMessage>> cacheMessages = new HashMap<>();
    private Observer<List<IMMessage>> messageReceiverObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> imMessages) {
            if (imMessages != null) {
                for (IMMessage message : imMessages) {
                    // Only @-mention messages are kept; all other received messages are ignored
                    // here.
                    if (!TeamMemberAitHelper.isAitMessage(message)) {
                        continue;
                    }
                    Set<IMMessage> cacheMessageSet = cacheMessages.get(message.getSessionId());
                    if (cacheMessageSet == null) {
                        cacheMessageSet = new HashSet<>();
                        cacheMessages.put(message.getSessionId(), cacheMessageSet);
                    }
                    cacheMessageSet.add(message);
                }

            }
        }
    };

    Observer<List<RecentContact>> messageObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> messages) {
            // While a badge drag is in progress the list is not changed; updates go into cached
            // and dropCompletedListener applies them once the drag completes.
            if (DropManager.getInstance().isTouchable()) {
                onRecentContactChanged(messages);
            } else {
                // add to cache
                for (RecentContact r : messages) {
                    cached.put(r.getContactId(), r);
                }
            }
        }
    };

    DropCover.IDropCompletedListener dropCompletedListener = new DropCover.IDropCompletedListener() {
        @Override
        public void onCompleted(Object id, boolean explosive) {
            // Nothing was held back during the drag, so there is nothing to do.
            if (cached == null || cached.isEmpty()) {
                return;
            }

            // An exploded badge discards that conversation's held update; an id equal to the
            // string "0" discards them all. The remaining updates are applied.
            if (explosive) {
                // 去除被爆炸的会话
                if (id instanceof RecentContact) {
                    RecentContact r = (RecentContact) id;
                    cached.remove(r.getContactId());
                } else if (id instanceof String && ((String) id).contentEquals("0")) {
                    cached.clear();
                }
            }

            // 将缓存的会话刷进items
            if (!cached.isEmpty()) {
                // The cache is copied and cleared before applying, so updates that arrive during
                // the apply start a new cache.
                List<RecentContact> recentContacts = new ArrayList<>(cached.size());
                recentContacts.addAll(cached.values());
                cached.clear();
                onRecentContactChanged(recentContacts);
            }
        }
    };

    Observer<IMMessage> statusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            // Message status changes are matched through the row's latest message id, and only
            // that row is redrawn.
            int index = getItemIndex(message.getUuid());
            if (index >= 0 && index < items.size()) {
                RecentContact item = items.get(index);
                item.setMsgStatus(message.getStatus());
                refreshViewHolderByIndex(index);
            }
        }
    };

    ContactChangedObserver friendDataChangedObserver = new ContactChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            // Friend and blacklist changes do not change unread counts, so the total is not
            // queried again.
            refreshMessages(false);
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            refreshMessages(false);
        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
            refreshMessages(false);
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
            refreshMessages(false);
        }
    };

    Observer<RecentContact> deleteObserver = new Observer<RecentContact>() {
        @Override
        public void onEvent(RecentContact recentContact) {
            // A null contact means all conversations were deleted, so items is cleared. Otherwise
            // the first row matching contact id and session type is removed.
            if (recentContact != null) {
                for (RecentContact item : items) {
                    if (TextUtils.equals(item.getContactId(), recentContact.getContactId())
                            && item.getSessionType() == recentContact.getSessionType()) {
                        items.remove(item);

                        refreshMessages(true);
                        // Stops right after the removal; carrying on with this for-each loop after
                        // changing the list would throw a ConcurrentModificationException.
                        break;
                    }
                }
            } else {
                items.clear();
                refreshMessages(true);
            }
        }
    };

    /**
     * 注册用户信息变更监听
     */
    private UserInfoObserver userInfoObserver;

    private void registerUserInfoObserver() {
        // Created only once, so the same instance is later passed to unregister.
        if (userInfoObserver == null) {
            userInfoObserver = new UserInfoObserver() {
                @Override
                public void onUserInfoChanged(List<String> accounts) {
                    // User info only changes row content, so the unread total is left as it is.
                    refreshMessages(false);
                }
            };
        }
        NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, true);
    }

    private void unregisterUserInfoObserver() {
        if (userInfoObserver != null) {
            NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, false);
        }
    }

    private void updateOfflineContactAited(final RecentContact contact) {
        // Only team sessions with at least one unread message are checked.
        if (contact == null
                || contact.getSessionType() != SessionTypeEnum.Team
                || contact.getUnreadCount() <= 0) {
            return;
        }

        final List<String> uuid = new ArrayList<>(1);
        uuid.add(contact.getRecentMessageId());
        // Blocking lookup of the latest message by uuid; if it is not found locally, no mention
        // search is done.
        List<IMMessage> msgs = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuid);
        if (msgs == null || msgs.size() < 1) {
            return;
        }

        final IMMessage anchor = msgs.get(0);
        // Queries unreadCount - 1 older messages; adding the anchor back at the front covers
        // exactly the unread messages. For example 5 unread gives the anchor plus 4 older ones.
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, contact.getUnreadCount() - 1, false)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> messages, Throwable e) {
                        if (code != 200 || messages == null) {
                            return;
                        }

                        messages.add(0, anchor);
                        Set<IMMessage> messageSet = null;
                        for (IMMessage message : messages) {
                            if (TeamMemberAitHelper.isAitMessage(message)) {
                                if (messageSet == null) {
                                    messageSet = new HashSet<IMMessage>();
                                }
                                messageSet.add(message);
                            }
                        }

                        // The row is marked and redrawn only when at least one @-mention was found
                        // among the unread messages.
                        if (messageSet != null) {
                            TeamMemberAitHelper.setRecentContactAited(contact, messageSet);
                            notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Scrolls so row n is reached. A row above the visible range or below it uses
     * smoothScrollToPosition. A visible row is scrolled by its child's top offset to align it with
     * the top; for example first 3 and n 5 read child 2.
     */
    private void moveToPosition(int n, int mFirstItem, int mLastItem) {
        if (n <= mFirstItem) {
            recyclerView.smoothScrollToPosition(n);
        } else if (n <= mLastItem) {
            int top = recyclerView.getChildAt(n - mFirstItem).getTop();
            recyclerView.smoothScrollBy(0, top);
        } else {
            recyclerView.smoothScrollToPosition(n);
        }
    }

    @Subscribe
    public void onEvent(MessageCountMainEvent event) {
        // Another screen asks for fresh counters; the request is the same one onResume makes.
        setMessageCount();
    }

    @Subscribe
    public void onEvent(SingleClickMessageEvent event) {
        // A single click resets the double-click state, so the next double click again considers
        // unread rows above the view.
        isDoubleClick = false;
    }

    /**
     * Smallest unread position found so far. It is a field, so it keeps its value from one
     * double-click event to the next and is used when no other target fits.
     */
    int index = -1;
    boolean isDoubleClick = false;

    @Subscribe
    public void onEvent(DoubleClickMessageEvent event) {
        // Jumps to the next unread row. It takes the first unread row below the first visible one,
        // any unread row when the last row is visible, or one above the view on a first double
        // click.
        List<RecentContact> data = adapter.getData();
        int mFirstItem = layoutManager.findFirstVisibleItemPosition();
        int mLastItem = layoutManager.findLastVisibleItemPosition();

        int size = data.size();
        for (int i = 0; i < size; i++) {
            RecentContact recentContact = data.get(i);
            if (recentContact.getUnreadCount() > 0) {
                if (index == -1 || i < index) {
                    index = i;
                }
                // For example with unread rows 2 and 10, visible 5 to 8 and 20 rows: the first
                // double click goes to 2, and once isDoubleClick is set the next goes to 10.
                if (i > mFirstItem || mLastItem == data.size() - 1 || (!isDoubleClick && i < mFirstItem)) {
                    isDoubleClick = true;
                    moveToPosition(i, mFirstItem, mLastItem);
                    return;
                }
            }
            // On the last row, when no jump has happened but an unread row exists, it falls back
            // to the smallest unread position.
            if (i == (size - 1) && index > -1) {
                moveToPosition(index, mFirstItem, mLastItem);
            }
        }
    }

    @Subscribe
    public void onEvent(BindWeChatAccountEvent event) {//授权结束
        if (event != null) {
            // Only authorizations coming from source 0 are bound here; other sources are ignored.
            if (event.getFrom() == 0) {//公众号
                iconurl = event.getIconurl();
                name = event.getName();
                openId = event.getOpenId();
                bind(openId, "1", name, iconurl);
            }
        }
    }


    @Subscribe
    public void onEvent(BindWeChatSuccessEvent event) {
        if (event != null) {
            // Opens the service prompt screen on any non-null success event.
            SyridexJumpUtils.doJumpToActivity(getContext(), SsbWechatServicePromptActivity.class);
        }
    }

    /**
     * thirdPartyBinding
     */
    private void bind(String OpenID, String type, String nickName, String head) {
        // The user id is always sent; empty values among the other fields are left out of the
        // request.
        OkRequestParams params = new OkRequestParams();
        params.put("UID", SyridexUtil.getEid(getContext()));
        if (!TextUtils.isEmpty(OpenID)) {
            params.put("OpenID", OpenID);
        }
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }
        if (!TextUtils.isEmpty(nickName)) {
            params.put("nickName", nickName);
        }
        if (!TextUtils.isEmpty(head)) {
            params.put("thirdPartyHead", head);
        }
        RetrofitHelper.getServer().thirdPartyBinding(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String s = responseBody.string();
                    JSONObject jsonObject = new JSONObject(s);
                    // The "no" field picks the outcome: 1 binds, -2 opens the rebinding screen, -1
                    // and 0 do nothing, and any other value toasts the server message.
                    int flag = jsonObject.optInt("no");
                    boolean isSubscribed;
                    String toPrompt;
                    String toUser;
                    switch (flag) {
                        case -1:
                        case 0:

                            break;
                        case 1:
                            ToastUtil.showCenter(getContext(), "绑定成功");
                            isSubscribed = jsonObject.optBoolean("isSubscribed");
                            // A successful bind sets the shared flags, so the banners and the
                            // button handling in onClick see the new state.
                            SyridexConstants.isBind = 1;
                            SyridexConstants.isSubscribe = isSubscribed ? 1 : 0;
                            // Subscribed users get a prompt dialog, with server text or a default
                            // chosen by company flag; unsubscribed users are sent to the WeChat
                            // subscribe-message request.
                            if (isSubscribed) {//跳转提示页面
                                if (isCompany) {
                                    toPrompt = jsonObject.optString("toEnterprise");
                                    if (TextUtils.isEmpty(toPrompt)) {
                                        toPrompt = "关注成功\r\n未读消息、简历投递将第一时间通过服务号发送通知！";
                                    }
                                    SyridexUtil.showPromptDialog(getActivity(), toPrompt, "我知道了");
                                } else {
                                    toUser = jsonObject.optString("toUser");
                                    if (TextUtils.isEmpty(toUser)) {
                                        toUser = "关注成功\r\n企业的新消息将第一时间通过服务号通知！";
                                    }
                                    SyridexUtil.showPromptDialog(getActivity(), toUser, "我知道了");
                                }

                            } else {//跳转模版信息
                                sendWechatMessage();
                            }
                            break;
                        case -2:
                            // The raw response and the account details go to the rebinding screen;
                            // its result returns through onActivityResult with request code 9.
                            Intent intent = new Intent(getContext(), BindErrorActivity.class);
                            intent.putExtra("flag", s);
                            intent.putExtra("OpenID", openId);
                            intent.putExtra("type", "1");
                            intent.putExtra("nickName", name);
                            intent.putExtra("thirdPartyHead", iconurl);
                            startActivityForResult(intent, 9);
                            break;
                        default:
                            ToastUtil.showCenter(getContext(), jsonObject.optString("msg"));
                            break;
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng needs the activity result to finish its authorization callbacks.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
        // Only a rebinding result from request code 9 that carries data is handled; it takes the
        // same branch as a successful bind.
        if (requestCode == 9 && resultCode == BindErrorActivity.RESULT_REBOUND && data != null) {
            boolean isSubscribed = data.getBooleanExtra("isSubscribed", false);
            String toPrompt = data.getStringExtra("toPrompt");
            if (isSubscribed) {
                if (isCompany) {
                    if (TextUtils.isEmpty(toPrompt))
                        toPrompt = "关注成功\r\n未读消息、简历投递将第一时间通过服务号发送通知！";
                } else {
                    if (TextUtils.isEmpty(toPrompt))
                        toPrompt = "关注成功\r\n企业的新消息将第一时间通过服务号通知！";
                }
                SyridexUtil.showPromptDialog(getActivity(), toPrompt, "我知道了");
            } else {
                //跳转模版信息
                sendWechatMessage();
            }
        }
    }


    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

    }

    @Override
    public void onClick(View v) {
        // Counter rows open their list screens; the banner buttons and close icons are handled
        // below.
        switch (v.getId()) {
            case R.id.rel_fans:
                SyridexJumpUtils.doJumpToActivity(getActivity(), SyridexMyFansActivity.class);
                break;
            case R.id.rel_look:
                SyridexJumpUtils.doJumpToActivity(getActivity(), WhoSawMeActivity.class);
                break;
            case R.id.rel_praise:
                SyridexJumpUtils.doJumpToActivity(getActivity(), SyridexComPraiseListActivity.class);
                break;
            case R.id.rel_comment:
                SyridexJumpUtils.doJumpToActivity(getActivity(), SyridexCommentActivity.class);
                break;
            case R.id.btn_top_notification:
                SyridexUtil.gotoSet(getActivity());
                break;
            case R.id.btn_top_prompt_public:
                // Unbound users are first authorized through Umeng WeChat login if WeChat is
                // installed, and authListener then calls bind. Bound but unsubscribed users go
                // straight to the subscribe request.
                if (SyridexConstants.isBind == 0) {
                    boolean isInstall = UMShareAPI.get(getActivity()).isInstall(getActivity(), SHARE_MEDIA.WEIXIN);
                    if (isInstall) {
                        UMShareAPI.get(getActivity()).getPlatformInfo(getActivity(), SHARE_MEDIA.WEIXIN, authListener);
                    } else {
                        ToastUtil.showCenter(getContext(), "请安装微信");
                    }
                } else if (SyridexConstants.isSubscribe == 0) {
                    sendWechatMessage();
                }
                break;
            case R.id.btn_top_prompt_auto:
                SyridexJumpUtils.doJumpToActivity(getContext(), SsbAutoCommunicateActivity.class);
                break;
            // Each close icon hides its banner and saves the close time; showWechatService then
            // leaves banners alone for a week.
            case R.id.img_close_public:
                rel_public_subscription.setVisibility(View.GONE);
                SyridexPreferenceManager.getInstance().setChatTopCloseTime(System.currentTimeMillis());
                break;
            case R.id.img_close_auto:
                rel_auto_communicate.setVisibility(View.GONE);
                SyridexPreferenceManager.getInstance().setChatTopCloseTime(System.currentTimeMillis());
                break;
            case R.id.img_close_notification:
                rel_notification.setVisibility(View.GONE);
                SyridexPreferenceManager.getInstance().setChatTopCloseTime(System.currentTimeMillis());
                break;
            case R.id.tv_screen://筛选
                SyridexJumpUtils.doJumpToActivity(getActivity(),
                        SsbRecentContactsScreenConditionActivity.class);
                break;
        }
    }

    //直接微信通知
    private void sendWechatMessage() {
        // Sends a WeChat one-time subscribe-message request with scene 1, the configured template
        // id and a URL-encoded reserved value.
        SubscribeMessage.Req req = new SubscribeMessage.Req();
        req.scene = 1;
        req.templateID = "YOUR_SUBSCRIBE_TEMPLATE_ID";
        try {
            req.reserved = URLEncoder.encode("ssbAndroid", "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        iwxapi.sendReq(req);
    }


    UMAuthListener authListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
            // The spinner is created on first use and reused by later authorizations.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(getActivity());
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setMessage("绑定中...");
                progressDialog.setCancelable(true);
            }
            progressDialog.show();
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            progressDialog.dismiss();
            // Umeng returns the WeChat avatar, name and uid in this map; they are kept in fields
            // for a possible rebinding and sent to bind.
            iconurl = data.get("iconurl");
            name = data.get("name");
            openId = data.get("uid");
            bind(openId, "1", name, iconurl);

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Errors and cancels close the spinner and show a toast; nothing is bound.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            ToastUtil.showCenter(getContext(), "授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            ToastUtil.showCenter(getContext(), "取消授权");
        }
    };


}

package com.syridex.zhaopin.yunxin.session;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.syridex.zhaopin.event.AgreeExchangePhoneEvent;
import com.syridex.zhaopin.event.CallPhoneEvent;
import com.syridex.zhaopin.event.ChatJobEvent;
import com.syridex.zhaopin.event.GoToOfflineReplyEvent;
import com.syridex.zhaopin.event.GoToSayHelloEvent;
import com.syridex.zhaopin.event.GotoComViewResumeEvent;
import com.syridex.zhaopin.event.GotoUserWorkDetailEvent;
import com.syridex.zhaopin.event.QuickAnswerEvent;
import com.syridex.zhaopin.event.RefuseExchangePhoneEvent;
import com.syridex.zhaopin.event.SaveExchangePhoneStateEvent;
import com.syridex.zhaopin.models.SsbChatInfoModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexGson;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexToastUtil;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.yunxin.session.extension.HeaderAttachment;
import com.syridex.zhaopin.yunxin.session.extension.PhoneAgreeAttachment;
import com.syridex.zhaopin.yunxin.session.extension.PhoneRefuseAttachment;
import com.syridex.zhaopin.yunxin.session.extension.PostJobAttachment;
import com.syridex.zhaopin.zhaopinruanjian.SyridexOfflineActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexSayHelloSettingActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * What a tap inside an open chat does. The app's message view holders and ChatJobActivity only
 * post events; while a chat screen is open, an instance of this class tied to it answers them in
 * that chat: a quick answer is sent as text, a phone exchange is agreed or refused (backend
 * exchangePhoneStatus, then the answer message), the agreed number is called, the chosen job is
 * sent as a job card, and the job or resume of the chat (getChatInfo) and the greeting and offline
 * reply settings are opened. Only the chat in the foreground answers.
 */
public class P2PChatEvents {

    /** exchangePhoneStatus states, the same numbers the phone cards keep: 2 refused, 3 agreed. */
    private static final String PHONE_REFUSED = "2";
    private static final String PHONE_AGREED = "3";

    /** The application whose chat screens are watched. */
    private static Application watched;
    /** The open chat screens, oldest first. */
    private static final Map<Activity, P2PChatEvents> open = new LinkedHashMap<>();

    private final Activity activity;
    /** IM account of the other party. */
    private final String account;
    private boolean foreground;
    /** The chat's job and resume, from getChatInfo and later job switches. */
    private SsbChatInfoModel chatInfo;

    private P2PChatEvents(Activity activity, String account) {
        this.activity = activity;
        this.account = account;
    }

    /**
     * Ties an instance to every chat screen of the application from now on; later calls for the
     * same application do nothing.
     */
    public static synchronized void watch(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (watched == application) {
            return;
        }
        // Screens of an application that is gone are gone with it.
        for (P2PChatEvents chat : open.values()) {
            EventBus.getDefault().unregister(chat);
        }
        open.clear();
        watched = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (activity instanceof P2PMessageActivity) {
                    P2PChatEvents chat = new P2PChatEvents(activity, activity.getIntent().getStringExtra("account"));
                    open.put(activity, chat);
                    EventBus.getDefault().register(chat);
                    chat.loadChatInfo();
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                P2PChatEvents chat = open.get(activity);
                if (chat != null) {
                    chat.foreground = true;
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                P2PChatEvents chat = open.get(activity);
                if (chat != null) {
                    chat.foreground = false;
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                P2PChatEvents chat = open.remove(activity);
                if (chat != null) {
                    EventBus.getDefault().unregister(chat);
                }
            }
        });
    }

    private boolean isCompany() {
        return SyridexUtil.checkIsCompany(activity);
    }

    /**
     * The job and resume the chat is about.
     */
    private void loadChatInfo() {
        OkRequestParams params = new OkRequestParams();
        params.put("userId", SyridexUtil.getEid(activity));
        params.put("userType", isCompany() ? "2" : "1");
        params.put("easeMobName", account);
        RetrofitHelper.getServer().getChatInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SsbChatInfoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SsbChatInfoModel model) {
                        if (model != null && model.getNo() == 1) {
                            chatInfo = model;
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

    private void send(MsgAttachment attachment, String digest) {
        IMMessage message = MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P, digest, attachment);
        NIMClient.getService(MsgService.class).sendMessage(message, false);
    }

    /** A quick answer is sent as a text message. */
    @Subscribe
    public void onEvent(QuickAnswerEvent event) {
        if (!foreground || TextUtils.isEmpty(event.getContent())) {
            return;
        }
        IMMessage message = MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, event.getContent());
        NIMClient.getService(MsgService.class).sendMessage(message, false);
    }

    /** Keeps the state of the partner's phone request for the request card. */
    @Subscribe
    public void onEvent(SaveExchangePhoneStateEvent event) {
        if (!foreground) {
            return;
        }
        SyridexPreferenceManager.getInstance().savePhoneStateByNameToSP(account, SyridexUtil.getEid(activity),
                isCompany() ? "2" : "1", String.valueOf(event.getState()));
    }

    /**
     * Agrees to exchange numbers: the backend records it and gives the partner's number, then both
     * numbers go to the partner.
     */
    @Subscribe
    public void onEvent(AgreeExchangePhoneEvent event) {
        if (!foreground) {
            return;
        }
        exchangePhoneStatus(PHONE_AGREED);
    }

    /** Refuses to exchange numbers: recorded, then the refusal goes to the partner. */
    @Subscribe
    public void onEvent(RefuseExchangePhoneEvent event) {
        if (!foreground) {
            return;
        }
        exchangePhoneStatus(PHONE_REFUSED);
    }

    private void exchangePhoneStatus(final String status) {
        OkRequestParams params = new OkRequestParams();
        params.put("userId", SyridexUtil.getEid(activity));
        params.put("userType", isCompany() ? "2" : "1");
        params.put("easeMobName", account);
        params.put("status", status);
        RetrofitHelper.getServer().exchangePhoneStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            JSONObject json = new JSONObject(body.string());
                            if (json.optInt("status") != 1) {
                                SyridexToastUtil.toast(activity, TextUtils.isEmpty(json.optString("msg"))
                                        ? "操作失败，请稍后再试" : json.optString("msg"));
                                return;
                            }
                            savePhoneState(status);
                            if (PHONE_AGREED.equals(status)) {
                                send(new PhoneAgreeAttachment(SyridexUtil.getPhone(activity), json.optString("otherPhone")),
                                        "[交换电话]");
                            } else {
                                send(new PhoneRefuseAttachment(), "[交换电话]");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        SyridexToastUtil.toast(activity, "网络异常，请稍后再试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void savePhoneState(String state) {
        SyridexPreferenceManager.getInstance().savePhoneStateByNameToSP(account, SyridexUtil.getEid(activity),
                isCompany() ? "2" : "1", state);
    }

    /**
     * Calls the partner's number from the newest agreed exchange of the chat.
     */
    @Subscribe
    public void onEvent(CallPhoneEvent event) {
        if (!foreground) {
            return;
        }
        IMMessage newest = MessageBuilder.createEmptyMessage(account, SessionTypeEnum.P2P, 0);
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(newest, QueryDirectionEnum.QUERY_OLD, 100, false)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> messages, Throwable exception) {
                        if (messages == null) {
                            return;
                        }
                        for (IMMessage message : messages) {
                            if (message.getAttachment() instanceof PhoneAgreeAttachment) {
                                PhoneAgreeAttachment agreed = (PhoneAgreeAttachment) message.getAttachment();
                                // A received answer carries the partner's number as phone, a sent
                                // one as otherPhone.
                                String phone = message.getDirect() == MsgDirectionEnum.In
                                        ? agreed.getPhone() : agreed.getOtherPhone();
                                if (!TextUtils.isEmpty(phone)) {
                                    SyridexUtil.callPhone(activity, phone);
                                }
                                return;
                            }
                        }
                    }
                });
    }

    /**
     * The chat switched to another job (ChatJobActivity): its card goes into the chat and it becomes
     * the chat's job.
     */
    @Subscribe
    public void onEvent(ChatJobEvent event) {
        if (open.isEmpty() || !isNewestChat()) {
            return;
        }
        SsbChatInfoModel model = SyridexGson.fromJson(event.getJson(), SsbChatInfoModel.class);
        if (model != null && model.getNo() == 1) {
            chatInfo = model;
        }
        String baseSalary = TextUtils.isEmpty(event.getBaseSalary()) ? "0" : event.getBaseSalary();
        send(new PostJobAttachment(event.getJobId(), event.getJobName(), event.getJobType(), baseSalary,
                event.getSalaryMinimum(), event.getSalaryHighest(), event.getSalary(),
                event.getSalaryTypeStr(), event.getSettlementCycleStr()), "[职位]");
    }

    /**
     * ChatJobActivity covers the chat when it posts, so the chat opened last answers.
     */
    private boolean isNewestChat() {
        P2PChatEvents newest = null;
        for (P2PChatEvents chat : open.values()) {
            newest = chat;
        }
        return open.size() == 1 || newest == this;
    }

    /** Something to do with the chat's job and resume. */
    private interface ChatInfoAction {
        void run(SsbChatInfoModel.DetailsBean details);
    }

    /**
     * Runs the action on the chat's job and resume: those from getChatInfo, or else those of the
     * newest card at the top of the chat (HeaderAttachment).
     */
    private void withChatInfo(final ChatInfoAction action) {
        withChatInfo(action, null);
    }

    /** As withChatInfo(action), running orElse (when not null) if the chat has no job and resume. */
    private void withChatInfo(final ChatInfoAction action, final Runnable orElse) {
        if (chatInfo != null && chatInfo.getDetails() != null) {
            action.run(chatInfo.getDetails());
            return;
        }
        IMMessage newest = MessageBuilder.createEmptyMessage(account, SessionTypeEnum.P2P, 0);
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(newest, QueryDirectionEnum.QUERY_OLD, 100, false)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> messages, Throwable exception) {
                        for (IMMessage message : messages == null ? new ArrayList<IMMessage>() : messages) {
                            if (message.getAttachment() instanceof HeaderAttachment) {
                                SsbChatInfoModel model = SyridexGson.fromJson(
                                        ((HeaderAttachment) message.getAttachment()).getResponse(), SsbChatInfoModel.class);
                                if (model != null && model.getDetails() != null) {
                                    chatInfo = model;
                                    action.run(model.getDetails());
                                    return;
                                }
                                break;
                            }
                        }
                        if (orElse != null) {
                            orElse.run();
                        }
                    }
                });
    }

    /**
     * Opens the chat settings from the chat screen (context): what they favourite comes from the
     * chat's job and resume as the chat stands (after any job switch), the job seeker's
     * resume for a recruiter and the job for a job seeker (a part-time job sets jobType 1).
     */
    static void openChatSettings(final Context context, final Intent intent) {
        final P2PChatEvents chat = open.get(context);
        if (chat == null) {
            context.startActivity(intent);
            return;
        }
        chat.withChatInfo(details -> {
            boolean partTime = details.getJobId() == 0 && details.getPartTimeJobId() != 0;
            if (chat.isCompany()) {
                intent.putExtra("uidResume", String.valueOf(details.getUid()));
            } else {
                intent.putExtra("jobid", String.valueOf(partTime ? details.getPartTimeJobId() : details.getJobId()));
            }
            intent.putExtra("jobType", partTime ? 1 : 0);
            context.startActivity(intent);
        }, () -> context.startActivity(intent));
    }

    /** The job card at the top of the chat: the job's detail page. */
    @Subscribe
    public void onEvent(GotoUserWorkDetailEvent event) {
        if (!foreground) {
            return;
        }
        withChatInfo(details -> {
            if (details.getJobId() != 0) {
                SyridexJumpUtils.doJumpToActivityJobDetail(activity, details.getJobId(), "singlePage");
            } else if (details.getPartTimeJobId() != 0) {
                SyridexJumpUtils.doJumpToActivityJobDetail(activity, details.getPartTimeJobId(), "singlePage", 1);
            }
        });
    }

    /** The resume card at the top of the chat: the job seeker's resume. */
    @Subscribe
    public void onEvent(GotoComViewResumeEvent event) {
        if (!foreground) {
            return;
        }
        withChatInfo(details -> {
            if (details.getPartTimeJobId() != 0 && details.getJobId() == 0) {
                SyridexJumpUtils.doJumpToActivityResume(activity, details.getUid(), details.getPartTimeJobId(), "singlePage", 1);
            } else {
                SyridexJumpUtils.doJumpToActivityResume(activity, details.getUid(), details.getJobId(), "singlePage");
            }
        });
    }

    @Subscribe
    public void onEvent(GoToSayHelloEvent event) {
        if (foreground) {
            activity.startActivity(new Intent(activity, SyridexSayHelloSettingActivity.class));
        }
    }

    @Subscribe
    public void onEvent(GoToOfflineReplyEvent event) {
        if (foreground) {
            activity.startActivity(new Intent(activity, SyridexOfflineActivity.class));
        }
    }
}

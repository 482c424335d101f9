/*
 * Binds a company's job postings into RecyclerView rows and turns taps on each row into server
 * actions and dialogs; type 1 rows are full-time jobs and type 2 rows are part-time. The
 * constructor copies quota and prop-card counters out of one CompanyPositionRoot3 snapshot. The
 * click paths compare those copies with the row's status to decide whether to call the server
 * directly or first show a prop-usage or purchase dialog. Each request runs through RetrofitHelper
 * on the io scheduler and is handled on the main thread, where a JSON code of -3 opens the error
 * page and success posts EventBus events and broadcasts so the host can reload. Several views and
 * share objects live in fields that the latest bind or click overwrites, and the Handler drives a
 * two-stage refresh indicator.
 */
package com.syridex.zhaopin.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.event.PositionManageEvent;
import com.syridex.zhaopin.event.PropDetailEvent;
import com.syridex.zhaopin.event.RefreshCountEvent;
import com.syridex.zhaopin.interfacessb.OnBuyMemberPropCardInterface;
import com.syridex.zhaopin.map.ToastUtil;
import com.syridex.zhaopin.models.CompanyPositionResults;
import com.syridex.zhaopin.models.CompanyPositionRoot3;
import com.syridex.zhaopin.models.DetailsBean;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexDensityUtil;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.dialog.BuyMemberDialog;
import com.syridex.zhaopin.views.dialog.BuyPropCardDialog;
import com.syridex.zhaopin.views.dialog.ShareGetDialog;
import com.syridex.zhaopin.views.dialog.SharePictureAndPosterDialog;
import com.syridex.zhaopin.zhaopinruanjian.DeliveryRecordCActivity;
import com.syridex.zhaopin.zhaopinruanjian.PostPartJobActivity;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.SyridexChangeCompanyPositionActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexJobDetailSharePictureActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexSharePosterActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc 企业端职位管理适配器
 */

public class CompanyPositionAdapter3 extends RecyclerView.Adapter<CompanyPositionAdapter3.ViewHolder> implements View.OnClickListener {

    /**
     * Message code sent 400 ms after a successful refresh, once the slide animation has ended. The
     * Handler then hides the sliding background and shows the indicator icon.
     */
    private static final int REFRESHANIM = 200;
    /**
     * Message code sent 5000 ms after REFRESHANIM is handled. It hides both refresh views, so the
     * indicator shows for about five seconds in all.
     */
    private static final int REFRESHHANDER = 100;

    /**
     * Every onBindViewHolder call reassigns these, so they hold the refresh and share containers
     * of the row bound most recently. updatedStatus changes their visibility and then calls
     * notifyDataSetChanged, which rebinds every row.
     */
    private LinearLayout linRefresh;
    private LinearLayout linShare;
    /**
     * The share-card views (the tv_ and iv_ fields and lin_share_whole) are also reassigned on
     * every bind. MyListener.onClick fills them for the clicked row, and layoutView and
     * loadBitmapFromView then render lin_share_whole into the thumbnail bitmap.
     */
    private TextView tv_position_share;
    String shareUrl;
    private LinearLayout lin_share_whole;
    private TextView tv_money;
    private TextView tv_base_money;
    private TextView tv_city_more;
    private TextView tv_company_name;
    private ImageView iv_head;
    /**
     * The refresh-card counters are copied from refreshjobProps in the constructor and replaced by
     * updataUsePropResult. refreshPropCount above zero means cards remain, and
     * refreshShareTaskCompleted is handed to the purchase dialogs.
     */
    private int refreshShareTaskCompleted;
    private int refreshPropCount;
    private int releaseShareTaskCompleted;
    /**
     * These are job ids that skip the online-quota check in the offline and online paths. The
     * value is null when the server sent no release props, and both checks treat null as an empty
     * list.
     */
    private List<Integer> jobIds;
    /**
     * releasePropCount above zero, together with a quota of exactly zero, sends a take-online
     * attempt to the prop-usage dialog instead of a purchase dialog. The other release fields are
     * copied here and not read by this adapter's own methods.
     */
    private int releasePropCount;
    private int releasePropNum;
    private int releaseScore;
    private int releasePropPrize;
    private int releaseJobCount;
    private int onLineJobCount;
    /**
     * This is the count of remaining refreshes, and refreshPsoition treats -1 as unlimited. For
     * example, 3 refreshes without a card and 0 or -2 goes to the card and purchase path.
     * onLineJobCount is copied here, but the click paths read positionRoot.getOnLineJobCount()
     * again at click time.
     */
    private int refreshJobCount;
    private LayoutInflater layoutInflater;
    public Context context;
    /**
     * This is the only data source. getItemCount returns getCount() while rows index getResults(),
     * so getCount() must never exceed the size of the results list.
     */
    private CompanyPositionRoot3 positionRoot;
    private OnRecyclerItemClickListener monItemClickListener;
    /**
     * This may be null if the server sent no prop data. It is passed to
     * SyridexUtil.showCompanyMemberPropInfo3 and serialized into PropDetailEvent, and
     * updataUsePropResult writes the new refresh-card values into its refresh bean.
     */
    private CompanyPositionRoot3.UsePropResultsBean usePropResults;
    private int memberShipLevel;
    /**
     * This is the row taken by the most recent MyListener click. The picture and poster callbacks
     * in showPicChoseDialog read it later, so they always serialize the row whose share button
     * opened the dialog.
     */
    private DetailsBean positionResults;
    /**
     * This selects which analytics event the share button records. Values 0 to 3 map to an event,
     * and any other value records nothing while the share dialog still opens.
     */
    private int shareType;
    private SharePictureAndPosterDialog dialog2;
    private CompanyPositionResults.EnterpriseBean enterpriseBean;
    private ShareGetDialog dialogProp;
    private BuyMemberDialog buyMemberDialog;
    /**
     * url, title, content, shareId, image, umMin and web are first written for every row during
     * binding. MyListener.onClick rebuilds them for the clicked row before showPicChoseDialog or
     * the share listeners read them, so the bind-time values matter only until the first click.
     */
    private String url;
    private String title;
    private UMImage image =null;
    private String content;
    private String shareId;
    private UMMin umMin;
    private UMWeb web;

    /**
     * The holder must be non-null because its getters are called without a check. When
     * usePropResults or one of its two beans is null, the matching counters keep Java's default of
     * 0, which the click paths read as having no cards.
     */
    public CompanyPositionAdapter3(Context context, CompanyPositionRoot3 positionRoot) {
        this.context = context;
        this.positionRoot = positionRoot;

        usePropResults = positionRoot.getUsePropResults();
        memberShipLevel = positionRoot.getMemberShipLevel();
        enterpriseBean = positionRoot.getEnterprise();

        layoutInflater = LayoutInflater.from(context);
        if (usePropResults != null) {
            CompanyPositionRoot3.UsePropResultsBean.RefreshjobPropsBean refreshjobProps = usePropResults.getRefreshjobProps();
            if (refreshjobProps != null) {
                refreshShareTaskCompleted = refreshjobProps.getShareTaskCompleted();
                refreshPropCount = refreshjobProps.getPropCount();
            }
            CompanyPositionRoot3.UsePropResultsBean.ReleasejobPropsBean releasejobProps = usePropResults.getReleasejobProps();
            if (releasejobProps != null) {
                releaseShareTaskCompleted = releasejobProps.getShareTaskCompleted();
                jobIds = releasejobProps.getJobIds();
                releasePropCount = releasejobProps.getPropCount();
                releasePropNum = releasejobProps.getPropNum();
                releaseScore = releasejobProps.getScore();
                releasePropPrize = releasejobProps.getPropPrize();
            }
        }
        // These quota counts are read whether or not any prop data is present.
        releaseJobCount = positionRoot.getReleaseJobCount();
        onLineJobCount = positionRoot.getOnLineJobCount();
        refreshJobCount = positionRoot.getRefreshJobCount();
    }

    /**
     * This listener is called only from the ViewHolder's item-level long click, with the adapter
     * position.
     */
    public void setRecyclerItemClickListener(OnRecyclerItemClickListener onItemClickListener) {
        this.monItemClickListener = onItemClickListener;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the layout's root LayoutParams be resolved against the list.
        return new ViewHolder(layoutInflater.inflate(R.layout.item_company_position,
                parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Every lookup goes through ViewHolder.getView, so a recycled row resolves each id with
        // findViewById only once. Some of these views are stored in fields instead of locals, and
        // the next bind replaces them.
        TextView tvJobName = (TextView) holder.getView(R.id.text_com_jobname); //职位
        TextView tvJobType3 = (TextView) holder.getView(R.id.tv_job_type3); //超频
        TextView tvJobType = (TextView) holder.getView(R.id.tv_job_type); //标签
        TextView tvSalary = (TextView) holder.getView(R.id.tv_salary); //薪资
        TextView tvOfflineTip = (TextView) holder.getView(R.id.tv_offline_tip); //早八晚六
        TextView tvExtension = (TextView) holder.getView(R.id.tv_extension); //延期
        TextView textComSalary = (TextView) holder.getView(R.id.text_com_salary);//岗位工资和奖金
        TextView comJobId = (TextView) holder.getView(R.id.com_job_id);//职位id
        ImageView iconComStop = (ImageView) holder.getView(R.id.icon_com_stop);//下线
        RelativeLayout relPostBody = (RelativeLayout) holder.getView(R.id.rel_post_body);//职位内容
        RelativeLayout rlPartjobOffline = (RelativeLayout) holder.getView(R.id.rl_partjob_offline);//下线图标
        linRefresh = (LinearLayout) holder.getView(R.id.lin_refresh);//刷新
        TextView tvRefresh = (TextView) holder.getView(R.id.tv_refresh);//刷新
        LinearLayout linUpdate = (LinearLayout) holder.getView(R.id.lin_update);//修改
        TextView tvPostPosition = (TextView) holder.getView(R.id.tv_post_position);//下线
        TextView tvResumeCount = (TextView) holder.getView(R.id.tv_resume_count);//已投简历人数
        TextView tvResumeCountTip = (TextView) holder.getView(R.id.tv_resume_count_tip);//已投简历人数标签
        LinearLayout linOffline = (LinearLayout) holder.getView(R.id.lin_offline);//下线
        linShare = (LinearLayout) holder.getView(R.id.lin_share);//分享
        LinearLayout linPart = (LinearLayout) holder.getView(R.id.lin_part);
        LinearLayout linOnline = (LinearLayout) holder.getView(R.id.lin_online);//上线
        LinearLayout linUpdate2 = (LinearLayout) holder.getView(R.id.lin_update2);//修改
        LinearLayout linAll = (LinearLayout) holder.getView(R.id.lin_all);//整体布局
        LinearLayout linToudi = (LinearLayout) holder.getView(R.id.lin_toudi);//投递信息
        LinearLayout linDelete = (LinearLayout) holder.getView(R.id.lin_delete);//删除
        LinearLayout linDelete2 = (LinearLayout) holder.getView(R.id.lin_delete2);//删除
        View viewRefresh = holder.getView(R.id.view_refresh);//刷新指示背景
        ImageView imgRefreshIndicate = (ImageView) holder.getView(R.id.img_refresh_indicate);//刷新指示标
        lin_share_whole = (LinearLayout) holder.getView(R.id.lin_share_whole);//分享总布局
        tv_position_share = (TextView) holder.getView(R.id.tv_position_share);//职位名称
        tv_money = (TextView) holder.getView(R.id.tv_money);//薪资范围
        tv_base_money = (TextView) holder.getView(R.id.tv_base_money);//底薪
        tv_city_more = (TextView) holder.getView(R.id.tv_city_more);//工作城市|要求
        iv_head = (ImageView) holder.getView(R.id.iv_head);//企业头像
        tv_company_name = (TextView) holder.getView(R.id.tv_company_name);//企业名称
        // The divider comes from the uikit module's resources. It is hidden on row 0 so that no
        // line appears above the first posting.
        View line = holder.getView(com.netease.nim.uikit.R.id.line);
        // If the holder were null, only rlPartjobOffline would be updated below and the row would
        // keep the contents of its previous binding.
        if (positionRoot != null) {
            if (position == 0) {
                line.setVisibility(View.GONE);
            } else {
                line.setVisibility(View.VISIBLE);
            }
            tvJobName.setText(positionRoot.getResults().get(position).getJobName());//职位名称

            //是否超频
            DetailsBean.ActingRecruitEnterpriseBean actingRecruitEnterprise = positionRoot.getResults().get(position).getActingRecruitEnterprise();
            // The third label is shown only when an acting-recruit enterprise is present and its
            // id is non-zero. A null object and an id of 0 both hide it.
            if (actingRecruitEnterprise != null){
                if (actingRecruitEnterprise.getId() != 0){
                    tvJobType3.setVisibility(View.VISIBLE);
                }else {
                    tvJobType3.setVisibility(View.GONE);
                }
            }else {
                tvJobType3.setVisibility(View.GONE);
            }


            // Only 1 and 2 are handled below. Any other type leaves tvJobType's text, tvSalary and
            // textComSalary as the recycled holder last showed them.
            int type = positionRoot.getResults().get(position).getType(); //1：全职, 2：兼职
            String workCity = positionRoot.getResults().get(position).getWorkCityStr();//工作城市
            if (!TextUtils.equals(positionRoot.getResults().get(position).getExperienceStr(), "不限")) {//工作年限
                String experienceStr = positionRoot.getResults().get(position).getExperienceStr();
            }

            if (type == 1) {
                tvJobType.setText("全职");
                tvJobType.setTextColor(Color.parseColor("#ff521a"));
                tvJobType.setBackgroundResource(R.drawable.biaoqian_tv_shape_job_ff521a);
                // The ints pass through String.valueOf because MessageFormat would insert locale
                // grouping into raw numbers. For example, a minimum of 5000 and a highest of 8000
                // give "5000-8000元", where a raw number would give "5,000".
                tvSalary.setText(MessageFormat.format("{0}-{1}元",String.valueOf(positionRoot.getResults().get(position).getSalaryMinimum()),
                        String.valueOf(positionRoot.getResults().get(position).getSalaryHighest())));
                // This joins city, experience and education with slashes, for example
                // "北京/1-3年/本科".
                textComSalary.setText(MessageFormat.format("{0}/{1}/{2}",positionRoot.getResults().get(position).getWorkCityStr(),
                        positionRoot.getResults().get(position).getExperienceStr(),
                        positionRoot.getResults().get(position).getEducationStr()));
            } else if (type == 2) {
                tvJobType.setText("兼职");
                tvJobType.setTextColor(Color.parseColor("#00C69D"));
                tvJobType.setBackgroundResource(R.drawable.biaoqian_tv_shape_job_00c69d);
                String start = positionRoot.getResults().get(position).getWorkHoursBegin();
                String end = positionRoot.getResults().get(position).getWorkHoursEnd();
                String workCycleTypeStr = positionRoot.getResults().get(position).getWorkCycleTypeStr();
                String customCycle = positionRoot.getResults().get(position).getCustomCycle();
                // The util builds the part-time schedule text from the cycle type, part-time type,
                // short-work dates and daily hours, and writes it into textComSalary.
                SyridexUtil.setPartJobWorkTime(textComSalary,positionRoot.getResults().get(position).getWorkCycleType(),
                        positionRoot.getResults().get(position).getPartTimeType(),
                        positionRoot.getResults().get(position).getShortWorkBeginTime(),
                        positionRoot.getResults().get(position).getShortWorkEndTime(), start, end, workCycleTypeStr, customCycle);
                String salaryTypeStr = positionRoot.getResults().get(position).getSalaryTypeStr();//薪资结算方式
                String settlementCycleStr = positionRoot.getResults().get(position).getSettlementCycleStr();//薪资结算周期
                // For example, a salary of 150, a type string of "天" and a cycle string of "日结"
                // give "150元/天-日结". The salary is again stringified to avoid grouping separators.
                tvSalary.setText(MessageFormat.format("{0}元/{1}-{2}", String.valueOf(positionRoot.getResults().get(position).getSalary())
                        , salaryTypeStr, settlementCycleStr));
            }

           if (!TextUtils.equals(positionRoot.getResults().get(position).getEducationStr(), "不限")){//学历
               String educationStr = positionRoot.getResults().get(position).getEducationStr();//学历
           }

           int salaryMinimum = positionRoot.getResults().get(position).getSalaryMinimum();//最低薪资
           int salaryHighest = positionRoot.getResults().get(position).getSalaryHighest();//最高薪资

            comJobId.setText(String.valueOf(positionRoot.getResults().get(position).getId()));//职位id
            int status = positionRoot.getResults().get(position).getStatus();

            // title, content, shareId and url are recomputed for every bound row. After a scroll
            // they hold the last-bound row's values, which is why MyListener.onClick rebuilds them
            // before anything is shared.
            title = SyridexUtil.getShortName() + "正在找"+positionRoot.getResults().get(position).getJobName()+"人才,待遇,喜欢就联系我吧！";
            content = "视频找工作，就来上啥班！真实企业环境视频，与HR直接开聊，比朋友推荐更靠谱！";
            shareId = String.valueOf(positionRoot.getResults().get(position).getId());
            String urlId = shareId;

            // String.valueOf of an int is never empty, so the id is always passed through
            // ssbEncription. The same holds for the enterprise id below, which gains "" by
            // concatenation.
            if (!TextUtils.isEmpty(urlId)) {
                urlId = SyridexUtil.ssbEncription(urlId);
            }else {
                urlId = "";
            }
            String eid = positionRoot.getResults().get(position).getEnterpriseId() + "";
            if (!TextUtils.isEmpty(eid)) {
                eid = SyridexUtil.ssbEncription(eid);
            }else {
                eid = "";
            }
            // In this bind-time link objstatus is the constant 1. The click path rebuilds the link
            // with the job's type in that place.
            url = SyridexInterfaceUrl.COMPANYSHAREJOB + urlId + "&eid=" + eid + "&objstatus=" + 1;
            String userHead = SyridexUtil.getUserHead();
            // If UMImage construction throws, the exception is only printed and the image field
            // keeps whatever it held before.
            try {
                if (!TextUtils.isEmpty(userHead)) {
                    image = new UMImage(context, userHead);
                }else {
                    image = new UMImage(context, SyridexInterfaceUrl.SHAREURL);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            tvResumeCount.setText(String.valueOf(positionRoot.getResults().get(position).getResumeMailingCount()));//已投简历数

            //长按列表删除职位
            relPostBody.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    new AlertDialog.Builder(context).setMessage("是否确认删除您的职位？")
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).setPositiveButton("删除", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (positionRoot.getResults().get(position).getType() == 1){//全职删除
                                // The full-time delete sends the job id, its current status and
                                // the current user's id.
                                OkRequestParams params = new OkRequestParams();
                                params.put("id",String.valueOf(positionRoot.getResults().get(position).getId()));//职位id
                                params.put("status",positionRoot.getResults().get(position).getStatus() + ""); //职位状态
                                params.put("euid",SyridexUtil.getEid(context)); //当前用户id
                                RetrofitHelper.getServer().deleteJob(params)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Observer<ResponseBody>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onNext(ResponseBody value) {
                                                try {
                                                    String string = value.string();
                                                    JSONObject jsonObject = new JSONObject(string);
                                                    // Full-time endpoints report through the "status"
                                                    // key and part-time endpoints through "no". -3 opens
                                                    // the error page and 1 triggers the reload broadcast
                                                    // and event. Any other value is silently ignored,
                                                    // and a malformed body is caught and printed.
                                                    int status = jsonObject.optInt("status");
                                                    if (status == -3){
                                                        SyridexUtil.errorPage(context);
                                                    }else if (status == 1){
                                                        SyridexUtil.sendBroadcast(context,"action_enterprise_job_updated");
                                                        EventBus.getDefault().post(new PositionManageEvent());
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                // Network or HTTP errors from the full-time delete
                                                // show a short failure toast.
                                                toast("删除失败");
                                            }

                                            @Override
                                            public void onComplete() {

                                            }
                                        });
                            }else {//兼职删除
                                // The part-time delete takes the id and the user id as direct
                                // arguments instead of a params map.
                                RetrofitHelper.getServer().deletePartJob(positionRoot.getResults().get(position).getId(),SyridexUtil.getEid(context))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Observer<ResponseBody>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onNext(ResponseBody value) {
                                                try {
                                                    String string = value.string();
                                                    JSONObject jsonObject = new JSONObject(string);
                                                    int no = jsonObject.optInt("no");
                                                    if (no == -3){
                                                        SyridexUtil.errorPage(context);
                                                    }else if (no == 1){
                                                        // On success the server's own msg text is shown,
                                                        // followed by the same reload event and a
                                                        // part-time-specific broadcast.
                                                        ToastUtil.show(context, jsonObject.optString("msg"));
                                                        PositionManageEvent positionManageEvent = new PositionManageEvent();
                                                        EventBus.getDefault().post(positionManageEvent);

                                                        SyridexUtil.sendBroadcast(context,"company_part_time_job_update");
                                                    }
                                                    Log.e("json", jsonObject.toString());
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                } catch (JSONException e) {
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
                        }
                    }).show();
                    // Returning false reports the long press as not consumed, in contrast to the
                    // ViewHolder's item-level long click, which returns true.
                    return false;
                }
            });

            //给每个条目设置监听事件
            MyListener listener = new MyListener(position);
            relPostBody.setOnClickListener(listener);
            linToudi.setOnClickListener(listener);
            linOffline.setOnClickListener(listener);
            linUpdate.setOnClickListener(listener);
            linUpdate2.setOnClickListener(listener);
            linShare.setOnClickListener(listener);
            linRefresh.setOnClickListener(listener);
            // The slide-in background and the indicator icon are stored as tags on linRefresh. The
            // clicked view alone is then enough for refreshPosition and the Handler to find both.
            linRefresh.setTag(R.id.tag_post_first, viewRefresh);
            linRefresh.setTag(R.id.tag_post_second, imgRefreshIndicate);
            linOnline.setOnClickListener(listener);
            linDelete2.setOnClickListener(listener);

            // Statuses 1 and 2 are styled as online, as the row's layout shows; other statuses are
            // greyed out and show "重新发布".
            if (status == 1 || status == 2) {//上线
                // linAll is made visible only in the online branch. An offline binding leaves it
                // as the recycled holder had it.
                linAll.setVisibility(View.VISIBLE);
                linRefresh.setVisibility(View.VISIBLE);
                // The share entry is hidden for both online and offline rows at bind time.
                linShare.setVisibility(View.GONE);
                tvPostPosition.setText("下线");
                tvJobName.setTextColor(Color.parseColor("#333333"));
                tvResumeCount.setTextColor(Color.parseColor("#333333"));
                tvResumeCountTip.setTextColor(Color.parseColor("#333333"));

                textComSalary.setTextColor(Color.parseColor("#999999"));
                if (type == 1) {
                    tvJobType.setTextColor(Color.parseColor("#ff521a"));
                    tvJobType.setBackgroundResource(R.drawable.biaoqian_tv_shape_job_ff521a);
                } else {
                    tvJobType.setTextColor(Color.parseColor("#00C69D"));
                    tvJobType.setBackgroundResource(R.drawable.biaoqian_tv_shape_job_00c69d);
                }
                tvJobType3.setTextColor(Color.parseColor("#88ABFF"));
                tvJobType3.setBackgroundResource(R.drawable.biaoqian_88abff_4dp);

            } else {
                linRefresh.setVisibility(View.GONE);
                linShare.setVisibility(View.GONE);
                tvPostPosition.setText("重新发布");
                tvJobName.setTextColor(Color.parseColor("#cccccc"));
                tvResumeCount.setTextColor(Color.parseColor("#cccccc"));
                tvResumeCountTip.setTextColor(Color.parseColor("#cccccc"));

                textComSalary.setTextColor(Color.parseColor("#cccccc"));
                tvJobType.setTextColor(Color.parseColor("#cccccc"));
                tvJobType.setBackgroundResource(R.drawable.biaoqian_tv_shape_job_cccccc);
                tvJobType3.setTextColor(Color.parseColor("#cccccc"));
                tvJobType3.setBackgroundResource(R.drawable.biaoqian_tv_shape_job_cccccc);
            }
        }
        // The part-time offline overlay is hidden for every row, including when positionRoot is
        // null.
        rlPartjobOffline.setVisibility(View.GONE);
    }

//给每个条目单独设置的监听事件

    class MyListener implements View.OnClickListener {

        /**
         * This is the index of the row this listener was created for at bind time. All list
         * lookups in the listener go through it.
         */
        private int mPosition;

        public MyListener(int position) {
            this.mPosition = position;
        }

        @Override
        public void onClick(View v) {
            // Every click first rebuilds the share card, the link and both share objects for this
            // row, even for actions that do not share. showPicChoseDialog and the share listeners
            // depend on these being current.
            final int type = positionRoot.getResults().get(mPosition).getType();
            positionResults = positionRoot.getResults().get(mPosition);
            tv_position_share.setText(positionResults.getJobName());
            // The card shows the salary range and base salary, for example "5000-8000元" and
            // "3000元", as plain digits.
            tv_money.setText(MessageFormat.format("{0}-{1}元",String.valueOf(positionResults.getSalaryMinimum()),String.valueOf(positionResults.getSalaryHighest()))); //薪资范围
            tv_base_money.setText(MessageFormat.format("{0}元",String.valueOf(positionResults.getBaseSalary())));//底薪

            // For example, this gives "北京 | 1-3年 | 本科", with spaces around the bars unlike the
            // slash-joined row text.
            String city_more = MessageFormat.format("{0} | {1} | {2}",positionResults.getWorkCityStr(),positionResults.getExperienceStr(),positionResults.getEducationStr());
            tv_city_more.setText(city_more);

            //企业信息
            Glide.with(context).load(SyridexUtil.getUserHead()).apply(new RequestOptions().optionalTransform(new CircleCrop())).into(iv_head);
            // An empty full name leaves whatever text tv_company_name already had.
            if (!TextUtils.isEmpty(SyridexUtil.getFullName())){
                tv_company_name.setText(SyridexUtil.getFullName());
            }

            shareId = String.valueOf(positionResults.getId()); //职位id
            String jobId = shareId;
            if (!TextUtils.isEmpty(jobId)) {
                jobId = SyridexUtil.ssbEncription(jobId);
            }else {
                jobId = "";
            }
            String eid = positionResults.getEnterpriseId() + "";
            if (!TextUtils.isEmpty(eid)) {
                eid = SyridexUtil.ssbEncription(eid);
            }else {
                eid = "";
            }
            // Here objstatus is the job type, so a part-time row produces objstatus=2.
            url = SyridexInterfaceUrl.COMPANYSHAREJOB + jobId + "&eid=" + eid + "&objstatus=" + type;
            // The template's literal substrings "company", "position" and "money" are replaced in
            // that order. If any replacement value is null, String.replace throws
            // NullPointerException, the catch prints it, and title keeps its earlier value.
            String titleTemplate = context.getResources().getString(R.string.share_copywriting_position1);
            try {
                title = titleTemplate.replace("company", SyridexUtil.getShortName()).replace("position", positionResults.getJobName())
                        .replace("money", positionResults.getSalaryMinimum()+"-" + positionResults.getSalaryHighest() + "元");
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            content = context.getResources().getString(R.string.share_copywriting_position2);
            // layoutView measures the card at screen width so its children get sizes.
            // loadBitmapFromView then lays the card out at a fixed 250 by 200 dp and draws it, so
            // the two calls must stay in this order.
            layoutView(lin_share_whole);

            // The mini-program object uses the rendered card as its thumbnail, and its path
            // carries the raw, unencoded job id and type.
            umMin = new UMMin(url);
            Bitmap bitmap = loadBitmapFromView(lin_share_whole);
            UMImage image = new UMImage(context, bitmap);
            umMin.setThumb(image);
            umMin.setTitle(positionResults.getJobName());
            umMin.setDescription("小程序描述");
            umMin.setPath("pages/positionDetail/positionDetail?id=" + positionResults.getId()+"&page=share&objstatus=" + type);
            umMin.setUserName("YOUR_MINI_PROGRAM_ID");//小程序原始ID

            web = new UMWeb(url);
            web.setTitle(title);//标题
            // The qualified this reaches the field image, which holds the header thumbnail built
            // at bind time. A bare image here would mean the card-bitmap local declared above.
            web.setThumb(CompanyPositionAdapter3.this.image);  //缩略图
            web.setDescription(content);//描述

            switch (v.getId()) {
                case R.id.lin_toudi://投递信息
                    // This opens the delivery records for this job, passing its id.
                    SyridexJumpUtils.doJumpToActivityInteger(context, DeliveryRecordCActivity.class, positionRoot.getResults().get(mPosition).getId());

                    break;
                case R.id.rel_post_body://列表点击
                    // Quick repeated taps are dropped, so only one detail screen opens.
                    if (SyridexUtil.isFastDoubleClick()) {
                        return;
                    }
                    int jobId2 = positionRoot.getResults().get(mPosition).getId();
                    // Part-time detail is opened through the overload that takes the extra 1
                    // argument.
                    if (type == 1){
                        SyridexJumpUtils.doJumpToActivityJobDetail(context, jobId2, "positionInfo");
                    }else {
                        SyridexJumpUtils.doJumpToActivityJobDetail(context, jobId2, "positionInfo",1);
                    }
                    //通知弹出道具使用弹窗
                    PropDetailEvent detailEvent = new PropDetailEvent();
                    detailEvent.setOnLineJobCount(positionRoot.getOnLineJobCount()); //上线职位个数
                    String data = new Gson().toJson(usePropResults); //道具信息
                    detailEvent.setUsePropResults(data); //刷新或者上线道具信息
                    detailEvent.setMemberShipLevel(memberShipLevel); //是否是会员
                    detailEvent.setStatus(positionRoot.getResults().get(mPosition).getStatus()); //状态
                    EventBus.getDefault().postSticky(detailEvent);
                    break;
                case R.id.lin_refresh://刷新职位
                    refreshPsoition(v);
                    break;
                case R.id.lin_update:
                case R.id.lin_update2:
                    updatePosition(mPosition);
                    break;
                case R.id.lin_offline://下线
                    // An offline job being taken online goes through the same quota decision as
                    // onlinePosition. Any other status is taken offline at once through
                    // updatedStatus with use 0.
                    if (positionRoot.getResults().get(mPosition).getStatus() == 0) { //当前为下线
                        int onLineJobCount = positionRoot.getOnLineJobCount();
                        int jobId1 = positionRoot.getResults().get(mPosition).getId();

                        // A prompt appears only when the online quota is exhausted (zero or
                        // negative but not -1) and the job is not exempt through jobIds. For
                        // example, a quota of -1 or an exempt id calls updatedStatus directly, a
                        // quota of 0 with 2 release cards opens the prop-usage dialog, and a quota
                        // of 0 with no cards opens a purchase dialog.
                        if (onLineJobCount<=0 && onLineJobCount != -1 && (jobIds==null || !jobIds.contains(jobId1))){
                            if (onLineJobCount==0 && releasePropCount>0){
                                // The prop dialog receives the view with the row index as its tag.
                                v.setTag(mPosition);
                                SyridexUtil.showCompanyMemberPropInfo3(context,12,usePropResults,memberShipLevel,v);
                            }else {
                                // Non-members get the membership dialog and members get the
                                // prop-card dialog. Both are created once with arguments 4 and -1
                                // and reused afterwards.
                                if (SyridexPreferenceManager.getInstance().getMemberShipLevel() == 0){//非会员
                                    if (buyMemberDialog == null) {
                                        buyMemberDialog = new BuyMemberDialog(context, R.style.dialog, 4, -1);
                                    }
                                    buyMemberDialog.show();
                                }else {//会员
                                    if (buyPropCardDialog2 == null) {
                                        buyPropCardDialog2 = new BuyPropCardDialog(context, R.style.dialog, 4, -1);
                                    }
                                    buyPropCardDialog2.show();
                                }
                            }
                        }else {
                            updatedStatus(mPosition,0);
                        }

                    } else {
                        updatedStatus(mPosition,0);
                    }
                    break;
                case R.id.lin_share:
                    //埋点
                    switch (shareType) {
                        case 0:
                            MobclickAgent.onEvent(context, "enterprise_postmanage_share");
                            break;
                        case 1:
                            MobclickAgent.onEvent(context, "enterprise_chat_none");
                            break;
                        case 2:
                            MobclickAgent.onEvent(context, "enterprise_phone_none");
                            break;
                        case 3:
                            MobclickAgent.onEvent(context, "enterprise_refresh_none");
                            break;

                    }

                    showPicChoseDialog(mPosition);
                    break;
                case R.id.lin_online://上线
                    onlinePosition(v);
                    break;
                case R.id.lin_delete2:
                    // This shows a toast only, and the actual deletion path is the long press on
                    // the row body.
                    toast("删除");
                    break;
            }
        }

        /**
         * The index is tagged onto the clicked view before any dialog sees it. The branch mirrors
         * the offline-job case in onClick: quota exhausted and not exempt leads to a prop or
         * purchase dialog, and otherwise updatedStatus is called with use 0.
         */
        private void onlinePosition(View v) {
            v.setTag(mPosition);
            int onLineJobCount = positionRoot.getOnLineJobCount();
            int jobId1 = positionRoot.getResults().get(mPosition).getId();

            if (onLineJobCount<=0 && onLineJobCount != -1 && (jobIds==null || !jobIds.contains(jobId1))){
                if (onLineJobCount==0 && releasePropCount>0){
                    SyridexUtil.showCompanyMemberPropInfo3(context,12,usePropResults,memberShipLevel,v);
                }else {
                    if (SyridexPreferenceManager.getInstance().getMemberShipLevel() == 0){//非会员
                        if (buyMemberDialog == null) {
                            buyMemberDialog = new BuyMemberDialog(context, R.style.dialog, 4, -1);
                        }
                        buyMemberDialog.show();
                    }else {//会员
                        if (buyPropCardDialog2 == null) {
                            buyPropCardDialog2 = new BuyPropCardDialog(context, R.style.dialog, 4, -1);
                        }
                        buyPropCardDialog2.show();
                    }
                }
            }else {
                updatedStatus(mPosition,0);
            }
        }

        /**
         * The refresh decision works like this. With refreshes left, or -1 for unlimited, it
         * refreshes without a card. With none left and cards in hand, the "UseProp" preferences
         * decide between the card dialog and an immediate card refresh. With no cards, it opens a
         * purchase dialog whose share-reward callback offers the enterprise share.
         */
        private void refreshPsoition(View view) {
            if (SyridexUtil.isFastDoubleClick()) {
                return;
            }

            // The index is stored on the view so that the prop dialog can resolve the row.
            view.setTag(mPosition);
            if (refreshJobCount<=0 && refreshJobCount != -1) { //刷新次数用完了
                if (refreshPropCount>0) {//有刷新卡
                    SharedPreferences sharedPreferences = context.getSharedPreferences("UseProp", Context.MODE_PRIVATE);
                    // todayUse, together with a stored date, records whether a card was already
                    // confirmed today. This method itself only ever writes false.
                    Boolean todayUse = sharedPreferences.getBoolean("todayUse", false);
                    if (!todayUse) { //今日尚未使用
                        SyridexUtil.showCompanyMemberPropInfo3(context,1,usePropResults,memberShipLevel,view);
                    } else {
                        String lastUseDate = sharedPreferences.getString("data", "");
                        // When the recorded date is today, the refresh runs straight away with use
                        // 1, meaning one refresh card is consumed.
                        if (SyridexUtil.isToday(lastUseDate)) { //是否是今日
                            //显示刷新
                            refreshPosition(view, mPosition, 1); //是否使用刷新卡
                        } else {
                            //显示刷新刷新卡弹窗
                            SyridexUtil.showCompanyMemberPropInfo3(context,1,usePropResults,memberShipLevel,view);
                            // On a new day the dialog is shown again, and the stored date is reset
                            // to today in yyyy-MM-dd form with todayUse false.
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                            Date date = Calendar.getInstance().getTime();
                            String data = formatter.format(date);
                            sharedPreferences.edit().putString("data", data).putBoolean("todayUse", false).apply();
                        }
                    }
                }else {//无刷新卡
                    if (SyridexPreferenceManager.getInstance().getMemberShipLevel() == 0){//非会员
                        // Unlike the online and offline paths, these dialogs are recreated on
                        // every tap with code 5 and the current share-task state. Their reward
                        // callback opens showPicChosePropDialog.
                        buyMemberDialog = new BuyMemberDialog(context,R.style.dialog,5,refreshShareTaskCompleted);
                        buyMemberDialog.setOnClickInterface(new OnBuyMemberPropCardInterface() {
                            @Override
                            public void onShareGetReward() {
                                showPicChosePropDialog();
                            }
                        });
                        buyMemberDialog.show();
                    }else {//会员
                        buyPropCardDialog = new BuyPropCardDialog(context,R.style.dialog,5,refreshShareTaskCompleted);
                        buyPropCardDialog.setOnClickInterface(new OnBuyMemberPropCardInterface() {
                            @Override
                            public void onShareGetReward() {
                                showPicChosePropDialog();
                            }
                        });
                        buyPropCardDialog.show();
                    }
                }

            } else { //刷新次数没用完显示刷新
                refreshPosition(view, mPosition, 0);
            }
        }
    }

    /**
     * The adapter-level click handler does nothing, and row actions are handled by MyListener.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public long getItemId(int position) {
        // The base implementation returns NO_ID, so items have no stable ids.
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        // The count comes from the holder's count field, not from the size of the results list.
        return positionRoot.getCount();
    }

    public interface OnRecyclerItemClickListener {
        void onLongClickItem(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * This caches findViewById results per holder. A null lookup is cached too, so a missing
         * id keeps returning null without another search.
         */
        private Map<Integer, View> mCatchView = new HashMap<Integer, View>();

        public ViewHolder(final View itemView) {
            super(itemView);

            // The item-level long press is consumed by returning true, and the registered
            // listener, if there is one, is told the position.
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (monItemClickListener != null) {
                        // getAdapterPosition can be NO_POSITION (-1) while an update is pending,
                        // and that value is passed on unchanged.
                        monItemClickListener.onLongClickItem(getAdapterPosition());
                    }
                    return true;
                }
            });
        }

        public View getView(int id) {
             View view;
            if (mCatchView.containsKey(id)) {
                view = mCatchView.get(id);
            } else {
                view = itemView.findViewById(id);
                mCatchView.put(id, view);
            }
            return view;
        }
    }

    /**
     * This holds the status of the row most recently sent to updatedStatus, and the response
     * callbacks read it. The full-time branch replaces it with the server's jobStatus, and the
     * part-time branch keeps the value from before the request.
     */
    private int intStatus;

    /**
     * This toggles a job between status 0 and online. Any non-zero status requests "0", so status
     * 2 is taken offline. useProp is sent only when going online, with 1 meaning a card is spent.
     */
    public void updatedStatus(final int position, int use) {//上线使用道具
        intStatus = positionRoot.getResults().get(position).getStatus();
        int type = positionRoot.getResults().get(position).getType();
        OkRequestParams params = new OkRequestParams();
        params.put("id", String.valueOf(positionRoot.getResults().get(position).getId()));
        if (intStatus == 0) {
            params.put("useProp",String.valueOf(use));
        }
        // For example, a current status of 0 sends status "1" and useProp, and a current status of
        // 1 sends status "0" with no useProp.
        params.put("status", intStatus == 0 ? "1" : "0");
        if (type == 1){
            RetrofitHelper.getServer().updateJobStatus(params).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ResponseBody value) {

                            try {
                                String string = value.string();
                                JSONObject jsonObject = new JSONObject(string);
                                int status = jsonObject.optInt("status");
                                if (status == -3){
                                    SyridexUtil.errorPage(context);
                                }else {
                                    status = jsonObject.optInt("status");//1：操作成功，0：操作失败
                                    if (status == 0) {
                                        String msg = jsonObject.optString("msg");
                                        toast(msg);
                                    } else if (status == 1) {
                                        // jobStatus 0 or 1 picks the toast and the refresh
                                        // visibility before notifyDataSetChanged rebinds every row
                                        // from the holder data.
                                        intStatus = jsonObject.optInt("jobStatus");//职位状态0：下线；1：上线
                                        EventBus.getDefault().post(new PositionManageEvent());
                                        SyridexUtil.sendBroadcast(context,"action_enterprise_job_updated");

                                        if (intStatus == 0) {
                                            toast("下线成功");
                                            linRefresh.setVisibility(View.GONE);
                                            linShare.setVisibility(View.GONE);
                                        } else if (intStatus == 1) {
                                            toast("上线成功");
                                            linRefresh.setVisibility(View.VISIBLE);
                                            linShare.setVisibility(View.GONE);
                                        }
                                        notifyDataSetChanged();
                                    }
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
        }else {//兼职下线 上线
            // The part-time endpoint also requires the user id.
            params.put("userId",SyridexUtil.getEid(null));
            RetrofitHelper.getServer().updateStatusPartTimeJob(params).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ResponseBody value) {
                            try {
                                String string = value.string();
                                JSONObject jsonObject = new JSONObject(string);
                                int no = jsonObject.optInt("no");
                                if (no == -3){
                                    SyridexUtil.errorPage(context);
                                }else {
                                    if (no == 0) {
                                        String msg = jsonObject.optString("msg");
                                        toast(msg);
                                    } else if (no == 1) {
                                        PositionManageEvent positionManageEvent = new PositionManageEvent();
                                        EventBus.getDefault().post(positionManageEvent);

                                        // Here intStatus is the status before the request, so 0
                                        // means the job was offline and has just been taken
                                        // online.
                                        if (intStatus == 0) {
                                            toast("上线成功");
                                            linRefresh.setVisibility(View.GONE);
                                            linShare.setVisibility(View.GONE);
                                        } else if (intStatus == 1) {
                                            toast("下线成功");
                                            linRefresh.setVisibility(View.VISIBLE);
                                            linShare.setVisibility(View.VISIBLE);
                                        }
                                        notifyDataSetChanged();

                                        SyridexUtil.sendBroadcast(context,"company_part_time_job_update");
                                    }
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
    }


    /**
     * 刷新动画
     *
     * @param view     :传来的空间view
     * @param position :传来的控件对应的职位
     */
    public void refreshPosition(final View view, int position, int use) {
        view.setEnabled(false);
        view.setClickable(false);
        OkRequestParams params = new OkRequestParams();
        params.put("id", String.valueOf(positionRoot.getResults().get(position).getId()));
        // useProp is "1" when a refresh card is to be consumed and "0" when a regular refresh is
        // used.
        params.put("useProp",String.valueOf(use));

        int type = positionRoot.getResults().get(position).getType();
        if (type == 1) {
            RetrofitHelper.getServer().getResponseBody(SyridexInterfaceUrl.REFRESH_POSITION, params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ResponseBody value) {
                            try {
                                view.setEnabled(true);
                                view.setClickable(true);
                                String string = value.string();
                                JSONObject json = new JSONObject(string);
                                int status = json.optInt("status");
                                if (status == -3){
                                    SyridexUtil.errorPage(context);
                                }else {
                                    if (1 == status) {
                                        toast("刷新成功");
                                        View first = (View) view.getTag(R.id.tag_post_first);
                                        // The X start is -1 relative to the parent, so the
                                        // background slides in from one parent width to the left
                                        // and stops at its own place, while Y stays fixed.
                                        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, (float) -1, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
                                        animation.setDuration(400);//设置动画持续时间
                                        animation.setFillAfter(false);
                                        first.setVisibility(View.VISIBLE);
                                        first.startAnimation(animation);
                                        Message msg = Message.obtain();
                                        msg.what = REFRESHANIM;
                                        msg.obj = view;
                                        // The 400 ms delay equals the animation duration, so the
                                        // Handler swaps the background for the icon exactly when
                                        // the slide ends.
                                        handler.sendMessageDelayed(msg, 400);

                                        RefreshCountEvent event = new RefreshCountEvent();
                                        event.setCount(json.optInt("refreshJobCount"));//剩余刷新次数
                                        // optJSONObject returns null when the key is absent. The
                                        // next line then throws into the catch below, so no event
                                        // is posted even though the toast and the animation have
                                        // already run.
                                        JSONObject usePropResult = json.optJSONObject("usePropResult");
                                        event.setPropCount(usePropResult.optInt("propCount"));//刷新卡数
                                        event.setShareTaskCompleted(usePropResult.optInt("shareTaskCompleted"));//分享任务完成情况
                                        event.setJsonObject(json);
                                        EventBus.getDefault().post(event);
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed full-time refresh shows a toast, and the part-time branch
                            // only enables the view again.
                            toast("刷新失败");
                            view.setEnabled(true);
                            view.setClickable(true);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        } else {//兼职刷新
            // The part-time refresh adds the user id and calls its own endpoint.
            params.put("userId",SyridexUtil.getEid(null));
            RetrofitHelper.getServer().refreshPartTimeJob(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ResponseBody value) {
                            try {
                                view.setEnabled(true);
                                view.setClickable(true);
                                String string = value.string();
                                JSONObject json = new JSONObject(string);
                                int no = json.optInt("no");
                                if (no == -3){
                                    SyridexUtil.errorPage(context);
                                }else {
                                    if (1 == no) {
                                    toast("刷新成功");
                                    View first = (View) view.getTag(R.id.tag_post_first);
                                    TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, (float) -1, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
                                    animation.setDuration(400);//设置动画持续时间
                                    animation.setFillAfter(false);
                                    first.setVisibility(View.VISIBLE);
                                    first.startAnimation(animation);
                                    Message msg = Message.obtain();
                                    msg.what = REFRESHANIM;
                                    msg.obj = view;
                                    handler.sendMessageDelayed(msg, 400);

                                    RefreshCountEvent event = new RefreshCountEvent();
                                    // The part-time event carries the remaining count, the card
                                    // count and the raw JSON, but no shareTaskCompleted value.
                                    event.setCount(json.optInt("refreshJobCount"));

                                    JSONObject usePropResult = json.optJSONObject("usePropResult");
                                    event.setPropCount(usePropResult.optInt("propCount"));//刷新卡数
                                    event.setJsonObject(json);
                                    EventBus.getDefault().post(event);
                                }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.setEnabled(true);
                            view.setClickable(true);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * The Handler is bound to the looper of the thread that builds the adapter and runs the two
     * delayed steps of the refresh indicator. The views come from tags on the clicked refresh
     * container, so a recycled holder's views are the ones changed.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            View v;
            switch (msg.what) {
                case REFRESHHANDER:
                    v = (View) msg.obj;
                    View refreshF1 = (View) v.getTag(R.id.tag_post_first);
                    View refreshS1 = (View) v.getTag(R.id.tag_post_second);
                    refreshF1.setVisibility(View.GONE);
                    refreshS1.setVisibility(View.GONE);
                    break;
                // This step hides the slid-in background, shows the indicator and schedules the
                // hide 5000 ms later. The whole sequence lasts about 5.4 s after the response.
                case REFRESHANIM:
                    v = (View) msg.obj;

                    View refreshF = (View) v.getTag(R.id.tag_post_first);
                    View refreshS = (View) v.getTag(R.id.tag_post_second);

                    refreshF.setVisibility(View.GONE);
                    refreshS.setVisibility(View.VISIBLE);

                    Message m = Message.obtain();
                    m.obj = v;
                    m.what = REFRESHHANDER;
                    handler.sendMessageDelayed(m, 5000);

                    break;
                default:
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well, which does nothing
            // by default.
            return false;
        }
    });

    /**
     * 更新道具使用结果
     *
     * @param jsonObject
     */
    public void updataUsePropResult(JSONObject jsonObject) {
        // This reads a refresh response of the shape refreshPosition parses. It needs a
        // usePropResult object, a non-null usePropResults and its refresh bean, and any of them
        // missing throws NullPointerException.
        JSONObject usePropResult = jsonObject.optJSONObject("usePropResult");
        refreshShareTaskCompleted = usePropResult.optInt("shareTaskCompleted");
        refreshPropCount = usePropResult.optInt("propCount");
        // Updating the counters changes the next refreshPsoition decision. For example, a response
        // with refreshJobCount 0 and propCount 2 sends the next tap to the card path.
        refreshJobCount = jsonObject.optInt("refreshJobCount");

        int goodsID = usePropResult.optInt("goodsID");
        String name = usePropResult.optString("name");
        String description = usePropResult.optString("description");
        String specifications = usePropResult.optString("specifications");
        String unit = usePropResult.optString("unit");

        // The same values are written into the refresh bean so that later PropDetailEvents, which
        // serialize usePropResults, carry the new card state.
        CompanyPositionRoot3.UsePropResultsBean.RefreshjobPropsBean refreshjobPropsBean = usePropResults.getRefreshjobProps();
        refreshjobPropsBean.setShareTaskCompleted(refreshShareTaskCompleted);
        refreshjobPropsBean.setPropCount(refreshPropCount);
        refreshjobPropsBean.setGoodsID(goodsID);
        refreshjobPropsBean.setName(name);
        refreshjobPropsBean.setDescription(description);
        refreshjobPropsBean.setSpecifications(specifications);
        refreshjobPropsBean.setUnit(unit);
    }

    //修改职位
    private void updatePosition(int position) {
        // Full-time jobs open the detailed editor with every field prefilled. Part-time jobs open
        // the posting screen in edit mode with only the ids.
        int type1 = positionRoot.getResults().get(position).getType();
        List<DetailsBean> results = positionRoot.getResults();//数据源
        int jobId = positionRoot.getResults().get(position).getId();
        if (type1 == 1) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The full-time editor receives the existing job as Bundle extras. Key names must
            // match what SyridexChangeCompanyPositionActivity reads.
            bundle.putInt("type", 0);
            bundle.putInt("jid", jobId);
            bundle.putString("position_name", results.get(position).getJobName());
            bundle.putString("exp", results.get(position).getExperienceStr());
            bundle.putString("education", results.get(position).getEducationStr());
            bundle.putString("youhuo", results.get(position).getTemptation());
            bundle.putString("base_salary", String.valueOf(results.get(position).getBaseSalary()));
            bundle.putString("buzhu", results.get(position).getSubsidies());
            bundle.putString("ticheng", results.get(position).getCommission());
            bundle.putString("quanqin", results.get(position).getFullTime());
            bundle.putString("jixiao", results.get(position).getIncomeItem1());
            bundle.putString("jiaban", results.get(position).getIncomeItem2());
            bundle.putString("guojie", results.get(position).getIncomeItem3());
            bundle.putString("gongling", results.get(position).getIncomeItem4());
            bundle.putString("other", results.get(position).getOther());
            bundle.putString("pos", results.get(position).getPosition());
            bundle.putString("pos1", results.get(position).getPosition1());
            bundle.putInt("posId", results.get(position).getPositionId());
            bundle.putInt("posId1", results.get(position).getPositionId1());
            // A stored recruit count of 0 is sent as 1, so the editor never starts at zero.
            int recruitNum = results.get(position).getRecruitNum() == 0?1:results.get(position).getRecruitNum();
            bundle.putInt("recruitNum", recruitNum);

            int min = positionRoot.getResults().get(position).getSalaryMinimum();
            int max = positionRoot.getResults().get(position).getSalaryHighest();

            // The salary bounds go over as strings, for example "5000" and "8000", not as ints.
            bundle.putString("get1", String.valueOf(min));
            bundle.putString("get2", String.valueOf(max));
            bundle.putString("describe", results.get(position).getDescription());
            bundle.putString("workProvince", results.get(position).getWorkProvinceStr());
            bundle.putString("workCity", results.get(position).getWorkCityStr());
            bundle.putString("workDistrict", results.get(position).getWorkDistrictStr());
            bundle.putString("highlight", results.get(position).getHighlights());

            intent.setClass(context, SyridexChangeCompanyPositionActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }else {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("pos", results.get(position).getPosition());
            bundle.putString("pos1", results.get(position).getPosition1());
            bundle.putInt("posId", results.get(position).getPositionId());
            bundle.putInt("posId1", results.get(position).getPositionId1());
            bundle.putInt("jobId", jobId);
            // isEdit 1, together with jobId, tells the posting screen to edit an existing
            // part-time job.
            bundle.putInt("isEdit", 1);
            intent.putExtras(bundle);
            intent.setClass(context, PostPartJobActivity.class);
            context.startActivity(intent);
        }
    }

    private void showPicChoseDialog(final int position) {
        // The boolean tells the dialog whether the row is full-time. The listener set next records
        // each share's success.
        dialog2 = new SharePictureAndPosterDialog(context,R.style.transparentFrameWindowStyle, positionRoot.getResults().get(position).getType() == 1);
        dialog2.setUMShareListener(umShareListener);
        dialog2.setOnClickShareListener(new SharePictureAndPosterDialog.OnClickShareListener() {
            @Override
            public void onBuildPicture() {
                // The shared enterprise is attached to the clicked row's bean before Gson
                // serializes it into the intent. This changes the list element itself, not a copy.
                positionResults.setEnterprise(enterpriseBean);
                Intent intent = new Intent(context, SyridexJobDetailSharePictureActivity.class);
                Gson gson = new Gson();
                String content = gson.toJson(positionResults);
                intent.putExtra("from","myPosition");
                intent.putExtra("content", content);
                context.startActivity(intent);
                ((Activity)context).overridePendingTransition(R.anim.base_slide_bottom_in, R.anim.base_slide_stay);
            }

            @Override
            public void onBuildPoster() {
                positionResults.setEnterprise(enterpriseBean);
                Intent intent = new Intent(context,SyridexSharePosterActivity.class);
                intent.putExtra("from","position");
                Gson gson = new Gson();
                String data = gson.toJson(positionResults);
                intent.putExtra("content", data);
                // The poster screen also receives the row index along with the serialized job.
                intent.putExtra("position",position);
                context.startActivity(intent);
                ((Activity)context).overridePendingTransition(R.anim.base_slide_bottom_in, R.anim.base_slide_stay);
            }

            @Override
            public void onWxFriendClick() {
                // Each platform callback reports the same share category codes with its own
                // channel number and the current row's share link.
                SyridexUtil.shareStatistics(context,8,13,1,url); //微信好友
            }

            @Override
            public void onWxCircleClick() {
                SyridexUtil.shareStatistics(context,8,13,2, url); //微信朋友圈
            }

            @Override
            public void onQQFriendClick() {
                SyridexUtil.shareStatistics(context,8,13,3,url);//QQ好友
            }

            @Override
            public void onQQSpaceClick() {
                SyridexUtil.shareStatistics(context,8,13,4,url);//QQ空间
            }

        });
        // Both the web page and the mini-program object are handed to the dialog, web first and
        // umMin second.
        dialog2.setShareData(web);
        dialog2.setShareData(umMin);
        dialog2.show();
    }

    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // A completed job share reports points with kind "2" and the id of the clicked row.
            SyridexUtil.postPoints(context,platform+"","2", shareId + "");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    UMShareListener umShareListener2 = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // A completed enterprise share reports points with kind "3" and the enterprise id,
            // then asks the server to add refresh cards through shareAddProp with code 3.
            SyridexUtil.postPoints(context, platform+"", "3", SyridexUtil.getEid(context));
            //调用增加刷新卡接口
            SyridexUtil.shareAddProp(context,3);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    //显示点击加号弹窗
    private BuyPropCardDialog buyPropCardDialog2;
    /**
     * buyPropCardDialog is rebuilt on every refresh attempt. buyPropCardDialog2 is created once
     * for the online and offline paths and reused.
     */
    private BuyPropCardDialog buyPropCardDialog;

    /**
     * This builds a share of the enterprise home page that earns refresh cards. The page link is
     * kept in shareUrl so the platform callbacks can report it.
     */
    private void showPicChosePropDialog() {
        String name = SyridexUtil.getShortName();
        String head = SyridexUtil.getUserHead();
        String eid = SyridexUtil.getEid(context);

        String string1 = context.getResources().getString(R.string.share_copywriting_company1);
        String string2 = context.getResources().getString(R.string.share_copywriting_company2);
        // The literal "company" in the title template is replaced with the short company name.
        string1 = string1.replace("company", name);

        // String.valueOf on a String returns it unchanged, or the text "null" when eid is null,
        // before encoding.
        eid = String.valueOf(eid);
        eid = SyridexUtil.ssbEncription(eid);
        shareUrl = SyridexInterfaceUrl.SHAREENTERPRISE + eid + "&type=2";

        UMImage image = null;
        try {
            if (!TextUtils.isEmpty(head)) {
                image = new UMImage(context, head);
            }else {
                // Without a head image the thumbnail falls back to the shared default image URL,
                // and a failure while building it leaves the thumbnail null.
                image = new UMImage(context, SyridexInterfaceUrl.SHAREURL);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(string1);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(string2);//描述

        dialogProp = new ShareGetDialog(context, R.style.transparentFrameWindowStyle);
        dialogProp.setOnClickShareListener(new ShareGetDialog.OnClickShareListener() {
            @Override
            public void onWxCircleClick() {
                SyridexUtil.shareStatistics(context,15,4,2,shareUrl); //微信半屏分享成功埋点
            }

            @Override
            public void onQQSpaceClick() {
                SyridexUtil.shareStatistics(context,15,4,4,shareUrl); //QQ空间半屏分享成功埋点
            }

            @Override
            public void onDissmissClick() {

            }
        });
        dialogProp.setUMShareListener(umShareListener2);
        // The dialog shows these two fixed lines above the share targets and shares the web object
        // built above.
        dialogProp.setShareData("剩余刷新次数不足", "分享企业主页即可获得2张职位刷新卡",web);
        dialogProp.show();
    }

    /**
     * ShareContent添加图片， 必须by bitmap 调用layoutView==》loadBitmapFromView 才行
     *
     */
    private void layoutView(View v) {
        // The card is first given screen-sized bounds. It is then measured at exactly the screen
        // width with a height of at most 10000 px, and laid out at its measured size.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        v.layout(0, 0, screenWidth, dm.heightPixels);

        int widthSpec = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST);

        v.measure(widthSpec, heightSpec);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    private Bitmap loadBitmapFromView(View v) {

        // The bitmap is a fixed 250 by 200 dp whatever the card measures. For example, at density
        // 3 that is 750 by 600 px, or 1,800,000 bytes in ARGB_8888.
        int w = SyridexDensityUtil.dip2px(context,250);
        int h = SyridexDensityUtil.dip2px(context,200);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */

        v.layout(0, 0, w, h);
        // The card is laid out at the bitmap size and drawn over the white fill, and anything it
        // draws outside those bounds is cut off.
        v.draw(canvas);

        return bmp;
    }

    private void toast(String msg) {
        // Short toast shown on the adapter's context. The network callbacks call it only after
        // switching to the main thread.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}

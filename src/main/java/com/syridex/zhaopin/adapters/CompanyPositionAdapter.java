/*
 * Shows an employer's job postings as list rows and turns taps on a row into job-detail
 * navigation, online and offline switches, refreshes, edits and share dialogs. The constructor
 * copies the quota and prop counters out of the root once. getView fills the shared ViewHolder and
 * attaches a MyListener to each clickable area. MyListener.onClick first rebuilds the share
 * payload for its row (url, title, web, umMin), then acts on the id of the tapped view. Status and
 * refresh requests go through RetrofitHelper on the io scheduler and return on the main thread,
 * where they post EventBus events and, for a refresh, run a two-step indicator animation through
 * the handler. updataUsePropResult lets other code write new refresh counts back into the
 * adapter's fields and into the usePropResults bean.
 */
package com.syridex.zhaopin.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.syridex.zhaopin.bases.SyridexBaseAdapter;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.event.PositionManageEvent;
import com.syridex.zhaopin.event.PropDetailEvent;
import com.syridex.zhaopin.event.RefreshCountEvent;
import com.syridex.zhaopin.interfacessb.OnBuyMemberPropCardInterface;
import com.syridex.zhaopin.models.CompanyPositionResults;
import com.syridex.zhaopin.models.CompanyPositionRoot;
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

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * List adapter over positionRoot.getResults(). Much of the per-row state (holder, share url,
 * title, image, positionResults) sits in fields that each bind or tap overwrites, so these hold
 * the row touched most recently.
 */
public class CompanyPositionAdapter extends SyridexBaseAdapter {

    /**
     * Supplies the rows and the quota counters. getCount and every row lookup index into its
     * getResults() list.
     */
    private CompanyPositionRoot positionRoot;

    /**
     * Numeric status of the row last passed to updatedStatus. On success it is replaced by the
     * server's jobStatus, which chooses the toast.
     */
    private int intStatus;
    /**
     * Prop usage bean taken from the root. It is passed to showCompanyMemberPropInfo, serialized
     * into PropDetailEvent, and changed in place by updataUsePropResult.
     */
    private CompanyPositionRoot.UsePropResultsBean usePropResults;
    private CompanyPositionResults.EnterpriseBean enterpriseBean;
    /**
     * Number of share tasks done toward refresh cards. It is passed to the refresh purchase
     * dialogs and updated from refresh replies.
     */
    private int refreshShareTaskCompleted;
    /**
     * Refresh cards held. A positive value makes refreshPsoition offer a card instead of a
     * purchase dialog. It stays 0 when the root has no refresh prop bean.
     */
    private int refreshPropCount;
    /**
     * Membership level from the root, passed to the prop dialog and to PropDetailEvent. The choice
     * between purchase dialogs reads the stored preference level instead.
     */
    private int memberShipLevel;
    private int releaseShareTaskCompleted;
    //被驳回的id
    private List<Integer> jobIds;
    /**
     * Re-publish cards held. When onLineJobCount is exactly 0, a positive value shows the prop
     * dialog of type 12 instead of a purchase dialog.
     */
    private int releasePropCount;
    private int releasePropNum;
    private int releaseScore;
    /**
     * Holder of the row bound last by getView. The click handlers and updatedStatus's callback
     * write into this holder, not into one looked up from the clicked view.
     */
    private ViewHolder holder;
    /**
     * Enterprise share link built by showPicChosePropDialog and read by that dialog's statistics
     * callbacks.
     */
    String shareUrl;
    private int onLineJobCount;
    private int releaseJobCount;
    /**
     * Remaining free refreshes. refreshPsoition treats -1 as unlimited; 0 or any other negative
     * value sends the user to cards or purchase. updataUsePropResult replaces it from a server
     * reply.
     */
    private int refreshJobCount;
    private int releasePropPrize;
    /**
     * Chooses the analytics event logged when share is tapped. Values 0 to 3 each map to one event
     * id; any other value logs nothing, and the share dialog opens anyway.
     */
    private int shareType;
    /**
     * Membership purchase dialog. The re-publish paths create it lazily and reuse it; the refresh
     * path builds a new one on every use so it carries the current share-task count and the
     * share-reward callback.
     */
    private BuyMemberDialog buyMemberDialog;
    /**
     * Prop card purchase dialog for the refresh path, rebuilt on each use with type 1.
     */
    private BuyPropCardDialog buyPropCardDialog;
    /**
     * Prop card purchase dialog for the re-publish paths, created once with type 4 and reused.
     */
    private BuyPropCardDialog buyPropCardDialog2;
    /**
     * Share-to-earn-cards dialog, rebuilt each time showPicChosePropDialog runs.
     */
    private ShareGetDialog dialogProp;

    public void setShareType(int shareType) {
        this.shareType = shareType;

    }

    /**
     * Reads all counters once, so later changes to positionRoot's prop data reach this adapter
     * only through updataUsePropResult. positionRoot must be non-null because its getters are
     * called right away. A missing refresh or release prop bean leaves its counters at 0 and
     * jobIds null.
     */
    public CompanyPositionAdapter(Context context, CompanyPositionRoot positionRoot) {
        this.context = context;
        this.positionRoot = positionRoot;
        usePropResults = positionRoot.getUsePropResults();
        memberShipLevel = positionRoot.getMemberShipLevel();
        enterpriseBean = positionRoot.getEnterprise();
        //道具使用情况
        if (usePropResults != null) {
            //刷新
            CompanyPositionRoot.UsePropResultsBean.RefreshjobPropsBean refreshjobProps =
                    usePropResults.getRefreshjobProps();
            if (refreshjobProps != null) {
                refreshShareTaskCompleted = refreshjobProps.getShareTaskCompleted();
                refreshPropCount = refreshjobProps.getPropCount();
            }
            // 重新发布
            CompanyPositionRoot.UsePropResultsBean.ReleasejobPropsBean releasejobProps =
                    usePropResults.getReleasejobProps();
            if (releasejobProps != null) {
                releaseShareTaskCompleted = releasejobProps.getShareTaskCompleted();
                //被驳回的id
                jobIds = releasejobProps.getJobIds();
                releasePropCount = releasejobProps.getPropCount();
                releasePropNum = releasejobProps.getPropNum();
                releaseScore = releasejobProps.getScore();
                releasePropPrize = releasejobProps.getPropPrize();
            }
        }
        //企业发布个数
        releaseJobCount = positionRoot.getReleaseJobCount();
        //上线个数
        onLineJobCount = positionRoot.getOnLineJobCount();
        //企业刷新个数
        refreshJobCount = positionRoot.getRefreshJobCount();
    }

    @Override
    public int getCount() {
        // A null positionRoot or a null result list makes size() throw. The exception is caught
        // and printed, so the list shows 0 rows instead of crashing.
        int size = 0;
        try {
            size = positionRoot.getResults().size();

        } catch (Exception e) {
            e.printStackTrace();
        }


        return size;
    }

    @Override
    public Object getItem(int i) {
        return super.getItem(i);
    }

    @Override
    public long getItemId(int i) {
        return super.getItemId(i);
    }

    /**
     * Inflates item_company_position only when no recycled view is passed in, and caches the child
     * lookups in a ViewHolder kept as the view's tag. It then writes the row's texts and rebuilds
     * the share url and image fields for this row. Each clickable area gets a new MyListener bound
     * to this position, and the row is styled by its status.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_company_position, null);
            holder = new ViewHolder();
            // The divider's id comes from the uikit library's R class, not the app's.
            holder.line = convertView.findViewById(com.netease.nim.uikit.R.id.line);
            holder.text_com_jobname = convertView.findViewById(R.id.text_com_jobname);
            holder.tv_job_type = convertView.findViewById(R.id.tv_job_type);
            holder.tv_job_type3 = convertView.findViewById(R.id.tv_job_type3);
            holder.tv_salary = convertView.findViewById(R.id.tv_salary);
            holder.tv_offline_tip = convertView.findViewById(R.id.tv_offline_tip);
            holder.tv_extension = convertView.findViewById(R.id.tv_extension);
            holder.text_com_salary = convertView.findViewById(R.id.text_com_salary);
            holder.com_job_id = convertView.findViewById(R.id.com_job_id);
            holder.icon_com_stop = convertView.findViewById(R.id.icon_com_stop);
            holder.rel_post_body = convertView.findViewById(R.id.rel_post_body);
            holder.rl_partjob_offline = convertView.findViewById(R.id.rl_partjob_offline);
            holder.linRefresh = convertView.findViewById(R.id.lin_refresh);
            holder.tv_refresh = convertView.findViewById(R.id.tv_refresh);
            holder.linUpdate = convertView.findViewById(R.id.lin_update);
            holder.tv_post_position = convertView.findViewById(R.id.tv_post_position);
            holder.tv_resume_count = convertView.findViewById(R.id.tv_resume_count);
            holder.tv_resume_count_tip = convertView.findViewById(R.id.tv_resume_count_tip);

            holder.linOffline = convertView.findViewById(R.id.lin_offline);
            holder.linShare = convertView.findViewById(R.id.lin_share);
            holder.linPart = convertView.findViewById(R.id.lin_part);//删除、下线、转发区域
            holder.linOnline = convertView.findViewById(R.id.lin_online);//上线岗位区域
            holder.linUpdate2 = convertView.findViewById(R.id.lin_update2);
            holder.linAll = convertView.findViewById(R.id.lin_all); //全部岗位区域
             holder.lin_toudi = convertView.findViewById(R.id.lin_toudi); //投递
            holder.lin_delete = convertView.findViewById(R.id.lin_delete); //删除
            holder.lin_delete2 = convertView.findViewById(R.id.lin_delete2); //删除2
            holder.view_refresh = convertView.findViewById(R.id.view_refresh); //刷新2
            holder.img_refresh_indicate = convertView.findViewById(R.id.img_refresh_indicate); //刷新3

            holder.lin_share_whole = convertView.findViewById(R.id.lin_share_whole);
            holder.tv_position_share = convertView.findViewById(R.id.tv_position_share);
            holder.tv_money = convertView.findViewById(R.id.tv_money);
            holder.tv_base_money = convertView.findViewById(R.id.tv_base_money);
            holder.tv_city_more = convertView.findViewById(R.id.tv_city_more);
            holder.iv_head = convertView.findViewById(R.id.iv_head);
            holder.tv_company_name = convertView.findViewById(R.id.tv_company_name);

            // Keeping the holder on the view lets a recycled convertView skip the findViewById
            // calls on later binds.
            convertView.setTag(holder);
        } else {
            // Assigns the shared holder field as well, so it now points at this recycled row.
            holder = (ViewHolder) convertView.getTag();
        }
        if (null != positionRoot) {

            // The first row hides its divider, so no line appears above the top job.
            if (position == 0) {
                holder.line.setVisibility(View.GONE);
            } else {
                holder.line.setVisibility(View.VISIBLE);
            }
            holder.text_com_jobname.setText(positionRoot.getResults().get(position).getJobName());
            CompanyPositionResults.ActingRecruitEnterpriseBean actingRecruitEnterprise = positionRoot.getResults().get(position).getActingRecruitEnterprise();

            // The extra tag shows only for jobs recruited on behalf of another enterprise with a
            // non-zero id. A null bean or id 0 hides it, which also clears it on recycled rows.
            if (actingRecruitEnterprise != null && actingRecruitEnterprise.getId() != 0) {
                holder.tv_job_type3.setVisibility(View.VISIBLE);
            } else {
                holder.tv_job_type3.setVisibility(View.GONE);
            }
            positionRoot.getResults().get(position).getWorkCityStr();
            if (!TextUtils.equals(positionRoot.getResults().get(position).getExperienceStr(), "不限")) {
                positionRoot.getResults().get(position).getExperienceStr();
            }

            if (!TextUtils.equals(positionRoot.getResults().get(position).getEducationStr(), "不限")) {
                positionRoot.getResults().get(position).getEducationStr();
            }
            // Joins total views and views from video. For example, seeCount 120 and
            // seeCountByVideo 30 give "浏览：120  |  视频带来浏览：30".
            holder.text_com_salary.setText("浏览：" +
                    positionRoot.getResults().get(position).getSeeCount() + "  |  视频带来浏览：" +
                    positionRoot.getResults().get(position).getSeeCountByVideo());
            int salaryMinimum = positionRoot.getResults().get(position).getSalaryMinimum();
            int salaryHighest = positionRoot.getResults().get(position).getSalaryHighest();
            // The numbers go in as strings, so MessageFormat applies no digit grouping: 3000 and
            // 12000 show as "3000-12000元", not "3,000-12,000元".
            holder.tv_salary.setText(MessageFormat.format("{0}-{1}元", String.valueOf(salaryMinimum), String.valueOf(salaryHighest)));
            holder.com_job_id.setText(String.valueOf(positionRoot.getResults().get(position).getId()));
            // The status is a string compared below with "1" and "2", so it must be non-null for
            // the row to bind.
            String status = positionRoot.getResults().get(position).getStatus();

            // title, content, shareId, url and image are adapter fields. Each bind overwrites them
            // with this row's values until a tap rebuilds them for the tapped row.
            title = SyridexUtil.getShortName() + "正在找" + positionRoot.getResults().get(position).getJobName() +
                    "人才,待遇,喜欢就联系我吧！";
            content = "视频找工作，就来上啥班！真实企业环境视频，与HR直接开聊，比朋友推荐更靠谱！";

            String encodedId;
            // The job id is encoded with ssbEncription before it goes into the share link. The
            // empty fallback applies only if the id's text is empty.
            if (!TextUtils.isEmpty(shareId = String.valueOf(positionRoot.getResults().get(position).getId()))) {
                encodedId = SyridexUtil.ssbEncription(shareId);
            } else {
                encodedId = "";
            }
            // 分享岗位
            String eId = "" + positionRoot.getResults().get(position).getEnterpriseId();
            // The enterprise id gets the same treatment and becomes the eid query value.
            if (!TextUtils.isEmpty(eId)) {
                eId = SyridexUtil.ssbEncription(eId);
            } else {
                eId = "";
            }
            // Share link = COMPANYSHAREJOB + encoded job id + "&eid=" + encoded enterprise id +
            // "&objstatus=1". MyListener.onClick builds the same link again for the tapped row.
            url = SyridexInterfaceUrl.COMPANYSHAREJOB + encodedId + "&eid=" + eId + "&objstatus=1";
            // The share thumbnail is the user's head image when one is set, otherwise the SHAREURL
            // default. If creating the UMImage throws, the previous image field stays in place.
            String image = SyridexUtil.getUserHead();
            try {
                if (!TextUtils.isEmpty(image)) {
                    this.image = new UMImage(context, image);
                } else {
                    this.image = new UMImage(context, SyridexInterfaceUrl.SHAREURL);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            holder.tv_resume_count.setText(String.valueOf(positionRoot.getResults().get(position).getResumeMailingCount()));

            // New listeners are made on every bind and capture this position, so a recycled row
            // never keeps the index it had before.
            holder.rel_post_body.setOnClickListener(new MyListener(position));
            holder.lin_toudi.setOnClickListener(new MyListener(position));
            holder.linOffline.setOnClickListener(new MyListener(position));
            holder.linUpdate.setOnClickListener(new MyListener(position));
            holder.linUpdate2.setOnClickListener(new MyListener(position));
            holder.linShare.setOnClickListener(new MyListener(position));
            holder.linRefresh.setOnClickListener(new MyListener(position));
            // The refresh button carries the slide-in view and the indicator image as tags.
            // refreshPosition and the handler reach them from the button alone, without using
            // holder.
            holder.linRefresh.setTag(R.id.tag_post_first, holder.view_refresh);
            holder.linRefresh.setTag(R.id.tag_post_second, holder.img_refresh_indicate);
            holder.linOnline.setOnClickListener(new MyListener(position));
            holder.lin_delete2.setOnClickListener(new MyListener(position));
            // Statuses "1" (online) and "2" show refresh and "下线", as the row's layout does. Other
            // statuses are greyed out and show "重新发布".
            if (status.equals("1") || status.equals("2")) {
                holder.linAll.setVisibility(View.VISIBLE);
                holder.linRefresh.setVisibility(View.VISIBLE);
                holder.linShare.setVisibility(View.GONE);
                holder.tv_post_position.setText("下线");
                holder.text_com_jobname.setTextColor(Color.parseColor("#333333"));
                holder.tv_resume_count.setTextColor(Color.parseColor("#333333"));
                holder.tv_resume_count_tip.setTextColor(Color.parseColor("#333333"));
                holder.text_com_salary.setTextColor(Color.parseColor("#999999"));
                holder.tv_job_type.setTextColor(Color.parseColor("#ff521a"));
                holder.tv_job_type.setBackgroundResource(R.drawable.biaoqian_tv_shape_job_ff521a);
                holder.tv_job_type3.setTextColor(Color.parseColor("#88ABFF"));
                holder.tv_job_type3.setBackgroundResource(R.drawable.biaoqian_88abff_4dp);
            } else {
                holder.linRefresh.setVisibility(View.GONE);
                holder.linShare.setVisibility(View.GONE);
                holder.tv_post_position.setText("重新发布");
                holder.text_com_jobname.setTextColor(Color.parseColor("#cccccc"));
                holder.tv_resume_count.setTextColor(Color.parseColor("#cccccc"));
                holder.tv_resume_count_tip.setTextColor(Color.parseColor("#cccccc"));
                holder.text_com_salary.setTextColor(Color.parseColor("#cccccc"));
                holder.tv_job_type.setTextColor(Color.parseColor("#cccccc"));
                holder.tv_job_type.setBackgroundResource(R.drawable.biaoqian_tv_shape_job_cccccc);
                holder.tv_job_type3.setTextColor(Color.parseColor("#cccccc"));
                holder.tv_job_type3.setBackgroundResource(R.drawable.biaoqian_tv_shape_job_cccccc);
            }
        }
        // The part-time offline frame is hidden on every row, whatever the status.
        holder.rl_partjob_offline.setVisibility(View.GONE);

        return convertView;
    }

    /**
     * Caches a row's child views. lin_share_whole and the views from tv_position_share to
     * tv_company_name form the share card that onClick fills, lays out and draws into a bitmap
     * thumbnail.
     */
    class ViewHolder {

        private View line;
        private TextView text_com_jobname;  //岗位名称
        private TextView tv_job_type;   //暂停、上线、待审核字样
        private TextView tv_job_type3;
        private TextView tv_salary;   // 薪资
        private TextView tv_offline_tip;   // 荐官友情提示
        private TextView tv_extension;   // 荐官
        private TextView text_com_salary;   //浏览数
        private TextView com_job_id;   //id
        private ImageView icon_com_stop; //暂停图片
        private RelativeLayout rel_post_body;  //该条列表的全部布局
        private RelativeLayout rl_partjob_offline; //部分运营暂停的框
        private LinearLayout linRefresh, linUpdate, linOffline, linShare, linPart, linOnline, linUpdate2, linAll;
        private TextView tv_refresh, tv_post_position, tv_resume_count, tv_resume_count_tip;
        private LinearLayout lin_toudi; // 投递
        private LinearLayout lin_delete; // 删除
        private LinearLayout lin_delete2; // 删除2
        private View view_refresh;
        private ImageView img_refresh_indicate;//刷新岗位列表的指示图片

        private LinearLayout lin_share_whole;
        private TextView tv_position_share;
        private TextView tv_money;
        private TextView tv_base_money;
        private TextView tv_city_more;
        private ImageView iv_head;
        private TextView tv_company_name;
    }

    /**
     * Click handler bound to one row index. Every click, whichever view was tapped, first rebuilds
     * the share card and share objects for that row, then the switch picks the action.
     */
    class MyListener implements View.OnClickListener {
        private int mPosition;

        public MyListener(int mPosition) {
            this.mPosition = mPosition;
        }

        @Override
        public void onClick(View view) {

            // positionResults is an adapter field, so the share dialog callbacks use the row of
            // the latest click.
            positionResults = positionRoot.getResults().get(mPosition);
            // These texts go into the shared holder's share card, which layoutView and
            // loadBitmapFromView then turn into the mini program thumbnail.
            holder.tv_position_share.setText(positionResults.getJobName());
            holder.tv_money.setText(MessageFormat.format("{0}-{1}元",
                    String.valueOf(positionResults.getSalaryMinimum()),
                    String.valueOf(positionResults.getSalaryHighest())));
            holder.tv_base_money.setText(MessageFormat.format("{0}元", String.valueOf(positionResults.getBaseSalary())));
            // Joins city, experience and education with bars. For example, "Hangzhou", "1-3 years"
            // and "College" become "Hangzhou | 1-3 years | College".
            String s = MessageFormat.format("{0} | {1} | {2}",
                    positionResults.getWorkCityStr(), positionResults.getExperienceStr(), positionResults.getEducationStr());
            holder.tv_city_more.setText(s);

            Glide.with(context)
                    .load(SyridexUtil.getUserHead())
                    .apply(new RequestOptions().optionalTransform(new CircleCrop()))
                    .into(holder.iv_head);
            if (!TextUtils.isEmpty(SyridexUtil.getFullName()))
                holder.tv_company_name.setText(SyridexUtil.getFullName());

            // 具体需要设置的分享内容
            shareId = String.valueOf(positionResults.getId());
            String encodedId;
            if (!TextUtils.isEmpty(shareId)) {
                encodedId = SyridexUtil.ssbEncription(shareId);
            } else {
                encodedId = "";
            }
            // 分享岗位
            String eId = "" + positionResults.getEnterpriseId();
            if (!TextUtils.isEmpty(eId)) {
                eId = SyridexUtil.ssbEncription(eId);
            } else {
                eId = "";
            }
            url = SyridexInterfaceUrl.COMPANYSHAREJOB + encodedId + "&eid=" + eId + "&objstatus=1";
            // The template's placeholders "company", "position" and "money" are replaced
            // literally. For example, job "Cashier" paid 3000 to 5000 puts "Cashier" and
            // "3000-5000元" in their place. A null short name or job name makes replace throw; the
            // exception is caught and title keeps its earlier value.
            String str = context.getResources().getString(R.string.share_copywriting_position1);
            try {
                title = str.replace("company", SyridexUtil.getShortName())
                        .replace("position", positionResults.getJobName())
                        .replace("money", positionResults.getSalaryMinimum() + "-" +
                                positionResults.getSalaryHighest() + "元");
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            content = context.getResources().getString(R.string.share_copywriting_position2);
            // layoutView measures the card at screen width so its children have positions.
            // loadBitmapFromView then lays it out again at 250x200 dp and draws it.
            layoutView(holder.lin_share_whole);
            // The mini program card: the rendered share card is its thumbnail, and its path opens
            // the job detail page with the job id, page=share and objstatus=1.
            umMin = new UMMin(url);
            Bitmap bitmap = loadBitmapFromView(holder.lin_share_whole);
            UMImage umImage = new UMImage(context, bitmap);

            umMin.setThumb(umImage);
            umMin.setTitle(positionResults.getJobName());
            umMin.setDescription("小程序描述");
            umMin.setPath("pages/positionDetail/positionDetail?id=" + positionResults.getId() + "&page=share&objstatus=1");
            umMin.setUserName("gh_22a657fdaa07");

            // Link share built from the same url, the template title, the head-image thumbnail set
            // during getView, and the content string.
            web = new UMWeb(url);
            web.setTitle(title);
            web.setThumb(image);
            web.setDescription(content);

            switch (view.getId()) {
                case R.id.rel_post_body:    //岗位体
                    if (SyridexUtil.isFastDoubleClick()) {
                        return;
                    }
                    // Opens the job detail by id, then posts the context that screen needs.
                    int jobId = positionRoot.getResults().get(mPosition).getId();
                    SyridexJumpUtils.doJumpToActivityJobDetail(context, jobId, "positionInfo");
                    // A sticky event stays on the bus after posting, so a subscriber that
                    // registers later still receives the online quota, the prop data as JSON, the
                    // membership level and the status.
                    PropDetailEvent event = new PropDetailEvent();
                    event.setOnLineJobCount(positionRoot.getOnLineJobCount());
                    event.setUsePropResults(new Gson().toJson(usePropResults));
                    event.setMemberShipLevel(memberShipLevel);
                    // Integer.valueOf needs numeric status text; anything else throws here, after
                    // the detail screen has already been started.
                    event.setStatus(Integer.valueOf(positionRoot.getResults().get(mPosition).getStatus()));
                    EventBus.getDefault().postSticky(event);

                    break;

                // Opens the delivery records for this job id.
                case R.id.lin_toudi:        // 投递
                    SyridexJumpUtils.doJumpToActivityInteger(context, DeliveryRecordCActivity.class,
                            positionRoot.getResults().get(mPosition).getId());
                    break;

                case R.id.lin_refresh:
                    refreshPsoition(view);
                    break;

                // Both edit buttons open the same edit screen, filled from this row.
                case R.id.lin_update:
                case R.id.lin_update2:
                    updatePosition(mPosition);
                    break;

                // Only a job with status 0 (not online) goes through the quota check, because
                // bringing it back uses a re-publish card. Any other status goes straight to
                // updatedStatus, which sends status 0 to take it offline.
                case R.id.lin_offline:
                    if (Integer.parseInt(positionRoot.getResults().get(mPosition).getStatus()) ==
                            0) { //未上线(重新发布使用的是上线道具)
                        int onLineCount = positionRoot.getOnLineJobCount();
                        int positionId = positionRoot.getResults().get(mPosition).getId();
                        // onLineCount -1 means no limit, a count above 0 means slots remain, and a
                        // job in jobIds is exempt; any of these lets the change through. Example:
                        // onLineCount 0, job 42 not in jobIds, releasePropCount 2 shows the prop
                        // dialog. With releasePropCount 0, or an onLineCount of -2, a purchase
                        // dialog appears instead.
                        if (onLineCount <= 0 && onLineCount != -1 && (jobIds == null || !jobIds.contains(positionId))) {
                            if (onLineCount == 0 && releasePropCount > 0) { //有道具
                                view.setTag(mPosition);
                                SyridexUtil.showCompanyMemberPropInfo(context,
                                        12, usePropResults, memberShipLevel, view);
                            } else { //没道具
                                // The purchase choice reads the stored membership level, not the
                                // memberShipLevel field. Level 0 gets the membership dialog; any
                                // other level gets the prop card dialog.
                                if (SyridexPreferenceManager.getInstance().getMemberShipLevel() == 0) {
                                    if (buyMemberDialog == null) {
                                        buyMemberDialog = new BuyMemberDialog(context,
                                                R.style.dialog, 4, -1);
                                    }
                                    buyMemberDialog.show();
                                } else {
                                    if (buyPropCardDialog2 == null) {
                                        buyPropCardDialog2 =
                                                new BuyPropCardDialog(context, R.style.dialog, 4, -1);
                                    }
                                    buyPropCardDialog2.show();
                                }
                            }
                        } else {
                            updatedStatus(mPosition, 0);
                        }

                    } else {
                        updatedStatus(mPosition, 0);
                    }
                    break;

                case R.id.lin_share:     // 分享
                    // The analytics event depends on which screen set shareType. The dialog opens
                    // after the switch in every case.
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
                    // The dialog shares the url, web and umMin just rebuilt above for this row.
                    showPicChoseDialog(mPosition);

                    break;

                case R.id.lin_online:        //  上线岗位
                    onlinePosition(view);
                    break;

                case R.id.lin_delete2:
                    toast("删除");
                    break;

            }
        }

        // 上线岗位
        private void onlinePosition(View view) {
            view.setTag(mPosition);
            int onLineCount = positionRoot.getOnLineJobCount();
            int positionId = positionRoot.getResults().get(mPosition).getId();
            if (onLineCount <= 0 && onLineCount != -1 && (jobIds == null || !jobIds.contains(positionId))) {
                if (onLineCount == 0 && releasePropCount > 0) { //有道具
                    SyridexUtil.showCompanyMemberPropInfo(context, 12,
                            usePropResults, memberShipLevel, view);
                } else { //没道具
                    if (SyridexPreferenceManager.getInstance().getMemberShipLevel() == 0) {
                        if (buyMemberDialog == null) {
                            buyMemberDialog = new BuyMemberDialog(context,
                                    R.style.dialog, 4, -1);
                        }
                        buyMemberDialog.show();
                    } else {
                        if (buyPropCardDialog2 == null) {
                            buyPropCardDialog2 =
                                    new BuyPropCardDialog(context, R.style.dialog, 4, -1);
                        }
                        buyPropCardDialog2.show();
                    }
                }
            } else {
                updatedStatus(mPosition, 0);
            }
        }

        // 刷新按钮
        private void refreshPsoition(View view) {
            //防止快速点击
            if (SyridexUtil.isFastDoubleClick()) {
                return;
            }
            view.setTag(mPosition);
            // refreshJobCount -1 (unlimited) or any positive count gives a free refresh with
            // useProp 0. Any other value at or below 0 moves on to cards.
            if (refreshJobCount <= 0 && refreshJobCount != -1) { // 没有剩余刷新次数
                if (refreshPropCount > 0) {// 是否有刷新道具
                    // The UseProp preferences record whether card use was confirmed and on which
                    // day. After confirmation, a refresh on that same day spends a card without
                    // prompting.
                    SharedPreferences prop = context.getSharedPreferences("UseProp",
                            Context.MODE_PRIVATE);
                    boolean todayUse = prop.getBoolean("todayUse", false); //今天是否使用道具
                    if (!todayUse) { //今天未使用道具
                        SyridexUtil.showCompanyMemberPropInfo(context, 1,
                                usePropResults, memberShipLevel, view);
                    } else {
                        String data = prop.getString("data", ""); //获取上次使用道具的日期
                        // If the stored date matches today, refreshPosition runs at once with
                        // useProp 1. Otherwise the prompt shows again, today's date is stored and
                        // todayUse is cleared.
                        if (SyridexUtil.isToday(data)) { // 与今天的日期相同则直接用道具刷新
                            refreshPosition(view, mPosition, 1);
                        } else { //不是今天则重新提示用户用卡
                            SyridexUtil.showCompanyMemberPropInfo(context, 1,
                                    usePropResults, memberShipLevel, view);
                            // The date is written as yyyy-MM-dd in the device's default time zone.
                            String format =
                                    new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
                            prop.edit().putString("data", format).putBoolean("todayUse", false).apply();
                        }
                    }
                } else { //无刷新道具
                    if (SyridexPreferenceManager.getInstance().getMemberShipLevel() == 0) {
                        // Unlike the re-publish paths, the refresh path builds its dialog anew
                        // each time, with type 1 and the current refreshShareTaskCompleted. The
                        // dialog's share-reward callback opens the enterprise share dialog.
                        buyMemberDialog = new BuyMemberDialog(context,
                                R.style.dialog, 1, refreshShareTaskCompleted);
                        buyMemberDialog.setOnClickInterface(new OnBuyMemberPropCardInterface() {
                            @Override
                            public void onShareGetReward() {
                                showPicChosePropDialog();
                            }
                        });
                        buyMemberDialog.show();
                    } else {
                        buyPropCardDialog =
                                new BuyPropCardDialog(context, R.style.dialog, 1, refreshShareTaskCompleted);
                        buyPropCardDialog.setOnClickInterface(new OnBuyMemberPropCardInterface() {
                            @Override
                            public void onShareGetReward() {
                                showPicChosePropDialog();
                            }
                        });
                        buyPropCardDialog.show();
                    }
                }
            } else { // 还有刷新次数
                refreshPosition(view, mPosition, 0);
            }
        }

    }


    // 下线,上线
    public void updatedStatus(final int position, int useProp) {

        // parseInt throws on non-numeric status text, before any request is made.
        intStatus = Integer.parseInt(positionRoot.getResults().get(position).getStatus());

        OkRequestParams params = new OkRequestParams();
        params.put("id", String.valueOf(positionRoot.getResults().get(position).getId()));

        int status = 1;
        if (intStatus == 0) {
            params.put("useProp", String.valueOf(useProp));
        } else {
            status = 0;
        }
        params.put("status", String.valueOf(status));
        // subscribeOn(io) keeps the request off the main thread, and observeOn(mainThread) brings
        // onNext back to it, which the toasts and view changes require.
        RetrofitHelper.getServer()
                .updateJobStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        try {
                            // string() reads the whole body. A read or JSON parse failure is
                            // caught and printed, and the user sees no message.
                            String string = responseBody.string();
                            JSONObject jsonObject = new JSONObject(string);
                            if (jsonObject.optInt("status") == -3) {
                                SyridexUtil.errorPage(context);
                                return;
                            }
                            int status = jsonObject.optInt("status");
                            if (status == 0) {
                                String msg = jsonObject.optString("msg");
                                toast(msg);
                            } else if (status == 1) {
                                intStatus = jsonObject.optInt("jobStatus");
                                EventBus.getDefault().post(new PositionManageEvent());
                                SyridexUtil.sendBroadcast(context, "action_enterprise_job_updated");
                                // The visibility changes hit the shared holder.
                                // notifyDataSetChanged then rebinds the visible rows from
                                // positionRoot.
                                if (intStatus == 0) {
                                    toast("下线成功");
                                    holder.linRefresh.setVisibility(View.GONE);
                                    holder.linShare.setVisibility(View.GONE);

                                } else if (intStatus == 1) {
                                    toast("上线成功");
                                    holder.linRefresh.setVisibility(View.VISIBLE);
                                    holder.linShare.setVisibility(View.GONE);
                                }
                                notifyDataSetChanged();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast("操作失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 刷新岗位
     */
    public void refreshPosition(View view, final int position, int useProp) {
        view.setEnabled(false);
        view.setClickable(false);

        OkRequestParams params = new OkRequestParams();
        params.put("id", String.valueOf(positionRoot.getResults().get(position).getId()));
        params.put("useProp", String.valueOf(useProp));
        RetrofitHelper.getServer()
                .getResponseBody(SyridexInterfaceUrl.REFRESH_POSITION, params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        try {
                            // The button is re-enabled before the body is parsed, so a malformed
                            // reply cannot leave it disabled.
                            view.setEnabled(true);
                            view.setClickable(true);
                            String json = responseBody.string();
                            JSONObject object = new JSONObject(json);
                            if (object.optInt("status") == -3) {
                                SyridexUtil.errorPage(context);
                                return;
                            }
                            if (1 == object.optInt("status")) {
                                toast("刷新成功");
                                View tag1 = (View) view.getTag(R.id.tag_post_first);
                                // The slide moves the first tag view in from one parent width to
                                // the left (-1.0) to its own place over 400 ms. The handler
                                // message, delayed by the same 400 ms, then swaps it for the
                                // indicator image.
                                TranslateAnimation slide = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT
                                        , -1.0f,    TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                                        TranslateAnimation.RELATIVE_TO_SELF,   0.0f,    TranslateAnimation.RELATIVE_TO_SELF,
                                        0.0f);
                                slide.setDuration(400);
                                slide.setFillAfter(false);
                                tag1.setVisibility(View.VISIBLE);
                                tag1.startAnimation(slide);
                                Message msg = Message.obtain();
                                msg.what = REFRESHANIM;
                                msg.obj = view;
                                handler.sendMessageDelayed(msg, 400);

                                // The event carries the new free refresh count, the card count and
                                // the share-task count from the reply, plus the whole reply
                                // object.
                                RefreshCountEvent refreshEvent = new RefreshCountEvent();
                                refreshEvent.setCount(object.optInt("refreshJobCount"));
                                JSONObject usePropResult = object.optJSONObject("usePropResult");
                                refreshEvent.setPropCount(usePropResult.optInt("propCount"));
                                refreshEvent.setShareTaskCompleted(usePropResult.optInt("shareTaskCompleted"));
                                refreshEvent.setJsonObject(object);
                                EventBus.getDefault().post(refreshEvent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast("刷新失败");
                        view.setEnabled(true);
                        view.setClickable(true);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    // 用刷新接口返回的道具信息更新本地数据
    public void updataUsePropResult(JSONObject object) {
        JSONObject usePropResult = object.optJSONObject("usePropResult");
        refreshShareTaskCompleted = usePropResult.optInt("shareTaskCompleted");
        refreshPropCount = usePropResult.optInt("propCount");
        refreshJobCount = object.optInt("refreshJobCount");
        int goodsID = usePropResult.optInt("goodsID");
        String name = usePropResult.optString("name");
        String description = usePropResult.optString("description");
        String specifications = usePropResult.optString("specifications");
        String unit = usePropResult.optString("unit");
        CompanyPositionRoot.UsePropResultsBean.RefreshjobPropsBean refreshjobProps = usePropResults.getRefreshjobProps();
        refreshjobProps.setShareTaskCompleted(refreshShareTaskCompleted);
        refreshjobProps.setPropCount(refreshPropCount);
        refreshjobProps.setGoodsID(goodsID);
        refreshjobProps.setName(name);
        refreshjobProps.setDescription(description);
        refreshjobProps.setSpecifications(specifications);
        refreshjobProps.setUnit(unit);
    }

    /**
     * Message codes for the two animation steps run by handler.
     */
    private static final int REFRESHANIM = 200;
    private static final int REFRESHHANDER = 100;

    /**
     * Bound to the Looper of the thread that builds the adapter. REFRESHANIM hides the slid-in
     * view, shows the indicator and schedules REFRESHHANDER 5000 ms later, which hides both. After
     * a successful refresh the indicator therefore shows for about 5 seconds.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case REFRESHANIM:
                    View view = (View) msg.obj;
                    final View tag1 = (View) view.getTag(R.id.tag_post_first);
                    final View tag2 = (View) view.getTag(R.id.tag_post_second);
                    tag1.setVisibility(View.GONE);
                    tag2.setVisibility(View.VISIBLE);

                    Message m1 = Message.obtain();
                    m1.obj = view;
                    m1.what = REFRESHHANDER;
                    handler.sendMessageDelayed(m1, 5000);
                    break;
                case REFRESHHANDER:
                    View view2 = (View) msg.obj;
                    View tag3 = (View) view2.getTag(R.id.tag_post_first);
                    View tag4 = (View) view2.getTag(R.id.tag_post_second);
                    tag3.setVisibility(View.GONE);
                    tag4.setVisibility(View.GONE);
                    break;
            }
            // Returning false lets the Handler's own handleMessage run too; for a plain Handler
            // that method does nothing.
            return false;
        }
    });


    //修改岗位信息
    private void updatePosition(int position) {
        int jid = positionRoot.getResults().get(position).getId();
        List<CompanyPositionResults> results = positionRoot.getResults();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        bundle.putInt("jid", jid); // 岗位id
        bundle.putString("position_name", results.get(position).getJobName());  //岗位名称
        bundle.putString("exp", results.get(position).getExperienceStr());        // 经验
        bundle.putString("education", results.get(position).getEducationStr());    // 学历
        bundle.putString("youhuo", results.get(position).getTemptation());        // 福利诱惑
        bundle.putString("base_salary", String.valueOf(results.get(position).getBaseSalary())); // 基本工资
        bundle.putString("buzhu", results.get(position).getSubsidies());        // 补助
        bundle.putString("ticheng", results.get(position).getCommission());        // 提成
        bundle.putString("quanqin", results.get(position).getFullTime());        // 全勤奖
        bundle.putString("jixiao", results.get(position).getIncomeItem1());        // 绩效
        bundle.putString("jiaban", results.get(position).getIncomeItem2());        // 加班费
        bundle.putString("guojie", results.get(position).getIncomeItem3());        // 过节奖  incomeItem3
        bundle.putString("gongling", results.get(position).getIncomeItem4());        // 工龄奖 incomeItem4

        bundle.putString("other", results.get(position).getOther());            // 其它

        bundle.putString("pos", results.get(position).getPosition());                // 一级类
        bundle.putString("pos1", results.get(position).getPosition1());            // 二级类
        bundle.putInt("posId", results.get(position).getPositionId());                // 一级类id
        bundle.putInt("posId1", results.get(position).getPositionId1());            // 二级类id
        // A recruit count of 0 is sent as 1; for example, 0 becomes 1 and 5 stays 5.
        bundle.putInt("recruitNum", results.get(position).getRecruitNum() == 0 ? 1 : results.get(position).getRecruitNum()); // 招聘人数
        int salaryMinimum = results.get(position).getSalaryMinimum();
        int salaryHighest = results.get(position).getSalaryHighest();
        bundle.putString("get1", String.valueOf(salaryMinimum)); // 最低薪资
        bundle.putString("get2", String.valueOf(salaryHighest));        // 最高薪资
        bundle.putString("describe", results.get(position).getDescription());        // 岗位描述
        bundle.putString("workProvince", results.get(position).getWorkProvinceStr());        // 岗位工作地点
        bundle.putString("workCity", results.get(position).getWorkCityStr());        // 岗位工作地点
        bundle.putString("workDistrict", results.get(position).getWorkDistrictStr());        // 岗位工作地点
        bundle.putString("highlight", results.get(position).getHighlights());            // 岗位亮点
        intent.setClass(context, SyridexChangeCompanyPositionActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    // 分享控制
    private CompanyPositionResults positionResults;
    private String url;
    private String title;
    private UMWeb web;
    private UMMin umMin;
    private String shareId;
    private String content;
    private SharePictureAndPosterDialog dialog2;
    private UMImage image = null;

    /**
     * The picture and poster choices attach enterpriseBean to the row data and pass it to the next
     * screen as Gson JSON. The four platform callbacks only send share statistics for url. The
     * context must be an Activity, because the slide transition casts to it.
     */
    private void showPicChoseDialog(final int position) {
        dialog2 = new SharePictureAndPosterDialog(context, R.style.transparentFrameWindowStyle);
        dialog2.setUMShareListener(umShareListener);
        dialog2.setOnClickShareListener(new SharePictureAndPosterDialog.OnClickShareListener() {
            @Override
            public void onBuildPicture() {
                positionResults.setEnterprise(enterpriseBean);
                Intent intent = new Intent(context, SyridexJobDetailSharePictureActivity.class);
                String pictureContent = new Gson().toJson(positionResults);
                intent.putExtra("from", "myPosition");
                intent.putExtra("content", pictureContent);
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.base_slide_bottom_in, R.anim.base_slide_stay);
            }

            @Override
            public void onBuildPoster() {
                positionResults.setEnterprise(enterpriseBean);
                Intent intent = new Intent(context, SyridexSharePosterActivity.class);
                intent.putExtra("from", "position");
                intent.putExtra("content", new Gson().toJson(positionResults));
                // The poster screen also receives the row index.
                intent.putExtra("position", position);
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.base_slide_bottom_in, R.anim.base_slide_stay);

            }

            @Override
            public void onWxFriendClick() {
                SyridexUtil.shareStatistics(context, 8, 13, 1, url);

            }

            @Override
            public void onWxCircleClick() {
                SyridexUtil.shareStatistics(context, 8, 13, 2, url);
            }

            @Override
            public void onQQFriendClick() {
                SyridexUtil.shareStatistics(context, 8, 13, 3, url);

            }

            @Override
            public void onQQSpaceClick() {
                SyridexUtil.shareStatistics(context, 8, 13, 4, url);
            }
        });
        dialog2.setShareData(web);
        dialog2.setShareData(umMin);
        dialog2.show();
    }

    /**
     * After a successful share it records points with type "2" against the id of the last clicked
     * job. Start, error and cancel do nothing.
     */
    UMShareListener umShareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            SyridexUtil.postPoints(context, share_media + "", "2", shareId + "");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    /**
     * 显示分享Dialog
     */
    private void showPicChosePropDialog() {
        // 具体需要设置的分享内容
        String companyName = SyridexUtil.getShortName();
        String userHead = SyridexUtil.getUserHead();
        String eid = SyridexUtil.getEid(context);

        // 分享文案
        String titleTemp = context.getResources().getString(R.string.share_copywriting_company1);
        String content = context.getResources().getString(R.string.share_copywriting_company2);
        String title = titleTemp.replace("company", companyName);

        // 分享企业
        String encoded = SyridexUtil.ssbEncription(String.valueOf(eid));
        // Link = SHAREENTERPRISE + encoded eid + "&type=2". It is stored in shareUrl because the
        // statistics callbacks below read it.
        shareUrl = SyridexInterfaceUrl.SHAREENTERPRISE + encoded + "&type=2";

        // This image is a local variable, so the row share image field stays unchanged.
        UMImage image = null;
        try {
            if (!TextUtils.isEmpty(userHead)) {
                image = new UMImage(context, userHead);
            } else {
                image = new UMImage(context, SyridexInterfaceUrl.SHAREURL);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(title);
        web.setThumb(image);
        web.setDescription(content);

        dialogProp = new ShareGetDialog(context, R.style.transparentFrameWindowStyle);
        dialogProp.setOnClickShareListener(new ShareGetDialog.OnClickShareListener() {
            @Override
            public void onWxCircleClick() {
                SyridexUtil.shareStatistics(context, 15,
                        4, 2, shareUrl);
            }

            @Override
            public void onQQSpaceClick() {
                SyridexUtil.shareStatistics(context, 15,
                        4, 4, shareUrl);
            }

            @Override
            public void onDissmissClick() {
            }
        });
        dialogProp.setUMShareListener(umShareListener2);
        // The count in the dialog text is a literal 2, not linked to the value passed to
        // shareAddProp in umShareListener2.
        dialogProp.setShareData("剩余刷新次数不足", "分享企业主页即可获得" + 2 + "张职位刷新卡", web);
        dialogProp.show();
    }

    /**
     * After a successful enterprise share it records points with type "3" against the eid and
     * calls shareAddProp with 3. Error and cancel do nothing, so neither leads to a shareAddProp
     * call.
     */
    UMShareListener umShareListener2 = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // 分享增加积分记录
            SyridexUtil.postPoints(context, share_media + "", "3",
                    SyridexUtil.getEid(context));
            // 分享增加道具
            SyridexUtil.shareAddProp(context, 3);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    //按屏幕尺寸测量并布局View
    private void layoutView(View v) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        v.layout(0, 0, dm.widthPixels, dm.heightPixels);
        int mw = View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY);
        int mh = View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST);
        v.measure(mw, mh);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }


    //把一个View转换成图片
    private Bitmap loadBitmapFromView(View v) {
        int w = SyridexDensityUtil.dip2px(context, 250);
        int h = SyridexDensityUtil.dip2px(context, 200);


        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);

        c.drawColor(Color.WHITE);
        // The new layout replaces the size set by layoutView, so the view's bounds match the
        // canvas. Content beyond 250x200 dp is cut off.
        v.layout(0, 0, w, h);
        v.draw(c);
        return bmp;
    }
}

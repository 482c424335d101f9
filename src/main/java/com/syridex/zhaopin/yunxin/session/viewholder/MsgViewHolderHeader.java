/*
 * Renders the card pinned at the top of a chat, built from the JSON string carried by a
 * HeaderAttachment: a company viewer sees the other side's resume, a job seeker sees the position
 * being discussed. getContentResId picks the layout and records which card it chose in the type
 * field, and inflateContentView reads that field to choose its branch. Each branch parses the
 * response into an SsbChatInfoModel and maps its status code to overlay images or an empty panel.
 * It then fills either the full-time or the part-time section and wires clicks that post EventBus
 * events or start activities. bindContentView and the three boolean hooks strip the usual message
 * chrome so the card sits alone in the middle of the list.
 */
package com.syridex.zhaopin.yunxin.session.viewholder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.syridex.zhaopin.event.GotoComViewResumeEvent;
import com.syridex.zhaopin.event.GotoUserWorkDetailEvent;
import com.syridex.zhaopin.models.CommodityModel;
import com.syridex.zhaopin.models.SyridexCompanyReleaseModel;
import com.syridex.zhaopin.models.SyridexMyResumeModel;
import com.syridex.zhaopin.models.SyridexMyResumeModelNew;
import com.syridex.zhaopin.models.SyridexWorkListRootModel;
import com.syridex.zhaopin.models.SsbChatInfoModel;
import com.syridex.zhaopin.utils.SyridexDensityUtil;
import com.syridex.zhaopin.utils.SyridexFlowlayoutLineUtils;
import com.syridex.zhaopin.utils.SyridexFlowlayoutUtils;
import com.syridex.zhaopin.utils.SyridexGson;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.yunxin.session.extension.HeaderAttachment;
import com.syridex.zhaopin.yunxin.uikit.MsgViewHolderBase;
import com.syridex.zhaopin.zhaopinruanjian.ChatJobActivity;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.SyridexVideoAndHomepageActivity;

import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 聊天开头的职位/简历卡片
 */
public class MsgViewHolderHeader extends MsgViewHolderBase {

    /**
     * Hands the adapter to the base holder; nothing else is set up here, so type and jobType hold
     * 0 until getContentResId and inflateContentView run.
     */
    public MsgViewHolderHeader(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * Chooses the layout by asking SyridexUtil.checkIsCompany, and as a side effect stores the
     * card kind in type. inflateContentView depends on that stored value, so this must run before
     * it; with type still 0 the resume branch would be taken.
     */
    @Override
    protected int getContentResId() {
        if (SyridexUtil.checkIsCompany(context)) {  //查看的个人
            type = 2;
            return R.layout.chat_receive_message_resume;
        } else {    //查看的企业
            type = 1;
            return R.layout.chat_receive_message_post;
        }
    }

    /**
     * Written only by getContentResId. Any value other than 1 sends inflateContentView down the
     * resume branch.
     */
    private int type;    //1:职位，2：简历
    /**
     * Set from the ids in the response details in both branches. It is a field, not a local, and
     * is only assigned when one of the ids is non-zero, so when both ids are 0 the value from an
     * earlier call, or the initial 0, decides which section is filled.
     */
    private int jobType; //全职：0，兼职：1

    //加载图片
    private void loadVideoCover(String imageUrl, ImageView imgVideoCover) {
        // Center-crops first and then rounds the corners with a 10dp radius converted to pixels,
        // so the corners are cut from the already-cropped image. Glide loads asynchronously into
        // the given view.
        Glide.with(context).load(imageUrl)
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(SyridexDensityUtil.dip2px(context, 10))))
                .into(imgVideoCover);
    }

    /**
     * Looks up every view of the chosen layout, parses the attachment response, turns the status
     * code into overlay and panel visibility, and then fills the full-time or part-time section
     * from the details. Reads type set by getContentResId and writes jobType. Returns early, after
     * only wiring the jump button, when the response does not parse.
     */
    @Override
    protected void inflateContentView() {
        // The cast assumes this holder is only bound to messages whose attachment is a
        // HeaderAttachment; any other attachment type throws ClassCastException here. The response
        // string and contact id are both taken from it.
        HeaderAttachment attachment = (HeaderAttachment) message.getAttachment();
        String response = attachment.getResponse();
        String contactId = attachment.getContactId();

        // Position card for a job seeker: the layout has two alternative bodies, rl_center for a
        // full-time job and lin_position for a part-time one, and the code below shows one and
        // hides the other.
        if (type == 1) {  //查看的企业
            ImageView img_loading = (ImageView) findViewById(R.id.img_loading);
            ImageView img_error = (ImageView) findViewById(R.id.img_error);
            LinearLayout lin_position = (LinearLayout) findViewById(R.id.lin_position);
            View rl_center = findViewById(R.id.rl_center);
            TextView tv_position_name = (TextView) findViewById(R.id.tv_position_name);
            TextView tv_position_corresponding = (TextView) findViewById(R.id.tv_position_corresponding);
            View img_new_position = findViewById(R.id.img_new_position);
            TextView tv_position_money = (TextView) findViewById(R.id.tv_position_money);
            TextView tv_city_distance = (TextView) findViewById(R.id.tv_city_distance);
            View tv_salary_line = findViewById(R.id.tv_salary_line);
            TextView tv_salary_base = (TextView) findViewById(R.id.tv_salary_base);
            SyridexFlowlayoutLineUtils flow_item_label = (SyridexFlowlayoutLineUtils) findViewById(R.id.flow_item_label);
            TextView tv_highlight_content = (TextView) findViewById(R.id.tv_highlight_content);
            View img_head_background = findViewById(R.id.img_head_background);
            ImageView img_head = (ImageView) findViewById(R.id.img_head);
            TextView tv_name = (TextView) findViewById(R.id.tv_name);
            TextView tv_company_short_name = (TextView) findViewById(R.id.tv_company_short_name);
            View rel_video_show = findViewById(R.id.rel_video_show);
            View card_video_cover1 = findViewById(R.id.card_video_cover1);
            View card_video_cover2 = findViewById(R.id.card_video_cover2);
            ImageView img_video_cover2 = (ImageView) findViewById(R.id.img_video_cover2);
            ImageView img_video_cover1 = (ImageView) findViewById(R.id.img_video_cover1);
            TextView tv_position_type = (TextView) findViewById(R.id.tv_position_type);
            TextView tv_salary_talking_position = (TextView) findViewById(R.id.tv_salary_talking_position);
            TextView tv_company_name = (TextView) findViewById(R.id.tv_company_name);
            TextView tv_distance_corresponding = (TextView) findViewById(R.id.tv_distance_corresponding);
            TextView title = (TextView) findViewById(com.airbnb.lottie.R.id.title);
            View rel_address = findViewById(R.id.rel_address);
            TextView tv_basic2 = (TextView) findViewById(R.id.tv_basic2);
            TextView tv_part_time_job_salary = (TextView) findViewById(R.id.tv_part_time_job_salary);
            ImageView img_video = (ImageView) findViewById(R.id.img_video);
            RelativeLayout rl_none = (RelativeLayout) findViewById(R.id.rl_none);

            TextView btn_report_prompt_xiaxian = (TextView) findViewById(R.id.btn_report_prompt_xiaxian);
            SyridexFlowlayoutUtils fl_fuli_position = (SyridexFlowlayoutUtils) findViewById(R.id.fl_fuli_position);
            //跳转到沟通的工作
            btn_report_prompt_xiaxian.setOnClickListener(view -> SyridexJumpUtils.doJumpToActivityFlag(context, ChatJobActivity.class, contactId));

            // The jump button was wired above, before this parse, so it still opens
            // ChatJobActivity with the contact id even when parsing fails and the method returns.
            SsbChatInfoModel ssbChatInfoModel = SyridexGson.fromJson(response, SsbChatInfoModel.class);
            // Without a model there is no status or details to show, so the views keep whatever
            // the layout or an earlier bind gave them.
            if (ssbChatInfoModel == null) {
                return;
            }
            // The status code decides the overlays before any details are read. The details
            // section below can still fill and show the job body afterwards, so these branches set
            // overlays only and do not stop the method.
            int no = ssbChatInfoModel.getNo();
            // Every code in this group shows the loading cover with an error image on top. The
            // image depends on the viewer's role, checked again through checkIsCompany, although
            // only non-company viewers reach this branch when type was set by getContentResId.
            if (no == 1101 || no == 1102
                    || no == 1103 || no == 1104 || no == 5009) {  //职位暂停或者删除
                img_loading.setVisibility(View.VISIBLE);
                if (SyridexUtil.checkIsCompany(context)) {
                    img_error.setImageResource(R.drawable.icon_company_state_exception);
                } else {
                    img_error.setImageResource(R.drawable.icon_position_pause);
                }
                img_error.setVisibility(View.VISIBLE);
            } else if (no == 5008) {    //下线
                img_loading.setVisibility(View.GONE);
                rl_none.setVisibility(View.VISIBLE);
                lin_position.setVisibility(View.GONE);
                rl_center.setVisibility(View.GONE);
                title.setText("当前沟通职位已下线");
            } else if (no == 5001) {    //暂无沟通职位
                img_loading.setVisibility(View.GONE);
                rl_none.setVisibility(View.VISIBLE);
                lin_position.setVisibility(View.GONE);
                rl_center.setVisibility(View.GONE);
                title.setText("当前暂无沟通职位哦");
            } else if (no == 2200) {
                img_loading.setVisibility(View.VISIBLE);
            } else if (no != 1) {
                img_loading.setVisibility(View.VISIBLE);
                img_error.setImageResource(R.drawable.icon_company_state_exception);
                img_error.setVisibility(View.VISIBLE);
            } else {
                //成功
                img_loading.setVisibility(View.GONE);
            }

            // With no details only the overlay state above is shown, and neither click listener
            // below is attached.
            SsbChatInfoModel.DetailsBean details = ssbChatInfoModel.getDetails();
            if (details != null) {
                int jobId = details.getJobId();
                int partTimeJobId = details.getPartTimeJobId();
                // The full-time id is checked first, so when both ids are non-zero the card is
                // treated as full-time. Example: jobId 0 and partTimeJobId 12 gives jobType 1,
                // which shows lin_position and hides rl_center.
                if (jobId != 0) {   //全职
                    jobType = 0;
                    rl_center.setVisibility(View.VISIBLE);
                    lin_position.setVisibility(View.GONE);
                } else if (partTimeJobId != 0) {  //兼职
                    jobType = 1;
                    rl_center.setVisibility(View.GONE);
                    lin_position.setVisibility(View.VISIBLE);
                }
                // Branches on the field rather than on the ids just read, so when both ids are 0
                // the previous jobType decides the section.
                if (jobType == 0) {    //全职
                    SsbChatInfoModel.DetailsBean.JobBean jobBean = details.getJob();
                    if (jobBean != null) {
                        SsbChatInfoModel.DetailsBean.JobBean.EnterpriseBean enterpriseBean = jobBean.getEnterprise();
                        if (enterpriseBean != null) {
                            // Any membership level above 0 shows the head background; INVISIBLE
                            // rather than GONE keeps its space in the layout so the avatar does
                            // not shift.
                            int membershipLevel = enterpriseBean.getMembershipLevel();
                            if (membershipLevel > 0) {
                                img_head_background.setVisibility(View.VISIBLE);
                            } else {
                                img_head_background.setVisibility(View.INVISIBLE);
                            }
                            String head = enterpriseBean.getHead();
                            // A placeholder shows while Glide loads, and the circle crop makes the
                            // avatar round.
                            RequestOptions options = new RequestOptions()
                                    .placeholder(R.drawable.icon_default_head)
                                    .transform(new CircleCrop());    //圆形
                            Glide.with(context).load(head)
                                    .apply(options)
                                    .into(img_head);
                            // Builds the recruiter line as name plus an optional role after a
                            // middle dot. Example: name "张三" and role "人事" give "张三·人事"; an empty
                            // role leaves just "张三".
                            StringBuilder builder = new StringBuilder();
                            builder.append(enterpriseBean.getName());
                            String enterprisePosition = enterpriseBean.getEnterprisePosition();
                            if (!TextUtils.isEmpty(enterprisePosition)) {
                                builder.append("·" + enterprisePosition);
                            }
                            tv_name.setText(builder);

                            // When the job is posted on behalf of another company, that company's
                            // full name is shown even if it is empty. Otherwise the enterprise's
                            // own full name is set only when it is not empty, so an empty name
                            // leaves the view's earlier text.
                            SsbChatInfoModel.DetailsBean.JobBean.ActingRecruitEnterpriseBean actingRecruitEnterprise = jobBean.getActingRecruitEnterprise();
                            if (actingRecruitEnterprise != null) { //代招企业
                                String companyName = actingRecruitEnterprise.getFullName();
                                tv_company_short_name.setText(companyName);
                            } else {
                                String companyName = enterpriseBean.getFullName();
                                if (!TextUtils.isEmpty(companyName)) {
                                    tv_company_short_name.setText(companyName);
                                }
                            }

                            // The cover strip shows only when the enterprise is
                            // video-authenticated and has at least one photo; all other cases hide
                            // it.
                            int authVideo = enterpriseBean.getAuthVideo(); //是否认证出镜：0：没认证，1：已认证
                            if (authVideo == 1) {
                                rel_video_show.setVisibility(View.VISIBLE);
                                List<String> photoList = enterpriseBean.getPhotoList();
                                if (photoList != null && photoList.size() > 0) {
                                    int size = photoList.size();
                                    // Only indexes 0 and 1 are used, so at most two covers are
                                    // loaded however long the list is.
                                    for (int i = 0; i < size; i++) {
                                        String videoUrl = photoList.get(i);
                                        if (i == 0) { //第一张
                                            card_video_cover1.setVisibility(View.VISIBLE);
                                            loadVideoCover(videoUrl, img_video_cover1);
                                        } else if (i == 1) {  //第二张
                                            card_video_cover2.setVisibility(View.VISIBLE);
                                            loadVideoCover(videoUrl, img_video_cover2);
                                        }
                                    }
                                    // With a single photo the second card is hidden, because an
                                    // earlier bind of this reused view may have made it visible.
                                    if (size < 2) {
                                        card_video_cover2.setVisibility(View.GONE);
                                    }
                                } else {
                                    rel_video_show.setVisibility(View.GONE);
                                }
                            } else {
                                rel_video_show.setVisibility(View.GONE);
                            }
                        }
                        //发布时间
                        boolean isThreeDay = SyridexUtil.setTimeIsThreeDay(jobBean.getCreateTime());
                        // setTimeIsThreeDay decides from the job's create time whether to show the
                        // new-position badge; both outcomes set visibility, so a reused view never
                        // keeps a stale badge.
                        if (isThreeDay) {
                            img_new_position.setVisibility(View.VISIBLE);
                        } else {
                            img_new_position.setVisibility(View.GONE);
                        }
                        tv_position_type.setText("全职");
                        // The distance is read once here and reused by the location text and by
                        // the near-home tag below.
                        double distance = jobBean.getDistance();
                        tv_position_name.setText(jobBean.getJobName());//职位名称
                        // A base salary of 0 hides both the divider and the base salary text; any
                        // other value shows them.
                        int baseSalary = jobBean.getBaseSalary();
                        if (baseSalary == 0) {   //为0不显示
                            tv_salary_line.setVisibility(View.GONE);
                            tv_salary_base.setVisibility(View.GONE);
                        } else {    //显示基本工资的
                            tv_salary_line.setVisibility(View.VISIBLE);
                            tv_salary_base.setVisibility(View.VISIBLE);
                            tv_salary_base.setText(MessageFormat.format("底薪: {0}元", String.valueOf(baseSalary)));
                        }
                        int salaryMinimum = jobBean.getSalaryMinimum(); //最低工资
                        int salaryHighest = jobBean.getSalaryHighest(); //最高工资
                        // Shows the monthly range from the two ints. Example: 4000 and 6000 give
                        // "4000-6000元/月". String.valueOf keeps MessageFormat from adding grouping
                        // separators, which would turn 4000 into "4,000".
                        tv_position_money.setText(MessageFormat.format("{0}-{1}元/月", String.valueOf(salaryMinimum), String.valueOf(salaryHighest)));
                        // An empty formatted distance shows only the district; otherwise the text
                        // is district, a hyphen, then distance.
                        String showDistance = SyridexUtil.getShowDistance(distance);
                        String workDistrictStr = jobBean.getWorkDistrictStr();
                        // A non-empty business-area name replaces the work district string.
                        if (jobBean.getBusinessAreas() != null && !TextUtils.isEmpty(jobBean.getBusinessAreas().getName())) {
                            workDistrictStr = jobBean.getBusinessAreas().getName();
                        }
                        if (TextUtils.isEmpty(showDistance)) {
                            tv_city_distance.setText(workDistrictStr);
                        } else {
                            tv_city_distance.setText(MessageFormat.format("{0}-{1}", workDistrictStr, showDistance));
                        }
                        //设置标签
                        flow_item_label.removeAllViews();

                        // The label row was cleared just above, because the holder's views are
                        // reused and would otherwise keep the tags from an earlier bind. The tags
                        // are added in a fixed order: quality company, near home, online or recent
                        // activity, high base salary, then the benefits.
                        LayoutInflater mInflater2 = LayoutInflater.from(context);
                        //优质企业
                        if (jobBean.getEnterprise() != null && jobBean.getEnterprise().getFamous() == 1) {   //famous：是否为优质企业，1：是，0：否
                            TextView tv_view2 = (TextView) mInflater2.inflate(R.layout.biaoqian_tv_huoyue2, flow_item_label, false);
                            tv_view2.setText("优质企业");
                            flow_item_label.addView(tv_view2);
                        }
                        //离家近
                        if (distance > 0 && distance <= 1000) {
                            // This and the next branch add the same near-home tag, so in effect
                            // any distance in (0, 3000] gets it; 0, negative values or anything
                            // above 3000 get none.
                            TextView tv_view2 = (TextView) mInflater2.inflate(R.layout.biaoqian_tv_huoyue2, flow_item_label, false);
                            tv_view2.setText("离家近");
                            flow_item_label.addView(tv_view2);
                        } else if (distance > 1000 && distance <= 3000) {
                            TextView tv_view2 = (TextView) mInflater2.inflate(R.layout.biaoqian_tv_huoyue2, flow_item_label, false);
                            tv_view2.setText("离家近");
                            flow_item_label.addView(tv_view2);
                        }
                        //判断当前在线和刚刚活跃
                        SimpleDateFormat df3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        // The current time is formatted and parsed back with the same pattern so
                        // both sides are second-precision. Example: a last login 2 hours ago gives
                        // between = 7200 seconds, which adds the online tag.
                        String currentTime2 = df3.format(new Date(System.currentTimeMillis()));   //当前的时间点
                        if (jobBean.getEnterprise() != null && !TextUtils.isEmpty(jobBean.getEnterprise().getHiringLastLoginTime())) {
                            try {
                                Date date = df3.parse(jobBean.getEnterprise().getHiringLastLoginTime());   //最后登录时间
                                long between = (df3.parse(currentTime2).getTime() - date.getTime()) / 1000;
                                // 10800 seconds is 3 hours; the next branch uses 259200 seconds,
                                // which is 72 hours. A zero or negative difference, such as a
                                // login time later than now, fails the first test and passes the
                                // second because it is below 259200, so it is tagged as recently
                                // active.
                                if (between < 10800 && between > 0) {   //在3个小时内
                                    TextView tv_view2 = (TextView) mInflater2.inflate(R.layout.biaoqian_tv_huoyue2, flow_item_label, false);
                                    tv_view2.setText("当前在线");
                                    flow_item_label.addView(tv_view2);
                                } else if (between < 259200) {  //判断是否是刚刚活跃
                                    // Reached for differences from 3 hours up to just under 72
                                    // hours, and for differences of 0 or below.
                                    TextView tv_view2 = (TextView) mInflater2.inflate(R.layout.biaoqian_tv_huoyue2, flow_item_label, false);
                                    tv_view2.setText("刚刚活跃");
                                    flow_item_label.addView(tv_view2);
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }

                        // Only the value 1 adds the high-base-salary tag.
                        int baseSalaryFlag = jobBean.getBaseSalaryFlag();//底薪高：1
                        if (baseSalaryFlag == 1) {
                            TextView tv_view2 = (TextView) mInflater2.inflate(R.layout.biaoqian_tv_huoyue2, flow_item_label, false);
                            tv_view2.setText("底薪高");
                            flow_item_label.addView(tv_view2);
                        }
                        // The company's benefit list; when the enterprise is missing no benefit
                        // tags are drawn.
                        List<SyridexWorkListRootModel.ResultsBean.EnterpriseBean.EnterpriseCommoditiesBean> data = null;
                        if (jobBean.getEnterprise() != null) {
                            data = jobBean.getEnterprise().getEnterpriseCommodities();
                        }
                        //公司
                        if (data != null) {
                            //求交集
                            List<SyridexMyResumeModel.DetailBean.ResumeExpectCommoditiesBean> needCommodityData = new ArrayList<>();  //我的福利数据
                            // Moves the company benefits that match the user's wanted benefits to
                            // the front of data and marks them, with haveCount counting how many
                            // have been placed. Example: wanted [A, B] and company [C, A, B] gives
                            // [A, C, B] after A and then [A, B, C] after B, with haveCount 2.
                            int haveCount = 0;
                            // The user's wanted benefits come from a JSON string kept in
                            // preferences; when it is empty the list stays empty and no reordering
                            // happens.
                            String commodityUser = SyridexPreferenceManager.getInstance().getCommodityUser();
                            if (!TextUtils.isEmpty(commodityUser)) {
                                CommodityModel commodityModel = SyridexGson.fromJson(commodityUser, CommodityModel.class);
                                needCommodityData = commodityModel.getResults();
                            }
                            if (needCommodityData != null && needCommodityData.size() > 0) {
                                int size = needCommodityData.size();
                                for (int i = 0; i < size; i++) {
                                    SyridexMyResumeModel.DetailBean.ResumeExpectCommoditiesBean resultsBean = needCommodityData.get(i);
                                    int size1 = data.size();
                                    // The search starts at haveCount so benefits already moved to
                                    // the front are not matched again. The break stops after the
                                    // first match, so each wanted benefit moves at most one
                                    // company benefit.
                                    for (int b = haveCount; b < size1; b++) {
                                        SyridexWorkListRootModel.ResultsBean.EnterpriseBean.EnterpriseCommoditiesBean enterpriseCommoditiesBean = data.get(b);
                                        if (TextUtils.equals(resultsBean.getCommodityStr(), enterpriseCommoditiesBean.getName())) {
                                            //设置重叠
                                            enterpriseCommoditiesBean.setSame(true);
                                            //将该条数据移除，插入到数组中前面
                                            data.remove(b);
                                            // Removing at b and inserting at haveCount keeps the
                                            // list size unchanged, and b is never below haveCount,
                                            // so the insert index is always within range.
                                            try {
                                                data.add(haveCount, enterpriseCommoditiesBean);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            haveCount++;
                                            break;
                                        }
                                    }
                                }
                            }

                            // Matched benefits use the highlighted tag layout and the rest use the
                            // plain benefit layout. The order produced above puts every matched
                            // tag first.
                            int size = data.size();
                            for (int i = 0; i < size; i++) {
                                TextView tv_view2 = null;
                                SyridexWorkListRootModel.ResultsBean.EnterpriseBean.EnterpriseCommoditiesBean enterpriseCommoditiesBean = data.get(i);
                                if (enterpriseCommoditiesBean.isSame()) {
                                    tv_view2 = (TextView) mInflater2.inflate(R.layout.biaoqian_tv_huoyue2, flow_item_label, false);
                                } else {
                                    tv_view2 = (TextView) mInflater2.inflate(R.layout.biaoqian_tv_fuli2, flow_item_label, false);
                                }
                                tv_view2.setText(data.get(i).getName());
                                flow_item_label.addView(tv_view2);
                            }
                        }

                        // The recommendation text is set as is, including null or empty.
                        String highlights = jobBean.getHighlights();   //推荐理由
                        tv_highlight_content.setText(highlights);
                    }
                } else {    //兼职
                    // The part-time tag text is set even when the part-time details are missing.
                    SsbChatInfoModel.DetailsBean.PartTimeJobBean partTimeJobBean = details.getPartTimeJob();
                    tv_position_type.setText("兼职");

                    if (partTimeJobBean != null) {
                        tv_position_corresponding.setText(partTimeJobBean.getJobName());//名称
                        String showDistance = "";
                        double distance = partTimeJobBean.getDistance();   //距离
                        // A distance below 1 or above 500000 counts as unknown and leaves the text
                        // empty. Otherwise it shows meters below 1000 and kilometers above.
                        // Example: 2345 gives 2.35km with two decimals, 23456 gives 23.5km with
                        // one, and 150000 gives 150km.
                        if (distance < 1 || distance > 500000) {   //没定位
                        } else if (distance < 1000) {
                            tv_distance_corresponding.setVisibility(View.VISIBLE);
                            showDistance = ((int) distance) + "m";
                        } else if (distance >= 1000 && distance < 10000) {
                            tv_distance_corresponding.setVisibility(View.VISIBLE);
                            showDistance = (Math.round(distance / 1000d * 100d) / 100d) + "km";
                        } else if (distance >= 10000 && distance < 100000) {
                            tv_distance_corresponding.setVisibility(View.VISIBLE);
                            showDistance = (Math.round(distance / 1000d * 10d) / 10d) + "km";
                        } else {
                            tv_distance_corresponding.setVisibility(View.VISIBLE);
                            showDistance = (Math.round(distance / 1000d)) + "km";
                        }
                        //地点
                        String workDistrictStr = partTimeJobBean.getWorkDistrictStr();
                        // The country-wide value is replaced by its longer display form in both
                        // branches that show the district. Example: 2.35km and a district give
                        // "2.35km-" followed by the district.
                        if (!TextUtils.isEmpty(showDistance) && !TextUtils.isEmpty(workDistrictStr)) {  //都有
                            workDistrictStr = TextUtils.equals(workDistrictStr, "全国") ? "全国可做" : workDistrictStr;
                            String textView = showDistance + "-" + workDistrictStr;
                            tv_distance_corresponding.setText(textView);
                        } else if (!TextUtils.isEmpty(showDistance)) {  //只有距离
                            tv_distance_corresponding.setText(showDistance);
                        } else if (!TextUtils.isEmpty(workDistrictStr)) {   //只有地址
                            workDistrictStr = TextUtils.equals(workDistrictStr, "全国") ? "全国可做" : workDistrictStr;
                            tv_distance_corresponding.setText(workDistrictStr);
                        } else {    //都没有
                            tv_distance_corresponding.setVisibility(View.GONE);
                        }
                        // The part-time layout hides the address row and shows the salary line
                        // instead.
                        rel_address.setVisibility(View.GONE);
                        tv_part_time_job_salary.setVisibility(View.VISIBLE);
                        int partTimeType = partTimeJobBean.getPartTimeType();
                        String salaryType = partTimeJobBean.getSalaryTypeStr();
                        String settlementCycle = partTimeJobBean.getSettlementCycleStr();
                        // Joins amount, salary unit and settlement cycle. Example: 20, "小时" and
                        // "日结" give "20元/小时-日结".
                        tv_part_time_job_salary.setText(partTimeJobBean.getSalary() + "元/" + salaryType + "-" + settlementCycle);
                        fl_fuli_position.removeAllViews();

                        //工作时间标签
                        TextView tv_view = (TextView) LayoutInflater.from(context).inflate(R.layout.biaoqian_tv_item_chat, fl_fuli_position, false);
                        // Builds one working-time tag for a row that was cleared just above;
                        // SyridexUtil.setPartJobWorkTime writes the text from the cycle type,
                        // part-time type, short-term dates, daily hours and custom cycle.
                        String rongyunStartTime = partTimeJobBean.getWorkHoursBegin();
                        String rongyunEndTime = partTimeJobBean.getWorkHoursEnd();
                        String workCycleTypeStr = partTimeJobBean.getWorkCycleTypeStr();
                        String customCycle = partTimeJobBean.getCustomCycle();
                        int workCycleType = partTimeJobBean.getWorkCycleType();
                        String shortWorkBeginTime = partTimeJobBean.getShortWorkBeginTime();  //短期时间
                        String shortWorkEndTime = partTimeJobBean.getShortWorkEndTime();
                        SyridexUtil.setPartJobWorkTime(tv_view, workCycleType, partTimeType, shortWorkBeginTime,
                                shortWorkEndTime, rongyunStartTime, rongyunEndTime, workCycleTypeStr, customCycle);
                        fl_fuli_position.addView(tv_view);
                    }
                    // For part-time jobs the enterprise comes straight from details, not from a
                    // job bean, and its video count only toggles the video icon.
                    SsbChatInfoModel.DetailsBean.JobBean.EnterpriseBean enterpriseBean = details.getEnterprise();
                    if (enterpriseBean != null) {
                        int videoCount = enterpriseBean.getVideoCount();
                        tv_company_name.setText(enterpriseBean.getFullName());
                        if (videoCount > 0) {
                            img_video.setVisibility(View.VISIBLE);
                        } else {
                            img_video.setVisibility(View.GONE);
                        }
                    }
                }

                //点击
                lin_position.setOnClickListener(view -> {
                    // The part-time body posts its event only when the status code was 1; the
                    // full-time body below posts on every click.
                    if (no == 1) {
                        //跳转到当前工作
                        EventBus.getDefault().post(new GotoUserWorkDetailEvent());    //发送消息
                    }
                });

                // Clicking the full-time body posts GotoUserWorkDetailEvent whatever the status
                // code.
                rl_center.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //跳转到当前工作
                        EventBus.getDefault().post(new GotoUserWorkDetailEvent());    //发送消息
                    }
                });
            }
        } else {    //查看的个人
            // Here the response is parsed before the views are looked up; the jump button is still
            // wired before the null check, as in the other branch.
            SsbChatInfoModel ssbChatInfoModel = SyridexGson.fromJson(response, SsbChatInfoModel.class);
            View rl_center = findViewById(R.id.rl_center);
            LinearLayout lin_chat_top_com = (LinearLayout) findViewById(R.id.lin_chat_top_com);
            RelativeLayout rel_resume = (RelativeLayout) findViewById(R.id.rel_resume);
            ImageView img_loading = (ImageView) findViewById(R.id.img_loading);
            ImageView img_error = (ImageView) findViewById(R.id.img_error);
            ImageView img_company_head2 = (ImageView) findViewById(R.id.img_company_head2);
            ImageView img_company_head = (ImageView) findViewById(R.id.img_company_head);
            View img_company_head_member = findViewById(R.id.img_company_head_member);
            View img_video_play = findViewById(R.id.img_video_play);
            TextView tv_company_name = (TextView) findViewById(R.id.tv_company_name);
            TextView tv_name_talking = (TextView) findViewById(R.id.tv_name_talking);
            TextView tv_position_distance = (TextView) findViewById(R.id.tv_position_distance);
            TextView tv_distance_talking = (TextView) findViewById(R.id.tv_distance_talking);
            TextView tv_com_position_area = (TextView) findViewById(R.id.tv_com_position_area);
            TextView tv_expect_position1 = (TextView) findViewById(R.id.tv_expect_position1);
            TextView tv_company_sex = (TextView) findViewById(R.id.tv_company_sex);
            TextView tv_sex_talking = (TextView) findViewById(R.id.tv_sex_talking);
            TextView tv_company_age = (TextView) findViewById(R.id.tv_company_age);
            TextView tv_age_talking = (TextView) findViewById(R.id.tv_age_talking);
            TextView tv_company_education2 = (TextView) findViewById(R.id.tv_company_education2);
            TextView tv_company_education = (TextView) findViewById(R.id.tv_company_education);
            TextView title = (TextView) findViewById(com.airbnb.lottie.R.id.title);
            View tv_line3 = findViewById(R.id.tv_line3);
            TextView tv_company_experience = (TextView) findViewById(R.id.tv_company_experience);
            TextView tv_experience_talking = (TextView) findViewById(R.id.tv_experience_talking);
            View tv_line4 = findViewById(R.id.tv_line4);
            TextView tv_company_hometown = (TextView) findViewById(R.id.tv_company_hometown);
            View rel_education_work = findViewById(R.id.rel_education_work);
            View img_education = findViewById(R.id.img_education);
            View tv_work = findViewById(R.id.tv_work);
            TextView tv_education_work = (TextView) findViewById(R.id.tv_education_work);
            View rel_highlight = findViewById(R.id.rel_highlight);
            TextView tv_highlight_content = (TextView) findViewById(R.id.tv_highlight_content);
            SyridexFlowlayoutLineUtils flow_item_label = (SyridexFlowlayoutLineUtils) findViewById(R.id.flow_item_label);
            TextView btn_report_prompt_xiaxian = (TextView) findViewById(R.id.btn_report_prompt_xiaxian);
            View rel_video_show = findViewById(R.id.rel_video_show);
            View card_video_cover1 = findViewById(R.id.card_video_cover1);
            View card_video_cover2 = findViewById(R.id.card_video_cover2);
            ImageView img_video_cover2 = (ImageView) findViewById(R.id.img_video_cover2);
            ImageView img_video_cover1 = (ImageView) findViewById(R.id.img_video_cover1);
            RelativeLayout rl_none = (RelativeLayout) findViewById(R.id.rl_none);

            //跳转到沟通的工作
            btn_report_prompt_xiaxian.setOnClickListener(view -> SyridexJumpUtils.doJumpToActivityFlag(context, ChatJobActivity.class, contactId));

            // On a failed parse the method returns before any status handling, and none of the
            // click listeners below are attached.
            if (ssbChatInfoModel == null) {
                return;
            }
            // Maps the status code to overlays. Several branches change only img_error, not
            // img_loading, so the loading cover keeps its layout default or its earlier state in
            // those cases.
            int finalNo = ssbChatInfoModel.getNo();
            if (finalNo == 1) {
                img_loading.setVisibility(View.GONE);
            } else if (finalNo == 1101 || finalNo == 1102
                    || finalNo == 1103 || finalNo == 1104) {  //职位暂停或者删除

                img_error.setVisibility(View.VISIBLE);
                img_error.setImageResource(R.drawable.icon_company_state_exception);
            } else if (finalNo == 1100) {  //简历设置隐藏
                img_error.setVisibility(View.GONE);
            } else if (finalNo == 1105) {   //简历已删除
                img_error.setVisibility(View.GONE);
            } else if (finalNo == 5009 || finalNo == 5010) { //企业暂停，删除
                img_loading.setVisibility(View.VISIBLE);
                img_error.setVisibility(View.VISIBLE);
                img_error.setImageResource(R.drawable.icon_company_state_exception);
            } else if (finalNo == 5008) { //职位下线
                title.setText("当前沟通职位已下线");
                img_loading.setVisibility(View.VISIBLE);
                img_error.setVisibility(View.VISIBLE);
                img_error.setImageResource(R.drawable.icon_resume_finish);
            } else if (finalNo == 5011) {   //简历过期
                img_loading.setVisibility(View.VISIBLE);
                img_error.setVisibility(View.VISIBLE);
                img_error.setImageResource(R.drawable.icon_resume_finish);
            } else if (finalNo == 5001) {    //暂无沟通职位
                title.setText("当前暂无沟通职位哦");
                img_loading.setVisibility(View.GONE);
                rl_none.setVisibility(View.VISIBLE);
                lin_chat_top_com.setVisibility(View.GONE);
                rl_center.setVisibility(View.GONE);
            } else {
                // Any code not listed above shows the resume-exception image.
                img_error.setVisibility(View.VISIBLE);
                img_error.setImageResource(R.drawable.icon_resume_exception); //出现异常
            }

            // A second pass over the details that can override the status-based panels: a
            // full-time job is preferred over a part-time one when both are present.
            SsbChatInfoModel.DetailsBean details = ssbChatInfoModel.getDetails();
            if (details != null) {
                SsbChatInfoModel.DetailsBean.JobBean job = details.getJob();
                SsbChatInfoModel.DetailsBean.PartTimeJobBean partTimeJob = details.getPartTimeJob();
                if (job != null || partTimeJob != null) {
                    int status;
                    int detailType; //全职：0，兼职：1
                    if (job != null) {  //全职
                        status = job.getStatus();
                        detailType = 0;
                    } else {    //兼职
                        status = partTimeJob.getStatus();
                        detailType = 1;
                    }
                    // A job status of 1 shows the card body and hides the empty panel; any other
                    // status shows the offline text with both bodies hidden.
                    if (status == 1) {  //状态正常
                        img_loading.setVisibility(View.GONE);
                        rl_none.setVisibility(View.GONE);
                        // detailType 0 shows rl_center and hides lin_chat_top_com, and 1 does the
                        // reverse, so exactly one body is visible.
                        lin_chat_top_com.setVisibility(detailType == 0 ? View.GONE : View.VISIBLE);
                        rl_center.setVisibility(detailType == 0 ? View.VISIBLE : View.GONE);
                    } else {
                        title.setText("当前沟通职位已下线");
                        img_loading.setVisibility(View.GONE);
                        rl_none.setVisibility(View.VISIBLE);
                        lin_chat_top_com.setVisibility(View.GONE);
                        rl_center.setVisibility(View.GONE);
                    }
                }
            }
            // The same details are read a second time to fill the content. The full-time or
            // part-time choice here comes from the ids, not from which job bean was present above.
            SsbChatInfoModel.DetailsBean detailsBean = ssbChatInfoModel.getDetails();
            if (detailsBean != null) {
                int jobId = detailsBean.getJobId();
                int partTimeJobId = detailsBean.getPartTimeJobId();
                // As in the position branch, jobId wins when both are set, and when both are 0 the
                // earlier jobType is kept.
                if (jobId != 0) {   //全职
                    jobType = 0;
                } else if (partTimeJobId != 0) {  //兼职
                    jobType = 1;
                }
                if (jobType == 0) {    //全职
                    SsbChatInfoModel.DetailsBean.ResumeBean resume = detailsBean.getResume();
                    if (resume != null) {
                        String name = resume.getName();
                        //姓名
                        tv_company_name.setText(name);
                        //头像
                        String head = resume.getHead();
                        // Placeholder plus circle crop for the candidate's avatar.
                        RequestOptions headOption2 = new RequestOptions().placeholder(R.drawable.icon_default_head);
                        headOption2.transform(new CircleCrop());
                        Glide.with(context).load(head)
                                .apply(headOption2)
                                .into(img_company_head2);

                        // Only the value 1 shows the member badge over the avatar.
                        int applyJobMemberLevelId = resume.getApplyJobMemberLevelId();  //是否是超级会员：1：是
                        if (applyJobMemberLevelId == 1) {
                            img_company_head_member.setVisibility(View.VISIBLE);
                        } else {
                            img_company_head_member.setVisibility(View.GONE);
                        }

                        double distance = resume.getDistance(); //距离
                        // getShowDistance formats the distance; an empty result hides the view.
                        String showDistance = SyridexUtil.getShowDistance(distance);
                        if (TextUtils.isEmpty(showDistance)) {
                            tv_position_distance.setVisibility(View.GONE);
                        } else {
                            tv_position_distance.setVisibility(View.VISIBLE);
                            tv_position_distance.setText(showDistance);  //距离
                        }

                        // The video covers and the hometown text are alternatives. With videos the
                        // hometown and its divider are hidden; without them the hometown is shown
                        // when known.
                        int videoCount = resume.getVideoCount();    //视频数量
                        if (videoCount > 0) {    //有视频
                            rel_video_show.setVisibility(View.VISIBLE);
                            List<String> photoList = resume.getPhotoList(); //视频截图的
                            if (photoList != null && photoList.size() > 0) {
                                int size = photoList.size();
                                for (int i = 0; i < size; i++) {
                                    String videoUrl = photoList.get(i);
                                    if (i == 0) { //第一张
                                        card_video_cover1.setVisibility(View.VISIBLE);
                                        loadVideoCover(videoUrl, img_video_cover1);
                                    } else if (i == 1) {  //第二张
                                        card_video_cover2.setVisibility(View.VISIBLE);
                                        loadVideoCover(videoUrl, img_video_cover2);
                                    }
                                }
                                if (size < 2) {
                                    card_video_cover2.setVisibility(View.GONE);
                                }
                            } else {
                                rel_video_show.setVisibility(View.GONE);
                            }
                            tv_line4.setVisibility(View.GONE);
                            tv_company_hometown.setVisibility(View.GONE);
                        } else {    //没有视频
                            rel_video_show.setVisibility(View.GONE);
                            String userCityStr = resume.getUserCityStr();//地址
                            if (!TextUtils.isEmpty(userCityStr)) {
                                tv_line4.setVisibility(View.VISIBLE);
                                tv_company_hometown.setVisibility(View.VISIBLE);
                                // The city string is non-empty here, so reading its last char is
                                // in range. A trailing 市 is dropped before adding 人. Example:
                                // "广州市" becomes "广州人" and "北京" becomes "北京人".
                                String substring = String.valueOf(userCityStr.charAt(userCityStr.length() - 1));
                                if (TextUtils.equals(substring, "市")) {   //去掉末尾的"市"
                                    userCityStr = userCityStr.substring(0, userCityStr.length() - 1);
                                    String totalText = userCityStr + "人";
                                    tv_company_hometown.setText(totalText);
                                } else {
                                    String totalText = userCityStr + "人";
                                    tv_company_hometown.setText(totalText);
                                }
                            } else {
                                tv_line4.setVisibility(View.GONE);
                                tv_company_hometown.setVisibility(View.GONE);
                            }
                        }

                        // Only 0 shows 男; any other value, not just 1, shows 女.
                        int gender = resume.getGender(); //gender：性别，1：女，0：男
                        if (gender == 0) {
                            tv_company_sex.setText("男");
                        } else {
                            tv_company_sex.setText("女");
                        }
                        // The age is set even when it is 0, giving "0岁".
                        tv_company_age.setText(MessageFormat.format("{0}岁", String.valueOf(resume.getAge())));
                        String expStr = resume.getExpStr(); //工作经验
                        if (!TextUtils.isEmpty(expStr)) {
                            // Appends 经验 only when the string equals 无, giving "无经验"; other values
                            // are shown unchanged. An empty string leaves the view's earlier text.
                            tv_company_experience.setText(MessageFormat.format("{0}{1}", expStr, TextUtils.equals(expStr, "无") ? "经验" : ""));
                        }
                        String degreeStr = resume.getDegreeStr(); //学历
                        if (!TextUtils.isEmpty(degreeStr)) {
                            tv_company_education2.setText(degreeStr);
                        }
                        /**
                         * 工作经历
                         */
                        List<SsbChatInfoModel.DetailsBean.ResumeBean.ResumeWorkExperiencesBean> resumeWorkExperiences = resume.getResumeWorkExperiences();
                        // Only the first work experience is shown, as company name and position
                        // joined by a middle dot; either part may be missing.
                        if (resumeWorkExperiences != null && resumeWorkExperiences.size() > 0) {
                            rel_education_work.setVisibility(View.VISIBLE);
                            img_education.setVisibility(View.GONE);
                            tv_work.setVisibility(View.VISIBLE);

                            SsbChatInfoModel.DetailsBean.ResumeBean.ResumeWorkExperiencesBean resumeWorkExperiencesBean = resumeWorkExperiences.get(0);
                            StringBuilder builder = new StringBuilder();
                            String enterpriseName = resumeWorkExperiencesBean.getEnterpriseName(); //企业名称
                            if (!TextUtils.isEmpty(enterpriseName)) {
                                builder.append(enterpriseName);
                            }
                            String positionName = resumeWorkExperiencesBean.getPositionName();
                            if (!TextUtils.isEmpty(positionName)) {
                                builder.append("·" + positionName);
                            }
                            tv_education_work.setText(builder.toString());
                        } else {
                            // With no work experience, the school replaces it. With no school
                            // either, the whole row is hidden.
                            String schoolName = resume.getSchoolName();// 学校名称
                            if (TextUtils.isEmpty(schoolName)) {
                                rel_education_work.setVisibility(View.GONE);
                            } else {
                                rel_education_work.setVisibility(View.VISIBLE);
                                img_education.setVisibility(View.VISIBLE);
                                tv_work.setVisibility(View.GONE);

                                StringBuilder builder = new StringBuilder();
                                builder.append(schoolName);
                                String specialty = resume.getSpecialty(); //所学专业
                                if (TextUtils.isEmpty(specialty)) {
                                    String eduStartDate = resume.getEduStartDate();    //就学时间
                                    String eduFinishDate = resume.getEduFinishDate();
                                    if (!TextUtils.isEmpty(eduStartDate) && !TextUtils.isEmpty(eduFinishDate)) {
                                        // Keeps the first four characters of each date, so both
                                        // dates must have at least four characters. Example:
                                        // "2015-09-01" and "2019-06-30" give " 2015-2019". The
                                        // years are shown only when the specialty is empty.
                                        eduStartDate = eduStartDate.substring(0, 4);
                                        eduFinishDate = eduFinishDate.substring(0, 4);
                                        builder.append(" " + eduStartDate + "-" + eduFinishDate);
                                    }
                                } else {
                                    builder.append("·" + specialty);
                                }
                                tv_education_work.setText(builder.toString());
                            }
                        }
                        /**
                         * 推荐理由
                         */
                        String highlights = resume.getHighlights();//highlights
                        // An empty highlight hides the whole highlight row rather than showing an
                        // empty text.
                        if (TextUtils.isEmpty(highlights)) {
                            rel_highlight.setVisibility(View.GONE);
                        } else {
                            rel_highlight.setVisibility(View.VISIBLE);
                            tv_highlight_content.setText(highlights);
                        }
                        //求职意向
                        List<SsbChatInfoModel.DetailsBean.ResumeBean.ResumeExpectPositionsBean> resumeExpectPositions = resume.getResumeExpectPositions();
                        // Cleared before the expected-position check, so a resume with no expected
                        // positions ends with an empty label row.
                        flow_item_label.removeAllViews();
                        if (resumeExpectPositions != null && resumeExpectPositions.size() > 0) {  //求职意向
                            //求交集
                            List<SyridexCompanyReleaseModel.ResultsBean> data = null;
                            // The company's own posted jobs come from preferences; when they are
                            // missing no matching is done and the display loop below stops at the
                            // first entry.
                            SyridexCompanyReleaseModel enterpriseAllJobsModel = SyridexPreferenceManager.getInstance().getEnterpriseAllJobs();
                            if (enterpriseAllJobsModel != null) {
                                data = enterpriseAllJobsModel.getResults();
                            }

                            // haveCount is the next front slot for an exact position-id match and
                            // haveCount2 the next front slot for a match on positionId1.
                            int haveCount = 0;  //完全匹配的数量
                            int haveCount2 = 0; //单独匹配的数量
                            if (data != null && data.size() > 0) {
                                int size = data.size();
                                int size1 = resumeExpectPositions.size();
                                for (int i = 0; i < size1; i++) {
                                    SsbChatInfoModel.DetailsBean.ResumeBean.ResumeExpectPositionsBean resumeExpectPositionsBean = resumeExpectPositions.get(i);
                                    for (int b = 0; b < size; b++) {
                                        SyridexCompanyReleaseModel.ResultsBean resultsBean = data.get(b);
                                        // A match on positionId marks the entry and moves it to
                                        // slot haveCount. Marked entries are skipped by this test,
                                        // so each entry is counted once.
                                        if ((resumeExpectPositionsBean.getPositionId() == resultsBean.getPositionId()) && !resumeExpectPositionsBean.isAllMatch()) {
                                            //完全相同
                                            resumeExpectPositionsBean.setAllMatch(true);
                                            //将该条数据移除，插入到数组中前面
                                            resumeExpectPositions.remove(i);
                                            resumeExpectPositions.add(haveCount, resumeExpectPositionsBean);
                                            haveCount++;
                                        }
                                        // A match on positionId1 marks the entry, moves it to slot
                                        // haveCount2, and ends the scan for this entry. The move
                                        // goes by object, so it finds the entry even if the step
                                        // above already moved it.
                                        if ((resultsBean.getPositionId1() == resumeExpectPositionsBean.getPositionId1()) && !resumeExpectPositionsBean.isSingleMatch()) {
                                            resumeExpectPositionsBean.setSingleMatch(true);
                                            resumeExpectPositions.remove(resumeExpectPositionsBean);
                                            resumeExpectPositions.add(haveCount2, resumeExpectPositionsBean);
                                            haveCount2++;
                                            break;
                                        }
                                    }
                                }
                            }

                            // Counts every tag added, including salary and benefits, and decides
                            // whether the fallback below runs.
                            int haveCount3 = 0; //已显示的标签数量
                            int size1 = resumeExpectPositions.size();
                            // Draws leading entries that carry a mark and stops at the first
                            // unmarked one. A positionId1 match uses one tag layout and an
                            // exact-only match another.
                            for (int i = 0; i < size1; i++) {
                                SsbChatInfoModel.DetailsBean.ResumeBean.ResumeExpectPositionsBean resumeExpectPositionsBean = resumeExpectPositions.get(i);
                                if (resumeExpectPositionsBean.isSingleMatch()) {  //交集
                                    TextView tv_view2 = (TextView) LayoutInflater.from(context).inflate(R.layout.biaoqian_tv_item13,
                                            flow_item_label, false);
                                    tv_view2.setText(resumeExpectPositionsBean.getPosition1());
                                    flow_item_label.addView(tv_view2);
                                    haveCount3++;
                                } else if (resumeExpectPositionsBean.isAllMatch()) {
                                    TextView tv_view2 = (TextView) LayoutInflater.from(context).inflate(R.layout.biaoqian_tv_item14,
                                            flow_item_label, false);
                                    tv_view2.setText(resumeExpectPositionsBean.getPosition1());
                                    flow_item_label.addView(tv_view2);
                                    haveCount3++;
                                } else {
                                    break;
                                }
                            }
                            // Shown when either bound is above 0. Example: 3000 and 5000 give
                            // "3000-5000"; 0 and 5000 give "0-5000".
                            int expectSalaryMin = resume.getExpectSalaryMin();  //最小工资
                            int expectSalaryHigh = resume.getExpectSalaryHigh();    //最高工资
                            if (expectSalaryMin > 0 || expectSalaryHigh > 0) {
                                TextView tv_view2 = (TextView) LayoutInflater.from(context).inflate(R.layout.biaoqian_tv_item14,
                                        flow_item_label, false);
                                tv_view2.setText(MessageFormat.format("{0}-{1}", String.valueOf(expectSalaryMin), String.valueOf(expectSalaryHigh)));
                                flow_item_label.addView(tv_view2);
                                haveCount3++;
                            }

                            //相关产品的数据
                            List<SyridexMyResumeModelNew.DetailBean.ResumeExpectCommoditiesBean> commodities = resume.getResumeExpectCommodities();
                            // Every wanted benefit from the resume is added as a tag, with no
                            // matching against the company.
                            if (commodities != null && commodities.size() > 0) {
                                int size = commodities.size();
                                for (int b = 0; b < size; b++) {
                                    SyridexMyResumeModelNew.DetailBean.ResumeExpectCommoditiesBean commodity = commodities.get(b);
                                    TextView tv_view = (TextView) LayoutInflater.from(context).inflate(R.layout.biaoqian_tv_item14,
                                            flow_item_label, false);
                                    tv_view.setText(commodity.getCommodityStr());
                                    flow_item_label.addView(tv_view);
                                    haveCount3++;
                                }
                            }

                            // Runs only when no tag at all was added, including salary and benefit
                            // tags. Every expected position is then drawn in the plain style,
                            // using size1 as counted before the display loop.
                            if (haveCount3 == 0) {   //没有交集的
                                for (int b = 0; b < size1; b++) {
                                    SsbChatInfoModel.DetailsBean.ResumeBean.ResumeExpectPositionsBean expectPosition = resumeExpectPositions.get(b);
                                    String positionName = expectPosition.getPosition1();
                                    TextView tv_view2 = (TextView) LayoutInflater.from(context).inflate(R.layout.biaoqian_tv_item15,
                                            flow_item_label, false);
                                    tv_view2.setText(positionName);
                                    flow_item_label.addView(tv_view2);
                                }
                            }
                        }
                    }
                } else {    //兼职
                    SsbChatInfoModel.DetailsBean.PartTimeResumeBean partTimeResume = detailsBean.getPartTimeResume();
                    if (partTimeResume != null) {
                        // Defaults used when the user object is missing: 0 for age and gender,
                        // which print as "0岁" and 男, and an empty identity text.
                        int age = 0;
                        int gender = 0;
                        String socialIdentityStr = "";
                        SsbChatInfoModel.DetailsBean.PartTimeResumeBean.UserBean user = partTimeResume.getUser();   //用户信息
                        if (user != null) {
                            String name = user.getName();
                            tv_name_talking.setText(name);  //名字
                            String head = user.getHead();   //头像
                            RequestOptions headOption2 = new RequestOptions().placeholder(R.drawable.icon_default_head);
                            headOption2.transform(new CircleCrop());
                            Glide.with(context).load(head)
                                    .apply(headOption2)
                                    .into(img_company_head);
                            int videoCount = user.getVideoCount();    //视频数量
                            if (videoCount > 0) {    //有视频
                                img_video_play.setVisibility(View.VISIBLE);
                            } else {    //没有视频
                                img_video_play.setVisibility(View.GONE);
                            }
                            gender = user.getGender(); //gender：性别，1：女，0：男
                            age = user.getAge(); //年龄
                            // 0 hides the identity text and its divider. Values other than 1 and 2
                            // show them with an empty text, because the switch has no default.
                            int socialIdentity = user.getSocialIdentity();  //1:在校生,2:已毕业
                            if (socialIdentity != 0) {
                                tv_line3.setVisibility(View.VISIBLE);
                                tv_experience_talking.setVisibility(View.VISIBLE);
                                switch (socialIdentity) {
                                    case 1:
                                        socialIdentityStr = "在校生";
                                        break;
                                    case 2:
                                        socialIdentityStr = "已毕业";
                                        break;
                                }
                            } else {
                                tv_line3.setVisibility(View.GONE);
                                tv_experience_talking.setVisibility(View.GONE);
                            }
                        }
                        double distance = partTimeResume.getDistance();   //距离
                        String showDistance = "";
                        List<SsbChatInfoModel.DetailsBean.ResumeBean.ResumeExpectRegionsBean> partTimeResumeExpectRegions = partTimeResume.getPartTimeResumeExpectRegions();
                        // Same thresholds and rounding as the position card's part-time distance.
                        // Example: 1500 gives 1.5km, since Math.round(150.0) / 100d is 1.5.
                        if (distance < 1 || distance > 500000) {   //没定位
                            tv_distance_talking.setVisibility(View.GONE);
                            showDistance = "";
                        } else if (distance < 1000) {
                            tv_distance_talking.setVisibility(View.VISIBLE);
                            showDistance = ((int) distance) + "m";
                        } else if (distance >= 1000 && distance < 10000) {
                            tv_distance_talking.setVisibility(View.VISIBLE);
                            showDistance = (Math.round(distance / 1000d * 100) / 100d) + "km";
                        } else if (distance >= 10000 && distance < 100000) {
                            tv_distance_talking.setVisibility(View.VISIBLE);
                            showDistance = (Math.round(distance / 1000d * 10) / 10d) + "km";
                        } else {
                            tv_distance_talking.setVisibility(View.VISIBLE);
                            showDistance = (Math.round(distance / 1000d)) + "km";
                        }
                        // The hyphen is appended even when the distance is unknown; in that case
                        // the view is hidden above, so the text is not seen.
                        tv_distance_talking.setText(showDistance + "-");
                        // Shows only the first region. One region with an empty district gives 全市;
                        // more than one adds "..." after the first region's district.
                        if (partTimeResumeExpectRegions != null && partTimeResumeExpectRegions.size() > 0) {
                            int size = partTimeResumeExpectRegions.size();
                            //只显示一个
                            SsbChatInfoModel.DetailsBean.ResumeBean.ResumeExpectRegionsBean resumeExpectRegionsBean = partTimeResumeExpectRegions.get(0);
                            String districtStr = resumeExpectRegionsBean.getDistrictStr();
                            if (size == 1 && TextUtils.isEmpty(districtStr)) {
                                tv_com_position_area.setText("全市");
                            } else if (size == 1) {
                                tv_com_position_area.setText(districtStr);
                            } else {
                                tv_com_position_area.setText(districtStr + "...");
                            }
                        }
                        List<SyridexMyResumeModelNew.DetailBean.PartTimeResumeExpectPositionsBean> partTimeResumeExpectPositions = partTimeResume.getPartTimeResumeExpectPositions();
                        StringBuilder builder = new StringBuilder();
                        // Joins the second-level position names with 、 and no trailing separator.
                        // Example: [A, B, C] gives "A、B、C"; an empty or missing list gives "".
                        if (partTimeResumeExpectPositions != null && partTimeResumeExpectPositions.size() > 0) {
                            for (int i = 0; i < partTimeResumeExpectPositions.size(); i++) {
                                String positionSecondName = partTimeResumeExpectPositions.get(i).getPositionSecondName();
                                if (i == (partTimeResumeExpectPositions.size() - 1)) {
                                    builder.append(positionSecondName);
                                } else {
                                    builder.append(positionSecondName + "、");
                                }
                            }
                        }
                        tv_expect_position1.setText(builder.toString());//意向职位
                        String degreeStr = partTimeResume.getDegreeStr(); //学历
                        // Any non-zero gender shows 女, matching the full-time resume rule.
                        tv_sex_talking.setText(gender == 0 ? "男" : "女");
                        tv_age_talking.setText(age + "岁");
                        tv_company_education.setText(degreeStr);
                        tv_experience_talking.setText(socialIdentityStr);
                    }
                }
            }

            // Copies the status code for the anonymous listeners; both listeners post only when it
            // is 1.
            int finalNo1 = finalNo;
            // Clicking the full-time body posts GotoComViewResumeEvent only when the status code
            // was 1.
            rl_center.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (finalNo1 == 1) {
                        //跳转到简历详情
                        EventBus.getDefault().post(new GotoComViewResumeEvent());    //发送消息
                    }
                }
            });

            // Same rule for the part-time body: clicks do nothing unless the status code was 1.
            rel_resume.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //跳转到简历详情
                    if (finalNo1 == 1) {
                        EventBus.getDefault().post(new GotoComViewResumeEvent());    //发送消息
                    }
                }
            });

            // Captured for the listener below, which returns at once when there were no details.
            SsbChatInfoModel.DetailsBean detailsBean2 = detailsBean;
            rel_video_show.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (detailsBean2 == null) {
                        return;
                    }
                    // Opens SyridexVideoAndHomepageActivity starting from the first page and
                    // position 0. The enterpriseId extra is filled with the details uid.
                    Intent intent_video_homepage = new Intent(context, SyridexVideoAndHomepageActivity.class);
                    Bundle bundle_video_homepage = new Bundle();
                    // A null list is stored under videoList, so the opened screen receives no
                    // videos in the bundle and has to obtain them another way.
                    bundle_video_homepage.putParcelableArrayList("videoList", null);
                    bundle_video_homepage.putInt("passPosition", 0);
                    bundle_video_homepage.putInt("pageIndex", 1);
                    bundle_video_homepage.putInt("loadType", 0);
                    bundle_video_homepage.putInt("enterpriseId", detailsBean2.getUid());
                    bundle_video_homepage.putString("fromType", "positionInfoCom");
                    bundle_video_homepage.putString("origin", "list");

                    intent_video_homepage.putExtras(bundle_video_homepage);
                    context.startActivity(intent_video_homepage);
                }
            });
        }
    }

    /**
     * Clears the root padding and hides the progress bar, alert button and read-receipt text,
     * because this card is not a normal sent message.
     */
    @Override
    protected void bindContentView() {
        view.setPadding(0, 0, 0, 0);
        progressBar.setVisibility(View.GONE);
        alertButton.setVisibility(View.GONE);
        readReceiptTextView.setVisibility(View.GONE);
    }

    /**
     * Fixed answers to the base holder's hooks: no avatar here, no bubble in the next one, and the
     * last one returns true, so the card is drawn as a middle item.
     */
    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

}

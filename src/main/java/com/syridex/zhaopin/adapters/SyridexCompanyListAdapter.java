/*
 * Binds a list of candidate records into a RecyclerView, where each row shows either an ad (cover
 * image and close button) or a candidate card with avatar, activity badge, video covers, details
 * and a flow of tag labels. While binding, the candidate's expected positions are reordered in
 * place, with those matching the employer's jobs moved to the front and flagged; the tag loop and
 * the chat flow both rely on that order and those flags. Clicks are routed through view tags that
 * hold the bind-time position. The talk button passes through SyridexUtil.companyAuthAndPosition,
 * which is handed this adapter as its callback interface. onConditionTrue then sets JobId, allJobs
 * and companyReleaseModel, and queries recent NIM contacts before choosePosToChat opens a session.
 */
package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.syridex.zhaopin.event.RemoveAdEvent;
import com.syridex.zhaopin.interfacessb.CompanyAuthAndPositionInterface;
import com.syridex.zhaopin.map.ToastUtil;
import com.syridex.zhaopin.models.SyridexCompanyReleaseModel;
import com.syridex.zhaopin.models.SyridexMyResumeModel;
import com.syridex.zhaopin.models.SyridexTalentInofModel;
import com.syridex.zhaopin.utils.SyridexDensityUtil;
import com.syridex.zhaopin.utils.SyridexFlowlayoutLineUtils;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.yunxin.session.SessionHelper;
import com.syridex.zhaopin.zhaopinruanjian.R;

import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SyridexCompanyListAdapter extends RecyclerView.Adapter<SyridexCompanyListAdapter.ViewHolder>
        implements View.OnClickListener, CompanyAuthAndPositionInterface {
    /**
     * The only view type; getItemViewType always returns it and onCreateViewHolder inflates one
     * layout.
     */
    private static final int TYPE_ITEM = 0;
    private Context mContext;
    private List<SyridexTalentInofModel.Results> datas;
    private OnItemClickListener onItemClickListener;
    /**
     * Job id passed when a chat session is opened. onConditionTrue resets it to 0, then it is
     * taken from preferences or found by the matching scan in choosePosToChat; 0 means no job was
     * chosen.
     */
    private int JobId;
    /**
     * Written by onConditionTrue and read later by choosePosToChat, which runs from the
     * asynchronous recent-contacts callback.
     */
    private SyridexCompanyReleaseModel companyReleaseModel;
    private boolean allJobs;
    private String area;
    /**
     * Read once at construction; onConditionTrue parses it as a decimal int, so it must hold
     * digits.
     */
    private String eid;

    /**
     * A null list becomes a new empty list. A non-null list is kept as the same reference, so
     * updateRes, addRes and removeRes change the caller's list too.
     */
    public  SyridexCompanyListAdapter(Context mContext, List<SyridexTalentInofModel.Results> datas) {
        this.mContext = mContext;
        if(datas==null) {
            this.datas = new ArrayList<>();
        }else{
            this.datas =datas;
        }
        this.eid= SyridexUtil.getEid(mContext);
    }


    /**
     * item里面有多个控件可以点击
     * 1.item本身整体点击
     * 2.item中的视频点击
     */
    public interface OnItemClickListener {
        void onListItemClick(int position);
        void onListItemVideoClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public void setAreaData(String area){
        this.area=area;
    }

    @Override
    public SyridexCompanyListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_company_home_fulltime_job, viewGroup, false);
        return new SyridexCompanyListAdapter.ViewHolder(view);
    }


    public List<SyridexTalentInofModel.Results> getData() { return datas;}

    public SyridexTalentInofModel.Results getItem(int position) {
        return datas.get(position);
    }

    /**
     * 更新数据重置list
     * @param res
     */
    public void updateRes(List<SyridexTalentInofModel.Results> res) {
        // A null argument leaves the current rows untouched; otherwise the contents are replaced
        // and the whole list is redrawn.
        if(res!=null) {
            this.datas.clear();
            this.datas.addAll(res);
            notifyDataSetChanged();
        }
    }

    /**
     * 添加数据到list
     * @param res
     */
    public void addRes(List<SyridexTalentInofModel.Results> res){
        // Appends to the end; null is ignored.
        if(res!=null) {
            this.datas.addAll(res);
            notifyDataSetChanged();
        }
    }

    /**
     * 添加单条数据到制定位置
     * @param pos
     * @param res
     */
    public void addRes(int pos,SyridexTalentInofModel.Results res){
        this.datas.add(pos,res);
        notifyItemInserted(pos);
        // Rows after the insert point must rebind because their tags still hold the old positions
        // used by the click handlers. Example: inserting at 2 into 5 rows gives size 6, and rows 2
        // to 5 (count 4) rebind.
        notifyItemRangeChanged(pos,datas.size()-pos);
    }
    /**
     * 删除指定位置的数据
     * @param pos
     */
    public void removeRes(int pos) {
        this.datas.remove(pos);
        notifyItemRemoved(pos);
        // Rebinds the shifted rows so their tagged positions stay current. Example: removing index
        // 1 from 5 rows leaves 4, and rows 1 to 3 (count 3) rebind.
        notifyItemRangeChanged(pos,datas.size()-pos);
    }

    public void clear(){
        this.datas.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SyridexCompanyListAdapter.ViewHolder viewHolder, int i) {
        // The tag holds the bind-time position that onClick reads; it is refreshed only when the
        // row rebinds.
        View lin_item=viewHolder.getView(R.id.lin_item);
        lin_item.setTag(i);
        lin_item.setOnClickListener(this);

        //头像
        ImageView img_company_head = (ImageView)viewHolder.getView(R.id.img_company_head);
        ImageView img_company_head_member = (ImageView)viewHolder.getView(R.id.img_company_head_member);
        ImageView img_pubUserPhone = (ImageView) viewHolder.getView(R.id.img_pubUserPhone);
        TextView tv_just_active = (TextView) viewHolder.getView(R.id.tv_just_active);
        View view_video_show=viewHolder.getView(R.id.rel_video_show);
        view_video_show.setTag(i);
        view_video_show.setOnClickListener(this);
        View card_video_cover1=viewHolder.getView(R.id.card_video_cover1);
        View card_video_cover2=viewHolder.getView(R.id.card_video_cover2);
        ImageView img_video_cover2=(ImageView)viewHolder.getView(R.id.img_video_cover2);
        ImageView img_video_cover1=(ImageView)viewHolder.getView(R.id.img_video_cover1);
        TextView tv_company_name=(TextView)viewHolder.getView(R.id.tv_company_name);
        TextView tv_position_distance=(TextView)viewHolder.getView(R.id.tv_position_distance);
        TextView tv_company_sex=(TextView)viewHolder.getView(R.id.tv_company_sex);
        TextView tv_company_age=(TextView)viewHolder.getView(R.id.tv_company_age);
        TextView tv_company_experience=(TextView)viewHolder.getView(R.id.tv_company_experience);
        TextView tv_company_education=(TextView)viewHolder.getView(R.id.tv_company_education);
        View tv_line4=viewHolder.getView(R.id.tv_line4);
        TextView tv_company_hometown=(TextView)viewHolder.getView(R.id.tv_company_hometown);
        View rel_education_work=viewHolder.getView(R.id.rel_education_work);
        View img_education=viewHolder.getView(R.id.img_education);
        View tv_work=viewHolder.getView(R.id.tv_work);
        TextView tv_education_work=(TextView)viewHolder.getView(R.id.tv_education_work);
        View rel_highlight = viewHolder.getView(R.id.rel_highlight);
        TextView tv_highlight_content = (TextView)viewHolder.getView(R.id.tv_highlight_content);
        SyridexFlowlayoutLineUtils flow_item_label=(SyridexFlowlayoutLineUtils) viewHolder.getView(R.id.flow_item_label);
        LinearLayout rel_btn_talk=(LinearLayout)viewHolder.getView(R.id.rel_btn_talk);

        RelativeLayout rlContent = (RelativeLayout) viewHolder.getView(R.id.rl_center);
        RelativeLayout rlAd = (RelativeLayout) viewHolder.getView(R.id.rl_ad);
        ImageView iv_close = (ImageView) viewHolder.getView(R.id.iv_close);
        ImageView iv_cover = (ImageView) viewHolder.getView(R.id.iv_cover);

        // A null context stops binding after the views are looked up but before anything is loaded
        // into them.
        SyridexTalentInofModel.Results info = datas.get(i);
        if(mContext == null){
            return;
        }

        if (null != info) {
            // The flag chooses between the ad layout and the candidate layout; both are still
            // bound below.
            if (info.isFlag()) {
                rlContent.setVisibility(View.GONE);
                rlAd.setVisibility(View.VISIBLE);
            } else {
                rlContent.setVisibility(View.VISIBLE);
                rlAd.setVisibility(View.GONE);
            }
        }
        //背景图
        if (!TextUtils.isEmpty(info.getShowPictures()))
            Glide.with(mContext)
                    .load(info.getShowPictures())
                    .into(iv_cover);
        else
            Glide.with(mContext).clear(iv_cover);

        // Posts the bind-time position; the row is removed by whatever subscribes to
        // RemoveAdEvent, not here.
        iv_close.setOnClickListener(view -> {
            EventBus.getDefault().post(new RemoveAdEvent(i, false));
        });

        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.icon_default_head).transform(new CircleCrop());
        Glide.with(mContext).load(info.getHead()).apply(requestOptions).into(img_company_head);
        if (info.getApplyJobMemberLevelId() == 1) {
            img_company_head_member.setVisibility(View.VISIBLE);
        }else {
            img_company_head_member.setVisibility(View.GONE);
        }
        // Stored under the head_tag key, which the img_company_head case in onClick reads.
        img_company_head.setTag(R.id.head_tag,i);
        img_company_head.setOnClickListener(this);
        // These two flags, together with videoCount, decide below whether the name is shortened.
        boolean showLocation=false;
        boolean showPhone =false;
        int videoCount= info.getVideoCount();
        // With videos, up to two covers come from the photo list, and the hometown text is hidden
        // to save space. If there are no photos, the whole video block is hidden.
        if(videoCount>0){
            view_video_show.setVisibility(View.VISIBLE);
            List<String> mTempList=info.getPhotoList();
            if(mTempList!=null&&mTempList.size()>0) {
                int size = mTempList.size();
                for (int  j= 0; j < size; j++) {
                    String url=mTempList.get(j);
                    if(j==0) {
                        card_video_cover1.setVisibility(View.VISIBLE);
                        loadVideoCover(url,img_video_cover1);
                    }else if(j==1){
                        card_video_cover2.setVisibility(View.VISIBLE);
                        loadVideoCover(url,img_video_cover2);
                    }
                }
                // With a single URL, only the first cover shows; the second card could still be
                // visible from a recycled row.
                if(size<2){
                    card_video_cover2.setVisibility(View.GONE);
                }
            }else{
                view_video_show.setVisibility(View.GONE);
            }
            tv_line4.setVisibility(View.GONE);
            tv_company_hometown.setVisibility(View.GONE);
        }else{
            view_video_show.setVisibility(View.GONE);
            String userCityStr=info.getUserCityStr();
            if(!TextUtils.isEmpty(userCityStr)){
                tv_line4.setVisibility(View.VISIBLE);
                tv_company_hometown.setVisibility(View.VISIBLE);
                // A trailing "市" is dropped before "人" is appended, so "X市" and "X" both render as
                // "X人".
                if(TextUtils.equals(String.valueOf(userCityStr.charAt(userCityStr.length()-1)),"市")){
                    tv_company_hometown.setText(MessageFormat.format("{0}人", userCityStr.substring(0, userCityStr.length() - 1)));
                }else {
                    tv_company_hometown.setText(MessageFormat.format("{0}人", userCityStr));
                }
            }else{
                tv_line4.setVisibility(View.GONE);
                tv_company_hometown.setVisibility(View.GONE);
            }
        }
        String strDistance = SyridexUtil.getShowDistance(info.getDistance());
        if(TextUtils.isEmpty(strDistance)){
            tv_position_distance.setVisibility(View.GONE);
        }else{
            tv_position_distance.setVisibility(View.VISIBLE);
            tv_position_distance.setText(strDistance);
            showLocation=true;
        }
        if(info.getPubUserPhone()==1){
            showPhone=true;
            img_pubUserPhone.setVisibility(View.VISIBLE);
        }else{
            img_pubUserPhone.setVisibility(View.GONE);
        }

        String applyJobLastLoginTime = info.getApplyJobLastLoginTime();
        if (!TextUtils.isEmpty(applyJobLastLoginTime)) {
            // Now is formatted and reparsed with the same pattern, so both dates have whole-second
            // precision. For example, 3 days shows the online text, 30 days shows the
            // recently-active text, and 120 days or an unparsable time hides the badge.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String nowData = simpleDateFormat.format(new Date(System.currentTimeMillis()));
            try {
                Date oldDate = simpleDateFormat.parse(applyJobLastLoginTime);
                Date nowDate = simpleDateFormat.parse(nowData);
                int days = SyridexUtil.differentDays(oldDate, nowDate);
                if (days <= 7) {
                    tv_just_active.setText("当前在线");
                    tv_just_active.setVisibility(View.VISIBLE);
                } else if (days <= 90) { //3个月以内
                    tv_just_active.setText("刚刚活跃");
                    tv_just_active.setVisibility(View.VISIBLE);
                } else {
                    tv_just_active.setVisibility(View.GONE);
                }
            } catch (ParseException e) {
                e.printStackTrace();
                tv_just_active.setVisibility(View.GONE);
            }
        } else {
            tv_just_active.setVisibility(View.GONE);
        }

        String name=info.getName();
        // Only when distance, phone and video all show is a long name cut. Example: a 6-character
        // name becomes its first 3 characters plus "...". A name of 4 or fewer characters is left
        // whole. The name must not be null.
        if(showLocation&&showPhone&&videoCount>0){
            if(name.length()>4){
                tv_company_name.setText(MessageFormat.format("{0}...", name.substring(0, 3)));
            }else{
                tv_company_name.setText(name);
            }
        }else{
            tv_company_name.setText(name);
        }

        // Gender 0 shows male; any other value shows female.
        if(info.getGender()==0){
            tv_company_sex.setText("男");
        }else{
            tv_company_sex.setText("女");
        }
        // The age is passed as a String because MessageFormat would group large numbers (1200 as
        // "1,200").
        tv_company_age.setText(MessageFormat.format("{0}岁", String.valueOf(info.getAge())));
        if(info.getExpStr()!=null){
            String exp=info.getExpStr();
            // "经验" is appended only when the text equals "无"; other values show as they are.
            tv_company_experience.setText(MessageFormat.format("{0}{1}", exp,TextUtils.equals(exp, "无") ? "经验" : ""));
        }else{
            tv_company_experience.setText("");
        }
        if(info.getDegreeStr()!=null){
            tv_company_education.setText(info.getDegreeStr());
        }else{
            tv_company_education.setText("");
        }
        String highLights = info.getHighlights();
        if (TextUtils.isEmpty(highLights)) {
            rel_highlight.setVisibility(View.GONE);
        } else {
            rel_highlight.setVisibility(View.VISIBLE);
            tv_highlight_content.setText(highLights);
        }
        // Only the first work experience is shown, as enterprise then "·position". If the
        // enterprise name is empty, the text starts with "·".
        List<SyridexTalentInofModel.resumeWorkExperiencesBean> mWorkList=info.getResumeWorkExperiences();
        if(mWorkList!=null&&mWorkList.size()>0){
            rel_education_work.setVisibility(View.VISIBLE);
            img_education.setVisibility(View.GONE);
            tv_work.setVisibility(View.VISIBLE);
            SyridexTalentInofModel.resumeWorkExperiencesBean mWork=mWorkList.get(0);
            StringBuilder submitWork=new StringBuilder();
            String enterpriseName=mWork.getEnterpriseName();
            if(!TextUtils.isEmpty(enterpriseName)){
                submitWork.append(enterpriseName);
            }

            String positionName=mWork.getPositionName();
            if(!TextUtils.isEmpty(positionName)){
                submitWork.append(MessageFormat.format("{0}{1}", "·", positionName));
            }
            tv_education_work.setText(submitWork.toString());
        }else {
            String schoolName=info.getSchoolName();
            if(TextUtils.isEmpty(schoolName)){
                rel_education_work.setVisibility(View.GONE);
            }else{
                rel_education_work.setVisibility(View.VISIBLE);
                img_education.setVisibility(View.VISIBLE);
                tv_work.setVisibility(View.GONE);
                StringBuilder school=new StringBuilder();
                school.append(schoolName);
                String speciality=info.getSpecialty();
                if(TextUtils.isEmpty(speciality)){
                    String eduStartDate=info.getEduStartDate();
                    String eduFinishDate=info.getEduFinishDate();
                    if(!TextUtils.isEmpty(eduStartDate)&&!TextUtils.isEmpty(eduFinishDate)){
                        // Both dates need at least 4 characters; the first four are used as years.
                        // Example: "2015-09" and "2019-06" give "School 2015-2019".
                        String eduStart=eduStartDate.substring(0,4);
                        String eduFinish=eduFinishDate.substring(0,4);
                        school.append(" ").append(eduStart).append("-").append(eduFinish);
                    }
                }else{
                    school.append(MessageFormat.format("{0}{1}", "·", speciality));
                }
                tv_education_work.setText(school.toString());
            }
        }
        List<SyridexMyResumeModel.DetailBean.ResumeExpectPositionsBean> mPosList=info.getResumeExpectPositions();
        // The holder is recycled, so earlier labels are removed before new ones are added.
        flow_item_label.removeAllViews();
        if(mPosList!=null&&mPosList.size()>0) {
            int count1=SyridexPreferenceManager.getInstance().getJobIdChannel();
            int count2=SyridexPreferenceManager.getInstance().getJobIdChannel1();
            // If either channel id is 0, the candidate's positions are matched against all the
            // enterprise's jobs. Otherwise they are matched against the current channel's two ids.
            if (count1==0||count2==0){
                SyridexCompanyReleaseModel allJobs=SyridexPreferenceManager.getInstance().getEnterpriseAllJobs();
                List<SyridexCompanyReleaseModel.ResultsBean> jobList=null;
                if(allJobs!=null){
                    jobList=allJobs.getResults();
                }
                if(jobList!=null&&jobList.size()>0) {
                    int size=jobList.size();
                    int size1=mPosList.size();
                    int position1=0;
                    int position2=0;
                    for (int  j= 0; j < size1; j++) {
                        SyridexMyResumeModel.DetailBean.ResumeExpectPositionsBean pos=mPosList.get(j);
                            // A match on positionId sets allMatch and moves the position into the
                            // next front slot (position1). A match on positionId1 sets singleMatch
                            // and moves it into position2. The flags stay on the shared model, so
                            // the isAllMatch and isSingleMatch checks stop a position from being
                            // moved again on later binds.
                            for (int k = 0; k < size; k++) {
                                SyridexCompanyReleaseModel.ResultsBean results=jobList.get(k);
                                if(pos.getPositionId()==results.getPositionId()){
                                    if(!pos.isAllMatch()){
                                        pos.setAllMatch(true);
                                        mPosList.remove(j);
                                        mPosList.add(position1,pos);
                                        position1++;
                                    }
                                }
                                if(results.getPositionId1()==pos.getPositionId1()){
                                    if(!pos.isSingleMatch()){
                                        pos.setSingleMatch(true);
                                        mPosList.remove(pos);
                                        mPosList.add(position2,pos);
                                        position2++;
                                        break;
                                    }
                                }
                            }
                    }
                }
            }else {
                //按当前频道的职位将匹配的期望岗位置顶
                int size = mPosList.size();
                int position1 = 0;
                int position2 = 0;
                // A positionId equal to count1 moves the entry to the allMatch front block. If
                // positionId1 also equals count2, it is moved again into the singleMatch block
                // ahead of it.
                for (int i1 = 0; i1 < size; i1++) {
                    SyridexMyResumeModel.DetailBean.ResumeExpectPositionsBean bean = mPosList.get(i1);
                    if (bean.getPositionId() == count1) {
                        bean.setAllMatch(true);
                        mPosList.remove(i1);
                        mPosList.add(position1, bean);
                        position1++;
                        if (bean.getPositionId1() == count2) {
                            bean.setSingleMatch(true);
                            mPosList.remove(position1 - 1);
                            mPosList.add(position2, bean);
                            position2++;
                        }
                    }
                }
            }
            // n counts labels added; 0 at the end triggers the fallback labels.
            int n=0;
            int size=mPosList.size();
            // Matched positions sit at the front after the reordering, so labels stop at the first
            // entry with neither flag. singleMatch uses the item13 style and allMatch uses item14.
            for(int k=0;k<size;k++){
                SyridexMyResumeModel.DetailBean.ResumeExpectPositionsBean bean=mPosList.get(k);
                if(bean.isSingleMatch()){//和我投递的岗位完全匹配
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.biaoqian_tv_item13, flow_item_label, false);
                    tv.setText(bean.getPosition1());
                    flow_item_label.addView(tv);
                    n++;
                }else if(bean.isAllMatch()){
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.biaoqian_tv_item14, flow_item_label, false);
                    tv.setText(bean.getPosition1());
                    flow_item_label.addView(tv);
                    n++;
                }else{
                    break;
                }
            }
            // The label shows the expected minimum, then the expected high value. It is added when
            // either is positive; for example, 3000 and 5000 give "3000-5000".
            int salaryMax = info.getExpectSalaryMin();
            int salaryMin = info.getExpectSalaryHigh();
            if (salaryMax > 0 || salaryMin > 0) {
                TextView tvSalary = (TextView) LayoutInflater.from(mContext).inflate(R.layout.biaoqian_tv_item14, flow_item_label, false);
                tvSalary.setText(MessageFormat.format("{0}-{1}", String.valueOf(salaryMax), String.valueOf(salaryMin)));
                flow_item_label.addView(tvSalary);
                n++;
            }
            // Each expected commodity adds one label. Like the salary label, this runs only when
            // the candidate has expected positions.
            List<SyridexMyResumeModel.DetailBean.ResumeExpectCommoditiesBean> mCommodities = info.getResumeExpectCommodities();
            if(mCommodities!=null&&mCommodities.size()>0) {
                int length=mCommodities.size();
                for (int j = 0; j < length; j++) {
                    SyridexMyResumeModel.DetailBean.ResumeExpectCommoditiesBean bean = mCommodities.get(j);

                    TextView tv_commodity = (TextView) LayoutInflater.from(mContext).inflate(R.layout.biaoqian_tv_item14, flow_item_label, false);
                    tv_commodity.setText(bean.getCommodityStr());
                    flow_item_label.addView(tv_commodity);
                    n++;
                }
            }
            // With no matched, salary or commodity labels, every expected position is shown in the
            // item15 style.
            if(n==0){
                for(int k=0;k<size;k++) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.biaoqian_tv_item15, flow_item_label, false);
                    String applyJobName = mPosList.get(k).getPosition1();
                    tv.setText(applyJobName);
                    flow_item_label.addView(tv);
                }
            }
        }
        rel_btn_talk.setTag(i);
        rel_btn_talk.setOnClickListener(this);
    }

    /**
     * The cover is center-cropped, then given 10dp corners converted to pixels for this context.
     */
    private void loadVideoCover(String url,ImageView imageView){
        Glide.with(mContext)
                .load(url)
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(),new RoundedCorners(SyridexDensityUtil.dip2px(mContext,10))))
                .into(imageView);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Caches findViewById results per id, including a null result, which is returned from the
         * cache afterwards.
         */
        private Map<Integer, View> mCatchView = new HashMap<>();

        public ViewHolder(View view) {
            super(view);
        }

        /**
         * 根据id获取item中的控件
         *
         * @param id
         * @return
         */
        public View getView(int id) {
            View itemView;
            if (mCatchView.containsKey(id)) {
                itemView = mCatchView.get(id);
            } else {
                itemView = this.itemView.findViewById(id);
                mCatchView.put(id, itemView);
            }
            return itemView;
        }
    }

    /**
     * 基础的条目点击监听
     *
     * @param v 条目
     */
    @Override
    public void onClick(View v) {
        // Dispatches by the clicked view's id and reads the position from the tag set in
        // onBindViewHolder.
        switch (v.getId()){
            case R.id.lin_item: {
                if (onItemClickListener != null) {
                    int postion = (int) v.getTag();
                    //条目点击
                    onItemClickListener.onListItemClick(postion);
                }
            }
            break;
            case R.id.img_company_head: {
                try {
                    // Any exception from the tag cast or from getItem with a stale position is
                    // printed, and the click does nothing.
                    int position = (int) v.getTag(R.id.head_tag);
                    SyridexUtil.showBigImage(mContext, getItem(position).getHead());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case R.id.rel_video_show:{
                if (onItemClickListener != null) {
                    int position = (int) v.getTag();
                    onItemClickListener.onListItemVideoClick(position);
                }
            }
            break;
            case R.id.rel_btn_talk: {
                // Quick repeat taps are dropped. The adapter passes itself as the interface whose
                // onConditionTrue starts the chat flow.
                if(SyridexUtil.isFastDoubleClick())  return;
                int postion = (int) v.getTag();
                SyridexUtil.companyAuthAndPosition(mContext,this,postion);
            }
            break;
        }
    }

    /**
     * When allJobs is set, the chat job is chosen from the candidate's expected positions. A
     * single clear match opens the session directly; otherwise a position dialog is shown. When
     * allJobs is not set, the session opens with the JobId already set by onConditionTrue.
     */
    private void choosePosToChat(SyridexTalentInofModel.Results info,String userId,int uId,int enterpriseId) {
        if (allJobs) {
            if (info.getResumeExpectPositions() != null) {
                int size=info.getResumeExpectPositions().size();
                // The position list was reordered during binding, so a second entry with allMatch
                // means at least two positions matched. The user then picks one in the dialog.
                if (size > 1 && info.getResumeExpectPositions().get(1).isAllMatch()) {//多于一个期望岗位且第二个也匹配
                    SyridexUtil.choosePositionDialog(mContext, companyReleaseModel, userId,info.getName(), uId);

                } else {
                    if (info.getResumeExpectPositions().size() > 0) {
                        List<SyridexMyResumeModel.DetailBean.ResumeExpectPositionsBean> mPosList = info.getResumeExpectPositions();
                        List<SyridexCompanyReleaseModel.ResultsBean> jobList = null;
                        if (companyReleaseModel != null) {
                            jobList = companyReleaseModel.getResults();
                        }
                        if (jobList != null && jobList.size() > 0) {
                            int jobListSize = jobList.size();
                            // The inner break ends only the inner loop, so the last job in jobList
                            // that matches any position sets JobId. Example: if jobs 0 and 2 both
                            // match, job 2's id is used.
                            for (int i = 0; i < jobListSize; i++) {
                                int count = mPosList.size();
                                for (int j = 0; j < count; j++) {
                                    if (jobList.get(i).getPositionId1() == mPosList.get(j).getPositionId1()) {
                                        JobId = jobList.get(i).getId();
                                        break;
                                    }
                                }
                            }
                        }
                        // JobId was reset to 0 in onConditionTrue, so a positive value here means
                        // the scan found a job. If the position list is empty, neither branch runs
                        // and no chat opens.
                        if (JobId > 0) { //表示搜索到有匹配的岗位啦
                            SessionHelper.startP2PSession(mContext, userId,null,1, uId, enterpriseId, JobId,info.getName());
                        } else {
                            SyridexUtil.choosePositionDialog(mContext, companyReleaseModel, userId,info.getName(), uId);
                        }

                    }
                }
            }
        } else {
            SessionHelper.startP2PSession(mContext, userId,null,1, uId, enterpriseId, JobId,info.getName());
        }
    }

    @Override
    public void onConditionTrue(int postion) {
       // A chat with the user's own account is refused before any state changes.
       SyridexTalentInofModel.Results info= getItem(postion);
       String userId = info.getuImName();
       int uId = info.getUid();
       // eid must be a decimal integer string, or parseInt throws here.
       int enterpriseId = Integer.parseInt(eid);
        if(TextUtils.equals(userId,SyridexUtil.getUserYunxinCount())){
            ToastUtil.showCenter(mContext, "请不要和自己聊天");
            return;
        }
        JobId = 0;
        // With no channel id and no single enterprise job id, allJobs mode takes the job list from
        // preferences. In every other case, the stored enterprise job id is used directly.
        int count1=SyridexPreferenceManager.getInstance().getJobIdChannel();
        if(count1==0) {
            if(SyridexPreferenceManager.getInstance().getEnterpriseJobId()==0){
                allJobs=true;
                companyReleaseModel = SyridexPreferenceManager.getInstance().getEnterpriseAllJobs();
            }else{//单职位
                allJobs=false;
                JobId = SyridexPreferenceManager.getInstance().getEnterpriseJobId();
            }
        }else{
            allJobs=false;
            JobId = SyridexPreferenceManager.getInstance().getEnterpriseJobId();
        }
        //云信上最近联系人的
        NIMClient.getService(MsgService.class).queryRecentContacts()
                .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                    @Override
                    public void onResult(int code, List<RecentContact> recents, Throwable throwable) {
                        //recents参数即为最近联系人列表（最近会话列表）
                       if(recents!=null){
                           int size=recents.size();
                           if(size==0) {
                               choosePosToChat(info,userId,uId,enterpriseId);
                           }else{
                               for (int i = 0; i < size; i++) {
                                   RecentContact mContacts=recents.get(i);
                                   String contactId = mContacts.getContactId();
                                   if(TextUtils.equals(userId,contactId)){
                                       SessionHelper.startP2PSession(mContext,userId);
                                       break;
                                   }else{
                                       // This runs only when the last contact has been reached
                                       // without a match, because a match breaks out of the loop
                                       // first.
                                       if(i==size-1){
                                           choosePosToChat(info,userId,uId,enterpriseId);
                                       }
                                   }
                               }
                           }
                       }else{
                           choosePosToChat(info,userId,uId,enterpriseId);
                       }
                    }
                });
    }

    @Override
    public int getItemViewType(int position) {
        // Always 0, since every row uses one layout and is switched between ad and content while
        // binding.
        return TYPE_ITEM;
    }
}

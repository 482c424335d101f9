/*
 * Shows a RecyclerView list of part-time job-seeker rows and starts in-app chats with them.
 * onBindViewHolder fills each row from a ResultsBean: ad or normal layout, avatar, name, phone
 * icon, gender, age, identity, distance, video covers, degree and up to two expected positions. It
 * reorders and flags each item's expected positions in place, using the jobs and channel job id
 * stored in SyridexPreferenceManager. Clicks send row and video taps to OnItemClickListener, and
 * send chat taps to SyridexUtil.companyAuthAndPartPosition with this adapter as the callback.
 * onPartConditionTrue sets jobId and allJobs before choosePosToChat reads them, so that order must
 * hold.
 */
package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.syridex.zhaopin.event.RemoveAdPartEvent;
import com.syridex.zhaopin.interfacessb.CompanyAuthAndPartPositionInterface;
import com.syridex.zhaopin.map.ToastUtil;
import com.syridex.zhaopin.models.ReleasePartTimeJobsModel;
import com.syridex.zhaopin.models.SsbCompanyPartTimeJobListModel;
import com.syridex.zhaopin.models.SsbCompanyPartTimeJobListModel.ResultsBean;
import com.syridex.zhaopin.utils.SyridexDensityUtil;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.yunxin.session.SessionHelper;
import com.syridex.zhaopin.zhaopinruanjian.PositionManagementActivity;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.SyridexCompanyAuthActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexHaveDoneActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SsbCompanyPartTimeJobListAdapter extends RecyclerView.Adapter<SsbCompanyPartTimeJobListAdapter.ViewHolder> implements View.OnClickListener, CompanyAuthAndPartPositionInterface {

    private Context mContext;
    /**
     * Enterprise id read once at construction; onPartConditionTrue parses it with
     * Integer.parseInt, so it must hold numeric text or a NumberFormatException is thrown there.
     */
    private String eid;
    private List<SsbCompanyPartTimeJobListModel.ResultsBean> datas;
    private OnItemClickListener onItemClickListener;
    /**
     * Job id used to open a chat: set from the stored part-time job id before choosePosToChat
     * runs, and overwritten there by the matching loop when allJobs is true.
     */
    private int jobId;
    /**
     * True when the stored part-time job id is 0; choosePosToChat then picks a job from the
     * seeker's expectations instead of using jobId directly.
     */
    private boolean allJobs;
    /**
     * Keeps the caller's list object itself, not a copy, so later updateRes, addRes, removeRes and
     * clear calls change that same list; a null argument is replaced by a new empty list.
     */
    public SsbCompanyPartTimeJobListAdapter(Context context, List<SsbCompanyPartTimeJobListModel.ResultsBean> datas) {
        this.mContext = context;
        if (datas == null) {
            this.datas = new ArrayList<>();
        } else {
            this.datas = datas;
        }

        eid = SyridexUtil.getEid(mContext);
    }

    public interface OnItemClickListener {
        void onListItemClick(int position);
        void onListItemVideoClick(int position);
    }

    /**
     * The listener is optional; onClick checks for null before each call, so row and video taps do
     * nothing until one is set.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public SsbCompanyPartTimeJobListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_company_home_page3, parent, false);
        return new SsbCompanyPartTimeJobListAdapter.ViewHolder(view);
    }

    /**
     * Returns the live backing list, so a caller that changes it must also call a notify method
     * itself.
     */
    public List<SsbCompanyPartTimeJobListModel.ResultsBean> getData() {
        return datas;
    }

    public ResultsBean getItem(int index) {
        return datas.get(index);
    }

    /**
     * 更新数据
     *
     * @param datas
     */
    public void updateRes(List<SsbCompanyPartTimeJobListModel.ResultsBean> datas) {
        // A null argument is ignored and the current rows stay; otherwise the contents are
        // replaced in the same list object and every row is redrawn.
        if (datas != null) {
            this.datas.clear();
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }
    }
    /**
     * 追加数据
     *
     * @param dateList
     */
    public void addRes(List<SsbCompanyPartTimeJobListModel.ResultsBean> dateList) {
        if (dateList != null) {
            datas.addAll(dateList);
            notifyDataSetChanged();
        }
    }

    /**
     * 追加单个数据
     */
    public void addRes(int position, ResultsBean item) {
        // Besides the insert, every row from position to the end is re-bound, because
        // onBindViewHolder stores each row's position in view tags and in the close-button lambda;
        // without the range update those later rows would report stale positions. Example:
        // inserting at 2 into 5 rows gives 6 rows and re-binds positions 2 to 5 (range 2, count
        // 4).
        datas.add(position, item);
        notifyItemInserted(position);
        notifyItemRangeChanged(position, datas.size() - position);

    }

    /**
     * 移除单个条目
     *
     * @param position
     */
    public void removeRes(int position) {
        // Re-binds rows from position onward for the same reason as the insert: click tags and the
        // ad close lambda hold the bind-time position, which shifts down by one after a removal.
        datas.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, datas.size() - position);
    }

    /**
     * 清除
     */
    public void clear() {
        datas.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SsbCompanyPartTimeJobListAdapter.ViewHolder holder, final int position) {
        // The bound position is stored as an Integer tag on each clickable view; onClick casts it
        // back with (int) v.getTag() to find the row.
        View rel_item = holder.getView(R.id.lin_item);
        rel_item.setTag(position);
        rel_item.setOnClickListener(this);

        View member_icon = holder.getView(R.id.img_company_head_member);
        ImageView iv_company_head = (ImageView) holder.getView(R.id.img_company_head);
        TextView tv_company_name = (TextView) holder.getView(R.id.tv_company_name); //姓名
        TextView img_pubUserPhone = (TextView) holder.getView(R.id.img_pubUserPhone);
        TextView tv_position_distance = (TextView) holder.getView(R.id.tv_position_distance);//距离

        TextView tv_company_sex = (TextView) holder.getView(R.id.tv_company_sex); //性别
        TextView tv_company_age = (TextView) holder.getView(R.id.tv_company_age); //年龄
        TextView tv_company_education = (TextView) holder.getView(R.id.tv_company_education); //学历

        View tv_line3 = holder.getView(R.id.tv_line3);
        TextView tv_company_experience = (TextView) holder.getView(R.id.tv_company_experience); //身份


        View rel_video_show = holder.getView(R.id.rel_video_show); //视频展示
        ImageView img_video_cover1 = (ImageView) holder.getView(R.id.img_video_cover1); //图片 1
        ImageView img_video_cover2 = (ImageView) holder.getView(R.id.img_video_cover2);
        ImageView img_video_cover3 = (ImageView) holder.getView(R.id.img_video_cover3);



        TextView tv_expect_position1 = (TextView) holder.getView(R.id.tv_expect_position1); //期望工作
        TextView tv_expect_position2 = (TextView) holder.getView(R.id.tv_expect_position2);

        View tv_company_talk = holder.getView(R.id.tv_company_talk);

        RelativeLayout rl_center = (RelativeLayout) holder.getView(R.id.rl_center);
        RelativeLayout rl_ad = (RelativeLayout) holder.getView(R.id.rl_ad);

        ImageView iv_close = (ImageView) holder.getView(R.id.iv_close);
        ImageView iv_cover = (ImageView) holder.getView(R.id.iv_cover);


        tv_company_talk.setTag(position);
        tv_company_talk.setOnClickListener(this);


        // Throws if position is outside the list; RecyclerView only binds positions below
        // getItemCount.
        ResultsBean item = getItem(position);

        if(item != null){

            try {
                // Ad items show rl_ad and hide the normal content; the other bindings below still
                // run for them.
                if(item.isFlag()){ //广告条目
                    rl_center.setVisibility(View.GONE);
                    rl_ad.setVisibility(View.VISIBLE);
                }else{
                    rl_center.setVisibility(View.VISIBLE);
                    rl_ad.setVisibility(View.GONE);
                }

                // With no picture the pending Glide load is cleared and the image removed, so a
                // recycled holder does not keep showing a previous row's cover.
                if(!TextUtils.isEmpty(item.getShowPictures())){
                    Glide.with(mContext).load(item.getShowPictures()).into(iv_cover);
                }else{
                    Glide.with(mContext).clear(iv_cover);
                    iv_cover.setImageDrawable(null);
                }


                // The lambda captures the position from this bind; removeRes and addRes re-bind
                // later rows so the posted position stays current.
                iv_close.setOnClickListener(v -> EventBus.getDefault().post(new RemoveAdPartEvent(position, true)));
            } catch (Exception e) {
                e.printStackTrace();
            }



            // Flags set to 1 when the phone icon (count2), distance (count3) and video block
            // (count4) are shown; together they decide the name width further down.
            int count2 = 0,count3 = 0,count4 = 0;

            ResultsBean.UserBean user = item.getUser();
            if (user != null) {
                //直聘会员
                int applyJobMemberLevelId = user.getApplyJobMemberLevelId();
                // Only level 1 shows the member badge; any other level hides it.
                if(applyJobMemberLevelId == 1){ //会员显示
                    member_icon.setVisibility(View.VISIBLE);
                }else{
                    member_icon.setVisibility(View.GONE);
                }


                // Avatar is cropped to a circle, with the default head drawable shown while
                // loading.
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.drawable.icon_default_head)
                        .transform(new CircleCrop());
                Glide.with(mContext).load(user.getHead()).apply(requestOptions).into(iv_company_head);
                tv_company_name.setText(user.getName());

                // 是否公开电话
                if (user.getPubUserPhone() == 1) {
                    // The drawable is given explicit 10dp bounds because setCompoundDrawables uses
                    // the bounds as set and does not measure the drawable.
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.home_icon_iphone_n);
                    drawable.setBounds(0, 0, SyridexDensityUtil.dip2px(mContext, 10), SyridexDensityUtil.dip2px(mContext, 10));
                    img_pubUserPhone.setCompoundDrawables(drawable, null, null, null);
                    img_pubUserPhone.setVisibility(View.VISIBLE);
                    count2 = 1;
                } else {
                    img_pubUserPhone.setVisibility(View.GONE);
                    count2 = 0;
                }

                //性别
                if(user.getGender() == 0){
                    tv_company_sex.setText("男");
                }else{
                    tv_company_sex.setText("女");
                }

                //年龄
                tv_company_age.setText(user.getAge()+"岁");


                //未知 0  在校生 1 已毕业2
                int socialIdentity = user.getSocialIdentity();
                // Identity 0 hides both the separator and the label; values 1 and 2 choose the
                // label text.
                if(socialIdentity == 0){
                    tv_line3.setVisibility(View.GONE);
                    tv_company_experience.setVisibility(View.GONE);

                }else{
                    tv_line3.setVisibility(View.VISIBLE);
                    tv_company_experience.setVisibility(View.VISIBLE);

                    if(socialIdentity == 1){ //在校生
                        tv_company_experience.setText("在校生");
                    }else if(socialIdentity == 2){ //已毕业
                        tv_company_experience.setText("已毕业");
                    }


                }
            }

            //距离
            String showDistance = SyridexUtil.getShowDistance(item.getDistance());
            // SyridexUtil.getShowDistance returns the text to show; an empty result hides the
            // distance view.
            if (TextUtils.isEmpty(showDistance)) {
                tv_position_distance.setVisibility(View.GONE);
                count3 = 0;
            } else {
                tv_position_distance.setVisibility(View.VISIBLE);
                tv_position_distance.setText(showDistance);
                count3 = 1;
            }

            //视频
            if(item.getVideoCount() > 0){ // 有视频
                // All three cover images load the same URL, the first entry of getPhotos, each
                // with a center crop and 10dp rounded corners.
                rel_video_show.setVisibility(View.VISIBLE);
                List<String> photos = item.getPhotos(); //使用第一张作为封面

                if(photos !=null && photos.size()>0){
                    String s = photos.get(0);

                    loadVideoCover(s,img_video_cover1);
                    loadVideoCover(s,img_video_cover2);
                    loadVideoCover(s,img_video_cover3);
                }


                rel_video_show.setTag(position);
                rel_video_show.setOnClickListener(this);

                count4 = 1;
            }else{
                // INVISIBLE rather than GONE, so the video block keeps its space in the layout
                // when there is no video.
                rel_video_show.setVisibility(View.INVISIBLE);
                count4 = 0;
            }

            // The name is limited to 4 ems only when phone, distance and video are all shown; in
            // every other case it gets 6 ems.
            if(count3 == 1 && count2 == 1 && count4 == 1){
                tv_company_name.setMaxEms(4);
            }else{
                tv_company_name.setMaxEms(6);
            }


            //学历
            String degreeStr = item.getDegreeStr();
            if(!TextUtils.isEmpty(degreeStr)){
                tv_company_education.setText(degreeStr);
            }else{
                tv_company_education.setText("");
            }

            // Both values come from SyridexPreferenceManager on every bind, so a change to the
            // stored channel job or job list shows up the next time a row is bound.
            int partTimeChannelJobId = SyridexPreferenceManager.getInstance().getPartTimeChannelJobId();
            ReleasePartTimeJobsModel allPartTimeJobs = SyridexPreferenceManager.getInstance().getAllPartTimeJobs();
            List<ReleasePartTimeJobsModel.ResultsBean> results = null;

            //先隐藏
            tv_expect_position1.setVisibility(View.GONE);
            // Both expectation views start hidden, and the loop further down shows only as many as
            // the item has, at most two.
            tv_expect_position2.setVisibility(View.GONE);

            //期望工作
            if(item.getPartTimeResumeExpectPositions() != null && item.getPartTimeResumeExpectPositions().size() != 0){

                List<ResultsBean.PartTimeResumeExpectPositionsBean> partTimeResumeExpectPositions = item.getPartTimeResumeExpectPositions();

                // With no stored job list the matching pass is skipped, and the order is then
                // changed only by the channel-job step.
                if(allPartTimeJobs != null){
                     results = allPartTimeJobs.getResults();
                }


                // Every stored job is compared with every expectation by positionSecond; each
                // match is flagged allMatch and moved to index count, so matched expectations
                // gather at the front of the item's own list. Example: expectations [3,5,7] with a
                // stored job whose positionSecond is 7: the match is found at j=2, and since 2 > 0
                // it moves to index 0, giving [7,3,5] and count 1.
                if(results != null && results.size() > 0){

                    int jobCount = results.size(); // 岗位个数
                    int expCount = partTimeResumeExpectPositions.size();// 期望工作个数

                    int count = 0;

                    for (int i = 0; i < jobCount; i++) {
                        ReleasePartTimeJobsModel.ResultsBean jobInner = results.get(i);
                        for (int j = 0; j < expCount; j++) {

                            //全匹配 1 2 1/2 都匹配到了
                            if(jobInner.getPositionSecond() == partTimeResumeExpectPositions.get(j).getPositionSecond()){
                                ResultsBean.PartTimeResumeExpectPositionsBean partTimeResumeExpectPositionsBean = partTimeResumeExpectPositions.get(j);

                                partTimeResumeExpectPositionsBean.setAllMatch(true);

                                // Moving only when j is past count keeps earlier matches in front;
                                // a match already at index count stays where it is.
                                if(j > count){
                                    partTimeResumeExpectPositions.remove(j); // 删除
                                    partTimeResumeExpectPositions.add(count,partTimeResumeExpectPositionsBean);
                                }
                                count ++;
                            }

                            // 单匹配 1 2 只要有一个匹配到了
                            if(jobInner.getPositionSecond() == partTimeResumeExpectPositions.get(j).getPositionSecond()){

                                ResultsBean.PartTimeResumeExpectPositionsBean partTimeResumeExpectPositionsBean = partTimeResumeExpectPositions.get(j);
                                if(j > count){
                                    partTimeResumeExpectPositions.remove(j); // 删除
                                    partTimeResumeExpectPositions.add(count,partTimeResumeExpectPositionsBean);
                                }
                            }

                        }

                    }
                }



                // singleMatch is cleared on every bind, so only the channel-job step below can set
                // it; this method only ever sets allMatch to true and never clears it.
                for (ResultsBean.PartTimeResumeExpectPositionsBean expectBean : partTimeResumeExpectPositions) {
                    expectBean.setSingleMatch(false);
                }

                //兼职频道选择的工作优先展示 保证置顶 top1
                if(partTimeChannelJobId != 0){
                    // The first expectation whose positionSecond equals the channel job id gets
                    // singleMatch and moves to index 0; the break stops the search after one move,
                    // so at most one item is moved.
                    int size = partTimeResumeExpectPositions.size();

                    for (int i = 0; i < size; i++) {
                        ResultsBean.PartTimeResumeExpectPositionsBean partTimeResumeExpectPositionsBean = partTimeResumeExpectPositions.get(i);
                        // 找到了
                        if(partTimeChannelJobId == partTimeResumeExpectPositions.get(i).getPositionSecond()){

                            partTimeResumeExpectPositionsBean.setSingleMatch(true);

                            partTimeResumeExpectPositions.remove(i); //删除
                            partTimeResumeExpectPositions.add(0,partTimeResumeExpectPositionsBean);
                            break;
                        }
                    }

                }


                // The list is now in display order: the channel job first if present, then the
                // jobs matched above, then the rest.
                int partTimeResumeExpectPositionSize = partTimeResumeExpectPositions.size();

                for (int i = 0; i < partTimeResumeExpectPositionSize; i++) {
                    // The first expectation is drawn dark when it has either flag, otherwise grey;
                    // positionSecond 9999 is shown as "全部职位" instead of its name.
                    if(i==0){
                        ResultsBean.PartTimeResumeExpectPositionsBean partTimeResumeExpectPositionsBean = partTimeResumeExpectPositions.get(0);
                        tv_expect_position1.setVisibility(View.VISIBLE);
                        if(partTimeResumeExpectPositionsBean.isSingleMatch() || partTimeResumeExpectPositionsBean.isAllMatch()){
                            tv_expect_position1.setTextColor(Color.parseColor("#222222"));
                        }else{
                            tv_expect_position1.setTextColor(Color.parseColor("#999999"));
                        }

                        if(partTimeResumeExpectPositionsBean.getPositionSecond() == 9999){
                            tv_expect_position1.setText("全部职位");
                        }else{
                            tv_expect_position1.setText(partTimeResumeExpectPositionsBean.getPositionSecondName());
                        }
                    }
                    // The second expectation is dark only when no channel job is set and it is
                    // allMatch, so with a channel job it is always grey.
                    if(i==1){
                        ResultsBean.PartTimeResumeExpectPositionsBean partTimeResumeExpectPositionsBean = partTimeResumeExpectPositions.get(1);

                        tv_expect_position2.setVisibility(View.VISIBLE);

                        //未选兼职频道且全匹配才变色
                        if(partTimeChannelJobId == 0 && partTimeResumeExpectPositionsBean.isAllMatch()){
                            tv_expect_position2.setTextColor(Color.parseColor("#222222"));
                        }else{
                            tv_expect_position2.setTextColor(Color.parseColor("#999999"));
                        }

                        tv_expect_position2.setText(partTimeResumeExpectPositionsBean.getPositionSecondName());
                    }
                    // Returning at the third entry ends the whole bind method; this is safe only
                    // because nothing follows the loop.
                    if(i==2){ //最多显示两个
                       return ;
                    }
                }
            }else{
                // An item with no expectations always shows one grey "全部职位" label.
                tv_expect_position1.setVisibility(View.VISIBLE);
                tv_expect_position1.setTextColor(Color.parseColor("#999999"));
                tv_expect_position1.setText("全部职位");
            }
        }



    }



    /**
     * Loads one video cover with a center crop first and 10dp rounded corners second, so the
     * rounding applies to the cropped image.
     */
    private void loadVideoCover(String s, ImageView img_video_cover) {
        Glide.with(mContext).load(s).apply(new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(SyridexDensityUtil.dip2px(mContext, 10)))).into(img_video_cover);
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Per-holder cache from view id to view, so each findViewById runs once per holder;
         * containsKey also caches a null result for an id the layout does not have.
         */
        private Map<Integer, View> mCatchView = new HashMap<>();

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Looks the view up in itemView on the first request for an id and returns the cached view
         * after that.
         */
        public View getView(int viewId) {
            View view;
            if (mCatchView.containsKey(viewId)) {
                view = mCatchView.get(viewId);
            } else {
                view = itemView.findViewById(viewId);
                mCatchView.put(viewId, view);
            }
            return view;
        }

    }

    @Override
    public void onClick(View v) {

        // Only the three views given this adapter as their listener in onBindViewHolder reach
        // here, each carrying its position tag.
        switch(v.getId()){
            case R.id.lin_item: // item全部
                if (onItemClickListener != null) {
                    int tag = (int) v.getTag();
                    onItemClickListener.onListItemClick(tag);
                }
                break;
            case R.id.tv_company_talk: //聊一聊

                // SyridexUtil.isFastDoubleClick guards only the chat button, so a quick second tap
                // returns without starting another check.
                if (SyridexUtil.isFastDoubleClick()) {
                    return;
                }

                int tag = (int) v.getTag();

                // This adapter is passed as the CompanyAuthAndPartPositionInterface callback,
                // whose onPartConditionTrue continues the chat flow for the same position.
                SyridexUtil.companyAuthAndPartPosition(mContext,this, tag);

                break;
            // Video taps are passed on only when a listener is set and the row has a video, since
            // the click listener is set only in that branch.
            case R.id.rel_video_show: // 视频展示
                if (onItemClickListener != null) {
                    int tag1 = (int) v.getTag();
                    onItemClickListener.onListItemVideoClick(tag1);
                }
                break;
        }

    }


    /**
     * 个人 实名
     * 企业 认证
     * 兼职 发布
     * @param item
     */
    private void jumpToTalk(ResultsBean item) {

        try {
            int enterpriseCompleted = SyridexUtil.getEnterpriseCompleted(mContext);//企业
            String strAuthmsgState = SyridexUtil.getAuthmsgState(mContext);
            int  authmsgState = Integer.parseInt(strAuthmsgState);
            jobId = SyridexPreferenceManager.getInstance().getPartTimeJobId();

            if(jobId == 0){
                allJobs = true;
            }else{
                allJobs = false;
            }

            int uid = item.getUserId();//投递简历的userId
            int enterpriseId = Integer.parseInt(eid);
            String userId = item.getUser().getUImName();

            if (enterpriseCompleted == 2) {
                ToastUtil.showCenter(mContext, "当前企业已被冻结，请联系客服解冻");
            } else if (enterpriseCompleted == 1) {
                switch(authmsgState){

                    case 0:
                    case 2:
                    case 4:

                        SyridexUtil.showUnPassed(mContext, SyridexCompanyAuthActivity.class, "沟通求职者需要先提交企业认证，仅需3秒哦", "再说吧", "立刻认证");
                        break;
                    case 1:
                    case 3:

                        // 判断是否有兼职岗位
                        int allPartTimeJobCount = SyridexUtil.getAllPartTimeJobCount();
                        if(allPartTimeJobCount > 0){ //有全部岗位

                            // 判断是否有正在招聘的
                            int partTimeJobCount = SyridexUtil.getPartTimeJobCount();

                            if(partTimeJobCount > 0){
                                if(TextUtils.equals(userId,SyridexUtil.getUserYunxinCount())){
                                    ToastUtil.showCenter(mContext, "请不要和自己聊天");

                                }else{
                                    //和他聊天
                                    NIMClient.getService(MsgService.class).queryRecentContacts()
                                            .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                                                @Override
                                                public void onResult(int code, List<RecentContact> recents, Throwable e) {
                                                    if(recents != null){
                                                        int size = recents.size();
                                                        if(size == 0){
                                                            choosePosToChat(item, userId, uid, enterpriseId);
                                                        }else{
                                                            for (int i = 0; i < size; i++) {
                                                                RecentContact recentContact = recents.get(i);
                                                                String account = recentContact.getContactId();

                                                                if(TextUtils.equals(userId,account)){
                                                                    SessionHelper.startP2PSession(mContext, userId);
                                                                    return;
                                                                }else{ //遍历完还是没有的添加
                                                                    if(i == (size -1)){
                                                                        choosePosToChat(item, userId, uid, enterpriseId);
                                                                    }
                                                                }
                                                            }
                                                        }


                                                    }else{
                                                        choosePosToChat(item, userId, uid, enterpriseId);
                                                    }
                                                }
                                            });
                                }

                            }else{
                                SyridexUtil.showUnPassed(mContext, PositionManagementActivity.class, "您现在还没有正在招聘的职位奥", "取消", "去管理");
                            }

                        }else{
                            SyridexUtil.showReleasePositionNew(mContext, SyridexHaveDoneActivity.class, "您离成功招聘，就差一个职位啦!", "立刻发布");
                        }



                        break;
                    case 5:
                        Toast.makeText(mContext, "营业执照审核中，请耐心等待", Toast.LENGTH_SHORT).show();
                        break;
                }




            } else {
                SyridexUtil.showReleasePositionNew(mContext, SyridexHaveDoneActivity.class, "您离成功招聘，就差一个职位啦!", "立刻发布");

            }
        }catch(NumberFormatException e){
            e.printStackTrace();
        }catch(Exception e){
            e.printStackTrace();
        }

    }

    // 有权限了 跳转到 聊天界面 用户是单个的还是所有的
    private void choosePosToChat(ResultsBean item,String userId,int uid,int enterpriseId) {

        // When allJobs is false, jobId still holds the stored job id and the chat opens with it
        // directly in the else branch.
        if(allJobs){
            ReleasePartTimeJobsModel allPartTimeJobs = SyridexPreferenceManager.getInstance().getAllPartTimeJobs();

            if(item.getPartTimeResumeExpectPositions()!= null){

                // This test uses the order and flags set in onBindViewHolder: an allMatch flag on
                // the second expectation means at least two expectations matched stored jobs, so
                // the position dialog is shown to pick one.
                if(item.getPartTimeResumeExpectPositions().size() > 1 && item.getPartTimeResumeExpectPositions().get(1).isAllMatch()){
                    SyridexUtil.choosePartTimePositionDialog(mContext, allPartTimeJobs, userId, item.getUser().getName(), uid);
                }else {
                    //看是否有期望职位 没有的话 选择
                    if(item.getPartTimeResumeExpectPositions().size() > 0){ //有期望工作
                        // Searches for a stored job whose positionSecond equals any expectation;
                        // jobId is 0 on entry because allJobs is true only when the stored id is
                        // 0.
                        List<ResultsBean.PartTimeResumeExpectPositionsBean> partTimeResumeExpectPositions = item.getPartTimeResumeExpectPositions();
                        List<ReleasePartTimeJobsModel.ResultsBean> results = null;

                        if(allPartTimeJobs != null){
                            results = allPartTimeJobs.getResults();
                        }
                        if(results != null && results.size() > 0){//企业雇佣的兼职岗位
                            int jobCount = results.size();

                            // The break leaves only the inner loop, so later jobs can overwrite
                            // jobId and the last matching stored job wins. Example: jobs A
                            // (positionSecond 5, id 11) and B (positionSecond 7, id 12) with
                            // expectations [7,5] give 11 and then 12, so the chat uses job 12.
                            for (int i = 0; i < jobCount; i++) {
                                ReleasePartTimeJobsModel.ResultsBean jobInner = results.get(i);

                                for (int j = 0; j < partTimeResumeExpectPositions.size(); j++) {

                                    if(jobInner.getPositionSecond() == partTimeResumeExpectPositions.get(j).getPositionSecond()){

                                        // The id of the stored job is kept, not the expectation,
                                        // because the session is opened against the enterprise's
                                        // own job.
                                        jobId = jobInner.getId();
                                        break;

                                    }
                                }
                            }

                        }
                        
                        // Any match gives a positive jobId and a chat for that job; no match means
                        // the seeker's expectations are not among the stored jobs, so the user
                        // picks a job in the dialog.
                        if(jobId > 0){ //有工作id 匹配上了
                            SessionHelper.startP2PSession(mContext, userId, null, 1, uid, enterpriseId,
                                    jobId,item.getUser().getName(),1);
                        }else{ //期望工作中有的 伸缩栏中没有的
                            SyridexUtil.choosePartTimePositionDialog(mContext, allPartTimeJobs, userId, item.getUser().getName(), uid);
                        }
                    }else{//没有期望职位 跳转选择
                        SyridexUtil.choosePartTimePositionDialog(mContext, allPartTimeJobs, userId, item.getUser().getName(), uid);
                    }
                }
            }

        }else{
            // This uses the jobId that the caller set from preferences before calling.
            SessionHelper.startP2PSession(mContext, userId, null, 1, uid, enterpriseId,
                    jobId,item.getUser().getName(),1);
        }

    }

    @Override
    public void onPartConditionTrue(int position) { //点击聊一聊 请求为true后走
        // The item is read from the current list at the position from the click tag; getItem
        // throws if the list has shrunk since that tag was set.
        ResultsBean item = getItem(position);
        int uid = item.getUserId();//投递简历的userId
        // Parsed before the self-chat check, so a non-numeric eid stops the flow with an exception
        // even when the chat would be refused.
        int enterpriseId = Integer.parseInt(eid);
        String userId = item.getUser().getUImName();

        // Compares the seeker's IM account name with this user's own account so the user cannot
        // start a chat with themselves.
        if(TextUtils.equals(userId,SyridexUtil.getUserYunxinCount())){
            ToastUtil.showCenter(mContext, "请不要和自己聊天");
            return;
        }

        // jobId and allJobs must be set here, before the asynchronous query below, because
        // choosePosToChat reads both when the callback runs.
        jobId = SyridexPreferenceManager.getInstance().getPartTimeJobId();

        if(jobId == 0){
            allJobs = true;
        }else{
            allJobs = false;
        }


        //和他聊天
        NIMClient.getService(MsgService.class).queryRecentContacts()
                .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                    @Override
                    public void onResult(int code, List<RecentContact> recents, Throwable e) {
                        // An existing recent contact opens the plain P2P session at once.
                        // Otherwise choosePosToChat runs once, when the last contact in the list
                        // is checked, or at once if the list is empty or null. Example: three
                        // recents with no match reach choosePosToChat only at i=2.
                        if(recents != null){
                            int size = recents.size();
                            if(size == 0){
                                choosePosToChat(item, userId, uid, enterpriseId);
                            }else{
                                for (int i = 0; i < size; i++) {
                                    RecentContact recentContact = recents.get(i);
                                    String account = recentContact.getContactId();

                                    if(TextUtils.equals(userId,account)){
                                        SessionHelper.startP2PSession(mContext, userId);
                                        return;
                                    }else{ //遍历完还是没有的添加


                                        if(i == (size -1)){
                                            choosePosToChat(item, userId, uid, enterpriseId);
                                        }
                                    }
                                }
                            }


                        }else{
                            choosePosToChat(item, userId, uid, enterpriseId);
                        }
                    }
                });
    }



}

/*
 * Binds a feed of followed videos to RecyclerView rows, and handles each row's like, share,
 * comment, profile and full-screen actions. Each row shows the author header, a topic and title
 * line, a preview of inline comments, a player sized from the video ratio, a line with distance,
 * city and play count, and counters for likes, comments and shares. onBindViewHolder tags
 * clickable views with the row position, and onClick reads that tag back to pick the item. A like
 * changes the model and the attached row at once, then sends a request. A share click stores
 * sharePosition, shareVideoId and url in fields, and umShareListener and the ShareDialog callbacks
 * read those fields later.
 */
package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.models.VideoAttentionModel2;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexDensityUtil;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.SSBLittleScreenVideoListView;
import com.syridex.zhaopin.views.dialog.FullScreenVideoCommentDialog;
import com.syridex.zhaopin.views.dialog.ShareDialog;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.SyridexEnterpriseHomeVideoActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexVideoFullScreenPlayActivity;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * The adapter is the click listener for every tagged view in a row and the click listener of the
 * share dialog, so both paths send control back into this class.
 */
public class SyridexAttentionAdapter extends RecyclerView.Adapter<SyridexAttentionAdapter.ViewHolder> implements View.OnClickListener, ShareDialog.OnClickShareListener {

    private LayoutInflater                   layoutInflater;
    /**
     * When the caller passes a non-null list, the constructor keeps that same list object, so
     * updateRes, addRes and clear change the caller's list too.
     */
    private List<VideoAttentionModel2.DetailBean> datas;

    private FullScreenVideoCommentDialog fullScreenVideoCommentDialog;

    /**
     * Each bind overwrites this field with the bound video's play type. In the branches below, 1
     * is the job-seeker layout, and any other value gets the enterprise layout.
     */
    int videoPlayType;
    /**
     * This holds the share view of the row bound most recently, not of any particular item;
     * umShareListener looks up its own row's view instead.
     */
    TextView tv_share_video;
    /**
     * These two drawables are shared by every row and are given bounds before each use, because
     * setCompoundDrawables draws with the bounds already set.
     */
    private Drawable    drawablePraise;
    private Drawable    drawablePraising;

    /**
     * Read once in the constructor. It chooses where a job-seeker avatar tap goes and the first
     * code sent in the share statistics.
     */
    private final boolean isCompany;
    /**
     * width1 comes from 220 and width2 from the screen width minus 40, each converted by
     * SyridexDensityUtil. width1 is used for portrait and fallback sizes, width2 for landscape and
     * square videos.
     */
    private int width1;
    private int width2;

    /**
     * Read once and sent as the "uid" parameter of every like and unlike request.
     */
    private String eid;

    private Context context;

    private LinearLayoutManager linearLayoutManager;
    private ShareDialog dialog2;
    /**
     * Set by a share click before the dialog opens, then read in onResult after the share
     * finishes; a second share click in between replaces them.
     */
    private int      sharePosition;
    private int      shareVideoId;
    /**
     * Only onResult acts. It awards points, raises the model's forward count and refreshes the
     * share counter of the row if that row is still on screen.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

            // Here the play type is read from the list item itself, not from its enterprise video.
            // Type 1 sends "8" as the points argument, and every other type sends "4".
            int videoPlayType = getItem(sharePosition).getVideoPlayType();
            //分享积分
            SyridexUtil.postPoints(context, "" + share_media, videoPlayType == 1 ? "8" : "4", "" + shareVideoId);
            // findViewByPosition returns null when the row is not laid out, and that is why the
            // text update below is guarded.
            View row = linearLayoutManager.findViewByPosition(sharePosition);
            // The model's forward count is raised as well, so a later rebind of this row shows the
            // same number. The row's text is updated only while the row is attached.
            getItem(sharePosition).getEnterpriseVideo().addForwardNum(1);
            int forwardNum1 = getItem(sharePosition).getEnterpriseVideo().getForwardNum();
            if (row != null) {
                TextView tv_share_video = (TextView) row.findViewById(R.id.tv_share_video);
                // A positive count is shown through getCountStr; zero or below falls back to the
                // "分享" label.
                if(forwardNum1 > 0){
                    tv_share_video.setText(SyridexUtil.getCountStr(forwardNum1));
                }else{
                    tv_share_video.setText("分享");
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };
    /**
     * url, fullName and title are built by the last share click and read later by the dialog
     * callbacks; commentCount is overwritten by each bind.
     */
    String url;
    String fullName = "";
    String title    = "";
    int    commentCount;

    /**
     * A null list becomes an empty one, so getItemCount and the add and clear methods work without
     * null checks. Drawables, widths, eid and isCompany are read once here.
     */
    public SyridexAttentionAdapter(Context context, List<VideoAttentionModel2.DetailBean> datas, LinearLayoutManager ln) {
        this.context = context;
        if (datas == null) {
            this.datas = new ArrayList<>();
        } else {
            this.datas = datas;
        }
        linearLayoutManager = ln;
        width1 = SyridexDensityUtil.dip2px(context, 220);
        width2 = SyridexDensityUtil.getScreenWidthSize(context) - SyridexDensityUtil.dip2px(context, 40);
        layoutInflater = LayoutInflater.from(context);
        drawablePraise = context.getResources().getDrawable(R.drawable.guanzhu_un);
        drawablePraising = context.getResources().getDrawable(R.drawable.guanzhu_ed);
        eid = SyridexUtil.getEid(context);
        isCompany = SyridexUtil.checkIsCompany(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = layoutInflater.inflate(R.layout.item_main_attention_list_fragment, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        ImageView img_head      = (ImageView) holder.getView(R.id.img_head);
        TextView  tv_name       = (TextView) holder.getView(R.id.tv_name_position_title);
        View      img_auth      = holder.getView(R.id.img_background);
        // The background view over the player carries the position as a plain tag, and onClick
        // uses it to open full-screen playback.
        img_auth.setTag(position);
        img_auth.setOnClickListener(this);
        holder.getView(R.id.img_auth);
        View lin_company_name = holder.getView(R.id.lin_company_name);
        TextView  tv_company_name       = (TextView) holder.getView(R.id.tv_company_name);
        TextView  tv_shenfen            = (TextView) holder.getView(R.id.tv_shenfen);



        View rel_people_base_info = holder.getView(R.id.rel_people_base_info);
        TextView tv_distance_address = (TextView) holder.getView(R.id.tv_company_sex);
        TextView tv_company_age = (TextView) holder.getView(R.id.tv_company_age);
        TextView tv_company_education = (TextView) holder.getView(R.id.tv_company_education);
        TextView tv_company_experience = (TextView) holder.getView(R.id.tv_company_experience);


         TextView tv_topic        = (TextView) holder.getView(R.id.tv_topic);
        RelativeLayout rl_topic               = (RelativeLayout) holder.getView(R.id.rl_topic);

        LinearLayout ll_bottom_pinglun                = (LinearLayout) holder.getView(R.id.ll_bottom_pinglun);
        TextView     tv_video_describe         = (TextView) holder.getView(R.id.tv_video_describe);
        SSBLittleScreenVideoListView      videoView        = (SSBLittleScreenVideoListView) holder.getView(R.id.videoView);
        TextView tv_distance_address_play_count = (TextView) holder.getView(R.id.tv_distance_address_play_count);
        TextView tv_praise = (TextView) holder.getView(R.id.tv_praise);
        TextView tv_pinglun = (TextView) holder.getView(R.id.tv_pinglun);
        tv_share_video = (TextView) holder.getView(R.id.tv_share_video);
        holder.getView(R.id.img_more);
        VideoAttentionModel2.DetailBean detailBean = getItem(position);
        VideoAttentionModel2.DetailBean.EnterpriseVideoBean enterpriseVideo = detailBean.getEnterpriseVideo();
        if (enterpriseVideo != null) {
            VideoAttentionModel2.DetailBean.EnterpriseVideoBean.UserBean user = enterpriseVideo.getUser();

            List<VideoAttentionModel2.DetailBean.EnterpriseVideoBean.VideoCommentListBean> videoCommentList = enterpriseVideo.getVideoCommentList();
            // removeAllViews runs before refilling because the holder is recycled; without it,
            // comment views from earlier items would pile up in the row.
            if (videoCommentList != null && videoCommentList.size() > 0) {
                ll_bottom_pinglun.setVisibility(View.VISIBLE);
                ll_bottom_pinglun.removeAllViews();
                int length2 =videoCommentList.size();
                for (int k = 0; k < length2; k++) {
                    // Each comment row is inflated fresh. A name or content that is empty is left
                    // unset, so that row keeps its layout's default text.
                    View biaoqian = LayoutInflater.from(context).inflate(R.layout.biaoqian_pinglun, null);
                    biaoqian.setTag(k);
                    TextView tv_name2 = (TextView) biaoqian.findViewById(R.id.tv_name);
                    TextView tv_content = (TextView) biaoqian.findViewById(R.id.tv_content);
                    if (!TextUtils.isEmpty(videoCommentList.get(k).getName())) {
                        tv_name2.setText(videoCommentList.get(k).getName() + ":");
                    }
                    if (!TextUtils.isEmpty(videoCommentList.get(k).getContent())) {
                        // The content is percent-decoded before display, so a stored "a%20b" shows
                        // as "a b".
                        String s = Uri.decode(videoCommentList.get(k).getContent());
                        tv_content.setText(s);
                    }
                    ll_bottom_pinglun.addView(biaoqian);
                }
            }else{
                ll_bottom_pinglun.setVisibility(View.GONE);
            }


            String topic = enterpriseVideo.getTopic();        //话题
            String title        = enterpriseVideo.getTitle(); //标题
            // Visibility and multi-line mode are reset on every bind because a recycled holder may
            // have been hidden or ellipsized by an earlier item.
            rl_topic.setVisibility(View.VISIBLE);
            tv_topic.setEllipsize(null);
            tv_topic.setSingleLine(false);  //设置为多行
            // There are four cases. Both empty hides the block; only a title shows it as plain
            // text; only a topic shows "#topic#" in #436EFF; both shows "#job#Hi" with only
            // "#job#" coloured.
            if (TextUtils.isEmpty(topic) && TextUtils.isEmpty(title)) {
                rl_topic.setVisibility(View.GONE);     //如果没有话题，没有标题则隐藏控件
            } else if (TextUtils.isEmpty(topic)) {
                tv_topic.setText(title);
            } else if (TextUtils.isEmpty(title)) {
                tv_topic.setText(Html.fromHtml("<font color='#436EFF'>" + "#" + topic + "#" + "</font>"));
            } else {
                tv_topic.setText(Html.fromHtml("<font color='#436EFF'>" + "#" + topic + "#" + "</font>" + title));     //设置不同颜色

            }
            commentCount = enterpriseVideo.getCommentCount();
            // A positive count is shown in full-width brackets, so 12 becomes "（12）". Zero or
            // below shows "评论".
            if(commentCount >0){
                tv_pinglun.setText("（"+commentCount+"）");
            }else{
                tv_pinglun.setText("评论");
            }
            // The lambdas capture the position at bind time, and the methods that change the list
            // rebind rows, which keeps that position current.
            tv_pinglun.setOnClickListener(v -> showCommentDialog(position)); //弹出评论窗口
            ll_bottom_pinglun.setOnClickListener(v -> showCommentDialog(position)); //弹出评论窗口

            videoPlayType = enterpriseVideo.getVideoPlayType();
            // Type 1 shows the personal info row with a green "求职者" tag. Every other type shows
            // the company name with an orange "招聘者" tag.
            if (videoPlayType == 1) {
                rel_people_base_info.setVisibility(View.VISIBLE);
                lin_company_name.setVisibility(View.GONE);
                tv_shenfen.setText("求职者");
                tv_shenfen.setBackgroundResource(R.drawable.biaoqian_tv_shape_shenfen);
                tv_shenfen.setTextColor(Color.parseColor("#00C69D"));
            } else {
                lin_company_name.setVisibility(View.VISIBLE);
                rel_people_base_info.setVisibility(View.GONE);
                tv_shenfen.setText("招聘者");
                tv_shenfen.setBackgroundResource(R.drawable.biaoqian_tv_shape_shenfen2);
                tv_shenfen.setTextColor(Color.parseColor("#FF521A"));
            }

            if (user != null) {
                String name               = user.getName();
                user.getEnterprisePosition();
                tv_name.setText(name);
                String head               = user.getHead();
                // Glide shows the placeholder until the avatar loads, then crops the image to a
                // circle.
                Glide.with(context).load(head).apply(new RequestOptions().placeholder(R.drawable.img_no_head).transform(new CircleCrop())).into(img_head);
                if(videoPlayType == 1){
                    String degreeStr          = user.getDegreeStr();
                    String newExpStr          = user.getNewExpStr();
                    int age                   = user.getAge();
                    int gender                = user.getGender();
                    // Gender 0 shows "男", and any other value shows "女". Age is set as text
                    // through String.valueOf, because an int passed to setText would be read as a
                    // resource id.
                    tv_distance_address.setText(gender == 0 ? "男" : "女");
                    tv_company_age.setText(String.valueOf(age));
                    tv_company_education.setText(degreeStr);
                    tv_company_experience.setText(newExpStr);
                }

            }

            // Type 2 takes the distance from the enterprise, and other types take it from the
            // video. cityStr comes from the user either way. A type 2 video with no enterprise
            // keeps distance 0 and cityStr empty.
            double distance = 0;
            String cityStr = "";
            if(videoPlayType ==2){
                //企业
                VideoAttentionModel2.DetailBean.EnterpriseVideoBean.EnterpriseBean enterprise = enterpriseVideo.getEnterprise();
                if (enterprise != null) {
                    String fullName = enterprise.getFullName();
                    tv_company_name.setText(fullName);
                    enterprise.getAuth();
                    //距离；
                    distance = enterprise.getDistance();
                    cityStr = user!= null ? user.getCityStr() : "";
                }
            }else{
                //个人
                distance = enterpriseVideo.getDistance();
                cityStr = user!= null ? user.getCityStr() : "";
            }
            //设置距离；
            String juli = "";
            // The distance is formatted as metres, and 0 or anything above 500000 is left out. For
            // example, 850 gives "850m", 1234 gives round(123.4)/100.0 = "1.23km", 23456 gives
            // round(234.56)/10.0 = "23.5km", and 123456 gives "123km".
            if (distance != 0 && !(distance > 500000)) {
                String str = "";
                if (distance < 1000) {
                    str = (int) distance + "m";
                } else if(distance >= 1000 && distance <10000){
                    str = Math.round(distance / 1000 * 100) / 100.0 + "km";
                }else if(distance >= 10000 && distance <100000){
                    str = Math.round(distance / 1000 * 10) / 10.0 + "km";
                }else{
                    str = Math.round(distance / 1000 ) + "km";
                }
                juli = str;
            }

            //播放量；
            final int seeCount = enterpriseVideo.getSeeCount();
            int count = seeCount;
            // The parts are joined with "-", and a dash is added only when a later part follows,
            // so there is never a trailing dash. For example, "1.23km", a city and 1500 plays give
            // "1.23km-city-" + getCountStr(1500) + "次播放".
            StringBuffer sb = new StringBuffer();
            if (!TextUtils.isEmpty(juli)) {
                sb.append(juli);
                if (!TextUtils.isEmpty(cityStr) || seeCount != 0 ) {
                    sb.append("-");
                }
            }
            if (!TextUtils.isEmpty(cityStr)) {
                sb.append(cityStr);
                if (seeCount != 0 ) {
                    sb.append("-");
                }
            }
            if (count != 0) {
                sb.append(SyridexUtil.getCountStr(count));
                sb.append("次播放");
            }
            tv_distance_address_play_count.setText(sb);

            //喜欢
            int praiseCount = enterpriseVideo.getPraiseCount();
            //分享
            int forwardNum = enterpriseVideo.getForwardNum();
            int isPraised = enterpriseVideo.getIsPraised();
            String praiseCountStr = SyridexUtil.getCountStr(praiseCount);
            // An empty string from the formatter is shown as the "喜欢" label instead of a number.
            if(TextUtils.isEmpty(praiseCountStr)) {
                tv_praise.setText("喜欢");
            }else{
                tv_praise.setText(praiseCountStr);
            }
            if(forwardNum > 0){
                String s = SyridexUtil.getCountStr(forwardNum);
                tv_share_video.setText(s);
            }else{
                tv_share_video.setText("分享");
            }
            // isPraised 0 shows the outline icon, and any other value shows the filled one. The
            // text colour is the same either way.
            if(isPraised == 0){
                drawablePraise.setBounds(0, 0, drawablePraise.getIntrinsicWidth(), drawablePraise.getIntrinsicHeight());
                tv_praise.setCompoundDrawables(drawablePraise, null, null, null);
                tv_praise.setTextColor(Color.parseColor("#222222"));
            }else{
                drawablePraising.setBounds(0, 0, drawablePraising.getIntrinsicWidth(), drawablePraising.getIntrinsicHeight());
                tv_praise.setCompoundDrawables(drawablePraising, null, null, null);
                tv_praise.setTextColor(Color.parseColor("#222222"));
            }

            // The player is sized from a "w:h" ratio string. An empty or malformed value falls
            // back to width1 by width1*4/3, so width1 660 gives height 880.
            ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
            String videoRatio = enterpriseVideo.getVideoRatio();
            if(TextUtils.isEmpty(videoRatio) || !videoRatio.contains(":")){
                layoutParams.width = width1;
                layoutParams.height = width1 * 4 / 3;
            }else{
                String[] split = videoRatio.split(":");
                // split drops trailing empty strings, so "16:" gives a single element and takes
                // the fallback.
                if(split.length < 2){
                    layoutParams.width = width1;
                    layoutParams.height = width1 * 4 / 3;
                }else{
                    // A part equal to "0" takes the fallback, which keeps the height division
                    // below from dividing by zero.
                    if(TextUtils.equals(split[0],"0") || TextUtils.equals(split[1],"0")){
                        layoutParams.width = width1;
                        layoutParams.height = width1 * 4 / 3;
                    }else{
                        int videoRatioWidth = Integer.parseInt(split[0]);
                        int videoRatioHeight = Integer.parseInt(split[1]);
                        // A portrait ratio uses width1, so with width1 660, "9:16" gives 660*16/9
                        // = 1173 after integer division. A landscape or square ratio uses width2,
                        // so with width2 960, "16:9" gives 540.
                        if(videoRatioWidth < videoRatioHeight){
                            layoutParams.width = width1;
                            layoutParams.height = width1 * videoRatioHeight  / videoRatioWidth;
                        }else{
                            layoutParams.width = width2;
                            layoutParams.height = width2 * videoRatioHeight  / videoRatioWidth;
                        }
                    }
                }
            }
            // The same LayoutParams object is given to the player and to the background view, so
            // the tap target covers exactly the video area.
            videoView.setLayoutParams(layoutParams);
            img_auth.setLayoutParams(layoutParams);

            // The player gets the video URL, the video id and the play type, and Glide loads the
            // cover photo into its thumbnail view.
            videoView.setUp(enterpriseVideo.getVideo(), 1, enterpriseVideo.getId(),enterpriseVideo.getVideoPlayType());
            Glide.with(context).load(enterpriseVideo.getPhoto()).apply(new RequestOptions()).into(videoView.thumb);



            // The avatar uses the keyed tag R.id.head_tag, and the other views use the plain tag.
            // onClick must read each one the same way, or the cast to int fails.
            tv_praise.setTag(position);
            tv_praise.setOnClickListener(this);
            tv_share_video.setTag(position);
            tv_share_video.setOnClickListener(this);
            img_head.setTag(R.id.head_tag, position);
            img_head.setOnClickListener(this);
        }
    }

    public List<VideoAttentionModel2.DetailBean> getData() {
        return datas;
    }

    public VideoAttentionModel2.DetailBean getItem(int position) {
        return datas.get(position);
    }

    /**
     * A null list is ignored. Otherwise the held list is emptied and refilled, and
     * notifyDataSetChanged rebinds the visible rows so their position tags match the new data.
     */
    public void updateRes(List<VideoAttentionModel2.DetailBean> datas) {
        if (datas != null) {
            this.datas.clear();
            this.datas.addAll(datas);

            notifyDataSetChanged();
        }
    }
    /**
     * New items are appended to the end, and the whole data set is notified rather than just the
     * inserted range.
     */
    public void addRes(List<VideoAttentionModel2.DetailBean> datas) {
        if (datas != null) {
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        datas.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onClick(View v) {
        // The view id picks the action, and the position comes from the tag that onBindViewHolder
        // set on that view.
        switch (v.getId()) {
            case R.id.tv_praise:    //点赞
                videoPraise((int) v.getTag());
                break;
            case R.id.img_head:
                int tag = (int) v.getTag(R.id.head_tag);
                // Type 1 with a company viewer opens the resume page for the user id. Type 1
                // otherwise, and every other type, opens the enterprise home activity, with the
                // uid passed under "eid".
                int videoPlayType = getItem(tag).getVideoPlayType();
                int uid = getItem(tag).getEnterpriseVideo().getUid();
                if(videoPlayType == 1){
                    if(isCompany){
                        SyridexJumpUtils.doJumpToActivityResume(context,uid,0, "singlePage");
                    }else{
                        Intent intent2 = new Intent(context, SyridexEnterpriseHomeVideoActivity.class);
                        intent2.putExtra("eid",uid);//从动态进入传传递的是用户ID
                        intent2.putExtra("videoPlayType",videoPlayType);
                        context.startActivity(intent2);
                    }
                }else{
                    Intent intent = new Intent();
                    intent.putExtra("eid",uid);
                    intent.setClass(context, SyridexEnterpriseHomeVideoActivity.class);
                    intent.putExtra("videoPlayType",videoPlayType);
                    context.startActivity(intent);   //进入企业首页
                }
                break;
            case R.id.img_background:
                // Full-screen playback gets only the video and cover URLs, not the position or the
                // item.
                int tag2 = (int) v.getTag();
                String video = getItem(tag2).getEnterpriseVideo().getVideo();
                String photo = getItem(tag2).getEnterpriseVideo().getPhoto();
                Intent intent = new Intent(context, SyridexVideoFullScreenPlayActivity.class);
                intent.putExtra("video",video);
                intent.putExtra("photo",photo);
                context.startActivity(intent);
                break;
            case R.id.tv_share_video:
                // These fields are set before the dialog opens because umShareListener and the
                // statistics callbacks read them after the share finishes.
                int position = (int) v.getTag();
                sharePosition = position;

                shareVideoId = getItem(position).getEnterpriseVideo().getId();
                // Switch cases share one scope, so this assigns the local videoPlayType declared
                // in the img_head case, not the field. The url's type comes from this value.
                videoPlayType = getItem(position).getVideoPlayType();
                url = SyridexInterfaceUrl.SHAREVIDEO + "?id=" + SyridexUtil.ssbEncription(String.valueOf(shareVideoId)) + "&type=" + videoPlayType;
                // fullName is a field, so when a type 2 video has no enterprise, or another video
                // has no user, it keeps the name from the previous share.
                String copywriting = null;
                if (getItem(position) != null) {
                    if (videoPlayType == 2) {
                        if (getItem(position).getEnterpriseVideo().getEnterprise() != null) {
                            fullName = getItem(position).getEnterpriseVideo().getEnterprise().getFullName();
                        }
                    } else if (getItem(position).getEnterpriseVideo().getUser() != null) {
                        fullName = getItem(position).getEnterpriseVideo().getUser().getName();
                    }
                }

                // For type 2, "company" in the first template is replaced by fullName, and the
                // template is used unchanged when the name is empty. Other types put fullName
                // before a fixed suffix.
                if (videoPlayType == 2) {
                    if (!TextUtils.isEmpty(fullName)) {
                        title = context.getResources().getString(R.string.share_copywriting_video1).replace("company", fullName);
                    } else {
                        title = context.getResources().getString(R.string.share_copywriting_video1);
                    }
                    copywriting = context.getResources().getString(R.string.share_copywriting_video2);
                } else {
                    title = fullName + context.getResources().getString(R.string.share_copywriting_video4);
                    copywriting = context.getResources().getString(R.string.share_copywriting_video3);
                }
                // The default thumbnail is the SHAREURL image. It is replaced by the video's cover
                // photo only when the video has a user and the photo is non-empty.
                UMImage umImage = new UMImage(context, SyridexInterfaceUrl.SHAREURL);
                if (getItem(position).getEnterpriseVideo().getUser() != null) {
                    String head2 = getItem(position).getEnterpriseVideo().getPhoto();
                    if (!TextUtils.isEmpty(head2)) {
                        umImage = new UMImage(context, head2);
                    }
                }
                // The mini-program path uses the list item's id, while the url uses the enterprise
                // video's id.
                umMin = new UMMin(url);
                int type = getItem(position).getVideoPlayType();
                {//分享的视频小程序
                    umMin.setThumb(umImage);
                    umMin.setTitle(title);
                    umMin.setDescription("小程序描述");
                    umMin.setPath("pages/videoPlay/videoPlay?videoId=" + getItem(position).getId() + "&type=" + type + "&page=share");
                    umMin.setUserName("MINI_PROGRAM_ID_PLACEHOLDER");
                }
                // The web link payload uses the same url, title and thumbnail as the mini-program
                // payload, with the copywriting as its description.
                web = new UMWeb(url);
                web.setTitle(title);
                web.setThumb(umImage);
                web.setDescription(copywriting);
                // The dialog is created only once and then reused. Its data and listeners are set
                // again on each click, so it always shares the latest video.
                if (dialog2 == null) {
                    dialog2 = new ShareDialog(context, R.style.transparentFrameWindowStyle);
                }
                dialog2.setShareData(web);
                dialog2.setShareData(umMin);
                dialog2.setUMShareListener(umShareListener);
                dialog2.setOnClickShareListener(SyridexAttentionAdapter.this);
                dialog2.show();
                break;
        }
    }

    /**
     * The like is toggled on screen and in the model first, and the request is sent afterwards.
     * The observers do nothing, so what is shown does not depend on the server reply.
     */
    private void videoPraise(int position) {
        int isPraised = getItem(position).getEnterpriseVideo().getIsPraised();
        int praiseCount = getItem(position).getEnterpriseVideo().getPraiseCount();
        // This is reached only by tapping the row's own like view, so the row is laid out when
        // findViewByPosition runs.
        TextView tv_good = (TextView) linearLayoutManager.findViewByPosition(position).findViewById(R.id.tv_praise);
        if(isPraised == 0){
            context.getResources().getDrawable(R.drawable.img_full_screen_video_praising);
            drawablePraising.setBounds(0, 0, drawablePraising.getIntrinsicWidth(), drawablePraising.getIntrinsicHeight());
            getItem(position).getEnterpriseVideo().setIsPraised(1);
            tv_good.setCompoundDrawables(drawablePraising, null, null, null);
            // The text shows praiseCount+1 before the model is incremented. Both come from the
            // same starting count, so the screen and the model agree.
            tv_good.setText(SyridexUtil.getCountStr(praiseCount+1));
            tv_good.setTextColor(Color.parseColor("#222222"));
            getItem(position).getEnterpriseVideo().addPraiseCount(1);
            final int videoId = getItem(position).getEnterpriseVideo().getId();
            int videoPlayType = getItem(position).getEnterpriseVideo().getVideoPlayType();
            OkRequestParams params = new OkRequestParams();
            params.put("uid",eid);
            // Type 1 likes go to statVideo with type "2" and videoId. Other types go to
            // praiseEnterpriseVideo with vid.
            if(videoPlayType == 1){
                params.put("type","2");
                params.put("videoId",String.valueOf(videoId));
                RetrofitHelper.getServer().statVideo(params).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
            }else{
                params.put("vid",String.valueOf(videoId));
                RetrofitHelper.getServer().praiseEnterpriseVideo(params).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ResponseBody value) {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }
        }else{
            drawablePraise.setBounds(0, 0, drawablePraise.getIntrinsicWidth(), drawablePraise.getIntrinsicHeight());
            tv_good.setCompoundDrawables(drawablePraise, null, null, null);
            // For an unlike, a count of 5 shows getCountStr(4), and a count of 1 or less shows the
            // "喜欢" label instead of 0.
            if(praiseCount > 1){
                tv_good.setText(SyridexUtil.getCountStr(praiseCount-1));
            }else{
                tv_good.setText("喜欢");
            }
            tv_good.setTextColor(Color.parseColor("#222222"));
            final int videoId =getItem(position).getEnterpriseVideo().getId();
            getItem(position).getEnterpriseVideo().setIsPraised(0);
            getItem(position).getEnterpriseVideo().addPraiseCount(-1);
            int videoPlayType = getItem(position).getEnterpriseVideo().getVideoPlayType();
            String url = null;
            OkRequestParams params = new OkRequestParams();
            // The unlike endpoint is chosen by play type, and both endpoints receive the same uid
            // and vid parameters.
            if(videoPlayType == 1){
                url = SyridexInterfaceUrl.CANCELUSERPRAISEVIDEO;
            }else{
                url = SyridexInterfaceUrl.CANCELPRAISEENTERPRISEVIDEO;
            }
            params.put("uid",eid);
            params.put("vid",String.valueOf(videoId));
            RetrofitHelper.getServer().cancelPraiseVideo(url, params).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ResponseBody value) {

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
     * Both payloads are rebuilt on every share click and handed to the dialog.
     */
    private UMMin umMin;
    private UMWeb web;

    /**
     * Each share channel reports its own code: 1 for WeChat friend, 2 for WeChat moments, 3 for QQ
     * friend and 4 for QQ Zone. The first argument is 11 for a company viewer and 9 otherwise, and
     * url comes from the last share click.
     */
    @Override
    public void onWxFriendClick() {
        SyridexUtil.shareStatistics(context, isCompany ? 11 : 9, 11, 1, url);
    }

    @Override
    public void onWxCircleClick() {
        SyridexUtil.shareStatistics(context, isCompany ? 11 : 9, 11, 2, url);
    }

    @Override
    public void onQQFriendClick() {
        SyridexUtil.shareStatistics(context, isCompany ? 11 : 9, 11, 3, url);
    }

    @Override
    public void onQQSpaceClick() {
        SyridexUtil.shareStatistics(context, isCompany ? 11 : 9, 11, 4, url);
    }

    /**
     * findViewById results are cached per id, so repeated binds of a recycled holder skip the
     * search through the view tree.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private Map<Integer, View> mCatchView = new HashMap<>();

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public View getView(int viewId) {
            View view;
            // containsKey is checked instead of a null result, so an id missing from the layout is
            // cached as null and is not searched for again.
            if (mCatchView.containsKey(viewId)) {
                view = mCatchView.get(viewId);
            } else {
                view = itemView.findViewById(viewId);
                mCatchView.put(viewId, view);
            }
            return view;
        }

    }
    private boolean introIsOpen = true;

    /**
     * 显示评论内容，评论列表dialog
     */
    public void showCommentDialog(int position) {
        try {
            VideoAttentionModel2.DetailBean.EnterpriseVideoBean enterpriseVideo = getItem(position).getEnterpriseVideo();
            //评论
            fullScreenVideoCommentDialog = new FullScreenVideoCommentDialog(context, R.style.dialog, enterpriseVideo.getId(), enterpriseVideo.getUid(), enterpriseVideo.getVideoPlayType(), enterpriseVideo.getCommentCount());
            fullScreenVideoCommentDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

/*
 * Binds a vertically scrolled list of full-screen videos, which are personal resume videos (play
 * type 1) and enterprise videos (play type 2), using one of four row layouts. Each row shows the
 * author, company, job or job-intention labels, plus praise, comment and share counts. Taps on row
 * controls come back to the single onClick, which reads the adapter position stored in the view's
 * tag and acts on that item in datas. Praise and attention change the model and the visible row at
 * once and then call the server; other taps open dialogs or activities. A share or more tap
 * records sharePosition, which the share listener and the save and delete flows read later. Saving
 * downloads the video through DownloadCenter, reporting 0-50 to an OnProgressListener, then adds
 * watermarks with the Tencent UGC editor for 50-100 and asks the media scanner to index the
 * result.
 */
package com.syridex.zhaopin.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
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
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.event.AttentionTogetherUpdataEvent;
import com.syridex.zhaopin.event.ChangeCurrentPageEvent;
import com.syridex.zhaopin.event.RefreshPositionListEvent;
import com.syridex.zhaopin.interfacessb.PromptDialogInterface;
import com.syridex.zhaopin.map.ToastUtil;
import com.syridex.zhaopin.models.VideoListPLayModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.tencentvideo.TCEditerUtil;
import com.syridex.zhaopin.tencentvideo.TCVideoEditerWrapper;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexFlowlayoutLineUtils;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.utils.download.ControlCallBack;
import com.syridex.zhaopin.utils.download.DownloadCenter;
import com.syridex.zhaopin.utils.download.DownloadCenterListener;
import com.syridex.zhaopin.views.SSBFullScreenVideoListView;
import com.syridex.zhaopin.views.dialog.FullScreenVideoCommentDialog;
import com.syridex.zhaopin.views.dialog.FullScreenVideoPositionListDialog;
import com.syridex.zhaopin.views.dialog.ShareVideoDialog;
import com.syridex.zhaopin.views.dialog.SsbSaveLocalVideoDialog;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.SyridexCompanyDetailNewActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexEnterpriseHomeVideoActivity;
import com.syridex.zhaopin.zhaopinruanjian.TopicDetailActivity;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also implements the video view's praise, second-play and progress callbacks, the prompt dialog
 * used to confirm deletion and the share dialog's click callbacks. One instance therefore receives
 * all of them, and they work on the same fields.
 */
public class SyridexFullScreenVideoListAdapter extends RecyclerView.Adapter<SyridexFullScreenVideoListAdapter.ViewHolder>
        implements View.OnClickListener, SSBFullScreenVideoListView.OnItemPraiseClickListener, PromptDialogInterface, ShareVideoDialog.OnClickShareListener,SSBFullScreenVideoListView.isSecondPlayListener
,SSBFullScreenVideoListView.getProgressInterface {
    private Context context;
    private List<VideoListPLayModel.DetailsBean> datas;
    private LayoutInflater layoutInflater;
    /**
     * The current user's id. It is compared with each item's uid to hide the follow icon on the
     * user's own videos, and it is sent as the uid or fromUId in praise, attention and delete
     * requests.
     */
    private final String eid;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Read once at construction. It decides which labels and buttons a row shows and where head,
     * position and company taps lead.
     */
    private final boolean isCompany;
    /**
     * Both icons are built once and given bounds, because setCompoundDrawables draws nothing for a
     * drawable that has no bounds.
     */
    private final Drawable drawablePraising;
    private final Drawable drawablePraise;
    /**
     * Created on the first showCommentDialog call and reused after that, until setNullDialog drops
     * it.
     */
    private FullScreenVideoCommentDialog fullScreenVideoCommentDialog;
    /**
     * Position of the last share, more or WeChat tap. The share result listener, onSaveVideo,
     * onDeleteVideo and the watermark code all read it, so a new tap redirects any of them that
     * run later.
     */
    private int sharePosition;
    /**
     * Built on the first goToShareDialog call and reused. Later calls only replace its share data
     * and listeners.
     */
    private ShareVideoDialog dialog2;
    /**
     * Share title built by goToShareDialog. When no company or user name is found, it keeps the
     * value from the previous call.
     */
    private String title = "";
    private UMWeb web;
    private UMMin umMin;
    private String url;
    /**
     * Written on every bind from fromType and read by goToShareDialog to choose the dialog's
     * authority flag.
     */
    private boolean isOwnVideo;
    /**
     * Source screen name from the second constructor. It decides whether rows get the "more"
     * button, what a head tap does, whether the watermark shows the user ID, and whether
     * onClickSure gets a delete URL.
     */
    private String fromType;
    private int shareVideoId;
    private int commentId;
    private boolean isFromHome;
    /**
     * Bound to the main Looper, so anything posted through it runs on the UI thread whatever
     * thread posts it.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Time of the last progress callback for each download URL, used to throttle progress reports.
     */
    private Map<String, Long> mProgressUpdateTimeMap = new HashMap<>();
    /**
     * Passed to the share dialog in goToShareDialog. Of its callbacks, only onResult does
     * anything.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

            // The points code passed is "8" for personal videos (play type 1) and "4" otherwise.
            // The forward count is raised locally; the row's text is updated only while the row
            // at sharePosition is attached, and a later bind shows the new count otherwise.
            int videoPlayType = getItem(sharePosition).getVideoPlayType();
            SyridexUtil.postPoints(context, share_media + "", videoPlayType == 1 ? "8" : "4", shareVideoId + "");
            View row = linearLayoutManager.findViewByPosition(sharePosition);
            getItem(sharePosition).addForwardNum(1);
            if (row != null) {
                TextView tv_share = (TextView) row.findViewById(R.id.tv_share);
                tv_share.setText(SyridexUtil.getCountStr(getItem(sharePosition).getForwardNum()));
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
     * Download target in the app's external "downloadVideo" directory, set by onSaveVideo and read
     * as the watermark input once the download succeeds.
     */
    private File file;
    private String videoName;
    /**
     * Receives progress as a type code and a value: 1 when a download starts (with its
     * ControlCallBack), 2 with a 0-100 figure, and 0 when the whole save ends or fails.
     */
    private OnProgressListener onProgressListener;
    private FullScreenVideoPositionListDialog positionListDialog;
    /**
     * Set through setOrigin. The value "list" makes a head tap switch pages the same way the
     * listed fromType values do.
     */
    private String origin;
    List<Integer> idList=new ArrayList<>();
    /**
     * Registered with DownloadCenter by onSaveVideo. It maps download progress onto the first half
     * (0-50) of the reported range and starts watermark generation on success.
     */
    private final DownloadCenterListener mDownloadCenterListener = new DownloadCenterListener() {
        @Override
        public void onStart(ControlCallBack callBack) {
            super.onStart(callBack);
            if (onProgressListener != null) {
                // Type 1 hands over the ControlCallBack so the listener can act on the download
                // that just started.
                onProgressListener.onProgress(1, 0, callBack);
            }
        }

        @Override
        public void onPaused(String url) {
            super.onPaused(url);
        }

        @Override
        public void onSuccess(String path) {
                super.onSuccess(path);
            ((Activity)context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Runs on the UI thread because generateWaterMarkVideo creates a Handler on
                    // the calling thread and later reads views from the list.
                    String outputPath = TCEditerUtil.generateVideoCameraPath(videoName);
                    //开始生成水印视频
                    generateWaterMarkVideo(1, file.getPath(), outputPath);
                }
            });
        }

        @Override
        public void onError(String url, Throwable throwable) {
            super.onError(url, throwable);
            // Type 0 tells the listener the save has ended, so any progress UI can be reset.
            ToastUtil.showCenter(context, "下载失败，请重新下载");
            if (onProgressListener != null) {
                onProgressListener.onProgress(0, 0, null);
            }
        }

        @Override
        public void onProgress(String url, long bytesWritten, long totalSize, boolean isDownloading) {
            super.onProgress(url, bytesWritten, totalSize, isDownloading);
            // A finished download is reported without throttling so the final value arrives. For
            // example, 8,000,000 of 8,000,000 bytes gives 8,000,000 * 50 / 8,000,000 = 50, the end
            // of the download's half.
            if (bytesWritten == totalSize) {
                if (onProgressListener != null) {
                    int i = (int) (bytesWritten * 50 / totalSize);
                    onProgressListener.onProgress(2, i, null);
                }
            } else {
                Long lastTime = mProgressUpdateTimeMap.get(url);
                // Intermediate progress is forwarded only when more than 10 ms have passed since
                // the last callback for this URL. For example, 2,000,000 of 8,000,000 bytes gives
                // 12.
                if (lastTime == null || System.currentTimeMillis() - lastTime > 10) {
                    if (onProgressListener != null) {
                        int i = (int) (bytesWritten * 50 / totalSize);
                        onProgressListener.onProgress(2, i, null);
                    }
                }
                // The timestamp is updated on every intermediate callback, whether or not it was
                // forwarded, so the 10 ms gap is measured from the most recent callback.
                mProgressUpdateTimeMap.put(url, System.currentTimeMillis());
            }
        }

        @Override
        public void onDeleted(String url) {
            super.onDeleted(url);

            // Posted to the main-Looper handler so the toast is shown from the UI thread whatever
            // thread reports the deletion.
            mHandler.post(() -> {
                Toast.makeText(context, "取消下载", Toast.LENGTH_SHORT).show();
            });
        }
    };
    /**
     * Track handed to setBGM when generateWaterMarkVideo runs with from == 2.
     */
    private String watermarkPath;
    /**
     * Compared with the position passed to getJindu. A match reports 100.
     */
    private int secondPos;

    /**
     * A null list is replaced by an empty one so that getItem, addRes and clear can work on datas
     * without checks. Otherwise the caller's list is kept by reference, so later updates change
     * that same list.
     */
    public SyridexFullScreenVideoListAdapter(Context context, List<VideoListPLayModel.DetailsBean> datas, LinearLayoutManager linearManager) {
        this.context = context;
        if (datas == null) {
            this.datas = new ArrayList<>();
        } else {
            this.datas = datas;
        }
        this.layoutInflater = LayoutInflater.from(context);
        this.eid = SyridexUtil.getEid(context);
        this.linearLayoutManager = linearManager;
        this.isCompany = SyridexUtil.checkIsCompany(context);
        drawablePraising = context.getResources().getDrawable(R.drawable.img_full_screen_video_praising);
        // setBounds uses the intrinsic width and the minimum height. Without bounds,
        // setCompoundDrawables in onBindViewHolder would draw nothing.
        drawablePraising.setBounds(0, 0, drawablePraising.getIntrinsicWidth(), drawablePraising.getMinimumHeight());
        drawablePraise = context.getResources().getDrawable(R.drawable.img_full_screen_video_praise);
        drawablePraise.setBounds(0, 0, drawablePraise.getIntrinsicWidth(), drawablePraise.getMinimumHeight());
    }

    /**
     * Same setup as the other constructor, plus fromType, commentId and isFromHome. The
     * one-argument-short constructor leaves fromType null and isFromHome false, so its rows use
     * the activity3/activity4 layouts.
     */
    public SyridexFullScreenVideoListAdapter(Context context, List<VideoListPLayModel.DetailsBean> datas, LinearLayoutManager linearManager, String from, int commentId, boolean isFromHome) {
        this.context = context;
        if (datas == null) {
            this.datas = new ArrayList<>();
        } else {
            this.datas = datas;
        }
        this.layoutInflater = LayoutInflater.from(context);
        this.eid = SyridexUtil.getEid(context);
        this.linearLayoutManager = linearManager;
        this.isCompany = SyridexUtil.checkIsCompany(context);
        drawablePraising = context.getResources().getDrawable(R.drawable.img_full_screen_video_praising);
        drawablePraising.setBounds(0, 0, drawablePraising.getIntrinsicWidth(), drawablePraising.getMinimumHeight());
        drawablePraise = context.getResources().getDrawable(R.drawable.img_full_screen_video_praise);
        drawablePraise.setBounds(0, 0, drawablePraise.getIntrinsicWidth(), drawablePraise.getMinimumHeight());
        this.fromType = from;
        this.commentId = commentId;
        this.isFromHome = isFromHome;
    }

    public void setOnProgressListener(OnProgressListener onProgressListener) {
        this.onProgressListener = onProgressListener;
    }

    @Override
    public SyridexFullScreenVideoListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // Chooses among four layouts. isFromHome picks the pair, and viewType 1 (personal video)
        // picks one of the two. Enterprise items (type 2) and empty-list type 0 both get the other
        // layout.
        if (isFromHome) {
            if (viewType == 1) {
                view = layoutInflater.inflate(R.layout.item_full_screen_video_list_activity2, parent, false);
            } else {
                view = layoutInflater.inflate(R.layout.item_full_screen_video_list_activity, parent, false);
            }
        } else {
            if (viewType == 1) {
                view = layoutInflater.inflate(R.layout.item_full_screen_video_list_activity3, parent, false);
            } else {
                view = layoutInflater.inflate(R.layout.item_full_screen_video_list_activity4, parent, false);
            }
        }
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Maps a view id to the view found for it, so each id is searched in the row only once per
         * holder. A null result is cached too.
         */
        private Map<Integer, View> mCatchView;

        public ViewHolder(View itemView) {
            super(itemView);
            mCatchView = new HashMap<>();
        }

        /**
         * Returns the cached view for the id, or searches itemView once and stores the result.
         * Rebinding a recycled row does not repeat findViewById.
         */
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

    @Override
    public void onBindViewHolder(final SyridexFullScreenVideoListAdapter.ViewHolder holder, int position) {
        //获取布局组件
        final RelativeLayout rel_praise = (RelativeLayout) holder.getView(R.id.rel_praise);
        final SSBFullScreenVideoListView video_view = (SSBFullScreenVideoListView) holder.getView(R.id.video_view_full_screen_list);
        // Stores the adapter position in the video view, so its praise and progress callbacks can
        // report which item they belong to.
        video_view.positionInList=position;
        video_view.setOnItemPraiseClickListener(this);
        video_view.setIsSecondPlayListener(this);
        video_view.setGetProgressInterface(this);
        final View rel_head = holder.getView(R.id.rel_head);
        final ImageView img_head = (ImageView) holder.getView(R.id.img_head);
        final ImageView iv_resume_gif = (ImageView) holder.getView(R.id.iv_resume_gif);
        final View lin_city = holder.getView(R.id.lin_city);
        final TextView tv_city = (TextView) holder.getView(R.id.tv_city);
        final TextView tv_scroll = (TextView) holder.getView(R.id.tv_scroll);
        final TextView tv_topic = (TextView) holder.getView(R.id.tv_topic);
        final LinearLayout lin_topic = (LinearLayout) holder.getView(R.id.ll_topic);
        final LinearLayout lin_resume_go = (LinearLayout) holder.getView(R.id.ll_resume_go);
        final TextView tv_name_position_title = (TextView) holder.getView(R.id.tv_name_position_title);
        final ImageView img_attention = (ImageView) holder.getView(R.id.img_attention);
        final ImageView iv_gaode = (ImageView) holder.getView(R.id.iv_gaode);
        final TextView tv_position_title = (TextView) holder.getView(R.id.tv_position_title);
        ViewFlipper viewFlipper = (ViewFlipper) holder.getView(R.id.vf);
        // Job cards flip every 2000 ms, sliding in from the bottom and out at the top.
        viewFlipper.setFlipInterval(2000);
        viewFlipper.setInAnimation(context, R.anim.anim_bottom);
        viewFlipper.setOutAnimation(context,R.anim.anim_top);
        RelativeLayout rel_position_content = (RelativeLayout) holder.getView(R.id.rel_position_content);
        SyridexFlowlayoutLineUtils lin_position_lable2 = (SyridexFlowlayoutLineUtils) holder.getView(R.id.lin_position_lable);

        final TextView tv_praise = (TextView) holder.getView(R.id.tv_praise);
        final TextView tv_comment = (TextView) holder.getView(R.id.tv_comment);
        final TextView tv_share = (TextView) holder.getView(R.id.tv_share);
        final LinearLayout ll_wechat = (LinearLayout) holder.getView(R.id.ll_wechat);
        //隐藏分享按钮
        tv_share.setVisibility(View.GONE);
        ll_wechat.setVisibility(View.GONE);
        final View rel_more = holder.getView(R.id.rel_more);

        // The tag carries the adapter position that onClick reads to find the item.
        rel_position_content.setTag(position);
        rel_position_content.setOnClickListener(this);

        final VideoListPLayModel.DetailsBean detailsBean = getItem(position);
        // A null item (only possible when datas is empty) leaves the row's views as they were.
        if (detailsBean != null) {
            String topicName=null;
            //赋值
            if (detailsBean.getVideoTopicVOList()!=null&&detailsBean.getVideoTopicVOList().size()>0){
                topicName = detailsBean.getVideoTopicVOList().get(0).getName();
            }
            String title = detailsBean.getTitle();
            lin_topic.setVisibility(View.VISIBLE);
            // If both topic and title are empty, the topic line is hidden. Otherwise the topic is
            // wrapped in yellow #...# in front of the title. For example, topic "Sales" and title
            // "Join us" show "#Sales#Join us" with "#Sales#" colored.
            if (TextUtils.isEmpty(topicName)&&TextUtils.isEmpty(title)){
                lin_topic.setVisibility(View.GONE);
            }else {
                if (TextUtils.isEmpty(topicName)){
                    tv_topic.setText(title);
                }else if (TextUtils.isEmpty(title)){
                    tv_topic.setText(Html.fromHtml("<font color='#FFCA1E'>#"+topicName+"#</font>"));
                }else {
                    tv_topic.setText(Html.fromHtml("<font color='#FFCA1E'>#"+topicName+"#</font>"+title));
                }
            }
            // Plays the animated resume or job badge once, then swaps in a still image. The swap
            // is skipped when the context is a finishing Activity, because Glide cannot load into
            // a destroyed one.
            if (detailsBean.getVideoPlayType() == 1) {//显示简历gif
                SyridexUtil.loadOneTimeGif(context, R.drawable.icon_resume_go, iv_resume_gif,2, new SyridexUtil.GifListener() {
                    @Override
                    public void gifPlayComplete() {
                        if (context != null &&
                                !((context instanceof Activity) && ((Activity) context).isFinishing())) {
                            Glide.with(context).load(R.drawable.icon_resume_go_pic).into(iv_resume_gif);
                        }
                    }
                });
            } else {//显示职位gif
                SyridexUtil.loadOneTimeGif(context, R.drawable.icon_job_go, iv_resume_gif,2, new SyridexUtil.GifListener() {
                    @Override
                    public void gifPlayComplete() {
                        if (context != null &&
                                !((context instanceof Activity) && ((Activity) context).isFinishing())) {
                            Glide.with(context).load(R.drawable.icon_job_go_pic).into(iv_resume_gif);

                        }
                    }
                });
            }
                // Loads the cover into the video view's thumbnail, with Glide caching both source
                // and resized images on disk.
                Glide.with(context).load(detailsBean.getPhoto()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(video_view.thumb);
            //videoView缓存播放的数据
            video_view.setUp(detailsBean.getVideo(), 1, detailsBean.getId(),detailsBean.getVideoPlayType());

            int itemViewType = getItemViewType(position);
            // Type 2 rows describe a company: author head, company name, city and, for job
            // seekers, the open jobs. Every other type falls to the personal branch.
            if (itemViewType == 2) {//显示企业视频

                TextView tv_company_full_name = (TextView) holder.getView(R.id.tv_company_full_name);
                tv_company_full_name.setTag(position);
                tv_company_full_name.setOnClickListener(this);
                final View img_guide_position = holder.getView(R.id.img_guide_position);
                //判断用户信息是否完整
                VideoListPLayModel.DetailsBean.UserBean user = detailsBean.getUser();
                if (user != null) {//用户信息完整，则加载并显示用户头像和姓名
                    rel_head.setVisibility(View.VISIBLE);
                    tv_name_position_title.setVisibility(View.VISIBLE);
                    //加载头像
                    Glide.with(context).load(user.getHead())
                            .apply(new RequestOptions().placeholder(R.drawable.img_no_head).transforms(new CircleCrop())).into(img_head);
                    //显示头像旁边的名字
                    tv_name_position_title.setText("@" + user.getName());
                    //判断关注状态
                    if (TextUtils.equals(detailsBean.getUid() + "", eid)) {//是自己，隐藏关注
                        img_attention.setVisibility(View.GONE);
                    } else {
                        // The follow icon appears only when the viewer is not the author and
                        // isAttention is 0. Any other value hides it.
                        if (detailsBean.getIsAttention() == 0) {
                            img_attention.setVisibility(View.VISIBLE);
                            img_attention.setImageResource(R.drawable.img_full_screen_unattention);
                        } else {
                            img_attention.setVisibility(View.GONE);
                        }
                    }
                } else {//用户信息不完整，则不显示用户头像和姓名
                    rel_head.setVisibility(View.GONE);
                    tv_name_position_title.setVisibility(View.GONE);
                }
                //判断企业信息是否完整
                VideoListPLayModel.DetailsBean.EnterpriseBean enterprise = detailsBean.getEnterprise();
                // Without an enterprise, the company name and city keep whatever a recycled row
                // showed before.
                if (enterprise != null) {
                    String fullName = enterprise.getFullName();
                    if (isCompany) {//是企业用户，只显示企业名字
                        tv_company_full_name.setText(fullName);
                    } else {//是求职者，显示的时候带#符号
                        // For example, "ABC" is shown as "#ABC" to job seekers.
                        tv_company_full_name.setText(MessageFormat.format("#{0}", fullName));
                    }
                    String ageStr = enterprise.getCityStr();
                    if (TextUtils.isEmpty(ageStr)) {
                        lin_city.setVisibility(View.GONE);
                    } else {
                        lin_city.setVisibility(View.VISIBLE);
                        tv_city.setText(ageStr);
                    }
                }
                // A company user sees no apply button and no job list. The labels are cleared so a
                // recycled row does not keep old ones.
                if (isCompany) {//企业版不显示投递按钮和职位列表
                    lin_resume_go.setVisibility(View.GONE);
                    lin_position_lable2.removeAllViews();
                    rel_position_content.setVisibility(View.GONE);
                } else {//个人版显示在招职位列表
                    tv_position_title.setText("在招职位：");
                    img_guide_position.setVisibility(View.GONE);
                    tv_scroll.setVisibility(View.GONE);
                    iv_gaode.setVisibility(View.GONE);
                    tv_position_title.setVisibility(View.GONE);
                    if (getItem(position).getEnterprise() != null) {
                        //有在招职位时显示投递按钮
                         if (getItem(position).getEnterprise().getJobCount() > 0) {
                            // The apply button is shown only when the company reports at least one
                            // open job.
                            lin_resume_go.setVisibility(View.VISIBLE);
                        } else {
                            lin_resume_go.setVisibility(View.GONE);
                        }
                        lin_resume_go.setTag(position);
                        lin_resume_go.setOnClickListener(this);
                    }
                    final List<VideoListPLayModel.DetailsBean.JobListBean> jobList = getItem(position).getJobList();
                    // Each job becomes a card in the flipper. Both containers are emptied first,
                    // because recycled rows would otherwise keep adding cards.
                    if (jobList != null && jobList.size() > 0) {//显示当前公司的职位列表
                        rel_position_content.setVisibility(View.VISIBLE);
                        lin_position_lable2.removeAllViews();
                        viewFlipper.removeAllViews();
                        int size = jobList.size();
                        for (int i = 0; i < size; i++) {
                            // Inflated against lin_position_lable2 only for its layout params. The
                            // card is added to the flipper, not to that container.
                            RelativeLayout root = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.biaoqian_tv_position3, lin_position_lable2, false);
                            TextView textView = root.findViewById(R.id.tv1);
                            TextView tv2 = root.findViewById(R.id.tv2);
                            textView.setText(jobList.get(i).getPosition1());
                            // For example, a minimum of 5000 and a maximum of 8000 give
                            // "5000-8000元".
                            tv2.setText(MessageFormat.format("{0}-{1}元", jobList.get(i).getSalaryMinimum()
                                    , jobList.get(i).getSalaryHighest()));
                            root.setTag(i);
                            // The card's own tag holds its index in jobList. A tap opens that
                            // job's detail page by its id.
                            root.setOnClickListener(v -> {
                                int id = jobList.get((int) root.getTag()).getId();
                                SyridexJumpUtils.doJumpToActivityJobDetail(context, id, "positionInfo");
                            });
                            viewFlipper.addView(root);
                        }
                        //滚动
                        if (size > 1) {
                            // Flipping runs only with two or more cards. A single card is stopped
                            // so a recycled row does not keep flipping.
                            viewFlipper.startFlipping();
                        }else{
                            viewFlipper.stopFlipping();
                        }
                    } else {
                        rel_position_content.setVisibility(View.GONE);
                    }
                }
            } else {//显示个人视频
                // Personal-video rows show the author and, for company viewers, the author's job
                // intentions.
                final VideoListPLayModel.DetailsBean.UserBean user = detailsBean.getUser();
                if (user != null) {
                    rel_head.setVisibility(View.VISIBLE);
                    tv_name_position_title.setVisibility(View.VISIBLE);
                    tv_name_position_title.setText("@" + user.getName());
                    //加载头像
                    Glide.with(context).load(user.getHead())
                            .apply(new RequestOptions().placeholder(R.drawable.img_no_head).transforms(new CircleCrop())).into(img_head);
                    //判断关注状态
                    if (TextUtils.equals(detailsBean.getUid() + "", eid)) {
                        img_attention.setVisibility(View.GONE);
                    } else {
                        if (detailsBean.getIsAttention() == 0) {
                            img_attention.setVisibility(View.VISIBLE);
                            img_attention.setImageResource(R.drawable.img_full_screen_unattention);
                        } else {
                            img_attention.setVisibility(View.GONE);
                        }
                    }
                    if (isCompany) {//企业用户显示求职意向
                        tv_position_title.setText("求职意向：");
                        tv_scroll.setVisibility(View.VISIBLE);
                        iv_gaode.setVisibility(View.VISIBLE);
                        tv_position_title.setVisibility(View.VISIBLE);
                        lin_resume_go.setVisibility(View.VISIBLE);
                        // Each intended position becomes a label, and all of them are joined into
                        // the scrolling text line.
                        List<VideoListPLayModel.DetailsBean.UserBean.ResumeExpectPosition> list = user.getResumeExpectPositions();
                        if (list != null && list.size() > 0) {
                            rel_position_content.setVisibility(View.VISIBLE);
                            lin_position_lable2.removeAllViews();
                            int size = list.size();
                            String allPositions = "";
                            for (int i = 0; i < size; i++) {
                                // Each name is prefixed with "、", so the string starts with one
                                // extra separator. For example, ["Sales","Driver"] builds
                                // "、Sales、Driver".
                                allPositions = allPositions + "、" + list.get(i).getPosition1();
                                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.biaoqian_tv_position2, lin_position_lable2, false);
                                textView.setText(list.get(i).getPosition1());
                                lin_position_lable2.addView(textView);
                            }
                            // substring(1) drops the leading separator, so the example above shows
                            // "Sales、Driver".
                            tv_scroll.setText(allPositions.substring(1));
                        } else {
                            rel_position_content.setVisibility(View.GONE);
                        }
                    } else {//求职者不显示求职意向
                        rel_position_content.setVisibility(View.GONE);
                        lin_resume_go.setVisibility(View.GONE);
                    }
                    // The city line is hidden when the author has no city text.
                    String ageStr = user.getCityStr();
                    if (TextUtils.isEmpty(ageStr)) {
                        lin_city.setVisibility(View.GONE);
                    } else {
                        lin_city.setVisibility(View.VISIBLE);
                        tv_city.setText(ageStr);
                    }
                } else {
                    // Without a user, the head, name and position block are hidden. The apply
                    // button and city keep their previous state.
                    rel_head.setVisibility(View.GONE);
                    tv_name_position_title.setVisibility(View.GONE);
                    rel_position_content.setVisibility(View.GONE);
                }
            }
            //点赞状态
            if (detailsBean.getIsPraised() == 0) {//没有点过赞
                // isPraised 0 means not yet praised. Any other value shows the praised icon.
                tv_praise.setCompoundDrawables(null, drawablePraise, null, null);
            } else {//已经点过赞
                tv_praise.setCompoundDrawables(null, drawablePraising, null, null);
            }
            //点赞等组件赋值操作
            String praiseCount = SyridexUtil.getCountStr(detailsBean.getPraiseCount());
            // getCountStr may return an empty string, and then the plain label is shown instead of
            // a number. The comment and share counts below follow the same rule.
            if (TextUtils.isEmpty(praiseCount)) {
                tv_praise.setText("点赞");
            } else {
                tv_praise.setText(praiseCount);
            }
            String commentCount = SyridexUtil.getCountStr(detailsBean.getCommentCount());
            if (TextUtils.isEmpty(commentCount)) {
                tv_comment.setText("评论");
            } else {
                tv_comment.setText(commentCount);
            }
            String forwardCount = SyridexUtil.getCountStr(detailsBean.getForwardNum());
            if (TextUtils.isEmpty(forwardCount)) {
                tv_share.setText("转发");
            } else {
                tv_share.setText(forwardCount);
            }
            //判断是否显示更多
            if (TextUtils.equals(fromType, "myVideo") || TextUtils.equals(fromType, "myVideo2")||TextUtils.equals(fromType, "myCompanyVideo")) {//我的视频
                // The three "my video" sources enable the more button. Because the field is
                // shared, the last bound row decides the flag that goToShareDialog reads.
                isOwnVideo = true;
                tv_share.setVisibility(View.GONE);
                rel_more.setTag(position);
                rel_more.setOnClickListener(this);
            } else {
                isOwnVideo = false;
                rel_more.setVisibility(View.GONE);
            }
            //对组件进行事件监听
            img_head.setTag(R.id.tag_video_head, position);
            // The head uses a keyed tag (tag_video_head) rather than the plain tag, and onClick
            // reads it back with the same key.
            img_head.setOnClickListener(this);
            img_attention.setTag(position);
            img_attention.setOnClickListener(this);
            tv_praise.setTag(position);
            tv_praise.setOnClickListener(this);
            lin_resume_go.setTag(position);
            lin_resume_go.setOnClickListener(this);
            tv_share.setTag(position);
            ll_wechat.setTag(position);
            tv_share.setOnClickListener(this);
            ll_wechat.setOnClickListener(this);
            tv_comment.setTag(position);
            tv_comment.setOnClickListener(this);
            lin_topic.setTag(position);
            lin_topic.setOnClickListener(this);
        }
    }

    /**
     * Returns the adapter's own list, so changes made through it need a notify call from the
     * caller. onClickSure removes items through it.
     */
    public List<VideoListPLayModel.DetailsBean> getData() {
        return datas;
    }

    /**
     * Returns null only when the list is empty. Any other position outside the list goes to
     * List.get, which throws.
     */
    public VideoListPLayModel.DetailsBean getItem(int position) {
        if (datas == null || datas.size() == 0) {
            return null;
        }
        return datas.get(position);
    }

    /**
     * Replaces the contents of the same list instance and redraws every row. A null list leaves
     * the data unchanged.
     */
    public void updateRes(List<VideoListPLayModel.DetailsBean> list) {
        if (list != null) {
            datas.clear();
            datas.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends and announces only the new range. For example, 10 existing items plus 5 new ones
     * report an insertion at 10 with a count of 5.
     */
    public void addRes(List<VideoListPLayModel.DetailsBean> list) {
        if (list != null) {
            int start = datas.size();
            int count = list.size();
            datas.addAll(list);
            notifyItemRangeInserted(start, count);
        }
    }

    /**
     * Empties the list in place, which is also the list handed to the constructor, and redraws.
     */
    public void clear() {
        datas.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        VideoListPLayModel.DetailsBean item = getItem(position);
        // The item's play type (1 personal, 2 enterprise) is the view type. An empty list gives 0,
        // which onCreateViewHolder treats like type 2.
        return item == null ? 0 : item.getVideoPlayType();
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }
    /**
     * Dropping the reference makes the next showCommentDialog build a fresh dialog for the
     * position it is given.
     */
    public void setNullDialog(){//释放评论框
        fullScreenVideoCommentDialog=null;
    }
    //按钮的点击事件
    @Override
    public void onClick(View v) {
        // Every branch reads the adapter position from the view's tag, set during bind. The head
        // reads it from its keyed tag.
        final int id = v.getId();
        if (id == R.id.tv_praise) {//给视频点赞
            videoPraise((int) v.getTag(), true);
        } else if (id == R.id.img_attention) {//关注
            updataAttention((int) v.getTag());
        } else if (id == R.id.ll_topic) {//去话题详情页
            // Opens the detail page for the item's first topic, passing its id, name, view count,
            // content and shooting flag. An item with no topics does nothing.
            List<VideoListPLayModel.DetailsBean.VideoTopicVOListBean> videoTopicVOList = getItem((int) v.getTag()).getVideoTopicVOList();
            if (videoTopicVOList!=null&&videoTopicVOList.size()>0){
                Intent intent = new Intent(context, TopicDetailActivity.class);
                intent.putExtra("topicId",videoTopicVOList.get(0).getId());
                intent.putExtra("topic",videoTopicVOList.get(0).getName());
                intent.putExtra("count",videoTopicVOList.get(0).getSeeCount());
                intent.putExtra("contentTopic",videoTopicVOList.get(0).getContent());
                intent.putExtra("isVideoShoot",videoTopicVOList.get(0).isIsVideoShoot());
                context.startActivity(intent);
            }
        } else if (id == R.id.tv_comment) {//显示评论框
            showCommentDialog((int) v.getTag());
        } else if (id == R.id.rel_more||id==R.id.tv_share||id==R.id.ll_wechat) {//点击更多
            if (v.getTag() != null) {
                // Saved before the dialog opens, because the share result, save and delete
                // callbacks run later and find the item only through this field.
                sharePosition = (int) v.getTag();
                goToShareDialog(sharePosition);
            }
        } else if (id == R.id.rel_position_content || id == R.id.ll_resume_go) {
            int position = (int) v.getTag();
            // A company user always goes to the author's resume. A job seeker goes to the resume
            // for personal videos, and to a list of the company's positions, keyed by the item's
            // uid, for enterprise videos.
            if (isCompany) {//去个人详情页
                int uid = getItem(position).getUid();
                SyridexJumpUtils.doJumpToActivityResume(context,uid,0,"singlePage");
            } else {
                if (getItem(position).getVideoPlayType() == 1) {//去个人详情页
                    int uid = getItem(position).getUid();
                    SyridexJumpUtils.doJumpToActivityResume(context,uid,0,"singlePage");
                } else {//去公司动态职位列表
                    positionListDialog = new FullScreenVideoPositionListDialog(context, R.style.dialog, getItem(position).getUid());
                    positionListDialog.show();
                }
            }
        } else if (id == R.id.img_head) {
            int position = (int) v.getTag(R.id.tag_video_head);
            // For the listed sources, or when origin is "list", a page-change event with index 1
            // is posted for whoever listens. For "recommendNew", the enterprise home opens. Any
            // other source closes the Activity.
            if (TextUtils.equals(fromType, "recommend")
                    || TextUtils.equals(fromType, "sameCity")
                    || TextUtils.equals(fromType, "successPeople")
                    || TextUtils.equals(fromType, "skill")
                    || TextUtils.equals(fromType, "circle")
                    || TextUtils.equals(fromType, "work")
                    || TextUtils.equals(fromType, "praise")
                    || TextUtils.equals(fromType, "commentList")
                    || TextUtils.equals(fromType, "topic")
                    || TextUtils.equals(fromType, "positionInfo")
                    || TextUtils.equals(origin, "list")) {//切换页面
                EventBus.getDefault().post(new ChangeCurrentPageEvent(1));
            }else if (TextUtils.equals(fromType, "recommendNew")){//跳转到企业主页
                // The uid is sent as "eid" together with the play type, so the enterprise home
                // knows whose videos to show.
                int uid = getItem((int) v.getTag(R.id.tag_video_head)).getUid();
                Intent toEnterpriseHomeIntent = new Intent();
                toEnterpriseHomeIntent.putExtra("eid",uid);
                toEnterpriseHomeIntent.putExtra("videoPlayType",getItem(position).getVideoPlayType());
                toEnterpriseHomeIntent.setClass(context, SyridexEnterpriseHomeVideoActivity.class);
                context.startActivity(toEnterpriseHomeIntent);
            } else {//点击头像返回原页面
                ((Activity) context).finish();
            }
        } else if (R.id.tv_company_full_name == id && !isCompany) {
            // Job seekers only. The company page opens only when the item has both a user and an
            // enterprise.
            int position = (int) v.getTag();
            VideoListPLayModel.DetailsBean detailsBean = getItem(position);
            VideoListPLayModel.DetailsBean.UserBean user = detailsBean.getUser();
            VideoListPLayModel.DetailsBean.EnterpriseBean enterprise = detailsBean.getEnterprise();
            if (user != null && enterprise != null) {
                Intent toCompanyInfoIntent = new Intent(context, SyridexCompanyDetailNewActivity.class);
                toCompanyInfoIntent.putExtra("lat_my", SyridexPreferenceManager.getInstance().getMyLat());
                toCompanyInfoIntent.putExtra("lng_my",SyridexPreferenceManager.getInstance().getMyLng());
                toCompanyInfoIntent.putExtra("enterpriseId", enterprise.getId());
                toCompanyInfoIntent.putExtra("enterpriseId2", detailsBean.getUid());
                context.startActivity(toCompanyInfoIntent);


            }
        }
    }

    /**
     * Builds the share URL, title, description and image for the item, then hands both a web link
     * and a mini-program payload to the share dialog.
     */
    private void goToShareDialog(int position) {
        shareVideoId = getItem(position).getId();
        int videoPlayType = getItem(position).getVideoPlayType();
        // The video id is passed through SyridexUtil.ssbEncription before it goes into the query,
        // and the play type is added as is.
        url = SyridexInterfaceUrl.SHAREVIDEO + "?id=" + SyridexUtil.ssbEncription(String.valueOf(shareVideoId)) + "&type=" + videoPlayType;
        String company = "";
        String position_name = "";
        if (getItem(position) != null) {
            // For enterprise videos, the name is the company's short name and the position is the
            // first entry of the item's position list. For other videos, the name is the author's
            // name.
            if (videoPlayType == 2) {
                if (getItem(position).getEnterprise() != null) {
                    company = getItem(position).getEnterprise().getShortName();
                }
                if (getItem(position).getPositionList() != null && getItem(position).getPositionList().size() > 0) {
                    position_name = getItem(position).getPositionList().get(0);
                }

            } else if (getItem(position).getUser() != null) {
                company = getItem(position).getUser().getName();
            }
        }

        // The title is rebuilt only when a name was found. Otherwise the previous value of the
        // field is kept.
        if (!TextUtils.isEmpty(company)) {
            if (videoPlayType == 2) {//视频
                if (!TextUtils.isEmpty(position_name)) {
                    // The template's literal "company" and "position" words are replaced. For
                    // example, name "ABC" and position "Cashier" fill both words of the template.
                    title = context.getResources().getString(R.string.share_copywriting_video5).replace("company", company).replace("position", position_name);
                } else {
                    title = context.getResources().getString(R.string.share_copywriting_video1).replace("company", company);
                }
            } else {//简历
                // Resume shares put the author's name in front of a fixed suffix string.
                title = company+context.getResources().getString(R.string.share_copywriting_video4);
            }
        }
        // The description depends only on the play type, 2 or not 2.
        String descriptionStr;
        if (videoPlayType == 2) {
            descriptionStr = context.getResources().getString(R.string.share_copywriting_video2);
        } else {
            descriptionStr = context.getResources().getString(R.string.share_copywriting_video3);
        }
        // Starts from a default image and switches to the video's cover only when the item has a
        // user and a non-empty photo.
        UMImage imageStr = new UMImage(context, SyridexInterfaceUrl.SHAREURL);
        if (getItem(position).getUser() != null) {
            String photo = getItem(position).getPhoto();
            if (!TextUtils.isEmpty(photo)) {
                imageStr = new UMImage(context, photo);
            }
        }
        // The mini-program payload shares the same URL, image and title. Its page path carries the
        // raw video id, the type and page=share.
        umMin = new UMMin(url);
        // 小程序消息封面图片
        umMin.setThumb(imageStr);
        //标题
        umMin.setTitle(title);
        //描述
        umMin.setDescription("小程序描述");
        //小程序页面路径
        umMin.setPath("pages/videoPlay/videoPlay?videoId=" + getItem(position).getId() + "&type=" + videoPlayType+"&page=share");
        // 小程序原始id,在微信平台查询
        umMin.setUserName("gh_000000000000");
        // The web payload carries the type-specific description built above.
        web = new UMWeb(url);
        web.setTitle(title);
        web.setThumb(imageStr);
        web.setDescription(descriptionStr);
        // 1 for the user's own videos and 2 otherwise. The flag only takes effect when the dialog
        // is first created below.
        int authorityFlag;
        if (isOwnVideo) {
            authorityFlag = 1;
        } else {
            authorityFlag = 2;
        }
        // The dialog is created once and keeps the authority flag from its first creation. Later
        // calls only swap the payloads and listeners.
        if (dialog2 == null) {
            dialog2 = new ShareVideoDialog(context, R.style.transparentFrameWindowStyle, authorityFlag);
        }
        dialog2.setShareData(web);
        dialog2.setShareData(umMin);
        dialog2.setUMShareListener(umShareListener);
        dialog2.setOnClickShareListener(this);
        dialog2.show();
    }

    //显示评论框
    public void showCommentDialog(int position) {
        // The dialog is built for the first position that asks for it and is shown again as is on
        // later calls, until setNullDialog clears it. Any exception here, such as a null item, is
        // printed and ignored.
        try {
            if (fullScreenVideoCommentDialog == null) {
                VideoListPLayModel.DetailsBean bean = getItem(position);
                fullScreenVideoCommentDialog = new FullScreenVideoCommentDialog(context, R.style.dialog, bean.getId(), bean.getUid(), bean.getVideoPlayType(), bean.getCommentCount());
            }
            fullScreenVideoCommentDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //视频控件的点赞回调
    @Override
    public void onPraiseClick(int position) {
        // Called by the video view itself. With isStatistics false, a praised video stays praised,
        // so this path can only add a praise.
        videoPraise(position, false);
    }

    //点赞或取消点赞
    private void videoPraise(int position, boolean isStatistics) {
        // Updates the model and the visible row first, then sends the request. Responses and
        // errors are ignored, so a failed request leaves the local state changed.
        int isPraised = getItem(position).getIsPraised();
        int praiseCount = getItem(position).getPraiseCount();
        // The row is found through the layout manager, so the position must belong to a row that
        // is attached at that moment.
        TextView tv_praise = (TextView) linearLayoutManager.findViewByPosition(position).findViewById(R.id.tv_praise);

        // Not yet praised: set the flag, add one to the count, show the praised icon and the old
        // count + 1. For example, 9 becomes 10.
        if (isPraised == 0) {
            Drawable drawablePraising = context.getResources().getDrawable(R.drawable.img_full_screen_video_praising);
            drawablePraising.setBounds(0, 0, drawablePraising.getIntrinsicWidth(), drawablePraising.getMinimumHeight());
            //执行点赞操作,更新视频数据源状态
            getItem(position).setIsPraised(1);
            getItem(position).addPraiseCount(1);
            tv_praise.setCompoundDrawables(null, drawablePraising, null, null);
            tv_praise.setText(SyridexUtil.getCountStr(praiseCount + 1));
            final int vid = getItem(position).getId();
            final int videoType = getItem(position).getVideoPlayType();
            //调接口
            OkRequestParams params = new OkRequestParams();
            params.put("uid", eid);
            // Personal videos go through statVideo with type "2" and videoId. Enterprise videos
            // use praiseEnterpriseVideo with the key vid.
            if (videoType == 1) {//点赞个人视频

                params.put("type", "2");
                params.put("videoId", String.valueOf(vid));
                RetrofitHelper.getServer().statVideo(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseBody>() {

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ResponseBody responseBody) {

                            }


                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {


                            }
                        });
            } else {//点赞企业视频
                params.put("vid", String.valueOf(vid));
                RetrofitHelper.getServer().praiseEnterpriseVideo(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseBody>() {

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ResponseBody responseBody) {

                            }


                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {


                            }
                        });
            }
        } else {
            //取消点赞
            if (isStatistics) {
                // Un-praising happens only through the row's own praise button (isStatistics
                // true).
                Drawable drawablePraising = context.getResources().getDrawable(R.drawable.img_full_screen_video_praise);
                drawablePraising.setBounds(0, 0, drawablePraising.getIntrinsicWidth(), drawablePraising.getMinimumHeight());
                tv_praise.setCompoundDrawables(null, drawablePraising, null, null);
                // A count of 1 or less shows the plain label. For example, 1 shows "点赞" and 5
                // shows the text for 4.
                if (praiseCount > 1) {
                    String countStr = SyridexUtil.getCountStr(praiseCount - 1);
                    if (TextUtils.isEmpty(countStr)) {
                        tv_praise.setText("点赞");
                    } else {
                        tv_praise.setText(countStr);
                    }
                } else {
                    tv_praise.setText("点赞");
                }
                final int vid = getItem(position).getId();
                //更新视频数据源状态
                getItem(position).setIsPraised(0);
                getItem(position).addPraiseCount(-1);
                int videoPlayType = getItem(position).getVideoPlayType();
                OkRequestParams params = new OkRequestParams();
                // The cancel endpoint is chosen by play type and passed to the same generic call
                // with uid and vid.
                String cancelAPI;
                if (videoPlayType == 1) {
                    cancelAPI = SyridexInterfaceUrl.CANCELUSERPRAISEVIDEO;
                } else {
                    cancelAPI = SyridexInterfaceUrl.CANCELPRAISEENTERPRISEVIDEO;
                }
                params.put("uid", eid);
                params.put("vid", String.valueOf(vid));
                RetrofitHelper.getServer().cancelPraiseVideo(cancelAPI, params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseBody>() {

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ResponseBody responseBody) {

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
    }

    //更新关注
    private void updataAttention(final int position) {
        // Toggles the follow state in the model and the icon at once, then calls follow or
        // unfollow. The icon's visibility changes only after the server answers with "no" == 1.
        final int attentionState = getItem(position).getIsAttention();
        final ImageView img_attention = (ImageView) linearLayoutManager.findViewByPosition(position).findViewById(R.id.img_attention);
        if (attentionState == 0) {
            img_attention.setImageResource(R.drawable.img_full_screen_attention);
            getItem(position).setIsAttention(1);
        } else {
            img_attention.setImageResource(R.drawable.img_full_screen_unattention);
            getItem(position).setIsAttention(0);
        }
        int videoPlayType = getItem(position).getVideoPlayType();
        OkRequestParams params = new OkRequestParams();
        // fromType is "2" for company users and "1" for job seekers. toType repeats the video's
        // play type.
        if (isCompany) {
            params.put("fromType", "2");
        } else {
            params.put("fromType", "1");
        }
        params.put("toType", String.valueOf(videoPlayType));
        params.put("fromUId", eid);
        params.put("toUId", getItem(position).getUid() + "");
        if (attentionState == 0) {//加关注
            RetrofitHelper.getServer().userAttention(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                String s = responseBody.string();
                                JSONObject jsonObject = new JSONObject(s);
                                // On success, the icon is hidden after 1 second so the followed
                                // image stays briefly on screen. The event carries the new state
                                // (1), the target uid and 1.
                                if (jsonObject.optInt("no") == 1) {
                                    // new Handler() is safe here because onNext runs on the main
                                    // thread through observeOn.
                                    new Handler().postDelayed(() -> img_attention.setVisibility(View.GONE), 1000);
                                    //通知关注状态变化
                                    int toUid = getItem(position).getUid();
                                    EventBus.getDefault().post(new AttentionTogetherUpdataEvent(attentionState == 0 ? 1 : 0, toUid, 1));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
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
        } else {//取消关注
            RetrofitHelper.getServer().cancelUserAttention(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                String s = responseBody.string();
                                JSONObject jsonObject = new JSONObject(s);
                                if (jsonObject.optInt("no") == 1) {
                                    // After an unfollow, the icon reappears after 1 second, and
                                    // the event carries the new state 0.
                                    new Handler().postDelayed(() -> img_attention.setVisibility(View.VISIBLE), 1000);
                                    //通知关注状态变化
                                    int toUid = getItem(position).getUid();
                                    EventBus.getDefault().post(new AttentionTogetherUpdataEvent(attentionState == 0 ? 1 : 0, toUid, 1));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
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

    @Override
    public void onClickSure(int position) {
        // Called by the prompt dialog from onDeleteVideo with the position captured at that time.
        // It dismisses the share dialog and then requests the deletion.
        if (dialog2 != null) {
            dialog2.dismiss();
        }
        OkRequestParams params = new OkRequestParams();
        String url = "";
        // A delete URL and parameters are set only for the three "my video" sources. Company users
        // send isLeaved from the user's quit flag, vid and uid; job seekers send rid (the user's
        // id) and vid.
        if (TextUtils.equals(fromType, "myVideo") || TextUtils.equals(fromType, "myVideo2")||TextUtils.equals(fromType, "myCompanyVideo") ){
                    if (isCompany) {
                        url = SyridexInterfaceUrl.DELETEVIDEO2;
                        params.put("isLeaved", String.valueOf(getItem(position).getUser().getQuit()));
                        params.put("vid", String.valueOf(getItem(position).getId()));
                        params.put("uid", eid);
                    } else {
                        url = SyridexInterfaceUrl.DELETEUSERVIDEO;
                        params.put("rid", getItem(position).getUser().getId() + "");
                        params.put("vid", getItem(position).getId() + "");
                    }
                }
        // The request goes out with whatever URL the branch above chose.
        RetrofitHelper.getServer().deleteVideo(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String s = responseBody.string();
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.optInt("no") == 1) {
                                //删除成功后移除数据源并刷新列表
                                getData().remove(position);
                                // Only a response with "no" == 1 removes the item. The Activity is
                                // closed once the list is empty. The rows after it are rebound so
                                // their position tags follow the shift.
                                notifyItemRemoved(position);
                                notifyItemRangeChanged(position, getItemCount() - position);
                                //通知列表刷新
                                EventBus.getDefault().post(new RefreshPositionListEvent());
                                //如果删除没了，则直接退出本页面
                                if (getItemCount() == 0) {
                                    ((Activity) context).finish();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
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
    public void onClickCancel(int position) {

    }

    /**
     * Stored for onClick. The value "list" makes a head tap post the page-change event.
     */
    public void setOrigin(String origin) {
        this.origin = origin;
    }

    /**
     * type 1 carries the download's ControlCallBack with progress 0. type 2 carries a 0-100 figure
     * for download plus watermarking. type 0 marks the end, whether by success or failure.
     */
    public interface OnProgressListener {
        void onProgress(int type, int progress, ControlCallBack callBack);
    }

    @Override
    public void onWxFriendClick() {
        // All four share-channel callbacks log the same share URL. Only the fourth argument
        // differs, 1 to 4 in the order the callbacks are declared.
        SyridexUtil.shareStatistics(context, 3, 3, 1, url);
    }

    @Override
    public void onWxCircleClick() {
        SyridexUtil.shareStatistics(context, 3, 3, 2, url);
    }

    @Override
    public void onQQFriendClick() {
        SyridexUtil.shareStatistics(context, 3, 3, 3, url);
    }

    @Override
    public void onQQSpaceClick() {
        SyridexUtil.shareStatistics(context, 3, 3, 4, url);
    }

    //保存视频到本地
    @Override
    public void onSaveVideo() {
        // Saves the video at sharePosition. It is skipped with a toast when a file of the same
        // name already exists in DCIM/Camera; otherwise it is downloaded and then watermarked.
        String videoUrl = getItem(sharePosition).getVideo();
        // The file name is the last path segment of the URL. For example, ".../v/abc123.mp4" gives
        // "abc123.mp4".
        videoName = videoUrl.substring(videoUrl.lastIndexOf("/") + 1);
        file = new File(context.getExternalFilesDir("downloadVideo"), videoName);
        String videoPath = Environment.getExternalStorageDirectory() + File.separator
                + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator
                + videoName;
        File videoFile = new File(videoPath);
        if (videoFile.exists()) {
            ToastUtil.showCenter(context, "视频已保存至DCIM/Camera文件夹");
        } else {
            // The listener is added before the download starts so its onStart and progress
            // callbacks are not missed.
            DownloadCenter.getInstance().addListener(mDownloadCenterListener);
            //下载到应用的外部文件目录
            DownloadCenter.getInstance().download(videoUrl, file, 512);
        }
        // The share dialog is closed in both cases, whether the file already exists or the
        // download has begun.
        if (dialog2 != null) {
            dialog2.dismiss();
        }
    }

    //生成水印
    private void generateWaterMarkVideo(final int from, final String mVideoInputPath, final String mVideoOutputPath) {
        // Reads the input's size and duration, prepares a Tencent UGC editor, then either adds a
        // head and tail watermark (from == 1) or lays a background track near the end (from == 2)
        // before generating into mVideoOutputPath.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                final TXVideoEditConstants.TXVideoInfo info = TXVideoInfoReader.getInstance(context).getVideoFileInfo(mVideoInputPath);
                final TXVideoEditer mTXVideoEditer = new TXVideoEditer(context);
                mTXVideoEditer.setVideoPath(mVideoInputPath);
                // The video info and editor are also stored in the shared wrapper, which is
                // cleared again after a successful generation.
                TCVideoEditerWrapper.getInstance().setTXVideoInfo(info);
                TCVideoEditerWrapper.getInstance().setEditer(mTXVideoEditer);
                mTXVideoEditer.setVideoGenerateListener(new TXVideoEditer.TXVideoGenerateListener() {
                    // Watermark generation for a downloaded video. from == 1 stamps a head
                    // watermark and a tail card from the row at sharePosition when that row is
                    // attached, and reports progress 50-100. from == 2 lays a background track
                    // under the end of the video and reports 75-100. The Handler binds to the
                    // calling thread's Looper, so this must be called from a thread that has one;
                    // the download path reaches it through runOnUiThread.
                    @Override
                    public void onGenerateProgress(float progress) {
                        if (from == 1) {
                            if (onProgressListener != null) {
                                // Editor progress 0.0-1.0 fills the second half of the reported
                                // range. For example, 0.4 gives 50 + 20 = 70.
                                onProgressListener.onProgress(2, 50 + (int) (progress * 50), null);
                            }
                        } else if (from == 2) {
                            if (onProgressListener != null) {
                                onProgressListener.onProgress(2, 75 + (int) (progress * 25), null);
                            }
                        }


                    }

                    @Override
                    public void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result) {
                        // retCode 0 means success. Only then are the reader and editor released
                        // and the media scanner told about the output file, so it shows up in the
                        // gallery.
                        if (result.retCode == 0) {
                            TXVideoInfoReader.getInstance(context).cancel();
                            //视频生成成功
                            if (mTXVideoEditer != null) {
                                mTXVideoEditer.release();
                                TCVideoEditerWrapper.getInstance().clear();
                            }
                            if (from == 1) {
                                File file = new File(mVideoOutputPath);
                                context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                                        Uri.fromFile(file)));

                                //视频保存成功后对话框
                                SsbSaveLocalVideoDialog saveVideoDialog = new SsbSaveLocalVideoDialog(context, R.style.dialog);
                                saveVideoDialog.setOnButtonClickListener(new SsbSaveLocalVideoDialog.OnButtonClickListener() {

                                    @Override
                                    public void onButtonCick() {
                                        saveVideoDialog.dismiss();
                                        // Once the save has been confirmed, the share dialog opens
                                        // again for the same sharePosition.
                                        goToShareDialog(sharePosition);
                                    }
                                });
                                saveVideoDialog.show();
                            } else if (from == 2) {
                                context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                                        Uri.fromFile(new File(mVideoOutputPath))));
                                SsbSaveLocalVideoDialog dialog = new SsbSaveLocalVideoDialog(context, R.style.dialog);
                                dialog.setOnButtonClickListener(new SsbSaveLocalVideoDialog.OnButtonClickListener() {
                                    @Override
                                    public void onButtonCick() {

                                    }
                                });
                                dialog.show();
                            }

                        } else {
                            // On failure, the editor's message is shown as a toast.
                            Toast.makeText(context, result.descMsg, Toast.LENGTH_SHORT).show();
                        }
                        // Runs after both success and failure, so the progress UI is always told
                        // that the save has ended.
                        if (onProgressListener != null) {
                            onProgressListener.onProgress(0, 0, null);
                        }
                    }
                });


                if (from == 1) {

                    // Both watermark templates are read from the row at sharePosition. When that row
                    // was scrolled away during the download it is not attached, and the video is
                    // saved without them.
                    final View rootView = linearLayoutManager.findViewByPosition(sharePosition);
                    if (rootView == null) {
                        mTXVideoEditer.generateVideo(3, mVideoOutputPath);
                        return;
                    }
                    final View rel_watermark = rootView.findViewById(R.id.rel_watermark);
                    final View rel_watermark_head = rootView.findViewById(R.id.rel_watermark_head);
                    // For own videos, the head watermark shows "ID:" plus the user's exclusive ID,
                    // when there is one. Other sources hide the ID text.
                    if (TextUtils.equals(fromType, "myVideo") || TextUtils.equals(fromType, "myVideo2")||TextUtils.equals(fromType, "myCompanyVideo") ) {
                        String exclusiveID = SyridexUtil.getUserExclusiveID();
                        if (!TextUtils.isEmpty(exclusiveID)){
                            TextView tv_id = rel_watermark_head.findViewById(R.id.tv_id);
                            tv_id.setVisibility(View.VISIBLE);
                            tv_id.setText("ID:" + exclusiveID);
                        }
                    }else {
                        rel_watermark_head.findViewById(R.id.tv_id).setVisibility(View.GONE);
                    }


                    // Posted so the bitmap is taken after the view has been laid out again with
                    // the new ID text.
                    rel_watermark_head.post(new Runnable() {
                        @Override
                        public void run() {
                            Bitmap viewContent = SyridexUtil.getViewBitmap(rel_watermark_head);
                            TXVideoEditConstants.TXRect txRect = new TXVideoEditConstants.TXRect();
                            // The head watermark is placed 2% from the top-left corner of the
                            // frame and is 20% of the frame's width.
                            txRect.x = 0.02F;
                            txRect.y = 0.02F;
                            txRect.width = 0.2F;
                            mTXVideoEditer.setWaterMark(viewContent, txRect);
                            final TXVideoEditConstants.TXRect txRect2 = new TXVideoEditConstants.TXRect();
                            // For landscape videos, the tail card's center block is shrunk to half
                            // its current size. For example, 400x300 becomes 200x150.
                            if (info.width > info.height) {
                                View lin_center = rel_watermark.findViewById(R.id.lin_center);
                                ViewGroup.LayoutParams layoutParams = lin_center.getLayoutParams();
                                int width = lin_center.getWidth();
                                int height = lin_center.getHeight();
                                layoutParams.width = (int) (width * 0.5f);
                                layoutParams.height = (int) (height * 0.5f);
                                lin_center.setLayoutParams(layoutParams);

                            }
                            int width = rel_watermark.getWidth();
                            ViewGroup.LayoutParams layoutParams = rel_watermark.getLayoutParams();
                            // The tail card takes the video's aspect ratio. For example, a
                            // 1080-pixel-wide card over a 720x1280 video gets 1080 * 1280 / 720 =
                            // 1920 pixels of height.
                            layoutParams.height = (width * info.height) / info.width;
                            rel_watermark.setLayoutParams(layoutParams);
                            // Posted again so the bitmap is drawn after the new height has been
                            // laid out. Generation starts only after the tail card has been set.
                            rel_watermark.post(new Runnable() {
                                @Override
                                public void run() {//最后一帧，尾部水印，中央摆放
                                    Bitmap bitmap = SyridexUtil.getViewBitmap(rel_watermark);
                                    txRect2.x = 0f;
                                    txRect2.y = 0f;
                                    txRect2.width = 1f;
                                    // The tail card covers the full frame width from the top-left
                                    // corner, and the video is generated with the same quality
                                    // argument as the other two paths.
                                    mTXVideoEditer.setTailWaterMark(bitmap, txRect2, 2);
                                    mTXVideoEditer.generateVideo(3, mVideoOutputPath);
                                }
                            });

                        }
                    });
                } else if (from == 2) {
                    mTXVideoEditer.setBGM(watermarkPath);
                    mTXVideoEditer.setBGMVolume(1f);
                    // Lays the first 2075 units of the track starting 2075 before the end of the
                    // video. For example, a duration of 15000 starts it at 12925, so the track
                    // ends with the video.
                    mTXVideoEditer.setBGMAtVideoTime((info.duration - 2075));
                    mTXVideoEditer.setBGMStartTime(0, 2075);
                    mTXVideoEditer.generateVideo(3, mVideoOutputPath);

                }
            }
        });

    }

    @Override
    public void onDeleteVideo() {
        // Takes the position of the last share or more tap and passes it to the prompt dialog.
        // Confirming calls onClickSure with it.
        int position = sharePosition;
        SyridexUtil.showPromptDialog(context, "是否确认删除？", "取消", "确认", position, this);
    }


    /**
     * Last progress value reported by any video view through getProgress, shared by all rows.
     */
    public int progress;
    @Override//记录播放进度
    public void getProgress(int progress) {
        this.progress=progress;
    }

    /**
     * Returns 100 for the position equal to secondPos, and otherwise the shared progress value,
     * whichever row reported it.
     */
    public int getJindu(int position){
        if (position==secondPos){
            return 100;
        }else {
            return progress;
        }
    }

    @Override
    public void isSecondPlay(boolean isSecondPlay, int position) {

    }

}

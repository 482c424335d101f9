/*
 * Binds one company's part-time job list into list rows and handles the actions on each row:
 * opening details, viewing applications, taking a job offline or republishing it, editing,
 * refreshing and sharing. The constructor copies counters and prop-card data out of a single
 * PartTimePositionModel. getView reads the job list and each job's status from that model, and
 * MyListener.onClick rebuilds the share data for the clicked job before acting on the tapped view.
 * Status changes and refreshes go through updatedStatus and refreshPosition, which call the server
 * with RxJava, parse the JSON reply and announce success through EventBus. When the refresh or
 * publish quota is used up, prop-info, buy or share-for-reward dialogs appear instead, and
 * updataUsePropResult lets callers feed new prop counts back in.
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
import android.view.animation.Animation;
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
import com.syridex.zhaopin.models.CompanyPositionRoot;
import com.syridex.zhaopin.models.PartTimePositionModel;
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
import com.syridex.zhaopin.zhaopinruanjian.OperateHourActivity;
import com.syridex.zhaopin.zhaopinruanjian.PostPartJobActivity;
import com.syridex.zhaopin.zhaopinruanjian.R;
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Many fields are shared across all rows. holder points at the holder bound most recently by
 * getView. The share fields (title, url, shareUrl, web, umMin, shareId, positionResults) hold data
 * for the job clicked last, and the share dialogs and share listeners read them later.
 */
public class CompanyPositionAdapter2 extends SyridexBaseAdapter{
	
	/**
	 * Status value sent by the latest updatedStatus call, read back when the reply succeeds. It
	 * starts at 0 and keeps its previous value if a job's status is outside 0, 1 and 2.
	 */
	int status1 = 0;
	/**
	 * Message codes for the two steps after a successful refresh: REFRESHANIM swaps the sliding
	 * bar for the indicator image, and REFRESHHANDER hides both.
	 */
	private static final int REFRESHHANDER = 100;
	private static final int REFRESHANIM = 200;
	private UMImage image = null;
	/**
	 * Copy of status1 taken when a status reply succeeds; it picks the toast and which buttons are
	 * shown.
	 */
	private int intStatus;
	private int onLineJobCount;
	private int releaseJobCount;
	/**
	 * Remaining refreshes that need no prop card. When positive, refreshPsoition refreshes with
	 * useProp 0. updataUsePropResult overwrites it from a server reply.
	 */
	private int refreshJobCount;
	private int memberShipLevel;
	/**
	 * Prop-card data passed to the prop info dialogs and serialized into PropDetailEvent.
	 * updataUsePropResult edits its refresh bean in place.
	 */
	private CompanyPositionRoot.UsePropResultsBean usePropResults;
	private PartTimePositionModel partTimePositionModel;
	/**
	 * Holder of the row bound last by getView, not necessarily the row whose listener is firing.
	 */
	private ViewHolder holder;
	/**
	 * Selects which analytics event a share click logs.
	 */
	private int shareType;

	/**
	 * Both messages carry the refresh button as obj. Each reads the two keyed tags set in getView
	 * to reach the sliding bar (first) and the indicator image (second). The Handler binds to the
	 * looper of the thread that constructs the adapter.
	 */
	Handler handler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
				case REFRESHHANDER:
					View view1 = (View)msg.obj;
					View first1 = (View)view1.getTag(R.id.tag_post_first);
					View second1 = (View)view1.getTag(R.id.tag_post_second);
					first1.setVisibility(View.GONE);
					second1.setVisibility(View.GONE);
					break;
				case REFRESHANIM:
					View view = (View)msg.obj;
					View first = (View)view.getTag(R.id.tag_post_first);
					View second = (View)view.getTag(R.id.tag_post_second);
					first.setVisibility(View.GONE);
					second.setVisibility(View.VISIBLE);
					// The second step is queued so the indicator image stays visible for 5000 ms
					// before both views are hidden.
					Message handlerMsg = Message.obtain();
					handlerMsg.obj = view;
					handlerMsg.what = REFRESHHANDER;
					handler.sendMessageDelayed(handlerMsg,5000);
					break;
			}
			return false;
		}
	});
	/**
	 * Job ids from the release prop results. A job in this list skips the quota check when it is
	 * brought online from lin_offline.
	 */
	private List<Integer> jobIds;
	private int releasePropNum;
	private int releaseScore;
	private int releasePropPrize;

	public void setShareType(int shareType) {
		this.shareType = shareType ;
	}

	/**
	 * getEnterprise() must return non-null because its membership level is read without a check.
	 * When usePropResults or either props bean is missing, the prop counters stay 0 and jobIds
	 * stays null.
	 */
	public CompanyPositionAdapter2(Context context, PartTimePositionModel partTimePositionModel) {
		this.context = context ;
		this.partTimePositionModel = partTimePositionModel ;
		refreshJobCount = partTimePositionModel.getRefreshJobCount();
		usePropResults = partTimePositionModel.getUsePropResults();
		memberShipLevel = partTimePositionModel.getEnterprise().getMembershipLevel();
		enterpriseBean = partTimePositionModel.getEnterprise();
		if (null != usePropResults) {
			CompanyPositionRoot.UsePropResultsBean.RefreshjobPropsBean refreshjobProps = usePropResults.getRefreshjobProps();
			if (null != refreshjobProps) {
				refreshShareTaskCompleted = refreshjobProps.getShareTaskCompleted();
				refreshPropCount = refreshjobProps.getPropCount();
			}
			CompanyPositionRoot.UsePropResultsBean.ReleasejobPropsBean releasejobProps = usePropResults.getReleasejobProps();
			if (null != releasejobProps) {
				releaseShareTaskCompleted = releasejobProps.getShareTaskCompleted();
				jobIds = releasejobProps.getPartTimeJobIds();
				releasePropCount = releasejobProps.getPropCount();
				releasePropNum = releasejobProps.getPropNum();
				releaseScore = releasejobProps.getScore();
				releasePropPrize = releasejobProps.getPropPrize();
			}
		}
	}

	/**
	 * Any exception while reading the list, such as a null job list, yields 0 rows, so the list
	 * shows empty instead of crashing.
	 */
	@Override
	public int getCount() {
		int size = 0;
		try {
			size = partTimePositionModel.getPartTimeJobs().size();
		} catch (Exception e) {
			e.printStackTrace();
			return 0 ;
		}
		return size;
	}
	@Override
	public Object getItem(int position) {
		return super.getItem(position);
	}
	
	@Override
	public long getItemId(int position) {
		return super.getItemId(position);
	}
	
	/**
	 * Binds one job row. It reuses the recycled view and its holder, fills the name, salary and
	 * view counts, decides the end-soon banner, attaches listeners for this position, and colours
	 * the row by job status.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A new row is inflated and all its views are looked up once. The holder is then stored on
		// the view's tag, so recycled rows skip findViewById.
		if(convertView == null){
			convertView = LayoutInflater.from(context).inflate(R.layout.item_company_position, null);
			
			holder = new ViewHolder();
			holder.text_com_jobname = convertView.findViewById(R.id.text_com_jobname);
			holder.tv_job_type = convertView.findViewById(R.id.tv_job_type);
			holder.line = convertView.findViewById(com.netease.nim.uikit.R.id.line);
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
			holder.linPart = convertView.findViewById(R.id.lin_part);
			holder.linOnline = convertView.findViewById(R.id.lin_online);
			holder.linUpdate2 = convertView.findViewById(R.id.lin_update2);
			holder.linAll = convertView.findViewById(R.id.lin_all);
			holder.lin_toudi = convertView.findViewById(R.id.lin_toudi);
			holder.lin_delete = convertView.findViewById(R.id.lin_delete);
			holder.lin_delete2 = convertView.findViewById(R.id.lin_delete2);
			holder.view_refresh = convertView.findViewById(R.id.view_refresh);
			holder.img_refresh_indicate = convertView.findViewById(R.id.img_refresh_indicate);

			// These views make up the off-screen share card that MyListener fills and draws into
			// the share thumbnail bitmap.
			holder.lin_share_whole = (LinearLayout) convertView.findViewById(R.id.lin_share_whole);
			holder.tv_position_share = (TextView) convertView.findViewById(R.id.tv_position_share);
			holder.tv_money = (TextView) convertView.findViewById(R.id.tv_money);
			holder.tv_base_money = (TextView) convertView.findViewById(R.id.tv_base_money);
			holder.tv_city_more = (TextView) convertView.findViewById(R.id.tv_city_more);
			holder.iv_head = (ImageView) convertView.findViewById(R.id.iv_head);
			holder.tv_company_name = (TextView) convertView.findViewById(R.id.tv_company_name);
			
			convertView.setTag(holder);
		}else
			holder = (ViewHolder)convertView.getTag();
		
		// Without a model nothing is bound, and a recycled view is returned with its old content.
		if(null != partTimePositionModel){
			// The divider line is hidden only on the first row.
			if(position == 0)
				holder.line.setVisibility(View.GONE);
			else
				holder.line.setVisibility(View.VISIBLE);

			// The type label starts green here; the status switch below turns it grey for any job
			// that is not in status 1.
			holder.tv_job_type.setText("兼职");
			holder.tv_job_type.setTextColor(Color.parseColor("#00C69D"));
			holder.tv_job_type.setBackgroundResource(R.drawable.biaoqian_tv_shape_job_00c69d);

			List<PartTimePositionModel.PartTimeJobsBean> partTimeJobs = partTimePositionModel.getPartTimeJobs();

			// Caps the job name's width at 8 ems so a long name does not push the tag out of the
			// row.
			holder.text_com_jobname.setMaxEms(8);
			holder.text_com_jobname.setText(partTimeJobs.get(position).getJobName());

			// Whole salaries print without decimals and others print as a double. For example,
			// 150.0 gives intValue 150 and "150元/…", while 150.5 gives intValue 0 and prints
			// "150.5元/…". A salary of 0.0 also gives 0 and prints "0.0".
			double salary = partTimeJobs.get(position).getSalary();
			int intValue = (int)((salary % 1 == 0)?salary:0);
			String salaryType = partTimeJobs.get(position).getSalaryTypeStr();
			String settlementCycleStr = partTimeJobs.get(position).getSettlementCycleStr();
			if (intValue > 0) {
				holder.tv_salary.setText(MessageFormat.format("{0}元/{1}-{2}", String.valueOf(intValue),salaryType, settlementCycleStr));
			} else {
				holder.tv_salary.setText(MessageFormat.format("{0}元/{1}-{2}", String.valueOf(salary), salaryType, settlementCycleStr));
			}

			String workHoursBegin = partTimeJobs.get(position).getWorkHoursBegin();
			String workHoursEnd = partTimeJobs.get(position).getWorkHoursEnd();
			String workCycleTypeStr = partTimeJobs.get(position).getWorkCycleTypeStr();
			String customCycle = partTimeJobs.get(position).getCustomCycle();
			int workCycleType = partTimeJobs.get(position).getWorkCycleType();
			int  partTimeType = partTimeJobs.get(position).getPartTimeType();
			String shortWorkBeginTime = partTimeJobs.get(position).getShortWorkBeginTime();
			String shortWorkEndTime = partTimeJobs.get(position).getShortWorkEndTime();

			// The second line shows total views and views that came from video, separated by a
			// bar.
			holder.text_com_salary.setText("浏览："+ partTimeJobs.get(position).getSeeCount()
					+"  |  " + "视频带来浏览：" + partTimeJobs.get(position).getSeeCountByVideo());
			// Only partTimeType 0 can show the offline banner. It appears when differentDays from
			// today to shortWorkEndTime is at most 3; an unparseable date hides it.
			if (partTimeType == 0) {
				try {
					if (!TextUtils.isEmpty(shortWorkEndTime)) {
						SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

						// Today is formatted and parsed back, so both dates sit at midnight before
						// differentDays compares them.
						String nowDate = sdf.format(new Date(System.currentTimeMillis()));
						Date parse2 = sdf.parse(shortWorkEndTime);

						if (SyridexUtil.differentDays(sdf.parse(nowDate), parse2) <= 3) {
							holder.rl_partjob_offline.setVisibility(View.VISIBLE);
						} else {
							holder.rl_partjob_offline.setVisibility(View.GONE);
						}
					}
				} catch (ParseException e) {
					holder.rl_partjob_offline.setVisibility(View.GONE);
					e.printStackTrace();
				}
			} else {
				holder.rl_partjob_offline.setVisibility(View.GONE);
			}

			// Only part-time cards offer 延期 (the layout hides it for the other cards).
			holder.tv_extension.setVisibility(View.VISIBLE);
			// The listener carries this row's position and scheduling fields, so the extension
			// handler can pass them to the hours screen without reading the row again.
			holder.tv_extension.setOnClickListener(new CompanyPositionAdapter2ClickListener(this, position, partTimeType,
					workCycleType, workHoursBegin, workHoursEnd, customCycle, shortWorkBeginTime, shortWorkEndTime));

			// Listeners are recreated on each bind because a recycled view may now show a
			// different position.
			holder.rel_post_body.setOnClickListener(new MyListener(position));
			holder.lin_toudi.setOnClickListener(new MyListener(position));
			holder.linOffline.setOnClickListener(new MyListener(position));
			holder.linUpdate.setOnClickListener(new MyListener(position));
			holder.linUpdate2.setOnClickListener(new MyListener(position));
			holder.linShare.setOnClickListener(new MyListener(position));
			holder.linRefresh.setOnClickListener(new MyListener(position));
			// The refresh button keeps the sliding bar and the indicator image under keyed tags.
			// refreshPosition and the handler read them back after a refresh. These keyed tags do
			// not clash with the plain tag that refreshPsoition sets.
			holder.linRefresh.setTag(R.id.tag_post_first, holder.view_refresh);
			holder.linRefresh.setTag(R.id.tag_post_second, holder.img_refresh_indicate);
			holder.linOnline.setOnClickListener(new MyListener(position));
			holder.lin_delete2.setOnClickListener(new MyListener(position));

			// partTimeStatus is a shared field, so it ends up holding the status of whichever row
			// was bound or updated last.
			partTimeStatus = partTimePositionModel.getPartTimeJobs().get(position).getStatus();
			// Any status other than 1, including 0 and 2, greys the row and labels the action
			// "重新发布". Status 1 restores normal colours and labels it "下线".
			switch (partTimeStatus) {
				case 2:
				default:// 重新发布
					holder.linRefresh.setVisibility(View.GONE);
					holder.linShare.setVisibility(View.GONE);
					holder.tv_post_position.setText("重新发布");
					holder.text_com_jobname.setTextColor(Color.parseColor("#cccccc"));
					holder.tv_salary.setTextColor(Color.parseColor("#cccccc"));
					holder.tv_resume_count.setTextColor(Color.parseColor("#cccccc"));
					holder.tv_resume_count_tip.setTextColor(Color.parseColor("#cccccc"));
					holder.text_com_salary.setTextColor(Color.parseColor("#cccccc"));
					holder.tv_job_type.setTextColor(Color.parseColor("#cccccc"));
					holder.tv_job_type.setBackgroundResource(R.drawable.biaoqian_tv_shape_job_cccccc);
					break;
				case 1:// 下线
					holder.linAll.setVisibility(View.VISIBLE);
					holder.linRefresh.setVisibility(View.VISIBLE);
					holder.linShare.setVisibility(View.GONE);
					holder.tv_post_position.setText("下线");
					holder.text_com_jobname.setTextColor(Color.parseColor("#333333"));
					holder.tv_salary.setTextColor(Color.parseColor("#333333"));
					holder.tv_resume_count.setTextColor(Color.parseColor("#333333"));
					holder.tv_resume_count_tip.setTextColor(Color.parseColor("#333333"));
					holder.text_com_salary.setTextColor(Color.parseColor("#999999"));
					holder.tv_job_type.setTextColor(Color.parseColor("#00C69D"));
					holder.tv_job_type.setBackgroundResource(R.drawable.biaoqian_tv_shape_job_00c69d);
					break;
			}
		}
		return convertView ;
	}

	/**
	 * Click on the "extend" button of a part-time row (wired through CompanyPositionAdapter2ClickListener):
	 * opens the working-hours screen for that job.
	 */
	public void _lambda$getView$0$CompanyPositionAdapter2(int position, int partTimeType, int workCycleType,
			String workHoursBegin, String workHoursEnd, String customCycle, String shortWorkBeginTime,
			String shortWorkEndTime, View v) {
		// context is cast to Activity below, so the adapter must be built with an Activity
		// context. The hours screen's result returns to that Activity under request code 23, and
		// isOneKey is sent as a fixed marker string.
		Intent intent = new Intent(context, OperateHourActivity.class);
		intent.putExtra("jobId",partTimePositionModel.getPartTimeJobs().get(position).getId());
		intent.putExtra("userId",partTimePositionModel.getPartTimeJobs().get(position).getUserId());
		intent.putExtra("enterpriseId",partTimePositionModel.getPartTimeJobs().get(position).getEnterpriseId());
		intent.putExtra("partTimeType", partTimeType);
		intent.putExtra("workCycleType", workCycleType);
		intent.putExtra("workHoursBegin", workHoursBegin);
		intent.putExtra("workHoursEnd", workHoursEnd);
		intent.putExtra("customCycle", customCycle);
		intent.putExtra("shortWorkBeginTime", shortWorkBeginTime);
		intent.putExtra("shortWorkEndTime", shortWorkEndTime);
		intent.putExtra("isOneKey", "isOneKey");
		((Activity)context).startActivityForResult(intent,23);
	}

	/**
	 * Holds the row position captured at bind time. Each click looks the job up in the model by
	 * that index, so the model's list must still contain it when the click arrives.
	 */
	class MyListener implements View.OnClickListener{

		private int mPosition ;
		public MyListener(int position) {
			this.mPosition = position ;
		}

		@Override
		public void onClick(View v) {
			// positionResults keeps the clicked job so the picture-share screen can serialize it
			// later.
			positionResults = partTimePositionModel.getPartTimeJobs().get(mPosition);
			List<PartTimePositionModel.PartTimeJobsBean> partTimeJobs = partTimePositionModel.getPartTimeJobs();
			// Every click, whichever view was tapped, fills the share card with this job's name,
			// the user's avatar and the company name, and builds the share links. This way, a
			// share dialog opened from this click finds them ready.
			holder.tv_position_share.setText(partTimeJobs.get(mPosition).getJobName());
			Glide.with(context)
					.load(SyridexUtil.getUserHead())
					.apply(new RequestOptions().optionalTransform(new CircleCrop()))
					.into(holder.iv_head);
			String fullName = SyridexUtil.getFullName();
			if (!TextUtils.isEmpty(fullName))
				holder.tv_company_name.setText(fullName);
			// String.valueOf of an int id is never empty, so both ids below always pass through
			// ssbEncription.
			shareId = String.valueOf(partTimeJobs.get(mPosition).getId());
			String encodeId = "";
			String showEid = "";
			if(!TextUtils.isEmpty(shareId)){
				encodeId = SyridexUtil.ssbEncription(shareId);
			}
			showEid = "" + partTimePositionModel.getPartTimeJobs().get(mPosition).getEnterpriseId();
			if (!TextUtils.isEmpty(showEid)) {
				showEid = SyridexUtil.ssbEncription(showEid);
			}
			// The link appends the encoded job id, then eid and objstatus=2 as query parameters.
			// shareUrl starts equal to url.
			url = SyridexInterfaceUrl.COMPANYSHAREJOB + encodeId + "&eid=" + showEid + "&objstatus=2";
			shareUrl = url;
			String titleFormat = context.getResources().getString(R.string.share_copywriting_position1);
			// The template's literal words company, position and money are replaced by the short
			// name, the job name and the salary text. With salary 150.0 and settlement cycle 2,
			// the money part reads "150.0-2元".
			title = titleFormat.replace("company",SyridexUtil.getShortName())
					.replace("position",partTimeJobs.get(mPosition).getJobName())
					.replace("money",partTimeJobs.get(mPosition).getSalary() + "-" + partTimeJobs.get(mPosition).getSettlementCycle()+"元");
			content = context.getResources().getString(R.string.share_copywriting_position2);
			// The share card is off screen, so it is measured and laid out at screen width before
			// it is drawn into the thumbnail bitmap.
			layoutView(holder.lin_share_whole);
			// The mini-program and web share objects use the same thumbnail. The mini-program path
			// carries the raw job id, while the web link carries the encoded one.
			umMin = new UMMin(url);
			Bitmap bitmap = loadBitmapFromView(holder.lin_share_whole);
			UMImage image = new UMImage(context, bitmap);
			umMin.setThumb(image);
			umMin.setTitle(partTimeJobs.get(mPosition).getJobName());
			umMin.setDescription("小程序描述");
			umMin.setPath("pages/positionDetail/positionDetail?id="+ partTimeJobs.get(mPosition).getId() +"&page=share&objstatus=2");
			umMin.setUserName("YOUR_MINI_PROGRAM_ID");

			web = new UMWeb(url);
			web.setTitle(title);//标题
			web.setThumb(image);  //缩略图
			web.setDescription(content);//描述

			switch (v.getId()) {
				case R.id.rel_post_body:
					// Fast repeat taps are dropped before the detail screen opens.
					if (SyridexUtil.isFastDoubleClick()) {
						return;
					}
					int jobId = partTimePositionModel.getPartTimeJobs().get(mPosition).getId();
					SyridexJumpUtils.doJumpToActivityJobDetail(context,jobId,"positionInfo",1);
					// A sticky post stays stored in EventBus, so a subscriber that registers after
					// this call still receives the online count, prop data, membership level and
					// job status.
					PropDetailEvent propDetailEvent = new PropDetailEvent();
					propDetailEvent.setOnLineJobCount(partTimePositionModel.getOnLineJobCount());
					propDetailEvent.setUsePropResults(new Gson().toJson(usePropResults));
					propDetailEvent.setMemberShipLevel(memberShipLevel);
					propDetailEvent.setStatus(partTimePositionModel.getPartTimeJobs().get(mPosition).getStatus());
					EventBus.getDefault().postSticky(propDetailEvent);
					break;
				case R.id.lin_toudi:        // 投递
					SyridexJumpUtils.doJumpToActivityInteger(context, DeliveryRecordCActivity.class,
							partTimePositionModel.getPartTimeJobs().get(mPosition).getId());
					break;
				case R.id.lin_refresh:
					refreshPsoition(v);
					break;
				case R.id.lin_online:
					onlinePosition(v);
					break;
				case R.id.lin_offline:
					// Bringing a status-0 job online is checked against the quota. When the online
					// count is 0 or below, is not -1, and the job is not in jobIds, a dialog
					// replaces the request. For example, a count of 0 with releasePropCount 2
					// opens the prop info dialog. A count of 0 with no props opens the buy-member
					// dialog for level-0 users and the buy-prop-card dialog for everyone else. All
					// other cases, including status 1 and 2, call updatedStatus directly.
					if (partTimePositionModel.getPartTimeJobs().get(mPosition).getStatus() ==0){
						int onLineJobCount = partTimePositionModel.getOnLineJobCount();
						int partTimeJobsBeanId = partTimePositionModel.getPartTimeJobs().get(mPosition).getId();
						if (onLineJobCount <= 0 && onLineJobCount != -1 && (jobIds == null || !jobIds.contains(partTimeJobsBeanId))){
							if (onLineJobCount == 0 && releasePropCount > 0){
								v.setTag(mPosition);
								SyridexUtil
										.showCompanyMemberPropInfo(context, 20, usePropResults,memberShipLevel, v);
								return;
							} else if (SyridexPreferenceManager.getInstance().getMemberShipLevel() == 0){
								// Dialogs on this path are created on the first click that needs
								// them and reused afterwards.
								if (buyMemberDialog == null) {
									buyMemberDialog = new BuyMemberDialog(context, R.style.dialog,4,-1);
								}
								buyMemberDialog.show();
								return;
							}else {
								if (buyPropCardDialog2 == null) {
									buyPropCardDialog2 = new BuyPropCardDialog(context, R.style.dialog,4,-1);
								}
								buyPropCardDialog2.show();
								return;
							}
						}else {
							updatedStatus(mPosition,0);
						}
					}else {
						updatedStatus(mPosition,0);
					}

					break;
				case R.id.lin_update:
				case R.id.lin_update2:
					// Editing reopens the posting screen with the job's two position categories,
					// their names, the job id, and isEdit set to 1.
					Intent intent = new Intent();
					Bundle bundle = new Bundle();
					bundle.putInt("posId", partTimePositionModel.getPartTimeJobs().get(mPosition).getPositionFirst());
					bundle.putInt("posId1", partTimePositionModel.getPartTimeJobs().get(mPosition).getPositionSecond());
					bundle.putString("pos", partTimePositionModel.getPartTimeJobs().get(mPosition).getPositionFirstName());
					bundle.putString("pos1", partTimePositionModel.getPartTimeJobs().get(mPosition).getPositionSecondName());
					bundle.putInt("jobId", partTimePositionModel.getPartTimeJobs().get(mPosition).getId());
					bundle.putInt("isEdit", 1);
					intent.putExtras(bundle);
					intent.setClass(context, PostPartJobActivity.class);
					context.startActivity(intent);
					break;
				case R.id.lin_share:
					// shareType only picks which analytics event is logged. Values other than 0 to
					// 3 log nothing but still open the share dialog.
					switch (shareType){
						case 0:
							MobclickAgent.onEvent(context,"enterprise_postmanage_share");
							break;
						case 1:
							MobclickAgent.onEvent(context,"enterprise_chat_none");
							break;
						case 2:
							MobclickAgent.onEvent(context,"enterprise_phone_none");
							break;
						case 3:
							MobclickAgent.onEvent(context,"enterprise_refresh_none");
							break;
					}
					showPicChoseDialog(mPosition);
					break;
				case R.id.lin_delete2:
					toast("删除");
					break;
			}
		}

		private void onlinePosition(View v) {
			v.setTag(mPosition);
		}

		/**
		 * Chooses how a refresh is paid for. A free refresh (useProp 0) is used while
		 * refreshJobCount is positive. Otherwise a prop card is used, gated by the prop info
		 * dialog according to the UseProp preferences. With no props left, a buy dialog opens
		 * whose share-for-reward button leads to the enterprise share dialog.
		 */
		private void refreshPsoition(View v) {
			if (SyridexUtil.isFastDoubleClick()) {
				return;
			}
			v.setTag(mPosition);

			// With props left, a refresh with useProp 1 happens only when todayUse is true and
			// data holds today's date. If todayUse is false, the info dialog shows. If the stored
			// date is not today, the info dialog shows and the date is reset to today with
			// todayUse false.
			if (refreshJobCount > 0) {
				refreshPosition(v, mPosition, 0);
			} else if (refreshPropCount > 0) {
				SharedPreferences sp = context.getSharedPreferences("UseProp", Context.MODE_PRIVATE);
				if (!sp.getBoolean("todayUse", false)) {
					SyridexUtil.showCompanyMemberPropInfo(context, 19, usePropResults, memberShipLevel, v);
				} else if (SyridexUtil.isToday(sp.getString("data", ""))) {
					refreshPosition(v,mPosition,1);
				} else {
					SyridexUtil.showCompanyMemberPropInfo(context, 19, usePropResults, memberShipLevel, v);

					// The date is stored as yyyy-MM-dd, and this is the value passed to isToday on
					// the next click.
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
					Date date = new Date(Calendar.getInstance().getTime().getTime());
					String nowDate = sdf.format(date);

					sp.edit().putString("data", nowDate).putBoolean("todayUse", false).apply();
				}
			} else if (SyridexPreferenceManager.getInstance().getMemberShipLevel() == 0){
				// These dialogs are built fresh on each click, with type 1 and the refresh
				// share-task flag from the prop results.
				buyMemberDialog = new BuyMemberDialog(context, R.style.dialog,1,refreshShareTaskCompleted);
				buyMemberDialog.setOnClickInterface(new OnBuyMemberPropCardInterface() {
					@Override
					public void onShareGetReward() {
						showPicChosePropDialog();
					}
				});
				buyMemberDialog.show();
			}else {
				buyPropCardDialog = new BuyPropCardDialog(context, R.style.dialog,1,refreshShareTaskCompleted);
				buyPropCardDialog.setOnClickInterface(new OnBuyMemberPropCardInterface() {
					@Override
					public void onShareGetReward() {
						showPicChosePropDialog();
					}
				});
				buyPropCardDialog.show();
			}
		}
	}

	/**
	 * Caches each row's views so binding does not repeat findViewById. The last block of fields is
	 * the share card that gets drawn into a bitmap.
	 */
	class ViewHolder {
		private TextView text_com_jobname;// 职位名字
		private TextView text_com_salary;
		private TextView com_job_id;
		private ImageView icon_com_stop;
		private TextView tv_extension;
		private RelativeLayout rel_post_body;
		private RelativeLayout rl_partjob_offline;
		private LinearLayout linRefresh;
		private TextView tv_refresh;
		private ImageView img_refresh_indicate;
		private LinearLayout linUpdate;
		private TextView tv_post_position;
		private TextView tv_resume_count;
		private TextView tv_resume_count_tip;
		private LinearLayout linOffline;
		private LinearLayout linShare;
		private LinearLayout linOnline;
		private LinearLayout linUpdate2;
		private LinearLayout linPart;
		private LinearLayout linAll;
		private LinearLayout lin_toudi;
		private LinearLayout lin_delete;
		private LinearLayout lin_delete2;
		private View view_refresh;
		private View line;
		private TextView tv_salary;
		private TextView tv_offline_tip;
		private TextView tv_job_type;
		private LinearLayout lin_share_whole;
		private TextView tv_position_share;
		private TextView tv_money;
		private TextView tv_base_money;
		private TextView tv_city_more;
		private ImageView iv_head;
		private TextView tv_company_name;
	}

	/**
	 * Job clicked last; onBuildPicture serializes it with Gson.
	 */
	private PartTimePositionModel.PartTimeJobsBean positionResults;
	private String title ;
	private String url;
	private String content;
	private UMWeb web ;
	private UMMin umMin;
	private ShareGetDialog dialogProp;
	/**
	 * Link reported to shareStatistics. A job click sets it to the job link, and
	 * showPicChosePropDialog replaces it with the enterprise link.
	 */
	String shareUrl;
	private SharePictureAndPosterDialog dialog2;
	private int partTimeStatus;
	private BuyMemberDialog buyMemberDialog;
	/**
	 * Refresh prop cards left; refreshPsoition checks it after the free count runs out, and
	 * updataUsePropResult updates it.
	 */
	private int refreshPropCount;
	private int refreshShareTaskCompleted;
	/**
	 * Release prop cards left; a positive value with zero online slots routes lin_offline to the
	 * prop info dialog.
	 */
	private int releasePropCount;
	private int releaseShareTaskCompleted;
	private BuyPropCardDialog buyPropCardDialog;

	private BuyPropCardDialog buyPropCardDialog2;

	private PartTimePositionModel.EnterpriseBean enterpriseBean;
	private String shareId;

	/**
	 * Shares the enterprise home page as a reward when refreshes run out. The link is built from
	 * the encoded eid with type=2, and the thumbnail is the enterprise avatar or the default
	 * SHAREURL image. umShareListener2 is wired in, so a finished share posts points and calls
	 * shareAddProp.
	 */
	private void showPicChosePropDialog() {
		String jianzhiName = SyridexUtil.getShortName();
		String enterpriseHeadImg = SyridexUtil.getUserHead();
		String eid = SyridexUtil.getEid(context);

		String title = context.getResources().getString(R.string.share_copywriting_company1);
		String content = context.getResources().getString(R.string.share_copywriting_company2);
		title = title.replace("company",jianzhiName);

		String idEncode = SyridexUtil.ssbEncription(String.valueOf(eid));
		shareUrl = SyridexInterfaceUrl.SHAREENTERPRISE + idEncode + "&type=2";

		// If building the image throws, the exception is printed and the web share goes out with a
		// null thumbnail.
		UMImage image = null ;
		try {
			if (!TextUtils.isEmpty(enterpriseHeadImg)) {
				 image = new UMImage(context, enterpriseHeadImg);
			} else {
				image = new UMImage(context, SyridexInterfaceUrl.SHAREURL);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		UMWeb web = new UMWeb(shareUrl);
		web.setTitle(title);//标题
		web.setThumb(image);  //缩略图
		web.setDescription(content);//描述

		dialogProp = new ShareGetDialog(context, R.style.transparentFrameWindowStyle);
		dialogProp.setOnClickShareListener(new ShareGetDialog.OnClickShareListener() {
			@Override
			public void onWxCircleClick() {
				SyridexUtil.shareStatistics(context,15,4,2,shareUrl);
			}

			@Override
			public void onQQSpaceClick() {
				SyridexUtil.shareStatistics(context,15,4,4,shareUrl);
			}

			@Override
			public void onDissmissClick() {
			}
		});
		dialogProp.setUMShareListener(umShareListener2);
		dialogProp.setShareData("剩余刷新次数不足","分享企业主页即可获得2张职位刷新卡",web);
		dialogProp.show();
	}

	/**
	 * Sends the new status for the job at position; useProp is added only when bringing a job
	 * online. A reply with no 1 posts PositionManageEvent, toggles the refresh and share buttons,
	 * rebinds the list and broadcasts company_part_time_job_update. A reply with no -3 opens the
	 * error page, and no 0 shows the server's msg.
	 */
	public void updatedStatus(final int position, int useProp) {
		OkRequestParams okParams = new OkRequestParams();

		// The request flips the current status: 0 or 2 sends 1 together with useProp, and 1 sends 0.
		partTimeStatus = partTimePositionModel.getPartTimeJobs().get(position).getStatus();
		switch (partTimeStatus) {
			case 0:
			case 2:
				status1 = 1;
				okParams.put("useProp",String.valueOf(useProp));
				break;
			case 1:
				status1 = 0;

				break;
		}
		okParams.put("status", String.valueOf(status1));
		okParams.put("id", String.valueOf(partTimePositionModel.getPartTimeJobs().get(position).getId()));
		okParams.put("userId", SyridexUtil.getEid(null));

		RetrofitHelper.getServer().updateStatusPartTimeJob(okParams)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ResponseBody>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(ResponseBody responseBody) {
						try {
							// The OkHttp body can be read only once. Any read or JSON error lands
							// in the catch below and is only printed.
							String string = responseBody.string();
							JSONObject jsonObject = new JSONObject(string);
							int no = jsonObject.optInt("no");

							if (no == -3) {
								SyridexUtil.errorPage(context);
							} else if (no == 0) {
								String msg = jsonObject.optString("msg");
								toast(msg);
							} else if (no == 1) {
								// The job's status in the model is not changed here, and getView
								// colours each row from the model.
								intStatus = status1;

								PositionManageEvent event = new PositionManageEvent();
								EventBus.getDefault().post(event);

								if (intStatus == 0){
									toast("下线成功");
									holder.linRefresh.setVisibility(View.GONE);
									holder.linShare.setVisibility(View.GONE);
								}else if (intStatus == 1){
									toast("上线成功");
									holder.linRefresh.setVisibility(View.VISIBLE);
									holder.linShare.setVisibility(View.GONE);
								}
								// Rebinds every visible row from the model, which overrides the
								// button visibility just set on holder for whichever row it
								// belongs to.
								notifyDataSetChanged();
								SyridexUtil.sendBroadcast(context,"company_part_time_job_update");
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

	/**
	 * Requests a refresh of one job; useProp 1 spends a refresh prop card and 0 does not. The
	 * button stays disabled until a reply or an error arrives, so repeated taps send no second
	 * request.
	 */
	public void refreshPosition(final View v, int position, final int useProp) {
		v.setEnabled(false);
		v.setClickable(false);
		OkRequestParams okRequestParams = new OkRequestParams();
		okRequestParams.put("id", partTimePositionModel.getPartTimeJobs().get(position).getId() + "");
		okRequestParams.put("userId", String.valueOf(SyridexUtil.getEid(null)));
		okRequestParams.put("useProp",String.valueOf(useProp));
		RetrofitHelper.getServer().refreshPartTimeJob(okRequestParams)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ResponseBody>() {

					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(ResponseBody responseBody) {
						try {
							// The button is re-enabled before parsing, so a parse failure does not
							// leave it disabled.
							v.setEnabled(true);
							v.setClickable(true);
							String string = responseBody.string();
							JSONObject jsonObject = new JSONObject(string);
							int no = jsonObject.optInt("no");
							if (no == -3) {
								SyridexUtil.errorPage(context);
								return;
							}

							if (1 == no) {
								toast("刷新成功");
								// On success, the sliding bar appears and slides in from one
								// parent width to the left over 400 ms. A REFRESHANIM message with
								// the same 400 ms delay then swaps it for the indicator image, and
								// the handler hides that 5000 ms later.
								View first = (View)v.getTag(R.id.tag_post_first);
								first.setVisibility(View.VISIBLE);
								TranslateAnimation translateAnimation = new TranslateAnimation(
										Animation.RELATIVE_TO_PARENT, -1.0f,
										Animation.RELATIVE_TO_PARENT, 0.0f,
										Animation.RELATIVE_TO_SELF, 0.0f,
										Animation.RELATIVE_TO_SELF, 0.0f);
								translateAnimation.setDuration(400);
								translateAnimation.setFillAfter(false);
								first.startAnimation(translateAnimation);

								Message message = Message.obtain();
								message.what = REFRESHANIM;
								message.obj = v;
								handler.sendMessageDelayed(message,400);

								RefreshCountEvent event = new RefreshCountEvent();
								// The reply's refreshJobCount and usePropResult.propCount go out
								// in RefreshCountEvent together with the whole reply. If
								// usePropResult is missing, optJSONObject returns null and the
								// next call throws. The catch then leaves the event unposted,
								// although the toast and animation have already started.
								int refreshPeopleSharingCount = jsonObject.optInt("refreshJobCount");
								int refreshAllRefreshCount = jsonObject.optJSONObject("usePropResult").optInt("propCount");
								event.setCount(refreshPeopleSharingCount);
								event.setPropCount(refreshAllRefreshCount);
								event.setJsonObject(jsonObject);
								EventBus.getDefault().post(event);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onError(Throwable e) {
						v.setEnabled(true);
						v.setClickable(true);
					}

					@Override
					public void onComplete() {

					}
				});
	}

	/**
	 * Used by the job share dialog. After a successful share, it posts points with type "2" and
	 * the id of the job clicked last.
	 */
	UMShareListener umShareListener = new UMShareListener() {
		@Override
		public void onResult(SHARE_MEDIA share_media) {
			SyridexUtil.postPoints(context,share_media+"","2",shareId+"");
		}

		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {
		}

		@Override
		public void onCancel(SHARE_MEDIA platform) {

		}

		@Override
		public void onStart(SHARE_MEDIA share_media) {
		}
	};

	/**
	 * Used by the enterprise reward share. On success, it posts points for the enterprise id and
	 * calls shareAddProp with 3.
	 */
	UMShareListener umShareListener2 = new UMShareListener() {
		@Override
		public void onResult(SHARE_MEDIA share_media) {
			SyridexUtil.postPoints(context,share_media+"","3",SyridexUtil.getEid(context) + "");
			SyridexUtil.shareAddProp(context,3);
		}

		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {
		}

		@Override
		public void onCancel(SHARE_MEDIA platform) {

		}

		@Override
		public void onStart(SHARE_MEDIA share_media) {
		}
	};

	/**
	 * Copies the refresh prop state from a server reply into this adapter's counters and into the
	 * refresh bean of usePropResults, so the next refresh click and the prop dialogs see the new
	 * counts. The reply must contain usePropResult, and usePropResults and its refresh bean must
	 * be non-null, or a NullPointerException is thrown.
	 */
	public void updataUsePropResult(JSONObject jsonObject) {
		JSONObject usePropResult = jsonObject.optJSONObject("usePropResult");
		 refreshShareTaskCompleted = usePropResult.optInt("shareTaskCompleted");
		 refreshPropCount = usePropResult.optInt("propCount");
		  refreshJobCount = jsonObject.optInt("refreshJobCount");
		final int goodsID = usePropResult.optInt("goodsID");
		final String name = usePropResult.optString("name");
		final String description = usePropResult.optString("description");
		final String specifications = usePropResult.optString("specifications");
		final String unit = usePropResult.optString("unit");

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
	 * Opens the job share dialog using the web and mini-program objects built by the last
	 * MyListener click. Each platform button reports a share statistic. The picture and poster
	 * buttons open screens fed with Gson JSON of the clicked job, or of the whole model plus the
	 * row index.
	 */
	private void showPicChoseDialog(int position) {
		dialog2 = new SharePictureAndPosterDialog(context, R.style.transparentFrameWindowStyle,false);
		dialog2.setUMShareListener(umShareListener);
		dialog2.setOnClickShareListener(new SharePictureAndPosterDialog.OnClickShareListener() {
			@Override
			public void onWxCircleClick() {
				SyridexUtil.shareStatistics(context,8,13,2,shareUrl);
			}

			@Override
			public void onWxFriendClick() {
				// url and shareUrl hold the same job link after MyListener.onClick sets them.
				SyridexUtil.shareStatistics(context,8,13,1,url);
			}

			@Override
			public void onQQSpaceClick() {
				SyridexUtil.shareStatistics(context,8,13,4,shareUrl);
			}

			@Override
			public void onQQFriendClick() {
				SyridexUtil.shareStatistics(context,8,13,3,shareUrl);
			}

			@Override
			public void onBuildPicture() {
				Intent intent = new Intent(context, SyridexJobDetailSharePictureActivity.class);
				// positionResults is the job from the last click, which is the same click that
				// opened this dialog.
				String s = new Gson().toJson(positionResults);

				intent.putExtra("from","myPosition");
				intent.putExtra("content",s);
				context.startActivity(intent);
				((Activity)context).overridePendingTransition(R.anim.base_slide_bottom_in, R.anim.base_slide_stay);
			}

			@Override
			public void onBuildPoster() {
				Intent intent = new Intent(context, SyridexSharePosterActivity.class);
				intent.putExtra("from", "position");
				intent.putExtra("content", new Gson().toJson(partTimePositionModel));
				intent.putExtra("position", position);
				intent.putExtra("isPartJob","partJob");
				context.startActivity(intent);
				((Activity)context).overridePendingTransition(R.anim.base_slide_bottom_in, R.anim.base_slide_stay);
			}
		});
		dialog2.setShareData(web);
		dialog2.setShareData(umMin);
		dialog2.show();
	}

	/**
	 * Gives an off-screen view real bounds. It first lays the view out at full screen size, then
	 * measures it at exactly the screen width with a height of at most 10000 px, then lays it out
	 * at the measured size so its children are positioned before drawing.
	 */
	private void layoutView(View v) {
		DisplayMetrics dm = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
		int width1 = dm.widthPixels;
		int height1 = dm.heightPixels;
		v.layout(0, 0, width1, height1);
		int width = View.MeasureSpec.makeMeasureSpec(
				width1, View.MeasureSpec.EXACTLY);
		int height = View.MeasureSpec.makeMeasureSpec(
				10000, View.MeasureSpec.AT_MOST);
		v.measure(width, height);
		int mw = v.getMeasuredWidth();
		int mh = v.getMeasuredHeight();
		v.layout(0, 0, mw, mh);
	}

	/**
	 * Draws the view into a new 250×200 dp ARGB_8888 bitmap on a white background. The view is
	 * laid out again to exactly that size first, so content beyond it falls outside the canvas and
	 * is clipped.
	 */
	private Bitmap loadBitmapFromView(View v) {
		int width1 = SyridexDensityUtil.dip2px(context, 250);
		int height = SyridexDensityUtil.dip2px(context, 200);
		Bitmap b = Bitmap.createBitmap(width1, height, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		c.drawColor(Color.WHITE);
		v.layout(0, 0, width1, height);
		v.draw(c);
		return b;
	}
}

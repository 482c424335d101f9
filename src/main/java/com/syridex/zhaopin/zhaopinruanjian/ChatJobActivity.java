/*
 * Lets the user pick which job a chat is about, for the chat partner passed in the "flag" extra.
 * It loads the job the chat currently refers to and the other jobs that can be offered, and draws
 * them as a highlighted card above a list of inflated rows. onCreate reads the partner name and
 * wires clicks, and onResume then reloads the data each time the screen is shown, so job changes
 * made on another screen appear on return. Tapping a row's send view asks the server to attach
 * that job to the chat, stores the response JSON locally, posts a ChatJobEvent and closes the
 * screen. Type 1 jobs show a base salary and a min-max range; any other type shows a single
 * part-time pay line.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.event.ChatJobEvent;
import com.syridex.zhaopin.models.ChatJobListModel;
import com.syridex.zhaopin.models.SsbChatInfoModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexChatDbUtils;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityChatJobBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/*
* @Description : 聊天选择职位
*/
public class ChatJobActivity extends SyridexBaseActivity{

    private ActivityChatJobBinding binding;
    /**
     * The job the chat currently uses, from the last successful load; it is replaced only when a
     * response carries a current job, and the card's click listener reads its id and type.
     */
    private ChatJobListModel.CurrentJobBean jobBean;

    /**
     * Chat partner name from the "flag" extra; it is sent with both the list request and the
     * create request, and it is the key under which the create response is saved locally.
     */
    private String easeMobName;
    /**
     * Whether the user is on the company side, set in bindViewListeners; createChatByJob uses it
     * to choose which of the two user ids carries the own id and whether the type is sent as 2 or
     * 1.
     */
    private boolean isCompany;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChatJobBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        SyridexUtil.setStatusBarColor2(this);
        easeMobName = getIntent().getStringExtra("flag");
        bindViewListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume rather than once, so the card and list follow any change made
        // while another screen was in front; initChangeJobList clears the old rows so reloads do
        // not stack them.
        getChatJobs(easeMobName);
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        // Set here because onCreate calls this method before onResume starts any request whose
        // callbacks read it.
        isCompany = SyridexUtil.checkIsCompany(this);

        // The position management link is made visible only in the company empty-list case set in
        // getChatJobs.
        binding.tvClick.setOnClickListener(v -> SyridexJumpUtils.doJumpToActivity(ChatJobActivity.this, PositionManagementActivity.class));

        binding.imgTitleBackup.setOnClickListener(v -> finish());

        binding.rlCurrentChat.setOnClickListener(v -> {
            // Full-time jobs (type 1) open the detail page without an extra argument; any other
            // type passes the type minus one, so type 2 passes 1.
            if (jobBean.getType() == 1) {
                SyridexJumpUtils.doJumpToActivityJobDetail(this, jobBean.getId(), "singlePage");
            } else {
                SyridexJumpUtils.doJumpToActivityJobDetail(this, jobBean.getId(), "singlePage", jobBean.getType() - 1);
            }
        });
    }

    /**
     * Sends the own id, the role and the partner name, then on the main thread redraws the
     * current-job card and the list of other jobs from the response.
     */
    private void getChatJobs(String easeMob) {
        OkRequestParams okRequestParams = new OkRequestParams();
        okRequestParams.put("userId", SyridexUtil.getEid(this));
        // userType is 2 for a company account and 1 otherwise; the role is read again here rather
        // than taken from isCompany.
        okRequestParams.put("userType", SyridexUtil.checkIsCompany(this)?"2":"1");
        okRequestParams.put("easeMobName", easeMob);
        RetrofitHelper.getServer().getChatJobs(okRequestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ChatJobListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ChatJobListModel model) {
                        // Only no == 1 updates the screen. Any other code, and a failed request
                        // (onError only shows a short notice), leaves the views as they were last
                        // drawn.
                        if (model.getNo() == 1) {
                            //一、沟通职位为非空
                            if (model.getCurrentJob() != null) {
                                binding.rlCurrentChat.setVisibility(View.VISIBLE);
                                binding.tvCurrentChat.setVisibility(View.VISIBLE);
                                jobBean = model.getCurrentJob();
                                binding.tipTitle.setText("更换沟通职位");
                                //原来显示的样式
                                if(jobBean.getStatus() == 1 ) {
                                    binding.rlCurrentChat.setBackgroundResource(R.drawable.bg_chat_job);
                                    binding.tvJobName.setTextColor(Color.parseColor("#222222"));
                                    binding.tvBaseSalary.setTextColor(Color.parseColor("#FF521A"));
                                    binding.tvSalary.setTextColor(Color.parseColor("#FF521A"));
                                    binding.tvGoutong.setVisibility(View.VISIBLE);
                                    binding.ivIcon.setVisibility(View.GONE);
                                }else {
                                    binding.rlCurrentChat.setBackgroundResource(R.drawable.white_shadow);
                                    binding.tvJobName.setTextColor(Color.parseColor("#C8C8C8"));
                                    binding.tvBaseSalary.setTextColor(Color.parseColor("#b5b5b5"));
                                    binding.tvSalary.setTextColor(Color.parseColor("#b5b5b5"));
                                    binding.tvGoutong.setVisibility(View.GONE);
                                    binding.ivIcon.setVisibility(View.VISIBLE);
                                }
                                // An empty job name leaves the view's previous text in place.
                                if (!TextUtils.isEmpty(jobBean.getJobName())) {
                                    binding.tvJobName.setText(jobBean.getJobName());
                                }

                                if (jobBean.getType() == 1) {
                                    binding.tvParttime.setVisibility(View.GONE);
                                    binding.llFulljob.setVisibility(View.VISIBLE);
                                    // When the base salary string is empty, the base salary view
                                    // and its divider keep their previous visibility. Otherwise a
                                    // value above zero shows the 底薪 line with the divider, and
                                    // zero or less hides both. Integer.parseInt needs a plain
                                    // integer string here.
                                    if (!TextUtils.isEmpty(jobBean.getBaseSalary())) {
                                        int baseSalaryInt = Integer.parseInt(jobBean.getBaseSalary());
                                        if (baseSalaryInt > 0) {
                                            binding.tvBaseSalary.setVisibility(View.VISIBLE);
                                            binding.viewLine.setVisibility(View.VISIBLE);
                                            binding.tvBaseSalary.setText("底薪：" + baseSalaryInt + "元");
                                        } else {
                                            binding.tvBaseSalary.setVisibility(View.GONE);
                                            binding.viewLine.setVisibility(View.GONE);
                                        }
                                    }
                                    // The minimum and highest values are joined by a dash with the
                                    // 元 unit appended.
                                    binding.tvSalary.setText(jobBean.getSalaryMinimum() + "-" + jobBean.getSalaryHighest() + "元");

                                } else {
                                    binding.tvParttime.setVisibility(View.VISIBLE);
                                    binding.llFulljob.setVisibility(View.GONE);
                                    double salary2 = jobBean.getSalary();
                                    // A whole-number salary is cast to int so that it prints
                                    // without a decimal: 150.0 gives 150 and the text "150元/…". A
                                    // fractional salary yields 0, so the else branch prints the
                                    // double itself, and 12.5 stays "12.5元/…". A salary of 0.0
                                    // also takes that branch and prints "0.0".
                                    int sal = salary2 % 1 == 0 ? (int) salary2 : 0;
                                    if (sal > 0) {
                                        binding.tvParttime.setText(sal + "元/" + jobBean.getSalaryTypeStr() + "-" + jobBean.getSettlementCycleStr());
                                    } else {
                                        binding.tvParttime.setText(salary2 + "元/" + jobBean.getSalaryTypeStr() + "-" + jobBean.getSettlementCycleStr());
                                    }
                                }
                            }else {
                                //跟原来的样式隐藏
                                binding.rlCurrentChat.setVisibility(View.GONE);
                                // With no current job, the card and its label are hidden and the
                                // title asks the user to choose a job rather than change one;
                                // jobBean keeps whatever it held before.
                                binding.tvCurrentChat.setVisibility(View.GONE);
                                binding.tipTitle.setText("选择沟通职位");
                            }
                            List<ChatJobListModel.OtherListBean> otherList = model.getOtherList();
                            //二、可选沟通职位为非空
                            if (otherList != null && otherList.size() > 0) {
                                binding.tipChooseJob.setVisibility(View.VISIBLE);
                                binding.llChooseJob.setVisibility(View.VISIBLE);
                                binding.llEmpty.setVisibility(View.GONE);
                                initChangeJobList(otherList);
                            } else {
                                //可选沟通职位为空
                                binding.tipChooseJob.setVisibility(View.GONE);
                                binding.llChooseJob.setVisibility(View.GONE);
                                binding.llEmpty.setVisibility(View.VISIBLE);
                                // For a company account, the link to position management appears
                                // only when openNum is 0 or less, with a prompt that there are no
                                // other jobs to offer; when openNum is above zero the link is
                                // hidden. For other accounts this branch always hides the link.
                                if(SyridexUtil.checkIsCompany(ChatJobActivity.this)){
                                    //可点击文本
                                    if(model.getOpenNum()>0){
                                        //职位列表为空
                                        binding.tvClick.setVisibility(View.GONE);
                                        if(isCompany){
                                            binding.tip1.setText("TA暂不考虑新职位，您可以跟其他人沟通哦~");
                                        }else {
                                            binding.tip1.setText("您当前暂未开启全职（兼职）简历，开启后可以与企业沟通哦");
                                        }
                                    }else {
                                        //职位列表为空
                                        binding.tvClick.setVisibility(View.VISIBLE);
                                        binding.tip1.setText("您现在还没有其他可以沟通的职位哦~");
                                    }
                                }else {
                                    binding.tvClick.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The same message is shown for every failure, whatever the Throwable is.
                        toast("网络异常，请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 切换沟通职位列表
     */
    private void initChangeJobList(List<ChatJobListModel.OtherListBean> list) {
        // Cleared first because each resume rebuilds the rows; without this, every reload would
        // append a full copy of the list.
        binding.llChooseJob.removeAllViews();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // Inflated with no parent, so the row's root layout params from XML are dropped, and
            // addView later gives it the container's default ones.
            View jobItemView = LayoutInflater.from(this).inflate(R.layout.item_chat_job, null);
            TextView tvJobName = jobItemView.findViewById(R.id.tv_job_name);
            TextView base_salary = jobItemView.findViewById(R.id.tv_base_salary);
            TextView tvSalary = jobItemView.findViewById(R.id.tv_salary);
            TextView tvSend = jobItemView.findViewById(R.id.tv_send);
            RelativeLayout rl_job = jobItemView.findViewById(R.id.rl_job);
            TextView tvParttime = jobItemView.findViewById(R.id.tv_parttime);
            LinearLayout llFulljob = jobItemView.findViewById(R.id.ll_fulljob);
            View viewLine = jobItemView.findViewById(R.id.view_line);
            if (!TextUtils.isEmpty(list.get(i).getJobName())) {
                tvJobName.setText(list.get(i).getJobName());
            }

            if (list.get(i).getType() == 1) {
                tvParttime.setVisibility(View.GONE);
                llFulljob.setVisibility(View.VISIBLE);
                // Same base salary rule as the current-job card, applied to each row.
                if (!TextUtils.isEmpty(list.get(i).getBaseSalary())){
                    int baseSalaryInt = Integer.parseInt(list.get(i).getBaseSalary());
                    if (baseSalaryInt > 0) {
                        base_salary.setVisibility(View.VISIBLE);
                        viewLine.setVisibility(View.VISIBLE);
                        base_salary.setText("底薪：" + baseSalaryInt + "元");
                    } else {
                        base_salary.setVisibility(View.GONE);
                        viewLine.setVisibility(View.GONE);
                    }
                }
                tvSalary.setText(list.get(i).getSalaryMinimum() + "-" + list.get(i).getSalaryHighest() + "元");

                // A copy of i is needed because a lambda can capture only effectively final
                // locals; each listener keeps its own index into list.
                int finalI = i;
                // The send action is identical for both job kinds; only the detail click differs
                // between the branches.
                tvSend.setOnClickListener(v -> {
                    createChatByJob(list.get(finalI).getUserId(), list.get(finalI).getId(), list.get(finalI).getType(), list, finalI);
                });

                rl_job.setOnClickListener(v -> {
                    SyridexJumpUtils.doJumpToActivityJobDetail(ChatJobActivity.this, list.get(finalI).getId(), "singlePage");
                });
            } else {
                tvParttime.setVisibility(View.VISIBLE);
                llFulljob.setVisibility(View.GONE);
                double salary2 = list.get(i).getSalary();
                // Same whole-number rule as the card: 150.0 prints as 150, while 12.5 prints as
                // 12.5.
                int sal = salary2 % 1 == 0 ? (int) salary2 : 0;
                if (sal > 0) {
                    tvParttime.setText(sal + "元/" + list.get(i).getSalaryTypeStr() + "-" + list.get(i).getSettlementCycleStr());
                } else {
                    tvParttime.setText(salary2 + "元/" + list.get(i).getSalaryTypeStr() + "-" + list.get(i).getSettlementCycleStr());
                }

                int finalI = i;
                tvSend.setOnClickListener(v -> {
                    createChatByJob(list.get(finalI).getUserId(), list.get(finalI).getId(), list.get(finalI).getType(), list, finalI);
                });

                rl_job.setOnClickListener(v -> {
                    // Jobs that are not full-time pass the type minus one to the detail page,
                    // matching the current-job card.
                    SyridexJumpUtils.doJumpToActivityJobDetail(ChatJobActivity.this, list.get(finalI).getId(), "singlePage", list.get(finalI).getType() - 1);
                });
            }
            binding.llChooseJob.addView(jobItemView);
        }
    }

    /**
     * 沟通职位
     */
    private void createChatByJob(int userId, int jobId, int type, List<ChatJobListModel.OtherListBean> otherList, int position) {
        // Builds the request that ties jobId to this chat; otherList and position are used only to
        // fill the event after a successful reply.
        OkRequestParams okRequestParams = new OkRequestParams();
        // The ids swap with the role: a company user sends its own id as eUserId and the row's
        // userId as uUserId, and any other user does the reverse. The type field follows the same
        // role, 2 or 1.
        okRequestParams.put("eUserId", isCompany ? SyridexUtil.getEid(this) : (userId + ""));
        okRequestParams.put("uUserId", isCompany ? (userId + "") : SyridexUtil.getEid(this));
        okRequestParams.put("jobId", jobId + "");
        okRequestParams.put("jobType", type + "");
        okRequestParams.put("easeMobName", easeMobName);
        okRequestParams.put("type", isCompany ? "2" : "1");
        // A stored coordinate is added only when it is neither "0" nor "4.9E-324"; otherwise the
        // request goes out without lat or lng.
        String lat = SyridexPreferenceManager.getInstance().getMyLat();
        String lng = SyridexPreferenceManager.getInstance().getMyLng();
        if (!TextUtils.equals("0", lat) && !TextUtils.equals("4.9E-324", lat)) {
            okRequestParams.put("lat", lat);
        }
        if (!TextUtils.equals("0", lng) && !TextUtils.equals("4.9E-324", lng)) {
            okRequestParams.put("lng", lng);
        }
        RetrofitHelper.getServer().createChatByJob(okRequestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SsbChatInfoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SsbChatInfoModel model) {
                        // The whole response is serialized and stored under the partner name
                        // before no is checked, so it is saved whatever code the server returns.
                        Gson gson = new Gson();
                        String json = gson.toJson(model);
                        SyridexChatDbUtils.saveChatContent(easeMobName, json);
                        // Only no == 1 posts the event and closes the screen; any other code
                        // leaves the screen open with nothing shown.
                        if (model.getNo() == 1) {
                            // type is the clicked row's type, captured by the send listener.
                            // Full-time jobs send "1" with an empty pay type and cycle and a 0.0
                            // salary; any other type sends "2" with the row's part-time fields.
                            // Both events carry the stored JSON.
                            if (type == 1) {
                                EventBus.getDefault().post(new ChatJobEvent(otherList.get(position).getUserId(), otherList.get(position).getJobName(), otherList.get(position).getBaseSalary(),
                                        otherList.get(position).getSalaryMinimum() + "", otherList.get(position).getSalaryHighest() + "", otherList.get(position).getId() + "", "1", "", "", 0.0, json));
                            } else {
                                EventBus.getDefault().post(new ChatJobEvent(otherList.get(position).getUserId(), otherList.get(position).getJobName(), otherList.get(position).getBaseSalary(),
                                        otherList.get(position).getSalaryMinimum() + "", otherList.get(position).getSalaryHighest() + "", otherList.get(position).getId() + "", "2",
                                        otherList.get(position).getSalaryTypeStr(), otherList.get(position).getSettlementCycleStr(), otherList.get(position).getSalary(), json));
                            }
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast("网络异常，请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

/*
 * Renders a job card shared in chat from a PostJobAttachment, without a head image.
 * bindContentView picks the presentation from the numeric job type. Type 1 shows a base salary and
 * a salary range; any other type shows a part-time rate with salary type and settlement cycle.
 * Tapping the card opens the job detail page through SyridexJumpUtils, with arguments that depend
 * on whether the current user is a company. Job type, base salary and job id arrive as strings
 * parsed with Integer.parseInt, which throws NumberFormatException on anything but a plain
 * integer.
 */
package com.syridex.zhaopin.yunxin.session.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.yunxin.session.extension.PostJobAttachment;
import com.syridex.zhaopin.yunxin.uikit.MsgViewHolderBase;
import com.syridex.zhaopin.zhaopinruanjian.R;

public class MsgViewHolderPostJob extends MsgViewHolderBase {
    private TextView tv_job_name;
    private TextView tv_parttime;
    private LinearLayout ll_fulljob;
    private TextView tv_base_salary;
    private View view_line;
    private TextView tv_salary;
    private RelativeLayout rl_job;
    private PostJobAttachment attachment;

    public MsgViewHolderPostJob(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {

        return R.layout.nim_post_job;
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected void inflateContentView() {
        tv_job_name = view.findViewById(R.id.tv_job_name);
        tv_parttime = view.findViewById(R.id.tv_parttime);
        ll_fulljob = view.findViewById(R.id.ll_fulljob);
        tv_base_salary = view.findViewById(R.id.tv_base_salary);
        view_line = view.findViewById(R.id.view_line);
        tv_salary = view.findViewById(R.id.tv_salary);
        rl_job = view.findViewById(R.id.rl_job);
    }

    @Override
    protected void bindContentView() {
        attachment = (PostJobAttachment) message.getAttachment();
        if(attachment!=null){
            // An empty job name leaves whatever text the recycled view already held.
            if(!TextUtils.isEmpty(attachment.getChatJobName())){
                tv_job_name.setText(attachment.getChatJobName());
            }

            int chatJobType = Integer.parseInt(attachment.getChatJobType());
            if(chatJobType==1){
                //全职
                ll_fulljob.setVisibility(View.VISIBLE);
                tv_parttime.setVisibility(View.GONE);
                int baseSalary = Integer.parseInt(attachment.getChatBaseSalary());
                // A base salary of 0 or below hides both the base salary text and its separator
                // line. For example, 3000 shows the line with 3000, while 0 hides it.
                if(baseSalary>0){
                    tv_base_salary.setVisibility(View.VISIBLE);
                    view_line.setVisibility(View.VISIBLE);
                    tv_base_salary.setText("底薪："+baseSalary+"元");
                }else{
                    tv_base_salary.setVisibility(View.GONE);
                    view_line.setVisibility(View.GONE);
                }
                tv_salary.setText(attachment.getChatSalaryLow()+"-"+ attachment.getChatSalaryHigh()+"元");
            }else{
                //兼职
                tv_parttime.setVisibility(View.VISIBLE);
                ll_fulljob.setVisibility(View.GONE);
                double chatSalaryPartTime = attachment.getChatSalaryPartTime();
                // Whole amounts drop the decimal. 150.0 gives m = 150 and prints "150元/…". 12.5
                // gives m = 0, so the double prints as "12.5元/…". 0.0 also gives m = 0 and prints
                // "0.0".
                int m=chatSalaryPartTime % 1.0!=0.0?0: (int)chatSalaryPartTime;
                if(m>0){
                    tv_parttime.setText(m+"元/"+attachment.getChatSalaryType()+"-"+attachment.getChatSettlementCycle());
                }else{
                    tv_parttime.setText(chatSalaryPartTime+"元/"+attachment.getChatSalaryType()+"-"+attachment.getChatSettlementCycle());
                }
            }
        }

        // The listener reads the attachment at click time, after bindContentView has stored it in
        // the field.
        rl_job.setOnClickListener(view -> {
                // Company users always pass job type minus one as the extra argument, so type 1
                // gives 0 and type 2 gives 1. Other users use the three-argument overload for type
                // 1 and pass job type minus one otherwise.
                if(SyridexUtil.checkIsCompany(context)) {
                       SyridexJumpUtils.doJumpToActivityJobDetail(context,Integer.parseInt(attachment.getChatJobId()),"singlePage",Integer.parseInt(attachment.getChatJobType())-1);
                }else {
                    if(Integer.parseInt(attachment.getChatJobType())==1){
                        SyridexJumpUtils.doJumpToActivityJobDetail(context, Integer.parseInt(attachment.getChatJobId()), "singlePage");
                    }else{
                        SyridexJumpUtils.doJumpToActivityJobDetail(context, Integer.parseInt(attachment.getChatJobId()), "singlePage",Integer.parseInt(attachment.getChatJobType())-1);
                    }
                }

        });

    }


    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }


}

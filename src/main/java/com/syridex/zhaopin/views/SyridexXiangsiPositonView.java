package com.syridex.zhaopin.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syridex.zhaopin.event.JobDetailsEvent;
import com.syridex.zhaopin.models.SyridexWorkListRootModel;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.SsbJobDetailsActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * One similar job under a job's details: the job name with its salary, the company, where it is
 * and how far, and up to three benefit tags. A tap opens that job's details.
 */
public class SyridexXiangsiPositonView extends LinearLayout {

    private final TextView tvJobName;
    private final TextView tvSalary;
    private final TextView tvCompany;
    private final TextView tvPlace;
    private final LinearLayout tagRow;

    private SyridexWorkListRootModel.ResultsBean job;
    private String from;

    public SyridexXiangsiPositonView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int padding = dp(15);
        setPadding(padding, dp(12), padding, dp(12));

        LinearLayout titleRow = new LinearLayout(context);
        titleRow.setOrientation(HORIZONTAL);
        titleRow.setGravity(Gravity.CENTER_VERTICAL);
        tvJobName = text(16, Color.parseColor("#222222"));
        tvJobName.setTypeface(Typeface.DEFAULT_BOLD);
        tvJobName.setSingleLine(true);
        tvJobName.setEllipsize(TextUtils.TruncateAt.END);
        titleRow.addView(tvJobName, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tvSalary = text(15, Color.parseColor("#FF521A"));
        titleRow.addView(tvSalary);
        addView(titleRow);

        tvCompany = text(13, Color.parseColor("#666666"));
        addView(tvCompany, topMargin(6));
        tvPlace = text(12, Color.parseColor("#999999"));
        addView(tvPlace, topMargin(4));
        tagRow = new LinearLayout(context);
        tagRow.setOrientation(HORIZONTAL);
        addView(tagRow, topMargin(6));

        setOnClickListener(v -> openJob());
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private TextView text(float sizeSp, int color) {
        TextView textView = new TextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        textView.setTextColor(color);
        return textView;
    }

    private LayoutParams topMargin(int marginDp) {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(marginDp);
        return params;
    }

    /**
     * Fills the item. salary is "min-max" in yuan per month; distance is in metres. The id,
     * coordinates, company id and user id belong to the job in bean, which is what a tap opens,
     * with from passed on to the details screen (e.g. "positionInfo").
     */
    public void setUI(String jobName, String enterpriseName, double distance, String salary, int id,
                      String myLng, String myLat, List<String> welfare, String workPlace,
                      int enterpriseId, String userId, String from,
                      SyridexWorkListRootModel.ResultsBean bean) {
        this.job = bean;
        this.from = from;
        tvJobName.setText(jobName);
        tvSalary.setText(salary + "元/月");
        tvCompany.setText(enterpriseName);
        String showDistance = SyridexUtil.getShowDistance(distance);
        String place = workPlace == null ? "" : workPlace;
        // "area-distance", or just the area when there is no distance text.
        tvPlace.setText(TextUtils.isEmpty(showDistance) ? place : place + "-" + showDistance);

        tagRow.removeAllViews();
        if (welfare != null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            for (String tag : welfare) {
                if (tagRow.getChildCount() >= 3) {
                    break;
                }
                if (TextUtils.isEmpty(tag)) {
                    continue;
                }
                TextView tv = (TextView) inflater.inflate(R.layout.biaoqian_tv_item_7390b0, tagRow, false);
                tv.setText(tag);
                LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.rightMargin = dp(6);
                tagRow.addView(tv, params);
            }
        }
        tagRow.setVisibility(tagRow.getChildCount() > 0 ? VISIBLE : GONE);
    }

    /** Opens the details pager on this one job, handed over as a sticky event. */
    private void openJob() {
        if (job == null || SyridexUtil.isFastDoubleClick()) {
            return;
        }
        List<SyridexWorkListRootModel.ResultsBean> results = new ArrayList<>();
        results.add(job);
        JobDetailsEvent event = new JobDetailsEvent();
        event.setResults(results);
        event.setPosition(0);
        event.setFrom(from);
        EventBus.getDefault().postSticky(event);
        getContext().startActivity(new Intent(getContext(), SsbJobDetailsActivity.class));
    }
}

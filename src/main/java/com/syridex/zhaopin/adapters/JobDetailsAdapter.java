package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.syridex.zhaopin.fragments.SsbJobDetailsFragment;
import com.syridex.zhaopin.models.SsbUserPartTimeJobListModel;
import com.syridex.zhaopin.models.SyridexWorkListRootModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Swipeable job detail pages: one SsbJobDetailsFragment per job of the list the user came from.
 * flag 0 pages through full-time jobs, any other value through part-time jobs; more jobs are
 * appended as the screen pages on.
 */
public class JobDetailsAdapter extends FragmentStatePagerAdapter {

    private final List<SyridexWorkListRootModel.ResultsBean> fullTimeJobs = new ArrayList<>();
    private final List<SsbUserPartTimeJobListModel.ResultsBean> partTimeJobs = new ArrayList<>();
    private int flag;
    private String from;

    public JobDetailsAdapter(FragmentManager fm, Context context) {
        super(fm);
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * Where the list came from; each page gets it.
     */
    public void setFrom(String from) {
        this.from = from;
    }

    public void updataRes(List<SyridexWorkListRootModel.ResultsBean> list) {
        fullTimeJobs.clear();
        addDataRes(list);
    }

    public void addDataRes(List<SyridexWorkListRootModel.ResultsBean> list) {
        if (list != null) {
            fullTimeJobs.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void updataRes2(List<SsbUserPartTimeJobListModel.ResultsBean> list) {
        partTimeJobs.clear();
        addDataRes2(list);
    }

    public void addDataRes2(List<SsbUserPartTimeJobListModel.ResultsBean> list) {
        if (list != null) {
            partTimeJobs.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        int id = flag == 0 ? fullTimeJobs.get(position).getId() : partTimeJobs.get(position).getId();
        return SsbJobDetailsFragment.newInstance(id, from, position, flag);
    }

    @Override
    public int getCount() {
        return flag == 0 ? fullTimeJobs.size() : partTimeJobs.size();
    }
}

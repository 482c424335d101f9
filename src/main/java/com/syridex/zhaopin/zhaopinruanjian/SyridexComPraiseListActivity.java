package com.syridex.zhaopin.zhaopinruanjian;

import android.view.View;

import com.syridex.zhaopin.constants.SyridexConstants;
import com.syridex.zhaopin.models.PraiseListModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySyridexComPraiseListBinding;

import io.reactivex.Observable;

/**
 * The likes the user's videos received, newest first: who liked which video and when. A row
 * opens the video, the head opens the liker (a job seeker's resume for a company, else their
 * video homepage). The list works as the comments list (SyridexCommentActivity).
 */
public class SyridexComPraiseListActivity extends SyridexCommentActivity {

    /** Under "api/user/{url}": likes received by a job seeker's / a company's videos. */
    private static final String USER_PRAISES = "getUserPraiseList.do";
    private static final String COMPANY_PRAISES = "getEnterprisePraiseList.do";

    @Override
    protected View inflateViews() {
        ActivitySyridexComPraiseListBinding binding = ActivitySyridexComPraiseListBinding.inflate(getLayoutInflater());
        topTitle = binding.activityTopTitle;
        refresh = binding.refreshPraise;
        recycler = binding.recyclerPraise;
        relEmpty = binding.relEmpty;
        return binding.getRoot();
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        topTitle.textTopTitle.setText("赞");
    }

    @Override
    protected Observable<PraiseListModel> request(OkRequestParams params) {
        params.put("uid", SyridexUtil.getEid(this));
        return RetrofitHelper.getServer().getPraiseList(isCompany ? COMPANY_PRAISES : USER_PRAISES, params);
    }

    @Override
    protected String rowText(PraiseListModel.DetailsBean item) {
        return "赞了你的视频";
    }

    @Override
    protected String playType() {
        return SyridexConstants.PRAISE;
    }
}

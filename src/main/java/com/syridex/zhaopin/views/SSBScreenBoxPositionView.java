/*
 * A FrameLayout that shows a row of position tabs for a job-listing filter and reports tab clicks
 * to a host listener, in one of four modes: job seeker full-time, company full-time, job seeker
 * part-time and company part-time. Each public init method fills its own backing list, either from
 * cached preferences or from a server request run on an IO thread and observed on the main thread,
 * then turns that list into tab titles. onTabClickItem picks the list to report from the
 * isPartTimeJob and isCompany flags, so the index a listener receives points into whichever list
 * the last init call filled. The edit button and the post-job tip open the editing screen that
 * matches the same flags.
 */
package com.syridex.zhaopin.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syridex.zhaopin.map.ToastUtil;
import com.syridex.zhaopin.models.CommodityModel;
import com.syridex.zhaopin.models.CompanyPositionResults;
import com.syridex.zhaopin.models.CompanyPositionRoot;
import com.syridex.zhaopin.models.PartTimePositionModel;
import com.syridex.zhaopin.models.ReleasePartTimeJobsModel;
import com.syridex.zhaopin.models.SyridexCompanyReleaseModel;
import com.syridex.zhaopin.models.SyridexMyResumeModel;
import com.syridex.zhaopin.models.SyridexMyResumeModelNew;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexNetUtils;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.PositionManagementActivity;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.SyridexHaveDoneActivity;
import com.syridex.zhaopin.zhaopinruanjian.SsbUserPartTimeJobActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the tab strip's click callback so each tab click reaches onTabClickItem, and
 * View.OnClickListener for the edit button and the post-job link.
 */
public class SSBScreenBoxPositionView extends FrameLayout implements View.OnClickListener ,PagerSlidingTabStrip3.OnTabClickListener{
    private PagerSlidingTabStrip3 tab_position;
    private RelativeLayout rel_edit_position;

    private OnItemClickListener onItemClickListener;
    private OnItemClickPartListener onItemClickPartListener;

    /**
     * Full-time expectations for a job seeker as shown in the tabs: the server list plus synthetic
     * entries, a leading 全部期望 when there are two or more real entries and a trailing 随便看看 entry
     * with positionId1 9999. It is handed directly to the listener on tab clicks, so its order
     * must match the tab titles.
     */
    public List<SyridexMyResumeModel.DetailBean.ResumeExpectPositionsBean> resumeExpectPositions1 =new ArrayList<>();

    /**
     * Company full-time tab data, where index i is tab i. It holds a leading 全部在招 entry when the
     * server returns more than one position, or a single 随便看看 entry with both ids 9999 when it
     * returns none.
     */
    public List<SyridexCompanyReleaseModel.ResultsBean> list_position = new ArrayList<>();

    //兼职
    List<ReleasePartTimeJobsModel.ResultsBean> releasePartTimeJobs=new ArrayList<>();
    /**
     * Part-time expectations of a job seeker. Unlike the other lists, these do not map one-to-one
     * to tabs, because initPartTabData shows at most two fixed titles for them.
     */
    List<SyridexMyResumeModelNew.DetailBean.PartTimeResumeExpectPositionsBean> partTimeUserJobs=new ArrayList<>();// 兼职

    /**
     * Part-time expected regions from the last resume response, passed along with partTimeUserJobs
     * on every part-time seeker tab click; it stays null until that response arrives.
     */
    private List<SyridexMyResumeModelNew.DetailBean.ResumeExpectRegionsBean> partTimeResumeExpectRegions;

    /**
     * Scratch lists rebuilt on each edit click and sent as the Bundle extras pos, pos1, posId and
     * posId1. They are cleared first so that repeated clicks do not pile up entries.
     */
    private ArrayList<String> lists=new ArrayList<>();
    private ArrayList<String> lists1=new ArrayList<>();
    private ArrayList<Integer> listsId=new ArrayList<>();
    private ArrayList<Integer> listsId1=new ArrayList<>();

    /**
     * Tip panel that prompts a company to post a job or put one online; updataStatus shows it, and
     * it is hidden once at least one job is online.
     */
    private RelativeLayout rl_post_job_tip;
    private TextView tv_title,tv_post_job;

    private Context context;
    /**
     * Request-in-flight flags, one per guarded server call. Each is set before subscribing and
     * cleared in onNext or onError, so a second call made while a request is pending is ignored.
     */
    private boolean isUserLoad;
    private boolean isCompanyLoad;
    private boolean isCompanyPartLoad;
    private boolean isUserPartLoad;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickPartListener(OnItemClickPartListener onItemClickPartListener) {
        this.onItemClickPartListener = onItemClickPartListener;
    }

    //筛选控件的职位view
    public SSBScreenBoxPositionView(Context context) {
        this(context,null);
    }

    public SSBScreenBoxPositionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters here: isCompany is read before any init call, the layout must be inflated
     * before initView looks up its children, and listeners are bound last because they need those
     * views.
     */
    public SSBScreenBoxPositionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Decided once at construction; a later change of account type does not reach this view.
        isCompany= SyridexUtil.checkIsCompany(context);
        LayoutInflater.from(context).inflate(R.layout.layout_screen_box_position_view,this);
        initView();
        bindViewListener();
    }

    private void initView() {
        tab_position = findViewById(R.id.tab_position);
        rel_edit_position = findViewById(R.id.rel_edit_position);
        rl_post_job_tip = findViewById(R.id.rl_post_job_tip);
        tv_title = findViewById(R.id.tv_title);
        tv_post_job = findViewById(R.id.tv_post_job);
        // This view receives tab clicks itself and forwards them through onTabClickItem.
        tab_position.setOnTabClickListener(this);

        ShadowDrawableUtil.setShadowDrawable(rl_post_job_tip, ShadowDrawableUtil.TypeEnum.All);
    }


    //设置个人用户的顶部导航
    public void initUserPositionData(){
        // Cached resume data is tried first; only when it has no expected positions does the
        // method fall back to a network request.
        SyridexMyResumeModel syridexMyResumeModel = SyridexPreferenceManager.getInstance().getUserAllExpectJobs();
        List<SyridexMyResumeModel.DetailBean.ResumeExpectPositionsBean> resumeExpectPositions;
        if ((syridexMyResumeModel!=null)
                &&(syridexMyResumeModel.getDetail()!=null)
                &&(syridexMyResumeModel.getDetail().getResumeExpectPositions()!=null)
                &&(syridexMyResumeModel.getDetail().getResumeExpectPositions().size()>0)){
            resumeExpectPositions1.clear();



            resumeExpectPositions = syridexMyResumeModel.getDetail().getResumeExpectPositions();
            resumeExpectPositions1.addAll(resumeExpectPositions);

            // When the first cached entry has positionId1 9999, the same id the 随便看看 placeholder
            // uses, the view is hidden and no synthetic entries are added.
            if(resumeExpectPositions.get(0).getPositionId1()!=9999){//不是随便看看

                setVisibility(VISIBLE);
                // The 全部期望 entry gets no ids here, so its positionId and positionId1 are whatever
                // the Parcel-based constructor leaves.
                SyridexMyResumeModel.DetailBean.ResumeExpectPositionsBean resumeExpectPositionsBean = new SyridexMyResumeModel.DetailBean.ResumeExpectPositionsBean(Parcel.obtain());
                resumeExpectPositionsBean.setPosition("全部期望");
                resumeExpectPositionsBean.setPosition1("全部期望");

                SyridexMyResumeModel.DetailBean.ResumeExpectPositionsBean resumeExpectPositionsBean1 = new SyridexMyResumeModel.DetailBean.ResumeExpectPositionsBean(Parcel.obtain());
                resumeExpectPositionsBean1.setPosition("不限");
                resumeExpectPositionsBean1.setPosition1("随便看看");
                resumeExpectPositionsBean1.setPositionId(9900);
                resumeExpectPositionsBean1.setPositionId1(9999);

                // The size check runs after addAll, so it counts only real entries. Example:
                // cached [A, B] becomes [全部期望, A, B, 随便看看], giving four tabs; cached [A] becomes
                // [A, 随便看看] with no summary tab.
                if(resumeExpectPositions1.size()>1){
                    resumeExpectPositions1.add(0,resumeExpectPositionsBean);
                }

                resumeExpectPositions1.add(resumeExpectPositionsBean1);


            }else{
                // The bean's position1 is overwritten in place, so the single tab reads 随便看看
                // whatever label the server gave it.
                resumeExpectPositions1.get(0).setPosition1("随便看看");
                setVisibility(GONE);
            }
            // Status 0 tells initTabData to build titles from the seeker list.
            initTabData(0);
        }else{
            boolean networkAvailable = SyridexNetUtils.isNetworkAvailable(context);
            if(networkAvailable){
                // Without this guard, repeated calls made before the response would each start a
                // request and each rebuild the tabs.
                if (!isUserLoad) {
                    isUserLoad = true;
                    OkRequestParams params = new OkRequestParams();
                    params.put("id", SyridexUtil.getResumeId(context));
                    RetrofitHelper.getServer().getResumeInfo(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SyridexMyResumeModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(SyridexMyResumeModel syridexMyResumeModel) {
                            // Cleared before the null check so that a null response does not block
                            // later calls.
                            isUserLoad = false;
                            if (syridexMyResumeModel == null) return;
                            int no = syridexMyResumeModel.getStatus();
                            // The status is passed to checkLoginIsSuccess before anything else,
                            // and only status 1 goes on to change the list.
                            SyridexUtil.checkLoginIsSuccess(no, context);
                            if (no == 1) {
                                // Cleared up front so the entries built below replace those from
                                // an earlier load. If status is 1 but the detail has no
                                // expectations, only the 随便看看 entry is added.
                                resumeExpectPositions1.clear();

                                if ((syridexMyResumeModel.getDetail()!=null)&&(syridexMyResumeModel.getDetail().getResumeExpectPositions()!=null)&&(syridexMyResumeModel.getDetail().getResumeExpectPositions().size()>0)){
                                    // When expected commodities are present, they are saved to
                                    // preferences as JSON inside a CommodityModel with status 1,
                                    // as a side effect of this load.
                                    List<SyridexMyResumeModel.DetailBean.ResumeExpectCommoditiesBean> syridexBusinessResumeModels = syridexMyResumeModel.getDetail().getResumeExpectCommodities();

                                    if(syridexBusinessResumeModels!=null && syridexBusinessResumeModels.size()>0){
                                        CommodityModel businessResumeModel = new CommodityModel();
                                        businessResumeModel.setStatus(1);
                                        businessResumeModel.setResults(syridexBusinessResumeModels);
                                        String businessResumeString = new Gson().toJson(businessResumeModel);
                                        SyridexPreferenceManager.getInstance().saveCommodityUser(businessResumeString);
                                    }


                                    List<SyridexMyResumeModel.DetailBean.ResumeExpectPositionsBean> resumeExpectPositions = syridexMyResumeModel.getDetail().getResumeExpectPositions();
                                    if(resumeExpectPositions.get(0).getPositionId1()!=9999){
                                        setVisibility(VISIBLE);
                                    }else{
                                        setVisibility(GONE);
                                    }

                                    // The fresh model is cached so the next initUserPositionData
                                    // call takes the offline branch and makes no request.
                                    SyridexPreferenceManager.getInstance().setUserAllExpextJobs(syridexMyResumeModel);

                                    // Unlike the cached branch, the 全部期望 entry is appended before
                                    // the server entries are added, which also places it first.
                                    // Example: server [A, B] with A not 9999 gives [全部期望, A, B,
                                    // 随便看看], the same result as the cached branch.
                                    if(syridexMyResumeModel.getDetail().getResumeExpectPositions().size()>1 && resumeExpectPositions.get(0).getPositionId1()!=9999){
                                        SyridexMyResumeModel.DetailBean.ResumeExpectPositionsBean resumeExpectPositionsBean = new SyridexMyResumeModel.DetailBean.ResumeExpectPositionsBean(Parcel.obtain());
                                        resumeExpectPositionsBean.setPosition("全部期望");
                                        resumeExpectPositionsBean.setPosition1("全部期望");
                                        resumeExpectPositions1.add(resumeExpectPositionsBean);
                                    }

                                    SyridexMyResumeModel.DetailBean.ResumeExpectPositionsBean resumeExpectPositionsBean1 = new SyridexMyResumeModel.DetailBean.ResumeExpectPositionsBean(Parcel.obtain());
                                    resumeExpectPositionsBean1.setPosition("不限");
                                    resumeExpectPositionsBean1.setPosition1("随便看看");
                                    resumeExpectPositionsBean1.setPositionId(9900);
                                    resumeExpectPositionsBean1.setPositionId1(9999);



                                    resumeExpectPositions1.addAll(syridexMyResumeModel.getDetail().getResumeExpectPositions());
                                    // Same rule as the cached branch: the trailing 随便看看 entry is
                                    // added only when the first real entry is not 9999; otherwise
                                    // that first entry is relabelled.
                                    if(resumeExpectPositions.get(0).getPositionId1()!=9999){//不是随便看看
                                        resumeExpectPositions1.add(resumeExpectPositionsBean1);
                                    }else{
                                        resumeExpectPositions1.get(0).setPosition1("随便看看");
                                    }

                                    initTabData(0);
                                }else{

                                    // When the server has no expectations, the tab row gets a
                                    // single 随便看看 entry and the view is hidden.
                                    SyridexMyResumeModel.DetailBean.ResumeExpectPositionsBean resumeExpectPositionsBean1 = new SyridexMyResumeModel.DetailBean.ResumeExpectPositionsBean(Parcel.obtain());
                                    resumeExpectPositionsBean1.setPosition("不限");
                                    resumeExpectPositionsBean1.setPosition1("随便看看");
                                    resumeExpectPositionsBean1.setPositionId(9900);
                                    resumeExpectPositionsBean1.setPositionId1(9999);

                                    resumeExpectPositions1.add(resumeExpectPositionsBean1);
                                    setVisibility(GONE);

                                    initTabData(0);
                                }

                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            isUserLoad = false;
                            // On error the listener gets a null list and position -1; this is the
                            // only place the full-time seeker callback receives these values.
                            onItemClickListener.onTabSelectedUser(null,-1);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                }
            }else{
                // No request is made offline; the user sees a toast and the tabs keep their
                // previous titles.
                ToastUtil.showCenter(context,"请检查网络");
            }
        }




    }

    /**
     * Two independent requests run for the same enterprise id: one builds the tabs, the other
     * decides whether to show the post-job tip. Nothing happens when no eid is stored.
     */
    public void initCompanyPositionData(){//初始化上线和下线的职位 顶部导航
        String eid = SyridexUtil.getEid(context);
        if(!TextUtils.isEmpty(eid)){
            getCompanyPosition(eid);
            getPositionData(eid);
        }
    }

    //获取企业全职职位
    private void getPositionData(String eid) {
        // No load flag guards this call, so each call issues a new request; errors are ignored and
        // leave the tip as it was.
        RetrofitHelper.getServer().getJobs(eid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CompanyPositionRoot>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CompanyPositionRoot companyPositionRoot) {
                List<CompanyPositionResults> results = companyPositionRoot.getResults();
                if(results!=null){
                    int size = results.size();
                    // Jobs count as online when their status string equals "1". Example: statuses
                    // "1", "0", "0" give ups 1 and hide the tip; all "0" shows the put-online
                    // prompt; an empty or null list shows the first-post prompt.
                    if(size==0){//没有职位
                        updataStatus(1);
                    }else{
                        int ups=0;
                        for(int i=0;i<size;i++){
                            if(TextUtils.equals(results.get(i).getStatus(), "1")){
                                ups++;
                            }
                        }
                        if(ups==0){//没有上线的职位
                            updataStatus(0);
                        }else{
                            rl_post_job_tip.setVisibility(GONE);
                        }
                    }
                }else{
                    updataStatus(1);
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

    private void getCompanyPosition(String eid) {
        if(!isCompanyLoad){
            isCompanyLoad=true;
            RetrofitHelper.getServer().getReleasePositions(eid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SyridexCompanyReleaseModel>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(SyridexCompanyReleaseModel syridexReleaseModel) {
                    // The flag is cleared before the null check so that a null response still
                    // allows a retry.
                    isCompanyLoad=false;
                    if(syridexReleaseModel==null) return;
                    int no = syridexReleaseModel.getStatus();
                    SyridexUtil.checkLoginIsSuccess(no, context);
                    if(no==1){
                        if(syridexReleaseModel.getResults()!=null && syridexReleaseModel.getResults().size()>0){   //有数据
                            list_position.clear();
                            // The 全部在招 summary is prepended only for two or more positions.
                            // Example: three results give four tabs [全部在招, r1, r2, r3]; one result
                            // gives just [r1].
                            if (syridexReleaseModel.getResults().size() > 1) {
                                SyridexCompanyReleaseModel.ResultsBean resultsBean = new SyridexCompanyReleaseModel.ResultsBean(Parcel.obtain());
                                resultsBean.setJobName("全部在招");
                                resultsBean.setPosition("全部在招");
                                list_position.add(resultsBean);
                                list_position.addAll(syridexReleaseModel.getResults());
                            }else{
                                list_position.addAll(syridexReleaseModel.getResults());
                            }
                            // The whole response is cached in preferences; an empty result stores
                            // null instead.
                            SyridexPreferenceManager.getInstance().setEnterpriseAllJobs(syridexReleaseModel);
                            // The stored enterprise job id follows the first tab: the id of the
                            // only position when there is one, otherwise 0 for the 全部在招 tab.
                            if (syridexReleaseModel.getResults().size() == 1) {
                                positionSaveToPref(syridexReleaseModel.getResults().get(0).getPosition(),
                                        syridexReleaseModel.getResults().get(0).getPosition1(),
                                        syridexReleaseModel.getResults().get(0).getId());
                            } else {
                                positionSaveToPref("全部在招","全部在招",0);
                            }
                            initTabData(1);

                        }else{//没有数据
                            SyridexPreferenceManager.getInstance().setEnterpriseAllJobs(null);

                            list_position.clear();

                            // A placeholder with both ids set to 9999, so a company with no
                            // positions still gets one tab labelled 随便看看.
                            SyridexCompanyReleaseModel.ResultsBean resultsBean = new SyridexCompanyReleaseModel.ResultsBean(Parcel.obtain());
                            resultsBean.setJobName("随便看看");
                            resultsBean.setPosition("随便看看");
                            resultsBean.setPositionId(9999);
                            resultsBean.setPositionId1(9999);
                            list_position.add(resultsBean);
                            initTabData(1);

                        }

                        // Release-job counts and prop info are saved whenever status is 1, whether
                        // or not any positions came back.
                        CompanyPositionRoot.UsePropResultsBean.ReleasejobPropsBean releasejob_props = syridexReleaseModel.getReleaseJobProps();
                        if(releasejob_props!=null){
                            SyridexPreferenceManager.getInstance().setReleaseJobInfo(syridexReleaseModel.getReleaseJobCount(),releasejob_props.getPropCount(),releasejob_props.getServiceLife());
                        }

                    }
                }

                @Override
                public void onError(Throwable e) {
                    isCompanyLoad=false;
                    onItemClickListener.onTabSelectedCompany(null,-1);
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * Only the id is written to preferences. This runs at load time for the first tab and again on
     * every company full-time tab click.
     */
    private void positionSaveToPref(String position, String position1, int id) {
        SyridexPreferenceManager.getInstance().setEnterpriseJobId(id);
    }

    /**
     * Status 0 builds titles from the seeker positions using position1, and any other value builds
     * them from the company positions using jobName, so title i always labels list entry i.
     */
    private void initTabData(int status) {
        ArrayList<String> titles=new ArrayList<>();
        if(status==0){
            int size = resumeExpectPositions1.size();
            for(int i=0;i<size;i++){
                titles.add(resumeExpectPositions1.get(i).getPosition1());
            }
            tab_position.setTitles(titles);
        }else{
            int size = list_position.size();
            for(int i=0;i<size;i++){
                titles.add(list_position.get(i).getJobName());
            }
            tab_position.setTitles(titles);
        }
    }

    /**
     * Unlike initUserPositionData, this always goes to the server. It switches the view into
     * part-time mode by setting isPartTimeJob before the request, and nothing in this class sets
     * that flag back.
     */
    public void initUserPartTimeJobData() {
        if(!isUserPartLoad){
            isUserPartLoad=true;
            isPartTimeJob=true;
            OkRequestParams params= new OkRequestParams();
            params.put("id", SyridexUtil.getResumeId(context));
            RetrofitHelper.getServer().getResumeInfo(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SyridexMyResumeModel>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(SyridexMyResumeModel syridexMyResumeModel) {
                    isUserPartLoad=false;
                    if(syridexMyResumeModel==null) return;
                    int status = syridexMyResumeModel.getStatus();
                    SyridexUtil.checkLoginIsSuccess(status, context);

                    if(status==1){
                        // Cleared before refilling; when the detail has no part-time expectations,
                        // the list stays empty and the tabs show only 推荐兼职.
                        partTimeUserJobs.clear();
                        if((syridexMyResumeModel!=null)&&(syridexMyResumeModel.getDetail()!=null)&&(syridexMyResumeModel.getDetail().getPartTimeResumeExpectPositions()!=null)
                                &&(syridexMyResumeModel.getDetail().getPartTimeResumeExpectPositions().size()>0)){
                            partTimeUserJobs.addAll(syridexMyResumeModel.getDetail().getPartTimeResumeExpectPositions());

                        }
                        // Regions are replaced whenever the detail is present, even by an empty or
                        // null list; without a detail the earlier value is kept.
                        if(syridexMyResumeModel!=null&&syridexMyResumeModel.getDetail()!=null)

                            partTimeResumeExpectRegions = syridexMyResumeModel.getDetail().getPartTimeResumeExpectRegions();

                        initPartTabData(0);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // As in the full-time case, a failed request reports null lists and position
                    // -1 to the part-time listener.
                    isUserPartLoad=false;
                    onItemClickPartListener.onTabSelectedUser(null,null,-1);
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * Part-time counterpart of getPositionData with the same tip rules, except that a job counts
     * as online when its int status is 1.
     */
    public void getPartTimeJobs() {
        String eid = SyridexUtil.getEid(null);
        RetrofitHelper.getServer().getPartTimeJobs(eid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PartTimePositionModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PartTimePositionModel partTimePositionModel) {
                List<PartTimePositionModel.PartTimeJobsBean> partTimeJobs = partTimePositionModel.getPartTimeJobs();
                if(partTimeJobs!=null){
                    int size = partTimeJobs.size();
                    if(size==0){//没有职位
                        updataStatus(1);
                    }else{
                        int ups=0;
                        for(int i=0;i<size;i++){
                            if(partTimeJobs.get(i).getStatus()==1){
                                ups++;
                            }
                        }
                        if(ups==0){//没有上线的职位
                            updataStatus(0);
                        }else{
                            rl_post_job_tip.setVisibility(GONE);
                        }
                    }
                }else{
                    updataStatus(1);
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
     * Status 1 shows the first-post prompt and any other value shows the put-online prompt; the
     * tip panel is made visible in both cases.
     */
    private void updataStatus(int status) {//1发布新职位  0去上线的职位
        rl_post_job_tip.setVisibility(VISIBLE);
        if(status==0){
            tv_title.setText("去上线职位");
            tv_post_job.setText("立即上线");
        }else{
            tv_title.setText("发布首个职位 ");
            tv_post_job.setText("立即发布");
        }
    }

    /**
     * Company part-time tabs. Like the seeker variant, this sets isPartTimeJob, so later tab
     * clicks are reported through the part-time listener.
     */
    public void initCompanyPartTimeJobData() {
        if(!isCompanyPartLoad){
            isCompanyPartLoad=true;
            isPartTimeJob=true;
            RetrofitHelper.getServer().getReleasePartTimePositions(SyridexUtil.getEid(context)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ReleasePartTimeJobsModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ReleasePartTimeJobsModel releasePartTimeJobsModel) {
                            isCompanyPartLoad=false;
                            if(releasePartTimeJobsModel==null) return;
                            // This response reports its status through getNo, and
                            // checkLoginIsSuccess is not called here.
                            int no = releasePartTimeJobsModel.getNo();
                            if(no==1){
                                List<ReleasePartTimeJobsModel.ResultsBean> results = releasePartTimeJobsModel.getResults();
                                if(results!=null && results.size()>0){//有数据
                                    // A successful load resets both stored part-time ids to 0, in
                                    // line with the leading 全部兼职 tab, which gets no id here.
                                    SyridexPreferenceManager.getInstance().setAllPartTimeJobs(releasePartTimeJobsModel);
                                    SyridexPreferenceManager.getInstance().setPartTimeJobId(0);
                                    SyridexPreferenceManager.getInstance().setPartTimeChannelJobId(0);
                                    releasePartTimeJobs.clear();

                                    List<ReleasePartTimeJobsModel.ResultsBean> results1 = releasePartTimeJobsModel.getResults();
                                    releasePartTimeJobs.addAll(results1);
                                    //添加全部兼职
                                    ReleasePartTimeJobsModel.ResultsBean resultsBean=new ReleasePartTimeJobsModel.ResultsBean();
                                    resultsBean.setJobName("全部兼职");
                                    resultsBean.setPositionSecondName("全部兼职");
                                    resultsBean.setPositionFirstName("不限");
                                    // Unlike the full-time list, 全部兼职 is inserted at index 0 even
                                    // when only one job exists. Example: results [p1] give the
                                    // tabs [全部兼职, p1].
                                    releasePartTimeJobs.add(0,resultsBean);

                                    initPartTabData(1);
                                }else{
                                    SyridexPreferenceManager.getInstance().setAllPartTimeJobs(null);

                                    releasePartTimeJobs.clear();

                                    // With no jobs, a single placeholder with positionFirst and
                                    // positionSecond set to 9999 keeps one tab in the row.
                                    ReleasePartTimeJobsModel.ResultsBean resultsBean=new ReleasePartTimeJobsModel.ResultsBean();
                                    resultsBean.setJobName("随便看看");
                                    resultsBean.setPositionSecondName("随便看看");
                                    resultsBean.setPositionFirstName("随便看看");
                                    resultsBean.setPositionFirst(9999);
                                    resultsBean.setPositionSecond(9999);

                                    releasePartTimeJobs.add(resultsBean);

                                    initPartTabData(1);
                                }
                                CompanyPositionRoot.UsePropResultsBean.ReleasejobPropsBean releasejob_props = releasePartTimeJobsModel.getReleaseJobProps();
                                if(releasejob_props!=null){
                                    SyridexPreferenceManager.getInstance().setReleaseJobInfo(releasePartTimeJobsModel.getReleaseJobCount(),releasejob_props.getPropCount(),releasejob_props.getServiceLife());
                                }

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            isCompanyPartLoad=false;
                            onItemClickPartListener.onTabSelectedCompany(null,-1);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Status 1 maps the company part-time jobs to titles one-to-one; any other value builds the
     * fixed seeker titles.
     */
    private void initPartTabData(int status) {

        ArrayList<String> titles=new ArrayList<>();
        if(status==1){//公司
            int size = releasePartTimeJobs.size();
            for(int i=0;i<size;i++){
                titles.add(releasePartTimeJobs.get(i).getJobName());

            }
            tab_position.setTitles(titles);
        }else{//个人
            if(partTimeUserJobs!=null && partTimeUserJobs.size()>0){
                // A seeker whose only part-time expectation has positionSecond 9999 gets the
                // single tab 推荐兼职; any other non-empty list gives 我想做的 then 推荐兼职. The position
                // passed on click is the tab index among these titles, not an index into
                // partTimeUserJobs.
                if(partTimeUserJobs.size()==1 && partTimeUserJobs.get(0).getPositionSecond()==9999){
                    titles.add("推荐兼职");
                }else{
                    titles.add("我想做的");
                    titles.add("推荐兼职");
                }
            }else{
                titles.add("推荐兼职");
            }
            tab_position.setTitles(titles);
        }
    }

    private void bindViewListener() {
        rel_edit_position.setOnClickListener(this);
        tv_post_job.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Both ids run the same code, and with no break control falls into default, which does
        // nothing.
        switch (view.getId()) {
            case R.id.rel_edit_position:
            case R.id.tv_post_job:
                //编辑期望职位
                if (onItemClickListener != null) {
                    // The full-time listener is notified on every edit click, even in part-time
                    // mode, before any screen opens.
                    onItemClickListener.onItemClickEditPosition();
                }
                if(isCompany){
                    int enterpriseCompleted = SyridexUtil.getEnterpriseCompleted(context);
                    // Value 2 shows a frozen-account toast, 1 opens position management, and any
                    // other value does nothing beyond the listener call.
                    if(enterpriseCompleted==2){
                        String message="当前企业已被冻结，请联系客服解冻";
                        ToastUtil.showCenter(context,message);
                    }else if(enterpriseCompleted==1){
                        SyridexJumpUtils.doJumpToActivity(context, PositionManagementActivity.class);
                    }
                }else{
                        lists.clear();
                        lists1.clear();
                        listsId.clear();
                        listsId1.clear();

                        if(isPartTimeJob){//兼职
                            // Each part-time expectation adds one entry to each of the four
                            // parallel lists in the same order, so index i across them describes
                            // one position.
                            if(partTimeUserJobs!=null && partTimeUserJobs.size()>0){
                                int size = partTimeUserJobs.size();
                                for(int i=0;i<size;i++){
                                    SyridexMyResumeModelNew.DetailBean.PartTimeResumeExpectPositionsBean partTimeResumeExpectPositions = partTimeUserJobs.get(i);
                                    lists.add(partTimeResumeExpectPositions.getPositionFirstName());
                                    lists1.add(partTimeResumeExpectPositions.getPositionSecondName());
                                    listsId.add(partTimeResumeExpectPositions.getPositionFirst());
                                    listsId1.add(partTimeResumeExpectPositions.getPositionSecond());
                                }
                            }
                            Intent intent = new Intent(getContext(), SsbUserPartTimeJobActivity.class);
                            Bundle bundle = new Bundle();
                            // The value 1 under the key flag goes to SsbUserPartTimeJobActivity
                            // together with the four lists.
                            bundle.putInt("flag", 1);

                            bundle.putStringArrayList("pos", lists);
                            bundle.putStringArrayList("pos1", lists1);
                            bundle.putIntegerArrayList("posId",listsId);
                            bundle.putIntegerArrayList("posId1", listsId1);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }else{//全职
                            int size = resumeExpectPositions1.size();
                            for(int i=0;i<size;i++){
                                // Skips entries whose positionId1 is 0, and also those with 9999
                                // when there is more than one entry. Example: [全部期望, A, B, 随便看看]
                                // sends only A and B if 全部期望 has positionId1 0; a lone 9999 entry
                                // is still sent because size is 1.
                                if(resumeExpectPositions1.get(i).getPositionId1()==0 || (size>1 && resumeExpectPositions1.get(i).getPositionId1()==9999))
                                {//跳过全部期望和随便看看
                                }else{
                                    lists.add(resumeExpectPositions1.get(i).getPosition());
                                    lists1.add(resumeExpectPositions1.get(i).getPosition1());
                                    listsId.add(resumeExpectPositions1.get(i).getPositionId());
                                    listsId1.add(resumeExpectPositions1.get(i).getPositionId1());
                                }
                            }
                            Intent intent = new Intent(context, SyridexHaveDoneActivity.class);
                            Bundle bundle = new Bundle();
                            // The resume id, type 1 and the title 我想做 go to
                            // SyridexHaveDoneActivity along with the four lists.
                            bundle.putString("resumeId", SyridexUtil.getResumeId(context));
                            bundle.putInt("type", 1);
                            bundle.putString("title", "我想做");
                            bundle.putStringArrayList("pos", lists);
                            bundle.putStringArrayList("pos1", lists1);
                            bundle.putIntegerArrayList("posId", listsId);
                            bundle.putIntegerArrayList("posId1", listsId1);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }

                }

            default:
                break;
        }

    }
    /**
     * Set in the constructor and read by onClick and onTabClickItem to choose between the company
     * and seeker paths.
     */
    private boolean isCompany;
    private boolean isPartTimeJob;
    @Override
    public void onTabClickItem(int position) {
        // The mode comes from two flags, part-time or full-time from isPartTimeJob and then
        // company or seeker from isCompany; each path needs its own listener to be set, or the
        // click is dropped.
        if(isPartTimeJob){//兼职
            if (onItemClickPartListener != null) {
                if(isCompany){
                    // Bounds checks keep a click from reading past the list when the titles are
                    // out of step with it; out-of-range clicks are ignored silently.
                    if(position<releasePartTimeJobs.size()){
                        // The chosen job's id and positionSecond are stored before the listener
                        // runs, so the listener can read them from preferences. Tab 0 here is
                        // 全部兼职, whose id and positionSecond are not set in this class.
                        SyridexPreferenceManager.getInstance().setPartTimeJobId(releasePartTimeJobs.get(position).getId());
                        SyridexPreferenceManager.getInstance().setPartTimeChannelJobId(releasePartTimeJobs.get(position).getPositionSecond());
                        onItemClickPartListener.onTabSelectedCompany(releasePartTimeJobs,position);
                    }
                }else{
                    // There is no bounds check here because seeker part-time tabs do not index
                    // partTimeUserJobs; the raw tab position is passed on.
                    onItemClickPartListener.onTabSelectedUser(partTimeUserJobs, partTimeResumeExpectRegions, position);
                }
            }
        }else{
            if (onItemClickListener != null) {
                if(isCompany){
                    if(position<list_position.size()){
                        SyridexCompanyReleaseModel.ResultsBean resultsBean = list_position.get(position);
                        // Keeps the stored enterprise job id in step with the selected tab before
                        // the listener is notified.
                        positionSaveToPref(resultsBean.getPosition(),resultsBean.getPosition1(),resultsBean.getId());
                        onItemClickListener.onTabSelectedCompany(list_position,position);
                    }
                }else{
                    if(position<resumeExpectPositions1.size()){
                        onItemClickListener.onTabSelectedUser(resumeExpectPositions1,position);
                    }
                }
            }
        }

    }

    /**
     * Full-time callbacks. The list passed is this view's own backing list, so listeners share it
     * with this view.
     */
    public interface OnItemClickListener {
        void onItemClickEditPosition();

        void onTabSelectedCompany(List<SyridexCompanyReleaseModel.ResultsBean> list_position_company, int position);//点击tab职位

        void onTabSelectedUser(List<SyridexMyResumeModel.DetailBean.ResumeExpectPositionsBean> resumeExpectPositions, int position);
    }

    /**
     * Part-time callbacks; the seeker variant also carries the expected regions from the last
     * resume load.
     */
    public interface OnItemClickPartListener {
        void onItemClickEditPosition();

        void onTabSelectedCompany(List<ReleasePartTimeJobsModel.ResultsBean> list_position_company, int position);//点击tab职位

        void onTabSelectedUser(List<SyridexMyResumeModelNew.DetailBean.PartTimeResumeExpectPositionsBean> resumeExpectPositions,
                               List<SyridexMyResumeModelNew.DetailBean.ResumeExpectRegionsBean> resumeExpectRegions, int position);
    }
}

/*
 * Shows one company's detail page. onCreate reads company ids and a location from the launching
 * intent, sets up the toolbar, then asks the server for the company's info while a looping
 * animation covers the screen. The answer arrives on the main thread. It fills the header, records
 * whether the user already reported the company, and builds a pager whose starting tab depends on
 * the video and job counts. The toolbar's report item either opens a report screen or, once
 * reported, a dialog saying so; share content is built from fields the answer stored, and each
 * share-target click is logged with the share link.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.syridex.zhaopin.adapters.CompanyDetailPagerAdapter;
import com.syridex.zhaopin.bases.SyridexBaseFragmentActivity;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.models.FamousCompanydetailModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.dialog.ShareDialog;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySyridexCompanyDetailNewBinding;
import com.umeng.socialize.UMShareAPI;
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
import java.util.Random;

/**
 * Implements ShareDialog's click listener so that each share target chosen in the dialog reports
 * back to this activity for logging.
 */
public class SyridexCompanyDetailNewActivity extends SyridexBaseFragmentActivity implements ShareDialog.OnClickShareListener {

    public static final String TAG = SyridexCompanyDetailNewActivity.class.getSimpleName();

    /**
     * Company id and company account id; either may arrive from the intent as 0, and both are
     * overwritten from the server's answer.
     */
    private int enterpriseId, enterpriseId2;
    /**
     * Values read from the intent are replaced in initLayoutView by the ones kept in
     * SyridexPreferenceManager, so only the stored location is ever sent.
     */
    private String myLng, myLat;
    /**
     * Value from SyridexUtil.getEid, sent to the server as "uid".
     */
    private String eid;

    private CompanyDetailPagerAdapter pagerAdapter;
    private String headUrl;
    private String shortName;
    private String fullName;
    /**
     * Set from the server's reported count and from the report screen's result; it decides what
     * the report menu item opens.
     */
    private boolean reported;

    /**
     * First toolbar menu item, whose icon the app bar offset listener swaps as the bar collapses
     * and expands.
     */
    private MenuItem menuItem1;
    private MenuItem menuItem2;
    /**
     * Last non-null answer from the server, read again when building the mini program share path.
     */
    private FamousCompanydetailModel companyDetailsModelOUt;
    private AlertDialog reportDialog;
    private ActivitySyridexCompanyDetailNewBinding binding;
    /**
     * Subscription of the info request, kept so onDestroy can cancel it.
     */
    private Disposable infoDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySyridexCompanyDetailNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // On API 21 and up the content is laid out under transparent status and navigation bars,
        // so the header background can reach the top edge.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
            window.setNavigationBarColor(android.graphics.Color.TRANSPARENT);
        }
        // Order matters here. Extras must be read before setupInfo sends their id, and
        // initLayoutView must set menuItem1 before the offset listener can touch it.
        getBeforeData();
        initLayoutView();
        bindViewListener();
        setupInfo();

        initAnimation();
    }

    /**
     * Without extras both ids stay 0 and the location stays null; setupInfo then sends id 0.
     */
    private void getBeforeData() {
        Intent intent = getIntent();
        if (null != intent && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            myLat = bundle.getString("lat_my");
            myLng = bundle.getString("lng_my");
            enterpriseId = bundle.getInt("enterpriseId");
            enterpriseId2 = bundle.getInt("enterpriseId2");
        }
    }


    /**
     * Six header backgrounds; initLayoutView picks one of them at random.
     */
    private final int[] bgResources = {R.drawable.img_bg_1, R.drawable.img_bg_2, R.drawable.img_bg_3, R.drawable.img_bg_4, R.drawable.img_bg_5, R.drawable.img_bg_6};

    private void initLayoutView() {
        eid = SyridexUtil.getEid(this);
        myLat = SyridexPreferenceManager.getInstance().getMyLat();
        myLng = SyridexPreferenceManager.getInstance().getMyLng();
        binding.tabs.inflateMenu(R.menu.company_detail_menu);
        // menuItem1 is the first item of company_detail_menu; it must exist before the offset
        // listener fires.
        menuItem1 = binding.tabs.getMenu().getItem(0);
        // nextInt(6) returns 0 to 5, matching the six entries of bgResources, so the index is
        // always in range.
        int index = new Random().nextInt(6);
        Glide.with(this).load(bgResources[index]).into(binding.ivBg);
    }



    protected void initAnimation() {
        // Images used by data.json are looked up under the assets folder peter/; the animation
        // loops until releaseAnimation cancels it.
        binding. animationView.setImageAssetsFolder("peter/");
        binding.animationView.setAnimation("data.json");
        binding.animationView.loop(true);
        binding.animationView.playAnimation();
    }

    /**
     * Called when the info request fails or returns status 1; it hides the loading overlay and
     * stops the looping animation.
     */
    protected void releaseAnimation() {
        binding.llJobDetailsLoading.setVisibility(View.GONE);
        binding.animationView.cancelAnimation();
        binding.animationView.clearAnimation();
    }

    private void bindViewListener() {
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // isShow is true while the bar counts as collapsed. It starts false, and each branch
            // runs only when the state changes, so the icons are set once per crossing rather than
            // on every scroll step.
            private boolean isShow;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The bar counts as collapsed within 80 px of its full scroll range. Example: a
                // scroll range of 500 gives a threshold of -420, so an offset of -430 switches to
                // the collapsed icons and -400 switches back.
                if (verticalOffset > -(appBarLayout.getTotalScrollRange() - 80) && isShow) {
                    isShow = false;
                    binding.tabs.setNavigationIcon(R.drawable.ic_back_fang2);
                    menuItem1.setIcon(R.drawable.btn_report_n2);
                    Log.e(TAG, "onOffsetChanged: 2");
                } else if (verticalOffset <= -(appBarLayout.getTotalScrollRange() - 80) && !isShow) {
                    isShow = true;
                    binding.tabs.setNavigationIcon(R.drawable.ic_back_fang);
                    menuItem1.setIcon(R.drawable.btn_report_n);
                }
            }
        });


        binding.tabs.setNavigationOnClickListener(view -> finish());

        // Both branches are guarded by SyridexUtil.isFastDoubleClick, so a quick second tap does
        // nothing; the listener returns false on every path.
        binding.tabs.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_report) {
                if (reported) {
                    //已举报
                    if (SyridexUtil.isFastDoubleClick()) return false;
                    showReportedDialog();
                } else {
                    //举报
                    if (SyridexUtil.isFastDoubleClick()) return false;
                    Intent intent = new Intent(this, SyridexReportActivity.class);
                    // The report screen receives the account id, job id 0 and origin 3; its answer
                    // comes back through onActivityResult under REPORTCODE.
                    intent.putExtra("id", enterpriseId2);
                    intent.putExtra("jobId", 0);
                    intent.putExtra("from", 3);
                    startActivityForResult(intent, REPORTCODE);
                }
            }
            return false;
        });
    }

    private void setupInfo() {
        OkRequestParams params = new OkRequestParams();
        // Callers pass the company account's id (enterpriseId2), the company's id (enterpriseId)
        // or both; the header is asked by the account's id when it came, else by the company's.
        params.put("id", String.valueOf(enterpriseId2 > 0 ? enterpriseId2 : enterpriseId));
        params.put("uid", eid);
        // Coordinates are sent only as a pair, and only when neither is empty, "0" or "4.9E-324";
        // otherwise the request goes out without a location.
        if (!TextUtils.isEmpty(myLat) && !TextUtils.isEmpty(myLng) && !TextUtils.equals("4.9E-324", myLat) && !TextUtils.equals("4.9E-324", myLng) && !TextUtils.equals("0", myLat) && !TextUtils.equals("0", myLng)) {
            params.put("lng", myLng);
            params.put("lat", myLat);
        }




        // Runs on the main thread because of observeOn below, so it may touch views directly.
        Observer<FamousCompanydetailModel> comObserver = new Observer<FamousCompanydetailModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                infoDisposable = d;
            }

            @Override
            public void onNext(FamousCompanydetailModel companyDetailsModel) {
                // A null model is ignored, leaving the loading animation running and
                // companyDetailsModelOUt unchanged.
                if (companyDetailsModel == null) {
                    return;
                }
                companyDetailsModelOUt = companyDetailsModel;
                // The status goes to SyridexUtil.checkLoginIsSuccess first. Then 1002 shows a
                // dialog and 1 fills the page, and only status 1 hides the loading overlay.
                int status = companyDetailsModel.getStatus();
                SyridexUtil.checkLoginIsSuccess(status, SyridexCompanyDetailNewActivity.this);
                if (status == 1002) {
                    //企业审核中
                    SyridexUtil.showCompanyVerb(SyridexCompanyDetailNewActivity.this, "上啥班正在对该企业进行审核\r\n暂时不能查看企业信息或聊天哦！",  "我知道了");
                } else if (status == 1) {
                    releaseAnimation();
                    if (companyDetailsModel.getDetail() != null) {
                        FamousCompanydetailModel.DetailBean companyDetailsBean = companyDetailsModel.getDetail();
                        // Any positive reported count marks the company as reported. A zero leaves
                        // the flag as it was, so a true flag from an earlier report result stays.
                        if (companyDetailsBean.getReported() > 0) {
                            //已经举报
                            reported = true;
                        }
                        setEnterpriseData(companyDetailsBean);
                        // Both ids are taken from the answer, so the one that did not come is there for the tabs.
                        enterpriseId = companyDetailsBean.getId();
                        enterpriseId2 = companyDetailsBean.getUid();

                        // The adapter is built after both ids are refreshed, so its pages get the
                        // ids the server returned.
                        pagerAdapter = new CompanyDetailPagerAdapter(getSupportFragmentManager(), SyridexCompanyDetailNewActivity.this, enterpriseId, enterpriseId2);
                        // Keeps up to two pages on each side of the shown one, so tabs 0 to 2 stay
                        // alive once created.
                        binding.vpFragment.setOffscreenPageLimit(2);
                        binding.vpFragment.setAdapter(pagerAdapter);
                        binding.drivingTabs.setViewPager(binding.vpFragment);
                    }

                    //update tab title
                    int jobNum = companyDetailsModel.getCount() + companyDetailsModel.getPartTimeJobCount();
                    binding.drivingTabs.updataTabText(1, "在招职位(" + jobNum + ")");
                    int videoCount = companyDetailsModel.getVideoCount();
                    binding.drivingTabs.updataTabText(0, "视频(" + videoCount + ")");
                    // The first non-empty tab opens: videos if any, else jobs, else tab 2. With no
                    // videos and 5 jobs, page 1 is shown.
                    if (videoCount > 0) binding.vpFragment.setCurrentItem(0);
                    else if (jobNum > 0) binding.vpFragment.setCurrentItem(1);
                    else binding.vpFragment.setCurrentItem(2);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request also removes the overlay, then shows a short toast; the header
                // stays unfilled.
                releaseAnimation();
                Toast.makeText(SyridexCompanyDetailNewActivity.this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        };

        // The request runs on an IO thread. The observer keeps its Disposable from onSubscribe, so
        // the call can be cancelled when the activity is destroyed.
        RetrofitHelper.getServer().getEnterpriseInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(comObserver);

    }

    /**
     * Writes the company name, industry and scale into the header and stores the names and head
     * image used later for sharing. The industry and scale row is hidden when both texts are
     * empty; otherwise each text is hidden on its own when empty.
     */
    private void setEnterpriseData(FamousCompanydetailModel.DetailBean companyDetailsBean) {
        //企业名字
        binding.textEnterpriseName.setText(companyDetailsBean.getFullName());
        //行业、规模
        String industryStr = companyDetailsBean.getIndustryStr();
        String scaleStr = companyDetailsBean.getScaleStr();
        if (TextUtils.isEmpty(industryStr) && TextUtils.isEmpty(scaleStr)) {
            binding.linHangyeGuimo.setVisibility(View.GONE);
        } else {
            binding.linHangyeGuimo.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(industryStr)) {
                binding.textHangye.setVisibility(View.GONE);
            } else {
                binding.textHangye.setVisibility(View.VISIBLE);
                binding.textHangye.setText(industryStr);
            }
            if (TextUtils.isEmpty(scaleStr)) {
                binding.textScale.setVisibility(View.GONE);
            } else {
                binding.textScale.setVisibility(View.VISIBLE);
                binding.textScale.setText(scaleStr);
            }

            binding.textScale.setText(scaleStr);
        }
        //分享用
        shortName = companyDetailsBean.getShortName();
        fullName = companyDetailsBean.getFullName();
        headUrl = companyDetailsBean.getHead();
        String logoUrl = companyDetailsBean.getLogo();
        // With no logo URL the logo container is hidden rather than showing an empty image.
        if (TextUtils.isEmpty(logoUrl)) {
            binding.relCompanyLogo.setVisibility(View.GONE);
        } else {
            binding.relCompanyLogo.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(logoUrl)
                    .into(binding.imgCompanyLogo);
        }
    }

    /**
     * Request code for the report screen; onActivityResult checks it before reading the report
     * flag.
     */
    private static final int REPORTCODE = 1000;

    private ShareDialog dialog2;
    private UMWeb web;
    private UMMin umMin;

    /**
     * Share content is rebuilt on each call, so it uses the current names, ids and a fresh
     * screenshot of the pager. The dialog gets both the web link and the mini program card, and
     * reports target clicks back to this activity.
     */
    private void showPicChoseDialog() {
        //分享弹框
        initShareData();
        dialog2 = new ShareDialog(SyridexCompanyDetailNewActivity.this, R.style.transparentFrameWindowStyle);
        dialog2.setShareData(web);
        dialog2.setShareData(umMin);
        dialog2.setUMShareListener(umShareListener);
        dialog2.setOnClickShareListener(this);
        dialog2.show();
    }

    /**
     * Builds two share payloads over one link. The web card takes its title from
     * share_copywriting_company1, with the literal "company" replaced by the short name. The mini
     * program card uses a pager screenshot as its thumbnail. This method also sets the url field
     * that the click callbacks log.
     */
    private void initShareData() {
        String s1 = getResources().getString(R.string.share_copywriting_company1);
        String s2 = getResources().getString(R.string.share_copywriting_company2);

        String title = s1.replace("company", shortName);
        UMImage image =null;
        // The link carries the account id, encoded by SyridexUtil.ssbEncription, followed by
        // "&type=1".
        String encriEid = SyridexUtil.ssbEncription(String.valueOf(enterpriseId2));
        url = SyridexInterfaceUrl.SHAREENTERPRISE + encriEid + "&type=1";

        try {
            // The head image becomes the web card's thumbnail; without one, the image at
            // SyridexInterfaceUrl.SHAREURL is used. An exception while building it is printed and
            // leaves image null.
            if (!TextUtils.isEmpty(headUrl)){
                image = new UMImage(this, headUrl);
            }else {
                image = new UMImage(this, SyridexInterfaceUrl.SHAREURL);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        umMin = new UMMin(url);
        // The thumbnail is a screenshot of the pager as it looks at this moment.
        Bitmap bmp = SyridexUtil.getScreenShotBitmap(binding.vpFragment);
        UMImage thumb = new UMImage(this, bmp);
        umMin.setThumb(thumb);
        umMin.setTitle(fullName + "公司正在上啥班招聘，快来看看吧");
        umMin.setDescription("小程序描述");

        // uid stays 0 until an answer has been received, and the path is set only when an answer
        // exists.
        int uid = 0;
        if (companyDetailsModelOUt != null) {
            uid = companyDetailsModelOUt.getDetail().getUid();
        }

        if (companyDetailsModelOUt != null) {
            // Ids are passed as strings because MessageFormat would format numbers with the
            // default locale's grouping, such as 12,345; as strings the path reads eid=12345.
            umMin.setPath(MessageFormat.format("pages/enterprise/enterprise?eid={0}&euid={1}&page=share", String.valueOf(companyDetailsModelOUt.getDetail().getId()), String.valueOf(uid)));
        }
        //原始id
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");

        web = new UMWeb(url);
        web.setTitle(title);
        web.setThumb(image);
        web.setDescription(s2);
    }

    /**
     * All four share outcome callbacks are empty, so start, success, error and cancel change
     * nothing here.
     */
    private final UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA media) {
        }

        @Override
        public void onResult(SHARE_MEDIA media) {
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable error) {
        }

        @Override
        public void onCancel(SHARE_MEDIA media) {
        }

    };

    /**
     * Share link set by initShareData; it is null until share content has been built once, and is
     * passed unchanged to the click logging below.
     */
    String url;

    @Override
    public void onWxFriendClick() {
        // The four share callbacks pass the same first three arguments and differ only in the
        // fourth: 1 here, 2 in onWxCircleClick, 3 in onQQFriendClick and 4 in onQQSpaceClick.
        SyridexUtil.shareStatistics(this, 2, 4, 1, url);
    }

    @Override
    public void onWxCircleClick() {
        SyridexUtil.shareStatistics(this, 2, 4, 2, url);
    }

    @Override
    public void onQQFriendClick() {
        SyridexUtil.shareStatistics(this, 2, 4, 3, url);
    }

    @Override
    public void onQQSpaceClick() {
        SyridexUtil.shareStatistics(this, 2, 4, 4, url);
    }

    /**
     * The custom layout is put on the window after show(), because an AlertDialog builds its own
     * content when first shown and would replace a layout set earlier. The close view cancels the
     * dialog, and setCancelable(true) also lets back dismiss it.
     */
    void showReportedDialog() {
        reportDialog = new AlertDialog.Builder(this, R.style.dialog).create();
        reportDialog.show();
        reportDialog.setCancelable(true);
        Window window = reportDialog.getWindow();
        window.setContentView(R.layout.layout_reported);
        View lr_close = window.findViewById(R.id.lr_close);
        final ImageView iconHaveReported = (ImageView) window.findViewById(R.id.icon_have_reported);
        Glide.with(this)
                .load(R.drawable.ic_reported_resume)
                .into(iconHaveReported);
        lr_close.setOnClickListener(v -> reportDialog.cancel());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(SyridexCompanyDetailNewActivity.this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == REPORTCODE && resultCode == 2000 && data != null) {
            reported = data.getBooleanExtra("isReport", true);
        }
    }

    @Override
    protected void onDestroy() {
        if (infoDisposable != null) {
            infoDisposable.dispose();
        }
        super.onDestroy();
    }

}

/*
 * Shows one company's header (full name, industry, scale) in a collapsing app bar, with a back
 * button and a report menu entry. onViewCreated reads the enterpriseId argument, caches the user
 * id and coordinates, wires the toolbar listeners and then requests the company info. The response
 * fills the header, stores the short name and logo URL used to build share data, and may set the
 * reported flag. That flag decides whether the report item opens the report screen for a result or
 * only shows an already-reported dialog, and the report screen's result can change the flag.
 */
package com.syridex.zhaopin.fragments;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.syridex.zhaopin.bases.SyridexBaseFragment;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.event.ChangeCurrentPageEvent;
import com.syridex.zhaopin.models.FamousCompanydetailModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.dialog.ShareDialog;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.SyridexReportActivity;
import com.syridex.zhaopin.zhaopinruanjian.databinding.LayoutCompanyDetailFragmentBinding;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * 新的公司详情 Fragment
 */
public class SyridexCompanyDetailNewFragment extends SyridexBaseFragment {

    /**
     * Request code for the report screen; onActivityResult checks it together with result code
     * 2000.
     */
    private static final int REPORTCODE = 1000;
    public static final String TAG = "SyridexCompanyDetailNewFragment";
    /**
     * shortName and headUrl are written by setEnterpriseData and read by initShareData when the
     * share link is built.
     */
    private String eid, myLat, myLng, shortName, headUrl;

    private MenuItem menuItem1;
    private UMWeb web;
    private AlertDialog reportDialog;
    /**
     * Set from the server's reported count or from the report screen's result; it picks which
     * branch the report menu item takes.
     */
    private boolean reported;
    private ShareDialog dialog2;
    private int enterpriseId;
    private LayoutCompanyDetailFragmentBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LayoutCompanyDetailFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: enterpriseId must be read before setupInfo sends it, and the menu must be
        // inflated before the offset listener uses menuItem1.
        getBeforeData();
        initLayoutView();
        bindViewListener();
        setupInfo();
    }


    private void getBeforeData() {
        // The host passes the company to show as "enterpriseId".
        if (getArguments() != null) {
            enterpriseId = getArguments().getInt("enterpriseId");
        }
    }

    private void initLayoutView() {
        eid = SyridexUtil.getEid(getContext());
        myLat = SyridexPreferenceManager.getInstance().getMyLat();
        myLng = SyridexPreferenceManager.getInstance().getMyLng();
        binding.tabs.inflateMenu(R.menu.company_detail_menu);
        // The first menu item is the report action whose icon the offset listener swaps.
        menuItem1 = binding.tabs.getMenu().getItem(0);

    }

    private void bindViewListener() {
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Remembers which icon set is showing, so icons are replaced only when the offset
            // crosses the threshold, not on every scroll callback.
            private boolean isShow = false;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset is 0 when the bar is fully expanded and grows negative as it
                // collapses: -700 switches to the second icon set, and scrolling back to -100
                // restores the first.
                if (verticalOffset > -620 && isShow) {
                    isShow = false;
                    binding.tabs.setNavigationIcon(R.drawable.ic_back_fang2);
                    menuItem1.setIcon(R.drawable.btn_report_n2);
                } else if (verticalOffset <= -620 && !isShow) {
                    isShow = true;
                    binding.tabs.setNavigationIcon(R.drawable.ic_back_fang);
                    menuItem1.setIcon(R.drawable.btn_report_n);
                }
            }
        });

        binding.tabs.setNavigationOnClickListener(view -> {
            // Back does not finish anything here; it posts a page-change event for page 0 on the
            // default EventBus.
            EventBus.getDefault().post(new ChangeCurrentPageEvent(0));
        });
        binding.tabs.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_report) {
                //点击了举报
                if (reported) {
                    // Rapid repeat taps are dropped in both branches, so neither the dialog nor
                    // the report screen opens twice.
                    if (SyridexUtil.isFastDoubleClick()) {
                        return false;
                    }
                    showReportedDialog();
                } else {
                    if (SyridexUtil.isFastDoubleClick()) {
                        return false;
                    }
                    Intent intent = new Intent(getActivity(), SyridexReportActivity.class);
                    // The report screen receives the company id, jobId 0 and from 3, and its
                    // answer comes back through onActivityResult under REPORTCODE.
                    intent.putExtra("id", enterpriseId);
                    intent.putExtra("jobId", 0);
                    intent.putExtra("from", 3);
                    startActivityForResult(intent, REPORTCODE);
                }
            }
            // Returning false leaves the click unmarked as consumed.
            return false;
        });
    }

    private void setupInfo() {
        OkRequestParams params = new OkRequestParams();
        params.put("id", String.valueOf(enterpriseId));
        params.put("uid", eid);
        // Coordinates are sent only when both are non-empty and neither equals "4.9E-324" or "0";
        // otherwise the request carries only id and uid.
        if (!TextUtils.isEmpty(myLat) && !TextUtils.isEmpty(myLng) && !TextUtils.equals("4.9E-324", myLat) && !TextUtils.equals("4.9E-324", myLng) && !TextUtils.equals("0", myLat) && !TextUtils.equals("0", myLng)) {
            params.put("lng", myLng);
            params.put("lat", myLat);
        }
        RetrofitHelper.getServer().getEnterpriseInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FamousCompanydetailModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull FamousCompanydetailModel comdetailModel) {
                        if (comdetailModel == null) return;
                        int status = comdetailModel.getStatus();
                        // Every status goes through the shared login check before the branches
                        // below.
                        SyridexUtil.checkLoginIsSuccess(status, getActivity());
                        // Status 1002 shows a notice dialog and leaves the header unfilled, status
                        // 1 with a detail fills it, and any other status does nothing further
                        // here.
                        if (status == 1002) {
                            SyridexUtil.showCompanyVerb(getActivity(), "上啥班兼职版正在对该企业进行审核\r\n暂时不能查看企业信息或聊天哦！", "我知道了");
                            return;
                        } else if (status == 1) {
                            //reported 大于0 表示该企业已被举报
                            if (comdetailModel.getDetail() != null) {
                                FamousCompanydetailModel.DetailBean detailBean = comdetailModel.getDetail();
                                if (detailBean.getReported() > 0) {
                                    // The flag is only ever set to true here, never cleared, so a
                                    // zero count keeps whatever value the flag already has.
                                    reported = true;
                                }
                                setEnterpriseData(detailBean);

                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed request only shows a toast, and the header keeps its inflated
                        // defaults.
                        toast("企业信息加载失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void setEnterpriseData(FamousCompanydetailModel.DetailBean detailBean) {

        binding.textEnterpriseName.setText(detailBean.getFullName());
        binding.textHangye.setText(detailBean.getIndustryStr());
        binding.textScale.setText(detailBean.getScaleStr());

        shortName = detailBean.getShortName();
        headUrl = detailBean.getHead();
    }


    /**
     * Builds new share data on every call, then hands it and the listener to a new share dialog.
     */
    private void showPicChoseDialog() {

        initShareData();
        dialog2 = new ShareDialog(getContext(), R.style.transparentFrameWindowStyle);
        dialog2.setShareData(web);
        dialog2.setUMShareListener(umShareListener);
        dialog2.show();
    }

    private void initShareData() {

        String shareCompayTitle1 = getResources().getString(R.string.share_copywriting_company1);
        String shareCompayContent2 = getResources().getString(R.string.share_copywriting_company2);
        // The word "company" in the title resource is replaced by the short name: a title "Join
        // company" with short name Acme becomes "Join Acme".
        String newTitle = shareCompayTitle1.replace("company", shortName);
        String ssbEncription = SyridexUtil.ssbEncription(String.valueOf(enterpriseId));
        // The link is the share base URL, followed by the encoded company id and "&type=1".
        String url = SyridexInterfaceUrl.SHAREENTERPRISE + ssbEncription + "&type=1";

        // The thumbnail uses the company logo when headUrl is non-empty and a default image URL
        // otherwise; if creating it throws, the trace is printed and the thumb stays null.
        UMImage image = null;
        try {
            if (!TextUtils.isEmpty(headUrl)) {
                image = new UMImage(getContext(), headUrl);
            } else {
                image = new UMImage(getContext(), SyridexInterfaceUrl.SHAREURL);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        web = new UMWeb(url);
        web.setTitle(newTitle);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(shareCompayContent2);//描述

    }

    /**
     * Every callback is empty, so the outcome of a share is not shown to the user.
     */
    private final UMShareListener umShareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    void showReportedDialog() {
        // The dialog is shown first, and then its window content is replaced with the reported
        // layout; back or a tap on lr_close cancels it.
        reportDialog = new AlertDialog.Builder(getContext(), R.style.dialog).create();
        reportDialog.show();
        reportDialog.setCancelable(true);
        Window window = reportDialog.getWindow();
        window.setContentView(R.layout.layout_reported);
        View rl = window.findViewById(R.id.lr_close);
        ImageView have_reported = (ImageView) window.findViewById(R.id.icon_have_reported);
        Glide.with(getContext()).load(R.drawable.ic_reported_resume).into(have_reported);

        rl.setOnClickListener(v -> {
            reportDialog.cancel();
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is first forwarded to the share library's handler, and only then is the
        // report result checked.
        UMShareAPI.get(getContext()).onActivityResult(requestCode, resultCode, data);
        if (requestCode == REPORTCODE && resultCode == 2000 && data != null) {

            // A missing isReport extra counts as true, and results with other codes or no data
            // leave the flag unchanged.
            reported = data.getBooleanExtra("isReport", true);
        }
    }
}

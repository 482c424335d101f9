/*
 * Shows the system messages of the "little secretary" for the signed-in user, with endpoints
 * chosen by whether the account is a company. onCreate reads eid and isCompany first, since every
 * request uses them. It then starts three independent requests: the points-mall address, the first
 * message page and the read mark. Their responses may come back in any order. Paging is shared
 * between the scroll listener and setupListViewData: pageIndex is raised before an append and
 * lowered again if it fails. model keeps the first page's list, and later pages are appended into
 * it.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;

import com.syridex.zhaopin.adapters.LittleSecrectAdapter;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.models.LittleSecretyModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.EaseFragmentSecretaryChatBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * The system messages of the "little secretary", newest first, a page at a time. Each message
 * opens its own target when tapped (LittleSecrectAdapter.clickByType). Opening the screen marks
 * the messages as read. Below the list: the common questions and the feedback form.
 */
public class SyridexLittleSecretaryActivity extends SyridexBaseActivity {

    /** System messages of a job seeker / of a company: uid, p → results. */
    private static final String USER_MESSAGES = "api/usermessage/getMessagesV1.do";
    /**
     * The company counterpart of USER_MESSAGES, chosen by isCompany.
     */
    private static final String COMPANY_MESSAGES = "api/enterprisemessage/getMessagesV1.do";
    /** Marks the system messages read up to now; the caller appends "?uid=". */
    private static final String USER_MESSAGES_READ = "api/usermessage/updateSystemMessageLastTime.do?uid=";
    /**
     * The company counterpart of USER_MESSAGES_READ, also ending in "?uid=".
     */
    private static final String COMPANY_MESSAGES_READ = "api/enterprisemessage/updateSystemMessageLastTime.do?uid=";
    /** Web page of the common questions, under the API root. */
    private static final String COMMON_QUESTIONS = "h5/commonQuestions.html";

    /**
     * Auto-login address of the points mall, read by the messages that open the mall.
     */
    public static String pointsMallUrl;

    private EaseFragmentSecretaryChatBinding binding;
    private LittleSecretyModel model;
    private LittleSecrectAdapter adapter;
    private String eid;
    /**
     * Chooses between the user and company endpoints and the role code sent for the points mall.
     */
    private boolean isCompany;
    /**
     * The page being asked for; it starts at 1 and is reset to 1 by every reload.
     */
    private int pageIndex = 1;
    /**
     * Set when a request starts and cleared by onComplete or onError, so the scroll listener sends
     * one append at a time.
     */
    private boolean loading;
    private boolean isNoMoreData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EaseFragmentSecretaryChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        initLayoutViews();
        bindViewListeners();
        getPointsMallUrl();
        setupListViewData(0);
        markMessagesRead();
    }

    @Override
    public void initLayoutViews() {
        // Read here, before any request in onCreate, since every request needs both values.
        eid = SyridexUtil.getEid(this);
        isCompany = SyridexUtil.checkIsCompany(this);
        binding.includeTop.textTopTitle.setText("系统通知");
        binding.includeTop.textTopRegist.setVisibility(View.GONE);
    }

    @Override
    public void bindViewListeners() {
        binding.includeTop.imgTitleBackup.setOnClickListener(v -> finish());
        binding.btnRefresh.setOnClickListener(v -> setupListViewData(0));
        binding.llTcbs.setOnClickListener(v -> SyridexJumpUtils.doJumpToActivity(this, SyridexYijianFankui.class));
        binding.llCjwt.setOnClickListener(v -> {
            Intent intent = new Intent(this, SyridexWebviewActivity.class);
            intent.putExtra("url", SyridexInterfaceUrl.getRoot() + COMMON_QUESTIONS);
            intent.putExtra("title", "常见问题");
            startActivity(intent);
        });
        binding.listLittleSerc.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The last row in view asks for the next page.
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
                        && !loading && !isNoMoreData) {
                    // E.g. after page 2 has loaded, pageIndex becomes 3 before the request;
                    // onError sets it back to 2.
                    pageIndex++;
                    setupListViewData(1);
                }
            }
        });
    }

    /**
     * @param direction 0 first page (a new adapter), 1 next page (appended to the shown list)
     */
    private void setupListViewData(int direction) {
        // A reload starts over from page 1 with the end flag cleared and shows the loading
        // overlay; an append shows no overlay.
        if (direction == 0) {
            pageIndex = 1;
            isNoMoreData = false;
            binding.linLoading.setVisibility(View.VISIBLE);
        }
        loading = true;
        OkRequestParams params = new OkRequestParams();
        params.put("uid", eid);
        params.put("p", String.valueOf(pageIndex));
        RetrofitHelper.getServer().getMessagesV1(isCompany ? COMPANY_MESSAGES : USER_MESSAGES, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LittleSecretyModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LittleSecretyModel page) {
                        // A null response is handled like an empty page.
                        List<LittleSecretyModel.ResultsBean> results = page == null ? null : page.getResults();
                        // An empty page marks the end, so scrolling stops asking for more.
                        if (results == null || results.isEmpty()) {
                            isNoMoreData = true;
                        }
                        // A reload replaces the model, and so does any page while there is no list
                        // yet to append into; e.g. if the first page had no results, the next one
                        // becomes the model.
                        if (direction == 0 || model == null || model.getResults() == null) {
                            model = page;
                            adapter = new LittleSecrectAdapter(SyridexLittleSecretaryActivity.this, model);
                            binding.listLittleSerc.setAdapter(adapter);
                        } else if (results != null) {
                            // The adapter keeps the first page's list, so later pages go into it.
                            model.getResults().addAll(results);
                            adapter.notifyDataSetChanged();
                        }
                        boolean empty = adapter.getCount() == 0;
                        // The no-data panel depends on the whole adapter, not on this page alone.
                        binding.relSeekNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
                        // Any response hides the network error panel left by an earlier failure.
                        binding.relImgFragmentNoData.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading = false;
                        if (direction == 1) {
                            // The page number goes back so the next scroll asks for the same page
                            // again.
                            pageIndex--;
                        }
                        binding.linLoading.setVisibility(View.GONE);
                        // The error panel shows only when nothing is listed; rows already shown
                        // stay visible after a failed append.
                        if (adapter == null || adapter.getCount() == 0) {
                            binding.relImgFragmentNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onComplete() {
                        loading = false;
                        binding.linLoading.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Tells the server the messages have been seen, so the unread count of the messages list
     * starts again from zero.
     */
    private void markMessagesRead() {
        // The path constant already ends with "?uid=", so appending eid completes the query; the
        // response is ignored.
        RetrofitHelper.getServer().updateSystemMessageLastTime((isCompany ? COMPANY_MESSAGES_READ : USER_MESSAGES_READ) + eid)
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

    /**
     * Loads the points-mall address the mall messages open.
     */
    private void getPointsMallUrl() {
        // The role code is "2" for a company and "1" for a job seeker.
        RetrofitHelper.getServer().getAutoLoginUrl(eid, isCompany ? "2" : "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            JSONObject json = new JSONObject(body.string());
                            // Only status 1 sets the address; otherwise the static field keeps its
                            // previous value, which may come from an earlier visit to this screen.
                            if (json.optInt("status") == 1) {
                                pointsMallUrl = json.optString("url");
                            }
                        } catch (Exception e) {
                            // A body that can't be parsed is only logged, and the address stays as
                            // it was.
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

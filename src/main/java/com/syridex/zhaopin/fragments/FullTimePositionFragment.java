/*
 * onCreate reads shareType and registers for bus events; onDestroy unregisters. The view is
 * inflated once and reused, and every onCreateView reloads the list through getJobs. On
 * completion, getJobs builds a new adapter, counts the jobs whose status is "1" and saves the
 * online and total counts to user data. The dialog events reach the current adapter with a row
 * position taken from the button's tag. A confirmed delete posts a PositionManageEvent, which
 * makes this fragment reload itself.
 */
package com.syridex.zhaopin.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.syridex.dbflow.UserData_Table;
import com.syridex.zhaopin.adapters.CompanyPositionAdapter;
import com.syridex.zhaopin.event.JustRefreshJobDetailEvent;
import com.syridex.zhaopin.event.OnlinePositionDialogEvent;
import com.syridex.zhaopin.event.PositionManageEvent;
import com.syridex.zhaopin.event.RefreshCountEvent;
import com.syridex.zhaopin.event.RefreshPositionDialogEvent;
import com.syridex.zhaopin.map.ToastUtil;
import com.syridex.zhaopin.models.CompanyPositionResults;
import com.syridex.zhaopin.models.CompanyPositionRoot;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.R;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * Full-time tab of position management: the company's full-time jobs with their actions (refresh,
 * online/offline, share, edit). The list reloads on the position events and a long press deletes
 * a job after confirmation.
 */
public class FullTimePositionFragment extends Fragment {

    private View rootView;
    private ListView listView;
    private RelativeLayout imgNoJobs;
    private LinearLayout lineLoading;
    private LottieAnimationView animationView;
    private CompanyPositionAdapter adapter;
    /**
     * Holds the last reply from getJobs. confirmDelete indexes into its results, so it has to
     * match the rows the list shows.
     */
    private CompanyPositionRoot positionRoot;
    /**
     * Read from the "shareType" argument, defaulting to 0, and passed to every new adapter.
     */
    private int shareType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            shareType = bundle.getInt("shareType", 0);
        }
        // Registration lasts from onCreate to onDestroy, not the view's lifetime, so events can
        // arrive before any adapter exists. That is why the handlers check adapter for null.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is kept across onCreateView calls, so it is detached from its old parent first.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.frag_positioon_management2, container, false);
            listView = rootView.findViewById(R.id.listview_com_interview);
            lineLoading = rootView.findViewById(R.id.line_loading_data2);
            imgNoJobs = rootView.findViewById(R.id.img_no_inteview);
            animationView = rootView.findViewById(R.id.animation_view);
            // A long press asks before deleting. Returning true consumes the press, so no item
            // click follows it.
            listView.setOnItemLongClickListener((parent, view, position, id) -> {
                confirmDelete(position);
                return true;
            });
            // Lottie takes the animation's images from the "peter/" assets folder and loops until
            // releaseAnimation cancels it.
            animationView.setImageAssetsFolder("peter/");
            animationView.setAnimation("data.json");
            animationView.loop(true);
            animationView.playAnimation();
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // The list reloads on every view creation, such as coming back to the tab, not just the
        // first time.
        getJobs();
        return rootView;
    }

    private void releaseAnimation() {
        // Both the success and error paths call this, so the loading view never stays up after a
        // request ends.
        lineLoading.setVisibility(View.GONE);
        animationView.cancelAnimation();
    }

    @Subscribe
    public void onEvent(PositionManageEvent event) {
        if (event != null) {
            getJobs();
        }
    }

    @Subscribe
    public void onEvent(JustRefreshJobDetailEvent event) {
        // Only a full-time edit reloads this list; part-time changes are left to the other tab.
        if (event != null && event.isFullTimeJob()) {
            getJobs();
        }
    }

    @Subscribe
    public void onEvent(RefreshPositionDialogEvent event) {
        // Events for the part-time list are ignored. The button's tag must hold an Integer row
        // position, because it is unboxed here.
        if (event != null && !event.isPartTimeJob() && adapter != null) {
            View view = event.getView();
            adapter.refreshPosition(view, (int) view.getTag(), 1);
        }
    }

    @Subscribe
    public void onEvent(OnlinePositionDialogEvent event) {
        // As with refresh, only full-time events are handled, and the row position is the button's
        // tag.
        if (event != null && !event.isPartTimeJob() && adapter != null) {
            adapter.updatedStatus((int) event.getView().getTag(), 1);
        }
    }

    @Subscribe
    public void onEvent(RefreshCountEvent event) {
        // The event carries no list type, so every refresh reply is applied to this adapter.
        if (event != null && adapter != null) {
            adapter.updataUsePropResult(event.getJsonObject());
        }
    }

    /**
     * Reloads the list and stores how many jobs are online and in total.
     */
    private void getJobs() {
        // The request runs on the io scheduler and is observed on the main thread, so onComplete
        // may touch views.
        RetrofitHelper.getServer().getJobs(SyridexUtil.getEid(null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CompanyPositionRoot>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CompanyPositionRoot value) {
                        // This only stores the reply; the list is rebuilt in onComplete, which
                        // follows onNext.
                        positionRoot = value;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the loading view goes away, but the old rows and positionRoot
                        // stay.
                        releaseAnimation();
                    }

                    @Override
                    public void onComplete() {
                        releaseAnimation();
                        // Nothing is shown if the reply or its results are missing, or if the
                        // fragment is detached and getActivity is null, since the adapter needs an
                        // activity.
                        if (positionRoot == null || positionRoot.getResults() == null || getActivity() == null) {
                            return;
                        }
                        List<CompanyPositionResults> jobs = positionRoot.getResults();
                        imgNoJobs.setVisibility(jobs.isEmpty() ? View.VISIBLE : View.GONE);
                        // Every reload creates a new adapter, so any state held by the old adapter
                        // is dropped and later events act on this one.
                        adapter = new CompanyPositionAdapter(getActivity(), positionRoot);
                        adapter.setShareType(shareType);
                        listView.setAdapter(adapter);
                        // Counts the jobs whose status string is "1". TextUtils.equals also
                        // accepts a null status without throwing. For example, statuses "1", "0",
                        // "1" give 2 online out of 3.
                        int online = 0;
                        for (CompanyPositionResults job : jobs) {
                            if (TextUtils.equals(job.getStatus(), "1")) {
                                online++;
                            }
                        }
                        // The online count goes into jobcount, and the total goes into spare5 as a
                        // string.
                        SyridexUtil.updateSingleUserData(UserData_Table.jobcount.eq(online));
                        SyridexUtil.updateSingleUserData(UserData_Table.spare5.eq(String.valueOf(jobs.size())));
                    }
                });
    }

    private void confirmDelete(int position) {
        // A long press is ignored before the first load, or if its position is past the end of the
        // current results.
        if (positionRoot == null || positionRoot.getResults() == null || position >= positionRoot.getResults().size()) {
            return;
        }
        // The job is captured now, so the dialog acts on this object even if a reload swaps
        // positionRoot while it is open.
        CompanyPositionResults job = positionRoot.getResults().get(position);
        new AlertDialog.Builder(getActivity()).setMessage("是否确认删除您的职位？")
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("删除", (dialog, which) -> deleteJob(job))
                .show();
    }

    private void deleteJob(CompanyPositionResults job) {
        OkRequestParams params = new OkRequestParams();
        // The request carries the job's id and current status together with the company id.
        params.put("id", String.valueOf(job.getId()));
        params.put("status", job.getStatus());
        params.put("euid", SyridexUtil.getEid(getContext()));
        RetrofitHelper.getServer().deleteJob(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            // The body can be read only once. Unparsable JSON lands in the catch
                            // and shows the failure toast.
                            JSONObject object = new JSONObject(value.string());
                            int status = object.optInt("status");
                            // Status -3 opens the error page. Status 1 shows the server's message
                            // or a default, broadcasts the update and posts a full-time
                            // PositionManageEvent, which reloads this list. Any other status shows
                            // nothing.
                            if (status == -3) {
                                SyridexUtil.errorPage(getActivity());
                            } else if (status == 1) {
                                ToastUtil.show(getActivity(), TextUtils.isEmpty(object.optString("msg")) ? "删除成功" : object.optString("msg"));
                                SyridexUtil.sendBroadcast(getContext(), "action_enterprise_job_updated");
                                PositionManageEvent event = new PositionManageEvent();
                                event.setFullTimeJob(true);
                                EventBus.getDefault().post(event);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.show(getActivity(), "删除失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error only shows a toast; the list is not reloaded.
                        ToastUtil.show(getActivity(), "删除失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

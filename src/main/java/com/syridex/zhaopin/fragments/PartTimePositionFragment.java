/*
 * Shows the part-time job postings for the current eid in a list, loads them from the server, and
 * lets the user delete one with a long press. Loading runs through getPartTimeJobs, which is
 * triggered on view creation, by refresh(), after a successful delete and by several EventBus
 * events. Its completion hides the loading animation, toggles the empty placeholder, rebuilds the
 * adapter from partTimePositionModel and stores online and total counts in user data. The root
 * view and header are inflated once and reused when the view is recreated; the header is attached
 * in onActivityCreated.
 */
package com.syridex.zhaopin.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.syridex.dbflow.UserData_Table;
import com.syridex.zhaopin.adapters.CompanyPositionAdapter2;
import com.syridex.zhaopin.event.JustRefreshJobDetailEvent;
import com.syridex.zhaopin.event.OnlinePositionDialogEvent;
import com.syridex.zhaopin.event.PositionManageEvent;
import com.syridex.zhaopin.event.RefreshCountEvent;
import com.syridex.zhaopin.event.RefreshPositionDialogEvent;
import com.syridex.zhaopin.map.ToastUtil;
import com.syridex.zhaopin.models.PartTimePositionModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.TopicDetailActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class PartTimePositionFragment extends Fragment {

    private ListView listview_com_interview;
    private CompanyPositionAdapter2 adapter;
    private int type;
    /**
     * Last model received from the server. The delete dialog maps list positions to job ids
     * through it, so it must match the data the current adapter shows.
     */
    private PartTimePositionModel partTimePositionModel;
    private RelativeLayout img_no_inteview;
    /**
     * Read from the arguments with a default of 0 and handed to every adapter built after a load.
     */
    private int shareType;
    private LinearLayout line_loading_data2;
    /**
     * Cached across onCreateView calls so the same view tree and header are returned instead of
     * being inflated again.
     */
    private View rootView;
    private String eid;
    private View headerView;
    private LottieAnimationView animationView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the arguments are missing, the getInt call throws and the exception is caught here,
        // so EventBus registration below is skipped as well and no events reach this fragment.
        try {
            Bundle bundle = getArguments();
            type = bundle.getInt("type");
            shareType = bundle.getInt("shareType", 0);
            EventBus.getDefault().register(this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the subscription covers the whole fragment
        // lifetime, including periods when no view exists.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any PositionManageEvent reloads the list. Because this fragment is registered itself, the
     * event it posts after a delete also arrives here and starts another load.
     */
    @Subscribe
    public void onEvent(PositionManageEvent event) {
        if (event != null) {
            getPartTimeJobs();
        }
    }

    @Subscribe
    public void onEvent(JustRefreshJobDetailEvent event) {
        if (event != null) {
            // Only events that are not about full-time jobs trigger a reload of this part-time
            // list.
            if (!event.isFullTimeJob()) {
                getPartTimeJobs();
            }
        }
    }

    @Subscribe
    public void onEvent(RefreshPositionDialogEvent event) {
        if (event != null && event.isPartTimeJob()) {
            View view = event.getView();
            // The view's tag holds its list position as a boxed Integer, which the cast unboxes
            // before it is handed to the adapter.
            int position = (int) view.getTag();
            adapter.refreshPosition(view, position,1);
        }
    }

    @Subscribe
    public void onEvent(OnlinePositionDialogEvent event) {
        if (event != null && event.isPartTimeJob()) {
            View view = event.getView();
            int position = (int) view.getTag();
            adapter.updatedStatus(position,1);
        }
    }

    @Subscribe
    public void onEvent(RefreshCountEvent event) {
        // The adapter is null until the first load completes, so count updates that arrive earlier
        // are dropped.
        if(event!=null && adapter != null){
            adapter.updataUsePropResult(event.getJsonObject());
        }
    }

    /**
     * Loads the animation from data.json, with images from the peter/ assets folder, and loops it
     * until releaseAnimation stops it.
     */
    protected void initAnimation() {
        animationView.setImageAssetsFolder("peter/");
        animationView.setAnimation("data.json");
        animationView.loop(true);
        animationView.playAnimation();

    }

    /**
     * Called from both onError and onComplete of a load, so the loading container is hidden
     * whatever the request returns.
     */
    protected void releaseAnimation() {
        line_loading_data2.setVisibility(View.GONE);
        animationView.cancelAnimation();
        animationView.clearAnimation();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Views are looked up only on the first call. Later calls reuse the cached fields.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.frag_positioon_management2, null);
            listview_com_interview = (ListView) rootView.findViewById(R.id.listview_com_interview);
            line_loading_data2 = (LinearLayout) rootView.findViewById(R.id.line_loading_data2);
            img_no_inteview = (RelativeLayout) rootView.findViewById(R.id.img_no_inteview);
            animationView= (LottieAnimationView) rootView.findViewById(R.id.animation_view);

            if (headerView == null) {
                headerView = LayoutInflater.from(requireActivity()).inflate(R.layout.header_job_list, null);
            }
            TextView tv_video_record = headerView.findViewById(R.id.tv_video_record);
            LinearLayout ll_jump_topic = headerView.findViewById(R.id.ll_jump_topic);

            // The header click opens the topic detail screen, passing the fixed topic id as an int
            // extra.
            ll_jump_topic.setOnClickListener(v -> {
                Intent intent;
                intent = new Intent(requireActivity(), TopicDetailActivity.class);
                intent.putExtra("topicId", 13);
                startActivity(intent);
            });

        }

        // A cached root may still be attached to the previous container. Returning a view that
        // already has a parent would make Android throw IllegalStateException when it is added
        // again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }


        // Each creation or recreation of the view reloads the list from the server.
        getPartTimeJobs();

        // Set on every onCreateView call, replacing the previous listener on the reused ListView.
        listview_com_interview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // Header rows occupy the first list positions, so a long press on them opens no
                // dialog.
                if (position < listview_com_interview.getHeaderViewsCount()) {
                    return false;
                }
                new AlertDialog.Builder(getActivity()).setMessage("是否确认删除您的职位？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Subtracting one turns the list position into an index in the job list,
                        // matching the single header added in onActivityCreated. For example, list
                        // position 3 deletes the job at index 2.
                        RetrofitHelper.getServer().deletePartJob(partTimePositionModel.getPartTimeJobs().get(position - 1).getId(), SyridexUtil.getEid(getActivity()))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<ResponseBody>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(ResponseBody value) {
                                        try {
                                            String s = value.string();
                                            JSONObject object = new JSONObject(s);
                                            // A "no" value of 1 counts as success: show the
                                            // server's message, reload, notify other subscribers
                                            // and send a broadcast. Any other value is only
                                            // logged.
                                            if (object.optInt("no") == 1) {
                                                ToastUtil.show(getActivity(), object.optString("msg"));
                                                getPartTimeJobs();//重新加载数据
                                                PositionManageEvent event = new PositionManageEvent();
                                                EventBus.getDefault().post(event);
                                                SyridexUtil.sendBroadcast(getContext(), "company_part_time_job_update");
                                            }
                                            Log.e("json", object.toString());
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            ToastUtil.show(getActivity(), "删除失败");
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            ToastUtil.show(getActivity(), "删除失败");
                                        }

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        ToastUtil.show(getActivity(), "删除失败");
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }
                }).show();
                return false;
            }
        });
        return rootView;
    }

    /**
     * Scrolls to the top only once the list exists. The reload runs even before the view is
     * created.
     */
    public void refresh() {
        if (listview_com_interview != null) {
            listview_com_interview.smoothScrollToPosition(0);
        }
        getPartTimeJobs();
    }

    private void getPartTimeJobs() {
        String eid = SyridexUtil.getEid(null);
        RetrofitHelper.getServer().getPartTimeJobs(eid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PartTimePositionModel>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PartTimePositionModel value) {
                        // Only stores the result; all UI work waits for onComplete.
                        partTimePositionModel = value;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the loader is hidden. The previous adapter and
                        // placeholder state stay as they were.
                        releaseAnimation();
                    }

                    @Override
                    public void onComplete() {
                        releaseAnimation();

                        // A null model or a null job list leaves the placeholder and the current
                        // adapter unchanged.
                        if (partTimePositionModel == null || partTimePositionModel.getPartTimeJobs()==null) {
                            return;
                        }

                        List<PartTimePositionModel.PartTimeJobsBean> partTimeJobs = partTimePositionModel.getPartTimeJobs();
                        int size = partTimeJobs.size();
                        if (size > 0) {
                            img_no_inteview.setVisibility(View.GONE);
                        } else {
                            img_no_inteview.setVisibility(View.VISIBLE);
                        }
                        // A new adapter is built on every load, so later event handlers always act
                        // on the adapter for the latest data.
                        adapter = new CompanyPositionAdapter2(getActivity(), partTimePositionModel);
                        adapter.setShareType(shareType);
                        listview_com_interview.setAdapter(adapter);
                        //则需要更新发布职位的数量
                        int online = 0;
                        // Status 1 counts as online. For example, statuses [1, 0, 1] give online 2
                        // and size 3.
                        for (int i = 0; i < size; i++) {
                            if (partTimeJobs.get(i).getStatus() == 1) {
                                online++;
                            }
                        }
                        //更新在线兼职岗位数、所有岗位的数量
                        SyridexUtil.updateSingleUserData(UserData_Table.partTimeJobCount.eq(online));
                        SyridexUtil.updateSingleUserData(UserData_Table.allPartTimeJobCount.eq(size));
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onCreateView. Because the view and header are reused, the
        // header count check stops a second copy of the header from being added.
        if (headerView != null && listview_com_interview.getHeaderViewsCount() == 0) {
            listview_com_interview.addHeaderView(headerView);
        }
    }
}

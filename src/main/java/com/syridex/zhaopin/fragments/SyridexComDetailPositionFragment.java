/*
 * Lists one enterprise's online job postings in a vertical RecyclerView, and opens a job's detail
 * page when a non-company user taps a row. onCreate reads the type, enterpriseId and euid
 * arguments, the stored coordinates and the user id. onViewCreated then builds the empty adapter
 * and starts the request. When that request completes, it adds the full-time results and then the
 * part-time results to the adapter. Part-time items are tagged type 2 before they are added, and
 * the click handler turns that tag into the detail screen's mode.
 */
package com.syridex.zhaopin.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syridex.zhaopin.adapters.SyridexRecruirPositionAdapter;
import com.syridex.zhaopin.bases.SyridexBaseFragment;
import com.syridex.zhaopin.models.OnlineJobModel;
import com.syridex.zhaopin.models.RecruitPositionModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.FragmentComDetailPositionBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SyridexComDetailPositionFragment extends SyridexBaseFragment implements
        SyridexRecruirPositionAdapter.OnItemClickListener {

    /**
     * Holds the most recent model emitted by the request; if none arrives, onComplete finds it
     * null and returns early.
     */
    private OnlineJobModel otherWorkModel;
    private SyridexRecruirPositionAdapter positionAdapter;
    private String uid, myLat, myLng;
    private int type, enterpriseId, euid;
    private FragmentComDetailPositionBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments must be non-null here, because getArguments() is dereferenced directly; a
        // missing int key reads as 0.
        Bundle arguments = getArguments();
        type = arguments.getInt("type");
        myLat = SyridexPreferenceManager.getInstance().getMyLat();
        myLng = SyridexPreferenceManager.getInstance().getMyLng();
        enterpriseId = arguments.getInt("enterpriseId");
        euid = arguments.getInt("euid");
        uid = SyridexUtil.getEid(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentComDetailPositionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initLayoutViews();
        getOtherPosition();
    }

    private void initLayoutViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerPositionList.setLayoutManager(layoutManager);
        // The adapter starts with a null list and gets its rows later through addRes, so it must
        // exist before the request completes.
        positionAdapter = new SyridexRecruirPositionAdapter(getContext(), null);
        positionAdapter.setOnItemClickListener(this);
        binding.recyclerPositionList.setAdapter(positionAdapter);
    }

    public void getOtherPosition() {

        // The network call runs on the io scheduler and its callbacks run on the main thread, so
        // onComplete can change the adapter directly; an error leaves the list empty.
        RetrofitHelper.getServer()
                .getEnterpriseOnLineJobs(String.valueOf(enterpriseId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OnlineJobModel>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull OnlineJobModel onlineJobModel) {
                        otherWorkModel = onlineJobModel;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // The adapter is filled only when the stream completes, not for each
                        // emitted item, so only the last emitted model is shown.
                        if (otherWorkModel == null) return;
                        List<RecruitPositionModel.DetailsBean> otherRes = otherWorkModel.getResults();
                        if (otherRes != null && otherRes.size() > 0) {
                            positionAdapter.addRes(otherRes);
                        }

                        List<RecruitPositionModel.DetailsBean> otherPartRes = otherWorkModel.getPartTimeResults();
                        if (otherPartRes != null && otherPartRes.size() > 0) {
                            // Each part-time entry is set to type 2 so onItemClick can tell it
                            // apart from full-time entries, which keep whatever type the server
                            // sent.
                            for (int i = 0, len = otherPartRes.size(); i < len; i++) {
                                otherPartRes.get(i).setType(2);
                            }
                            positionAdapter.addRes(otherPartRes);
                        }

                    }
                });
    }

    @Override
    public void onItemClick(int position) {


        // For company accounts a tap does nothing; only other users are sent to the detail page.
        if (!SyridexUtil.checkIsCompany(getContext())) {
            RecruitPositionModel.DetailsBean item = positionAdapter.getItem(position);
            int posiId = item.getId();
            int type = item.getType();
            // The detail mode is type minus one, with 0 kept as 0: a part-time row (type 2) opens
            // mode 1, while types 1 and 0 both open mode 0.
            SyridexJumpUtils.doJumpToActivityJobDetail(getActivity(), posiId, "singlePage", type == 0 ? 0 : type - 1);
        }
    }

}

/*
 * Lets the user pick a job to filter the list by, from a list made of two parallel lists: row i
 * shows names.get(i), and a tap on row i returns ids.get(i). onCreate adds row 0 (all jobs, id 0)
 * and shows it as selected before loadPositions asks for the company's online jobs, so the list
 * can be used while that request is running. loadPositions appends each job's name and id, then
 * selects the row index the caller passed in. A tap sets result 200 and finishes.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.syridex.zhaopin.models.CompanyPositionResults;
import com.syridex.zhaopin.models.PosterPositionsModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySelectPicPopupWindowBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Pop-up screen over the company's talent favourites: picks one of the company's online jobs (or
 * "全部职位") to filter by. Returns result code 200 with "positionid" (0 for all) and "position"
 * (the row index, handed back in on the next opening to mark the row).
 */
public class SelectPicPopupWindow extends Activity {

    /**
     * The result code the caller checks to know a row was picked.
     */
    public static final int RESULT_CHOSEN = 200;

    private ActivitySelectPicPopupWindowBinding binding;
    private final List<String> names = new ArrayList<>();
    private final List<Integer> ids = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    /**
     * The row index passed in by the caller. It is only used once the jobs have loaded, because
     * before that only row 0 exists.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectPicPopupWindowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        position = getIntent().getIntExtra("position", 0);

        // Row 0 and its id 0 are added together, so indices in names and ids stay aligned from the
        // start.
        names.add("全部职位");
        ids.add(0);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, names);
        binding.listV.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        binding.listV.setAdapter(adapter);
        // Row 0 stays selected until loadPositions can select the row the caller asked for.
        binding.listV.setItemChecked(0, true);
        binding.listV.setOnItemClickListener((parent, view, index, id) -> {
            Intent data = new Intent();
            // The index is valid in ids because every row added to names also adds one entry to
            // ids.
            data.putExtra("positionid", ids.get(index));
            data.putExtra("position", index);
            setResult(RESULT_CHOSEN, data);
            finish();
        });
        // Closing without a pick sets no result, so the caller receives the Activity default,
        // RESULT_CANCELED.
        binding.linClose.setOnClickListener(v -> finish());
        loadPositions();
    }

    private void loadPositions() {
        RetrofitHelper.getServer().getMyOnLineJobsV2(SyridexUtil.getEid(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PosterPositionsModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PosterPositionsModel model) {
                        // A null reply or null details leaves only row 0.
                        if (model == null || model.getDetails() == null) {
                            return;
                        }
                        for (CompanyPositionResults job : model.getDetails()) {
                            names.add(job.getJobName());
                            ids.add(job.getId());
                        }
                        adapter.notifyDataSetChanged();
                        // For example, position 3 with two loaded jobs gives names.size() of 3, so
                        // the check fails and row 0 stays selected. Position 0 is skipped because
                        // row 0 is already selected.
                        if (position > 0 && position < names.size()) {
                            binding.listV.setItemChecked(position, true);
                        }
                    }

                    // Failures are ignored and the list keeps row 0 only.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

/*
 * Lets the user type a position name or pick one from a list, and returns the name with a matching
 * position id. The extras are read first into the parallel lists names and ids. Then the views are
 * set up, the listeners attached and the taxonomy requested; its response merges into the same
 * lists. filter rebuilds shown and shownIds, the two lists the dropdown reads, from names and ids,
 * so a list position maps to one name and its id. positionName and positionId hold the last picked
 * or initial name; the text watcher drops the id once the text moves away from that name.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;

import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.models.SyridexGetPositionModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexGson;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityPositionNameBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Edits the position name of a work experience. Extras: title, positionName and positionId (the
 * current ones), number (most characters), pos1 (the resume's position names, offered first).
 * While typing, positions of the taxonomy containing the text are offered; picking one takes its
 * id. "保存" returns result code 14 with "content" (the name) and "content_id" (its position id,
 * 0 for a name typed freely).
 */
public class SyridexPositionNameActivity extends SyridexBaseActivity {

    private static final int RESULT_NAME = 14;

    private ActivityPositionNameBinding binding;
    private int number;
    private int positionId;
    private String positionName;
    /**
     * names and ids are parallel: ids.get(i) is the taxonomy id of names.get(i), or 0 for a resume
     * name the taxonomy does not contain. Both only grow: the resume's names fill the front and
     * taxonomy names follow.
     */
    private final List<String> names = new ArrayList<>();
    private final List<Integer> ids = new ArrayList<>();
    /**
     * The filtered copy the adapter shows; shownIds keeps the id at the same index and is read
     * when an item is clicked.
     */
    private final List<String> shown = new ArrayList<>();
    private final List<Integer> shownIds = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    /** How many of names are the resume's own (they come first). */
    private int ownCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPositionNameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        // Must run before initLayoutViews, which reads number for the length filter and
        // positionName for the initial text.
        getBeforeData();
        // The views are filled before bindViewListeners adds the text watcher, so setting the
        // initial name does not call onTextChanged.
        initLayoutViews();
        bindViewListeners();
        // Runs last; its results arrive later on the main thread and refilter the list by whatever
        // has been typed by then.
        getPositions();
    }

    private void getBeforeData() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            // Missing extras behave like empty ones: default title, 10 characters, id 0, no name
            // and no resume names.
            extras = new Bundle();
        }
        String title = extras.getString("title");
        binding.activityTopTitle.textTopTitle.setText(TextUtils.isEmpty(title) ? "职位名称" : title);
        number = extras.getInt("number", 10);
        positionId = extras.getInt("positionId");
        positionName = extras.getString("positionName");
        ArrayList<String> pos1 = extras.getStringArrayList("pos1");
        if (pos1 != null) {
            for (String name : pos1) {
                // Empty and repeated resume names are skipped; each kept one starts with id 0
                // until the taxonomy holds the same name.
                if (!TextUtils.isEmpty(name) && !names.contains(name)) {
                    names.add(name);
                    ids.add(0);
                }
            }
        }
        // Counted before the taxonomy is appended, so the first ownCount entries stay the resume's
        // names.
        ownCount = names.size();
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        binding.activityTopTitle.textTopRegist.setText("保存");
        // Caps the field at number characters; the counter shows the same limit, e.g. "3/10" for
        // three characters with the default.
        binding.tvBianji.setFilters(new InputFilter[]{new InputFilter.LengthFilter(number)});
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, shown);
        binding.lvCorporateName.setAdapter(adapter);
        if (!TextUtils.isEmpty(positionName)) {
            binding.tvBianji.setText(positionName);
            binding.tvBianji.setSelection(positionName.length());
        }
        showCount(binding.tvBianji.length());
        // With an empty filter only the resume's names are listed.
        filter("");
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        binding.activityTopTitle.imgTitleBackup.setOnClickListener(v -> finish());
        binding.activityTopTitle.textTopRegist.setOnClickListener(v -> save());
        binding.relClear.setOnClickListener(v -> binding.tvBianji.setText(""));
        // position indexes shown and shownIds, which filter keeps in step.
        binding.lvCorporateName.setOnItemClickListener((parent, view, position, id) -> {
            String name = shown.get(position);
            int nameId = shownIds.get(position);
            binding.tvBianji.setText(name);
            binding.tvBianji.setSelection(binding.tvBianji.length());
            // Set after the text, since a text change drops the id of the old name.
            positionName = name;
            positionId = nameId;
            // Hidden after setText, because the watcher call that setText makes sets the list
            // visible again.
            binding.lvCorporateName.setVisibility(View.GONE);
        });
        binding.tvBianji.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // TextUtils.equals handles null, so with no initial name any text, even empty,
                // drops the id. Once dropped, retyping the same name does not restore it; only a
                // pick sets a nonzero id.
                if (!TextUtils.equals(s, positionName)) {
                    positionId = 0;
                }
                showCount(s.length());
                // The clear button shows only while there is text.
                binding.relClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                binding.lvCorporateName.setVisibility(View.VISIBLE);
                // Trimmed, so text of only spaces lists the resume's names, as an empty field
                // does.
                filter(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void showCount(int length) {
        binding.tvBianjiNumber.setText(length + "/" + number);
    }

    /** The taxonomy's positions, added after the resume's own. */
    private void getPositions() {
        OkRequestParams params = new OkRequestParams();
        params.put("version", "0");
        params.put("type", "1");
        RetrofitHelper.getServer().getAllPositionList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            // body.string() reads the whole body; a null model or null results
                            // leave the lists as they were.
                            SyridexGetPositionModel model = SyridexGson.fromJson(body.string(), SyridexGetPositionModel.class);
                            if (model == null || model.getResults() == null) {
                                return;
                            }
                            for (SyridexGetPositionModel.ResultsBean group : model.getResults()) {
                                // Groups without children add nothing; only the children become
                                // names, not the groups.
                                if (group.getChildren() == null) {
                                    continue;
                                }
                                for (SyridexGetPositionModel.ResultsBean.ChildrenBean child : group.getChildren()) {
                                    // A name already present, from the resume or an earlier group,
                                    // only gets its id replaced. Names stay unique, a resume name
                                    // gains the taxonomy id, and for a name in two groups the
                                    // later id wins.
                                    int at = names.indexOf(child.getName());
                                    if (at >= 0) {
                                        ids.set(at, child.getId());
                                    } else {
                                        names.add(child.getName());
                                        ids.add(child.getId());
                                    }
                                }
                            }
                            // Refilters with the current text so the new names show without
                            // another keystroke.
                            filter(binding.tvBianji.getText().toString().trim());
                        } catch (Exception e) {
                            // Parse failures are only logged and onError does nothing, so the
                            // screen goes on with the resume's names alone.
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

    /** Names containing the text; with no text only the resume's own ones. */
    private void filter(String text) {
        shown.clear();
        shownIds.clear();
        for (int i = 0; i < names.size(); i++) {
            // Matching is a case-sensitive substring search. E.g. names [销售经理 (resume), 销售代表, 会计]
            // with ownCount 1: "" lists 销售经理; "销售" lists 销售经理 and 销售代表.
            boolean match = TextUtils.isEmpty(text) ? i < ownCount : names.get(i).contains(text);
            if (match) {
                shown.add(names.get(i));
                shownIds.add(ids.get(i));
            }
        }
        // The adapter wraps shown itself, so it only needs to be told to redraw.
        adapter.notifyDataSetChanged();
    }

    private void save() {
        // Returns the trimmed text with whatever positionId holds: the picked or initial id while
        // the text still equals that name, else 0.
        String name = binding.tvBianji.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            toast("请输入职位名称");
            return;
        }
        if (SyridexUtil.containsEmoji(name)) {
            toast(getResources().getString(R.string.emoji));
            return;
        }
        Intent data = new Intent();
        data.putExtra("content", name);
        data.putExtra("content_id", positionId);
        setResult(RESULT_NAME, data);
        finish();
        // Replaces the exit transition with a slide to the right.
        overridePendingTransition(0, R.anim.base_slide_right_out);
    }
}

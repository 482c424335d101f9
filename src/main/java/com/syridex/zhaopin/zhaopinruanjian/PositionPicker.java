/*
 * Builds a two-column position picker plus a search list from the taxonomy that load fetches. fill
 * turns the response into groups, recommended ones first, and into a flat list of searchable
 * positions, and both adapters and the search box read these shared lists. Taps from the right
 * column or from search results go through tap, which either reports one position to the listener
 * or toggles it in four parallel lists that add and remove keep index-aligned. refreshPicked
 * rebuilds the chips and the counter from those lists, and the right column colours positions
 * whose id is in posId1. The columns stay empty until load succeeds; setPicked may be called
 * before or after that.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.syridex.zhaopin.adapters.SortFilterAdapter;
import com.syridex.zhaopin.bean.SortModel;
import com.syridex.zhaopin.map.ToastUtil;
import com.syridex.zhaopin.models.SyridexGetPositionModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexGson;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ItemCityChoiceBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * The full-time position picker shared by SyridexHaveDoneActivity and SyridexHaveDoneActivity3:
 * the position groups in the left column, the positions of the chosen group in the right one, a
 * search box over all positions, and (when several may be picked) the picked ones as chips. The
 * taxonomy comes from getAllPositionList; the recommended groups (rpList) come first.
 */
class PositionPicker {

    /** Receives the picks. */
    interface Listener {
        /** Single choice: one position was tapped. */
        void onPicked(String pos, String pos1, int posId, int posId1);

        /** Several choices: the picked list changed. */
        void onChanged();
    }

    /** One first-level group and its positions. */
    private static class Group {
        String name;
        final List<SortModel> children = new ArrayList<>();
    }

    private final Activity activity;
    private final boolean single;
    /**
     * Cap on picks in several-choice mode, compared with pos.size() in tap and shown as the
     * counter's denominator; it does not limit setPicked.
     */
    private final int max;
    private final Listener listener;

    private final EditText editSearch;
    private final ListView lvSearch;
    private final View clearSearch;
    private final View noData;
    private final ViewGroup flowSelected;
    private final TextView tvNum;

    /**
     * Only groups with children; a name from rpList may also appear among the results, and
     * selectGroup then lands on the earlier, recommended copy.
     */
    private final List<Group> groups = new ArrayList<>();
    /**
     * Children of the results groups only; children of recommended groups never reach the search.
     */
    private final List<SortModel> all = new ArrayList<>();
    private final NameAdapter groupAdapter = new NameAdapter(true);
    private final NameAdapter childAdapter = new NameAdapter(false);
    private SortFilterAdapter searchAdapter;
    /**
     * Index into groups of the highlighted left-hand group; children() checks it against
     * groups.size(), so an empty taxonomy shows an empty right column instead of throwing.
     */
    private int groupIndex;

    /** The picked positions, index for index. */
    final ArrayList<String> pos = new ArrayList<>();
    /**
     * pos holds group names, pos1 position names, posId group ids and posId1 position ids; all
     * four always have the same length.
     */
    final ArrayList<String> pos1 = new ArrayList<>();
    final ArrayList<Integer> posId = new ArrayList<>();
    final ArrayList<Integer> posId1 = new ArrayList<>();

    /**
     * @param single true when one tap picks and returns a position
     * @param max    most positions that may be picked when single is false
     */
    PositionPicker(Activity activity, boolean single, int max, Listener listener,
                   EditText editSearch, ListView lvSearch, View clearSearch, View noData,
                   RecyclerView rvGroups, RecyclerView rvChildren, ViewGroup flowSelected, TextView tvNum) {
        this.activity = activity;
        this.single = single;
        this.max = max;
        this.listener = listener;
        this.editSearch = editSearch;
        this.lvSearch = lvSearch;
        this.clearSearch = clearSearch;
        this.noData = noData;
        this.flowSelected = flowSelected;
        this.tvNum = tvNum;
        rvGroups.setLayoutManager(new LinearLayoutManager(activity));
        rvGroups.setAdapter(groupAdapter);
        rvChildren.setLayoutManager(new LinearLayoutManager(activity));
        rvChildren.setAdapter(childAdapter);
        initSearch();
    }

    /** Starts with the positions the caller passed (lists may be null). */
    void setPicked(List<String> p, List<String> p1, List<Integer> id, List<Integer> id1) {
        pos.clear();
        pos1.clear();
        posId.clear();
        posId1.clear();
        if (p != null && p1 != null && id != null && id1 != null) {
            // Copies only up to the shortest list, so uneven inputs drop their extra tail; for
            // sizes 3, 3, 2 and 3, two entries are copied. Duplicates and counts above max are not
            // checked here.
            int size = Math.min(Math.min(p.size(), p1.size()), Math.min(id.size(), id1.size()));
            for (int i = 0; i < size; i++) {
                add(p.get(i), p1.get(i), id.get(i), id1.get(i));
            }
        }
        // Runs even when nothing was passed, so old chips are cleared and the counter shows, for
        // example, 0/5.
        refreshPicked();
    }

    int size() {
        return pos.size();
    }

    /** Selects the first group with this name (e.g. a recommended group). */
    void selectGroup(String name) {
        for (int i = 0; i < groups.size(); i++) {
            if (TextUtils.equals(groups.get(i).name, name)) {
                // Both columns are notified because the right column's content depends on
                // groupIndex; if no name matches, the selection stays as it was.
                groupIndex = i;
                groupAdapter.notifyDataSetChanged();
                childAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    /** The names of the recommended groups, read once the taxonomy has loaded. */
    final List<String> recommendGroups = new ArrayList<>();

    /** Loads the taxonomy of the current role (type 2 company, 1 job seeker). */
    void load(final Runnable onLoaded) {
        OkRequestParams params = new OkRequestParams();
        params.put("version", "0");
        // The role decides which taxonomy comes back: "2" for a company user and "1" otherwise.
        params.put("type", SyridexUtil.checkIsCompany(activity) ? "2" : "1");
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
                            SyridexGetPositionModel model = SyridexGson.fromJson(body.string(), SyridexGetPositionModel.class);
                            // A null model does nothing and shows no toast, and onLoaded runs only
                            // after fill has finished.
                            if (model != null) {
                                fill(model);
                                if (onLoaded != null) {
                                    onLoaded.run();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Also catches exceptions thrown by fill or by onLoaded, which then
                            // show the same network toast.
                            ToastUtil.showCenter(activity, "网络开小差了~~~");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showCenter(activity, "网络开小差了~~~");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void fill(SyridexGetPositionModel model) {
        groups.clear();
        all.clear();
        recommendGroups.clear();
        if (model.getRpList() != null) {
            for (SyridexGetPositionModel.ResultsBean bean : model.getRpList()) {
                // Recommended groups are added as non-searchable, and a name is recorded only when
                // the group had children and was actually added.
                if (addGroup(bean, false)) {
                    recommendGroups.add(bean.getName());
                }
            }
        }
        if (model.getResults() != null) {
            for (SyridexGetPositionModel.ResultsBean bean : model.getResults()) {
                addGroup(bean, true);
            }
        }
        // Reset because an earlier index may not exist in the new taxonomy.
        groupIndex = 0;
        groupAdapter.notifyDataSetChanged();
        childAdapter.notifyDataSetChanged();
        // Passes a copy of all, so later clears of all in a new fill do not touch the list handed
        // to the search adapter.
        searchAdapter.updateListView(new ArrayList<>(all));
    }

    /** Adds a group with children; searchable adds its children to the search list. */
    private boolean addGroup(SyridexGetPositionModel.ResultsBean bean, boolean searchable) {
        // Empty groups return false, so they are neither shown nor recorded as recommended.
        if (bean.getChildren() == null || bean.getChildren().isEmpty()) {
            return false;
        }
        Group group = new Group();
        group.name = bean.getName();
        for (SyridexGetPositionModel.ResultsBean.ChildrenBean child : bean.getChildren()) {
            SortModel model = new SortModel();
            // The fields map to the picked lists in tap: id goes to posId1, name to pos1, parent
            // to posId and parentName to pos.
            model.setId(child.getId());
            model.setName(child.getName());
            model.setParent(child.getParent());
            model.setParentName(child.getParentName());
            group.children.add(model);
            if (searchable) {
                all.add(model);
            }
        }
        groups.add(group);
        return true;
    }

    private void initSearch() {
        searchAdapter = new SortFilterAdapter(activity, new ArrayList<>());
        lvSearch.setAdapter(searchAdapter);
        lvSearch.setOnItemClickListener((parent, view, position, id) -> {
            SortModel model = searchAdapter.getItem(position);
            if (model != null) {
                // Clearing the text triggers onTextChanged with an empty key, which hides the
                // search list before the pick is handled.
                editSearch.setText("");
                tap(model);
            }
        });
        clearSearch.setOnClickListener(v -> editSearch.setText(""));
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed first, so text made only of spaces counts as no search and hides the
                // list.
                String key = s.toString().trim();
                boolean searching = key.length() > 0;
                lvSearch.setVisibility(searching ? View.VISIBLE : View.GONE);
                clearSearch.setVisibility(searching ? View.VISIBLE : View.GONE);
                List<SortModel> found = new ArrayList<>();
                if (searching) {
                    for (SortModel model : all) {
                        // Plain case-sensitive substring match over all searchable positions; for
                        // example, the key "Java" matches "Java developer" but not "java".
                        if (model.getName() != null && model.getName().contains(key)) {
                            found.add(model);
                        }
                    }
                }
                searchAdapter.setData(key);
                searchAdapter.updateListView(found);
                // The empty hint shows only while a search is active and nothing matched.
                noData.setVisibility(searching && found.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** A position was tapped: picked at once (single) or toggled in the picked list. */
    private void tap(SortModel model) {
        if (single) {
            // Single mode stores nothing and redraws nothing; the four values go out in the same
            // order as the picked lists.
            listener.onPicked(model.getParentName(), model.getName(), model.getParent(), model.getId());
            return;
        }
        // Whether a position is already picked depends only on its position id, so tapping the
        // same position from search or from the column toggles the same entry.
        int index = posId1.indexOf(model.getId());
        if (index >= 0) {
            remove(index);
        } else if (pos.size() >= max) {
            ToastUtil.showCenter(activity, "最多选择" + max + "个职位");
            return;
        } else {
            add(model.getParentName(), model.getName(), model.getParent(), model.getId());
        }
        refreshPicked();
        childAdapter.notifyDataSetChanged();
        listener.onChanged();
    }

    private void add(String p, String p1, int id, int id1) {
        pos.add(p);
        pos1.add(p1);
        posId.add(id);
        posId1.add(id1);
    }

    private void remove(int index) {
        // posId and posId1 hold Integers, but an int argument selects remove(int), so entries are
        // removed by position rather than by value.
        pos.remove(index);
        pos1.remove(index);
        posId.remove(index);
        posId1.remove(index);
    }

    /** Redraws the chips of the picked positions; a tap on a chip removes it. */
    private void refreshPicked() {
        if (flowSelected == null) {
            // Without a chip container the counter is not updated either, because the method
            // returns before reaching it.
            return;
        }
        flowSelected.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (int i = 0; i < pos1.size(); i++) {
            TextView chip = (TextView) inflater.inflate(R.layout.biaoqian_tv_item5, flowSelected, false);
            chip.setText(pos1.get(i));
            // Each chip keeps its own index; every removal rebuilds all chips, so the stored
            // indices stay in step with the lists.
            final int index = i;
            chip.setOnClickListener(v -> {
                remove(index);
                refreshPicked();
                childAdapter.notifyDataSetChanged();
                listener.onChanged();
            });
            flowSelected.addView(chip);
        }
        if (tvNum != null) {
            tvNum.setText(pos.size() + "/" + max);
        }
    }

    /** One column of names: the groups (left) or the positions of the chosen group (right). */
    private class NameAdapter extends RecyclerView.Adapter<NameAdapter.Holder> {

        private final boolean isGroups;

        NameAdapter(boolean isGroups) {
            this.isGroups = isGroups;
        }

        private List<SortModel> children() {
            // A fresh empty list is returned when groupIndex is out of range, for example before
            // the first load.
            return groupIndex < groups.size() ? groups.get(groupIndex).children : new ArrayList<>();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(ItemCityChoiceBinding.inflate(LayoutInflater.from(activity), parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            boolean marked;
            if (isGroups) {
                holder.binding.tvCityName.setText(groups.get(position).name);
                marked = position == groupIndex;
            } else {
                SortModel model = children().get(position);
                holder.binding.tvCityName.setText(model.getName());
                // A position is marked by id alone, so one that also appears in a recommended
                // group shows as picked in both places.
                marked = posId1.contains(model.getId());
            }
            // Orange marks the selected group on the left or a picked position on the right;
            // everything else is dark grey.
            holder.binding.tvCityName.setTextColor(Color.parseColor(marked ? "#FB6749" : "#333333"));
            holder.binding.relItem.setOnClickListener(v -> {
                // Uses the holder's current adapter position instead of the bound one, and ignores
                // a negative value, which occurs while the item is being removed or re-laid-out.
                int at = holder.getAdapterPosition();
                if (at < 0) {
                    return;
                }
                if (isGroups) {
                    groupIndex = at;
                    groupAdapter.notifyDataSetChanged();
                    childAdapter.notifyDataSetChanged();
                } else {
                    tap(children().get(at));
                }
            });
        }

        @Override
        public int getItemCount() {
            return isGroups ? groups.size() : children().size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemCityChoiceBinding binding;

            Holder(ItemCityChoiceBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}

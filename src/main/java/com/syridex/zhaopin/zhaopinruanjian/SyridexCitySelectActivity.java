/*
 * Shows a searchable city list built from the region tree JSON. The tree is read from local
 * storage, or fetched and stored when absent. fill flattens provinces into SortModel rows with a
 * pinyin letter and sorts them into cities. filter copies the whole list or the matches into the
 * adapter. Positions used by letter jumps, row taps and headers refer to the adapter's shown list,
 * not to cities. fill ends by reapplying the current filter text, so a list that loads late
 * respects what was already typed.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.bean.SortModel;
import com.syridex.zhaopin.models.SyridexCityModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.PinyinComparatorFilter;
import com.syridex.zhaopin.utils.SyridexGson;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.CharacterParser;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityCitySelecterBinding;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ItemCitySelecterBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * City picker: every city of the region tree, A–Z by pinyin with the letter index on the right and
 * a filter box. A tap returns result code 0 with the city name in "city".
 */
public class SyridexCitySelectActivity extends SyridexBaseActivity {

    private ActivityCitySelecterBinding binding;
    /**
     * The same parser turns city names into pinyin both for the sort letters and for matching the
     * filter text.
     */
    private final CharacterParser characterParser = CharacterParser.getInstance();
    /**
     * The full sorted list; it is only replaced by fill, while filtering works on a copy inside
     * the adapter.
     */
    private final List<SortModel> cities = new ArrayList<>();
    private final CityAdapter adapter = new CityAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCitySelecterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        initLayoutViews();
        bindViewListeners();
        // Runs last because fill reads the filter box through the binding and updates the adapter
        // already attached to the list.
        getCities();
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        binding.tvTitle.setText("选择城市");
        binding.sidrbar.setTextView(binding.dialog);
        binding.dialog.setVisibility(View.GONE);
        binding.countryLvcountry.setAdapter(adapter);
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        binding.citySelectBack.setOnClickListener(v -> back());
        // The list jumps to the first city of the touched letter.
        binding.sidrbar.setOnTouchingLetterChangedListener(letter -> {
            // Only the shown rows are searched, so while filtered a letter with no matching city
            // does nothing.
            int index = adapter.firstIndexOf(letter);
            if (index >= 0) {
                binding.countryLvcountry.setSelection(index);
            }
        });
        binding.countryLvcountry.setOnItemClickListener((parent, view, position, id) -> {
            Intent data = new Intent();
            // The name is read from the shown list, so after filtering the tapped row maps to the
            // right city.
            data.putExtra("city", adapter.getItem(position).getName());
            // 0 is the value of RESULT_CANCELED, so the chosen city is carried only in the "city"
            // extra.
            setResult(0, data);
            back();
        });
        binding.filterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The list is refiltered on every keystroke using the trimmed text.
                filter(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Routed through back so the system back key gets the same slide-down exit as the close
        // button.
        back();
    }

    private void back() {
        finish();
        overridePendingTransition(0, R.anim.base_slide_bottom_out);
    }

    /** The saved region tree, or the server's when none is saved yet. */
    private void getCities() {
        String data = SyridexUtil.readCityData(this);
        // A saved copy is shown at once and a server refresh is requested as well; this method
        // redraws only from the saved copy.
        if (!TextUtils.isEmpty(data)) {
            fill(data);
            SyridexUtil.getCityDataFromHttp(this);
            return;
        }
        // Without a saved copy, the tree is fetched with argument 0, written to storage and its
        // version kept under preference "isfirstCity" before the list is filled.
        RetrofitHelper.getServer().getDistrictJSON(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String item = body.string();
                            SyridexUtil.writeCityData(item, SyridexCitySelectActivity.this);
                            int version = new JSONObject(item).optInt("version");
                            getSharedPreferences("isfirstCity", Context.MODE_PRIVATE).edit().putInt("version", version).apply();
                            fill(item);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast("网络开小差了~~~");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** Every city of every province, sorted by the initial of its pinyin. */
    private void fill(String json) {
        SyridexCityModel model = SyridexGson.fromJson(json, SyridexCityModel.class);
        // When any level of the tree is missing, the current list is left as it was.
        if (model == null || model.getDetail() == null || model.getDetail().getCitylist() == null) {
            return;
        }
        cities.clear();
        for (SyridexCityModel.DetailBean.CitylistBean province : model.getDetail().getCitylist()) {
            // Provinces with no city list are skipped and contribute no rows.
            if (province.getC() == null) {
                continue;
            }
            for (SyridexCityModel.DetailBean.CitylistBean.CBean city : province.getC()) {
                SortModel sort = new SortModel();
                sort.setId(city.getNid());
                sort.setName(city.getN());
                sort.setParent(province.getPid());
                sort.setParentName(province.getP());
                String pinyin = characterParser.getSelling(city.getN());
                // The letter is the first pinyin character in upper case, and an empty pinyin or a
                // non A–Z character both fall back to "#". For example, pinyin "beijing" gives
                // "B".
                String letter = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase();
                sort.setSortLetters(letter.matches("[A-Z]") ? letter : "#");
                cities.add(sort);
            }
        }
        // getView's headers and firstIndexOf both rely on cities with the same letter being next
        // to each other after this sort.
        Collections.sort(cities, new PinyinComparatorFilter());
        filter(binding.filterEdit.getText().toString().trim());
    }

    /** Cities whose name or pinyin initials start with or contain the text. */
    private void filter(String text) {
        if (TextUtils.isEmpty(text)) {
            adapter.update(cities);
            return;
        }
        List<SortModel> found = new ArrayList<>();
        // The text matches either inside the name or at the start of the full pinyin in lower
        // case. For example, "Bei" becomes "bei" and matches every city whose pinyin starts with
        // "bei".
        String lower = text.toLowerCase();
        for (SortModel city : cities) {
            if (city.getName().contains(text) || characterParser.getSelling(city.getName()).startsWith(lower)) {
                found.add(city);
            }
        }
        adapter.update(found);
    }

    /** City rows; the first row of each letter shows the letter above it. */
    private class CityAdapter extends BaseAdapter {

        private final List<SortModel> shown = new ArrayList<>();

        void update(List<SortModel> list) {
            // The shown rows are copied, so clearing and refilling them never changes the list
            // that was passed in.
            shown.clear();
            shown.addAll(list);
            notifyDataSetChanged();
        }

        int firstIndexOf(String letter) {
            // Returns the first row with the letter, or -1 when no shown row has it.
            for (int i = 0; i < shown.size(); i++) {
                if (TextUtils.equals(shown.get(i).getSortLetters(), letter)) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public int getCount() {
            return shown.size();
        }

        @Override
        public SortModel getItem(int position) {
            return shown.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Rows have no stable ids, so the position serves as the id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemCitySelecterBinding item;
            // Recycled rows carry their binding in the view tag, so each row is inflated only
            // once.
            if (convertView == null) {
                item = ItemCitySelecterBinding.inflate(getLayoutInflater(), parent, false);
                convertView = item.getRoot();
                convertView.setTag(item);
            } else {
                item = (ItemCitySelecterBinding) convertView.getTag();
            }
            SortModel city = shown.get(position);
            String letter = city.getSortLetters();
            // A row shows the letter header when it is the first row or its letter differs from
            // the row above. For example, rows with letters B, B, C show headers on rows 0 and 2.
            boolean first = position == 0 || !TextUtils.equals(letter, shown.get(position - 1).getSortLetters());
            item.catalog.setVisibility(first ? View.VISIBLE : View.GONE);
            item.catalog.setText(letter);
            item.title.setText(city.getName());
            return convertView;
        }
    }
}

/*
 * Lets the user pick a part-time position type and returns the choice to the calling screen.
 * onCreate reads the caller's extras, sets up the title bar and fetches the position tree over the
 * network. When that stream completes, the children of the first two top-level groups are drawn as
 * clickable tags, and every child of every group is flattened into a pinyin-sorted list that a
 * search box filters and scores. A tag click or a search-result click builds a bundle of group and
 * child names and IDs, sets result code 5 and finishes; some paths also start PostPartJobActivity.
 * partJobModel, SourceDateList and mAdapter are filled by the network callback and initJobData,
 * and the listeners read them later.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.syridex.zhaopin.adapters.SyridexPosition1ChoiceAdapter;
import com.syridex.zhaopin.adapters.SyridexPositionChoiceAdapter;
import com.syridex.zhaopin.adapters.SortFilterAdapter;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.bean.RegionInfo;
import com.syridex.zhaopin.bean.SortModel;
import com.syridex.zhaopin.models.PartJobModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.PinyinComparatorFilter;
import com.syridex.zhaopin.utils.SameCountComparatorFilter;
import com.syridex.zhaopin.views.CharacterParser;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActPartjobListBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Both item-click interfaces are implemented with empty bodies; the real selection handling lives
 * in the tag and list listeners.
 */
public class SelectPartJobActivity extends SyridexBaseActivity implements
        SyridexPositionChoiceAdapter.OnItemClickListener, SyridexPosition1ChoiceAdapter.OnItemClickListener{

    /**
     * Created in onCreate; every view access in this class goes through it.
     */
    private ActPartjobListBinding binding;

    /**
     * getBeforeData must run before getJobList because the network callback compares against
     * positionId1 and filledData needs characterParser. initLayoutViews creates the comparator
     * that filterData sorts with.
     */
    @Override
    protected void onCreate(Bundle bundles) {
        super.onCreate(bundles);
        // Pans the window instead of resizing it when the keyboard opens over the search field.
        getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding = ActPartjobListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        getBeforeData();
        initLayoutViews();
        bindViewListeners();
        getJobList();
    }

    /**
     * Full sorted search source; filterData hands this same list back when the query is empty.
     */
    private List<SortModel> SourceDateList;

    /**
     * Written by onNext and read in onComplete and initJobData; null until the first network value
     * arrives.
     */
    private PartJobModel partJobModel;
    private List<PartJobModel.ResultsBean> jobList;

    /**
     * Flattens the group-to-child tree into one RegionInfo per child, each carrying its parent's
     * name and id, then wires the search box. It runs only from onComplete after the tags are
     * built, so partJobModel is already non-null with a success code.
     */
    void initJobData(){
        //区域名称集合
        ArrayList<RegionInfo> regionInfoes = new ArrayList<>();

        int size = partJobModel.getResults().size();
        for(int i = 0; i < size; i++) {
            List<PartJobModel.ResultsBean.ChildrenBean> cItems = partJobModel.getResults().get(i).getChildren();

            // Groups without a children list contribute nothing to the search.
            if(cItems != null){
                int cSize = cItems.size();
                for(int j = 0; j < cSize; j++){
                    RegionInfo regionInfo = new RegionInfo();
                    regionInfo.setName(cItems.get(j).getName());
                    regionInfo.setParentName(partJobModel.getResults().get(i).getName());
                    regionInfo.setId(cItems.get(j).getId());
                    regionInfo.setParent(partJobModel.getResults().get(i).getId());
                    regionInfoes.add(regionInfo);
                }
            }
        }

        // Tapping the field turns the cursor back on.
        binding.editWantPosition.setOnClickListener((view)->{
            binding.editWantPosition.setCursorVisible(true);
        });

        // Setting empty text also fires the text watcher, which hides the clear button and
        // refilters.
        binding.llClearWant.setOnClickListener((view) -> {
            binding.editWantPosition.setText("");
            binding.lvWantPosition.setVisibility(View.GONE);
        });

        // The tapped entry supplies the parent name, child name and both IDs that getPosition puts
        // into the result.
        binding.lvWantPosition.setOnItemClickListener((parent, view, position, id) -> {
            hideSoftInput(binding.editWantPosition.getWindowToken());
            // position - 1 skips the list header
            SortModel mSearchResultModel = mAdapter.getItem(position - 1);
            String pos = mSearchResultModel.getParentName();
            String pos1 = mSearchResultModel.getName();
            int posId1 = mSearchResultModel.getId();
            int posId = mSearchResultModel.getParent();
            // getPosition sets the result and calls finish, but the lines after it still run on
            // this click before the activity closes.
            getPosition(pos, pos1, String.valueOf(posId), String.valueOf(posId1));
            binding.editWantPosition.setText(mAdapter.getItem(position - 1).getName());
            binding.editWantPosition.setSelection(binding.editWantPosition.getText().length());
            binding.lvWantPosition.setVisibility(View.GONE);
        });

        // 根据a-z进行排序源数据
        SourceDateList = filledData(regionInfoes);


        // Ordered with PinyinComparatorFilter before the adapter first shows it.
        Collections.sort(SourceDateList, pinyinComparator);
        mAdapter = new SortFilterAdapter(this, SourceDateList);
        // An empty ViewStub header pushes every row down by one position.
        binding.lvWantPosition.addHeaderView(new ViewStub(this));
        binding.lvWantPosition.setAdapter(mAdapter);
        // On each edit, the list and the clear button are shown only while the field has text. The
        // data is then refiltered, and the no-data view appears when the adapter ends up with zero
        // rows.
        binding.editWantPosition.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(binding.editWantPosition.getText().length() == 0){
                    binding.lvWantPosition.setVisibility(View.GONE);
                }else{
                    binding.lvWantPosition.setVisibility(View.VISIBLE);
                }
                filterData(s.toString());
                if(binding.editWantPosition.getText().length() == 0){
                    binding.llClearWant.setVisibility(View.GONE);
                }else{
                    binding.llClearWant.setVisibility(View.VISIBLE);
                }
                // The raw query is passed to the adapter after filterData has already replaced its
                // list, so the count check below sees the filtered size.
                mAdapter.setData(binding.editWantPosition.getText().toString());
                mAdapter.notifyDataSetChanged();
                if(mAdapter.getCount() == 0){
                    binding.relSeekNoData.setVisibility(View.VISIBLE);
                }else{
                    binding.relSeekNoData.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 为ListView填充数据
     * @param regionInfoes
     * @return
     */
    private List<SortModel> filledData(List<RegionInfo> regionInfoes){
        // Copies each RegionInfo into a SortModel and tags it with a section letter from the first
        // pinyin character.
        List<SortModel> mSortList = new ArrayList<SortModel>();

        int size = regionInfoes.size();
        for(int i=0; i < size; i++){
            SortModel sortModel = new SortModel();
            sortModel.setName(regionInfoes.get(i).getName());
            sortModel.setParentName(regionInfoes.get(i).getParentName());
            sortModel.setId(regionInfoes.get(i).getId());
            sortModel.setParent(regionInfoes.get(i).getParent());
            //汉字转换成拼音
            String pinyin = characterParser.getSelling(regionInfoes.get(i).getName());
            // Names whose pinyin comes back empty are dropped and so can never be found by the
            // search.
            if(TextUtils.isEmpty(pinyin)|| pinyin.equals("")) {
                continue;
            }

            // Safe to take one character because empty pinyin was skipped above.
            String sortString = pinyin.substring(0,1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if(sortString.matches("[A-Z]")){
                sortModel.setSortLetters(sortString.toUpperCase());
            }else{
                sortModel.setSortLetters("#");
            }

            mSortList.add(sortModel);
        }
        return mSortList;
    }

    /**
     * 根据输入框中的值来过滤数据
     * 并更新ListView
     * 
     */
    private void filterData(String filterStr){

        filterStr.toLowerCase();
        List<SortModel> filterDateList = new ArrayList<SortModel>();

        // With an empty query, filterDateList is SourceDateList itself, so the sort below reorders
        // the source list in place.
        if(TextUtils.isEmpty(filterStr)){
            filterDateList = SourceDateList;
        }else{
            filterDateList.clear();
            for(SortModel sortModel : SourceDateList){
                String name = sortModel.getName();
                int count = 0;
                char nameChar;
                char keyChar;
                int length = name.length();
                // For every name character, one point is added per query character equal to it
                // ignoring case. Example: name "Java", query "a" scores 1 at index 1 and 1 at
                // index 3.
                for(int i = 0; i < length; i++) {
                    int keyLen = filterStr.length();
                    for(int j = 0; j < keyLen; j++) {
                        nameChar = name.charAt(i);
                        keyChar = filterStr.charAt(j);
                        if (nameChar == keyChar || TextUtils.equals(String.valueOf(nameChar).toLowerCase(), String.valueOf(keyChar).toLowerCase())) {
                            count++;
                        }
                    }
                    // The bonuses are added once, at the last character: one each for contains,
                    // startsWith and exact equality. Continuing the "Java"/"a" example, contains
                    // adds 1 for a total of 3. An empty name never enters the loop and keeps 0.
                    if(i == length - 1) {
                        if (name.contains(filterStr)) {
                            count++;
                        }
                        if (name.startsWith(filterStr)) {
                            count++;
                        }
                        if (TextUtils.equals(name, filterStr)) {
                            count++;
                        }
                    }
                }
                // The pinyin check lets a Latin query reach names that share no literal character
                // with it. The count is overwritten on every pass, including with 0.
                if(count > 0 || characterParser.getSelling(name).startsWith(filterStr.toLowerCase())) {
                    sortModel.setCount(count);
                    filterDateList.add(sortModel);
                }
            }
        }

        Collections.sort(filterDateList, sameCountComparatorFilter);
        mAdapter.updateListView(filterDateList);
    }

    /**
     * Caller-supplied flag; only the value "SyridexChangeCompanyPositionActivity" changes the
     * result path.
     */
    private String targetFlag = "";
    private SortFilterAdapter mAdapter;
    private CharacterParser characterParser;
    private PinyinComparatorFilter pinyinComparator;
    private SameCountComparatorFilter sameCountComparatorFilter;
    /**
     * Id of the child chosen earlier; the matching tag is drawn with the selected layout.
     */
    private int positionId1;

    /**
     * Bundle.getInt returns 0 when "posId1" is absent. A missing "targetFlag" leaves null, which
     * TextUtils.isEmpty treats as empty.
     */
    private void getBeforeData() {
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparatorFilter();
        Bundle b = getIntent().getExtras();
        targetFlag = b.getString("targetFlag");
        positionId1 = b.getInt("posId1");
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        binding.includeTopTitle.textTopTitle1.setText("兼职职位类型");
        binding.includeTopTitle.textTopRight1.setVisibility(View.GONE);
        // Needed before the first keystroke, because filterData sorts with it.
        sameCountComparatorFilter = new SameCountComparatorFilter();
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        binding.includeTopTitle.imgTitleBackup1.setOnClickListener((view) -> finish());
    }


    /**
     * A null token, for example from a detached view, skips the call. HIDE_NOT_ALWAYS leaves a
     * keyboard the user opened explicitly on screen.
     */
    protected void hideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Sent as "isEdit" in every result bundle this screen builds.
     */
    int CODE_EDIT = 0;
    @Override
    public void onItemClickPosition(int pos) {

    }

    @Override
    public void onItemClickPosition1(int pos1) {

    }

    /**
     * The IDs arrive as strings built with String.valueOf from ints, so both parseInt calls get
     * valid numbers.
     */
    private void getPosition(String pos,String pos1,String posId,String posId1) {
        Intent data = new Intent();
        Bundle b = new Bundle();
        b.putString("pos", pos);
        b.putString("pos1", pos1);
        b.putInt("posId1", Integer.parseInt(posId1));
        b.putInt("posId", Integer.parseInt(posId));
        b.putInt("isEdit", CODE_EDIT);
        // When the caller is SyridexChangeCompanyPositionActivity, PostPartJobActivity is also
        // opened with type 1 before this screen closes. Every other caller just gets the result.
        if (!TextUtils.isEmpty(targetFlag)) {
            if (TextUtils
                    .equals("SyridexChangeCompanyPositionActivity", targetFlag)) {
                b.putInt("type", Integer.parseInt("1"));
                data.putExtras(b);
                data.setClass(this, PostPartJobActivity.class);
                startActivity(data);
                // Result code 5 is set on every exit path, and the intent carries the same bundle.
                setResult(5, data);
                finish();
                // Called after finish so the closing screen slides out to the right with no enter
                // animation.
                overridePendingTransition(0, R.anim.base_slide_right_out);
            } else {
                data.putExtras(b);
                setResult(5, data);
                finish();
                overridePendingTransition(0, R.anim.base_slide_right_out);
            }
        } else {
            data.putExtras(b);
            setResult(5, data);
            finish();
            overridePendingTransition(0, R.anim.base_slide_right_out);
        }
    }

    /**
     * Captured in onSubscribe so onDestroy can stop the request and keep callbacks from touching
     * views afterwards.
     */
    private Disposable jobListDisposable;

    @Override
    protected void onDestroy() {
        if (jobListDisposable != null) {
            jobListDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * The request runs on the IO scheduler and its callbacks run on the main thread. onNext only
     * stores the value; all view building waits for onComplete. On error, only a toast is shown
     * and neither the tags nor the search list are built.
     */
    void getJobList(){
        io.reactivex.Observable<PartJobModel> observable = RetrofitHelper.getServer()
                .getPartTimePositionList("2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        io.reactivex.Observer<PartJobModel> observer = new io.reactivex.Observer<PartJobModel>() {

            @Override
            public void onSubscribe(Disposable d) {
                jobListDisposable = d;
            }

            @Override
            public void onError(Throwable e) {
                toast("网络异常，请稍后重试");
            }

            @Override
            public void onComplete() {
                // The tags are built only when getNo() is 1. Otherwise a non-empty server message
                // is shown.
                if (partJobModel != null) {
                    if (partJobModel.getNo() == 1) {
                        jobList = partJobModel.getResults();
                        if(jobList != null && jobList.size() > 0){
                            // Children of group 0 become tags in fluOffline; the container is
                            // cleared first, so repeated completions do not duplicate tags.
                            int sizeTop = jobList.get(0).getChildren().size();
                            binding.fluOffline.removeAllViews();
                            for (int i = 0; i < sizeTop; i++) {
                                // Marks the child whose id equals the previously chosen
                                // positionId1, which switches it to the selected layout.
                                if(jobList.get(0).getChildren().get(i).getId() == positionId1){
                                    jobList.get(0).getChildren().get(i).setSelect();
                                }
                                TextView topTV;
                                if(jobList.get(0).getChildren().get(i).isSelect()){
                                    topTV = (TextView) LayoutInflater.from(SelectPartJobActivity.this)
                                            .inflate(R.layout.biaoqian_tv_item11,
                                                    binding.fluOffline, false);
                                }else{
                                    topTV = (TextView) LayoutInflater.from(SelectPartJobActivity.this)
                                            .inflate(R.layout.biaoqian_tv_item10,
                                                    binding.fluOffline, false);
                                }
                                topTV.setText(jobList.get(0).getChildren().get(i).getName());
                                // The index is stored as the tag so the click handler can look the
                                // child up again.
                                topTV.setTag(i);
                                ViewGroup.LayoutParams params = topTV.getLayoutParams();
                                ViewGroup.MarginLayoutParams marginParams;
                                // Reuses the inflated margin params when present; otherwise wraps
                                // the plain params so addView gets a MarginLayoutParams.
                                if (params instanceof ViewGroup.MarginLayoutParams) {
                                    marginParams = (ViewGroup.MarginLayoutParams) params;
                                } else {
                                    marginParams = new ViewGroup.MarginLayoutParams(params);
                                }

                                // Restyles the tapped tag, then returns group 0 and this child
                                // through the same branches as getPosition.
                                topTV.setOnClickListener((view) -> {
                                    topTV.setBackgroundResource(R.drawable.biaoqian_tv_shape10);
                                    topTV.setTextColor(Color.parseColor("#fb6749"));
                                    Intent data = new Intent();
                                    Bundle b = new Bundle();
                                    b.putString("pos", jobList.get(0).getName());
                                    b.putString("pos1", jobList.get(0).getChildren().get((int)topTV.getTag()).getName());
                                    b.putInt("posId1", jobList.get(0).getChildren().get((int)topTV.getTag()).getId());
                                    b.putInt("posId", jobList.get(0).getId());
                                    b.putInt("isEdit", CODE_EDIT);
                                    if (!TextUtils.isEmpty(targetFlag)) {
                                        if (TextUtils
                                                .equals("SyridexChangeCompanyPositionActivity", targetFlag)) {
                                            b.putInt("type", Integer.parseInt("1"));
                                            data.putExtras(b);
                                            data.setClass(SelectPartJobActivity.this, PostPartJobActivity.class);
                                            startActivity(data);
                                            setResult(5, data);
                                            finish();
                                            overridePendingTransition(0, R.anim.base_slide_right_out);
                                        } else {
                                            data.putExtras(b);
                                            setResult(5, data);
                                            finish();
                                            overridePendingTransition(0, R.anim.base_slide_right_out);
                                        }
                                    } else {
                                        data.putExtras(b);
                                        setResult(5, data);
                                        finish();
                                        overridePendingTransition(0, R.anim.base_slide_right_out);
                                    }
                                });
                                binding.fluOffline.addView(topTV, marginParams);
                            }
                            // Group 1 fills fluOnline, and its label is hidden when that group has
                            // no children.
                            int sizeNav = jobList.get(1).getChildren().size();
                            if(sizeNav == 0){
                                binding.tvOnline.setVisibility(View.GONE);
                            }else{
                                binding.tvOnline.setVisibility(View.VISIBLE);
                            }
                            binding.fluOnline.removeAllViews();
                            for (int i = 0; i < sizeNav; i++) {
                                if(jobList.get(1).getChildren().get(i).getId() == positionId1){
                                    jobList.get(1).getChildren().get(i).setSelect();
                                }
                                TextView topTV;
                                if(jobList.get(1).getChildren().get(i).isSelect()){
                                    topTV = (TextView) LayoutInflater.from(SelectPartJobActivity.this)
                                            .inflate(R.layout.biaoqian_tv_item11,
                                                    binding.fluOnline, false);
                                }else{
                                    topTV = (TextView) LayoutInflater.from(SelectPartJobActivity.this)
                                            .inflate(R.layout.biaoqian_tv_item10,
                                                    binding.fluOnline, false);
                                }
                                topTV.setText(jobList.get(1).getChildren().get(i).getName());
                                topTV.setTag(i);
                                ViewGroup.LayoutParams params = topTV.getLayoutParams();
                                ViewGroup.MarginLayoutParams marginParams;
                                if (params instanceof ViewGroup.MarginLayoutParams) {
                                    marginParams = (ViewGroup.MarginLayoutParams) params;
                                } else {
                                    marginParams = new ViewGroup.MarginLayoutParams(params);
                                }

                                // Unlike group 0, a group 1 tag always opens PostPartJobActivity,
                                // whatever targetFlag holds.
                                topTV.setOnClickListener((view) -> {
                                    topTV.setBackgroundResource(R.drawable.biaoqian_tv_shape10);
                                    topTV.setTextColor(Color.parseColor("#fb6749"));
                                    Intent data = new Intent();
                                    Bundle b = new Bundle();
                                    b.putString("pos", jobList.get(1).getName());
                                    b.putString("pos1", jobList.get(1).getChildren().get((int)topTV.getTag()).getName());
                                    b.putInt("posId1", jobList.get(1).getChildren().get((int)topTV.getTag()).getId());
                                    b.putInt("posId", jobList.get(1).getId());
                                    b.putInt("isEdit", CODE_EDIT);
                                    data.putExtras(b);
                                    data.setClass(SelectPartJobActivity.this, PostPartJobActivity.class);
                                    startActivity(data);
                                    setResult(5, data);
                                    finish();
                                    overridePendingTransition(0, R.anim.base_slide_right_out);

                                });
                                binding.fluOnline.addView(topTV, marginParams);
                            }
                            // The search list is built only after both tag groups exist.
                            initJobData();
                        }else{
                            toast("当前没有可供发布的兼职职位");
                        }
                    }else if(!TextUtils.isEmpty(partJobModel.getMsg())) {
                        toast(partJobModel.getMsg());
                    }
                }
            }

            @Override
            public void onNext(PartJobModel value) {
                // Keeps the latest emitted value; onComplete reads it.
                partJobModel = value;
            }
        };

        // Subscribing starts the request; onSubscribe runs first and stores the disposable.
        observable.subscribe(observer);
    }



}

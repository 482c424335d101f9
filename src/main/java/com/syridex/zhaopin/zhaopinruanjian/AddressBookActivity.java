/*
 * Shows the user's phone contacts in one scrolling list, split into two sections. The top section
 * holds contacts who are already users, with follow or greet actions. The bottom section holds
 * contacts who are not users, with selection and invitations that carry a price each. Loading is a
 * chain of calls: the permission check leads to getVersion, then postAddressBook (which uploads
 * contacts and builds the top section), then getNoAttentionList (which fills the bottom section),
 * while getLabel runs on its own. The single adapter list is always the top list's items followed
 * by the bottom list's items, and most index arithmetic below relies on that layout.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.syridex.zhaopin.adapters.binder.AddressBookJoined2Binder;
import com.syridex.zhaopin.adapters.binder.AddressBookJoinedBinder;
import com.syridex.zhaopin.adapters.binder.AddressBookJoinedLoadBinder;
import com.syridex.zhaopin.adapters.binder.AddressBookJoinedTopBinder;
import com.syridex.zhaopin.adapters.binder.AddressBookNotJoinedBinder;
import com.syridex.zhaopin.adapters.binder.AddressBookNotJoinedTopBinder;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.event.GetLastPhoneNumberEvent;
import com.syridex.zhaopin.models.AddressBookJoinedLoadModel;
import com.syridex.zhaopin.models.AddressBookJoinedTopModel;
import com.syridex.zhaopin.models.AddressBookNotJoinedTopModel;
import com.syridex.zhaopin.models.BookInviteModel;
import com.syridex.zhaopin.models.BookLabelModel;
import com.syridex.zhaopin.models.BookUnAttentionModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.PhoneUtil;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActAddressBookBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import me.drakeet.multitype.MultiTypeAdapter;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity implements the load-more listener of the refresh layout and the click callbacks of
 * the row binders it registers in initLayoutViews. Each callback receives the adapter position of
 * the clicked row and reads addressBookList at that index.
 */
public class AddressBookActivity extends SyridexBaseActivity implements OnLoadMoreListener,
        AddressBookJoinedTopBinder.OnItemClickListener, AddressBookJoinedBinder.OnItemClickListener,
        AddressBookNotJoinedBinder.OnItemClickListener, AddressBookJoined2Binder.OnItemClickListener,
        AddressBookJoinedLoadBinder.OnItemClickListener {
    /**
     * View binding for the layout. It is created in onCreate, and every view access goes through
     * it.
     */
    private ActAddressBookBinding binding;

    /**
     * One adapter picks a row layout by the class of each item, so the same list can mix header
     * models, contact beans and the load-more model.
     */
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Rows of the top section: one AddressBookJoinedTopModel header at index 0, then contact beans
     * and, when collapsed, a trailing AddressBookJoinedLoadModel. Its size is used as the offset
     * where the bottom section starts inside addressBookList.
     */
    private ArrayList<Object> addressBookTopList;
    /**
     * Backing list of the adapter, handed over by setItems. Anything added or removed here must be
     * followed by a matching notify call, or the RecyclerView goes out of step with the data.
     */
    private ArrayList<Object> addressBookList;
    /**
     * Rows of the bottom section: an AddressBookNotJoinedTopModel header first, then
     * BookInviteModel.ObjBean items appended page by page. The same objects are also in
     * addressBookList, so changing a bean through either list changes what is shown.
     */
    private ArrayList<Object> addressBookBottomList;

    /**
     * Labels fetched by getLabel. While this is null or empty, bottom rows get no random label.
     */
    private List<String> labelList;
    /**
     * Holds the label response between onNext and onComplete of the label request.
     */
    private BookLabelModel bookLabelModelOut;

    /**
     * Value of "obj" from the version request. postAddressBook passes it to PhoneUtil.getPhone2
     * when it builds the contact data.
     */
    private String version;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates through view binding, so the views are available before initLayoutViews and
        // check use them.
        binding = ActAddressBookBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        // Registers for EventBus so that onEvent receives GetLastPhoneNumberEvent posts. It is
        // undone in onDestroy.
        EventBus.getDefault().register(this);

        initLayoutViews();

        // initLayoutViews has to run first, because the load chain started here writes into the
        // lists and the adapter created there.
        check();

        initAnimation();

        bindViewListeners();

        // The label request runs in parallel with the contact chain. Whichever finishes second
        // applies the labels: either getNoAttentionList uses labelList, or getLabel relabels rows
        // already shown.
        getLabel();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching a finished activity. It also drops EventBus's
        // reference to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initAnimation() {
        super.initAnimation();
        // Plays the looping loading animation from the asset "data.json", with its images under
        // "peter/". releaseAnimation stops it when a step of the load chain ends or fails.
        binding.animationView.setImageAssetsFolder("peter/");
        binding.animationView.setAnimation("data.json");
        binding.animationView.loop(true);
        binding.animationView.playAnimation();
    }

    @Override
    protected void releaseAnimation() {
        super.releaseAnimation();
        // Hides the loading container as well as stopping the animation. It is called on every
        // failure path of the load chain and once the bottom list arrives.
        binding.linLoading.setVisibility(View.GONE);
        binding.animationView.cancelAnimation();
        binding.animationView.clearAnimation();
    }

    /**
     * First step of the load chain after permission is granted. It asks the server for a version
     * value for this user and user type ("2" when isCompany, else "1"). Only a reply with "no"
     * equal to 1 continues to postAddressBook. Any other reply, a parse failure or a network error
     * only stops the loading animation.
     */
    private void getVersion() {
        RetrofitHelper.getServer()
                .getVersionAddress(SyridexUtil.getEid(getApplicationContext()),isCompany?"2" : "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The body is read as a string and parsed by hand, not mapped to a
                            // model. Missing keys fall back to optInt's 0 and optString's empty
                            // string.
                            String o = responseBody.string();
                            JSONObject jsonObject = new JSONObject(o);
                            int resultNo = jsonObject.optInt("no");
                            // The version is stored before "no" is checked, so it is overwritten
                            // even by a failed reply.
                            version = jsonObject.optString("obj");
                            if (resultNo == 1) {
                                postAddressBook();
                            } else {
                                releaseAnimation();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            releaseAnimation();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        releaseAnimation();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uploads the user's contacts and builds the top section from the reply, then always moves on
     * to getNoAttentionList. It does all of this only on API 18 (JELLY_BEAN_MR2) or higher; below
     * that, nothing is sent and no further step of the chain runs.
     */
    private void postAddressBook() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            PhoneUtil phoneUtil = new PhoneUtil(this);
            // PhoneUtil reads the contacts and formats them using the version from getVersion. The
            // result is sent as personList only if it is not empty.
            String data = phoneUtil.getPhone2(version).toString();
            OkRequestParams okRequestParams = new OkRequestParams();
            okRequestParams.put("userId", SyridexUtil.getEid(getApplicationContext()));
            okRequestParams.put("userType",isCompany?"2" : "1");
            if (!TextUtils.isEmpty(data)) {
                okRequestParams.put("personList", data);
            }
            // The "version" request parameter is the current time in milliseconds, not the version
            // field fetched earlier.
            long timestamp = System.currentTimeMillis();
            okRequestParams.put("version", "" + timestamp);

            RetrofitHelper.getServer()
                    .syncInfoAddress(okRequestParams)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BookUnAttentionModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BookUnAttentionModel BookUnAttentionModel) {
                            // The reply is kept in a field because onComplete, not onNext, builds
                            // the rows. clickOneKeyGuanzhu later reads the same field.
                            unAttentionModel = BookUnAttentionModel;
                        }

                        @Override
                        public void onError(Throwable e) {
                            releaseAnimation();
                        }

                        @Override
                        public void onComplete() {
                            // Ids of the temporary entries are collected here and sent as
                            // greetList with the first bottom-section request. In the other
                            // branches the list stays empty, so no greetList goes out.
                            List<Integer> idList = new ArrayList<>();
                            if (unAttentionModel != null) {
                                if (unAttentionModel.getObj() != null) {
                                    // Three cases, checked in order. First, a non-empty list of
                                    // already-joined contacts not yet followed. Second, a
                                    // non-empty list of temporary entries. Third, nothing, which
                                    // sets isTopEmpty. When the first list is non-empty, the
                                    // temporary entries are ignored even if present.
                                    if (unAttentionModel.getObj().getNoAttentionList() != null && unAttentionModel.getObj().getNoAttentionList().size() > 0) {
                                        totalCountTop = unAttentionModel.getObj().getNoAttentionList().size();
                                        // Rows are added only when "no" is 1, but totalCountTop
                                        // has already been set from the list size either way. The
                                        // header is built as AddressBookJoinedTopModel(true,
                                        // false), while the temporary branch passes false as the
                                        // first argument.
                                        if (unAttentionModel.getNo() == 1) {
                                            AddressBookJoinedTopModel topModel = new AddressBookJoinedTopModel(true, false);
                                            addressBookTopList.add(topModel);
                                            addressBookTopList.addAll(unAttentionModel.getObj().getNoAttentionList());
                                            addressBookList.addAll(addressBookTopList);
                                            multiTypeAdapter.notifyDataSetChanged();
                                        }
                                    } else if (unAttentionModel.getObj().getTempPhoneAddressLists() != null && unAttentionModel.getObj().getTempPhoneAddressLists().size() > 0) {
                                        totalCountTop = 0;
                                        tempPhoneAddressLists = unAttentionModel.getObj().getTempPhoneAddressLists();
                                        int topTempSize = tempPhoneAddressLists.size();
                                        for (int k = 0; k < topTempSize; k++) {
                                            Random random2 = new Random();
                                            // Each temporary entry gets one of the local
                                            // labelLists strings, chosen with nextInt over the
                                            // array length, so the index is always in range. The
                                            // server labels in labelList are used only for bottom
                                            // rows.
                                            int index2 = random2.nextInt(labelLists.length);
                                            tempPhoneAddressLists.get(k).setLabel(labelLists[index2]);
                                            idList.add(tempPhoneAddressLists.get(k).getId());
                                            // Only indexes 0 to 4 count toward totalCountTop here.
                                            // Every entry's id still goes into idList.
                                            if (k < 5) {
                                                //取前面5条
                                                int isShowing = tempPhoneAddressLists.get(k).getGreetStatus();
                                                if (isShowing == 0) {
                                                    totalCountTop++;
                                                }
                                            }
                                        }
                                        // The header's second argument is true only when none of
                                        // the first five has greetStatus 0. Otherwise it is false.
                                        AddressBookJoinedTopModel topModel = new AddressBookJoinedTopModel(false, totalCountTop == 0 ? true : false);
                                        addressBookTopList.add(topModel);
                                        // With more than five entries, the section is collapsed:
                                        // header at 0, five entries at 1 to 5, and the load model
                                        // at 6. onLoadMoreData depends on exactly these positions.
                                        // subList returns a view of tempPhoneAddressLists, not a
                                        // copy.
                                        if (topTempSize > 5) {
                                            List<BookUnAttentionModel.ObjBean.TempPhoneAddressListBean> listTop = tempPhoneAddressLists.subList(0, 5);
                                            addressBookTopList.addAll(listTop);
                                            AddressBookJoinedLoadModel joinedLoadModel = new AddressBookJoinedLoadModel();
                                            addressBookTopList.add(joinedLoadModel);
                                        } else {
                                            addressBookTopList.addAll(tempPhoneAddressLists);
                                        }
                                        // The top list is copied into the adapter list in one go,
                                        // so the top section occupies indexes 0 to
                                        // addressBookTopList.size() - 1.
                                        addressBookList.addAll(addressBookTopList);
                                        multiTypeAdapter.notifyDataSetChanged();
                                    } else {
                                        // isTopEmpty lets getNoAttentionList show the empty view
                                        // only when both sections end up empty.
                                        isTopEmpty = true;
                                    }
                                } else {
                                    isTopEmpty = true;
                                }
                            } else {
                                isTopEmpty = true;
                            }
                            // Called on every completion, including when the top section is empty,
                            // so the bottom section always loads after a successful upload.
                            getNoAttentionList(0, idList);
                        }
                    });
        }
    }

    /**
     * Fetches one page of not-joined contacts. handerMode 0 is the first load: it resets paging,
     * adds the section header and sums the rewards. handerMode 1 is a load-more page requested by
     * onLoadMore. idList is sent as greetList only when it is non-empty.
     */
    private void getNoAttentionList(int handerMode, List<Integer> idList) {
        // A first load resets pageIndex to 1 and clears the no-more-data state, so load-more
        // starts over from page 2.
        if (handerMode == 0) {
            //未关注列表
            pageIndex = 1;
            binding.refreshList.setNoMoreData(false);
        }
        OkRequestParams okRequestParams = new OkRequestParams();
        okRequestParams.put("userId", SyridexUtil.getEid(this));
        okRequestParams.put("userType",isCompany?"2" : "1");
        // Load-more sends the current pageIndex, which onLoadMore has already incremented. The
        // first load always asks for page 1.
        if (handerMode == 1) {
            okRequestParams.put("page", "" + pageIndex);
        } else {
            okRequestParams.put("page", "1");
        }
        // List.toString gives a form like "[12, 15]". This is sent only when ids exist.
        if (idList != null && idList.size() > 0) {
            okRequestParams.put("greetList", idList.toString());
        }
        RetrofitHelper.getServer()
                .getNoAttentionList(okRequestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BookInviteModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BookInviteModel bookInviteModel) {
                        // Stored in a field for onComplete. A completion that emits nothing leaves
                        // the previous response in place.
                        inviteModel = bookInviteModel;
                        binding.refreshList.finishRefresh();
                        binding.refreshList.finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        releaseAnimation();
                        binding.refreshList.finishLoadMore();
                        // onLoadMore incremented pageIndex before the request. Taking it back
                        // after a failed page makes the next load-more ask for the same page
                        // again.
                        if (handerMode == 1) {
                            pageIndex--;
                        }
                    }

                    @Override
                    public void onComplete() {
                        // A null model only happens before any reply has been stored. The
                        // animation is released only in the non-null branch.
                        if (inviteModel != null) {
                            releaseAnimation();
                            if (inviteModel.getNo() == 1) {
                                if (handerMode == 0) {
                                    List<BookInviteModel.ObjBean> inviteList = inviteModel.getObj();
                                    if (inviteList != null && inviteList.size() > 0) {
                                        // The reward tip and bottom bar are shown only when the
                                        // server reports contacts not yet invited.
                                        if (inviteModel.getNoInviteCount() > 0) {
                                            binding.rlRewardTip.setVisibility(View.VISIBLE);
                                            binding.rlBottom.setVisibility(View.VISIBLE);
                                        } else {
                                            binding.rlRewardTip.setVisibility(View.GONE);
                                            binding.rlBottom.setVisibility(View.GONE);
                                        }
                                        AddressBookNotJoinedTopModel topModel = new AddressBookNotJoinedTopModel();
                                        addressBookBottomList.add(topModel);
                                        //显示标签
                                        if (labelList != null && labelList.size() > 0) {
                                            // Each bottom row gets a random server label, with
                                            // nextInt over the label count. Example: with 3 labels
                                            // the index is 0, 1 or 2. If labels have not arrived
                                            // yet, getLabel applies them later.
                                            int jSize = inviteList.size();
                                            int labelLen = labelList.size();
                                            for (int j = 0; j < jSize; j++) {
                                                Random random = new Random();
                                                int index = random.nextInt(labelLen);
                                                inviteList.get(j).setLabel(labelList.get(index));
                                            }
                                        }
                                        addressBookBottomList.addAll(inviteList);
                                        addressBookList.addAll(addressBookBottomList);
                                        multiTypeAdapter.notifyDataSetChanged();
                                        // showPrice adds the price of every row with inviteType 0
                                        // on top of its current value. It is not reset here,
                                        // unlike in the load-more branch.
                                        int inviteSize = inviteModel.getObj().size();
                                        for (int j = 0; j < inviteSize; j++) {
                                            int noType = inviteModel.getObj().get(j).getInviteType();
                                            if (noType == 0) {
                                                showPrice += inviteModel.getObj().get(j).getPrice();
                                            }
                                        }
                                    } else {
                                        binding.rlRewardTip.setVisibility(View.GONE);
                                        binding.rlBottom.setVisibility(View.GONE);
                                        // With no bottom rows, the empty view appears only if the
                                        // top section was also empty.
                                        if (isTopEmpty) {
                                            binding.relEmpty.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    // Runs for both outcomes of a first load, so with no rows the
                                    // tip shows the unchanged showPrice.
                                    binding.tipMessage.setText("全选预计可得价值" + showPrice + "元奖励");
                                } else {
                                    // Load-more appends only the new beans to both lists. The
                                    // section header was already added on the first load.
                                    List<BookInviteModel.ObjBean> inviteList = inviteModel.getObj();
                                    if (inviteList != null && inviteList.size() > 0) {
                                        //显示标签
                                        if (labelList != null && labelList.size() > 0) {
                                            int jSize = inviteList.size();
                                            int labelLen = labelList.size();
                                            for (int j = 0; j < jSize; j++) {
                                                Random random = new Random();
                                                int index = random.nextInt(labelLen);
                                                inviteList.get(j).setLabel(labelList.get(index));
                                            }
                                        }
                                        addressBookBottomList.addAll(inviteList);
                                        addressBookList.addAll(inviteList);
                                        multiTypeAdapter.notifyDataSetChanged();
                                        //全选计数恢复0
                                        showPrice = 0;
                                        // Recomputes showPrice from scratch over every bottom row.
                                        // Starting at addressBookTopList.size() + 1 skips the
                                        // bottom section header. Example: a top list of 7 rows
                                        // puts the bottom header at 7, so the scan starts at 8.
                                        int inviteSize = addressBookList.size();
                                        for (int j = (addressBookTopList.size()+1); j < inviteSize; j++) {
                                            Object object = addressBookList.get(j);
                                            if(object instanceof BookInviteModel.ObjBean){
                                                BookInviteModel.ObjBean objBean = (BookInviteModel.ObjBean)object;
                                                if (objBean.getInviteType() == 0) {
                                                    showPrice += objBean.getPrice();
                                                }
                                            }
                                        }
                                        binding.tipMessage.setText("全选预计可得价值" + showPrice + "元奖励");
                                        //刷新后需要重置已选择为0
                                        binding.cbCheckAll.setChecked(false);

                                    } else {
                                        // An empty page marks the end, so the footer stops
                                        // requesting more pages.
                                        binding.refreshList.setNoMoreData(true);
                                    }
                                }
                            }
                        } else {
                            // Reached only when no response has ever been stored.
                            if (isTopEmpty) {
                                binding.relEmpty.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });

    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        // isCompany is set here and used by every request in the form "2" when true and "1"
        // otherwise. It must be set before check starts the load chain.
        isCompany = SyridexUtil.checkIsCompany(this);
        binding.activityTopTitle.textTopRegist.setVisibility(View.GONE);
        binding.activityTopTitle.textTopTitle.setText("通讯录好友");
        // Pull-to-refresh is turned off. Only load-more at the bottom is used, and it is served by
        // onLoadMore.
        binding.refreshList.setEnableRefresh(false);
        binding.refreshList.setOnLoadMoreListener(this);
        // Keeps the footer visible under the last row once setNoMoreData(true) has been called.
        binding.refreshList.setEnableFooterFollowWhenNoMoreData(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerList.setLayoutManager(linearLayoutManager);
        // Each binder gets this activity as its click listener, except the not-joined header
        // binder, which has no listener set.
        multiTypeAdapter = new MultiTypeAdapter();
        AddressBookJoinedTopBinder addressBookJoinedTopBinder = new AddressBookJoinedTopBinder(this);
        addressBookJoinedTopBinder.setOnItemClickListener(this);
        AddressBookJoinedBinder addressBookJoinedBinder = new AddressBookJoinedBinder(this);
        addressBookJoinedBinder.setOnItemClickListener(this);
        AddressBookJoined2Binder addressBookJoined2Binder = new AddressBookJoined2Binder(this);
        addressBookJoined2Binder.setOnItemClickListener(this);
        AddressBookJoinedLoadBinder addressBookJoinedLoadBinder = new AddressBookJoinedLoadBinder(this);
        addressBookJoinedLoadBinder.setOnItemClickListener(this);
        AddressBookNotJoinedTopBinder addressBookNotJoinedTopBinder = new AddressBookNotJoinedTopBinder(this);
        AddressBookNotJoinedBinder addressBookNotJoinedBinder = new AddressBookNotJoinedBinder(this);
        addressBookNotJoinedBinder.setOnItemClickListener(this);

        // Each model class maps to one binder. An item whose class is not registered here cannot
        // be shown by the adapter.
        multiTypeAdapter.register(AddressBookJoinedTopModel.class, addressBookJoinedTopBinder);
        multiTypeAdapter.register(BookUnAttentionModel.ObjBean.NoAttentionListBean.class, addressBookJoinedBinder);
        multiTypeAdapter.register(BookUnAttentionModel.ObjBean.TempPhoneAddressListBean.class, addressBookJoined2Binder);
        multiTypeAdapter.register(AddressBookJoinedLoadModel.class, addressBookJoinedLoadBinder);
        multiTypeAdapter.register(AddressBookNotJoinedTopModel.class, addressBookNotJoinedTopBinder);
        multiTypeAdapter.register(BookInviteModel.ObjBean.class, addressBookNotJoinedBinder);

        // The lists are created before setItems. From here on, addressBookList is the very list
        // object the adapter reads.
        addressBookTopList = new ArrayList<>();
        addressBookBottomList = new ArrayList<>();
        addressBookList = new ArrayList<>();
        multiTypeAdapter.setItems(addressBookList);
        ((DefaultItemAnimator) binding.recyclerList.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are disabled so that the many notifyItemChanged calls redraw rows in
        // place, without the default cross-fade.
        binding.recyclerList.setAdapter(multiTypeAdapter);
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        // The title bar's back image closes the activity.
        binding.activityTopTitle.imgTitleBackup.setOnClickListener(v -> finish());
        binding.btnInvite.setOnClickListener(v -> clickInvite());
        // Asks for contacts permission again with the same request code, 201, as check, so the
        // result is handled in onRequestPermissionsResult.
        binding.btnOpen.setOnClickListener(v -> ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 201));
        // Toggles selection of the whole bottom section. The checkbox state before the click
        // decides the direction.
        binding.rlCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Already checked: clears every bottom row and resets the selection counters and
                // button texts.
                if (binding.cbCheckAll.isChecked()) {
                    //全部清空
                    binding.cbCheckAll.setChecked(false);
                    if (addressBookList != null && addressBookList.size() > 0) {
                        int inviteSize = addressBookList.size();
                        // Scans from just after the bottom header to the end of the adapter list.
                        // Only BookInviteModel.ObjBean rows are touched.
                        for (int j = (addressBookTopList.size()+1); j < inviteSize; j++) {
                            Object object = addressBookList.get(j);
                            if(object instanceof BookInviteModel.ObjBean) {
                                BookInviteModel.ObjBean objBean = (BookInviteModel.ObjBean) object;
                                objBean.setChecked(false);
                            }
                        }
                        multiTypeAdapter.notifyDataSetChanged();
                    }
                    binding.tvCheckCount.setText("已选择0位好友");
                    binding.btnInvite.setText("邀请赚奖励");
                    // Both counters go to zero here, even though the loop above unchecks rows
                    // regardless of their invite type.
                    totalPrices = 0;
                    totalCountBottom = 0;
                } else {
                    //全选未邀请的
                    binding.cbCheckAll.setChecked(true);
                    //全选后，赏金提示不可用
                    binding.rlRewardTip.setVisibility(View.GONE);
                    // Not checked: selects only rows with inviteType 0 and recounts from zero.
                    // Example: types [0, 1, 0] with prices [5, 5, 3] give 2 friends and 8 in
                    // total.
                    if (addressBookList != null && addressBookList.size() > 0) {
                        totalCountBottom = 0;
                        totalPrices = 0;
                        int inviteSize = addressBookList.size();
                        for (int j = (addressBookTopList.size()+1); j < inviteSize; j++) {
                            Object object = addressBookList.get(j);
                            if(object instanceof BookInviteModel.ObjBean) {
                                BookInviteModel.ObjBean objBean = (BookInviteModel.ObjBean) object;
                                int noType = objBean.getInviteType();
                                //未邀请
                                if (noType == 0) {
                                    objBean.setChecked(true);
                                    totalCountBottom++;
                                    int price = objBean.getPrice();
                                    totalPrices = totalPrices + price;
                                }
                            }
                        }
                        multiTypeAdapter.notifyDataSetChanged();
                    }
                    binding.tvCheckCount.setText("已选择" + totalCountBottom + "位好友");
                    binding.btnInvite.setText("邀请得" + totalPrices + "元");
                    binding.tipMessage.setText("全选预计可得价值" + totalPrices + "元奖励");
                }

            }
        });
    }

    /**
     * 关注接口
     */
    private void doGuanzhu(String greetList, int position) {
        //关注
        OkRequestParams requestParams = new OkRequestParams();
        // Follows one or more joined contacts. greetList is a JSON array string of {attentionId,
        // attentionType} objects. position 0 means a bulk follow of the whole top section; any
        // other value is the row that was tapped. Position 0 can serve as the bulk signal because
        // index 0 is always the header, never a contact.
        requestParams.put("userId", SyridexUtil.getEid(getApplicationContext()));
        requestParams.put("userType",isCompany ? "2" : "1");
        // An empty greetList sends no attentionList at all.
        if (!TextUtils.isEmpty(greetList)) {
            requestParams.put("attentionList", greetList);
        }
        RetrofitHelper.getServer()
                .attentionAddressList(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String o = responseBody.string();
                            JSONObject jsonObject = new JSONObject(o);
                            int resultNo = jsonObject.optInt("no");
                            if (resultNo == 1) {
                                // Bulk follow marks rows 1 to addressBookTopList.size() - 1 as
                                // followed by casting them to NoAttentionListBean. This matches
                                // the top section built from the not-followed list. The header
                                // then shows its all-followed state.
                                if (position == 0) {
                                    int mSize = addressBookTopList.size();
                                    // The loop starts at 1 to skip the header at index 0.
                                    for (int j = 1; j < mSize; j++) {
                                        ((BookUnAttentionModel.ObjBean.NoAttentionListBean) addressBookList.get(j)).setAttention(true);
                                    }
                                    totalCountTop = 0;
                                    //一键关注，更新界面
                                    AddressBookJoinedTopModel joinedTopModel = (AddressBookJoinedTopModel) addressBookList.get(0);
                                    joinedTopModel.setAllAtteition(true);
                                    // Notifies the header and every contact row of the top section
                                    // as one range.
                                    multiTypeAdapter.notifyItemRangeChanged(0, mSize);
                                } else {
                                    ((BookUnAttentionModel.ObjBean.NoAttentionListBean) addressBookList.get(position)).setAttention(true);
                                    // Following one contact lowers the pending count. When it
                                    // reaches 0, the header switches to its all-followed state.
                                    // Example: with 2 pending, two single follows bring it to 0
                                    // and update the header.
                                    multiTypeAdapter.notifyItemChanged(position);
                                    totalCountTop--;
                                    if (totalCountTop == 0) {
                                        AddressBookJoinedTopModel joinedTopModel = (AddressBookJoinedTopModel) addressBookList.get(0);
                                        joinedTopModel.setAllAtteition(true);
                                        multiTypeAdapter.notifyItemChanged(0);
                                    }
                                }
                            }
                        } catch (Exception e) {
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

    /**
     * 取消关注接口
     */
    private void cancelGuanzhu(int id, int aType, int position) {
        // Unfollows the contact at position: it sends both user ids and user types, and on success
        // reverses a single follow.
        OkRequestParams requestParams = new OkRequestParams();
        requestParams.put("fromType",isCompany ? "2" : "1");
        requestParams.put("fromUId", SyridexUtil.getEid(getApplicationContext()));
        requestParams.put("toUId", "" + id);
        requestParams.put("toType", "" + aType);
        RetrofitHelper.getServer()
                .cancelUserAttention(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String o = responseBody.string();
                            JSONObject jsonObject = new JSONObject(o);
                            int resultNo = jsonObject.optInt("no");
                            // Only a reply with "no" equal to 1 changes the row. Failures leave
                            // the list as it was.
                            if (resultNo == 1) {
                                ((BookUnAttentionModel.ObjBean.NoAttentionListBean) addressBookList.get(position)).setAttention(false);
                                multiTypeAdapter.notifyItemChanged(position);
                                // Each unfollow adds one to the pending count and always clears
                                // the header's all-followed state.
                                totalCountTop++;
                                AddressBookJoinedTopModel joinedTopModel = (AddressBookJoinedTopModel) addressBookList.get(0);
                                joinedTopModel.setAllAtteition(false);
                                multiTypeAdapter.notifyItemChanged(0);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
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

    /**
     * 一键关注
     */
    private void clickOneKeyGuanzhu() {
        //未关注列表
        if (unAttentionModel != null) {
            // Builds a follow entry for every contact in the not-followed list from the last
            // upload reply, then sends them all in one bulk request with position 0.
            if (unAttentionModel.getObj() != null) {
                if (unAttentionModel.getObj().getNoAttentionList() != null && unAttentionModel.getObj().getNoAttentionList().size() > 0) {
                    int size = unAttentionModel.getObj().getNoAttentionList().size();
                    List<JSONObject> greetList = new ArrayList<>();
                    // A contact whose JSON cannot be built is skipped, and the rest are still
                    // sent.
                    for (int i = 0; i < size; i++) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject();
                            jsonObject.put("attentionId", unAttentionModel.getObj().getNoAttentionList().get(i).getUserId());
                            jsonObject.put("attentionType", unAttentionModel.getObj().getNoAttentionList().get(i).getType());
                            greetList.add(jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // List.toString joins the objects with ", " inside brackets, which forms a
                    // JSON array string.
                    doGuanzhu(greetList.toString(), 0);
                }
            }
        }
    }

    /**
     * 邀请赚奖励
     */
    private void clickInvite() {
        // totalCountBottom is the number of selected rows that are not yet invited. With none
        // selected, only a toast is shown.
        if (totalCountBottom > 0) {
            showInviteMessageDialog();
        } else {
            toast("请选择联系人");
        }
    }

    /**
     * Sends the selected ids and an invite link. The link is built from
     * SyridexInterfaceUrl.GETQRCODEINVITEFRIEND with the encrypted user id and the user type as
     * query parameters. Errors from the request are ignored.
     */
    private void inviteFriend(String greetList) {
        OkRequestParams requestParams = new OkRequestParams();
        requestParams.put("userId", SyridexUtil.getEid(getApplicationContext()));
        requestParams.put("userType",isCompany?"2" : "1");
        // greetList here is the List.toString form produced by showInviteMessageDialog, for
        // example "[3, 7]".
        requestParams.put("inviteList", greetList);
        String ssbEncription = SyridexUtil.ssbEncription(SyridexUtil.getEid(getApplicationContext()));
        requestParams.put("inviteUrl", SyridexInterfaceUrl.GETQRCODEINVITEFRIEND + "?uid=" + ssbEncription + "&type=" + (isCompany?"2" :"1"));
        RetrofitHelper.getServer()
                .inviteList(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The button text is changed as soon as a response arrives. It is
                            // reset to the default text when "no" equals 1, and otherwise
                            // restored to the selection text.
                            binding.btnInvite.setText("正在邀请...");
                            String o = responseBody.string();
                            JSONObject jsonObject = new JSONObject(o);
                            int resultNo = jsonObject.optInt("no");
                            // On success, the selection is cleared and every row that was selected
                            // and not yet invited is marked invited (type 1). Its price is taken
                            // off showPrice, so the tip shows only the reward still available.
                            if (resultNo == 1) {
                                totalCountBottom = 0;
                                totalPrices = 0;
                                binding.cbCheckAll.setChecked(false);
                                binding.tvCheckCount.setText("已选择0位好友");
                                binding.btnInvite.setText("邀请赚奖励");
                                //请求完成后，更新联系人源数据
                                int mySize = addressBookList.size();
                                // The scan starts one past the top list size, skipping the bottom
                                // header.
                                for (int j = (addressBookTopList.size()+1); j < mySize; j++) {
                                    Object object = addressBookList.get(j);
                                    if(object instanceof BookInviteModel.ObjBean) {
                                        BookInviteModel.ObjBean objBean = (BookInviteModel.ObjBean) object;
                                        int noType = objBean.getInviteType();
                                        //未邀请
                                        if (noType == 0) {
                                            boolean isChecked = objBean.isChecked();
                                            if (isChecked) {
                                                objBean.setInviteType(1);
                                                objBean.setChecked(false);
                                                // Example: showPrice 20 with selected rows priced 5
                                                // and 3 leaves 12.
                                                showPrice = showPrice - objBean.getPrice();
                                            }
                                        }
                                    }
                                }
                                //刷新提示赏金
                                binding.tipMessage.setText("全选预计可得价值" + showPrice + "元奖励");
                                multiTypeAdapter.notifyDataSetChanged();
                            } else if (totalPrices > 0) {
                                binding.btnInvite.setText("邀请得" + totalPrices + "元");
                            } else {
                                binding.btnInvite.setText("邀请赚奖励");
                            }
                        } catch (Exception e) {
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


    /**
     * 检查是否有通讯录权限
     */
    private void check() {
        // Below API 23, permissions are granted at install time, so the chain starts at once. On
        // 23 and above, a missing grant shows the prompt view and asks, and the chain waits for
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int ant = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS);
            // The no-permission state hides the bottom bar and the reward tip and shows the
            // open-contacts prompt.
            if (ant != PackageManager.PERMISSION_GRANTED) {
                binding.llNoneBook.setVisibility(View.VISIBLE);
                binding.rlBottom.setVisibility(View.GONE);
                binding.rlRewardTip.setVisibility(View.GONE);
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 201);
            } else {
                // Starts the load chain and runs SyridexUtil.jumpAnim on the reward tip.
                getVersion();
                binding.llNoneBook.setVisibility(View.GONE);
                SyridexUtil.jumpAnim(binding.rlRewardTip, 1000L, 2);
            }
        } else {
            getVersion();
            binding.llNoneBook.setVisibility(View.GONE);
            SyridexUtil.jumpAnim(binding.rlRewardTip, 1000L, 2);
        }
    }

    /**
     * Number of bottom rows the user has selected for invitation. It changes in the select-all
     * handler, in onSayHelloFriendNotJoined and after a successful invite.
     */
    private int totalCountBottom;
    /**
     * Number of top-section contacts still waiting for an action (not followed or not greeted).
     * When it reaches 0, the header switches to its all-done state.
     */
    private int totalCountTop;
    /**
     * Total price of the selected bottom rows. onEvent also adds to it, so it can include prices
     * that do not come from a row.
     */
    private int totalPrices;

    //计算邀请赚奖励弹层实时的价格
    private int showPrice;

    /**
     * Receives a phone number posted on EventBus and adds SyridexUtil.getPrice of that number to
     * totalPrices, then refreshes the button and tip texts. Delivery relies on the registration
     * made in onCreate.
     */
    @Subscribe
    public void onEvent(GetLastPhoneNumberEvent phoneStateEvent) {
        if (phoneStateEvent != null) {
            String number = phoneStateEvent.getNumber();
            // The price is added without checking the number. A non-positive total shows the
            // default button text instead of an amount.
            int price = SyridexUtil.getPrice(number);
            totalPrices += price;
            if (totalPrices > 0) {
                binding.btnInvite.setText("邀请得" + totalPrices + "元");
                binding.tipMessage.setText("全选预计可得价值" + totalPrices + "元奖励");
            } else {
                binding.btnInvite.setText("邀请赚奖励");
            }
        }
    }

    /**
     * Handles request code 201, which both check and the open button use.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // An empty results array, as when the request is interrupted, changes nothing.
            case 201:
                // Only the first result is read, because a single permission was requested.
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        //开启
                        getVersion();
                        // Granted: starts the load chain, shows the bottom bar and animates the
                        // reward tip, as check does when permission is already held.
                        binding.llNoneBook.setVisibility(View.GONE);
                        binding.rlBottom.setVisibility(View.VISIBLE);
                        SyridexUtil.jumpAnim(binding.rlRewardTip, 1000L, 2);
                    } else {
                        //此处应该停止动画
                        releaseAnimation();
                        //没开启则悬浮开通通讯录看到更多的好友
                        binding.llNoneBook.setVisibility(View.VISIBLE);
                        binding.rlBottom.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }
    /**
     * Page requested by load-more. It starts at 1; onLoadMore increments it before each request,
     * and a failed page takes it back.
     */
    private int pageIndex = 1;
    /**
     * Upload reply kept for building the top section and for the bulk follow.
     */
    private BookUnAttentionModel unAttentionModel;
    /**
     * Set in initLayoutViews and read by every request to choose the user type value.
     */
    private boolean isCompany;
    /**
     * Last bottom-section reply, filled in onNext and read in onComplete.
     */
    private BookInviteModel inviteModel;

    //是否顶部数据为空
    private boolean isTopEmpty = false;

    /**
     * Shows a confirmation dialog with the selected count and total price. The dialog can be
     * closed only by its two buttons.
     */
    private void showInviteMessageDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(AddressBookActivity.this, R.style.dialog).create();
        // Not cancelable, so back or an outside tap cannot dismiss it without a choice.
        alertDialog.setCancelable(false);
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_invite_message);
        RelativeLayout relNotLogin = window.findViewById(R.id.rel_not_login);
        RelativeLayout relGotoLogin = window.findViewById(R.id.rel_goto_login);
        TextView tvPleasLogin = window.findViewById(R.id.text_please_login);
        TextView tvUnLogin = window.findViewById(R.id.text_un_login);
        TextView tvNoLogin = window.findViewById(R.id.text_not_login);
        TextView tvGotoLogin = window.findViewById(R.id.text_goto_login);
        TextView tvInviteReward = window.findViewById(R.id.tv_invite_reward);
        // The texts are filled in once, when the dialog opens, from the current totals.
        tvInviteReward.setText("并获得价值最高" + totalPrices + "元的奖励");
        tvUnLogin.setText("确认邀请" + totalCountBottom + "名好友");
        // This button only closes the dialog. The selection stays as it is.
        relNotLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // This button collects the ids of rows that are checked and not yet invited, sends them
        // with inviteFriend and closes the dialog without waiting for the reply.
        relGotoLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取勾选部分发出去
                List<Integer> idList = new ArrayList<>();
                // The scan skips the top section and the bottom header, the same way as the other
                // bottom-section loops.
                int mySize = addressBookList.size();
                for (int j = (addressBookTopList.size()+1); j < mySize; j++) {
                    Object object = addressBookList.get(j);
                    if(object instanceof BookInviteModel.ObjBean) {
                        BookInviteModel.ObjBean objBean = (BookInviteModel.ObjBean) object;
                        int noType = objBean.getInviteType();
                        //未邀请
                        if (noType == 0) {
                            boolean isChecked = objBean.isChecked();
                            if (isChecked) {
                                idList.add(objBean.getId());
                            }
                        }
                    }
                }
                // Example: selected ids 3 and 7 give "[3, 7]".
                String greetList = idList.toString();
                //发邀请
                if (!TextUtils.isEmpty(greetList)) {
                    inviteFriend(greetList);
                }

                // Closed at once. inviteFriend updates the list later, when its reply arrives.
                alertDialog.cancel();

            }
        });
    }

    /**
     * 未加入好友随机展示的本地标签
     */
    private final String[] labelLists = {"已赚到100元奖励", "已获得100个新人脉", "有2个共同好友", "人脉价值上万元", "可能认识一位共同好友",
            "入驻已超过1个月", "找到了3个同学", "刚发布了一条新动态", "刚刚悄咪咪的在线", "最新留心销售这个工作"};

    /**
     * Fetches the server labels for bottom rows. If bottom rows are already on screen, each of
     * them gets a random label and the bottom part of the list is redrawn. Otherwise
     * getNoAttentionList uses labelList when it adds rows. Request errors are ignored.
     */
    public void getLabel() {
        RetrofitHelper.getServer()
                .labelList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BookLabelModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BookLabelModel BookLabelModel) {
                        bookLabelModelOut = BookLabelModel;
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // Labels are taken only when the reply has a non-empty label list.
                        // Otherwise labelList stays unset and rows get no label.
                        if (bookLabelModelOut != null) {
                            if (bookLabelModelOut.getObj() != null) {
                                if (bookLabelModelOut.getObj().getLabels() != null && bookLabelModelOut.getObj().getLabels().size() > 0) {
                                    labelList = bookLabelModelOut.getObj().getLabels();
                                    // A non-empty bottom list means the first page arrived before
                                    // the labels, so those rows are relabeled now.
                                    if (addressBookBottomList != null && addressBookBottomList.size() > 0) {
                                        int jSize = addressBookList.size();
                                        int labelLen = labelList.size();
                                        int ssz = addressBookTopList.size();
                                        // Starts at the top list size, which is the bottom header.
                                        // The instanceof check skips that header, while a random
                                        // index is still drawn for it.
                                        for (int j = ssz; j < jSize; j++) {
                                            Random random = new Random();
                                            int index = random.nextInt(labelLen);
                                            Object object = addressBookList.get(j);
                                            if(object instanceof BookInviteModel.ObjBean) {
                                                ((BookInviteModel.ObjBean) object).setLabel(labelList.get(index));
                                            }
                                        }
                                        // Notifies from the bottom header to the end. Example: a
                                        // top size of 7 and 20 rows in all give positions 7 to 19,
                                        // a count of 13.
                                        multiTypeAdapter.notifyItemRangeChanged(ssz,jSize-ssz);
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Full list of temporary joined entries from the upload reply. Only the first five are shown
     * until onLoadMoreData inserts the rest from index 5 on.
     */
    private List<BookUnAttentionModel.ObjBean.TempPhoneAddressListBean> tempPhoneAddressLists;

    /**
     * Called by the refresh layout's footer. The page number is raised first, and
     * getNoAttentionList takes it back if the request fails.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageIndex++;
        getNoAttentionList(1, null);
    }

    @Override
    public void onOneKeyGuanzhu() {
        clickOneKeyGuanzhu();
    }

    @Override
    public void onOneKeySayHello() {
        // Collects the ids of top-section temporary entries whose greetStatus is 0 and greets them
        // all at once with position 0. Only rows already in the top list are included, so
        // collapsed entries are left out until they are expanded.
        List<Integer> greetList = new ArrayList<>();
        int mSize = addressBookTopList.size();
        // Starts at 1 to skip the header. The instanceof check skips the load model.
        for (int j = 1; j < mSize; j++) {
            Object object = addressBookList.get(j);
            if (object instanceof BookUnAttentionModel.ObjBean.TempPhoneAddressListBean) {
                BookUnAttentionModel.ObjBean.TempPhoneAddressListBean tempPhoneAddressListBean = (BookUnAttentionModel.ObjBean.TempPhoneAddressListBean) object;
                int isAttention = tempPhoneAddressListBean.getGreetStatus();
                if (isAttention == 0) {
                    greetList.add(tempPhoneAddressListBean.getId());
                }
            }
        }
        // An empty list sends neither greetId nor greetList.
        doSyaHello(greetList, 0);
    }

    /**
     * 关注已加入的好友
     */
    @Override
    public void onAttentionFriend(int i) {
        // The row at i is cast to NoAttentionListBean, which matches rows built from the
        // not-followed list.
        BookUnAttentionModel.ObjBean.NoAttentionListBean noAttentionListBean = (BookUnAttentionModel.ObjBean.NoAttentionListBean) addressBookList.get(i);
        if (noAttentionListBean != null) {
            List<JSONObject> idList = new ArrayList<>();
            JSONObject jsonObject = new JSONObject();
            int aType = noAttentionListBean.getType();
            int myId = noAttentionListBean.getUserId();
            boolean isAttention = noAttentionListBean.isAttention();
            try {
                jsonObject.put("attentionId", myId);
                jsonObject.put("attentionType", aType);
                idList.add(jsonObject);
                // A followed contact is unfollowed, and an unfollowed one is followed with a
                // one-item JSON array. The follow and unfollow requests update the row.
                if (isAttention) {
                    cancelGuanzhu(myId, aType, i);
                } else {
                    doGuanzhu(idList.toString(), i);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 向已加入的好友打招呼
     */
    @Override
    public void onSayHelloFriend(int i) {
        // Greets only the tapped temporary entry. Its position is passed along so that the reply
        // can update that row and the pending count.
        Object object = addressBookList.get(i);
        if (object instanceof BookUnAttentionModel.ObjBean.TempPhoneAddressListBean) {
            BookUnAttentionModel.ObjBean.TempPhoneAddressListBean bookUnAttentionModel = (BookUnAttentionModel.ObjBean.TempPhoneAddressListBean) object;
            int myGreetId = bookUnAttentionModel.getId();
            List<Integer> idList = new ArrayList<>();
            idList.add(myGreetId);
            doSyaHello(idList, i);
        }
    }

    /**
     * 打招呼接口，position为0时表示一键打招呼
     */
    private void doSyaHello(List<Integer> idList, int position) {
        // Greets one or more temporary entries and includes an invite link. A single id goes as
        // greetId, several as greetList; with none, neither is sent. position 0 means a bulk greet
        // of the top section; other values are the row to update. Request errors are ignored.
        OkRequestParams okRequestParams = new OkRequestParams();
        String eid =  SyridexUtil.getEid(this);
        okRequestParams.put("userId",eid );
        okRequestParams.put("userType", isCompany ? "2" : "1");
        if (idList != null) {
            // Example: [5] sends greetId "5", while [5, 9] sends greetList "[5, 9]".
            if (idList.size() == 1) {
                okRequestParams.put("greetId", idList.get(0).toString());
            } else if (idList.size() > 1) {
                okRequestParams.put("greetList", idList.toString());
            }
        }
        // The invite link is built the same way as in inviteFriend.
        String ssbEncription = SyridexUtil.ssbEncription(eid);
        okRequestParams.put("inviteUrl", SyridexInterfaceUrl.GETQRCODEINVITEFRIEND + "?uid=" + ssbEncription + "&type=" + (isCompany ? "2" :"1"));
        RetrofitHelper.getServer()
                .greet(okRequestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String o = responseBody.string();
                            JSONObject jsonObject = new JSONObject(o);
                            int resultNo = jsonObject.optInt("no");
                            if (resultNo == 1) {
                                // Bulk greet sets greetStatus 1 on every temporary entry in the
                                // top list, zeroes the pending count and puts the header in its
                                // all-done state.
                                if (position == 0) {
                                    // Only rows shown in the top list are updated. Entries still
                                    // collapsed are not touched.
                                    int mSize = addressBookTopList.size();
                                    for (int j = 1; j < mSize; j++) {
                                        Object object = addressBookList.get(j);
                                        if (object instanceof BookUnAttentionModel.ObjBean.TempPhoneAddressListBean) {
                                            ((BookUnAttentionModel.ObjBean.TempPhoneAddressListBean) object).setGreetStatus(1);
                                        }
                                    }
                                    totalCountTop = 0;
                                    //一键打招呼，更新界面
                                    AddressBookJoinedTopModel joinedTopModel = (AddressBookJoinedTopModel) addressBookList.get(0);
                                    joinedTopModel.setAllAtteition(true);
                                    multiTypeAdapter.notifyItemRangeChanged(0, mSize);
                                } else {
                                    ((BookUnAttentionModel.ObjBean.TempPhoneAddressListBean) addressBookList.get(position)).setGreetStatus(1);
                                    multiTypeAdapter.notifyItemChanged(position);
                                    totalCountTop--;
                                    // Header in all-done state once the last pending greet
                                    // succeeds. Example: pending 1 becomes 0 after this greet.
                                    if (totalCountTop == 0) {
                                        AddressBookJoinedTopModel joinedTopModel = (AddressBookJoinedTopModel) addressBookList.get(0);
                                        joinedTopModel.setAllAtteition(true);
                                        multiTypeAdapter.notifyItemChanged(0);
                                    }
                                }
                            }
                        } catch (Exception e) {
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

    @Override
    public void onSayHelloFriendNotJoined(int i) {
        // Toggles selection of a bottom row at i. Only rows with inviteType 0 react; other rows
        // ignore the tap.
        BookInviteModel.ObjBean objBean = (BookInviteModel.ObjBean) addressBookList.get(i);
        int type = objBean.getInviteType();
        //未邀请
        if (type == 0) {
            // The old state decides the direction and is flipped on the row only at the end, after
            // the counters have been updated.
            boolean isChecked = objBean.isChecked();
            int price = objBean.getPrice();
            // Deselecting takes one away from the count and the price, and always unchecks
            // select-all.
            if (isChecked) {
                totalCountBottom--;
                totalPrices = totalPrices - price;
                binding.cbCheckAll.setChecked(false);
            } else {
                totalCountBottom++;
                totalPrices += price;
                int unInvitedSize = 0;

                // Counts rows with inviteType 0 in the bottom list, skipping its header at index
                // 0.
                int myListSize = addressBookBottomList.size();
                for (int j = 1; j < myListSize; j++) {
                    int noType = ((BookInviteModel.ObjBean) addressBookBottomList.get(j)).getInviteType();
                    if (noType == 0) {
                        unInvitedSize++;
                    }
                }
                // Select-all is checked when every not-invited row is selected. Example: 4 such
                // rows with 3 selected, then a tap on the fourth, makes both counts 4.
                if (unInvitedSize == totalCountBottom) {
                    binding.cbCheckAll.setChecked(true);
                }
            }
            if (totalPrices > 0) {
                binding.btnInvite.setText("邀请得" + totalPrices + "元");
            } else {
                binding.btnInvite.setText("邀请赚奖励");
            }
            binding.tvCheckCount.setText("已选择" + totalCountBottom + "位好友");
            // Flips the row's state and redraws only that row.
            objBean.setChecked(!isChecked);
            multiTypeAdapter.notifyItemChanged(i);
        }
    }

    /**
     * 再次邀请已过期的
     */
    @Override
    public void onInviteAgain(int i) {
        // Sends a new invite for the bean at i by its id, with the same invite link format as
        // inviteFriend. On success the row is marked invited again. Request errors are ignored.
        Object object = addressBookList.get(i);
        if (object instanceof BookInviteModel.ObjBean) {
            BookInviteModel.ObjBean bookInviteModel = (BookInviteModel.ObjBean) object;
            int id = bookInviteModel.getId();
            OkRequestParams okRequestParams = new OkRequestParams();
            String eid=SyridexUtil.getEid(this);
            okRequestParams.put("userId",eid );
            okRequestParams.put("userType", isCompany ?  "2" : "1");
            okRequestParams.put("id", String.valueOf(id));
            String ssbEncription = SyridexUtil.ssbEncription(eid);
            okRequestParams.put("inviteUrl", SyridexInterfaceUrl.GETQRCODEINVITEFRIEND + "?uid=" + ssbEncription + "&type=" + (isCompany ? "2"  :"1"));
            RetrofitHelper.getServer()
                    .inviteAgain(okRequestParams)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                String o = responseBody.string();
                                JSONObject jsonObject = new JSONObject(o);
                                int resultNo = jsonObject.optInt("no");
                                // The row is fetched again by position when the reply arrives, so
                                // a row that is no longer a BookInviteModel.ObjBean is left alone.
                                if (resultNo == 1) {
                                    Object object = addressBookList.get(i);
                                    if (object instanceof BookInviteModel.ObjBean) {
                                        BookInviteModel.ObjBean tempObj = (BookInviteModel.ObjBean) object;
                                        //邀请后变为未过期
                                        tempObj.setInviteType(1);
                                        BookInviteModel.ObjBean.PhoneAddressListInviteBean phoneAddressListInviteBean = tempObj.getPhoneAddressListInvite();
                                        if (phoneAddressListInviteBean != null) {
                                            // Sets the invite time to now, formatted like
                                            // "yyyy-MM-dd HH:mm:ss". The row is redrawn only when
                                            // the row has invite details, even though the type was
                                            // already changed.
                                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                            phoneAddressListInviteBean.setInviteTime(simpleDateFormat.format(new Date(System.currentTimeMillis())));
                                            multiTypeAdapter.notifyItemChanged(i);
                                        }
                                    }
                                }
                            } catch (IOException | JSONException e) {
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

    /**
     * Expands the collapsed top section when the load row is tapped. That row exists only when
     * there are more than five temporary entries, so index 5 onward always holds the rest.
     */
    @Override
    public void onLoadMoreData() {
        if (tempPhoneAddressLists != null && tempPhoneAddressLists.size() > 0) {
            int myTempSize = tempPhoneAddressLists.size();
            // Example: with 8 entries, listLoad holds entries 5 to 7, that is three rows, as a
            // view of tempPhoneAddressLists.
            List<BookUnAttentionModel.ObjBean.TempPhoneAddressListBean> listLoad = tempPhoneAddressLists.subList(5, myTempSize);
            int lLen = listLoad.size();
            for (int k = 0; k < lLen; k++) {
                int isShowing = listLoad.get(k).getGreetStatus();
                if (isShowing == 0) {
                    totalCountTop++;
                }
                // On the last loop pass, the header leaves its all-done state if any entry, new or
                // earlier, is still pending.
                if (k == lLen - 1) {
                    if (totalCountTop > 0) {
                        ((AddressBookJoinedTopModel) addressBookList.get(0)).setAllAtteition(false);
                        multiTypeAdapter.notifyItemChanged(0);
                    }
                }
            }
            // Index 6 is the load model, right after the header at 0 and the five entries at 1 to
            // 5. It is removed from both lists so that they stay in step.
            addressBookTopList.remove(6);
            addressBookList.remove(6);
            multiTypeAdapter.notifyItemRemoved(6);
            // The remaining entries go where the load model was. With three rows they take
            // positions 6 to 8, and every bottom row moves down by three in both lists, which
            // keeps the top-size offset valid.
            addressBookTopList.addAll(6, listLoad);
            addressBookList.addAll(6, listLoad);
            multiTypeAdapter.notifyItemRangeInserted(6, lLen);
        }
    }
}

/*
 * Runs one filtered chat-list request and shows its rows. onCreate reads three parallel lists from
 * the intent: at each index, keys and values give one request parameter and texts gives its label.
 * It then builds the filter strip and the chat list, and finally calls setupListViewData. That
 * method sends the user id, the user type and every key/value pair to getChatList. On the main
 * thread, the reply refills chats, which ChatAdapter reads by position, and toggles the empty
 * view.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.models.ChattedListModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.yunxin.session.SessionHelper;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySsbRecentContactsScreenResultsBinding;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ItemChattedListBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The chats matching the filters chosen in SsbRecentContactsScreenConditionActivity (extras
 * "keys", "values" and "texts"), from getChatList. The chosen filters show on top; "重置" goes back
 * to change them. A row opens the chat.
 */
public class SsbRecentContactsScreenResultsActivity extends SyridexBaseActivity {

    private ActivitySsbRecentContactsScreenResultsBinding binding;
    /**
     * Filled only by the request's onNext and read by ChatAdapter by position, so it is cleared
     * and refilled before each notifyDataSetChanged.
     */
    private final List<ChattedListModel.DetailsBean> chats = new ArrayList<>();
    /**
     * keys and values are read pairwise by index in setupListViewData; texts only feeds the strip
     * of chosen filters on top.
     */
    private ArrayList<String> keys;
    private ArrayList<String> values;
    private ArrayList<String> texts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySsbRecentContactsScreenResultsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        keys = getIntent().getStringArrayListExtra("keys");
        values = getIntent().getStringArrayListExtra("values");
        texts = getIntent().getStringArrayListExtra("texts");
        // If any one of the three extras is missing, all three become empty lists, so nothing
        // later sees null and the request carries only userId and userType.
        if (keys == null || values == null || texts == null) {
            keys = new ArrayList<>();
            values = new ArrayList<>();
            texts = new ArrayList<>();
        }
        // The extras must be read before initLayoutViews, which uses texts for the strip's
        // visibility and item count.
        initLayoutViews();
        bindViewListeners();
        setupListViewData();
    }

    @Override
    public void initLayoutViews() {
        binding.relComTitle.textTopTitle2.setText("筛选结果");
        binding.relComTitle.imgTopShare2.setVisibility(View.GONE);
        // With no chosen filter, e.g. every group left at its first option, texts is empty and the
        // strip is hidden.
        binding.relScreenChoiceCondition.setVisibility(texts.isEmpty() ? View.GONE : View.VISIBLE);
        binding.screenChoice.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.screenChoice.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView tv = new TextView(parent.getContext());
                // Padding in raw pixels, so its size varies with screen density.
                tv.setPadding(12, 8, 12, 8);
                return new RecyclerView.ViewHolder(tv) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(texts.get(position));
            }

            @Override
            public int getItemCount() {
                return texts.size();
            }
        });
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerList.setAdapter(new ChatAdapter(this));
    }

    @Override
    public void bindViewListeners() {
        binding.relComTitle.imgTitleBackup2.setOnClickListener(v -> finish());
        // Reset only finishes this screen, so whatever started it is shown again.
        binding.tvChoiceReset.setOnClickListener(v -> finish());
    }

    private void setupListViewData() {
        OkRequestParams params = new OkRequestParams();
        params.put("userId", SyridexUtil.getEid(this));
        // "2" for a company account, "1" otherwise.
        params.put("userType", SyridexUtil.checkIsCompany(this) ? "2" : "1");
        // Each filter becomes its own parameter; keys ["gender","degree"] with values ["2","5"]
        // add gender=2 and degree=5.
        for (int i = 0; i < keys.size(); i++) {
            params.put(keys.get(i), values.get(i));
        }
        RetrofitHelper.getServer().getChatList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ChattedListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ChattedListModel model) {
                        // A null reply changes neither the list nor the empty view.
                        if (model == null) {
                            return;
                        }
                        // Code -3 leaves the list as it was and goes to SyridexUtil.errorPage
                        // instead of showing the empty view.
                        if (model.getNo() == -3) {
                            SyridexUtil.errorPage(SsbRecentContactsScreenResultsActivity.this);
                            return;
                        }
                        // Cleared before the code is checked, so any reply other than 1 with
                        // details ends as an empty list with the empty view shown.
                        chats.clear();
                        if (model.getNo() == 1 && model.getDetails() != null) {
                            chats.addAll(model.getDetails());
                        }
                        binding.recyclerList.getAdapter().notifyDataSetChanged();
                        binding.relEmpty.setVisibility(chats.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The list keeps what it had; as this is the only request, it is normally
                        // still empty here and the empty view shows.
                        binding.relEmpty.setVisibility(chats.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.Holder> {

        private final Context context;

        ChatAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemChattedListBinding.inflate(LayoutInflater.from(context), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            ChattedListModel.DetailsBean chat = chats.get(position);
            // The head image is cropped to a circle, with img_no_head shown while it loads.
            Glide.with(context).load(chat.getHead())
                    .apply(new RequestOptions().placeholder(R.drawable.img_no_head).transform(new CircleCrop()))
                    .into(holder.binding.imgHead);
            holder.binding.tvName.setText(chat.getName());
            // Gender 0 shows "男"; any other value shows "女".
            holder.binding.tvSex.setText(chat.getGender() == 0 ? "男" : "女");
            holder.binding.tvAge.setText(chat.getAge() + "岁");
            holder.binding.tvEducation.setText(chat.getDegreeStr());
            holder.binding.tvExperience.setText(chat.getExpStr());
            holder.binding.tvPosition.setText(chat.getJobName());
            // The position line is hidden when the job name is null or empty.
            holder.binding.linPosition.setVisibility(TextUtils.isEmpty(chat.getJobName()) ? View.GONE : View.VISIBLE);
            holder.binding.tvTime.setText(chat.getLastTime());
            // This list never shows the item's error mark.
            holder.binding.tvError.setVisibility(View.GONE);
            holder.binding.relContent.setOnClickListener(v -> {
                // A tap opens the chat only when the row has an EaseMobName; otherwise it does
                // nothing.
                if (!TextUtils.isEmpty(chat.getEaseMobName())) {
                    SessionHelper.startP2PSession(context, chat.getEaseMobName());
                }
            });
        }

        @Override
        public int getItemCount() {
            return chats.size();
        }

        /**
         * Keeps the item binding so onBindViewHolder reaches the views without lookups.
         */
        class Holder extends RecyclerView.ViewHolder {
            final ItemChattedListBinding binding;

            Holder(ItemChattedListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}

/*
 * newInstance stores the register flag and the topic as arguments. When the view is created, a
 * sideways list is set up and the templates are fetched from the server. The fetch asks for set 2
 * for a company account and set 1 otherwise, and a reply replaces the whole list. A tap merges the
 * host activity's extras, the register flag and the template id into one intent. Hiding the
 * fragment releases every video player.
 */
package com.syridex.zhaopin.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jzvd.JZVideoPlayer;

import com.syridex.zhaopin.bases.SyridexBaseFragment;
import com.syridex.zhaopin.models.AlbumTemplateModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.tencentvideo.TCVideoChooseActivity;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.FragmentSsbSeeCompanyVideoBinding;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ItemAlbumTemplateBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * "相册" mode of the video recorder: the photo-album video templates, each previewed as a short
 * video. Tapping one goes on to pick the photos for it from the album, with the recorder's extras.
 */
public class AlbumTemplateFragment extends SyridexBaseFragment {

    /**
     * ARG_FROM_REGISTER is also the extra name handed to the album picker, so renaming it changes
     * which key that screen receives.
     */
    private static final String ARG_FROM_REGISTER = "isFromRegister";
    private static final String ARG_TOPIC = "topic";

    private FragmentSsbSeeCompanyVideoBinding binding;
    /**
     * The list is final and only ever cleared and refilled, so the adapter always reads this same
     * instance.
     */
    private final List<AlbumTemplateModel.DetailsBean> templates = new ArrayList<>();
    private TemplateAdapter adapter;

    /**
     * isFromRegister is passed on when the recorder was opened while registering; topic is the
     * video topic, if any.
     */
    public static AlbumTemplateFragment newInstance(String isFromRegister, String topic) {
        AlbumTemplateFragment fragment = new AlbumTemplateFragment();
        Bundle args = new Bundle();
        args.putString(ARG_FROM_REGISTER, isFromRegister);
        args.putString(ARG_TOPIC, topic);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSsbSeeCompanyVideoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new TemplateAdapter();
        // Rows run horizontally in normal order, so templates scroll sideways.
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerList.setAdapter(adapter);
        // The adapter is assigned first because onNext calls adapter.notifyDataSetChanged, which
        // would fail if the adapter were still null.
        loadTemplates();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This runs only when the fragment is hidden, not when it is shown. releaseAllVideos is a
        // static call, so it stops every JZVideoPlayer, including previews that would otherwise
        // keep playing behind another mode.
        if (hidden) {
            JZVideoPlayer.releaseAllVideos();
        }
    }

    private void loadTemplates() {
        // The account kind picks the template set: 2 for a company account, 1 for everyone else.
        RetrofitHelper.getServer().getAlbumTemplate(SyridexUtil.checkIsCompany(getContext()) ? 2 : 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AlbumTemplateModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AlbumTemplateModel model) {
                        // A null reply or null details keeps the current rows. Otherwise the list
                        // is replaced, not appended: 3 old rows and a reply of 5 gives 5 rows.
                        if (model != null && model.getDetails() != null) {
                            templates.clear();
                            templates.addAll(model.getDetails());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only shows a toast, and any rows already loaded stay.
                        toast("加载失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Opens the album picker for a template, with everything the recorder was started with.
     */
    private void chooseTemplate(AlbumTemplateModel.DetailsBean template) {
        Intent intent = new Intent(getActivity(), TCVideoChooseActivity.class);
        // The recorder's own extras are copied first, so the putExtra calls after it override keys
        // with the same name. For example, an isFromRegister extra on the activity is replaced by
        // this fragment's argument.
        if (getActivity() != null && getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null) {
            intent.putExtras(getActivity().getIntent().getExtras());
        }
        Bundle args = getArguments();
        if (args != null) {
            intent.putExtra(ARG_FROM_REGISTER, args.getString(ARG_FROM_REGISTER));
        }
        // The picker receives the chosen template's id as "templateId".
        intent.putExtra("templateId", template.getId());
        startActivity(intent);
    }

    private class TemplateAdapter extends RecyclerView.Adapter<TemplateAdapter.Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(ItemAlbumTemplateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            AlbumTemplateModel.DetailsBean template = templates.get(position);
            // Each row is a small in-list player, with the template name as its title.
            holder.binding.viewVideoPlay.setUp(template.getVideo(), JZVideoPlayer.SCREEN_WINDOW_LIST, template.getName());
            // The template is looked up by the holder's position at click time, not the bound
            // position, so the tap picks the right template even if rows have shifted since
            // binding.
            holder.binding.getRoot().setOnClickListener(v -> chooseTemplate(templates.get(holder.getAdapterPosition())));
        }

        @Override
        public int getItemCount() {
            return templates.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemAlbumTemplateBinding binding;

            Holder(ItemAlbumTemplateBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}

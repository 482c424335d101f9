package com.syridex.zhaopin.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syridex.zhaopin.bases.SyridexBaseFragment;
import com.syridex.zhaopin.tencentvideo.TCVideoRecordActivity;
import com.syridex.zhaopin.zhaopinruanjian.TopicDetailActivity;
import com.syridex.zhaopin.zhaopinruanjian.databinding.FragmentSsbUserMyMessageVideosBinding;

/**
 * Video bar of the job seeker's "Me" page: the kinds of videos (all, skills and talents, life,
 * video resume) with a prompt to shoot one of the chosen kind, and a link to the topic of the
 * week. The video grid itself belongs to the page.
 */
public class SsbUserMyMessageVideosFragment extends SyridexBaseFragment {

    /** Topic the "topic" link opens, the same one the job lists point to. */
    static final int TOPIC_ID = 13;

    private FragmentSsbUserMyMessageVideosBinding binding;
    private String topic = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSsbUserMyMessageVideosBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.rgSift.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == binding.rbJncy.getId()) {
                topic = "技能才艺";
            } else if (checkedId == binding.rbLgl.getId()) {
                topic = "生活";
            } else if (checkedId == binding.rbSpjl.getId()) {
                topic = "视频简历";
            } else {
                topic = "";
            }
            binding.tvTitleTip.setText(topic.isEmpty() ? "拍个视频，让企业更快认识你" : "拍一段「" + topic + "」视频吧");
        });
        binding.rbAll.setChecked(true);
        binding.tvVideoPaishe.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), TCVideoRecordActivity.class);
            intent.putExtra("origin", "myMessage");
            intent.putExtra("topic", topic);
            startActivity(intent);
        });
        binding.llJumpTopicTip.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), TopicDetailActivity.class);
            intent.putExtra("topicId", TOPIC_ID);
            startActivity(intent);
        });
    }
}

/*
 * Lets the user pick up to MAX expected positions and hands the picks back to the caller. A
 * PositionPicker built over the layout's search box, result lists and flow layout does the
 * picking, seeded from the intent extras. onCreate must create the picker in getBeforeData before
 * the listeners that read it are bound, then loads the taxonomy. The callback of that load decides
 * whether the recommendation entry appears. On confirm, done reads the picker's four lists and its
 * size and returns them with result code 66.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityHaveDone3Binding;

/**
 * Expected-position picker of the first resume (UserInfo2Activity, request 28). Several positions
 * are picked (the extras pos/pos1/posId/posId1 preselect them); "确定" returns result code 66 with
 * list_position, list_position1, list_positionId, list_positionId1 and their count in "size".
 * "智能推荐" jumps to the recommended group of the taxonomy.
 */
public class SyridexHaveDoneActivity3 extends SyridexBaseActivity implements PositionPicker.Listener {

    private static final int MAX = 3;
    private static final int RESULT_POSITIONS = 66;

    private ActivityHaveDone3Binding binding;
    private PositionPicker picker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHaveDone3Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        getBeforeData();
        initLayoutViews();
        bindViewListeners();
        // The recommendation entry shows only when the taxonomy has a recommended group.
        picker.load(() -> binding.relIntelligenceRecommend.setVisibility(
                picker.recommendGroups.isEmpty() ? View.GONE : View.VISIBLE));
    }

    private void getBeforeData() {
        Bundle extras = getIntent().getExtras();
        // Without extras an empty Bundle stands in, so every lookup below returns null and the
        // title falls back to "期望职位".
        if (extras == null) {
            extras = new Bundle();
        }
        String title = extras.getString("title");
        binding.includeTopTitle.textTopTitle1.setText(TextUtils.isEmpty(title) ? "期望职位" : title);
        // The picker is created here, ahead of initLayoutViews and bindViewListeners, because the
        // recommendation click listener and the load callback in onCreate both read it; MAX caps
        // the picks at three.
        picker = new PositionPicker(this, false, MAX, this,
                binding.editWantPosition, binding.lvWantPosition, binding.llClearWant, binding.relSeekNoData,
                binding.recyclerPosition, binding.recyclerPosition1, binding.flowlayoutHaveDone, binding.tvHaveDoneNum);
        // Bundle lookups return null for absent keys, so a caller without earlier picks passes
        // nulls into setPicked.
        picker.setPicked(extras.getStringArrayList("pos"), extras.getStringArrayList("pos1"),
                extras.getIntegerArrayList("posId"), extras.getIntegerArrayList("posId1"));
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        binding.includeTopTitle.textTopRight1.setVisibility(View.VISIBLE);
        binding.includeTopTitle.textTopRight1.setText("确定");
        binding.tvRemind.setText("最多可选择" + MAX + "个期望职位");
        // The hint panel starts hidden and is toggled by the question mark or closed by its own
        // button.
        binding.relRemind.setVisibility(View.GONE);
        // Hidden until the taxonomy has loaded; the load callback in onCreate shows it only when a
        // recommended group exists.
        binding.relIntelligenceRecommend.setVisibility(View.GONE);
        binding.lvWantPosition.setVisibility(View.GONE);
        binding.llClearWant.setVisibility(View.GONE);
        binding.relSeekNoData.setVisibility(View.GONE);
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        binding.includeTopTitle.imgTitleBackup1.setOnClickListener(v -> finish());
        binding.includeTopTitle.textTopRight1.setOnClickListener(v -> done());
        // The question mark shows or hides the hint.
        binding.imgWenhao.setOnClickListener(v -> binding.relRemind.setVisibility(
                binding.relRemind.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        binding.imgRemind.setOnClickListener(v -> binding.relRemind.setVisibility(View.GONE));
        binding.relIntelligenceRecommend.setOnClickListener(v -> {
            // The list may still be empty if the entry is tapped before the load finishes, so only
            // the first recommended group is selected, and only when there is one.
            if (!picker.recommendGroups.isEmpty()) {
                picker.selectGroup(picker.recommendGroups.get(0));
            }
        });
    }

    @Override
    public void onPicked(String pos, String pos1, int posId, int posId1) {
    }

    @Override
    public void onChanged() {
    }

    private void done() {
        // Confirming with nothing picked only shows a toast and keeps the screen open.
        if (picker.size() == 0) {
            toast("请至少选择一个职位");
            return;
        }
        Intent data = new Intent();
        // The picker's own lists go into the intent as they stand at confirm time, and "size" lets
        // the caller know the count without measuring them.
        data.putStringArrayListExtra("list_position", picker.pos);
        data.putStringArrayListExtra("list_position1", picker.pos1);
        data.putIntegerArrayListExtra("list_positionId", picker.posId);
        data.putIntegerArrayListExtra("list_positionId1", picker.posId1);
        data.putExtra("size", picker.size());
        setResult(RESULT_POSITIONS, data);
        finish();
        // Called after finish: there is no enter animation, and this screen slides out to the
        // right.
        overridePendingTransition(0, R.anim.base_slide_right_out);
    }
}

/*
 * Lets the user pick full-time positions through a PositionPicker and then returns them, opens the
 * new-job form, or saves them to the resume. onCreate reads the extras and builds the picker in
 * getBeforeData, shapes the screen for single or multiple picking, and only then calls
 * picker.load, which needs the picker to exist. A single pick arrives in the listener callback
 * onPicked; in multiple mode the picker holds the lists and save chooses by type between
 * expectParams, everJson and finishWithPicks. Both saving requests share post, which on success
 * broadcasts and then returns the lists through finishWithPicks.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.AESEncryptUtils;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityHaveDoneBinding;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Full-time position picker. The extras decide what a pick does:
 * <ul>
 * <li>selectModel 1: one tap picks one position. With targetFlag "SyridexChangeCompanyPositionActivity"
 * the new-job form opens with it (posting a job); otherwise it goes back with result code 5 and
 * pos, pos1 (names), posId, posId1 (ids).</li>
 * <li>otherwise several positions are picked (the lists pos/pos1/posId/posId1 preselect them) and
 * "保存" ends: type 1 ("我想做") adds them to the resume's expected positions, type 3 ("曾经做过")
 * saves them as the positions once done (resumeId), and any other type hands the four lists
 * back with RESULT_OK.</li>
 * </ul>
 */
public class SyridexHaveDoneActivity extends SyridexBaseActivity implements PositionPicker.Listener {

    /** Most expected positions; positions once done may be a few more. */
    private static final int MAX_EXPECT = 3;
    private static final int MAX_DONE = 5;

    private ActivityHaveDoneBinding binding;
    /**
     * Created in getBeforeData; save, the request builders and finishWithPicks all read the picked
     * lists from it.
     */
    private PositionPicker picker;
    /**
     * -1 when the extra is missing, which makes save hand the picks back without a request.
     */
    private int type;
    /**
     * 1 means single pick; any other value, 0 by default, means multiple.
     */
    private int selectModel;
    private String targetFlag;
    /**
     * Read by everJson; when empty, the id from SyridexUtil.getResumeId is sent instead.
     */
    private String resumeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHaveDoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        getBeforeData();
        initLayoutViews();
        bindViewListeners();
        picker.load(null);
    }

    private void getBeforeData() {
        Bundle extras = getIntent().getExtras();
        // A launch with no extras gets an empty bundle, so every read below falls back to its
        // default.
        if (extras == null) {
            extras = new Bundle();
        }
        type = extras.getInt("type", -1);
        selectModel = extras.getInt("selectModel", 0);
        targetFlag = extras.getString("targetFlag");
        resumeId = extras.getString("resumeId");
        String title = extras.getString("title");
        binding.includeTopTitle.textTopTitle1.setText(TextUtils.isEmpty(title) ? "选择职位" : title);

        boolean single = selectModel == 1;
        // Type 3 allows MAX_DONE picks, every other type MAX_EXPECT.
        picker = new PositionPicker(this, single, type == 3 ? MAX_DONE : MAX_EXPECT, this,
                binding.editWantPosition, binding.lvWantPosition, binding.llClearWant, binding.relSeekNoData,
                binding.recyclerPosition, binding.recyclerPosition1, binding.flowlayoutHaveDone, binding.tvHaveDoneNum);
        if (!single) {
            // Preselection applies only in multiple mode; a missing list is read as null.
            picker.setPicked(extras.getStringArrayList("pos"), extras.getStringArrayList("pos1"),
                    extras.getIntegerArrayList("posId"), extras.getIntegerArrayList("posId1"));
        }
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        boolean single = selectModel == 1;
        // Single mode has no save step, since one tap ends it, so the save button and
        // layHaveDoneSelect are hidden.
        binding.layHaveDoneSelect.setVisibility(single ? View.GONE : View.VISIBLE);
        binding.includeTopTitle.textTopRight1.setVisibility(single ? View.GONE : View.VISIBLE);
        binding.includeTopTitle.textTopRight1.setText("保存");
        binding.recyclerRecommendPosition.setVisibility(View.GONE);
        binding.lvWantPosition.setVisibility(View.GONE);
        binding.llClearWant.setVisibility(View.GONE);
        binding.relSeekNoData.setVisibility(View.GONE);
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        binding.includeTopTitle.imgTitleBackup1.setOnClickListener(v -> finish());
        binding.includeTopTitle.textTopRight1.setOnClickListener(v -> save());
    }

    @Override
    public void onPicked(String pos, String pos1, int posId, int posId1) {
        Bundle b = new Bundle();
        b.putString("pos", pos);
        b.putString("pos1", pos1);
        b.putInt("posId", posId);
        b.putInt("posId1", posId1);
        Intent data = new Intent();
        data.putExtras(b);
        if (TextUtils.equals("SyridexChangeCompanyPositionActivity", targetFlag)) {
            // Posting a job: the new-job form starts with the picked position.
            Intent form = new Intent(this, SyridexChangeCompanyPositionActivity.class);
            // A copy, so the form extras added below do not go into the result data.
            Bundle fb = new Bundle(b);
            fb.putInt("type", 1);
            fb.putString("eid", SyridexUtil.getEid(this));
            // a posting card chosen before the picker (useProp) goes on to the form
            fb.putInt("isProp", getIntent().getIntExtra("useProp", 0));
            form.putExtras(fb);
            startActivity(form);
        }
        // Result code 5 with the pick is set whether or not the form was opened, and the picker
        // then closes, so backing out of the form skips the picker.
        setResult(5, data);
        finish();
        overridePendingTransition(0, R.anim.base_slide_right_out);
    }

    @Override
    public void onChanged() {
    }

    private void save() {
        // A quick second tap is dropped, so one save sends one request.
        if (SyridexUtil.isFastDoubleClick()) {
            return;
        }
        // Nothing picked shows a toast in every multiple mode, including the plain hand-back.
        if (picker.size() == 0) {
            toast("请至少选择一个职位");
            return;
        }
        if (type == 1) {
            post(RetrofitHelper.getServer().addResumeExpectPositions(expectParams()));
        } else if (type == 3) {
            // The JSON from everJson is encrypted as a whole before it goes to updateResumeInfo.
            post(RetrofitHelper.getServer().updateResumeInfo(AESEncryptUtils.encryptAES(everJson())));
        } else {
            finishWithPicks();
        }
    }

    /** addResumeExpectPositions: the user and the positions as indexed form fields. */
    private OkRequestParams expectParams() {
        OkRequestParams params = new OkRequestParams();
        params.put("uid", SyridexUtil.getEid(this));
        params.put("resumeId", SyridexUtil.getResumeId());
        for (int i = 0; i < picker.size(); i++) {
            // Keys are indexed per pick, so two picks give resumeExpectPositions[0].position up to
            // resumeExpectPositions[1].positionId1; the four picker lists are read at the same
            // index i for each i below size().
            String key = "resumeExpectPositions[" + i + "].";
            params.put(key + "position", picker.pos.get(i));
            params.put(key + "position1", picker.pos1.get(i));
            // Ids go as decimal strings, like every form field.
            params.put(key + "positionId", String.valueOf(picker.posId.get(i)));
            params.put(key + "positionId1", String.valueOf(picker.posId1.get(i)));
        }
        return params;
    }

    /** updateResumeInfo: the resume id and the positions once done. */
    private String everJson() {
        JSONObject object = new JSONObject();
        try {
            object.putOpt("id", TextUtils.isEmpty(resumeId) ? SyridexUtil.getResumeId() : resumeId);
            object.putOpt("uid", SyridexUtil.getEid(this));
            JSONArray array = new JSONArray();
            for (int i = 0; i < picker.size(); i++) {
                JSONObject item = new JSONObject();
                item.putOpt("position", picker.pos.get(i));
                item.putOpt("position1", picker.pos1.get(i));
                // Unlike expectParams, the ids stay numbers in the JSON.
                item.putOpt("positionId", picker.posId.get(i));
                item.putOpt("positionId1", picker.posId1.get(i));
                array.put(item);
            }
            object.putOpt("resumeEverPositions", array);
        } catch (Exception e) {
            // A failure while building is only logged, so the JSON may lack the fields that came
            // after it.
            e.printStackTrace();
        }
        return object.toString();
    }

    private void post(Observable<ResponseBody> request) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            JSONObject json = new JSONObject(body.string());
                            int status = json.optInt("status");
                            // -3 hands over to SyridexUtil.errorPage and keeps the screen open.
                            if (status == -3) {
                                SyridexUtil.errorPage(SyridexHaveDoneActivity.this);
                                return;
                            }
                            if (status == 1) {
                                // The home list reloads the expected positions from the resume.
                                SyridexUtil.sendBroadcast(SyridexHaveDoneActivity.this, "action_expected_job_position_updated");
                                finishWithPicks();
                            } else {
                                // Any other status shows the server's msg and keeps the picks for
                                // another try.
                                toast(json.optString("msg"));
                            }
                        } catch (Exception e) {
                            // A body that is not JSON is only logged; the screen stays open.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request keeps the screen and the picks.
                        toast("网络开小差了~~~");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** Hands the picked lists back and closes. */
    private void finishWithPicks() {
        Intent data = new Intent();
        Bundle b = new Bundle();
        // The lists go back under the same keys the caller uses to preselect them, so the result
        // can seed the next launch.
        b.putStringArrayList("pos", picker.pos);
        b.putStringArrayList("pos1", picker.pos1);
        b.putIntegerArrayList("posId", picker.posId);
        b.putIntegerArrayList("posId1", picker.posId1);
        data.putExtras(b);
        setResult(RESULT_OK, data);
        finish();
        // No enter animation and a slide-right exit, the same as after a single pick.
        overridePendingTransition(0, R.anim.base_slide_right_out);
    }
}

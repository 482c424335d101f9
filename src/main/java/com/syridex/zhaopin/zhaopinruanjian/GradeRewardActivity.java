/*
 * Shows a grade page for the id returned by SyridexUtil.getEid: a looping asset animation acts as
 * the loading indicator while getUserGradeByIdE is called with that id and type "2" on an IO
 * thread, and the results are delivered on the main thread. onNext only stores the model in
 * gradeRewardModelOut, and onComplete reads that field to fill in the avatar and name, the
 * privilege list, two ring progress views, a linear progress bar and a timeline built from the
 * rule list. The ring-one sweep is kept in sweepAngle so that a tap on the badge can redraw it.
 * The subscription is kept in disposable so that onDestroy can cancel it.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.models.GradeRewardModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityRewardBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 *等级奖励
 */
public class GradeRewardActivity extends SyridexBaseActivity {
    /**
     * Inflated in onCreate before any other method runs, and every later method reads views
     * through it without a null check.
     */
    private ActivityRewardBinding binding;
    /**
     * Sweep in degrees for ring one, equal to 360 times the clamped score ratio. It is set only in
     * the next-grade branch of onComplete, so it stays 0 until then, and a badge tap before that
     * draws an empty ring. For example, 3 of 4 gives 0.75 * 360 = 270.
     */
    private float sweepAngle;
    /**
     * Captured in onSubscribe and disposed in onDestroy, so the callbacks stop once the activity
     * is gone.
     */
    private Disposable disposable;
    /**
     * Holds the last item from onNext until onComplete renders it. It stays null if the stream
     * completes without an item, and in that case nothing is rendered.
     */
    GradeRewardModel gradeRewardModelOut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must be inflated and set as the content view before the calls below, because
        // each of them dereferences binding. The request starts last, once the animation and the
        // listeners are in place.
        super.onCreate(savedInstanceState);
        Eyes.setStatusBarLightMode(this);
        binding = ActivityRewardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initAnimation();
        initLayoutViews();
        bindViewListeners();
        initViewData();
    }
    @Override
    protected void initAnimation() {
        super.initAnimation();
        // Image references inside data.json are resolved from the peter/ assets folder, so the
        // folder is set before the animation is loaded.
        binding.animationView.setImageAssetsFolder("peter/");
        binding.animationView.setAnimation("data.json");
        // Keeps playing until releaseAnimation cancels it on success or failure.
        binding.animationView.loop(true);
        binding.animationView.playAnimation();
    }

    @Override
    protected void releaseAnimation() {
        super.releaseAnimation();
        // Hides the loading container and stops the looping animation, and it runs once a
        // successful response or an error arrives.
        binding.linLoading.setVisibility(View.GONE);
        binding.animationView.cancelAnimation();
        binding.animationView.clearAnimation();
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        // The back image simply closes the page.
        binding.imgBack.setOnClickListener(view -> finish());
        binding.ivLevel.setOnClickListener(view -> {
            // Redraws ring one with the sweep stored from the loaded score.
            binding.cpCircle.setmPaint(sweepAngle);
        });
    }

    private void initViewData() {
        OkRequestParams params = new OkRequestParams();
        params.put("id", SyridexUtil.getEid(this));
        params.put("type","2");
        // The id and "2" are passed straight to the call. The network work runs on the IO
        // scheduler, and every callback below runs on the main thread so that it can touch views.
        RetrofitHelper.getServer().getUserGradeByIdE(SyridexUtil.getEid(this),"2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( new Observer<GradeRewardModel>(){
                    @Override
                    public void onNext(GradeRewardModel gradeRewardModel) {
                        // Rendering waits for onComplete. If several items arrived, only the last
                        // one would be drawn.
                        gradeRewardModelOut = gradeRewardModel;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After onError, onComplete is not called, so the loading view is removed
                        // here and a failure toast is shown instead of content.
                        releaseAnimation();
                        toast("加载失败");
                    }

                    @Override
                    public void onComplete() {
                        // isDestroyed exists only from API 17. On older devices this check is
                        // skipped, and rendering and the Glide loads run even if the activity has
                        // already gone.
                        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.JELLY_BEAN_MR1){
                            boolean destroyed = isDestroyed();
                            if (destroyed) return;
                        }
                        // Only a response whose no is 1 is rendered and stops the loading view.
                        // Any other value leaves the loading animation running and the page
                        // empty.
                        if(null != gradeRewardModelOut && gradeRewardModelOut.getNo() == 1){
                                releaseAnimation();
                            GradeRewardModel.DetailsBean details = gradeRewardModelOut.getDetails();
                            // These defaults stay 0 when details is null or when the top-grade
                            // branch runs. The rule timeline further down still compares against
                            // these values.
                            int grade = 0;
                            int conOneCount = 0;
                            int totalConOneCount = 0;
                            int conTwoCount = 0;
                            int totalConTwoCount = 0;
                            if (details != null) {
                                String userHead = details.getUserHead();
                                String userName = details.getUserName();
                                grade = details.getGrade();
                                String gradeHead = details.getGradeHead();
                                String name = details.getName();
                                List<String> prerogative = details.getPrerogative();
                                // Loads the avatar cropped to a circle and shows the default head
                                // drawable until the image arrives.
                                Glide.with(GradeRewardActivity.this)
                                        .load(userHead)
                                        .apply(new RequestOptions().placeholder(R.drawable.icon_default_head).circleCrop())
                                        .into(binding.ivHead);
                                binding.tvName.setText(userName);
                                // 等级徽章
                                Glide.with(GradeRewardActivity.this)
                                        .load(gradeHead)
                                        .into(binding.ivLevel);
                                // For example, grade 3 with the name 黄金 shows "当前等级：V3 黄金".
                                binding.tvPresentLevelIntro.setText("当前等级：V"+grade+" "+name);
                                if (prerogative != null) {
                                    if (prerogative.size() > 0){
                                        int size = prerogative.size();
                                        // Cleared first so that a second render does not append
                                        // duplicate privilege rows.
                                        binding.linTequan.removeAllViews();
                                        for (int i = 0; i < size; i++) {
                                            // Inflated with a null parent, so the item's root
                                            // layout params are dropped. Explicit wrap_content
                                            // params with a 10 px top margin are set below
                                            // instead.
                                            View inflate = LayoutInflater.from(GradeRewardActivity.this).inflate(R.layout.item_level_reward, null);
                                            TextView tv_title = (TextView) inflate.findViewById(R.id.tv_title);
                                            tv_title.setText(prerogative.get(i));
                                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                                            lp.setMargins(0,10,0,0);
                                            inflate.setLayoutParams(lp);
                                            //把自定义的控件添加到LinearLayout容器中
                                            binding.linTequan.addView(inflate);
                                        }
                                    }
                                }
                            }
                            List<GradeRewardModel.RuleBean> rule = gradeRewardModelOut.getRule();
                            if (details != null && null != rule) {
                                // A grade below the rule count is treated as having a next grade
                                // to reach, and everything else goes to the top-grade branch. With
                                // 5 rules, grade 4 shows progress from V4 to V5, while grade 5
                                // shows a full bar labelled V4 to V5.
                                if(grade<rule.size()){
                                    conOneCount = details.getConOneCount();
                                    totalConOneCount = details.getTotalConOneCount();
                                    String conOneMsg = details.getConOneMsg();
                                    conTwoCount = details.getConTwoCount();
                                    totalConTwoCount = details.getTotalConTwoCount();
                                    String conTwoMsg = details.getConTwoMsg();

                                    double v1 = conOneCount;//进度条1进红部分
                                    // Floating-point division. The ratio is clamped to 1 on the
                                    // next line, so an over-filled condition such as 7 of 5 (1.4)
                                    // draws as a full ring.
                                    double index1 = v1 / totalConOneCount;
                                    double score = index1 > 1 ? 1 : index1;//进度条1展示

                                    double v2 = conTwoCount;//进度条2进红部分
                                    double index2 = v2 / totalConTwoCount;
                                    double exchange = index2 > 1 ? 1 : index2;//进度条2展示

                                    // The linear bar is the mean of the two clamped ratios. For
                                    // example, 1.0 and 0.5 give 0.75.
                                    double aDouble = (score + exchange) / 2;//总进度条

                                    //获取总进度条的总长度
                                    int widthPixels = binding.lineProgressBack.getWidth();
                                    // This cast requires lineProgress to sit inside a
                                    // RelativeLayout. Both branches of the grade check rely on
                                    // this.
                                    RelativeLayout.LayoutParams linearParams =(RelativeLayout.LayoutParams) binding.lineProgress.getLayoutParams();
                                    linearParams.width = (int)(widthPixels*aDouble);
                                    binding.lineProgress.setLayoutParams(linearParams);

                                    binding.tvPresentLevel.setText("V"+grade);
                                    binding.tvNextLevel.setText("V"+(grade+1));
                                    // 顶部环形进度条1
                                    sweepAngle = (float)(360*score);
                                    binding.cpCircle.setmPaint(sweepAngle);
                                    // 顶部环形进度条2
                                    binding.cpCircle2.setmPaint((float)(360*exchange));
                                    // 顶部环形进度条1文字分子/分母
                                    if(conOneCount > totalConOneCount){
                                        binding.tvScore.setText(totalConOneCount+"/"+totalConOneCount);
                                    }else {
                                        binding.tvScore.setText(conOneCount+"/"+totalConOneCount);
                                    }
                                    binding.tvScoreTip.setText(conOneMsg);
                                    // 顶部环形进度条2文字分子/分母
                                    if(conTwoCount > totalConTwoCount){
                                        binding.tvPropCount.setText(totalConTwoCount+"/"+totalConTwoCount);
                                    }else {
                                        binding.tvPropCount.setText(conTwoCount+"/"+totalConTwoCount);
                                    }
                                    binding.tvPropTip.setText(conTwoMsg);
                                    // Always names the grade directly above the current one.
                                    binding.tvNextLevelTip.setText("距离下一等级：V"+(grade+1));

                                    List<String> nextPrerogative = details.getNextPrerogative();
                                    if (nextPrerogative != null) {
                                        if (nextPrerogative.size() > 0){
                                            // Joins the items with 、 and no trailing separator.
                                            // For example, ["A","B"] gives "升级解锁获得：A、B". For a
                                            // null or empty list, the text view keeps its layout
                                            // default.
                                            StringBuffer sb = new StringBuffer();
                                            sb.append("升级解锁获得：");
                                            for (int i = 0; i < nextPrerogative.size(); i++){
                                                sb.append(nextPrerogative.get(i));
                                                if (i != nextPrerogative.size()-1){
                                                    sb.append("、");
                                                }
                                            }
                                            binding.tvGradeUnchain.setText(sb);
                                        }
                                    }
                                }else {
                                    // At the top grade, the next-grade section is hidden and the
                                    // bar fills its parent. The labels shift down one step, so
                                    // grade 5 shows V4 and V5.
                                    binding.linNextGrade.setVisibility(View.GONE);
                                    RelativeLayout.LayoutParams linearParams =(RelativeLayout.LayoutParams) binding.lineProgress.getLayoutParams();
                                    linearParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                    binding.lineProgress.setLayoutParams(linearParams);

                                    binding.tvPresentLevel.setText("V"+(grade-1));
                                    binding.tvNextLevel.setText("V"+grade);
                                }
                            }
                            // The timeline is built whenever rules exist, even if details was
                            // null. In that case it uses the zero defaults.
                            if (rule != null) {
                                if (rule.size() > 0){
                                    int size = rule.size();
                                    // Cleared so that a re-render does not stack timeline rows.
                                    binding.linGradeReward.removeAllViews();
                                    for (int i = 0; i < size; i++) {
                                        // The first rule uses its own layout, which has only one
                                        // condition line and no check icons.
                                        if (i == 0){
                                            View inflate = LayoutInflater.from(GradeRewardActivity.this).inflate(R.layout.item_grade_reward1, null);
                                            TextView tvTitle1 = (TextView) inflate.findViewById(R.id.tv_title1);
                                            TextView tvContent1 = (TextView) inflate.findViewById(R.id.tv_content1);
                                            TextView line1 = (TextView) inflate.findViewById(R.id.line1);
                                            GradeRewardModel.RuleBean ruleBean1 = rule.get(i);
                                            int ruleBeanGrade1 = ruleBean1.getGrade();
                                            String ruleBeanName1 = ruleBean1.getName();
                                            List<String> gradeConditions1 = ruleBean1.getGradeConditions();
                                            tvTitle1.setText("V"+ruleBeanGrade1+" "+ruleBeanName1);
                                            if (gradeConditions1 != null) {
                                                if (gradeConditions1.size() > 0){
                                                    // Only the first condition is shown for the first
                                                    // row. Any others are ignored.
                                                    tvContent1.setText(gradeConditions1.get(0));
                                                }
                                            }
                                            // The connector below the first row turns red only
                                            // when the current grade is strictly above that row's
                                            // grade.
                                            if (grade > ruleBeanGrade1){
                                                line1.setBackgroundResource(R.drawable.line_red_shu2);
                                            }else {
                                                line1.setBackgroundResource(R.drawable.line_hui_shu);
                                            }
                                            //把自定义的控件添加到LinearLayout容器中
                                            binding.linGradeReward.addView(inflate);
                                        }else {
                                            // Every later rule uses the two-condition layout with
                                            // a point, three connector lines and two check icons.
                                            View inflate = LayoutInflater.from(GradeRewardActivity.this).inflate(R.layout.item_grade_reward, null);
                                            TextView line = (TextView) inflate.findViewById(R.id.line);
                                            ImageView ivPoint2 = (ImageView) inflate.findViewById(R.id.iv_point2);
                                            TextView line2 = (TextView) inflate.findViewById(R.id.line2);
                                            TextView line3 = (TextView) inflate.findViewById(R.id.line3);
                                            TextView tvTitle2 = (TextView) inflate.findViewById(R.id.tv_title2);

                                            ImageView ivCheck21 = (ImageView) inflate.findViewById(R.id.iv_check21);
                                            TextView tvContent21 = (TextView) inflate.findViewById(R.id.tv_content21);
                                            ImageView ivCheck22 = (ImageView) inflate.findViewById(R.id.iv_check22);
                                            TextView tvContent22 = (TextView) inflate.findViewById(R.id.tv_content22);

                                            GradeRewardModel.RuleBean ruleBean = rule.get(i);
                                            int ruleBeanGrade = ruleBean.getGrade();
                                            String ruleBeanName = ruleBean.getName();
                                            List<String> gradeConditions = ruleBean.getGradeConditions();
                                            tvTitle2.setText("V"+ruleBeanGrade+" "+ruleBeanName);
                                            if (gradeConditions != null) {
                                                // At least two conditions are needed. With fewer,
                                                // both condition texts keep their layout defaults,
                                                // and any conditions after the second are ignored.
                                                if (gradeConditions.size() > 1){
                                                    tvContent21.setText(gradeConditions.get(0));
                                                    tvContent22.setText(gradeConditions.get(1));
                                                }
                                            }
                                            // A reached row gets the red line, the red point, an
                                            // orange title and both checks selected. Its lower
                                            // connector is red only if the grade has already gone
                                            // past the row.
                                            if (grade >= ruleBeanGrade){
                                                //1.当前等级大于等于规则中的等级
                                                line.setBackgroundResource(R.drawable.line_red_shu);
                                                ivPoint2.setBackgroundResource(R.drawable.img_red_point2);
                                                line3.setVisibility(View.VISIBLE);
                                                tvTitle2.setTextColor(Color.parseColor("#fe6642"));

                                                ivCheck21.setBackgroundResource(R.drawable.djjl_icon_gz_s);
                                                ivCheck22.setBackgroundResource(R.drawable.djjl_icon_gz_s);
                                                // Equal grades mean this row is the current one, so
                                                // the connector to the next row stays grey.
                                                if( grade> ruleBeanGrade){
                                                    line2.setBackgroundResource(R.drawable.line_red_shu2);
                                                }else {
                                                    line2.setBackgroundResource(R.drawable.line_hui_shu);
                                                }
                                            }else {
                                                //2.灰色
                                                line.setBackgroundResource(R.drawable.line_hui_shu);
                                                //灰色
                                                ivPoint2.setBackgroundResource(R.drawable.img_hui_point2);
                                                line3.setVisibility(View.GONE);
                                                // 字选灰色
                                                tvTitle2.setTextColor(Color.parseColor("#666666"));

                                                ivCheck21.setBackgroundResource(R.drawable.djjl_icon_gz_n);
                                                ivCheck22.setBackgroundResource(R.drawable.djjl_icon_gz_n);

                                                // On the row for the next grade, each check is
                                                // selected on its own once that condition's count
                                                // reaches its total. For example, 5 of 5 and 2 of 4
                                                // select only the first check.
                                                if( (grade+1) == ruleBeanGrade){
                                                    if(conOneCount >= totalConOneCount){
                                                        ivCheck21.setBackgroundResource(R.drawable.djjl_icon_gz_s);
                                                    }
                                                    if(conTwoCount >= totalConTwoCount){
                                                        ivCheck22.setBackgroundResource(R.drawable.djjl_icon_gz_s);
                                                    }
                                                }
                                            }
                                            // The last row hides both downward connectors, even
                                            // when the row is reached, so the timeline ends at its
                                            // point.
                                            if(i == (size -1)){
                                                line2.setVisibility(View.GONE);
                                                line3.setVisibility(View.GONE);
                                            }else {
                                                // line3 is not touched here, so it keeps the
                                                // visibility chosen by the grade comparison above.
                                                line2.setVisibility(View.VISIBLE);
                                            }
                                            //把自定义的控件添加到LinearLayout容器中
                                            binding.linGradeReward.addView(inflate);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that onDestroy can stop delivery to this observer.
                        disposable = d;
                    }
                });
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Disposal keeps onNext and onComplete from running after the activity is gone. The field
        // is null only if onSubscribe never ran.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}

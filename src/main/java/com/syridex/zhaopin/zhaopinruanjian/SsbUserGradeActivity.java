/*
 * Shows the user's level screen: a horizontal card list of grade rules, a dot strip that follows
 * it, and the user's avatar, name and ranking. getUserGradeData fetches the model once eid is set,
 * gives the same rule list and current grade to both adapters, and scrolls the cards to the
 * current grade. Scrolling the cards moves the dot strip, which ignores touches of its own. A card
 * click, depending on its position and type, either calls upgrade or opens a dialog. A successful
 * upgrade shows a tips dialog and fetches the grade data again.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.syridex.zhaopin.adapters.UserGradeDotAdapter;
import com.syridex.zhaopin.adapters.UserGradeListAdapter;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.CardScaleHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.SyridexDensityUtil;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.UserGradeModel;
import com.syridex.zhaopin.views.dialog.ToBeUpgradeUserDialog;
import com.syridex.zhaopin.views.dialog.UpgradeTipsUserDialog;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySsbUserGradeBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的等级
 */

public class SsbUserGradeActivity extends SyridexBaseActivity implements UserGradeListAdapter.OnItemClickListener {

    /**
     * Grade from the server. It is given to both adapters, used as the card scroll target (grade
     * minus one), and sent back by upgrade.
     */
    private int currentGrade;
    /**
     * Screen width minus 20dp on each side. It is passed to the dot adapter and used in the
     * dot-centering offset.
     */
    private int itemWidth;
    private int screenWidthSize;
    /**
     * Card position the dot strip was last synced to, starting at 0. It stops the sync from
     * re-running on every scrolled pixel.
     */
    private int lastPosition;
    /**
     * Read once in initLayoutViews and used by both requests, so initLayoutViews must run before
     * getUserGradeData, as onCreate does.
     */
    private String eid;
    private LinearLayoutManager linearLayoutManager;
    private LinearLayoutManager linearLayoutManager2;
    private UserGradeListAdapter adapter;
    private UserGradeDotAdapter dotAdapter;
    private ActivitySsbUserGradeBinding binding;
    /**
     * Holds the grade request's subscription, which onDestroy disposes so its callbacks no longer
     * touch views after destruction.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivitySsbUserGradeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Eyes.setStatusBarLightMode(this);
        initAnimation();
        initLayoutViews();
        bindViewListeners();

        getUserGradeData();
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    protected void initAnimation() {
        super.initAnimation();
        binding.animationView.setImageAssetsFolder("peter/");
        binding.animationView.setAnimation("data.json");
        binding.animationView.loop(true);
        binding.animationView.playAnimation();
    }

    @Override
    protected void releaseAnimation() {
        super.releaseAnimation();
        binding.linLoading.setVisibility(View.GONE);
        binding.animationView.cancelAnimation();
        binding.animationView.clearAnimation();
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        eid= SyridexUtil.getEid(this);

        linearLayoutManager=new LinearLayoutManager(this, RecyclerView.HORIZONTAL,false);
        binding.recyclerList.setLayoutManager(linearLayoutManager);
        adapter=new UserGradeListAdapter(this,null);
        adapter.setOnItemClickListener(this);
        binding.recyclerList.setAdapter(adapter);

        CardScaleHelper cardScaleHelper = new CardScaleHelper();
        cardScaleHelper.setScale(1.0f);
        cardScaleHelper.attachToRecyclerView(binding.recyclerList);

        linearLayoutManager2=new LinearLayoutManager(this, RecyclerView.HORIZONTAL,false);
        binding.recyclerListDot.setLayoutManager(linearLayoutManager2);
        int recyclerViewPadding=SyridexDensityUtil.dip2px(this,20);
        screenWidthSize = SyridexDensityUtil.getScreenWidthSize(this);
        // For example, on a 1080px-wide screen where 20dp is 60px, itemWidth is 960,
        // itemViewPadding is 240 and finalPadding is 300.
        itemWidth = screenWidthSize-(recyclerViewPadding*2);// 布局的宽度也就是父类的总宽度
        int itemViewPadding = itemWidth / 4;
        int finalPadding = recyclerViewPadding + itemViewPadding;
        dotAdapter=new UserGradeDotAdapter(this,null,itemWidth,finalPadding,0);
        binding.recyclerListDot.setAdapter(dotAdapter);

        SpannableString spannableString=new SpannableString("LV等级是反馈您在我们APP进行内活跃的一种标识，LV等级越高对我们的平台越尊贵哦，等级越高，获得的激励越丰富，比如升级到V9，我们会为您定制独立无二的奖励哦");
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#FFCC34"));
        // Colours characters 58 up to, but not including, 79 of the text above. These indices are
        // tied to that exact string and must be recounted if it changes.
        spannableString.setSpan(redSpan, 58, 79, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.tvUpgradeInstructions.setText(spannableString);
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        binding.imgBack.setOnClickListener(v -> finish());
        binding.btnInfo.setOnClickListener(v->{
            SyridexJumpUtils.doJumpToActivity(this,SsbUserGradeExplainActivity.class);
        });
        // Returning true consumes every touch, so the dot strip moves only when the card list's
        // scroll listener drives it.
        binding.recyclerListDot.setOnTouchListener((v, event) ->
                true
        );
        binding.recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Returns -1 while no card is fully visible, such as mid-swipe, and then nothing
                // is synced.
                int firstVisiblePosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                if (firstVisiblePosition != -1 && firstVisiblePosition != lastPosition){
                    // The smooth scroll brings the matching dot into the layout. The delayed step
                    // then looks up its view and shifts the strip so that the dot's x plus
                    // itemWidth/4 lands at the screen's centre.
                    binding.recyclerListDot.smoothScrollToPosition(firstVisiblePosition);
                    new Handler().postDelayed(() -> {
                        View view = linearLayoutManager2.findViewByPosition(firstVisiblePosition);
                        // The view is still null if the dot has not been laid out after 100ms, and
                        // then no correction is made.
                        if (view != null) {
                            // For example, with the view at x=900, itemWidth 960 and a 1080px
                            // screen, vx = 900 + 240 - 540 = 600px to the right.
                            int vx = (int) (view.getX() + itemWidth/4 - screenWidthSize/2);
                            binding.recyclerListDot.smoothScrollBy(vx,0);
                        }
                    },100);

                    // Recorded right away rather than after the delayed step, so repeated
                    // onScrolled calls for the same card do not queue more scrolls.
                    lastPosition = firstVisiblePosition;
                }
            }
        });
    }

    /**
     * 获取用户等级
     */
    private void getUserGradeData(){
        RetrofitHelper.getServer()
                .getUserGradeByIdU(eid,"1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserGradeModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(UserGradeModel model) {
                        // The screen is filled only when no == 1, the rule list is non-empty and
                        // details is present.
                        if (model!=null&&model.getNo()==1){
                            List<UserGradeModel.RuleBean> rule = model.getRule();
                            if (rule!=null&&rule.size()>0){
                                UserGradeModel.DetailsBean details = model.getDetails();
                                if (details!=null){
                                    currentGrade=details.getGrade();
                                    // Both adapters get the same grade and the same rule list, so
                                    // card index i and dot index i describe the same level.
                                    adapter.setCurrentGrade(currentGrade);
                                    adapter.updateRes(rule);

                                    dotAdapter.setGrade(currentGrade);
                                    dotAdapter.updateRes(rule);

                                    String userHead = details.getUserHead();
                                    // Loads the avatar with a placeholder and crops it to a
                                    // circle.
                                    Glide.with(SsbUserGradeActivity.this)
                                            .load(userHead)
                                            .apply(new RequestOptions().placeholder(R.drawable.icon_default_head).transform(new CircleCrop()))
                                            .into(binding.imgHead);
                                    String userName = details.getUserName();
                                    binding.tvName.setText(userName);
                                    int ranking = details.getRanking();
                                    binding.tvDescribe.setText("已打败了"+ranking+"%的用户");

                                    // Converts the one-based grade to a list index. For example,
                                    // grade 3 scrolls the cards to position 2.
                                    binding.recyclerList.scrollToPosition(currentGrade-1);

                                    releaseAnimation();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        releaseAnimation();
                        toast("网络异常，请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void onItemClick(final int position,int type) {
        // The card at position 8 is handled apart from the others. There, type 1 shows
        // UpgradeTipsUserDialog with an empty url instead of calling upgrade. Other positions with
        // type 1 call upgrade, and any other type opens ToBeUpgradeUserDialog.
        if (position==8){
            if (type == 1){
                UpgradeTipsUserDialog tipsUserDialog=new UpgradeTipsUserDialog(this,R.style.dialog,"",true);
                tipsUserDialog.show();
            }else {
                ToBeUpgradeUserDialog dialog=new ToBeUpgradeUserDialog(this,R.style.dialog);
                dialog.show();
            }
        }else {
            if (type == 1){
                upgrade();
            }else {
                ToBeUpgradeUserDialog dialog=new ToBeUpgradeUserDialog(this,R.style.dialog);
                dialog.show();
            }
        }
    }

    /**
     * Sends eid, currentGrade and "1" to the upgrade endpoint. A blank body does nothing, and read
     * or parse errors are only logged. A network failure shows a toast.
     */
    public void upgrade(){
        RetrofitHelper.getServer()
                .upgradeUserGrade(eid,currentGrade,"1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String res = body.string();
                            if (!TextUtils.isEmpty(res)){
                                JSONObject object=new JSONObject(res);
                                if (object.optInt("no")==1){
                                    // On success, the tips dialog gets the "gradeUrl" value, and
                                    // the grade data is fetched again so the cards, dots and
                                    // header show the new level.
                                    String uri=object.optString("gradeUrl");

                                    UpgradeTipsUserDialog userDialog=new UpgradeTipsUserDialog(SsbUserGradeActivity.this,R.style.dialog,uri,false);
                                    userDialog.show();

                                    getUserGradeData();
                                }else {
                                    // A rejected upgrade shows the server's "msg" text.
                                    String msg = object.optString("msg");
                                    toast(msg);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast("升级失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }
}

/*
 * Shows a bottom sheet of quick-answer cards in a horizontal list that CardScaleHelper3 lays out
 * with the side cards peeking in. It remembers which card the helper last reported as current.
 * Choosing that card stores its id in ACache under questionId and closes the dialog, while the
 * back icon only closes it. Cards come from setData, which uses the adapter that onCreate builds,
 * so data must be passed after the dialog has been created.
 */
package com.syridex.zhaopin.views.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syridex.zhaopin.adapters.QuickAnswerAdapter;
import com.syridex.zhaopin.models.QuickAnswerModel;
import com.syridex.zhaopin.utils.ACache;
import com.syridex.zhaopin.utils.CardScaleHelper3;
import com.syridex.zhaopin.utils.SyridexDensityUtil;
import com.syridex.zhaopin.zhaopinruanjian.R;

import java.util.List;

public class QuickAnswerDialog extends Dialog  implements View.OnClickListener {
    private LinearLayout ll_paishe;
    private ImageView img_back;
    private RecyclerView recycler_list;
    private LinearLayoutManager linearLayoutManager;
    private QuickAnswerAdapter quickAnswerAdapter;
    private OnClickShareListener onClickShareListener;
    private Context context;
    private QuickAnswerModel quickAnswerModel;
    /**
     * The last non-empty list given to setData. onClick reads the current card from it.
     */
    List<QuickAnswerModel.DetailBean> quickDetail;
    private CardScaleHelper3 mCardScaleHelper;
    /**
     * The current card index from the helper callback, starting at 0. Negative positions are
     * ignored, so the last valid index is kept.
     */
    private int positionItem;
    private ACache aCache;
    private TextView tv_quick_answer_title;
    public QuickAnswerDialog(Context context) {
        super(context);
    }

    /**
     * Only this constructor sets context and aCache, which initViews and onClick use. It needs an
     * Activity because of the cast.
     */
    public QuickAnswerDialog(Context context, int theme) {
        super(context, theme);
        Activity ownerActivity = (Activity) context;
        setOwnerActivity(ownerActivity);
        this.context = context;
        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = ownerActivity.getWindowManager().getDefaultDisplay().getHeight();//距离底部
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        aCache = ACache.get(context);

    }

    protected QuickAnswerDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_quick_answer);
        initViews();
        initClickListener();
    }

    public void setOnClickShareListener(OnClickShareListener onClickShareListener) {
        this.onClickShareListener = onClickShareListener;
    }

    private void initViews() {
        ll_paishe = (LinearLayout) findViewById(R.id.ll_paishe);
        tv_quick_answer_title = (TextView) findViewById(R.id.tv_quick_answer_title);
        img_back = (ImageView) findViewById(R.id.img_back);
        recycler_list = (RecyclerView) findViewById(R.id.recycler_list);
        linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recycler_list.setLayoutManager(linearLayoutManager);
        // Starts with no items. setData fills it through updateRes.
        quickAnswerAdapter = new QuickAnswerAdapter(context, null);
        recycler_list.setAdapter(quickAnswerAdapter);
        double inginderWidth = 209d;
        int width = SyridexDensityUtil.getScreenWidthSize(context);
        // The 209 dp card width in pixels, for example 627 px at a density of 3.
        int dip = SyridexDensityUtil.dip2px(context, (float) inginderWidth);

        //屏幕宽度减去卡片宽度后的一半
        double d_x = (width - dip) / 2;
        // d_x comes from integer division before it is widened to double, so (1080 - 627) / 2
        // gives 226, not 226.5.
        mCardScaleHelper = new CardScaleHelper3();
        mCardScaleHelper.setOnListener(new CardScaleHelper3.OnBackgroundChangeListener() {
            @Override
            public void onBackgroundChange(int position) {
                if (position >= 0) {
                    positionItem = position;
                }
            }
        });
        //左侧卡片露出宽度
        mCardScaleHelper.setShowLeftCardWidth((int) (d_x * 24d / 58d));
        //页面间距
        mCardScaleHelper.setPagePadding((int) (d_x * 34d / 58d));
        // The peek width and the page padding split d_x in the ratios 24:58 and 34:58, truncated.
        // For example, d_x 226 gives 93 px and 132 px.
        mCardScaleHelper.attachToRecyclerView(recycler_list);
    }
    private void initClickListener() {
        ll_paishe.setOnClickListener(this);
        img_back.setOnClickListener(this);
    }


    public void setData(List<QuickAnswerModel.DetailBean> detail) {
        // A null or empty list is ignored, and the previous cards stay.
        if (detail != null && detail.size() > 0) {
            quickDetail = detail;
            quickAnswerAdapter.updateRes(detail);

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_paishe:
                // Needs an earlier setData call with a non-empty list, since quickDetail starts as
                // null. positionItem picks the card the helper last reported.
                aCache.put("questionId", quickDetail.get(positionItem).getId());
                this.dismiss();

                break;
            case R.id.img_back:
                this.dismiss();

                break;
        }
    }



    public interface OnClickShareListener {
        void onWxCircleClick();

        void onWxFriendClick();

        void onQQSpaceClick();

        void onQQFriendClick();

        void onBuildPoster();

        void onBuildPicture();
    }
}

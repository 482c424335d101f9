/*
 * Builds a centred upsell dialog shown when a member-limited action runs out, with texts and
 * buttons chosen by the type code passed to the constructor. initViewData first sets the static
 * title, content and button state for that type, then requests member permission counts from the
 * server and colours the returned number into the content text on the main thread. The request
 * subscription is kept in disposable, disposed when the dialog leaves the window and re-issued
 * when it is attached again. Clicks close the dialog, open the membership intro, open the notice
 * page or report a share through OnBuyMemberPropCardInterface.
 */
package com.syridex.zhaopin.views.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.syridex.zhaopin.interfacessb.OnBuyMemberPropCardInterface;
import com.syridex.zhaopin.models.MemberPermissionNumModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.MemberIntroActivity;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.SsbWechatServiceNoticeActivity;
import com.syridex.zhaopin.zhaopinruanjian.databinding.LoyoutDialogBuyMemberBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Describe：开通会员dialog（刷新、打电话、聊天次数或职位发布数量不足）
 */
public class BuyMemberDialog extends Dialog implements View.OnClickListener {

    private LoyoutDialogBuyMemberBinding binding;

    private Context mContext;
    /**
     * Read from SyridexPreferenceManager on every initViewData call; 0 selects the free-offer
     * button label and makes that button open the notice page, any other value moves to the share
     * path.
     */
    private int wechatSubscribe;
    private String eid;
    private int type;// 1、5刷新次数少  2电话点数少  3聊天次数少  4职位发布数量少
    private int shareTask;// 是否已经做了分享任务0：未分享   1：已分享
    private OnBuyMemberPropCardInterface clickInterface;
    /**
     * Subscription of the latest permission-count request; null until the first initViewData
     * subscribes.
     */
    private Disposable disposable;

    public BuyMemberDialog(Context context) {
        super(context);
    }

    /**
     * Only this constructor stores the context, type and share flag that onCreate and the click
     * handler read.
     */
    public BuyMemberDialog(Context context, int themeResId, int type, int shareTask) {
        super(context, themeResId);
        this.mContext = context;
        this.type = type;
        this.shareTask = shareTask;
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        // Centred, content-sized, and cancelable by back and outside tap; type 3 later turns both
        // off in initViewData.
        window.setWindowAnimations(R.style.dialog);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    protected BuyMemberDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoyoutDialogBuyMemberBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // bindViewListener needs the binding created just above, and eid is read before
        // initViewData starts the request.
        bindViewListener();
        eid = SyridexUtil.getEid(mContext);
        initViewData(type);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On the first show disposable is still null, since onCreate already started the request;
        // after a detach has disposed it, showing the dialog again repeats initViewData so the
        // counts are reloaded.
        if (disposable != null && disposable.isDisposed()) {
            initViewData(type);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Stops a pending request so its callback cannot write into the binding after the dialog
        // is gone.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDetachedFromWindow();
    }

    public void setOnClickInterface(OnBuyMemberPropCardInterface clickInterface) {
        this.clickInterface = clickInterface;
    }

    public void initViewData(int type) {

        wechatSubscribe = SyridexPreferenceManager.getInstance().getWechatSubscribe();

        // Types 1 and 5 share one layout state. In types 1 to 3 the red button shows a free-offer
        // label when wechatSubscribe is 0, a share label when it is not and shareTask is 0, and is
        // hidden together with its divider otherwise.
        if (type == 1 || type == 5) {
            binding.imgClose.setVisibility(View.GONE);
            binding.imgClose2.setVisibility(View.VISIBLE);
            binding.relContent.setVisibility(View.VISIBLE);
            binding.tvTitle.setText("职位刷新次数不足");
            binding.tvContent2.setText("还有打电话、发职位、聊天等多项特权等你来");
            binding.relAllInfo.setVisibility(View.GONE);
            if (wechatSubscribe == 0) {
                binding.btnRedClick.setText("免费刷新20次");
            } else {
                if (shareTask == 0) {
                    binding.btnRedClick.setText("分享免费得2张");
                } else {
                    binding.viewVerticalLine.setVisibility(View.GONE);
                    binding.btnRedClick.setVisibility(View.GONE);
                }
            }
        } else if (type == 2) {
            binding.imgClose.setVisibility(View.VISIBLE);
            binding.imgClose2.setVisibility(View.GONE);
            binding.relContent.setVisibility(View.GONE);
            binding.tvTitle.setText("电话拨打权限不足");
            binding.relAllInfo.setVisibility(View.VISIBLE);
            if (wechatSubscribe == 0) {
                binding.btnRedClick.setText("免费打5次");
            } else {
                if (shareTask == 0) {
                    binding.btnRedClick.setText("分享免费得1张");
                } else {
                    binding.viewVerticalLine.setVisibility(View.GONE);
                    binding.btnRedClick.setVisibility(View.GONE);
                }
            }

        } else if (type == 3) {
            // The chat-limit dialog cannot be dismissed by back or outside tap; its close buttons
            // instead finish the host activity in onClick.
            setCancelable(false);//返回键不消失
            setCanceledOnTouchOutside(false);//点击非dialog区域不消失

            binding.imgClose.setVisibility(View.GONE);
            binding.imgClose2.setVisibility(View.VISIBLE);
            binding.relContent.setVisibility(View.VISIBLE);
            binding.tvTitle.setText("聊天次数权限不足");
            binding.tvContent2.setText("还有打电话、发职位、刷新等多项特权等你来");
            binding.relAllInfo.setVisibility(View.GONE);
            if (wechatSubscribe == 0) {
                binding.btnRedClick.setText("免费聊20次");
            } else {
                if (shareTask == 0) {
                    binding.btnRedClick.setText("分享免费得2张");
                } else {
                    binding.viewVerticalLine.setVisibility(View.GONE);
                    binding.btnRedClick.setVisibility(View.GONE);
                }
            }

        } else if (type == 4) {
            binding.imgClose.setVisibility(View.GONE);
            binding.imgClose2.setVisibility(View.VISIBLE);
            binding.relContent.setVisibility(View.VISIBLE);
            binding.tvTitle.setText("职位发布数量不足");
            binding.tvContent2.setText("还有打电话、聊天、刷新等多项特权等你来");
            binding.relAllInfo.setVisibility(View.GONE);
            // Type 4 has no red-button path; a click on that button is ignored in onClick as well.
            binding.viewVerticalLine.setVisibility(View.GONE);
            binding.btnRedClick.setVisibility(View.GONE);
        }
        // Runs on the io scheduler and delivers onNext on the main thread, where touching binding
        // views is allowed; onError and onComplete do nothing, leaving the static texts set above
        // in place.
        RetrofitHelper.getServer().getEnterpriseMemberPermissionNum().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MemberPermissionNumModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(MemberPermissionNumModel entMemPerNumModel) {
                        List<MemberPermissionNumModel.CallBean> listLogs;
                        // Each non-null call entry becomes "可拨打N次"; entries 0, 1 and 2 fill the
                        // monthly, quarter and year rows, and tvContent1 is overwritten on every
                        // pass, so it ends with the last entry's text.
                        if (type == 2) {
                            listLogs = entMemPerNumModel.getCall();
                            if (listLogs != null) {
                                int size = listLogs.size();
                                if (size > 0) {
                                    for (int i = 0; i < size; i++) {
                                        String name;
                                        String num;
                                        int nnum;
                                        MemberPermissionNumModel.CallBean logsBean = listLogs.get(i);
                                        if (logsBean != null) {
                                            name = logsBean.getKey();
                                            nnum = logsBean.getValue();
                                            num = nnum + "次";
                                            SpannableString ss = new SpannableString("可拨打" + num);
                                            // Colours the number after the three-character "可拨打".
                                            // Example: 30 gives "可拨打30次" with span 3 to 5 over
                                            // "30".
                                            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FB9723")), 3, String.valueOf(nnum).length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                            binding.tvContent1.setText(ss);
                                            if (i == 0) {
                                                binding.tvMonthlyMemberName.setText(name);
                                                binding.tvMonthlyMemberInfo.setText(ss);
                                            } else if (i == 1) {
                                                binding.tvQuarterMemberName.setText(name);
                                                binding.tvQuarterMemberInfo.setText(ss);
                                            } else if (i == 2) {
                                                binding.tvYearMemberName.setText(name);
                                                binding.tvYearMemberInfo.setText(ss);
                                            }

                                        }
                                    }
                                }
                            }
                        } else if (type == 1) {
                            String jobFresh = entMemPerNumModel.getJobFresh();
                            SpannableString ss = new SpannableString("开通会员刷新次数变为" + jobFresh);
                            // The span starts after the ten-character prefix "开通会员刷新次数变为"; flag 33
                            // is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. Example: jobFresh "50" colours
                            // characters 10 to 12.
                            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF521A")),
                                    10, jobFresh.length() + 10, 33);
                            binding.tvContent1.setText(ss);
                        } else if (type == 3) {
                            String chat = entMemPerNumModel.getChat();
                            SpannableString ss = new SpannableString("开通会员聊天次数变为" + chat);
                            // Same scheme, with the ten-character chat prefix.
                            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF521A")),
                                    10, chat.length() + 10, 33);
                            binding.tvContent1.setText(ss);
                        } else if (type == 4) {
                            String jobRelease = entMemPerNumModel.getJobRelease();
                            SpannableString ss = new SpannableString("开通会员可发布" + jobRelease);
                            // The prefix "开通会员可发布" is seven characters, so for example "3" is
                            // coloured from 7 to 8.
                            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF521A")),
                                    7, jobRelease.length() + 7, 33);
                            binding.tvContent1.setText(ss);
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * dialog绑定点击事件
     */
    private void bindViewListener() {
        // imgClose and imgClose2 share one handler; initViewData decides which of them is visible,
        // with imgClose shown only for type 2.
        binding.imgClose.setOnClickListener(this);
        binding.imgClose2.setOnClickListener(this);
        binding.btnUpgradeTipsClick.setOnClickListener(this);
        binding.btnRedClick.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // For type 3, closing also finishes the host activity, which requires mContext to be an
        // Activity; the cast throws otherwise.
        if (id == R.id.img_close || id == R.id.img_close2) {
            if (type == 3) {
                dismiss();
                ((Activity) mContext).finish();
            } else {
                dismiss();
            }
        } else if (id == R.id.btn_upgrade_tips_click) {
            // Type 3 stays open behind the intro page, so it is still showing when the user
            // returns.
            if (type != 3) {
                dismiss();
            }
            Intent intent = new Intent(getContext(), MemberIntroActivity.class);
            getContext().startActivity(intent);
        } else if (id == R.id.btn_red_click) {
            if (type == 4) {
                return;
            }
            // When wechatSubscribe is 0, opens the notice page with the type as the "from" extra;
            // type 3 keeps the dialog open as above.
            if (wechatSubscribe == 0) {
                if (type != 3) {
                    dismiss();
                }
                Intent intent = new Intent(mContext, SsbWechatServiceNoticeActivity.class);
                intent.putExtra("from", type);
                mContext.startActivity(intent);
            } else {
                // Without a listener, or once shareTask is 1, the click does nothing and the
                // dialog stays open; otherwise it closes before the listener runs.
                if (shareTask == 0 && clickInterface != null) {
                    dismiss();
                    clickInterface.onShareGetReward();
                }
            }

        }

    }


}

/*
 * Binds one job posting to a row layout whose id is passed up to SingleBaseAdapter. It fills in up
 * to three poster images, title, salary, location and distance, a tag row, highlights, the
 * recruiter's avatar, name and company, and a chat button. The tag row is rebuilt on each bind
 * from enterprise flags, distance, the recruiter's last login time, the base-salary flag and
 * enterprise commodities. Commodities that match the user's stored expectations, read as JSON from
 * preferences, are marked and moved to the front of the enterprise's own list, so the item model
 * is changed in place.
 */
package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.syridex.zhaopin.map.ToastUtil;
import com.syridex.zhaopin.models.CommodityModel;
import com.syridex.zhaopin.models.SyridexMyResumeModel;
import com.syridex.zhaopin.models.SyridexWorkListRootModel;
import com.syridex.zhaopin.utils.SyridexDensityUtil;
import com.syridex.zhaopin.utils.SyridexFlowlayoutLineUtils;
import com.syridex.zhaopin.utils.SyridexGson;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.yunxin.session.SessionHelper;
import com.syridex.zhaopin.zhaopinruanjian.R;

import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SyridexWorkNewAdapter3 extends SingleBaseAdapter<SyridexWorkListRootModel.ResultsBean> {

    private Context context;

    public SyridexWorkNewAdapter3(Context context, List<SyridexWorkListRootModel.ResultsBean> list, int mLayoutId) {
        super(context, list, mLayoutId);
        this.context = context;
    }


    /**
     * Called by the base adapter once per row; every view is fetched by id through the holder.
     */
    @Override
    protected void bindData(ViewHolder itemHolder, SyridexWorkListRootModel.ResultsBean item) {
        //视频部分布局
        View relVideoShow = itemHolder.getView(R.id.rel_video_show);
        View cardVideoCover1 = itemHolder.getView(R.id.card_video_cover1);
        View cardVideoCover2 = itemHolder.getView(R.id.card_video_cover2);
        View cardVideoCover3 = itemHolder.getView(R.id.card_video_cover3);

        ImageView imgVideoCover3 = (ImageView) itemHolder.getView(R.id.img_video_cover3);
        ImageView imgVideoCover2 = (ImageView) itemHolder.getView(R.id.img_video_cover2);
        ImageView imgVideoCover1 = (ImageView) itemHolder.getView(R.id.img_video_cover1);

        //工作名称+月薪+距离
        TextView tvPositionName = (TextView) itemHolder.getView(R.id.tv_position_name);
        View imgNewPosition = itemHolder.getView(R.id.img_new_position);//三日内发布
        TextView tvPositionMoney = (TextView) itemHolder.getView(R.id.tv_position_money);
        TextView tvCityDistance = (TextView) itemHolder.getView(R.id.tv_city_distance);

        View tvSalaryLine = itemHolder.getView(R.id.tv_salary_line);
        TextView tvSalaryBase = (TextView) itemHolder.getView(R.id.tv_salary_base);

        SyridexFlowlayoutLineUtils flowItemLabel = (SyridexFlowlayoutLineUtils) itemHolder.getView(R.id.flow_item_label);
        //工作亮点
        TextView tvHighlightContent = (TextView) itemHolder.getView(R.id.tv_highlight_content);

        //头像+名称+身份+公司
        View imgHeadBackground = itemHolder.getView(R.id.img_head_background);
        ImageView imgHead = (ImageView) itemHolder.getView(R.id.img_head);
        TextView tvName = (TextView) itemHolder.getView(R.id.tv_name);
        TextView tvCompanyShortName = (TextView) itemHolder.getView(R.id.tv_company_short_name);

        //点击聊天按钮
        View relBtnTalk = itemHolder.getView(R.id.rel_btn_talk);

        // The enterprise is dereferenced without a null check here and throughout, so each item
        // must carry one.
        SyridexWorkListRootModel.ResultsBean.EnterpriseBean goain = item.getEnterprise();

        // The poster strip appears only when authVideo is 1 and the photo list is non-empty.
        if (item.getEnterprise().getAuthVideo() == 1) {
            relVideoShow.setVisibility(View.VISIBLE);

            //海报图片
            List<String> photoList = item.getEnterprise().getPhotoList();
            if (photoList != null && photoList.size() > 0) {
                int size = photoList.size();
                // Only indexes 0 to 2 are used, so extra photos are ignored; cards are made
                // visible again on each bind because the row may be recycled.
                for (int i = 0; i < size; i++) {
                    String s = photoList.get(i);
                    if (i == 0) {
                        cardVideoCover1.setVisibility(View.VISIBLE);
                        loadVideoCover(s, imgVideoCover1);
                    } else if (i == 1) {
                        cardVideoCover2.setVisibility(View.VISIBLE);
                        loadVideoCover(s, imgVideoCover2);
                    } else if (i == 2) {
                        cardVideoCover3.setVisibility(View.VISIBLE);
                        loadVideoCover(s, imgVideoCover3);
                    }
                }
                // Hides the cards with no photo: size 2 hides card 3 only, and size 1 hides cards
                // 2 and 3.
                if (size < 3) {
                    cardVideoCover3.setVisibility(View.GONE);
                }
                if (size < 2) {
                    cardVideoCover2.setVisibility(View.GONE);
                }

            } else {
                relVideoShow.setVisibility(View.GONE);
            }
        } else {
            relVideoShow.setVisibility(View.GONE);
        }


        tvPositionName.setText(item.getJobName());

        //是否是三天内的工作(显示新图标)
        imgNewPosition.setVisibility(SyridexUtil.setTimeIsThreeDay(item.getCreateTime()) ? View.VISIBLE : View.GONE);

        int baseSalary = item.getBaseSalary();
        // A base salary of 0 hides both the separator and the base-salary text.
        if (baseSalary == 0) {
            tvSalaryLine.setVisibility(View.GONE);
            tvSalaryBase.setVisibility(View.GONE);
        } else {
            tvSalaryLine.setVisibility(View.VISIBLE);
            tvSalaryBase.setVisibility(View.VISIBLE);
            // String.valueOf keeps MessageFormat from applying number grouping, so 3000 prints as
            // 3000 and not 3,000.
            tvSalaryBase.setText(MessageFormat.format("底薪: {0}元", String.valueOf(baseSalary)));
        }


        int salaryMinimum = item.getSalaryMinimum();
        int salaryHighest = item.getSalaryHighest();
        // For example, a minimum of 4000 and a maximum of 6000 show as 4000-6000 followed by the
        // monthly unit.
        tvPositionMoney.setText(MessageFormat.format("{0}-{1}元/月", String.valueOf(salaryMinimum), String.valueOf(salaryHighest)));
        //距离
        double distance = item.getDistance();
        String showDistance = SyridexUtil.getShowDistance(distance);

        String workDistrictStr = item.getWorkDistrictStr();
        // A business-area name, when present and non-empty, replaces the district string.
        if (item.getBusinessAreas() != null && !TextUtils.isEmpty(item.getBusinessAreas().getName())) {//商圈名
            workDistrictStr = item.getBusinessAreas().getName();
        }

        // With an empty distance string only the place name is shown; otherwise the two are joined
        // with a hyphen.
        if (TextUtils.isEmpty(showDistance)) {
            tvCityDistance.setText(workDistrictStr);
        } else {
            tvCityDistance.setText(MessageFormat.format("{0}-{1}", workDistrictStr, showDistance));
        }

        //标签
        flowItemLabel.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);
        if (goain.getFamous() == 1) {//优质企业
            TextView one = (TextView) inflater.inflate(R.layout.biaoqian_tv_huoyue2, flowItemLabel, false);
            one.setText("优质企业");
            flowItemLabel.addView(one);
        }
        // Both branches add the same text, so any distance above 0 and up to 3000 gets a single
        // label, while 0, negative or larger distances get none.
        if (distance > 0 && distance <= 1000) {//离我1000米
            TextView one = (TextView) inflater.inflate(R.layout.biaoqian_tv_huoyue2, flowItemLabel, false);
            one.setText("离家近");
            flowItemLabel.addView(one);
        } else if (distance > 1000 && distance <= 3000) {//离我3000米
            TextView one = (TextView) inflater.inflate(R.layout.biaoqian_tv_huoyue2, flowItemLabel, false);
            one.setText("离家近");
            flowItemLabel.addView(one);
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The current time is formatted and parsed back with the same pattern, so both times drop
        // milliseconds and the difference is in whole seconds.
        String nowtime = sdf.format(new Date(System.currentTimeMillis()));
        try {
            Date loginDate = sdf.parse(goain.getHiringLastLoginTime());
            long l = sdf.parse(nowtime).getTime() - loginDate.getTime();
            l = l / 1000;//相差的秒数

            // Example: a last login at 10:00:00 with now at 11:30:00 gives 5400 s, which is under
            // 10800, so the online label is shown; a difference of 0 or less fails this test but
            // passes the next one and gets the recently-active label.
            if (l < 3 * 60 * 60 && l > 0) {//3小时以内并且大于0
                TextView one = (TextView) inflater.inflate(R.layout.biaoqian_tv_huoyue2, flowItemLabel, false);

                one.setText("当前在线");
                flowItemLabel.addView(one);
            } else if (l < 3 * 24 * 60 * 60) {//三天以内
                TextView one = (TextView) inflater.inflate(R.layout.biaoqian_tv_huoyue2, flowItemLabel, false);
                one.setText("刚刚活跃");
                flowItemLabel.addView(one);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (item.getBaseSalaryFlag() == 1) {
            TextView one = (TextView) inflater.inflate(R.layout.biaoqian_tv_huoyue2, flowItemLabel, false);

            one.setText("底薪高");
            flowItemLabel.addView(one);
        }

        List<SyridexWorkListRootModel.ResultsBean.EnterpriseBean.EnterpriseCommoditiesBean> enterpriseCommodities = goain.getEnterpriseCommodities();
        if (enterpriseCommodities != null) {//检查是否有和自己期望一致的标签
            List<SyridexMyResumeModel.DetailBean.ResumeExpectCommoditiesBean> results = new ArrayList<>();
            // An empty preference or a null parse result leaves results as the empty list, so
            // there is nothing to match.
            String commodityUser = SyridexPreferenceManager.getInstance().getCommodityUser();
            if (!TextUtils.isEmpty(commodityUser)) {
                CommodityModel commodityModel = SyridexGson.fromJson(commodityUser, CommodityModel.class);
                if (commodityModel != null) {
                    //表数据
                    results = commodityModel.getResults();
                }
            }
            if (results != null && results.size() > 0) {
                int size = results.size();
                int count = 0;//一致的次数
                // For each expectation in order, the first commodity with an equal name is flagged
                // and moved to index count. Example: [A,B,C] with expectations [C,A] becomes
                // [C,A,B]. Binding it again gives the same order.
                for (int i = 0; i < size; i++) {
                    SyridexMyResumeModel.DetailBean.ResumeExpectCommoditiesBean resumeExpectCommoditiesBean = results.get(i);

                    int size1 = enterpriseCommodities.size();
                    for (int j = 0; j < size1; j++) {
                        SyridexWorkListRootModel.ResultsBean.EnterpriseBean.EnterpriseCommoditiesBean enterpriseCommoditiesBean = enterpriseCommodities.get(j);

                        // TextUtils.equals is null-safe, so names that are missing on either side
                        // simply do not match.
                        if (TextUtils.equals(resumeExpectCommoditiesBean.getCommodityStr(), enterpriseCommoditiesBean.getName())) {
                            //一致 修改此标签并移到前面
                            SyridexWorkListRootModel.ResultsBean.EnterpriseBean.EnterpriseCommoditiesBean bean = enterpriseCommodities.get(j);
                            bean.setSame(true);
                            // Removing and reinserting inside the loop is harmless only because
                            // the break follows at once and no further index j is used.
                            enterpriseCommodities.remove(j);
                            enterpriseCommodities.add(count, bean);
                            count++;
                            break;
                        }

                    }
                }

            }
            int size = enterpriseCommodities.size();
            for (int i = 0; i < size; i++) {
                TextView one1;
                // Matched commodities use the same layout as the other highlight tags; the rest
                // use the second tag layout.
                if (enterpriseCommodities.get(i).isSame()) {//一致
                    one1 = (TextView) inflater.inflate(R.layout.biaoqian_tv_huoyue2, flowItemLabel, false);
                } else {
                    one1 = (TextView) inflater.inflate(R.layout.biaoqian_tv_fuli2, flowItemLabel, false);
                }

                one1.setText(enterpriseCommodities.get(i).getName());
                flowItemLabel.addView(one1);
            }

        }

        //工作亮点
        tvHighlightContent.setText(item.getHighlights());


        //会员头像背景
        if (goain.getMembershipLevel() > 0) {//会员了
            imgHeadBackground.setVisibility(View.VISIBLE);
        } else {//非会员
            // INVISIBLE rather than GONE keeps the avatar layout unchanged for non-members.
            imgHeadBackground.setVisibility(View.INVISIBLE);
        }
        //头像
        Glide.with(context).load(goain.getHead())
                .apply(new RequestOptions().placeholder(R.drawable.icon_default_head).transform(new CircleCrop()))
                .into(imgHead);

        // The recruiter name is joined to their position by a middle dot only when a position
        // exists.
        StringBuilder sb = new StringBuilder();
        sb.append(goain.getName());
        //职位
        String enterprisePosition = goain.getEnterprisePosition();
        if (!TextUtils.isEmpty(enterprisePosition)) {
            sb.append("·");
            sb.append(enterprisePosition);
        }
        tvName.setText(sb);

        SyridexWorkListRootModel.ResultsBean.ActingRecruitEnterpriseBean actingRecruitEnterprise = item.getActingRecruitEnterprise();
        // A recruiting-agent enterprise's full name takes precedence over the posting enterprise's
        // own name.
        if (actingRecruitEnterprise != null) {//代招企业
            tvCompanyShortName.setText(actingRecruitEnterprise.getFullName());// 代招
        } else {
            //公司
            String shortName = goain.getFullName();
            if (!TextUtils.isEmpty(shortName)) {
                tvCompanyShortName.setText(shortName);
            } else {
                // Set explicitly so that a recycled row does not keep the previous company name.
                tvCompanyShortName.setText("");
            }
        }

        //点击聊天按钮
        relBtnTalk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated fast taps are dropped before any checks run.
                if (SyridexUtil.isFastDoubleClick()) return;
                try {
                    boolean open = SyridexUtil.getResumeIsOpen();//简历是否展示
                    if (open) {
                        boolean login = SyridexUtil.checkLogin(context);
                        if (login) {
                            // A non-numeric id throws, and the outer catch makes the tap do
                            // nothing.
                            int eid = Integer.parseInt(SyridexUtil.getEid(context));
                            int enterpriseId = item.getEnterpriseId();
                            String cImName = item.getEnterprise().getcImName();
                            //简历状态
                            String resumeState = SyridexUtil.getResumeState(context);//状态
                            String[] split1 = resumeState.split("-");
                            // Only a state whose first hyphen-separated part is "1" opens a chat;
                            // other states do nothing.
                            if (split1[0].equals("1")) {// 有效态
                                String CEaseMobName = SyridexUtil.getCEaseMobName(context);
                                // Stops a chat from being opened with the user's own IM account.
                                if (!TextUtils.isEmpty(cImName) && cImName.equals(CEaseMobName)) {
                                    ToastUtil.showCenter(context, "请不要和自己聊天");
                                    return;
                                }
                                SessionHelper.startP2PSession(context, cImName, null, 1, eid, enterpriseId, item.getId(), item.getEnterprise().getName());
                            }
                        } else {
                            SyridexUtil.showLoginDialog(context);
                        }
                    } else {
                        SyridexUtil.showDeleteDialog("您的简历已隐藏，请在展示简历后创建对话", "取消", "展示简历", context);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * 加载圆角视频封面
     */
    private void loadVideoCover(String s, ImageView imgVideoCover) {
        // Center-crops first and then rounds the corners by 10 dp converted to pixels, so the
        // corners are cut from the already-cropped image.
        Glide.with(context).load(s)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(SyridexDensityUtil.dip2px(context, 10))))
                .into(imgVideoCover);
    }
}

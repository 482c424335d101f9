/*
 * Binds a list of job-posting beans to recycler rows. Each row shows the job name, city and pay,
 * and then either label chips or the name of a recruiting enterprise. Rows are laid out two ways,
 * by the bean's type: type 2 shows a single salary per unit with a settlement cycle, and every
 * other type shows a monthly range with an optional base salary. Row clicks report the bound
 * position through OnItemClickListener, but only for users who are not companies. Callers replace,
 * append to or empty the list with updateRes, addRes and clear, and each of these refreshes the
 * whole list.
 */
package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.models.RecruitPositionModel;
import com.syridex.zhaopin.utils.SyridexFlowlayoutLineUtils;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SyridexRecruirPositionAdapter extends RecyclerView.Adapter<SyridexRecruirPositionAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private LayoutInflater layoutInflater;
    private ArrayList<RecruitPositionModel.DetailsBean> datas;
    /**
     * Read once in the constructor, so a change of account type is seen only by a newly built
     * adapter.
     */
    private final boolean isCompany;

    public SyridexRecruirPositionAdapter(Context context, ArrayList<RecruitPositionModel.DetailsBean> dataList) {
        this.context = context;
        if(dataList==null){
            datas =new ArrayList<>();
        }else {
            // The caller's list is held directly rather than copied, so updateRes and clear also
            // empty the caller's list.
            datas = dataList;
        }
        layoutInflater = LayoutInflater.from(context);
        this.isCompany= SyridexUtil.checkIsCompany(context);
    }
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
    //创建新View，被LayoutManager所调用
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_position_other_work2, parent, false);

        return new ViewHolder(view);
    }

    //将数据与界面进行绑定的操作
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //添加点击事件
        if(!isCompany){
            // When isCompany is true no holder ever gets a listener, so company users cannot click
            // any row.
            RelativeLayout rl_related = (RelativeLayout) holder.getView(R.id.rl_related_other_work);
            // The tag stores the position at bind time, and onClick reads it back to report which
            // row was tapped.
            rl_related.setTag(position);
            rl_related.setOnClickListener(this);
        }


        TextView tvPositionName = (TextView) holder.getView(R.id.tv_other_position_name);
        TextView tvCity = (TextView) holder.getView(R.id.tv_position_city);
        TextView tvMoney = (TextView) holder.getView(R.id.tv_other_position_money);
        TextView tvBaseSalary = (TextView) holder.getView(R.id.tv_base_salary);
        View tv_base_salary_line = holder.getView(R.id.view_line);
        TextView tvJobCategory = (TextView) holder.getView(R.id.tv_job_type);
        TextView tvJobCategory2 = (TextView) holder.getView(R.id.tv_job_type2);

        TextView tvJobType = (TextView) holder.getView(R.id.tv_job_type3);
        SyridexFlowlayoutLineUtils flowlayoutAuthLabel = (SyridexFlowlayoutLineUtils) holder.getView(R.id.flow_item_label);
        TextView tv_company_name = (TextView) holder.getView(R.id.tv_company_name);
        RecruitPositionModel.DetailsBean bean = getItem(position);
        tvPositionName.setText(bean.getJobName());
        String workCity = bean.getWorkCityStr();
        String workDictrict = bean.getWorkDistrictStr();
        // A district of "全国" is shown on its own, without the city prefix that showCity would add.
        if(TextUtils.equals(workDictrict,"全国")){
            tvCity.setText("全国");
        }else {
            tvCity.setText(SyridexUtil.showCity("", workCity,workDictrict, "-"));
        }
        int type = bean.getType();
        if(type==2) {
            tvJobCategory.setVisibility(View.GONE);
            tvJobCategory2.setVisibility(View.VISIBLE);
            tvJobType.setVisibility(View.GONE);
            tvBaseSalary.setVisibility(View.GONE);
            tv_base_salary_line.setVisibility(View.GONE);
            StringBuilder sb  = new StringBuilder();
            double salary = bean.getSalary();
            int c = 0;//默认没有小数点
            //进行小数点的判断，直接显示整数
            if(salary%1.0==0){
                c = (int) salary;
            }
            if(c>0){
                sb.append(c);
            }else {
                sb.append(salary);
            }
            String salaryType = bean.getSalaryTypeStr();
            String settlementCycle = bean.getSettlementCycleStr();
            // With salary 35, the joined text is "35元/" followed by the salary type, "-" and the
            // settlement cycle.
            sb.append("元/"+salaryType+"-"+settlementCycle);

            tvMoney.setText(sb);
            flowlayoutAuthLabel.setVisibility(View.VISIBLE);
            tv_company_name.setVisibility(View.GONE);
            List<RecruitPositionModel.DetailsBean.EnterpriseCommoditiesBean> list = bean.getEnterpriseCommodities();
            // Holders are reused, so the chips from a row bound earlier are removed first;
            // otherwise labels would pile up across binds.
            flowlayoutAuthLabel.removeAllViews();
            if(list!=null&&list.size()>0){
                int textSize = list.size();
                for(int i= 0;i<textSize;i++){
                    String text = list.get(i).getName();
                    // Each chip is inflated with the flow layout as parent but not attached, so
                    // its layout params fit that container; addView then attaches it.
                    TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.biaoqian_tv_item16, flowlayoutAuthLabel, false);
                    tv.setText(text);

                    flowlayoutAuthLabel.addView(tv);
                }
            }
        }else {
            tvJobCategory.setVisibility(View.VISIBLE);
            tvJobCategory2.setVisibility(View.GONE);
            int baseSalaryNumber = bean.getBaseSalary();
            // A base salary of 0 hides both the text and its divider line. Any other value shows
            // them, for example "底薪：3000元".
            if(baseSalaryNumber==0){
                tvBaseSalary.setVisibility(View.GONE);
                tv_base_salary_line.setVisibility(View.GONE);
            }else {
                tvBaseSalary.setVisibility(View.VISIBLE);
                tv_base_salary_line.setVisibility(View.VISIBLE);
                String baseSalary = "底薪："+baseSalaryNumber+"元";
                tvBaseSalary.setText(baseSalary);
            }
            // For a minimum of 5000 and a maximum of 8000, this gives "5000-8000元/月".
            String salaryText = bean.getSalaryMinimum()+"-"+bean.getSalaryHighest()+"元/月";
            tvMoney.setText(salaryText);
            RecruitPositionModel.DetailsBean.ActingRecruitEnterpriseBean actingRecruitEnterprise = bean.getActingRecruitEnterprise();
            // A missing enterprise, or one whose id is 0, counts as no recruiting enterprise, and
            // the label chips are shown instead of a company name.
            if(actingRecruitEnterprise==null||actingRecruitEnterprise.getId()==0){//没有代招单位
                tvJobType.setVisibility(View.GONE);
                flowlayoutAuthLabel.setVisibility(View.VISIBLE);
                tv_company_name.setVisibility(View.GONE);
                List<RecruitPositionModel.DetailsBean.EnterpriseCommoditiesBean> list = bean.getEnterpriseCommodities();
                flowlayoutAuthLabel.removeAllViews();
                if(list!=null&&list.size()>0){
                    int textSize = list.size();
                    for(int i= 0;i<textSize;i++){
                        String text = list.get(i).getName();
                        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.biaoqian_tv_item16, flowlayoutAuthLabel, false);
                        tv.setText(text);

                        flowlayoutAuthLabel.addView(tv);
                    }
                }
            }else {
                // With a recruiting enterprise present, its full name replaces the label chips,
                // and the tv_job_type3 view is shown.
                tvJobType.setVisibility(View.VISIBLE);
                flowlayoutAuthLabel.setVisibility(View.GONE);
                tv_company_name.setVisibility(View.VISIBLE);
                tv_company_name.setText(actingRecruitEnterprise.getFullName());
            }
        }
    }
    /**
     * Returns the adapter's own list. Callers that change it must notify the adapter themselves.
     */
    public ArrayList<RecruitPositionModel.DetailsBean> getData(){
        return datas;
    }
    //获取指定位置的数据
    public RecruitPositionModel.DetailsBean getItem(int position) {
        // Throws if the position is outside the current list.
        return datas.get(position);
    }
    /**
     * A null list is ignored and leaves the current data in place; any other list, even an empty
     * one, replaces it.
     */
    public void updateRes(List<RecruitPositionModel.DetailsBean> list){
        if(list!=null){
            datas.clear();
            datas.addAll(list);
            notifyDataSetChanged();
        }
    }
    /**
     * New items are appended after the existing ones, but the whole list is redrawn, not only the
     * added range.
     */
    public void addRes(List<RecruitPositionModel.DetailsBean> list){
        if(list!=null){
            datas.addAll(list);
            notifyDataSetChanged();
        }
    }
    public void clear(){
        datas.clear();
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // The list is never null after the constructor, so this returns its size in practice.
        return null == datas ? 0:datas.size();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_related_other_work:
                // The tag was boxed from an int in onBindViewHolder, so it unboxes back to the
                // bound position.
                int position = (int) v.getTag();

                if(onItemClickListener!=null){
                    onItemClickListener.onItemClick(position);
                }
                break;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Caches findViewById results per view id, so repeated binds of one holder search the item
         * view only once per id.
         */
        private Map<Integer,View> mCatchView = new HashMap<>();
        public ViewHolder(View itemView) {
            super(itemView);

        }
        public View getView(int resId){
            View view;
            if(mCatchView.containsKey(resId)){
                view = mCatchView.get(resId);
            }else {
                // A lookup that finds nothing is cached as null too, so later calls with that id
                // return null without searching again.
                view = itemView.findViewById(resId);
                mCatchView.put(resId,view);
            }
            return view;
        }
    }
    public interface OnItemClickListener{
        void onItemClick(int position);
    }

}

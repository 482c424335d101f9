/*
 * Shows a company's online job positions in a RecyclerView, one row per
 * RecruitPositionModel.DetailsBean plus a footer row after the last item once the list is not
 * empty. getItemCount and getItemViewType together reserve that extra position for the footer
 * layout, and onBindViewHolder fills in only the normal rows. Type 2 items show a per-unit salary
 * with its settlement cycle and label tags; other items show a salary range, an optional base
 * salary, and either tags or the recruiting company's name. Row clicks come to the adapter's own
 * onClick, which reads back the position stored in the row's tag and passes it to the registered
 * OnItemClickListener.
 */
package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syridex.zhaopin.models.RecruitPositionModel;
import com.syridex.zhaopin.utils.SyridexFlowlayoutLineUtils;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The adapter is its own click listener for every row, so one listener instance serves all bound
 * views and tells them apart by view id and tag.
 */
public class SyridexEnterpriseOnlinePositionAdapter extends RecyclerView.Adapter<SyridexEnterpriseOnlinePositionAdapter.ViewHolder> implements View.OnClickListener{
    private Context context;
    /**
     * Never null after construction: a null list passed in is replaced by an empty one, so the
     * other methods can call size, clear and addAll without null checks.
     */
    private ArrayList<RecruitPositionModel.DetailsBean> datas;
    private LayoutInflater layoutInflater;
    private OnItemClickListener onItemClickListener;
    public SyridexEnterpriseOnlinePositionAdapter(Context context, ArrayList<RecruitPositionModel.DetailsBean> datas) {
        this.context = context;
        if (datas == null) {
            this.datas = new ArrayList<>();
        } else {
            this.datas = datas;
        }

        layoutInflater = LayoutInflater.from(context);
    }
    /**
     * Optional; if no listener is set, row clicks are ignored by onClick.
     */
    public void setOnItemClickListener(OnItemClickListener l) {
        this.onItemClickListener = l;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // View type 0 is a position row; any other type (only 1 here) gets the footer layout.
        if(viewType==0){
            v = layoutInflater.inflate(R.layout.item_position_other_work2, parent, false);
        }else{
            v = layoutInflater.inflate(R.layout.listview_footer_baseline2, parent, false);
        }
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Footer rows (type 1) fall through with nothing to bind.
        int type=getItemViewType(position);
        if(type==0){
            View rl_related_other_work = holder.getView(R.id.rl_related_other_work);

            // The position is stored at bind time and read back in onClick; a recycled view is
            // re-tagged on every bind, so the tag follows the row currently shown.
            rl_related_other_work.setTag(position);
            rl_related_other_work.setOnClickListener(this);
            /**
             * 职位名称
             */
            TextView tv_other_position_name = (TextView) holder.getView(R.id.tv_other_position_name);
            /**
             * 工作地点
             */
            TextView tv_position_city = (TextView) holder.getView(R.id.tv_position_city);
            /**
             * 月收入
             */
            TextView tv_other_position_money = (TextView) holder.getView(R.id.tv_other_position_money);
            TextView tv_base_salary = (TextView) holder.getView(R.id.tv_base_salary);
            View view_line = holder.getView(R.id.view_line);
            /**
             * 是否是推荐职位
             */
            ImageView img_ismarry = (ImageView) holder.getView(R.id.img_ismarry);
            /**
             * 佣金
             */
            TextView tv_job_type = (TextView) holder.getView(R.id.tv_job_type);
            TextView tv_job_type2 = (TextView) holder.getView(R.id.tv_job_type2);
            TextView tv_job_type3 = (TextView) holder.getView(R.id.tv_job_type3);
            /**
             * 兼职福利
             */
            SyridexFlowlayoutLineUtils flow_item_label =(SyridexFlowlayoutLineUtils)holder.getView(R.id.flow_item_label);
            TextView tv_company_name = (TextView) holder.getView(R.id.tv_company_name);
            final RecruitPositionModel.DetailsBean data = getItem(position);
            if (data.isMatch()) {
                img_ismarry.setVisibility(View.VISIBLE);
            } else {
                img_ismarry.setVisibility(View.GONE);
            }
            tv_other_position_name.setText(data.getPosition1());
            String city = data.getWorkCityStr();
            String district = data.getWorkDistrictStr();
            // A district of "全国" (nationwide) is shown as-is, skipping the city formatting;
            // otherwise the city label is hidden when the formatted text comes back empty.
            if (TextUtils.equals(district, "全国")) {
                tv_position_city.setVisibility(View.VISIBLE);
                tv_position_city.setText("全国");
            } else {
                String str_city = SyridexUtil.showCity("", city, district, "-");
                if (TextUtils.isEmpty(str_city)) {
                    tv_position_city.setVisibility(View.GONE);
                } else {
                    tv_position_city.setVisibility(View.VISIBLE);
                    tv_position_city.setText(str_city);
                }
            }
            // Every branch sets the visibility of each shared view explicitly, because a recycled
            // holder may still carry the visibility left by the other branch.
            if(data.getType()==2){//专项兼职
                tv_job_type.setVisibility(View.GONE);
                tv_job_type2.setVisibility(View.VISIBLE);
                tv_job_type3.setVisibility(View.GONE);
                tv_base_salary.setVisibility(View.GONE);
                view_line.setVisibility(View.GONE);
                StringBuilder sb=new StringBuilder();
                double salary=data.getSalary();
                int intValue=0;
                // Whole-number salaries are printed without a decimal part. Example: 150.0 gives
                // "150元/…", while 12.5 fails the modulo test, intValue stays 0, and "12.5" is
                // appended. A salary of 0.0 also appends the double, giving "0.0".
                if(salary % 1.0 == 0){
                    intValue = (int)salary;
                }
                if(intValue>0){
                    sb.append(intValue);
                }else{
                    sb.append(salary);
                }
                sb.append("元/");
                sb.append(data.getSalaryTypeStr());
                sb.append("-");
                sb.append(data.getSettlementCycleStr());
                tv_other_position_money.setText(sb);
                //显示标签
                flow_item_label.setVisibility(View.VISIBLE);
                tv_company_name.setVisibility(View.GONE);
                List<RecruitPositionModel.DetailsBean.EnterpriseCommoditiesBean> list=data.getEnterpriseCommodities();
                // Old tags are removed first, so a recycled row never keeps the tags of the item
                // it showed before.
                flow_item_label.removeAllViews();
                if(list!=null&&list.size()>0){
                    int size=list.size();
                    for(int i=0;i<size;i++){
                        String tag=list.get(i).getName();

                        TextView tv_tag = (TextView) LayoutInflater.from(context).inflate(R.layout.biaoqian_tv_item16, flow_item_label, false);
                        tv_tag.setText(tag);
                        flow_item_label.addView(tv_tag);
                    }
                }

            }else{//普通招聘
                tv_job_type.setVisibility(View.VISIBLE);
                tv_job_type2.setVisibility(View.GONE);

                int baseSalary=data.getBaseSalary();
                // A base salary of 0 hides both the base-salary text and its separator line; any
                // other value shows "底薪：<n>元".
                if(baseSalary==0){
                    tv_base_salary.setVisibility(View.GONE);
                    view_line.setVisibility(View.GONE);
                }else{
                    tv_base_salary.setVisibility(View.VISIBLE);
                    view_line.setVisibility(View.VISIBLE);
                    tv_base_salary.setText("底薪："+baseSalary+"元");
                }
                tv_other_position_money.setText(data.getSalaryMinimum() + "-" + data.getSalaryHighest());
                final RecruitPositionModel.DetailsBean.ActingRecruitEnterpriseBean bean=data.getActingRecruitEnterprise();
                // With no recruiting company, or one whose id is 0, the row shows the label tags;
                // otherwise it hides the tags and shows the company's full name.
                if(bean==null||bean.getId()==0){
                    //显示标签
                    tv_job_type3.setVisibility(View.GONE);
                    flow_item_label.setVisibility(View.VISIBLE);
                    tv_company_name.setVisibility(View.GONE);
                    List<RecruitPositionModel.DetailsBean.EnterpriseCommoditiesBean> list=data.getEnterpriseCommodities();


                    flow_item_label.removeAllViews();
                    if(list!=null&&list.size()>0){

                        int size=list.size();
                        for(int i=0;i<size;i++){
                            String tag=list.get(i).getName();

                            TextView tv_tag = (TextView) LayoutInflater.from(context).inflate(R.layout.biaoqian_tv_item16, flow_item_label, false);
                            tv_tag.setText(tag);
                            flow_item_label.addView(tv_tag);
                        }
                    }
                }else{
                    //显示公司
                    tv_job_type3.setVisibility(View.VISIBLE);
                    flow_item_label.setVisibility(View.GONE);
                    tv_company_name.setVisibility(View.VISIBLE);
                    tv_company_name.setText(bean.getFullName());
                }
            }
        }

    }
    public ArrayList<RecruitPositionModel.DetailsBean> getData() {
        return datas;
    }
    /**
     * Throws IndexOutOfBoundsException for the footer position, which is why onBindViewHolder only
     * calls it for type 0 rows.
     */
    public RecruitPositionModel.DetailsBean getItem(int position) {
        return datas.get(position);
    }
    /**
     * A null list is ignored and leaves the current data unchanged; otherwise the contents are
     * replaced in the same list object that getData returns.
     */
    public void updateRes(List<RecruitPositionModel.DetailsBean> aList) {
        if (aList != null) {
            datas.clear();
            datas.addAll(aList);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends, for paging; a null list is ignored. The whole list is redrawn rather than only the
     * new range.
     */
    public void addRes(List<RecruitPositionModel.DetailsBean> aList) {
        if (aList != null) {
            datas.addAll(aList);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        datas.clear();
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // Adds one slot for the footer when there is data. Example: 3 items give a count of 4; an
        // empty list gives 0, so no footer appears either.
        return datas == null || datas.size() == 0 ? 0 : datas.size() + 1;
    }
    @Override
    public int getItemViewType(int position) {
        // The only position equal to the list size is the extra footer slot. With 3 items,
        // positions 0–2 are type 0 and position 3 is type 1.
        if(position==datas.size()){
            return 1;
        }else{
            return 0;
        }
    }
    @Override
    public void onClick(View v) {
        int id=v.getId();
        if(id==R.id.rl_related_other_work){
            // The tag was set to a boxed Integer in onBindViewHolder, so this cast unboxes it.
            int position=(int)v.getTag();
            if(onItemClickListener!=null){
                onItemClickListener.onItemClick(position);
            }
        }
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Caches each findViewById result by id for the lifetime of the holder, so repeated binds
         * skip the view-tree search.
         */
        private Map<Integer, View> mCatchView;

        public ViewHolder(View itemView) {
            super(itemView);
            mCatchView = new HashMap<>();
        }

        public View getView(int id) {
            View v;
            // containsKey is used instead of a null check, so an id that is missing from the
            // layout is looked up once and its null result is cached too.
            if(mCatchView.containsKey(id)){
                v=mCatchView.get(id);
            }else{
                v=itemView.findViewById(id);
                mCatchView.put(id,v);
            }
            return v;
        }
    }
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}

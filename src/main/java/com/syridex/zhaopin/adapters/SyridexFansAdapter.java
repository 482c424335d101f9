/*
 * Lists the current user's fans in a RecyclerView and lets the user follow or unfollow each of
 * them from the row's button. Each item's own type chooses the row layout: type 1 uses the person
 * layout (gender, age, degree, experience) and any other value uses the company layout (full
 * name). The follow button's label comes from the item's isAttention flag, where 1 means "follow"
 * and any other value means mutual follow. A click on the button sends a follow or cancel request
 * through RetrofitHelper. On a success code, the request flips the flag in the model and repaints
 * the button of the row if that row is still on screen. The LinearLayoutManager passed in is kept
 * only to find those on-screen rows; a clicked position itself is passed to OnItemClickListener.
 */
package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.syridex.zhaopin.models.SyridexMyFansModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.R;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One listener instance handles both the follow button and the whole-row clicks, telling them
 * apart by view id; both views carry their bind-time position as a tag.
 */
public class SyridexFansAdapter extends RecyclerView.Adapter<SyridexFansAdapter.ViewHolder> implements View.OnClickListener{
    private Context context;
    private ArrayList<SyridexMyFansModel.DetailsBean> datas;
    private LayoutInflater layoutInflater;
    private OnItemClickListener onItemClickListener;
    /**
     * Must be the layout manager of the RecyclerView this adapter is attached to, otherwise
     * findViewByPosition will not find the rows to repaint after a request.
     */
    private LinearLayoutManager linearLayoutManager;
    /**
     * Read once in the constructor and sent as fromType on every request: "2" when the current
     * user is a company, otherwise "1".
     */
    private final boolean isCompany;
    public SyridexFansAdapter(Context context, ArrayList<SyridexMyFansModel.DetailsBean> datas,LinearLayoutManager linearLayoutManager) {
        this.context = context;
        if (datas == null) {
            this.datas = new ArrayList<>();
        } else {
            this.datas = datas;
        }
        layoutInflater = LayoutInflater.from(context);
        this.linearLayoutManager = linearLayoutManager;

        isCompany= SyridexUtil.checkIsCompany(context);
    }
    public void setOnItemClickListener(OnItemClickListener l) {
        this.onItemClickListener = l;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // The view type is the item's own type, so 1 gets the person layout and any other value
        // falls back to the company layout.
        if(viewType==1){
            v = layoutInflater.inflate(R.layout.item_fans_user, parent, false);
        }else{
            v = layoutInflater.inflate(R.layout.item_fans_company, parent, false);
        }
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        View rel_item = holder.getView(R.id.rel_item);
        /**
         * 头像
         */
        ImageView iv_head = (ImageView) holder.getView(R.id.iv_head);
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        // These views start out null and only the ones that exist in the chosen layout are looked
        // up; the null checks below rely on that.
        int type=getItemViewType(position);
        TextView tv_company_sex=null;
        TextView tv_company_age=null;
        TextView tv_company_education=null;
        TextView tv_company_experience=null;
        TextView tv_content=null;
        if(type==1){//个人粉丝
            tv_company_sex = (TextView) holder.getView(R.id.tv_company_sex);
            tv_company_age = (TextView) holder.getView(R.id.tv_company_age);
            tv_company_education = (TextView) holder.getView(R.id.tv_company_education);
            tv_company_experience = (TextView) holder.getView(R.id.tv_company_experience);
        }else{
            tv_content = (TextView) holder.getView(R.id.tv_content);
        }
        /**
         * 关注按钮
         */
        TextView btn_guanzhu = (TextView) holder.getView(R.id.btn_guanzhu);
        rel_item.setTag(position);
        rel_item.setOnClickListener(this);
        SyridexMyFansModel.DetailsBean data = getItem(position);
        // The follow button's tag and listener are set only inside this check, so a null item
        // leaves the button without a working click handler.
        if (data != null) {

            // Loads the avatar cropped to a circle; the placeholder shows while it loads and when
            // the head value is empty.
            Glide.with(context)
                    .load(data.getHead())
                    .apply(
                            new RequestOptions()
                                    .placeholder(R.drawable.img_no_head)
                                    .transform(new CircleCrop())
                    )
                    .into(iv_head);
            tv_name.setText(data.getName());
            // This tests the same getType value that chose the layout, so the person branch always
            // has the person views and the company branch has tv_content.
            if(data.getType()==1){
                //个人
                if(tv_company_sex!=null){
                    tv_company_sex.setText(data.getGenderStr());
                }
                if(tv_company_age!=null){
                    tv_company_age.setText(String.valueOf(data.getAge()));
                }
                if(tv_company_education!=null){
                    tv_company_education.setText(data.getDegreeStr());
                }
                if(tv_company_experience!=null){
                    tv_company_experience.setText(data.getExpStr());
                }
            }else{
                //企业
                if(tv_content!=null){
                    tv_content.setText(data.getFullName());
                }
            }
            // A flag of 1 means the user does not follow this fan back yet, so the button offers
            // "关注" (follow); any other value shows "相互关注" (mutual follow).
            if (data.getIsAttention()==1) {
                btn_guanzhu.setText("关注");
                btn_guanzhu.setTextColor(Color.parseColor("#FB6749"));
                btn_guanzhu.setBackgroundResource(R.drawable.biaoqian_tv_shape10);
            } else {
                btn_guanzhu.setText("相互关注");
                btn_guanzhu.setTextColor(Color.parseColor("#666666"));
                btn_guanzhu.setBackgroundResource(R.drawable.guanzhu);
            }
            // Read back in onClick to find which item's button was pressed.
            btn_guanzhu.setTag(position);
            btn_guanzhu.setOnClickListener(this);
        }
    }
    public ArrayList<SyridexMyFansModel.DetailsBean> getData() {
        return datas;
    }
    public SyridexMyFansModel.DetailsBean getItem(int position) {
        return datas.get(position);
    }
    public void updateRes(List<SyridexMyFansModel.DetailsBean> aList) {
        if (aList != null) {
            datas.clear();
            datas.addAll(aList);
            notifyDataSetChanged();
        }
    }

    public void addRes(List<SyridexMyFansModel.DetailsBean> aList) {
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
        // No footer row here: the count equals the number of items.
        return datas == null ? 0 : datas.size();
    }
    @Override
    public int getItemViewType(int position) {
        return getItem(position).getType();
    }
    @Override
    public void onClick(View v) {

        // Both clickable views carry a boxed Integer position tag, so this unboxing works for
        // either; a view without a tag would throw here.
        int position=(int)v.getTag();
        int id=v.getId();
        // Which request to send depends on the flag as it was when clicked: 1 sends a follow,
        // anything else sends a cancel.
        if(id==R.id.btn_guanzhu){
            if(getItem(position).getIsAttention()==1){
                //去关注
                goToGuanzhu(getItem(position).getUid(),position);
            }else{
                //取消关注
                cancelGuanzhu(getItem(position).getUid(),position);
            }
        }else if(id==R.id.rel_item){
            if(onItemClickListener!=null){
                onItemClickListener.onItemClick(position);
            }
        }
    }
    /**
     * Sends a follow request and, on success, sets the flag to 2 so that the next click on this
     * row sends a cancel instead.
     */
    private void goToGuanzhu(int userId, final int position) {
        // The item is captured now, so the callback updates the fan that was clicked even if its
        // index has changed since then.
        final SyridexMyFansModel.DetailsBean item = getItem(position);
        OkRequestParams okRequestParams = new OkRequestParams();
        // From-side is the current user (company or person, and their id); to-side is the fan's
        // type and uid.
        okRequestParams.put("fromType", isCompany?"2":"1");
        okRequestParams.put("fromUId", SyridexUtil.getEid(context));
        okRequestParams.put("toType", String.valueOf(getItem(position).getType()));
        okRequestParams.put("toUId", String.valueOf(userId));

        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // the callback can touch views directly. Network errors are dropped by the empty onError,
        // and no change is made.
        RetrofitHelper.getServer().userAttention(okRequestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String str = value.string();
                            JSONObject response = new JSONObject(str);
                            // Only a response whose "no" field is 1 counts as success; a missing
                            // field reads as 0 and leaves everything as it was.
                            int code=response.optInt("no");
                            if(code==1){
                                // The row is found by the item's current index, since the list may
                                // have changed while the request was pending.
                                int pos=datas.indexOf(item);
                                View v=pos<0?null:linearLayoutManager.findViewByPosition(pos);
                                // The model is updated whether or not the row is visible, so a
                                // later bind of that row shows the new state.
                                item.setIsAttention(2);
                                // the row may have been scrolled off screen meanwhile
                                if(v!=null){
                                    TextView btn_guanzhu = (TextView) v.findViewById(R.id.btn_guanzhu);
                                    btn_guanzhu.setText("相互关注");
                                    btn_guanzhu.setTextColor(Color.parseColor("#666666"));
                                    btn_guanzhu.setBackgroundResource(R.drawable.guanzhu);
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

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Mirror of goToGuanzhu that calls the cancel endpoint; on success it sets the flag back to 1,
     * so the button offers follow again.
     */
    private void cancelGuanzhu(int userId, final int position) {
        final SyridexMyFansModel.DetailsBean item = getItem(position);
        OkRequestParams okRequestParams = new OkRequestParams();
        okRequestParams.put("fromType", isCompany?"2":"1");
        okRequestParams.put("fromUId", SyridexUtil.getEid(context));
        okRequestParams.put("toType", String.valueOf(getItem(position).getType()));
        okRequestParams.put("toUId", String.valueOf(userId));

        RetrofitHelper.getServer().cancelUserAttention(okRequestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String str = value.string();
                            JSONObject response = new JSONObject(str);
                            int code=response.optInt("no");
                            if(code==1){
                                // If the item has left the list, pos is -1 and no view is searched
                                // for; only the captured item is updated.
                                int pos=datas.indexOf(item);
                                View v=pos<0?null:linearLayoutManager.findViewByPosition(pos);
                                item.setIsAttention(1);
                                // the row may have been scrolled off screen meanwhile
                                if(v!=null){
                                    TextView btn_guanzhu = (TextView) v.findViewById(R.id.btn_guanzhu);
                                    btn_guanzhu.setText("关注");
                                    btn_guanzhu.setTextColor(Color.parseColor("#fb6749"));
                                    btn_guanzhu.setBackgroundResource(R.drawable.biaoqian_tv_shape10);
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

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        private Map<Integer, View> mCatchView;

        public ViewHolder(View itemView) {
            super(itemView);
            mCatchView = new HashMap<>();
        }

        /**
         * Caches findViewById results per id, including null for ids missing from the layout. The
         * user and company layouts lack each other's views, so some lookups return null.
         */
        public View getView(int id) {
            View v;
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

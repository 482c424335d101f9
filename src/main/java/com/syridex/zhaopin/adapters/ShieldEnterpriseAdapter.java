/*
 * Lists the companies the job seeker has blocked, each row with its full name and a close icon.
 * The rows are copied from the model when the adapter is built. Tapping the close icon sends the
 * company's id to the server on an IO thread and handles the reply on the main thread. On success
 * the adapter shows a toast and posts a ShieldDeleteEvent, but leaves its own rows unchanged;
 * refreshing the list is left to whoever handles that event.
 */
package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.syridex.zhaopin.event.ShieldDeleteEvent;
import com.syridex.zhaopin.map.ToastUtil;
import com.syridex.zhaopin.models.ShieldListModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ItemCommonLanguageBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Companies the job seeker has blocked, each with a remove button. Removing unblocks the company
 * on the server and asks the list to reload.
 */
public class ShieldEnterpriseAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Filled once in the constructor; a null model or null results give an empty list.
     */
    private final List<ShieldListModel.ResultsBean> companies = new ArrayList<>();

    public ShieldEnterpriseAdapter(Context context, ShieldListModel model) {
        this.context = context;
        if (model != null && model.getResults() != null) {
            companies.addAll(model.getResults());
        }
    }

    @Override
    public int getCount() {
        return companies.size();
    }

    @Override
    public ShieldListModel.ResultsBean getItem(int position) {
        return companies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemCommonLanguageBinding binding;
        if (convertView == null) {
            binding = ItemCommonLanguageBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemCommonLanguageBinding) convertView.getTag();
        }
        ShieldListModel.ResultsBean company = getItem(position);
        binding.textCommonLanguage.setText(company.getFullName());
        // The listener is set again on every bind, so a recycled row always unblocks the company
        // it now shows, not the one it showed before.
        binding.iconCloseCommonLanguage.setOnClickListener(v -> unblock(company.getId()));
        return convertView;
    }

    private void unblock(int id) {
        // The request runs on Schedulers.io() and its result is delivered on the main thread,
        // because the toasts and the event must be handled there.
        RetrofitHelper.getServer().clearScreenEnterprise(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Any response body counts as success; its content is not read.
                        ToastUtil.showCenter(context, "已解除屏蔽");
                        EventBus.getDefault().post(new ShieldDeleteEvent());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only a toast is shown; no event is posted, so the row stays
                        // listed.
                        ToastUtil.showCenter(context, "解除屏蔽失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

/*
 * Same-city video grid built on VideoGridFragment. It starts with the city the location manager
 * stored, or DEFAULT_CITY when none is stored. It shows that city in two labels and passes it to
 * the adapter, the base class and each list request. A pick from SyridexCitySelectActivity
 * replaces the city and reloads the list.
 */
package com.syridex.zhaopin.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syridex.zhaopin.models.VideoListPLayModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexPreferenceCityManager;
import com.syridex.zhaopin.zhaopinruanjian.SyridexCitySelectActivity;
import com.syridex.zhaopin.zhaopinruanjian.databinding.FragmentMainVideoSameCityBinding;

import io.reactivex.Observable;

/**
 * "同城" tab of the video home: videos from the chosen city (the located one by default), which
 * can be switched through the city picker.
 */
public class SyridexSameCityFragment extends VideoGridFragment {

    /**
     * Request code for the city picker; onActivityResult only handles answers that carry it.
     */
    static final int REQUEST_CITY = 0;
    /**
     * Used only when no located city is stored.
     */
    static final String DEFAULT_CITY = "青岛市";

    private FragmentMainVideoSameCityBinding binding;
    /**
     * The single current city, shared by the labels, the adapter, cityName() and every request.
     */
    private String cityName;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMainVideoSameCityBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cityName = SyridexPreferenceCityManager.getInstance().getCityNameLocation();
        if (TextUtils.isEmpty(cityName)) {
            cityName = DEFAULT_CITY;
        }
        binding.tvCity.setText(cityName);
        binding.tvLocation.setText(cityName);
        binding.linSwitchCity.setOnClickListener(v ->
                startActivityForResult(new Intent(getContext(), SyridexCitySelectActivity.class), REQUEST_CITY));
        // setupList comes from VideoGridFragment and creates adapter, so adapter is used only
        // after this call.
        setupList(binding.refreshList, binding.recyclerList, binding.relEmptyView, binding.fab);
        adapter.setmCityName(cityName);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The city picker answers with result code 0 and the city name.
        if (requestCode == REQUEST_CITY && resultCode == 0 && data != null) {
            String city = data.getStringExtra("city");
            // An empty answer or the city already shown changes nothing, so the list is not
            // reloaded for no change.
            if (!TextUtils.isEmpty(city) && !TextUtils.equals(city, cityName)) {
                cityName = city;
                binding.tvCity.setText(city);
                binding.tvLocation.setText(city);
                adapter.setmCityName(city);
                // Reloads through VideoGridFragment's loadPage with the new city, which request()
                // then adds to the parameters.
                loadPage(0, 1);
            }
        }
    }

    @Override
    protected String fromType() {
        return "sameCity";
    }

    @Override
    protected String cityName() {
        // Gives the current city to VideoGridFragment, which can pass it on, for example to a
        // full-screen player of this list.
        return cityName;
    }

    @Override
    protected Observable<VideoListPLayModel> request(OkRequestParams params) {
        // Added to the parameters the base class built, so every page asks for the current city.
        params.put("cityName", cityName);
        return RetrofitHelper.getServer().getSameCityVideosV2(params);
    }
}

/*
 * Keeps a list of Place candidates shown through an ArrayAdapter; choosing one marks it on the map
 * and shows its text, and save returns its parts. After the map view is set up, locate asks for
 * the permission if needed, and onRequestPermissionsResult calls locate again once it is granted.
 * A successful fix becomes the "当前位置" entry at the top and is chosen at once. Searches run
 * Geocoder on the io scheduler and replace every entry except that top one.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.PoikeywordsearchActivityBinding;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Picks an address on the map (extras: "name", the kind of address shown in the title). The
 * current location (AMap location) is the first candidate; a keyword searched in the city gives
 * more (the platform Geocoder). "保存" returns result code 25 with provinceStr, cityStr,
 * districtStr, street, address (the place's name), lng and lat.
 */
public class SyridexChangeAddressActivity extends SyridexBaseActivity {

    /**
     * Must equal the code SyridexAddressManagerEditActivity checks in its onActivityResult.
     */
    private static final int RESULT_ADDRESS = 25;
    private static final int REQUEST_LOCATION = 1;
    /**
     * Zoom level used each time a candidate is chosen.
     */
    private static final float ZOOM = 16;

    /** One candidate address. */
    private static class Place {
        String province;
        String city;
        String district;
        String street;
        String name;
        double lat;
        double lng;

        /**
         * ArrayAdapter uses toString for each row, so this text appears both in the list and in
         * the chosen-address label. A null or empty name drops the first line, leaving showCity's
         * region followed by the street.
         */
        @Override
        public String toString() {
            return (TextUtils.isEmpty(name) ? "" : name + "\n")
                    + SyridexUtil.showCity(province, city, district, "") + (street == null ? "" : street);
        }
    }

    private PoikeywordsearchActivityBinding binding;
    private AMap aMap;
    private AMapLocationClient locationClient;
    /**
     * The adapter wraps this same list object, so entries must be changed in place and then
     * announced with notifyDataSetChanged.
     */
    private final List<Place> places = new ArrayList<>();
    private ArrayAdapter<Place> adapter;
    /**
     * Null until something is chosen; save refuses to return without it.
     */
    private Place chosen;
    private Disposable searchDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PoikeywordsearchActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        binding.map.onCreate(savedInstanceState);
        // Valid only after the MapView's onCreate above; choose draws on it.
        aMap = binding.map.getMap();
        initLayoutViews();
        bindViewListeners();
        locate();
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        String name = getIntent().getStringExtra("name");
        binding.tvAddressSearch.setText(TextUtils.isEmpty(name) ? "选择地址" : name);
        binding.keyWord.setHint("请输入小区、大厦、街道名称");
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, places);
        binding.lvAddressSearched.setAdapter(adapter);
        binding.nextButton.setVisibility(View.GONE);
        binding.ivClearAddress.setVisibility(View.GONE);
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        binding.imgChangeComMapBack.setOnClickListener(v -> finish());
        binding.ivClearAddress.setOnClickListener(v -> binding.keyWord.setText(""));
        binding.searchButton.setOnClickListener(v -> search());
        // Handles the keyboard's search action and a hardware Enter, where event may be null for
        // editor actions. Returning true consumes the event.
        binding.keyWord.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                search();
                return true;
            }
            return false;
        });
        // Rows map one to one onto places, so the position indexes the list directly.
        binding.lvAddressSearched.setOnItemClickListener((parent, view, position, id) -> choose(places.get(position)));
        binding.tvSaveAddress.setOnClickListener(v -> save());
    }

    /** One fix of the current location, once the permission is there. */
    private void locate() {
        // Without the permission no client is created; locate runs again from the permission
        // callback after a grant.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
            return;
        }
        locationClient = new AMapLocationClient(this);
        // Asks for a single fix with address fields, so province, city, district and address are
        // filled.
        locationClient.setLocationOption(new AMapLocationClientOption().setOnceLocation(true).setNeedAddress(true));
        locationClient.setLocationListener(location -> onLocated(location));
        locationClient.startLocation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial, or empty grantResults when the request is interrupted, shows a hint to search
        // instead.
        if (requestCode == REQUEST_LOCATION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            locate();
        } else if (requestCode == REQUEST_LOCATION) {
            toast("未开启定位权限，请输入地址搜索");
        }
    }

    private void onLocated(AMapLocation location) {
        // On a null location or an AMap error code, the list and the choice stay unchanged.
        if (location == null || location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
            toast("定位失败，请输入地址搜索");
            return;
        }
        Place place = new Place();
        place.province = location.getProvince();
        place.city = location.getCity();
        place.district = location.getDistrict();
        // The address starts with the province, city and district, which the callers add again.
        place.street = location.getAddress();
        // Strips each part in turn from the front of the address. For example, "P", "C" and "D"
        // applied to "PCDRoad 1" leave "Road 1", and a part that is not at the front is left in
        // place.
        for (String part : new String[]{place.province, place.city, place.district}) {
            if (!TextUtils.isEmpty(part) && place.street.startsWith(part)) {
                place.street = place.street.substring(part.length());
            }
        }
        place.name = "当前位置";
        place.lat = location.getLatitude();
        place.lng = location.getLongitude();
        // A city the user has already typed is kept.
        if (TextUtils.isEmpty(binding.city.getText())) {
            binding.city.setText(place.city);
        }
        // Put at index 0, where search looks for it to keep it above the results.
        places.add(0, place);
        adapter.notifyDataSetChanged();
        // The current location is chosen at once, so save works without a tap.
        choose(place);
    }

    /** Looks the keyword up in the city; the results replace the list below the current location. */
    private void search() {
        final String keyword = binding.keyWord.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            toast("请输入搜索关键字");
            return;
        }
        // The city text and keyword are joined with no separator, e.g. "C" and "K" query "CK"; at
        // most 10 results are asked for.
        final String query = binding.city.getText().toString().trim() + keyword;
        // Geocoder blocks, so it runs on the io scheduler; an IOException from it reaches onError
        // and the same "not found" toast.
        Observable.fromCallable(() -> new Geocoder(this, Locale.CHINA).getFromLocationName(query, 10))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Address>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Only the latest search is kept, so onDestroy disposes that one.
                        searchDisposable = d;
                    }

                    @Override
                    public void onNext(List<Address> addresses) {
                        // The top entry survives only if it is the current-location entry,
                        // recognised by its name.
                        Place current = !places.isEmpty() && "当前位置".equals(places.get(0).name) ? places.get(0) : null;
                        places.clear();
                        if (current != null) {
                            places.add(current);
                        }
                        // Address fields may be null; toString skips a null name and street.
                        for (Address address : addresses) {
                            Place place = new Place();
                            place.province = address.getAdminArea();
                            place.city = address.getLocality();
                            place.district = address.getSubLocality();
                            place.street = address.getThoroughfare();
                            place.name = address.getFeatureName();
                            place.lat = address.getLatitude();
                            place.lng = address.getLongitude();
                            places.add(place);
                        }
                        adapter.notifyDataSetChanged();
                        binding.ivClearAddress.setVisibility(View.VISIBLE);
                        if (addresses.isEmpty()) {
                            toast("没有找到相关地址");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast("没有找到相关地址");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** Marks a candidate on the map and as the one to save. */
    private void choose(Place place) {
        chosen = place;
        LatLng latLng = new LatLng(place.lat, place.lng);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM));
        // clear removes every marker, so only the newly chosen place ends up marked.
        aMap.clear();
        aMap.addMarker(new MarkerOptions().position(latLng).title(place.name).snippet(place.street));
        binding.tvSearchaddressName.setText(place.toString());
    }

    private void save() {
        if (chosen == null) {
            toast("请选择地址");
            return;
        }
        Intent data = new Intent();
        Bundle b = new Bundle();
        b.putString("provinceStr", chosen.province);
        b.putString("cityStr", chosen.city);
        b.putString("districtStr", chosen.district);
        b.putString("street", chosen.street);
        // The current location returns an empty name, so the editor keeps its typed door number;
        // other places return their name.
        b.putString("address", "当前位置".equals(chosen.name) ? "" : chosen.name);
        // Coordinates go back as text, e.g. 39.9 becomes "39.9", and the editor forwards them as
        // received.
        b.putString("lng", String.valueOf(chosen.lng));
        b.putString("lat", String.valueOf(chosen.lat));
        data.putExtras(b);
        setResult(RESULT_ADDRESS, data);
        finish();
        overridePendingTransition(0, R.anim.base_slide_right_out);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.map.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the permission was never granted, since locate then returns before creating
        // the client.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        // The map view is destroyed with the activity.
        binding.map.onDestroy();
    }
}

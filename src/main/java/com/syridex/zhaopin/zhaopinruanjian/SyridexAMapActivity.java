/*
 * Reads a place and the user's position from the intent extras and centres an AMap 2D map on the
 * place, marking it with an info window that shows its name and address. The MapView gets
 * savedInstanceState before the map is used, and its onResume, onPause and onDestroy follow the
 * activity's own. The distance comes from the platform Location.distanceBetween; the travel times
 * come from three asynchronous route searches whose callbacks each set one text. Each travel row,
 * the bottom button and the address row open a dialog that launches AMap or Baidu navigation by
 * URI.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.map.AMapUtil;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.SSBLocation;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.dialog.ChoiceMapDialog;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySyridexAmapBinding;
import com.syridex.zhaopin.zhaopinruanjian.databinding.AmapMarkerWindowInfoBinding;

import java.util.List;

/**
 * A job's or company's place on the map. Extras: c_name, c_address, lng_company and lat_company
 * (doubles), lng_my and lat_my (the user's position as strings, empty when unknown), clickIndex
 * (0 address, 1 car, 2 public transport, 3 on foot: the way of travel to stress). Shows the
 * distance and the travel times (AMap route search) and opens a navigation app on the place.
 */
public class SyridexAMapActivity extends SyridexBaseActivity {

    /**
     * The code AMap's route search reports on success; any other code makes a travel time read
     * "暂无".
     */
    private static final int CODE_SUCCESS = 1000;

    private ActivitySyridexAmapBinding binding;
    private String name;
    private String address;
    private double lngCompany;
    private double latCompany;
    private String lngMy;
    private String latMy;
    /**
     * Only decides which travel row starts selected; 0 or a missing extra selects none.
     */
    private int clickIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySyridexAmapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        // The MapView must receive onCreate before showPlace calls getMap, so this comes ahead of
        // the other setup.
        binding.map.onCreate(savedInstanceState);
        getBeforeData();
        initLayoutViews();
        bindViewListeners();
        showPlace();
        searchRoutes();
    }

    private void getBeforeData() {
        Bundle extras = getIntent().getExtras();
        // With no extras an empty Bundle is used, so each getter below returns its default: null
        // for strings and 0 for numbers.
        if (extras == null) {
            extras = new Bundle();
        }
        name = extras.getString("c_name");
        address = extras.getString("c_address");
        // A missing coordinate reads as 0.0; searchRoutes treats a place at 0,0 as unknown.
        lngCompany = extras.getDouble("lng_company");
        latCompany = extras.getDouble("lat_company");
        lngMy = extras.getString("lng_my");
        latMy = extras.getString("lat_my");
        clickIndex = extras.getInt("clickIndex");
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        binding.layoutTitle.textTopTitle2.setText("工作地点");
        binding.layoutTitle.tvAgainRecord.setVisibility(View.GONE);
        binding.tvLocation.setText(address);
        binding.btnReviewResume.setText("导航去这里");
        // The chosen way of travel is marked.
        binding.linDrive.setSelected(clickIndex == 1);
        binding.linBus.setSelected(clickIndex == 2);
        binding.linWalk.setSelected(clickIndex == 3);
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        binding.layoutTitle.imgTitleBackup2.setOnClickListener(v -> finish());
        binding.btnReviewResume.setOnClickListener(v -> showChoiceMap("driving"));
        binding.linDrive.setOnClickListener(v -> showChoiceMap("driving"));
        binding.linBus.setOnClickListener(v -> showChoiceMap("transit"));
        binding.linWalk.setOnClickListener(v -> showChoiceMap("walking"));
        binding.relLocation.setOnClickListener(v -> showChoiceMap("driving"));
    }

    /** Centres the map on the place and marks it with its name and address. */
    private void showPlace() {
        AMap aMap = binding.map.getMap();
        // Because getInfoWindow returns a view, that view is used as the whole window and
        // getInfoContents is not used.
        aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                // A fresh layout is inflated each time a window is shown, filled from the marker's
                // title and snippet, i.e. the name and address set below.
                AmapMarkerWindowInfoBinding info = AmapMarkerWindowInfoBinding.inflate(getLayoutInflater());
                info.title.setText(marker.getTitle());
                info.snippet.setText(marker.getSnippet());
                return info.getRoot();
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });
        LatLng place = new LatLng(latCompany, lngCompany);
        // Zoom level 15 around the place; the camera jumps without animation.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(place, 15));
        Marker marker = aMap.addMarker(new MarkerOptions().position(place).title(name).snippet(address));
        // Opens the window at once instead of waiting for a tap on the marker.
        marker.showInfoWindow();
    }

    private boolean hasMyLocation() {
        // The test is on the text: empty or exactly "0" counts as unknown, while any other text
        // goes on to parsing in searchRoutes.
        return !TextUtils.isEmpty(latMy) && !TextUtils.isEmpty(lngMy)
                && !"0".equals(latMy) && !"0".equals(lngMy);
    }

    /** The distance and the three travel times; without the user's position a notice instead. */
    private void searchRoutes() {
        // The company's position counts as unknown only when both coordinates are 0.
        if (!hasMyLocation() || (latCompany == 0 && lngCompany == 0)) {
            binding.relNoLocation.setVisibility(View.VISIBLE);
            binding.tvNoLocation.setText("未获取到您的位置，无法计算路线");
            binding.relDistance.setVisibility(View.GONE);
            return;
        }
        double myLat;
        double myLng;
        try {
            myLat = Double.parseDouble(latMy);
            myLng = Double.parseDouble(lngMy);
        } catch (NumberFormatException e) {
            binding.relNoLocation.setVisibility(View.VISIBLE);
            return;
        }
        binding.relNoLocation.setVisibility(View.GONE);
        binding.relDistance.setVisibility(View.VISIBLE);
        float[] results = new float[1];
        // Writes the distance in metres into results[0]; getShowDistance turns it into the text
        // after "距您".
        Location.distanceBetween(myLat, myLng, latCompany, lngCompany, results);
        binding.tvDistance.setText("距您" + SyridexUtil.getShowDistance(results[0]));

        // Each query below answers in its own callback, in no fixed order, and each callback sets
        // only its own text.
        RouteSearch search = new RouteSearch(this);
        search.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult result, int code) {
                // A non-success code or a null result shows "暂无"; otherwise the first path's
                // duration is shown.
                binding.tvBus.setText(code == CODE_SUCCESS && result != null ? firstDuration(result.getPaths()) : "暂无");
            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult result, int code) {
                binding.tvDrive.setText(code == CODE_SUCCESS && result != null ? firstDuration(result.getPaths()) : "暂无");
            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult result, int code) {
                binding.tvWalk.setText(code == CODE_SUCCESS && result != null ? firstDuration(result.getPaths()) : "暂无");
            }

            // No ride search is started, so nothing is shown for riding.
            @Override
            public void onRideRouteSearched(RideRouteResult result, int code) {
            }
        });
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(myLat, myLng),
                new LatLonPoint(latCompany, lngCompany));
        // The bus query is the only one that takes a city, read from the SSBLocation singleton.
        search.calculateBusRouteAsyn(new RouteSearch.BusRouteQuery(fromAndTo, 0, SSBLocation.getInstance().getCity(), 0));
        // Driving uses mode 0 with no pass-by points, no avoided areas and an empty avoided road.
        search.calculateDriveRouteAsyn(new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, ""));
        search.calculateWalkRouteAsyn(new RouteSearch.WalkRouteQuery(fromAndTo, 0));
    }

    /**
     * Only the first path counts. Its duration is cast to int before formatting, so 1500 becomes
     * getFriendlyTime(1500), and a null or empty list gives "暂无".
     */
    private static String firstDuration(List<? extends com.amap.api.services.route.Path> paths) {
        if (paths == null || paths.isEmpty()) {
            return "暂无";
        }
        return AMapUtil.getFriendlyTime((int) paths.get(0).getDuration());
    }

    /** Lets the user pick the AMap or Baidu app to navigate to the place with. */
    private void showChoiceMap(String mode) {
        ChoiceMapDialog dialog = new ChoiceMapDialog(this, R.style.dialog);
        dialog.setOnClickSetListener(new ChoiceMapDialog.OnClickSetListener() {
            @Override
            public void onGaoDeClick() {
                // AMap's t gets "1" for "transit", "2" for "walking" and "0" otherwise, so the
                // "driving" used by most buttons gives 0.
                String t = "transit".equals(mode) ? "1" : "walking".equals(mode) ? "2" : "0";
                // The name is URI-encoded so spaces or symbols cannot break the query; the
                // coordinates go in as plain doubles.
                navigate("androidamap://route?sourceApplication=" + getPackageName() + "&dlat=" + latCompany
                        + "&dlon=" + lngCompany + "&dname=" + Uri.encode(name) + "&dev=0&t=" + t, "高德地图");
            }

            @Override
            public void onBaiDuClick() {
                // Baidu gets the mode word unchanged, and coord_type=gcj02 states which coordinate
                // system dlat and dlon-style values are in.
                navigate("baidumap://map/direction?destination=name:" + Uri.encode(name) + "|latlng:" + latCompany
                        + "," + lngCompany + "&coord_type=gcj02&mode=" + mode, "百度地图");
            }
        });
        dialog.show();
    }

    private void navigate(String uri, String appName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // When no installed app handles the URI, resolveActivity returns null; the toast names the
        // app instead of startActivity throwing ActivityNotFoundException.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            toast("您的手机没有安装" + appName);
        }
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
        // Releases the map view along with the activity.
        binding.map.onDestroy();
    }
}

/*
 * Loads one company's details from the remote service and shows its introduction, its address line
 * and a horizontal strip of its photos. onCreate reads the ids from the fragment arguments and the
 * stored user coordinates. onViewCreated starts the request, and a status-1 response flows into
 * setEnterpriseData and then addPhoto2. Each photo gets a placeholder view at once and is replaced
 * in place after its bitmap loads. Taps on a photo open the photo viewer, and a tap on the address
 * row opens a map.
 */
package com.syridex.zhaopin.fragments;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.syridex.zhaopin.bases.SyridexBaseFragment;
import com.syridex.zhaopin.models.FamousCompanydetailModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexDensityUtil;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.SyridexAMapActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexPhotoShowActivity;
import com.syridex.zhaopin.zhaopinruanjian.databinding.FragmentComDetailInfoBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SyridexComDetailInfoFragment extends SyridexBaseFragment implements View.OnClickListener {
    private FragmentComDetailInfoBinding binding;
    /**
     * Set only after a status-1 response. The address click handler reads it and does nothing
     * while it is still null.
     */
    public FamousCompanydetailModel companyDetailsModel;
    private int type;
    private String myLat;
    private String myLng;
    private int enterpriseId, euid;
    private String uid;
    /**
     * The list handed to the photo viewer. Position 0 holds an empty map, and each photo follows
     * in server order.
     */
    private List<Map<String, Object>> photos;
    private List<FamousCompanydetailModel.DetailBean.PhotosBean> photoList;
    private FamousCompanydetailModel.DetailBean detailEntity;
    /**
     * The detail request. It is disposed in onDestroyView so a late response does not update a
     * destroyed binding.
     */
    private Disposable disposable;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // The fragment must be created with an arguments bundle. "euid" becomes the request id,
        // and "type" and "enterpriseId" are only stored here.
        type = bundle.getInt("type");
        myLat = SyridexPreferenceManager.getInstance().getMyLat();
        myLng = SyridexPreferenceManager.getInstance().getMyLng();
        enterpriseId = bundle.getInt("enterpriseId");
        euid = bundle.getInt("euid");
        uid = SyridexUtil.getEid(getActivity());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentComDetailInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindListener();
        getFamousEnterpriseData();
    }

    @Override
    public void onDestroyView() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroyView();
    }

    private void bindListener() {
        binding.rlAddress.setOnClickListener(this);
    }

    /**
     * Sends the company id (taken from euid), the user id and the user's coordinates. Missing
     * coordinates are sent as empty strings instead of being left out.
     */
    public void getFamousEnterpriseData() {
        OkRequestParams params = new OkRequestParams();
        params.put("id", String.valueOf(euid));
        params.put("uid", uid);
        params.put("lng", !TextUtils.isEmpty(myLng) ? myLng : "");
        params.put("lat", !TextUtils.isEmpty(myLat) ? myLat : "");
        RetrofitHelper.getServer().getEnterpriseInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FamousCompanydetailModel>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(FamousCompanydetailModel entity) {
                        if (entity == null) {
                            return;
                        }

                        int status = entity.getStatus();
                        SyridexUtil.checkLoginIsSuccess(status, getActivity());

                        // Only status 1 fills the views. Any other status, a null entity or an
                        // error leaves the layout as it is.
                        if (status == 1) {
                            companyDetailsModel = entity;
                            if (companyDetailsModel != null && companyDetailsModel.getDetail() != null) {
                                detailEntity = companyDetailsModel.getDetail();
                                setEnterpriseData(detailEntity);
                            }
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
     * Uses the fallback text when the introduction is empty. The address is built by joining city,
     * district and street with no separator. If all three are empty, the address title keeps its
     * layout text.
     */
    private void setEnterpriseData(FamousCompanydetailModel.DetailBean detailEntity) {
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(detailEntity.getIntro())) {
            binding.textEnterpriseIntroduce.setText(detailEntity.getIntro());
        } else {
            binding.textEnterpriseIntroduce.setText("这家企业还没有填写企业介绍，去@招聘者了解更多吧！");
        }

        if (!TextUtils.isEmpty(detailEntity.getNewcityStr())) {
            stringBuilder.append(detailEntity.getNewcityStr());
        }

        if (!TextUtils.isEmpty(detailEntity.getNewdistrictStr())) {
            stringBuilder.append(detailEntity.getNewdistrictStr());
        }

        if (!TextUtils.isEmpty(detailEntity.getShowAddress())) {
            stringBuilder.append(detailEntity.getShowAddress());
        }

        if (!TextUtils.isEmpty(stringBuilder.toString())) {
            binding.tvPositionDetailAddressTitle.setText(stringBuilder.toString());
        }

        addPhoto2();
    }

    /**
     * Rebuilds the viewer list, putting an empty map at position 0 and then one map of id, photo
     * and position per photo. It relies on photoList being non-null, which addPhoto2 checks before
     * calling it.
     */
    void initPhotoList() {
        if (photos == null) {
            photos = new ArrayList<>();
        } else {
            photos.clear();
        }

        Map<String, Object> item1 = new HashMap<>();
        photos.add(item1);

        for (FamousCompanydetailModel.DetailBean.PhotosBean photosBean : photoList) {
            Map<String, Object> item = new HashMap<>();
            item.put("pid", photosBean.getId());
            item.put("photo", photosBean.getPhoto());
            item.put("pos", photosBean.getPos());
            photos.add(item);
        }

    }

    /**
     * Shows the photo block only when the detail has photos, and hides it otherwise. Clearing the
     * strip first keeps a repeat load from duplicating images.
     */
    private void addPhoto2() {
        photoList = detailEntity.getPhotos();
        if (photoList != null && !photoList.isEmpty()) {
            binding.layoutPositionDetailsPhotoContent3.setVisibility(View.VISIBLE);
            int size = photoList.size();

            binding.layoutPositionDetailsPhoto3.removeAllViews();

            if (size > 0) {
                initPhotoList();
            }

            for (int i = 0; i < size; i++) {
                FamousCompanydetailModel.DetailBean.PhotosBean photoBean = photoList.get(i);

                // This empty placeholder holds slot i right away, because the loaded image is
                // later inserted at that same index.
                final ImageView imageView = new ImageView(getActivity());
                binding.layoutPositionDetailsPhoto3.addView(imageView);
                try {
                    int finalI = i;
                    // The first load only reads the bitmap's size. The view that is shown is
                    // filled by a second load into imageView1.
                    Glide.with(this)
                            .asBitmap()
                            .load(photoBean.getPhoto())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // you can get original size like this:
                                    int width = resource.getWidth();
                                    int height = resource.getHeight();

                                    FragmentActivity context = getActivity();
                                    ImageView imageView1 = new ImageView(context);
                                    imageView1.setScaleType(ImageView.ScaleType.FIT_XY);
                                    Glide.with(SyridexComDetailInfoFragment.this).load(photoBean.getPhoto()).into(imageView1);

                                    // The photo's 0-based index is kept in the tag, so the click
                                    // handler does not depend on the view's current position in
                                    // the strip.
                                    imageView1.setTag(R.id.tag_image, finalI);

                                    if (Build.VERSION.SDK_INT >= 21) {
                                        imageView1.setTransitionName("photo");
                                    }
                                    imageView1.setOnClickListener(view -> {
                                        int index = (int) view.getTag(R.id.tag_image);
                                        Intent intent = new Intent(getActivity(), SyridexPhotoShowActivity.class);
                                        Bundle extras = new Bundle();
                                        extras.putSerializable("img_url", (Serializable) photos);
                                        extras.putString("flag", "hide");
                                        // The +1 skips the empty map at position 0. Example: the
                                        // third photo (index 2) sends sub 3, and position 3 of the
                                        // list holds that photo's map.
                                        extras.putInt("sub", index + 1);
                                        intent.putExtras(extras);
                                        // "> 20" is the same threshold as the ">= 21" check above,
                                        // which set the shared transition name "photo".
                                        if (Build.VERSION.SDK_INT > 20) {
                                            ActivityOptions options = ActivityOptions
                                                    .makeSceneTransitionAnimation(getActivity(), view, "photo");
                                            startActivity(intent, options.toBundle());
                                        } else {
                                            startActivity(intent);
                                        }

                                    });
                                    // 高度固定为100dp，宽度按图片宽高比计算
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(SyridexDensityUtil.dip2px(getActivity(), (float) width / height * 100), SyridexDensityUtil.dip2px(getActivity(), 100));

                                    params.setMargins(0, 0, SyridexDensityUtil.dip2px(getActivity(), 10), 0);

                                    // Each image replaces the placeholder at its own index, so the
                                    // strip keeps the server's order whichever image finishes
                                    // loading first.
                                    binding.layoutPositionDetailsPhoto3.removeViewAt(finalI);
                                    binding.layoutPositionDetailsPhoto3.addView(imageView1, finalI, params);
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            binding.layoutPositionDetailsPhotoContent3.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_address:
                try {
                    // Taps that arrive before the details have loaded do nothing.
                    if (companyDetailsModel != null) {
                        Intent intent = new Intent(getActivity(), SyridexAMapActivity.class);
                        double lngCompany = companyDetailsModel.getDetail().getNewLng();
                        double latCompany = companyDetailsModel.getDetail().getNewLat();
                        Bundle bundle = new Bundle();
                        bundle.putString("c_name", companyDetailsModel.getDetail().getFullName());
                        bundle.putString("c_address", companyDetailsModel.getDetail().getShowAddress());
                        bundle.putDouble("lng_company", lngCompany);
                        bundle.putDouble("lat_company", latCompany);
                        // The user's coordinates are passed as the strings read from preferences,
                        // while the company's are passed as doubles.
                        bundle.putString("lng_my", myLng);
                        bundle.putString("lat_my", myLat);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}

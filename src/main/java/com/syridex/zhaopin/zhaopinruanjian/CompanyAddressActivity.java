/*
 * Lets the user choose a company address on a picker screen and type a house number, then returns
 * that house number to the caller. The screen can start filled from the "dizhi" and "address"
 * extras. The picker is opened with request code 28. Its reply (result code 25) fills the address
 * fields, stores each non-empty part in RegularPreference and builds two address labels. On save,
 * the picker's returned Intent is reused as the result, so the caller gets the picker's extras
 * with "address" replaced by the typed text.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.syridex.zhaopin.bases.SyridexSwipeCloseActivity;
import com.syridex.zhaopin.constants.SyridexConstants;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.RegularPreference;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActCompanyAddressBinding;

import java.text.MessageFormat;

public class CompanyAddressActivity extends SyridexSwipeCloseActivity implements ActivityCompat.OnRequestPermissionsResultCallback {
    private static final String TAG = "CompanyAddressActivity";
    private String province;
    private String city;
    private String district;
    private String street;
    private String address;
    /**
     * Stays null until the picker answers or a first save. clickSave reuses it, so any extras the
     * picker returned also go back to the caller.
     */
    private Intent dataIntent;
    private ActCompanyAddressBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding = ActCompanyAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);

        initViewBase();
        bindListener();
    }

    @Override
    public void initViewBase() {
        super.initViewBase();
        binding.includeTopTitle.textTopTitle1.setText("企业地址");
        binding.includeTopTitle.textTopRight1.setVisibility(View.GONE);
        // Makes the field focusable in touch mode on the first touch. Returning false lets the
        // normal touch handling (cursor, keyboard) still run.
        binding.editHouseNumber.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                binding.editHouseNumber.setFocusableInTouchMode(true);
                return false;
            }
        });
        // A non-empty "dizhi" fills the address label and the preview and shows the tip row.
        // Without it the tip row stays hidden until a pick is made.
        String dizhi = getIntent().getStringExtra("dizhi");
        if (!TextUtils.isEmpty(dizhi)) {
            binding.tvCompanyEditAddress.setText(dizhi);
            binding.llAddressTip.setVisibility(View.VISIBLE);
            binding.tvShowAddress.setText(dizhi);
        } else {
            binding.llAddressTip.setVisibility(View.GONE);
        }
        address = getIntent().getStringExtra("address");
        if (!TextUtils.isEmpty(address)) {
            binding.editHouseNumber.setText(address);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void bindListener() {
        binding.includeTopTitle.imgTitleBackup1.setOnClickListener(v -> this.onBackPressed());
        binding.tvNext.setOnClickListener(v -> clickSave());
        binding.layoutCompanyEditAddress.setOnClickListener(v -> {
            editAddress();
        });
    }

    private void editAddress() {
        if (SyridexUtil.isFastDoubleClick()) {
            return;
        }
        Intent intent = new Intent(this, SyridexChangeAddressActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        bundle.putString("name", "企业地址");
        intent.putExtras(bundle);
        // The code 28 must match the check in onActivityResult, and the picker must answer with
        // result code 25 for the reply to be used.
        startActivityForResult(intent, 28);
    }

    private void clickSave() {
        if (SyridexUtil.isFastDoubleClick()) {
            return;
        }
        // The address label is non-empty only after a "dizhi" prefill or a pick. Otherwise the
        // user gets a toast and the hint turns red, and the screen stays open.
        if (!TextUtils.isEmpty(binding.tvCompanyEditAddress.getText().toString())) {
            // The typed house number goes back under "address", where the caller reads it.
            if (dataIntent == null) {
                dataIntent = new Intent();
            }
            dataIntent.putExtra("address", binding.editHouseNumber.getText().toString());
            // Result code 25 is the value the caller must check for.
            setResult(25, dataIntent);
            finish();
        } else {
            toastForPhone("请选择企业地址");
            binding.tvCompanyEditAddress.setHintTextColor(getResources().getColor(R.color.text_red));
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes without setResult, so the caller receives the default canceled result and no
        // "address".
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Only when OSSFLAG is false, re-runs the app-config check with the stored
            // "versionConfig" (0 if never saved). Any exception is printed and ignored.
            if (!SyridexConstants.OSSFLAG) {
                SharedPreferences sharedPreferences = getSharedPreferences("isfirst", MODE_PRIVATE);
                int appConfigRPVersion = sharedPreferences.getInt("versionConfig", 0);
                SyridexUtil.getAppConfigRepeat(this, appConfigRPVersion);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 28 && resultCode == 25) {
            dataIntent = data;
            province = data.getStringExtra("provinceStr");
            city = data.getStringExtra("cityStr");
            district = data.getStringExtra("districtStr");
            street = data.getStringExtra("street");
            address = data.getStringExtra("address");
            // An empty part leaves both the field and the stored preference value as they were.
            if (!TextUtils.isEmpty(address)) {
                binding.editHouseNumber.setText(address);
            }
            if (!TextUtils.isEmpty(province)) {
                RegularPreference.getInstance().saveProvinceEnterprise(province);
            }
            if (!TextUtils.isEmpty(city)) {
                RegularPreference.getInstance().saveCityEnterprise(city);
            }
            if (!TextUtils.isEmpty(district)) {
                RegularPreference.getInstance().saveDistrictEnterprise(district);
            }
            if (!TextUtils.isEmpty(street)) {
                RegularPreference.getInstance().saveStreetEnterprise(street);
            }
            // Read after the returned address may have replaced the text, so the preview uses the
            // newest house number.
            String detailAddress = binding.editHouseNumber.getText().toString();
            // For the four municipality names the province is left out. When city equals district,
            // the district is dropped as well. Example: city "A", district "A", street "S", house
            // number "H" gives the label "AS" and the preview "ASH".
            if (TextUtils.equals("北京市", province) || TextUtils.equals("天津市", province) || TextUtils.equals("上海市", province) || TextUtils.equals("重庆市", province)) {
                //直辖市不显示省份
                if (TextUtils.equals(city, district)) {
                    binding.tvCompanyEditAddress.setText(MessageFormat.format("{0}{1}", city, street));
                    binding.tvShowAddress.setText(MessageFormat.format("{0}{1}{2}", city, street, detailAddress));
                } else {
                    binding.tvCompanyEditAddress.setText(MessageFormat.format("{0}{1}{2}", city, district, street));
                    binding.tvShowAddress.setText(MessageFormat.format("{0}{1}{2}{3}", city, district, street, detailAddress));
                }
            } else {
                // For other provinces, the preview starts with the province only when city equals
                // district. Example: province "P", city "C", district "C", street "S", house
                // number "H" gives the preview "PCSH".
                if (TextUtils.equals(city, district)) {
                    binding.tvCompanyEditAddress.setText(MessageFormat.format("{0}{1}", city, street));
                    binding.tvShowAddress.setText(MessageFormat.format("{0}{1}{2}{3}", province, city, street, detailAddress));
                } else {
                    binding.tvCompanyEditAddress.setText(MessageFormat.format("{0}{1}{2}", city, district, street));
                    binding.tvShowAddress.setText(MessageFormat.format("{0}{1}{2}{3}", city, district, street, detailAddress));
                }
            }
            // The composed label is also stored as the enterprise address.
            if (!TextUtils.isEmpty(binding.tvCompanyEditAddress.getText().toString())) {
                RegularPreference.getInstance().saveEnterpriseAddress(binding.tvCompanyEditAddress.getText().toString());
            }
            binding.llAddressTip.setVisibility(View.VISIBLE);
        }
    }
}

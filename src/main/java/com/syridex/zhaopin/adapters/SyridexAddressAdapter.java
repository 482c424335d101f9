package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import com.syridex.zhaopin.models.AddressModel;
import com.syridex.zhaopin.zhaopinruanjian.R;

import java.util.List;

/**
 * Work addresses to choose from when posting a job; the default address is ticked.
 */
public class SyridexAddressAdapter extends SingleBaseAdapter<AddressModel.ResultsBean> {

    public SyridexAddressAdapter(Context context, List<AddressModel.ResultsBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void bindData(ViewHolder holder, AddressModel.ResultsBean item) {
        TextView tvAddress = holder.getView(R.id.tv_address);
        CheckBox cbAddressChoice = holder.getView(R.id.cb_address_choice);
        tvAddress.setText(fullAddress(item.getAddressLibrary()));
        cbAddressChoice.setChecked(item.getIsDefault() == 1);
        cbAddressChoice.setClickable(false);
    }

    /**
     * Province, city, district, street and door number run together, skipping empty parts (a
     * "全国" row has only the province).
     */
    static String fullAddress(AddressModel.ResultsBean.AddressLibraryBean library) {
        if (library == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        String previous = null;
        for (String part : new String[]{library.getProvinceStr(), library.getCityStr(), library.getDistrictStr(),
                library.getStreet(), library.getDoorplate()}) {
            if (!TextUtils.isEmpty(part) && !part.equals(previous)) {
                sb.append(part);
                previous = part;
            }
        }
        return sb.toString();
    }
}

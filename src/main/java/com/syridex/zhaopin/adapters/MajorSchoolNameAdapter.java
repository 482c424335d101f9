package com.syridex.zhaopin.adapters;

import android.content.Context;

import com.syridex.zhaopin.models.MajorSchoolModel;

import java.util.List;

/**
 * Schools or majors suggested while typing; the letters of the typed text are highlighted.
 */
public class MajorSchoolNameAdapter extends NameSuggestAdapter<MajorSchoolModel.ResultBean> {

    public MajorSchoolNameAdapter(Context context, List<MajorSchoolModel.ResultBean> list) {
        super(context, list);
    }

    @Override
    protected String nameOf(MajorSchoolModel.ResultBean item) {
        return item.getName();
    }
}

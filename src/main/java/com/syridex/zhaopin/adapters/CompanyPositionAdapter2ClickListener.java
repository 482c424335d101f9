/*
 * Holds one row's position, group and child indexes and five strings, all captured when the
 * listener is created. On a click it passes all of them, plus the clicked view, to the adapter's
 * _lambda$getView$0$CompanyPositionAdapter2 method. The fields are final, so each listener is
 * bound to one set of values, and a reused row needs a new listener to report different ones.
 */
package com.syridex.zhaopin.adapters;

import android.view.View;

public final class CompanyPositionAdapter2ClickListener implements View.OnClickListener {
    public final CompanyPositionAdapter2 adapter;
    public final int position;
    public final int groupPosition;
    public final int childPosition;
    public final String first, second, third, fourth, fifth;

    public CompanyPositionAdapter2ClickListener(final CompanyPositionAdapter2 adapter, final int position,
                                                final int groupPosition, final int childPosition,
                                                final String first, final String second, final String third,
                                                final String fourth, final String fifth) {
        this.adapter = adapter;
        this.position = position;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }


    @Override
    public final void onClick(View v) {
        adapter._lambda$getView$0$CompanyPositionAdapter2(position, groupPosition, childPosition, first,
                second, third, fourth, fifth, v);
    }
}

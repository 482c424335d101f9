// Stand-in for the NetEase IM UI kit's ClearableEditTextWithIcon: the kit's text field with a
// clear button; here a plain EditText.
package com.netease.nim.uikit.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Text field (a plain EditText in the stand-in).
 */
public class ClearableEditTextWithIcon extends EditText {

    public ClearableEditTextWithIcon(Context context) {
        super(context);
    }

    public ClearableEditTextWithIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

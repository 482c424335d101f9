package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import com.syridex.zhaopin.album.view.CounterEditText;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Binds the sxve_text_asset_edit layout, a LinearLayout root holding a confirm button, a
 * CounterEditText, a RadioGroup with three RadioButtons, a SeekBar, three RecyclerViews, a
 * placeholder view and several nested LinearLayouts. Callers obtain it through inflate, which
 * inflates and delegates, or through bind on an existing tree. bind checks thirteen IDs one after
 * another and treats the root itself as editPanel, so both editPanel and getRoot() refer to the
 * same LinearLayout. A binding is constructed only after every lookup has succeeded; the first
 * missing ID ends the work with a NullPointerException that names it.
 */
public final class SxveTextAssetEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirm;

  /**
   * Found by ID inside the root, so it is a different view from editPanel, which is the root
   * itself.
   */
  @NonNull
  public final LinearLayout editLayout;

  /**
   * Same object as rootView and getRoot(), set in bind without any lookup.
   */
  @NonNull
  public final LinearLayout editPanel;

  @NonNull
  public final CounterEditText editText;

  @NonNull
  public final RecyclerView fontList;

  /**
   * Typed as plain View, so the lookup accepts a view of any class carrying this ID.
   */
  @NonNull
  public final View placeholder;

  @NonNull
  public final RadioButton rbTextColor;

  @NonNull
  public final RadioButton rbTextContent;

  @NonNull
  public final RadioButton rbTextFont;

  @NonNull
  public final RadioGroup rgTextEdit;

  @NonNull
  public final SeekBar sbStrokeWidth;

  @NonNull
  public final LinearLayout styleLayout;

  @NonNull
  public final RecyclerView textColorList;

  @NonNull
  public final RecyclerView textStrokeList;

  private SxveTextAssetEditBinding(@NonNull LinearLayout rootView, @NonNull Button confirm,
      @NonNull LinearLayout editLayout, @NonNull LinearLayout editPanel,
      @NonNull CounterEditText editText, @NonNull RecyclerView fontList, @NonNull View placeholder,
      @NonNull RadioButton rbTextColor, @NonNull RadioButton rbTextContent,
      @NonNull RadioButton rbTextFont, @NonNull RadioGroup rgTextEdit,
      @NonNull SeekBar sbStrokeWidth, @NonNull LinearLayout styleLayout,
      @NonNull RecyclerView textColorList, @NonNull RecyclerView textStrokeList) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.editLayout = editLayout;
    this.editPanel = editPanel;
    this.editText = editText;
    this.fontList = fontList;
    this.placeholder = placeholder;
    this.rbTextColor = rbTextColor;
    this.rbTextContent = rbTextContent;
    this.rbTextFont = rbTextFont;
    this.rgTextEdit = rgTextEdit;
    this.sbStrokeWidth = sbStrokeWidth;
    this.styleLayout = styleLayout;
    this.textColorList = textColorList;
    this.textStrokeList = textStrokeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SxveTextAssetEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SxveTextAssetEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root; when attachToParent is true
    // it is then added to parent, which has to be non-null.
    View root = inflater.inflate(R.layout.sxve_text_asset_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SxveTextAssetEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The thirteen lookups run in declaration order and stop at the first null, so only one
      // missing ID is ever reported even if several are absent.
      id = R.id.confirm;
      Button confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      LinearLayout editLayout = rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }

      // editPanel is the root cast to LinearLayout and needs no lookup, so it cannot trigger the
      // missing-view error and id is not updated for it; a non-LinearLayout root throws
      // ClassCastException here, before any later lookup runs.
      LinearLayout editPanel = (LinearLayout) rootView;

      id = R.id.edit_text;
      CounterEditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.font_list;
      RecyclerView fontList = rootView.findViewById(id);
      if (fontList == null) {
        break missingId;
      }

      // Because placeholder is declared as View, any view class with this ID passes; only its
      // absence breaks out.
      id = R.id.placeholder;
      View placeholder = rootView.findViewById(id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.rb_text_color;
      RadioButton rbTextColor = rootView.findViewById(id);
      if (rbTextColor == null) {
        break missingId;
      }

      id = R.id.rb_text_content;
      RadioButton rbTextContent = rootView.findViewById(id);
      if (rbTextContent == null) {
        break missingId;
      }

      id = R.id.rb_text_font;
      RadioButton rbTextFont = rootView.findViewById(id);
      if (rbTextFont == null) {
        break missingId;
      }

      id = R.id.rg_text_edit;
      RadioGroup rgTextEdit = rootView.findViewById(id);
      if (rgTextEdit == null) {
        break missingId;
      }

      // If sb_stroke_width is missing, id holds R.id.sb_stroke_width at the break and the message
      // names it, while the earlier views found here are discarded.
      id = R.id.sb_stroke_width;
      SeekBar sbStrokeWidth = rootView.findViewById(id);
      if (sbStrokeWidth == null) {
        break missingId;
      }

      id = R.id.style_layout;
      LinearLayout styleLayout = rootView.findViewById(id);
      if (styleLayout == null) {
        break missingId;
      }

      id = R.id.text_color_list;
      RecyclerView textColorList = rootView.findViewById(id);
      if (textColorList == null) {
        break missingId;
      }

      id = R.id.text_stroke_list;
      RecyclerView textStrokeList = rootView.findViewById(id);
      if (textStrokeList == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; by now the earlier cast has already
      // confirmed it is a LinearLayout.
      return new SxveTextAssetEditBinding((LinearLayout) rootView, confirm, editLayout, editPanel,
          editText, fontList, placeholder, rbTextColor, rbTextContent, rbTextFont, rgTextEdit,
          sbStrokeWidth, styleLayout, textColorList, textStrokeList);
    }
    // id is the last value assigned before the break, that is, the first lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

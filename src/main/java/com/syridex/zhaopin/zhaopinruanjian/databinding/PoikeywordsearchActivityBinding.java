/*
 * Holds typed references to the views of the poikeywordsearch_activity layout, whose root is a
 * LinearLayout, so callers can reach them without calling findViewById themselves. Callers either
 * inflate the layout through one of the two inflate methods, which both end in bind, or pass an
 * already inflated root straight to bind. bind looks up thirteen child ids in a fixed order and
 * builds the instance only when every one is found. The first absent id stops the search and is
 * reported by name in a NullPointerException. Every field is final, so a binding never changes
 * which views it points to.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps2d.MapView;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class PoikeywordsearchActivityBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed only through getRoot; it is typed LinearLayout because bind
   * casts the root it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText city;

  @NonNull
  public final ImageView imgChangeComMapBack;

  @NonNull
  public final ImageView ivClearAddress;

  @NonNull
  public final AutoCompleteTextView keyWord;

  @NonNull
  public final ListView lvAddressSearched;

  @NonNull
  public final MapView map;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final RelativeLayout rlChangeComMapTitle;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final TextView tvAddressSearch;

  @NonNull
  public final TextView tvMapLine;

  @NonNull
  public final TextView tvSaveAddress;

  @NonNull
  public final TextView tvSearchaddressName;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking that
   * it is non-null.
   */
  private PoikeywordsearchActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText city, @NonNull ImageView imgChangeComMapBack,
      @NonNull ImageView ivClearAddress, @NonNull AutoCompleteTextView keyWord,
      @NonNull ListView lvAddressSearched, @NonNull MapView map, @NonNull Button nextButton,
      @NonNull RelativeLayout rlChangeComMapTitle, @NonNull Button searchButton,
      @NonNull TextView tvAddressSearch, @NonNull TextView tvMapLine, @NonNull TextView tvSaveAddress,
      @NonNull TextView tvSearchaddressName) {
    this.rootView = rootView;
    this.city = city;
    this.imgChangeComMapBack = imgChangeComMapBack;
    this.ivClearAddress = ivClearAddress;
    this.keyWord = keyWord;
    this.lvAddressSearched = lvAddressSearched;
    this.map = map;
    this.nextButton = nextButton;
    this.rlChangeComMapTitle = rlChangeComMapTitle;
    this.searchButton = searchButton;
    this.tvAddressSearch = tvAddressSearch;
    this.tvMapLine = tvMapLine;
    this.tvSaveAddress = tvSaveAddress;
    this.tvSearchaddressName = tvSearchaddressName;
  }

  /**
   * Returns the same view that bind received, which is the view a caller places on screen or adds
   * to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the result is not attached anywhere.
   */
  @NonNull
  public static PoikeywordsearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls
   * parent.addView directly.
   */
  @NonNull
  public static PoikeywordsearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater returns the parent instead of
    // the inflated view, and bind needs the layout's own root. Passing parent still lets the
    // inflater build layout parameters that suit it.
    View root = inflater.inflate(R.layout.poikeywordsearch_activity, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so root stays the inflated LinearLayout in both
      // cases.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the thirteen ids; findViewById searches the root and all
   * its descendants and returns the first match if an id repeats.
   */
  @NonNull
  public static PoikeywordsearchActivityBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so after a break it names the view that was
    // missing.
    int id;
    // Labelled block used as an early exit: any break skips the constructor call and falls through
    // to the exception below.
    missingId: {
      // Lookups run in field order, so if both city and map were absent, only R.id.city would be
      // reported.
      id = R.id.city;
      EditText city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.img_change_com_map_back;
      ImageView imgChangeComMapBack = rootView.findViewById(id);
      if (imgChangeComMapBack == null) {
        break missingId;
      }

      id = R.id.iv_clear_address;
      ImageView ivClearAddress = rootView.findViewById(id);
      if (ivClearAddress == null) {
        break missingId;
      }

      id = R.id.keyWord;
      AutoCompleteTextView keyWord = rootView.findViewById(id);
      if (keyWord == null) {
        break missingId;
      }

      id = R.id.lv_address_searched;
      ListView lvAddressSearched = rootView.findViewById(id);
      if (lvAddressSearched == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.rl_change_com_map_title;
      RelativeLayout rlChangeComMapTitle = rootView.findViewById(id);
      if (rlChangeComMapTitle == null) {
        break missingId;
      }

      id = R.id.searchButton;
      Button searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.tv_address_search;
      TextView tvAddressSearch = rootView.findViewById(id);
      if (tvAddressSearch == null) {
        break missingId;
      }

      id = R.id.tv_map_line;
      TextView tvMapLine = rootView.findViewById(id);
      if (tvMapLine == null) {
        break missingId;
      }

      id = R.id.tv_save_address;
      TextView tvSaveAddress = rootView.findViewById(id);
      if (tvSaveAddress == null) {
        break missingId;
      }

      id = R.id.tv_searchaddress_name;
      TextView tvSearchaddressName = rootView.findViewById(id);
      if (tvSearchaddressName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout; it runs only after
      // all thirteen lookups have succeeded.
      return new PoikeywordsearchActivityBinding((LinearLayout) rootView, city, imgChangeComMapBack,
          ivClearAddress, keyWord, lvAddressSearched, map, nextButton, rlChangeComMapTitle,
          searchButton, tvAddressSearch, tvMapLine, tvSaveAddress, tvSearchaddressName);
    }
    // Converts the numeric id to its full resource name in package:type/entry form, so the message
    // names the layout entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

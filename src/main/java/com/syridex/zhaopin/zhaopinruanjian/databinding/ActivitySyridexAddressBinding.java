/*
 * Wraps an inflated activity_syridex_address layout in an object holding typed references to six
 * of its views, one of them the binding of an included title layout. Both inflate overloads end in
 * bind. bind resolves each id under the root in alphabetical order of id name. It either builds
 * the instance or throws for the first id it cannot find. Callers display getRoot and read the
 * public fields afterwards.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.syridex.zhaopin.views.AutoRefreshLayout;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Holds the views of activity_syridex_address. The only constructor is private and bind
 * returns an instance only after every lookup succeeds, so all fields are non-null.
 */
public final class ActivitySyridexAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAddressAdd;

  @NonNull
  public final ListView listAddress;

  @NonNull
  public final AutoRefreshLayout refreshLayAddress;

  @NonNull
  public final RelativeLayout relAddAddress;

  @NonNull
  public final RelativeLayout relTitle;

  /**
   * Holds the binding of the included title layout rather than a view, so views inside the include
   * are reached through that binding's own fields.
   */
  @NonNull
  public final ActivityTopTitleBinding titleCreateResume;

  private ActivitySyridexAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAddressAdd, @NonNull ListView listAddress,
      @NonNull AutoRefreshLayout refreshLayAddress, @NonNull RelativeLayout relAddAddress,
      @NonNull RelativeLayout relTitle, @NonNull ActivityTopTitleBinding titleCreateResume) {
    this.rootView = rootView;
    this.imgAddressAdd = imgAddressAdd;
    this.listAddress = listAddress;
    this.refreshLayAddress = refreshLayAddress;
    this.relAddAddress = relAddAddress;
    this.relTitle = relTitle;
    this.titleCreateResume = titleCreateResume;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyridexAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyridexAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still given to the inflater so the root's layout params suit that container.
    // Attaching by hand keeps inflate's return value as the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_syridex_address, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyridexAddressBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.img_address_add;
      // findViewById searches the root and its descendants and casts the result to the declared
      // type, so a view with this id but another class throws ClassCastException here instead of
      // reaching the break.
      ImageView imgAddressAdd = rootView.findViewById(id);
      if (imgAddressAdd == null) {
        break missingId;
      }

      id = R.id.list_address;
      ListView listAddress = rootView.findViewById(id);
      if (listAddress == null) {
        break missingId;
      }

      id = R.id.refresh_lay_address;
      AutoRefreshLayout refreshLayAddress = rootView.findViewById(id);
      if (refreshLayAddress == null) {
        break missingId;
      }

      id = R.id.rel_add_address;
      RelativeLayout relAddAddress = rootView.findViewById(id);
      if (relAddAddress == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.title_create_resume;
      View titleCreateResume = rootView.findViewById(id);
      if (titleCreateResume == null) {
        break missingId;
      }
      // The nested bind runs its own checks, so a view missing inside the include surfaces as that
      // method's exception, not this one.
      ActivityTopTitleBinding binding_titleCreateResume = ActivityTopTitleBinding.bind(titleCreateResume);

      // The cast requires the layout's root element to be a RelativeLayout.
      return new ActivitySyridexAddressBinding((RelativeLayout) rootView, imgAddressAdd,
          listAddress, refreshLayAddress, relAddAddress, relTitle, binding_titleCreateResume);
    }
    // For example, if list_address is absent, id still holds R.id.list_address when the break
    // runs, so the message ends with its full resource name, such as "…:id/list_address".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the list, refresh container, title bar and included title binding of the
 * activity_syridex_address_manager layout. Both inflate overloads call bind. bind looks up the
 * four ids under the root in a fixed order and returns an instance only when all of them resolve.
 * The first absent id aborts with an exception naming it, and no partial binding is ever handed
 * out.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.syridex.zhaopin.views.AutoRefreshLayout;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Binding for activity_syridex_address_manager. Every field is non-null because instances come
 * only from bind after all four lookups succeed.
 */
public final class ActivitySyridexAddressManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listAddress;

  @NonNull
  public final AutoRefreshLayout refreshLayAddress;

  @NonNull
  public final RelativeLayout relTitle;

  /**
   * A nested binding for the included title, not a view; its inner views are its own fields.
   */
  @NonNull
  public final ActivityTopTitleBinding titleCreateResume;

  private ActivitySyridexAddressManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listAddress, @NonNull AutoRefreshLayout refreshLayAddress,
      @NonNull RelativeLayout relTitle, @NonNull ActivityTopTitleBinding titleCreateResume) {
    this.rootView = rootView;
    this.listAddress = listAddress;
    this.refreshLayAddress = refreshLayAddress;
    this.relTitle = relTitle;
    this.titleCreateResume = titleCreateResume;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyridexAddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root carries no container layout params and the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyridexAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root matching layout params while
    // still returning the root itself.
    View root = inflater.inflate(R.layout.activity_syridex_address_manager, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyridexAddressManagerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.list_address;
      // The generic findViewById casts to ListView, so a different view type under this id throws
      // ClassCastException rather than breaking out.
      ListView listAddress = rootView.findViewById(id);
      if (listAddress == null) {
        break missingId;
      }

      id = R.id.refresh_lay_address;
      AutoRefreshLayout refreshLayAddress = rootView.findViewById(id);
      if (refreshLayAddress == null) {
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
      // Any failure inside the included layout is thrown by the nested bind with that layout's own
      // id.
      ActivityTopTitleBinding binding_titleCreateResume = ActivityTopTitleBinding.bind(titleCreateResume);

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivitySyridexAddressManagerBinding((RelativeLayout) rootView, listAddress,
          refreshLayAddress, relTitle, binding_titleCreateResume);
    }
    // For example, if rel_title is missing, the first two lookups pass, id holds R.id.rel_title at
    // the break, and getResourceName turns it into the full "…:id/rel_title" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

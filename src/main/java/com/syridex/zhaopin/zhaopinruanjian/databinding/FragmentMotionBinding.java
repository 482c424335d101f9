/*
 * Binds the views of the fragment_motion layout to typed fields so calling code can reach them
 * directly. The inflate overloads inflate the layout without attaching it, add it to a parent only
 * on request, and pass the root to bind, which can also be called directly on a root inflated
 * elsewhere. Inside one labeled block, bind looks up 26 views in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Most fields come in pairs: an
 * ImageButton and a CircleImageView whose name adds Select, eleven pairs in all.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMotionBinding implements ViewBinding {
  /**
   * Root of the layout, exposed by getRoot; bind casts its argument to LinearLayout, so a root of
   * another class throws ClassCastException when the binding is constructed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each ImageButton here is paired with a CircleImageView of the same name plus Select; the two
   * have separate ids and bind checks each on its own, so either one can be the missing view that
   * is reported.
   */
  @NonNull
  public final ImageButton btnBlack;

  /**
   * CircleImageView comes from the hdodenhof circleimageview library; the layout must declare that
   * class under each select id or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final CircleImageView btnBlackSelect;

  @NonNull
  public final ImageButton btnGhost;

  @NonNull
  public final CircleImageView btnGhostSelect;

  @NonNull
  public final ImageButton btnGhostShaddow;

  @NonNull
  public final CircleImageView btnGhostShaddowSelect;

  @NonNull
  public final ImageButton btnIllusion;

  @NonNull
  public final CircleImageView btnIllusionSelect;

  @NonNull
  public final ImageButton btnLightWave;

  @NonNull
  public final CircleImageView btnLightWaveSelect;

  @NonNull
  public final ImageButton btnLightning;

  @NonNull
  public final CircleImageView btnLightningSelect;

  @NonNull
  public final ImageButton btnMirror;

  @NonNull
  public final CircleImageView btnMirrorSelect;

  @NonNull
  public final ImageButton btnPhantom;

  @NonNull
  public final CircleImageView btnPhantomSelect;

  @NonNull
  public final ImageButton btnSoul;

  @NonNull
  public final CircleImageView btnSoulSelect;

  @NonNull
  public final ImageButton btnSplit;

  @NonNull
  public final CircleImageView btnSplitSelect;

  @NonNull
  public final ImageButton btnWinShaddow;

  @NonNull
  public final CircleImageView btnWinShaddowSelect;

  /**
   * ivUndo is a RelativeLayout, not an ImageView, so code using it gets only RelativeLayout
   * methods; motionRlPlay is likewise a TextView whatever its prefix suggests.
   */
  @NonNull
  public final RelativeLayout ivUndo;

  @NonNull
  public final ImageView motionIvDelete;

  @NonNull
  public final TextView motionRlPlay;

  /**
   * rlVoicechanger is a HorizontalScrollView and the last lookup in bind, checked only after all
   * 25 other views were found.
   */
  @NonNull
  public final HorizontalScrollView rlVoicechanger;

  /**
   * Private, so instances exist only through bind and every field is set only after its lookup
   * passed; the parameter order must match bind's argument list exactly.
   */
  private FragmentMotionBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBlack,
      @NonNull CircleImageView btnBlackSelect, @NonNull ImageButton btnGhost,
      @NonNull CircleImageView btnGhostSelect, @NonNull ImageButton btnGhostShaddow,
      @NonNull CircleImageView btnGhostShaddowSelect, @NonNull ImageButton btnIllusion,
      @NonNull CircleImageView btnIllusionSelect, @NonNull ImageButton btnLightWave,
      @NonNull CircleImageView btnLightWaveSelect, @NonNull ImageButton btnLightning,
      @NonNull CircleImageView btnLightningSelect, @NonNull ImageButton btnMirror,
      @NonNull CircleImageView btnMirrorSelect, @NonNull ImageButton btnPhantom,
      @NonNull CircleImageView btnPhantomSelect, @NonNull ImageButton btnSoul,
      @NonNull CircleImageView btnSoulSelect, @NonNull ImageButton btnSplit,
      @NonNull CircleImageView btnSplitSelect, @NonNull ImageButton btnWinShaddow,
      @NonNull CircleImageView btnWinShaddowSelect, @NonNull RelativeLayout ivUndo,
      @NonNull ImageView motionIvDelete, @NonNull TextView motionRlPlay,
      @NonNull HorizontalScrollView rlVoicechanger) {
    this.rootView = rootView;
    this.btnBlack = btnBlack;
    this.btnBlackSelect = btnBlackSelect;
    this.btnGhost = btnGhost;
    this.btnGhostSelect = btnGhostSelect;
    this.btnGhostShaddow = btnGhostShaddow;
    this.btnGhostShaddowSelect = btnGhostShaddowSelect;
    this.btnIllusion = btnIllusion;
    this.btnIllusionSelect = btnIllusionSelect;
    this.btnLightWave = btnLightWave;
    this.btnLightWaveSelect = btnLightWaveSelect;
    this.btnLightning = btnLightning;
    this.btnLightningSelect = btnLightningSelect;
    this.btnMirror = btnMirror;
    this.btnMirrorSelect = btnMirrorSelect;
    this.btnPhantom = btnPhantom;
    this.btnPhantomSelect = btnPhantomSelect;
    this.btnSoul = btnSoul;
    this.btnSoulSelect = btnSoulSelect;
    this.btnSplit = btnSplit;
    this.btnSplitSelect = btnSplitSelect;
    this.btnWinShaddow = btnWinShaddow;
    this.btnWinShaddowSelect = btnWinShaddowSelect;
    this.ivUndo = ivUndo;
    this.motionIvDelete = motionIvDelete;
    this.motionRlPlay = motionRlPlay;
    this.rlVoicechanger = rlVoicechanger;
  }

  /**
   * Returns the same LinearLayout on every call, typed through the covariant override of
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is unattached and gets no layout params derived from a
   * parent.
   */
  @NonNull
  public static FragmentMotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, since addView is called on it; with false,
   * a non-null parent is used only for the root's layout params.
   */
  @NonNull
  public static FragmentMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater's return value as the layout root rather than the
    // parent, which both addView and bind need.
    View root = inflater.inflate(R.layout.fragment_motion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already attached to the parent.
    return bind(root);
  }

  /**
   * Takes any view whose subtree holds these ids; it only looks views up and never inflates.
   */
  @NonNull
  public static FragmentMotionBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view leaves its id for the error below.
    int id;
    // Every null check breaks out of this block to the throw below; the constructor after the last
    // check is reached only if no break happened.
    missingId: {
      id = R.id.btn_black;
      // findViewById searches rootView and its descendants and returns the first match, so a
      // repeated id binds whichever view the depth-first search reaches first.
      ImageButton btnBlack = rootView.findViewById(id);
      if (btnBlack == null) {
        break missingId;
      }

      id = R.id.btn_black_select;
      CircleImageView btnBlackSelect = rootView.findViewById(id);
      if (btnBlackSelect == null) {
        break missingId;
      }

      id = R.id.btn_ghost;
      ImageButton btnGhost = rootView.findViewById(id);
      if (btnGhost == null) {
        break missingId;
      }

      id = R.id.btn_ghost_select;
      CircleImageView btnGhostSelect = rootView.findViewById(id);
      if (btnGhostSelect == null) {
        break missingId;
      }

      id = R.id.btn_ghost_shaddow;
      ImageButton btnGhostShaddow = rootView.findViewById(id);
      if (btnGhostShaddow == null) {
        break missingId;
      }

      id = R.id.btn_ghost_shaddow_select;
      CircleImageView btnGhostShaddowSelect = rootView.findViewById(id);
      if (btnGhostShaddowSelect == null) {
        break missingId;
      }

      id = R.id.btn_illusion;
      ImageButton btnIllusion = rootView.findViewById(id);
      if (btnIllusion == null) {
        break missingId;
      }

      id = R.id.btn_illusion_select;
      CircleImageView btnIllusionSelect = rootView.findViewById(id);
      if (btnIllusionSelect == null) {
        break missingId;
      }

      id = R.id.btn_light_wave;
      ImageButton btnLightWave = rootView.findViewById(id);
      if (btnLightWave == null) {
        break missingId;
      }

      id = R.id.btn_light_wave_select;
      CircleImageView btnLightWaveSelect = rootView.findViewById(id);
      if (btnLightWaveSelect == null) {
        break missingId;
      }

      id = R.id.btn_lightning;
      ImageButton btnLightning = rootView.findViewById(id);
      if (btnLightning == null) {
        break missingId;
      }

      id = R.id.btn_lightning_select;
      CircleImageView btnLightningSelect = rootView.findViewById(id);
      if (btnLightningSelect == null) {
        break missingId;
      }

      id = R.id.btn_mirror;
      ImageButton btnMirror = rootView.findViewById(id);
      if (btnMirror == null) {
        break missingId;
      }

      id = R.id.btn_mirror_select;
      CircleImageView btnMirrorSelect = rootView.findViewById(id);
      if (btnMirrorSelect == null) {
        break missingId;
      }

      id = R.id.btn_phantom;
      ImageButton btnPhantom = rootView.findViewById(id);
      if (btnPhantom == null) {
        break missingId;
      }

      id = R.id.btn_phantom_select;
      CircleImageView btnPhantomSelect = rootView.findViewById(id);
      if (btnPhantomSelect == null) {
        break missingId;
      }

      id = R.id.btn_soul;
      ImageButton btnSoul = rootView.findViewById(id);
      if (btnSoul == null) {
        break missingId;
      }

      id = R.id.btn_soul_select;
      CircleImageView btnSoulSelect = rootView.findViewById(id);
      if (btnSoulSelect == null) {
        break missingId;
      }

      id = R.id.btn_split;
      ImageButton btnSplit = rootView.findViewById(id);
      if (btnSplit == null) {
        break missingId;
      }

      id = R.id.btn_split_select;
      CircleImageView btnSplitSelect = rootView.findViewById(id);
      if (btnSplitSelect == null) {
        break missingId;
      }

      id = R.id.btn_win_shaddow;
      ImageButton btnWinShaddow = rootView.findViewById(id);
      if (btnWinShaddow == null) {
        break missingId;
      }

      id = R.id.btn_win_shaddow_select;
      CircleImageView btnWinShaddowSelect = rootView.findViewById(id);
      if (btnWinShaddowSelect == null) {
        break missingId;
      }

      id = R.id.iv_undo;
      RelativeLayout ivUndo = rootView.findViewById(id);
      if (ivUndo == null) {
        break missingId;
      }

      id = R.id.motion_iv_delete;
      ImageView motionIvDelete = rootView.findViewById(id);
      if (motionIvDelete == null) {
        break missingId;
      }

      id = R.id.motion_rl_play;
      TextView motionRlPlay = rootView.findViewById(id);
      if (motionRlPlay == null) {
        break missingId;
      }

      id = R.id.rl_voicechanger;
      HorizontalScrollView rlVoicechanger = rootView.findViewById(id);
      if (rlVoicechanger == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all 26 lookups succeeded, so a root of the
      // wrong class is detected last.
      return new FragmentMotionBinding((LinearLayout) rootView, btnBlack, btnBlackSelect, btnGhost,
          btnGhostSelect, btnGhostShaddow, btnGhostShaddowSelect, btnIllusion, btnIllusionSelect,
          btnLightWave, btnLightWaveSelect, btnLightning, btnLightningSelect, btnMirror,
          btnMirrorSelect, btnPhantom, btnPhantomSelect, btnSoul, btnSoulSelect, btnSplit,
          btnSplitSelect, btnWinShaddow, btnWinShaddowSelect, ivUndo, motionIvDelete, motionRlPlay,
          rlVoicechanger);
    }
    // For example, if btn_soul_select were absent, the 18th lookup breaks out after 17 successes,
    // the eight later lookups never run, and id still holds btn_soul_select's value, which
    // getResourceName turns into its package:id/btn_soul_select name.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name goes into the NullPointerException message so the absent view is
    // identified at bind time, not at a later dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

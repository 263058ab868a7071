/*
 * Binds the frag_music layout to typed fields: two NLTextView buttons, the ly_tabbar LinearLayout,
 * a MicPanelView and a MusicPanelView under a RelativeLayout root. inflate builds the tree and
 * hands it to bind. bind looks up the five required IDs beneath the root in field order, fails on
 * the first absent one by naming it, and otherwise builds the holder through the private
 * constructor.
 */
package com.sybenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybenex.R;
import com.sybenex.base.view.NLTextView;
import com.sybenex.view.MicPanelView;
import com.sybenex.view.MusicPanelView;

public final class FragMusicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NLTextView btnMusic;

  @NonNull
  public final NLTextView btnVoice;

  @NonNull
  public final LinearLayout lyTabbar;

  @NonNull
  public final MicPanelView panelMic;

  @NonNull
  public final MusicPanelView panelMusic;

  private FragMusicBinding(@NonNull RelativeLayout rootView, @NonNull NLTextView btnMusic,
      @NonNull NLTextView btnVoice, @NonNull LinearLayout lyTabbar, @NonNull MicPanelView panelMic,
      @NonNull MusicPanelView panelMusic) {
    this.rootView = rootView;
    this.btnMusic = btnMusic;
    this.btnVoice = btnVoice;
    this.lyTabbar = lyTabbar;
    this.panelMic = panelMic;
    this.panelMusic = panelMusic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and the result is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout's own root. A null parent
    // combined with a true attachToParent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.frag_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMusicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block with id still set. Exactly one ID is reported below:
    // the first missing one in the order btnMusic, btnVoice, ly_tabbar, panel_mic, panel_music.
    missingId: {
      id = R.id.btnMusic;
      NLTextView btnMusic = ViewBindings.findChildViewById(rootView, id);
      if (btnMusic == null) {
        break missingId;
      }

      id = R.id.btnVoice;
      NLTextView btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.ly_tabbar;
      LinearLayout lyTabbar = ViewBindings.findChildViewById(rootView, id);
      if (lyTabbar == null) {
        break missingId;
      }

      id = R.id.panel_mic;
      MicPanelView panelMic = ViewBindings.findChildViewById(rootView, id);
      if (panelMic == null) {
        break missingId;
      }

      id = R.id.panel_music;
      MusicPanelView panelMusic = ViewBindings.findChildViewById(rootView, id);
      if (panelMusic == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout, even when all five
      // children were found.
      return new FragMusicBinding((RelativeLayout) rootView, btnMusic, btnVoice, lyTabbar, panelMic,
          panelMusic);
    }
    // getResourceName turns the numeric ID back into its resource name so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the subtitle selection sheet's layout and exposes its root LinearLayout and
 * its RecyclerView; both inflate overloads end in bind, which looks up the one required child by
 * id and throws when it is absent.
 */
package com.dravinix.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravinix.media.R;

/**
 * Binds bottom_sheet_subtitle_selection: the list of subtitle languages.
 */
public final class BottomSheetSubtitleSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView subtitlesRecyclerView;

  private BottomSheetSubtitleSelectionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView subtitlesRecyclerView) {
    this.rootView = rootView;
    this.subtitlesRecyclerView = subtitlesRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSubtitleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSubtitleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so the binding's root is the
    // inflated view and not the parent; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_subtitle_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSubtitleSelectionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break to the shared error path with id still holding
    // the missing view's id; here only the RecyclerView lookup can break out.
    missingId: {
      id = R.id.subtitlesRecyclerView;
      RecyclerView subtitlesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subtitlesRecyclerView == null) {
        break missingId;
      }


      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new BottomSheetSubtitleSelectionBinding((LinearLayout) rootView, subtitlesRecyclerView);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the mini-player layout R.layout.eo by looking up each required child by id, failing on the
 * first one that is missing. The view given to bind is itself cast to SMusicMiniView and kept as
 * the root. inflate inflates without attaching, adds the view to the parent when asked, and then
 * runs bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.ui.view.CusLoadingProgressBar;
import com.torritra.view.MarqueeTextView;
import com.cyrilia.gamemp3.ui.view.SMusicMiniView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * View binding for the mini player layout; it keeps only the root mini view as a field, and the
 * other views are just checked for presence.
 */
public final class MiniMusicBinding {

  /**
   * Same object as the view given to bind, which the constructor receives twice, as both root and
   * miniView.
   */
  public final SMusicMiniView rootView;

  public MiniMusicBinding(SMusicMiniView root, TextView textView, RoundedImageView roundedImageView, ImageView imageView, CusLoadingProgressBar loadingProgressBar, SMusicMiniView miniView, FrameLayout frameLayout, ImageView iconView, ProgressBar progressBar, MarqueeTextView marqueeTextView) {
    // The root field holds the view passed to bind, the layout's root.
    rootView = root;
  }

  public static MiniMusicBinding bind(View view) {
    // Tracks which view is being looked up, for the error message
    int id = R.id.e2;
    // Each step sets id before its findViewById, so when a lookup returns null, id already names
    // that view. For example, if R.id.o9 is absent, id stays R.id.o9 and the error reports it.
    TextView textView = (TextView) view.findViewById(R.id.e2);
    if (textView != null) {
      id = R.id.nc;
      RoundedImageView roundedImageView = (RoundedImageView) view.findViewById(R.id.nc);
      if (roundedImageView != null) {
        id = R.id.nd;
        ImageView imageView = (ImageView) view.findViewById(R.id.nd);
        if (imageView != null) {
          id = R.id.o9;
          CusLoadingProgressBar loadingProgressBar = (CusLoadingProgressBar) view.findViewById(R.id.o9);
          if (loadingProgressBar != null) {
            // This cast has no null or type check: a root that is not an SMusicMiniView throws
            // ClassCastException, not the missing-view error.
            SMusicMiniView miniView = (SMusicMiniView) view;
            id = R.id.u2;
            FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.u2);
            if (frameLayout != null) {
              id = R.id.u4;
              ImageView iconView = (ImageView) view.findViewById(R.id.u4);
              if (iconView != null) {
                id = R.id.un;
                ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.un);
                if (progressBar != null) {
                  id = R.id.title;
                  MarqueeTextView marqueeTextView = (MarqueeTextView) view.findViewById(R.id.title);
                  if (marqueeTextView != null) {
                    return new MiniMusicBinding(miniView, textView, roundedImageView, imageView, loadingProgressBar, miniView, frameLayout, iconView, progressBar, marqueeTextView);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null; getResourceName turns the saved id into the
    // resource name shown in the message.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static MiniMusicBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and no attach, so the XML root's layout params have no parent to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  public static MiniMusicBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout params without attaching; when attachToParent
    // is true, parent must be non-null or addView throws.
    View view = inflater.inflate(R.layout.eo, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }

    return bind(view);
  }
}

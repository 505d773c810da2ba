/*
 * Abstract data-binding base for the player layout R.layout.ge. The constructor receives seventeen
 * child views from a subclass but keeps eight as public fields: the next, previous, repeat,
 * shuffle and favorite image views, the elapsed and title text, and the cover image. The others,
 * such as the seek bar and play/pause view, cannot be reached through this class. The static bind
 * and inflate methods delegate to ViewDataBinding, which creates the concrete binding registered
 * for the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.ui.view.CusLoadingProgressBar;
import com.cyrilia.gamemp3.ui.view.MusicPlayPauseView;
import com.cyrilia.gamemp3.ui.view.RoundSquareImageView;
import com.torritra.view.MarqueeTextView;

public abstract class PlayerBinding extends ViewDataBinding {

  public final ImageView coverImage;
  public final TextView elapsedText;
  public final ImageView favoriteButton;
  public final ImageView nextButton;
  public final ImageView prevButton;
  public final ImageView repeatButton;
  public final ImageView shuffleButton;
  public final MarqueeTextView titleText;

  /**
   * Arguments without a matching field are dropped when this returns, so a subclass that needs one
   * must keep its own reference.
   */
  public PlayerBinding(Object bindingComponent, View root, int localFieldCount, ImageView nextButton, SeekBar seekBar, ImageView prevButton, TextView durationText, ImageView repeatButton, CusLoadingProgressBar loadingProgressBar, ImageView shuffleButton, MusicPlayPauseView playPauseView, ImageView menuImage, RoundSquareImageView albumImage, ImageView backImage, ImageView favoriteButton, ImageView shareImage, TextView positionText, TextView elapsedText, MarqueeTextView titleText, ImageView coverImage) {
    super(bindingComponent, root, localFieldCount);
    this.nextButton = nextButton;
    this.prevButton = prevButton;
    this.repeatButton = repeatButton;
    this.shuffleButton = shuffleButton;
    this.favoriteButton = favoriteButton;
    this.elapsedText = elapsedText;
    this.titleText = titleText;
    this.coverImage = coverImage;
  }

  public static PlayerBinding bind(View view) {
    // The default component is read but not passed on
    DataBinderMapper defaultComponent = androidx.databinding.DataBindingUtil.a;
    // A null component means the created binding is given no DataBindingComponent.
    return (PlayerBinding) ViewDataBinding.bind(null, view, R.layout.ge);
  }

  public static PlayerBinding inflate(LayoutInflater inflater) {
    DataBinderMapper defaultComponent = androidx.databinding.DataBindingUtil.a;
    return (PlayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ge, null, false, null);
  }

  public static PlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    DataBinderMapper defaultComponent = androidx.databinding.DataBindingUtil.a;
    // With attachToParent true the inflated root is added to parent; the binding is returned in
    // both cases.
    return (PlayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ge, parent, attachToParent, null);
  }
}

package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.downloader18.newmusic.musicdownloader.music.R;

public abstract class PlayerControlsBinding extends ViewDataBinding {
  public final LinearLayout headerLayout;

  public final LinearLayout footerLayout;

  public final SeekBar volumeSeekBar;

  public final SeekBar progressSeekBar;

  public final RecyclerView playlistView;

  public PlayerControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, LinearLayout footerLayout, SeekBar volumeSeekBar,
      SeekBar progressSeekBar, RecyclerView playlistView, Toolbar appBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.volumeSeekBar = volumeSeekBar;
    this.progressSeekBar = progressSeekBar;
    this.playlistView = playlistView;
  }

  public static PlayerControlsBinding inflate(LayoutInflater inflater) {
    DataBinderMapper defaultComponent = androidx.databinding.DataBindingUtil.a;
    return (PlayerControlsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.au, null, false, null);
  }

  public static PlayerControlsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapper defaultComponent = androidx.databinding.DataBindingUtil.a;
    return (PlayerControlsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.au, root, attachToRoot, null);
  }

  public static PlayerControlsBinding bind(View view) {
    DataBinderMapper defaultComponent = androidx.databinding.DataBindingUtil.a;
    return (PlayerControlsBinding) ViewDataBinding.bind(null, view, R.layout.au);
  }
}

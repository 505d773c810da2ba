package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ListFabBinding extends ViewDataBinding {
  public final FrameLayout frameContainer;

  public final TextView emptyText;

  public final LinearLayout listContainer;

  public final ImageView searchIcon;

  public final ImageView emptyIcon;

  public final FloatingActionButton fab;

  public final ImageView refreshIcon;

  public ListFabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, TextView emptyText, LinearLayout headerLayout, ImageView appIcon,
      ImageView statsIcon, RecyclerView recyclerView, FloatingActionButton fab,
      ImageView refreshIcon, SwipeRefreshLayout swipeRefreshLayout, SwitchCompat autoSyncSwitch,
      TextView headerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.emptyText = emptyText;
    this.listContainer = headerLayout;
    this.searchIcon = appIcon;
    this.emptyIcon = statsIcon;
    this.fab = fab;
    this.refreshIcon = refreshIcon;
  }

  public static ListFabBinding inflate(LayoutInflater inflater) {
    DataBinderMapper defaultComponent = androidx.databinding.DataBindingUtil.a;
    return (ListFabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bp, null, false, null);
  }

  public static ListFabBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBinderMapper defaultComponent = androidx.databinding.DataBindingUtil.a;
    return (ListFabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bp, root, attachToRoot, null);
  }

  public static ListFabBinding bind(View view) {
    DataBinderMapper defaultComponent = androidx.databinding.DataBindingUtil.a;
    return (ListFabBinding) ViewDataBinding.bind(null, view, R.layout.bp);
  }
}

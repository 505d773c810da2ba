package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.ui.view.CustomeViewPager;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public abstract class DrawerBinding extends ViewDataBinding {
  public final DrawerLayout drawerLayout;

  public final NavigationView navigationView;

  public final TabLayout tabs;

  public final Toolbar toolbar;

  public final CustomeViewPager viewPager;

  public DrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, NavigationView navigationView, TabLayout tabs, Toolbar toolbar,
      CustomeViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public static DrawerBinding inflate(LayoutInflater inflater) {
    DataBinderMapper defaultComponent = androidx.databinding.DataBindingUtil.a;
    return (DrawerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ck, null, false, null);
  }

  public static DrawerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBinderMapper defaultComponent = androidx.databinding.DataBindingUtil.a;
    return (DrawerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ck, root, attachToRoot, null);
  }

  public static DrawerBinding bind(View view) {
    DataBinderMapper defaultComponent = androidx.databinding.DataBindingUtil.a;
    return (DrawerBinding) ViewDataBinding.bind(null, view, R.layout.ck);
  }
}

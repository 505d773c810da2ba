package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.ui.view.CustomeViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
  public final ImageView backgroundImage;

  public final FrameLayout contentFrame;

  public final FrameLayout adContainer;

  public final TabLayout tabLayout;

  public final CustomeViewPager viewPager;

  public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, ImageView backgroundOverlay, LinearLayout controlsContainer,
      ImageButton menuIcon, FrameLayout contentFrame, FrameLayout adContainer,
      TabLayout tabLayout, CustomeViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.contentFrame = contentFrame;
    this.adContainer = adContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static TabPagerBinding inflate(LayoutInflater inflater) {
    DataBinderMapper defaultComponent = androidx.databinding.DataBindingUtil.a;
    return (TabPagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a7, null, false, null);
  }

  public static TabPagerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBinderMapper defaultComponent = androidx.databinding.DataBindingUtil.a;
    return (TabPagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a7, root, attachToRoot, null);
  }

  public static TabPagerBinding bind(View view) {
    DataBinderMapper defaultComponent = androidx.databinding.DataBindingUtil.a;
    return (TabPagerBinding) ViewDataBinding.bind(null, view, R.layout.a7);
  }
}

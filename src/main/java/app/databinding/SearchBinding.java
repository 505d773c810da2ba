package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.downloader18.newmusic.musicdownloader.music.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.tabs.TabLayout;

public abstract class SearchBinding extends ViewDataBinding {
  public final FloatingSearchView searchView;

  public final RecyclerView recyclerView;

  public final SpinKitView loadingSpinner;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingSearchView searchView, RecyclerView recyclerView, SpinKitView loadingSpinner,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
    this.recyclerView = recyclerView;
    this.loadingSpinner = loadingSpinner;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static SearchBinding inflate(LayoutInflater inflater) {
    DataBinderMapper defaultComponent = androidx.databinding.DataBindingUtil.a;
    return (SearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.d1, null, false, null);
  }

  public static SearchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBinderMapper defaultComponent = androidx.databinding.DataBindingUtil.a;
    return (SearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.d1, root, attachToRoot, null);
  }

  public static SearchBinding bind(View view) {
    DataBinderMapper defaultComponent = androidx.databinding.DataBindingUtil.a;
    return (SearchBinding) ViewDataBinding.bind(null, view, R.layout.d1);
  }
}

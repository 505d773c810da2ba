/*
 * Maps layout resource ids to generated binding classes so the data binding runtime can build
 * typed bindings. A static table turns each of nine layout ids into a small index. getDataBinder
 * switches on that index, checks the root view's tag against the expected layout tag and
 * constructs the matching binding. collectDependencies adds the library's base adapter mapper so
 * its bindings can also be reached.
 */
package com.cyrilia.gamemp3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.downloader18.newmusic.musicdownloader.music.R;

import app.databinding.ConstraintRecyclerBinding;
import app.databinding.DrawerBindingImpl;
import app.databinding.FrameContainerBinding;
import app.databinding.IndexListBindingImpl;
import app.databinding.ListFabBindingImpl;
import app.databinding.PlayerControlsBindingImpl;
import app.databinding.PlayerImplBinding;
import app.databinding.SearchBindingImpl;
import app.databinding.TabPagerBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are indexes 1 to 9. Index 0 is never stored because
   * SparseIntArray.get returns 0 for absent keys, and that is how unknown layouts are detected.
   */
  public static final SparseIntArray layoutIdToIndex;

  static {
    // The initial capacity of 9 equals the number of entries put below, so the array does not need
    // to grow.
    layoutIdToIndex = new SparseIntArray(9);
    layoutIdToIndex.put(R.layout.activity_player, 1);
    layoutIdToIndex.put(R.layout.choose_theme_activity, 2);
    layoutIdToIndex.put(R.layout.download_fragment, 3);
    layoutIdToIndex.put(R.layout.home_fragment, 4);
    layoutIdToIndex.put(R.layout.local_fragment, 5);
    layoutIdToIndex.put(R.layout.main_music_activity, 6);
    layoutIdToIndex.put(R.layout.my_downloader_fragment, 7);
    layoutIdToIndex.put(R.layout.player2_fragment, 8);
    layoutIdToIndex.put(R.layout.splash_activity, 9);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of one fits the single dependency added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unregistered layout id yields 0, so a layout outside this table falls through to the null
    // return instead of throwing.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // The tag on each layout's root decides which binding is built, so an untagged view cannot
      // be matched.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal the layout name plus the "_0" suffix exactly. For example, a root
          // tagged "layout/activity_player_0" produces a TabPagerBindingImpl, and any other tag
          // for that layout id throws.
          if ("layout/activity_player_0".equals(tag)) {
            return new TabPagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/choose_theme_activity_0".equals(tag)) {
            return new PlayerControlsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for choose_theme_activity is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/download_fragment_0".equals(tag)) {
            return new ListFabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for download_fragment is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new DrawerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/local_fragment_0".equals(tag)) {
            return new IndexListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for local_fragment is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/main_music_activity_0".equals(tag)) {
            return new SearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_music_activity is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/my_downloader_fragment_0".equals(tag)) {
            return new ConstraintRecyclerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for my_downloader_fragment is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/player2_fragment_0".equals(tag)) {
            return new PlayerImplBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for player2_fragment is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/splash_activity_0".equals(tag)) {
            return new FrameContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before the table lookup, so views[0] below is only read
    // when at least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for layout ids present in the table.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}

package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.downloader18.newmusic.musicdownloader.music.R;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public abstract class IndexListBinding extends ViewDataBinding {
  public final IndexFastScrollRecyclerView indexList;

  public IndexListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndexFastScrollRecyclerView indexList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexList = indexList;
  }

  public static IndexListBinding inflate(LayoutInflater inflater) {
    DataBinderMapper defaultComponent = androidx.databinding.DataBindingUtil.a;
    return (IndexListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cx, null, false, null);
  }

  public static IndexListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBinderMapper defaultComponent = androidx.databinding.DataBindingUtil.a;
    return (IndexListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cx, root, attachToRoot, null);
  }

  public static IndexListBinding bind(View view) {
    DataBinderMapper defaultComponent = androidx.databinding.DataBindingUtil.a;
    return (IndexListBinding) ViewDataBinding.bind(null, view, R.layout.cx);
  }
}

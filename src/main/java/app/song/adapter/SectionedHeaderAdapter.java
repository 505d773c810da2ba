/*
 * Wraps another RecyclerView adapter and splices header views into the list at fixed positions.
 * Headers live in a sparse array keyed by view type, and each one holds its view and its list
 * position. List positions are shifted back by the number of headers before them to reach the
 * wrapped adapter, which creates, binds and recycles every row that is not a header. It also
 * supplies fast-scroll section labels taken from song names.
 */
package app.song.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.music.browse.SongCategoryFragment;
import com.lzx.starrysky.SongInfo;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public class SectionedHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements FastScrollRecyclerView.SectionedAdapter {
   /**
    * Each key is the view type its header reports, so keys must differ from the wrapped adapter's
    * view types and from -1, which stands for no header.
    */
   public androidx.collection.SparseArrayCompat<SectionedHeaderAdapter.HeaderItem> headers = new androidx.collection.SparseArrayCompat<>();
   public RecyclerView.Adapter wrappedAdapter;

   @Override
   public String getSectionName(int position) {
      try {
         if(this.wrappedAdapter instanceof SongCategoryFragment.CategorySongAdapter) {
            // The section label is the first character of the name of the song at this position,
            // less the headers before it. An empty string, a bad index or any other wrapped
            // adapter gives "".
            String section = ((SongInfo) ((SongCategoryFragment.CategorySongAdapter)this.wrappedAdapter).b_3.get(position - this.countHeadersBefore(position))).songName.substring(0, 1);
            return section;
         }
      } catch (Throwable error) {
         error.getMessage();
      }
      return "";
   }

   public SectionedHeaderAdapter(RecyclerView.Adapter wrappedAdapter) {
      this.wrappedAdapter = wrappedAdapter;
   }

   // Returns the view type key of the header placed at this position, or -1
   public final int getHeaderPosition(int position) {
      // This is a linear scan over all headers; with a header keyed 100 at position 0 and one
      // keyed 101 at position 3, position 3 gives 101 and position 2 gives -1.
      for(int index = 0; index < this.headers.size(); ++index) {
         SectionedHeaderAdapter.HeaderItem header = (SectionedHeaderAdapter.HeaderItem)this.headers.valueAt(index);
         if(header != null && header.position == position) {
            return this.headers.keyAt(index);
         }
      }

      return -1;
   }

   public int countHeadersBefore(int position) {
      int count = 0;

      for(int index = 0; index < this.headers.size(); ++index) {
         SectionedHeaderAdapter.HeaderItem header = (SectionedHeaderAdapter.HeaderItem)this.headers.valueAt(index);
         // The test is strictly less, so a header at the asked position is not counted; with
         // headers at 0 and 3, position 5 counts 2 and maps to wrapped row 3.
         if(header != null && header.position < position) {
            ++count;
         }
      }

      return count;
   }

   @Override
   public int getItemCount() {
      int count;
      if(this.wrappedAdapter != null) {
         count = this.wrappedAdapter.getItemCount();
         // Each header adds one row, so 2 headers over 10 wrapped rows give 12.
         count = this.headers.size() + count;
      } else {
         count = this.headers.size();
      }

      return count;
   }

   @Override
   public int getItemViewType(int position) {
      int headerType = this.getHeaderPosition(position);
      if(headerType != -1) {
         return headerType;
      } else {
         // With headers at 0 and 3, for example, list position 1 becomes wrapped position 0.
         position -= this.countHeadersBefore(position);

         int viewType;
         try {
            viewType = this.wrappedAdapter.getItemViewType(position);
         } catch (Exception error) {
            error.printStackTrace();
            // A failing lookup in the wrapped adapter falls back to view type 0.
            viewType = 0;
         }

         return viewType;
      }
   }

   @Override
   public void onAttachedToRecyclerView(RecyclerView recyclerView) {
      super.onAttachedToRecyclerView(recyclerView);
      this.wrappedAdapter.onAttachedToRecyclerView(recyclerView);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Header rows get no binding, because their view comes ready-made from the HeaderItem.
      if(this.getHeaderPosition(position) == -1) {
         position -= this.countHeadersBefore(position);

         try {
            this.wrappedAdapter.onBindViewHolder(holder, position);
         } catch (Exception error) {
            error.printStackTrace();
         }

      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Object holder;
      // The header check comes first, so a wrapped view type equal to a header key would get the
      // header view.
      if(this.headers.get(viewType, null) != null) {
         Context context = parent.getContext();
         View headerView = ((SectionedHeaderAdapter.HeaderItem)this.headers.get(viewType, null)).view;
         // The holder wraps the stored header view itself rather than a newly inflated one.
         holder = new com.zhy.adapter.recyclerview.base.ViewHolder(context, headerView);
      } else {
         holder = this.wrappedAdapter.onCreateViewHolder(parent, viewType);
      }

      return (RecyclerView.ViewHolder)holder;
   }

   @Override
   public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
      // This is forwarded for every holder, header holders included.
      this.wrappedAdapter.onViewAttachedToWindow(holder);
   }

   @Override
   public void onViewRecycled(RecyclerView.ViewHolder holder) {
      this.wrappedAdapter.onViewRecycled(holder);
      super.onViewRecycled(holder);
   }

   // The observer registered on the wrapped adapter for each list observer.
   public java.util.Map<RecyclerView.AdapterDataObserver, RecyclerView.AdapterDataObserver> wrappedObservers = new java.util.HashMap<>();

   @Override
   public void registerAdapterDataObserver(final RecyclerView.AdapterDataObserver observer) {
      // Observers are registered on both adapters, so change notices from the wrapped adapter
      // reach the list too. Its positions leave out the headers, so each of its notices reaches
      // the list as a change of the whole list.
      super.registerAdapterDataObserver(observer);
      RecyclerView.AdapterDataObserver wholeChange = new RecyclerView.AdapterDataObserver() {
         @Override public void onChanged() { observer.onChanged(); }
         @Override public void onItemRangeChanged(int start, int count) { observer.onChanged(); }
         @Override public void onItemRangeInserted(int start, int count) { observer.onChanged(); }
         @Override public void onItemRangeRemoved(int start, int count) { observer.onChanged(); }
         @Override public void onItemRangeMoved(int from, int to, int count) { observer.onChanged(); }
      };
      this.wrappedObservers.put(observer, wholeChange);
      this.wrappedAdapter.registerAdapterDataObserver(wholeChange);
   }

   @Override
   public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
      super.unregisterAdapterDataObserver(observer);
      // The map hands back the wrapper made at registration, so the wrapped adapter drops exactly
      // the observer it was given.
      this.wrappedAdapter.unregisterAdapterDataObserver(this.wrappedObservers.remove(observer));
   }

   /**
    * Holds a header's view and the list position it sits at; those positions count the headers
    * too.
    */
   public static class HeaderItem {
      public View view;
      public int position;

      public HeaderItem(View view, int position) {
         this.view = view;
         this.position = position;
      }
   }
}

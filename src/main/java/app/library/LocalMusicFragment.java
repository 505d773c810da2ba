package app.library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.cyrilia.gamemp3.utils.WrapContentLinearLayoutManager;
import com.lzx.starrysky.SongInfo;

import app.databinding.IndexListBinding;
import app.song.adapter.AlphabetIndexAdapter;
import app.model2.SongRef;
import app.storage.AppUtils;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LocalMusicFragment extends SupportFragment {
    public IndexListBinding binding;
    public AlphabetIndexAdapter adapter;
    public ArrayList<SongInfo> songs = new ArrayList<>();

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.local_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.indexList.setLayoutManager(new WrapContentLinearLayoutManager(App.appContext));
        adapter = new AlphabetIndexAdapter(host, R.layout.fm, songs);
        binding.indexList.setAdapter(adapter);
        binding.indexList.setIndexBarColor(R.color.ax);
        binding.indexList.setIndexBarTransparentValue(0.3f);
        binding.indexList.setIndexBarStrokeVisibility(false);
        binding.indexList.setPreviewColor(R.color.is);
        binding.indexList.setPreviewTransparentValue(0.3f);

        AppUtils.executor.execute(new ScanLocalSongsTask(this));

        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUI(SongRef songRef) {
        if (isAdded()) {
            if (adapter != null) {
                adapter.playingSongId = songRef.songId;
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}

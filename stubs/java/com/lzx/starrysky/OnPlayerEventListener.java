// Stand-in for StarrySky's OnPlayerEventListener (com.lzx.starrysky), written from this app's callers.
package com.lzx.starrysky;

import com.lzx.starrysky.manager.PlaybackStage;

public interface OnPlayerEventListener {
    void onPlaybackStageChange(PlaybackStage stage);
}

package com.dueeeke.videoplayer.player;

/**
 * Stand-in for DKVideoPlayer's PlayerConfig (com.dueeeke.videoplayer; the real library is not
 * served by any registry here). Only the options a player is built with; this build plays nothing
 * itself, the player reads them.
 */
public class PlayerConfig {

    private final boolean mLooping;

    private PlayerConfig(Builder builder) {
        mLooping = builder.mLooping;
    }

    /**
     * Whether a finished video starts again.
     */
    public boolean isLooping() {
        return mLooping;
    }

    public static class Builder {
        private boolean mLooping;

        /**
         * Play the video over and over.
         */
        public Builder setLooping() {
            mLooping = true;
            return this;
        }

        public PlayerConfig build() {
            return new PlayerConfig(this);
        }
    }
}

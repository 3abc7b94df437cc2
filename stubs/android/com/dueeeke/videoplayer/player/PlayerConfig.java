package com.dueeeke.videoplayer.player;

/**
 * Stand-in for DKVideoPlayer's PlayerConfig (com.dueeeke.videoplayer; the real library is not
 * served by any registry here): the options a player is built with. This build plays nothing, so
 * no option is kept.
 */
public class PlayerConfig {

    public static class Builder {

        /**
         * Play the video over and over.
         */
        public Builder setLooping() {
            return this;
        }

        public PlayerConfig build() {
            return new PlayerConfig();
        }
    }
}

package com.evnedor.android.library.model.models;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What a player is given to play: the kind of playback, its urls in the order they are to be
 * tried or played, a title and a thumbnail. Built with PlayerModel.Builder.
 */
public class PlayerModel {
    private final int type;
    private final List<String> urls;
    private final String title;
    private final String thumb;

    private PlayerModel(Builder builder) {
        type = builder.type;
        urls = Collections.unmodifiableList(new ArrayList<>(builder.urls));
        title = builder.title;
        thumb = builder.thumb;
    }

    public int getType() {
        return type;
    }

    public List<String> getUrls() {
        return urls;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public static class Builder {
        private final int type;
        private final List<String> urls = new ArrayList<>();
        private String title;
        private String thumb;

        private Builder(int type) {
            this.type = type;
        }

        public static Builder newBuilder(int type) {
            return new Builder(type);
        }

        /**
         * Adds urls in the order given; null or empty ones are left out.
         */
        public Builder addUrls(String... urls) {
            if (urls != null) {
                for (String url : urls) {
                    if (!TextUtils.isEmpty(url)) {
                        this.urls.add(url);
                    }
                }
            }
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setThumb(String thumb) {
            this.thumb = thumb;
            return this;
        }

        public PlayerModel build() {
            return new PlayerModel(this);
        }
    }
}

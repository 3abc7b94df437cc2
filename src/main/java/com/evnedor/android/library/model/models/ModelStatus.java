package com.evnedor.android.library.model.models;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A local status flag, stored by ModelStatusDao under a string key (for example ChID-ResourceGUID
 * for a read news item, or a like key followed by the video ID); status 1 means set.
 */
@Entity
public class ModelStatus {
    @Id
    private String key;
    private int status;

    public ModelStatus() {
    }

    public ModelStatus(String key, int status) {
        this.key = key;
        this.status = status;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

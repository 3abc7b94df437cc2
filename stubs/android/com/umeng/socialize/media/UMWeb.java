package com.umeng.socialize.media;

/**
 * Stand-in for UMeng's UMWeb: a web page to share. It keeps its URL; the title, description and
 * thumbnail are taken but not kept, since nothing reads them back.
 */
public class UMWeb {

    private final String mUrl;

    public UMWeb(String url) {
        mUrl = url;
    }

    public String toUrl() {
        return mUrl;
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}

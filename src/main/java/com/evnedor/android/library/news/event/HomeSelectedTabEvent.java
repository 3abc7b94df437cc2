package com.evnedor.android.library.news.event;

/**
 * RxBus event: show the news home's tab of this channel (its ID). The news home selects the tab
 * when it has that channel and ignores the event otherwise.
 */
public class HomeSelectedTabEvent {
    private final String mID;

    public HomeSelectedTabEvent(String ID) {
        mID = ID;
    }

    public String getID() {
        return mID;
    }
}

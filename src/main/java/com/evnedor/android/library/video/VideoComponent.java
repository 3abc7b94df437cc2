package com.evnedor.android.library.video;

import android.app.Application;

import com.lnr.android.base.framework.IComponent;

/**
 * The video module (live channels, VOD lists, players) as handed to Framework.initModule. It keeps
 * no database and talks to the "base" server, so it has nothing to set up: its screens are found
 * through their routes and the app registers its live list rows with AdapterProvider.
 */
public class VideoComponent implements IComponent {
    @Override
    public void init(Application application) {
    }
}

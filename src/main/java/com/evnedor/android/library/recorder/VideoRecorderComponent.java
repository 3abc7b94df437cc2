package com.evnedor.android.library.recorder;

import android.app.Application;

import com.lnr.android.base.framework.IComponent;

/**
 * The video recorder module as handed to Framework.initModule. This app opens none of its
 * screens (videos to publish are picked from the system's gallery), so it has nothing to set up.
 */
public class VideoRecorderComponent implements IComponent {
    @Override
    public void init(Application application) {
    }
}

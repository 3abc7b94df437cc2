package com.evnedor.android.library.weather.ui;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Routes to the weather module's screens (group "weather").
 */
public class WeatherNavigation {
    public static final String MAIN = "/weather/main";

    /**
     * Opens the weather screen of the app's city.
     */
    public static Object main() {
        return ARouter.getInstance().build(MAIN).navigation();
    }
}

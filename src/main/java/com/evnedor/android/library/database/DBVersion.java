package com.evnedor.android.library.database;

import android.app.Application;

import com.evnedor.android.library.model.db.DaoMaster;
import com.lnr.android.base.framework.Framework;

/**
 * Schema version of the library's database. The app sets it once at start with initVersion(int),
 * which also opens the database with that version (a different stored version recreates the
 * tables) and registers its DaoSession with the framework, where database() calls find the DAOs.
 */
public class DBVersion {
    /**
     * File name of the library's database.
     */
    public static final String DB_NAME = "evnedor_library.db";

    private static int sVersion = 1;

    public static void initVersion(int version) {
        sVersion = version;
        Application application = Framework.getInstance().getApplication();
        Framework.getInstance().registeDaoSession(DaoMaster.newDevSession(application, DB_NAME));
    }

    public static int getVersion() {
        return sVersion;
    }
}

package com.evnedor.android.library.model.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.evnedor.android.library.database.DBVersion;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the library's database, in greenDAO's generated style: creates and drops the tables
 * of AccountModelDao and ModelStatusDao and makes DaoSessions. The schema version is the one set
 * through DBVersion.initVersion(int) instead of a generated constant.
 */
public class DaoMaster extends AbstractDaoMaster {

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        AccountModelDao.createTable(db, ifNotExists);
        ModelStatusDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        AccountModelDao.dropTable(db, ifExists);
        ModelStatusDao.dropTable(db, ifExists);
    }

    /**
     * Opens (creating it if needed) the database name with a {@link DevOpenHelper}, so a stored
     * database of another schema version gets its tables recreated, and makes a session on it.
     */
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(Database db) {
        super(db, DBVersion.getVersion());
        registerDaoClass(AccountModelDao.class);
        registerDaoClass(ModelStatusDao.class);
    }

    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, DBVersion.getVersion());
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + DBVersion.getVersion());
            createAllTables(db, false);
        }
    }

    /**
     * Drops all tables and creates them again when the stored schema version differs from
     * DBVersion's, up or down; the stored rows (local flags, the signed-in account) are lost.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            onUpgrade(wrap(db), oldVersion, newVersion);
        }
    }

}

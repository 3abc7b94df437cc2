/*
 * Maps ModelStatus objects to rows of MODEL_STATUS and back. DaoMaster calls the static
 * createTable and dropTable to build or remove the table. The bindValues pair writes an entity's
 * key and status into a statement at parameters 1 and 2, and the read methods take columns 0 and 1
 * from the cursor's offset. The column order in Properties, in the SQL and in these indexes must
 * stay in step.
 */
package com.evnedor.android.library.model.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evnedor.android.library.model.models.ModelStatus;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MODEL_STATUS", written in greenDAO's generated style: local status flags keyed by
 * a string (one row per key, so insertOrReplace overwrites).
 */
public class ModelStatusDao extends AbstractDao<ModelStatus, String> {

    public static final String TABLENAME = "MODEL_STATUS";

    /**
     * Properties of entity ModelStatus.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag makes KEY the primary key. The ordinals are the column
         * positions read at offset + 0 and offset + 1 below.
         */
        public final static Property Key = new Property(0, String.class, "key", true, "KEY");
        public final static Property Status = new Property(1, int.class, "status", false, "STATUS");
    }


    public ModelStatusDao(DaoConfig config) {
        super(config);
    }

    public ModelStatusDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the SQL begins CREATE TABLE IF NOT EXISTS "MODEL_STATUS", so
        // calling it on an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"MODEL_STATUS\" (" + //
                "\"KEY\" TEXT PRIMARY KEY NOT NULL ," + // 0: key
                "\"STATUS\" INTEGER NOT NULL );"); // 1: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MODEL_STATUS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ModelStatus entity) {
        // Clearing comes first because statements are reused between entities. A null key then
        // leaves parameter 1 unbound, which is NULL.
        stmt.clearBindings();

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }
        stmt.bindLong(2, entity.getStatus());
    }

    /**
     * Binds the same values as the DatabaseStatement overload, for the platform's SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ModelStatus entity) {
        stmt.clearBindings();

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }
        stmt.bindLong(2, entity.getStatus());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public ModelStatus readEntity(Cursor cursor, int offset) {
        ModelStatus entity = new ModelStatus( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // key
                cursor.getInt(offset + 1) // status
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ModelStatus entity, int offset) {
        entity.setKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setStatus(cursor.getInt(offset + 1));
    }

    /**
     * The key is the string the caller set, not the SQLite row id, so rowId is ignored.
     */
    @Override
    protected final String updateKeyAfterInsert(ModelStatus entity, long rowId) {
        return entity.getKey();
    }

    @Override
    public String getKey(ModelStatus entity) {
        if (entity != null) {
            return entity.getKey();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ModelStatus entity) {
        return entity.getKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}

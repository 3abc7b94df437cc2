/*
 * Maps AccountModel to the ACCOUNT_MODEL table and back through greenDAO's AbstractDao. Properties
 * lists eleven text columns. Each ordinal is the cursor offset read in readEntity, and the ordinal
 * plus one is the index bound in bindValues, so Properties, createTable and both bindValues
 * overloads must stay in step. createTable and dropTable run raw SQL for schema setup. The key is
 * the UserGUID string, so inserts do not use the SQLite row id as the key.
 */
package com.evnedor.android.library.model.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evnedor.android.library.model.models.AccountModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ACCOUNT_MODEL", written in greenDAO's generated style: the stored account of the
 * signed-in user, keyed by UserGUID.
 */
public class AccountModelDao extends AbstractDao<AccountModel, String> {

    /**
     * The SQL below spells this name out literally, so renaming the table means changing those
     * strings too.
     */
    public static final String TABLENAME = "ACCOUNT_MODEL";

    /**
     * Properties of entity AccountModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property flagged as primary key; its column name USER_GUID must match the one
         * in createTable.
         */
        public final static Property UserGUID = new Property(0, String.class, "UserGUID", true, "USER_GUID");
        public final static Property UserNickName = new Property(1, String.class, "UserNickName", false, "USER_NICK_NAME");
        public final static Property UserPhone = new Property(2, String.class, "UserPhone", false, "USER_PHONE");
        public final static Property UserEmail = new Property(3, String.class, "UserEmail", false, "USER_EMAIL");
        public final static Property UserAddress = new Property(4, String.class, "UserAddress", false, "USER_ADDRESS");
        public final static Property UserRealName = new Property(5, String.class, "UserRealName", false, "USER_REAL_NAME");
        /**
         * The column is IDNUM, written as one word, unlike the underscore-split names of the other
         * columns; queries must use it as written.
         */
        public final static Property IDNum = new Property(6, String.class, "IDNum", false, "IDNUM");
        public final static Property UserIcon = new Property(7, String.class, "UserIcon", false, "USER_ICON");
        public final static Property UserScore = new Property(8, String.class, "UserScore", false, "USER_SCORE");
        public final static Property IsEvent = new Property(9, String.class, "IsEvent", false, "IS_EVENT");
        public final static Property LiveUrl = new Property(10, String.class, "LiveUrl", false, "LIVE_URL");
    }


    public AccountModelDao(DaoConfig config) {
        super(config);
    }

    /**
     * Also takes the DaoSession, which the single-argument constructor does not pass to
     * AbstractDao.
     */
    public AccountModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, calling this when the table already exists does nothing instead of
        // raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order matches the Properties ordinals; every column except USER_GUID is nullable
        // TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"ACCOUNT_MODEL\" (" + //
                "\"USER_GUID\" TEXT PRIMARY KEY NOT NULL ," + // 0: UserGUID
                "\"USER_NICK_NAME\" TEXT," + // 1: UserNickName
                "\"USER_PHONE\" TEXT," + // 2: UserPhone
                "\"USER_EMAIL\" TEXT," + // 3: UserEmail
                "\"USER_ADDRESS\" TEXT," + // 4: UserAddress
                "\"USER_REAL_NAME\" TEXT," + // 5: UserRealName
                "\"IDNUM\" TEXT," + // 6: IDNum
                "\"USER_ICON\" TEXT," + // 7: UserIcon
                "\"USER_SCORE\" TEXT," + // 8: UserScore
                "\"IS_EVENT\" TEXT," + // 9: IsEvent
                "\"LIVE_URL\" TEXT);"); // 10: LiveUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACCOUNT_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AccountModel entity) {
        // Bindings are cleared first, so a null field leaves its slot unbound, which SQLite reads
        // as NULL, instead of keeping the previous entity's value.
        stmt.clearBindings();

        String UserGUID = entity.getUserGUID();
        if (UserGUID != null) {
            // Index 1 is ordinal 0 plus one; a null UserGUID stays unbound and so is NULL, which
            // the NOT NULL primary key refuses on insert.
            stmt.bindString(1, UserGUID);
        }

        String UserNickName = entity.getUserNickName();
        if (UserNickName != null) {
            stmt.bindString(2, UserNickName);
        }

        String UserPhone = entity.getUserPhone();
        if (UserPhone != null) {
            stmt.bindString(3, UserPhone);
        }

        String UserEmail = entity.getUserEmail();
        if (UserEmail != null) {
            stmt.bindString(4, UserEmail);
        }

        String UserAddress = entity.getUserAddress();
        if (UserAddress != null) {
            stmt.bindString(5, UserAddress);
        }

        String UserRealName = entity.getUserRealName();
        if (UserRealName != null) {
            stmt.bindString(6, UserRealName);
        }

        String IDNum = entity.getIDNum();
        if (IDNum != null) {
            stmt.bindString(7, IDNum);
        }

        String UserIcon = entity.getUserIcon();
        if (UserIcon != null) {
            stmt.bindString(8, UserIcon);
        }

        String UserScore = entity.getUserScore();
        if (UserScore != null) {
            stmt.bindString(9, UserScore);
        }

        String IsEvent = entity.getIsEvent();
        if (IsEvent != null) {
            stmt.bindString(10, IsEvent);
        }

        String LiveUrl = entity.getLiveUrl();
        if (LiveUrl != null) {
            // Last slot, 11; a new column would take index 12 here and ordinal 11 in Properties.
            stmt.bindString(11, LiveUrl);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AccountModel entity) {
        // Same bindings for Android's own SQLiteStatement; any change above must be repeated here.
        stmt.clearBindings();

        String UserGUID = entity.getUserGUID();
        if (UserGUID != null) {
            stmt.bindString(1, UserGUID);
        }

        String UserNickName = entity.getUserNickName();
        if (UserNickName != null) {
            stmt.bindString(2, UserNickName);
        }

        String UserPhone = entity.getUserPhone();
        if (UserPhone != null) {
            stmt.bindString(3, UserPhone);
        }

        String UserEmail = entity.getUserEmail();
        if (UserEmail != null) {
            stmt.bindString(4, UserEmail);
        }

        String UserAddress = entity.getUserAddress();
        if (UserAddress != null) {
            stmt.bindString(5, UserAddress);
        }

        String UserRealName = entity.getUserRealName();
        if (UserRealName != null) {
            stmt.bindString(6, UserRealName);
        }

        String IDNum = entity.getIDNum();
        if (IDNum != null) {
            stmt.bindString(7, IDNum);
        }

        String UserIcon = entity.getUserIcon();
        if (UserIcon != null) {
            stmt.bindString(8, UserIcon);
        }

        String UserScore = entity.getUserScore();
        if (UserScore != null) {
            stmt.bindString(9, UserScore);
        }

        String IsEvent = entity.getIsEvent();
        if (IsEvent != null) {
            stmt.bindString(10, IsEvent);
        }

        String LiveUrl = entity.getLiveUrl();
        if (LiveUrl != null) {
            stmt.bindString(11, LiveUrl);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the column at offset plus 0; a NULL there reads back as a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public AccountModel readEntity(Cursor cursor, int offset) {
        // Arguments go in column order to AccountModel's eleven-argument constructor; with offset
        // 0 the columns read are 0 to 10, and with offset n they are n to n plus 10.
        AccountModel entity = new AccountModel( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // UserGUID
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // UserNickName
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // UserPhone
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // UserEmail
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // UserAddress
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // UserRealName
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // IDNum
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // UserIcon
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // UserScore
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // IsEvent
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // LiveUrl
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AccountModel entity, int offset) {
        // Every field of the given entity is overwritten, NULL columns becoming null, so no value
        // from before the read survives.
        entity.setUserGUID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserNickName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserPhone(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserEmail(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserAddress(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUserRealName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIDNum(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUserIcon(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUserScore(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIsEvent(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLiveUrl(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    /**
     * The row id is ignored; the key stays the UserGUID that the entity already carries.
     */
    @Override
    protected final String updateKeyAfterInsert(AccountModel entity, long rowId) {
        return entity.getUserGUID();
    }

    @Override
    public String getKey(AccountModel entity) {
        // A null entity gives a null key instead of throwing.
        if (entity != null) {
            return entity.getUserGUID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AccountModel entity) {
        // Unlike getKey, this dereferences the entity, so it needs a non-null argument.
        return entity.getUserGUID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}

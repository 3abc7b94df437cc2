/*
 * Builds the DAOs for one session. For each of the two entity types, it copies the DaoConfig that
 * DaoMaster registered, gives the copy an identity scope of the requested type, and registers a
 * DAO bound to this session. Sessions made from one master therefore share the table setup but
 * keep separate entity caches.
 */
package com.evnedor.android.library.model.db;

import com.evnedor.android.library.model.models.AccountModel;
import com.evnedor.android.library.model.models.ModelStatus;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * The library's greenDAO session, in greenDAO's generated style: holds one AccountModelDao and one
 * ModelStatusDao on the database its DaoMaster opened.
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning leaves the master's map unchanged. Calling initIdentityScope on the copy gives
        // only this session its own cache of loaded objects.
        DaoConfig accountModelDaoConfig = daoConfigMap.get(AccountModelDao.class).clone();
        accountModelDaoConfig.initIdentityScope(type);

        DaoConfig modelStatusDaoConfig = daoConfigMap.get(ModelStatusDao.class).clone();
        modelStatusDaoConfig.initIdentityScope(type);

        registerDao(AccountModel.class, new AccountModelDao(accountModelDaoConfig, this));
        registerDao(ModelStatus.class, new ModelStatusDao(modelStatusDaoConfig, this));
    }

}

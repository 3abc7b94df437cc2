package com.lnr.android.base.framework.data.asyn.core;

import com.lnr.android.base.framework.Framework;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;

/**
 * The database source: call(SomeDao.class[, writable]) gives the DAO of that class from the
 * greenDAO sessions registered in Framework, or null when no session has it. A session's DAOs
 * share one database opened for reading and writing, so the writable flag changes nothing.
 */
class DatabaseAsynCallAdapter implements AsynCallAdapter {

    @Override
    @SuppressWarnings("unchecked")
    public <T> T call(Class<T> clazz, Object... args) {
        for (AbstractDaoSession session : Framework.getInstance().getDaoSessions()) {
            for (AbstractDao<?, ?> dao : session.getAllDaos()) {
                if (clazz.isInstance(dao)) {
                    return (T) dao;
                }
            }
        }
        return null;
    }
}

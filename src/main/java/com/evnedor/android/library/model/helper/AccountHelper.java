package com.evnedor.android.library.model.helper;

import android.content.Context;

import com.evnedor.android.library.model.db.AccountModelDao;
import com.evnedor.android.library.model.models.AccountModel;
import com.lnr.android.base.framework.data.asyn.core.AsynCallAdapterProvider;
import com.lnr.android.base.framework.data.asyn.core.AsynCallAdapterType;

import java.util.List;

/**
 * The signed-in user of the app. The account is the one row of AccountModelDao: a stored row
 * means logged in, so a login lasts across restarts, and every question reads the table.
 */
public class AccountHelper {
    private static final AccountHelper INSTANCE = new AccountHelper();

    private AccountHelper() {
    }

    public static AccountHelper getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isLogin() {
        return getUser() != null;
    }

    /**
     * The signed-in account, or null when nobody is logged in.
     */
    public synchronized AccountModel getUser() {
        AccountModelDao dao = dao();
        if (dao == null) {
            return null;
        }
        List<AccountModel> list = dao.loadAll();
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * UserGUID of the signed-in account, or null when nobody is logged in.
     */
    public String getUserId() {
        AccountModel user = getUser();
        return user == null ? null : user.getUserGUID();
    }

    /**
     * Makes model the signed-in account and stores it as the only row.
     */
    public synchronized void login(Context context, AccountModel model) {
        AccountModelDao dao = dao();
        dao.deleteAll();
        dao.insertOrReplace(model);
    }

    /**
     * Signs the user out: the stored row is removed.
     */
    public synchronized void logout(Context context) {
        dao().deleteAll();
    }

    private AccountModelDao dao() {
        return AsynCallAdapterProvider.getInstance().get(AsynCallAdapterType.DATABASE).call(AccountModelDao.class);
    }
}

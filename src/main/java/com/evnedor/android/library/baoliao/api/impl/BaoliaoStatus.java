package com.evnedor.android.library.baoliao.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.baoliao.model.BaoliaoCommentModel;
import com.evnedor.android.library.baoliao.model.BaoliaoModel;
import com.evnedor.android.library.model.db.ModelStatusDao;
import com.evnedor.android.library.model.models.ModelStatus;
import com.lnr.android.base.framework.data.asyn.AsynException;

import java.util.List;

/**
 * What the report calls share: the local like flags (ModelStatus "baoliao_" + report ID and
 * "baoliao_comment_" + comment ID, status 1 = set) and the check of a write's answer.
 */
class BaoliaoStatus {
    static final String KEY_REPORT = "baoliao_";
    static final String KEY_COMMENT = "baoliao_comment_";

    /**
     * Sets IsExsitPoint of each report from the local flags; a missing DAO leaves them as parsed.
     */
    static void markReports(ModelStatusDao dao, List<BaoliaoModel> list) {
        if (dao == null) {
            return;
        }
        for (BaoliaoModel model : list) {
            model.setIsExsitPoint(isSet(dao, KEY_REPORT + model.getID()) ? "1" : "0");
        }
    }

    static void markComments(ModelStatusDao dao, List<BaoliaoCommentModel> list) {
        if (dao == null) {
            return;
        }
        for (BaoliaoCommentModel model : list) {
            model.setIsDing(isSet(dao, KEY_COMMENT + model.getID()) ? "1" : "0");
        }
    }

    static void save(ModelStatusDao dao, String key, int status) {
        if (dao != null) {
            dao.insertOrReplace(new ModelStatus(key, status));
        }
    }

    /**
     * Passes {"Result": "Succ"}; a refusal becomes an AsynException with the server's Message.
     */
    static void check(JSONObject answer) throws AsynException {
        if (!"Succ".equals(answer.getString("Result"))) {
            throw new AsynException(-200, answer.getString("Message"));
        }
    }

    private static boolean isSet(ModelStatusDao dao, String key) {
        ModelStatus status = dao.queryBuilder().where(ModelStatusDao.Properties.Key.eq(key)).unique();
        return status != null && status.getStatus() == 1;
    }
}

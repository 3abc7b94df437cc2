package com.evnedor.android.library.news.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.db.ModelStatusDao;
import com.evnedor.android.library.model.models.ModelStatus;
import com.evnedor.android.library.news.model.NewsListModel;
import com.lnr.android.base.framework.uitl.JsonUtil;

import java.util.List;

/**
 * Reads a news list out of an answer and marks each item read or unread from the read marks kept
 * on this device (ModelStatusDao, key ChID + "-" + ResourceGUID, status 1 = read).
 */
class NewsListParser {

    /**
     * The items under key; an empty list when the answer has none. dao may be null (no database):
     * the items then stay unread.
     */
    static List<NewsListModel> parse(JSONObject answer, String key, ModelStatusDao dao) {
        List<NewsListModel> list = JsonUtil.parseArray(answer.getString(key), NewsListModel.class);
        if (dao == null) {
            return list;
        }
        for (NewsListModel model : list) {
            ModelStatus status = dao.queryBuilder()
                    .where(ModelStatusDao.Properties.Key.eq(model.getChID() + "-" + model.getResourceGUID()))
                    .unique();
            model.setIsRead(status != null && 1 == status.getStatus());
        }
        return list;
    }
}

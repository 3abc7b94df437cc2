/*
 * Loads one page of comments for a report. The request asks for Resource.API.PAGE comments after
 * dtop, and the answer's string values are Base64-decoded. The Comments array is parsed into
 * BaoliaoCommentModel, and BaoliaoStatus.markComments sets each comment's IsDing from the local
 * thumbs-up flags before the list is emitted.
 */
package com.evnedor.android.library.baoliao.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.baoliao.api.BaoliaoApi;
import com.evnedor.android.library.baoliao.model.BaoliaoCommentModel;
import com.evnedor.android.library.model.db.ModelStatusDao;
import com.evnedor.android.library.resource.Resource;
import com.lnr.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.uitl.JsonUtil;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * A page of a report's comments, with the local thumbs-up flags set.
 */
public class GetBaoliaoCommentListAsynCall extends AbstractAsynCall<List<BaoliaoCommentModel>> {
    private static final String URL = "base";

    @Inject
    public GetBaoliaoCommentListAsynCall() {
    }

    @Override
    public Observable<List<BaoliaoCommentModel>> call(AsynParams params) {
        // "ID": the report; "dtop": comments already shown. Pages are Resource.API.PAGE long.
        String id = params.get("ID");
        // The Object cast selects String.valueOf(Object), so a number such as 20 becomes "20" and
        // a null becomes the text "null".
        String dtop = String.valueOf((Object) params.get("dtop"));
        return http()
                .call(BaoliaoApi.class, URL)
                .getRevelationComment(id, String.valueOf(Resource.API.PAGE), dtop)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<BaoliaoCommentModel>>() {
                    @Override
                    public List<BaoliaoCommentModel> apply(JSONObject jsonObject) throws Exception {
                        // Runs after the Base64 map, so the Comments string is already decoded
                        // when it is parsed.
                        List<BaoliaoCommentModel> list = JsonUtil.parseArray(jsonObject.getString("Comments"), BaoliaoCommentModel.class);
                        // If the DAO comes back null, markComments leaves IsDing as the server
                        // sent it.
                        BaoliaoStatus.markComments(database().call(ModelStatusDao.class), list);
                        return list;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}

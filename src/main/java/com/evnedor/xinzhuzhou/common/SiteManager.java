package com.evnedor.xinzhuzhou.common;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.xinzhuzhou.event.UpdateSiteEvent;
import com.evnedor.xinzhuzhou.models.STIDModel;
import com.lnr.android.base.framework.rx.RxBus;
import com.lnr.android.base.framework.uitl.SP;

import io.reactivex.functions.Consumer;

/**
 * Keeps the site (STIDModel) the app currently shows. init() restores the site saved on this
 * device, or starts with the app's own site (Resource.API.STID), and from then on takes every site
 * posted in an UpdateSiteEvent as the current one and saves it.
 */
public class SiteManager {
    private static final String SP_SITE = "current_site";

    private static STIDModel sSite;
    private static boolean sInitialized;

    /**
     * Called once by the application before the modules start; later calls do nothing.
     */
    public static void init() {
        if (sInitialized) {
            return;
        }
        sInitialized = true;
        String saved = SP.getDefault().getString(SP_SITE, null);
        if (!TextUtils.isEmpty(saved)) {
            sSite = JSON.parseObject(saved, STIDModel.class);
        }
        if (sSite == null) {
            sSite = new STIDModel();
            sSite.setID(Resource.API.STID);
        }
        RxBus.getDefault().toObservable(UpdateSiteEvent.class).subscribe(new Consumer<UpdateSiteEvent>() {
            @Override
            public void accept(UpdateSiteEvent event) throws Exception {
                // An event without a model leaves the current site as it is.
                if (event.getModel() == null) {
                    return;
                }
                sSite = event.getModel();
                SP.getDefault().edit().putString(SP_SITE, JSON.toJSONString(sSite)).apply();
            }
        });
    }

    /**
     * The current site; null before init().
     */
    public static STIDModel getSite() {
        return sSite;
    }
}

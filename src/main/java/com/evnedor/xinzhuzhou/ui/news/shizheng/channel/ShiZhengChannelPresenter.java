/*
 * Activity-scoped presenter for the contract's view that holds an injected
 * GetPoliticsChannelListAsynCall. The field is set after the no-argument constructor runs, by the
 * generated members injector.
 */
package com.evnedor.xinzhuzhou.ui.news.shizheng.channel;

import com.evnedor.xinzhuzhou.api.impl.GetPoliticsChannelListAsynCall;
import com.lnr.android.base.framework.dagger.ActivityScope;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter;

import javax.inject.Inject;

@ActivityScope
public class ShiZhengChannelPresenter extends AbstractPresenter<ShiZhengChannelContract.View> implements ShiZhengChannelContract.Presenter {
    @Inject
    GetPoliticsChannelListAsynCall mGetPoliticsChannelListAsynCall;

    @Inject
    public ShiZhengChannelPresenter() {
    }
}

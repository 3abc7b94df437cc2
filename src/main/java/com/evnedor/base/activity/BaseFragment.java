package com.evnedor.base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Messenger;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;

import java.util.List;

/**
 * Base of the other version's fragments, on this version's framework fragment (so pagers take
 * them as tabs): a fragment makes its view in onCreateView and binds it in inite(); requestData
 * hands a url to a service, which answers on the Messenger. basePackage is the app's package and
 * a dot, the prefix of the app's own intent actions (e.g. basePackage + "login").
 */
public abstract class BaseFragment extends com.lnr.android.base.framework.ui.base.BaseFragment {

    protected String basePackage = "";

    public abstract void inite();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        basePackage = context.getPackageName() + ".";
    }

    /**
     * Starts service with the request: "api" (what to do), "url", and messenger under
     * messengerKey, where the service sends its answer.
     */
    public void requestData(Context context, String url, Messenger messenger, int api, String messengerKey, Class<?> service) {
        Intent intent = new Intent(context, service);
        intent.putExtra("api", api);
        intent.putExtra("url", url);
        intent.putExtra(messengerKey, messenger);
        context.startService(intent);
    }

    @Override
    protected View contentLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return null;
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
    }

    @Override
    protected void initView(View rootView, @Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void afterInitView(View rootView, @Nullable Bundle savedInstanceState) {
    }
}

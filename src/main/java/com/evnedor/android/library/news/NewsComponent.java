package com.evnedor.android.library.news;

import android.app.Application;

import com.evnedor.android.library.model.db.ModelStatusDao;
import com.evnedor.android.library.model.models.ModelStatus;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.news.ui.NewsNavigation;
import com.lnr.android.base.framework.IComponent;
import com.lnr.android.base.framework.data.asyn.core.AsynCallAdapterProvider;
import com.lnr.android.base.framework.data.asyn.core.AsynCallAdapterType;
import com.lnr.android.base.framework.data.provider.DataProviderManager;
import com.lnr.android.base.framework.data.provider.IDataProvider;
import com.lnr.android.base.framework.event.UpdateStatusEvent;
import com.lnr.android.base.framework.rx.RxBus;

import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The news module, handed to Framework.initModule at start. It keeps the read marks (and other
 * item statuses) that screens post as UpdateStatusEvent in ModelStatusDao, and offers other
 * modules the opening of a news item by its fields (DataProviderManager key
 * NEWS_LIST_ADAPTER_CLICK: ResourceGUID, ResourceFlag, ResourceType, ChID, RPID, Title).
 */
public class NewsComponent implements IComponent {
    public static final String NEWS_LIST_ADAPTER_CLICK = "NEWS_LIST_ADAPTER_CLICK";

    /**
     * The status subscription of the last init; a new application (a new init) replaces it.
     */
    private static Disposable sStatusSubscription;

    @Override
    public void init(Application application) {
        if (sStatusSubscription != null) {
            sStatusSubscription.dispose();
        }
        sStatusSubscription = RxBus.getDefault().toObservable(UpdateStatusEvent.class)
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<UpdateStatusEvent>() {
                    @Override
                    public void accept(UpdateStatusEvent event) throws Exception {
                        ModelStatusDao dao = AsynCallAdapterProvider.getInstance().get(AsynCallAdapterType.DATABASE).call(ModelStatusDao.class, true);
                        if (dao != null) {
                            dao.insertOrReplace(new ModelStatus(event.getKey(), event.getStatus()));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
        DataProviderManager.getInstance().registe(NEWS_LIST_ADAPTER_CLICK, new IDataProvider<Map<String, Object>>() {
            @Override
            public void put(Map<String, Object> data) {
                NewsListModel model = new NewsListModel();
                model.setResourceGUID((String) data.get("ResourceGUID"));
                model.setResourceFlag((String) data.get("ResourceFlag"));
                model.setResourceType((String) data.get("ResourceType"));
                model.setChID((String) data.get("ChID"));
                model.setRPID((String) data.get("RPID"));
                model.setTitle((String) data.get("Title"));
                NewsNavigation.listItemNavigation(model);
            }
        });
    }
}

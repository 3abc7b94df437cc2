package com.evnedor.android.library.account;

import android.app.Application;
import android.text.TextUtils;

import com.evnedor.android.library.account.api.impl.AddReadHistoryAsynCall;
import com.evnedor.android.library.account.api.impl.AddUserTaskScoreAsynCall;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.ScoreModel;
import com.lnr.android.base.framework.IComponent;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.event.UpdateStatusEvent;
import com.lnr.android.base.framework.rx.RxBus;
import com.lnr.android.base.framework.uitl.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * The account module. At start it begins to follow, for the signed-in user, the score tasks done
 * anywhere in the app (ScoreModel events: reported to the server, which awards the points) and the
 * news items opened from lists (read status events, key "ChID-ResourceGUID": added to the user's
 * read history on the server). Nothing is reported while nobody is logged in.
 */
public class AccountComponent implements IComponent {
    private static final String TAG = "AccountComponent";

    /**
     * The subscriptions of the last init; a new application (a new init) replaces them.
     */
    private static final CompositeDisposable sDisposables = new CompositeDisposable();

    @Override
    public void init(Application application) {
        sDisposables.clear();
        sDisposables.add(RxBus.getDefault().toObservable(ScoreModel.class)
                .observeOn(Schedulers.io())
                .concatMap(new Function<ScoreModel, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(ScoreModel model) throws Exception {
                        String userGUID = AccountHelper.getInstance().getUserId();
                        if (userGUID == null || TextUtils.isEmpty(model.getTaskCode())) {
                            return Observable.empty();
                        }
                        return new AddUserTaskScoreAsynCall()
                                .call(AsynParams.create("UserGUID", userGUID).put("TaskCode", model.getTaskCode()))
                                .onErrorResumeNext(Observable.<Boolean>empty());
                    }
                })
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean success) throws Exception {
                        Logger.log(TAG, "score task reported");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.log(TAG, "stopped: " + throwable);
                    }
                }));
        sDisposables.add(RxBus.getDefault().toObservable(UpdateStatusEvent.class)
                .observeOn(Schedulers.io())
                .concatMap(new Function<UpdateStatusEvent, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(UpdateStatusEvent event) throws Exception {
                        String userGUID = AccountHelper.getInstance().getUserId();
                        String key = event.getKey();
                        // Only "read" (1) marks of news keys: ChID, a dash, then the ResourceGUID
                        // (which has dashes of its own).
                        int dash = key == null ? -1 : key.indexOf('-');
                        if (userGUID == null || event.getStatus() != 1 || dash <= 0 || dash == key.length() - 1) {
                            return Observable.empty();
                        }
                        return new AddReadHistoryAsynCall()
                                .call(AsynParams.create("UserGUID", userGUID)
                                        .put("ChID", key.substring(0, dash))
                                        .put("ResourceGUID", key.substring(dash + 1)))
                                .onErrorResumeNext(Observable.<Boolean>empty());
                    }
                })
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean success) throws Exception {
                        Logger.log(TAG, "read history added");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.log(TAG, "stopped: " + throwable);
                    }
                }));
    }
}

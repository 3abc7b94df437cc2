/*
 * Area picker screen built around an AreaView map. contentView loads the asset image and builds
 * the map, seeding it with the incoming id. initView sets the toolbar title and registers this
 * activity as the click listener. onAreaClick saves the chosen title and id to default
 * preferences, posts an UpdateAreaEvent on RxBus and closes the screen. initView depends on
 * contentView having run first, because it closes the activity whenever mAreaView was never built.
 */
package com.evnedor.xinzhuzhou.ui.news.area.selecte;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.xinzhuzhou.custom.AreaView;
import com.evnedor.xinzhuzhou.event.UpdateAreaEvent;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.rx.RxBus;
import com.lnr.android.base.framework.ui.base.avtivity.ToolbarActivity;
import com.lnr.android.base.framework.uitl.SP;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

@Route(path = "/app/news/area/select")
public class NewsSelectAreaActivity extends ToolbarActivity implements AreaView.OnAreaClickListener {

    /**
     * The current area id, taken from the "id" extra. It is passed to the AreaView as the area it
     * starts with.
     */
    @Autowired
    protected String id;

    /**
     * Stays null if loading the image failed; initView reads it to decide whether to close the
     * screen.
     */
    private AreaView mAreaView;

    @Override
    protected void inject(ApplicationComponent appComponent) {

    }

    @Override
    protected View contentView() {
        // An IOException from opening or closing the asset returns a blank View. mAreaView is only
        // assigned after the stream has closed, so a failure at any of those steps leaves it null.
        try {
            InputStream stream = getResources().getAssets().open("zhuzhou1.png");
            Drawable drawable = Drawable.createFromStream(stream, "zhuzhou");
            stream.close();
            AreaView.Area area = new AreaView.Area();
            area.setAreaId(id);
            mAreaView = new AreaView(this, drawable, area);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            // The map keeps its own wrapped size and is centred in the parent frame.
            layoutParams.gravity = Gravity.CENTER;
            mAreaView.setLayoutParams(layoutParams);
        } catch (IOException e) {
            e.printStackTrace();
            return new View(this);
        }

        return mAreaView;
    }

    @Override
    protected void initView() {
        toolbar().setTitle("选择区县");

        // When the map could not be built, the activity closes instead of showing the blank
        // placeholder.
        if (mAreaView == null) {
            finishActivity();
        } else {
            mAreaView.setOnAreaClickListener(this);
        }
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return null;
    }

    @Override
    public void onAreaClick(AreaView.Area area) {
        // Saves the title and id under "news_area_name" and "news_area_id" with apply, which
        // writes in the background. The event carries the same two values, so listeners do not
        // need to read the preferences again. finishActivity runs last, after the event has been
        // posted.
        SP.getDefault().edit()
                .putString("news_area_name", area.getAreaTitle())
                .putString("news_area_id", area.getAreaId()).apply();
        RxBus.getDefault().post(new UpdateAreaEvent(area.getAreaTitle(), area.getAreaId()));
        finishActivity();
    }
}

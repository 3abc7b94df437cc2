/*
 * A toolbar screen that hosts a news list fragment. initView sets the title and, when an image
 * extra is present, shows and loads the header picture. afterInitView then adds the fragment made
 * by NewsNavigation.list into layout_list. The screen has no presenters and no injection; loading
 * is left to the fragment.
 */
package com.evnedor.android.library.news.ui.subject;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.R;
import com.evnedor.android.library.news.ui.NewsNavigation;
import com.lnr.android.base.framework.common.image.load.GlideHelper;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.ui.base.avtivity.ToolbarActivity;

import java.util.List;

/**
 * A subject (专题) or channel as a screen (route NewsNavigation.SUBJECT): the news list of the
 * channel in the "CHID" extra, titled "title", under the subject's picture ("image") when it has
 * one.
 */
@Route(path = "/news/subject")
public class NewsSubjectActivity extends ToolbarActivity {

    @Override
    protected View contentView() {
        return getLayoutInflater().inflate(R.layout.news_activity_subject, null);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        // No presenters of its own; the hosted fragment does the loading.
        return null;
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
    }

    @Override
    protected void initView() {
        mToolbar.setTitle(getIntent().getStringExtra("title"));
        String image = getIntent().getStringExtra("image");
        // With a missing or empty image, image_subject keeps whatever visibility the layout gives
        // it.
        if (!TextUtils.isEmpty(image)) {
            ImageView imageView = findViewById(R.id.image_subject);
            imageView.setVisibility(View.VISIBLE);
            GlideHelper.load(imageView, image);
        }
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing one, and adding again would stack a second list on top.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.layout_list, NewsNavigation.list(getIntent().getStringExtra("CHID"), getIntent().getStringExtra("title")))
                    .commit();
        }
    }
}

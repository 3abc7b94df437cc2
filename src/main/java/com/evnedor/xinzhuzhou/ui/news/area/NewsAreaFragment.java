/*
 * Shows a news list for one area. The area name is shown in a label. Tapping the area row opens
 * the picker route and passes the current CHID. When an UpdateAreaEvent arrives, the fragment
 * takes the new CHID and name, updates the label and reloads the list.
 */
package com.evnedor.xinzhuzhou.ui.news.area;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.news.ui.list.NewsListFragment;
import com.evnedor.xinzhuzhou.R;
import com.evnedor.xinzhuzhou.event.UpdateAreaEvent;
import com.lnr.android.base.framework.ui.control.listener.OnClickListener;
import com.lnr.android.base.framework.ui.control.listener.ViewListen;

import io.reactivex.functions.Consumer;

@Route(path = "/app/news/area")
public class NewsAreaFragment extends NewsListFragment {
    /**
     * Set from the "name" argument by the matching Autowired injector before initView runs. A null
     * value leaves the label empty, because TextView shows null as empty text.
     */
    @Autowired
    protected String name;
    private TextView textName;

    @Override
    protected int rootLayoutResId() {
        return R.layout.fragment_news_area;
    }

    @Override
    protected void initView(View rootView, @Nullable Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);

        ViewListen.setClick(findViewById(R.id.layout_area), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The picker receives the current CHID under the key "id" and uses it as the
                // starting area of its map.
                navigation("/app/news/area/select").withString("id", CHID).navigation();
            }
        });
        textName = findViewById(R.id.text_area);
        textName.setText(name);

        // The picker posts this event after a selection. CHID is set before autoRefresh is called,
        // so a reload that reads CHID uses the new area and not the old one.
        registe(UpdateAreaEvent.class, new Consumer<UpdateAreaEvent>() {
            @Override
            public void accept(UpdateAreaEvent event) throws Exception {
                CHID = event.getCHID();
                name = event.getName();
                textName.setText(name);
                autoRefresh();
            }
        });
    }
}

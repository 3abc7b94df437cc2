package com.evnedor.android.library.video.ui.live.list.channel.adapter;

import com.evnedor.android.library.video.model.LiveChannelModel;
import com.evnedor.android.library.video.ui.live.list.channel.adapter.converter.ItemConverter_2;
import com.lnr.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lnr.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lnr.android.base.framework.ui.control.view.recyclerview.ItemConverterCreator;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry of the live channel lists' row converters, keyed by a String (the live type a list
 * shows). The app registers its own rows; a list whose key has none registered draws
 * ItemConverter_2. A key registered again takes the newer creator.
 */
public class AdapterProvider {
    private static final Map<String, ItemConverterCreator<LiveChannelModel>> CREATORS = new HashMap<>();

    public static synchronized void registe(String key, ItemConverterCreator<LiveChannelModel> creator) {
        CREATORS.put(key, creator);
    }

    private static synchronized ItemConverterCreator<LiveChannelModel> creator(String key) {
        return CREATORS.get(key);
    }

    /**
     * A new adapter whose rows are drawn by a converter of key's creator (or ItemConverter_2).
     */
    public static BaseAdapter<LiveChannelModel> getAdapter(String key) {
        final ItemConverterCreator<LiveChannelModel> creator = creator(key);
        return new BaseAdapter<LiveChannelModel>() {
            @Override
            protected ItemConverter<LiveChannelModel> createItemConverter(int viewType) {
                return creator == null ? new ItemConverter_2() : creator.create();
            }
        };
    }
}

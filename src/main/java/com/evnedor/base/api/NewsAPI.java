package com.evnedor.base.api;

import com.evnedor.resource.api.API;

/**
 * The other version's news addresses used by the live chat: the interactive live's comment
 * writes (the action is appended) and the key of the Messenger that hears their answer.
 */
public class NewsAPI {
    public static final String ZHIBOHUDONG_HUDONG_TEST = API.COMMON_URL + "Interface/NewsLiveCommentSubAPI.ashx?action=";
    public static final String ZHIBOHUDONG_LIST_MESSAGE = "zhibohudongListMessage";
}

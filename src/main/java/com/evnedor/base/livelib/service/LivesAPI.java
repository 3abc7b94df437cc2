package com.evnedor.base.livelib.service;

import com.evnedor.resource.api.API;

/**
 * The live chat's writes for TV and radio lives (LIVE_ADD_COMMS: a comment, LIVE_API_ADD_PING: a
 * reply) and the keys under which LivesService finds the Messenger for their answer.
 */
public class LivesAPI {
    public static final String LIVE_ADD_COMMS = API.COMMON_URL + "Interface/LiveAPI.ashx?action=AddNewsComment";
    public static final String LIVE_API_ADD_PING = API.COMMON_URL + "Interface/LiveAPI.ashx?action=AddNewsSubComment";
    public static final String ADD = "add";
    public static final String ADD_MSG = "addMsg";
}

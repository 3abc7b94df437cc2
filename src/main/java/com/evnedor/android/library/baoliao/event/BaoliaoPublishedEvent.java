package com.evnedor.android.library.baoliao.event;

/**
 * Posted on the RxBus when a report was published, so report lists load their first page again.
 */
public class BaoliaoPublishedEvent {
}

/*
 * Dagger generates from this interface a component that fills the @Inject members of six video
 * screens, using what ApplicationComponent exposes and AsynCallModule's bindings; a screen must
 * build it with both before it calls its inject overload.
 */
package com.evnedor.android.library.video.dagger;

import com.evnedor.android.library.video.ui.live.imagetext.ImageTextFragment;
import com.evnedor.android.library.video.ui.live.imagetext.publish.PublishImageTextActivity;
import com.evnedor.android.library.video.ui.live.list.channel.LiveChannelListFragment;
import com.evnedor.android.library.video.ui.live.programme.LiveProgrammeFragment;
import com.evnedor.android.library.video.ui.video.details.VideoListDetailsActivity;
import com.evnedor.android.library.video.ui.video.vod.VodListActivity;
import com.lnr.android.base.framework.dagger.ActivityScope;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.AsynCallModule;

import dagger.Component;

/**
 * Screen-scoped component of the video module's own screens, built on ApplicationComponent like
 * the app's AppDagger; each screen builds one with its AsynCallModule.
 */
@ActivityScope
@Component(dependencies = ApplicationComponent.class, modules = {AsynCallModule.class})
public interface VideoDagger {
    // Dagger matches members injection by the exact parameter type, so each new screen class needs
    // its own overload here; a subclass passed in gets only the fields of the declared type.
    void inject(LiveChannelListFragment fragment);

    void inject(LiveProgrammeFragment fragment);

    void inject(ImageTextFragment fragment);

    void inject(PublishImageTextActivity activity);

    void inject(VodListActivity activity);

    void inject(VideoListDetailsActivity activity);
}

/*
 * Copies the launching Intent's "videoID" string extra into the target activity's videoID field
 * when ARouter runs injection; if the extra is missing, the field becomes null.
 */
package com.evnedor.xinzhuzhou.ui.video.videocomment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the "videoID" string extra into the activity.
 */
public class VideoCommentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException for any target that is not this activity.
    VideoCommentActivity substitute = (VideoCommentActivity)target;
    substitute.videoID = substitute.getIntent().getStringExtra("videoID");
  }
}

/*
 * Fills the activity's routed fields from the Intent that started it, so it can only run once the
 * activity has that Intent.
 */
package com.evnedor.xinzhuzhou.ui.video.videodetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the "dataList" video list and the "position" extra into the activity.
 */
public class VideoDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoDetailActivity substitute = (VideoDetailActivity)target;
    substitute.dataList = substitute.getIntent().getParcelableArrayListExtra("dataList");
    // The field's current value is the default, so position keeps that value (0 for an untouched
    // int field) when no "position" extra was sent.
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}

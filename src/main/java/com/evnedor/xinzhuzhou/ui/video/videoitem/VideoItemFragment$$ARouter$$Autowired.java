/*
 * Runs when routing injects a VideoItemFragment. It looks up the serialization service, then reads
 * the "ID" string from the fragment's arguments into its ID field.
 */
package com.evnedor.xinzhuzhou.ui.video.videoitem;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the "ID" argument into the fragment.
 */
public class VideoItemFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoItemFragment substitute = (VideoItemFragment)target;
    // The fragment must already have an arguments bundle, because getArguments() is dereferenced
    // directly.
    substitute.ID = substitute.getArguments().getString("ID");
  }
}

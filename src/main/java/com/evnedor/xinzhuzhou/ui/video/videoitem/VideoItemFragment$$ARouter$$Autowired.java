package com.evnedor.xinzhuzhou.ui.video.videoitem;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies route arguments into the fragment. "ID" comes from getArguments(), so the fragment needs
 * an arguments Bundle or this throws.
 */
public class VideoItemFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoItemFragment substitute = (VideoItemFragment)target;
    substitute.ID = substitute.getArguments().getString("ID");
  }
}

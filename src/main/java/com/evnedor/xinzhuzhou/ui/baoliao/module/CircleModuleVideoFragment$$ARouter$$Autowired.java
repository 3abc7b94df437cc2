/*
 * Reads the CHID string from the fragment's arguments bundle into CircleModuleVideoFragment's
 * CHID, so the fragment must carry arguments, as the one built with withString in
 * CircleModuleActivity does.
 */
package com.evnedor.xinzhuzhou.ui.baoliao.module;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CircleModuleVideoFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CircleModuleVideoFragment substitute = (CircleModuleVideoFragment)target;
    substitute.CHID = substitute.getArguments().getString("CHID");
  }
}

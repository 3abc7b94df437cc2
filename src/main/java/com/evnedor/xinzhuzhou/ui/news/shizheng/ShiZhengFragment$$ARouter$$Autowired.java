/*
 * Copies routing arguments into a ShiZhengFragment: inject reads the "CHID" string from the
 * fragment's arguments into its CHID field.
 */
package com.evnedor.xinzhuzhou.ui.news.shizheng;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShiZhengFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShiZhengFragment substitute = (ShiZhengFragment)target;
    // The fragment must have arguments set; Bundle.getString gives null when the key is absent.
    substitute.CHID = substitute.getArguments().getString("CHID");
  }
}

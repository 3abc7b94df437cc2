/*
 * Fills JiaoyuActivity's CHID from the launching intent's string extra named CHID, leaving it null
 * when that extra is absent; the target passed to inject must be a JiaoyuActivity or the cast
 * fails.
 */
package com.evnedor.xinzhuzhou.ui.baoliao.jiaoyu;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class JiaoyuActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    JiaoyuActivity substitute = (JiaoyuActivity)target;
    substitute.CHID = substitute.getIntent().getStringExtra("CHID");
  }
}

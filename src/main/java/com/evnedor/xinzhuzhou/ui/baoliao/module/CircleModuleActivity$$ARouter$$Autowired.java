/*
 * Copies three string extras from the launching intent, CHID, applyId and voteId, into the
 * matching CircleModuleActivity fields. An absent extra leaves its field null. The target must be
 * a CircleModuleActivity for the cast to succeed.
 */
package com.evnedor.xinzhuzhou.ui.baoliao.module;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CircleModuleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CircleModuleActivity substitute = (CircleModuleActivity)target;
    substitute.CHID = substitute.getIntent().getStringExtra("CHID");
    substitute.applyId = substitute.getIntent().getStringExtra("applyId");
    substitute.voteId = substitute.getIntent().getStringExtra("voteId");
  }
}

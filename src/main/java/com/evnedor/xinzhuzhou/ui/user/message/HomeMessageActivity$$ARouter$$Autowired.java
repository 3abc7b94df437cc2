/*
 * Fills HomeMessageActivity's title field from the launching Intent's 'title' string extra when
 * the router injects into the activity.
 */
package com.evnedor.xinzhuzhou.ui.user.message;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HomeMessageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeMessageActivity substitute = (HomeMessageActivity)target;
    // getStringExtra returns null when the extra is absent, so title can be null.
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}

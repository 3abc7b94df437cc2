/*
 * Copies the collectType string extra from the launching intent into the activity's field; a
 * missing extra leaves the field null, which afterInitView then replaces with "1".
 */
package com.evnedor.xinzhuzhou.ui.user.collect;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyCollectedNewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looks up the serialization service through ARouter on each inject call.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyCollectedNewActivity substitute = (MyCollectedNewActivity)target;
    substitute.collectType = substitute.getIntent().getStringExtra("collectType");
  }
}

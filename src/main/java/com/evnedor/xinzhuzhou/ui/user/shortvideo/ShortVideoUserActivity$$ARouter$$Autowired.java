/*
 * Copies the "UserGUID" and "SubmitAdminID" string extras from the target activity's launching
 * intent into its fields, and an extra that was not supplied leaves its field null. It must run
 * before the activity reads those fields.
 */
package com.evnedor.xinzhuzhou.ui.user.shortvideo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShortVideoUserActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShortVideoUserActivity substitute = (ShortVideoUserActivity)target;
    substitute.UserGUID = substitute.getIntent().getStringExtra("UserGUID");
    substitute.SubmitAdminID = substitute.getIntent().getStringExtra("SubmitAdminID");
  }
}

/*
 * Fills the id field of a NewsSelectAreaActivity from its launching Intent. inject casts the
 * target and copies the "id" string extra into it.
 */
package com.evnedor.xinzhuzhou.ui.news.area.selecte;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsSelectAreaActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsSelectAreaActivity substitute = (NewsSelectAreaActivity)target;
    // getStringExtra returns null when the caller passed no "id" extra, so id can be null at this
    // point.
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}

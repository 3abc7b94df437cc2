/*
 * Copies the launching intent's "NewsType" string extra into LoadMoreActivity.NewsType when
 * ARouter injects the target. If the extra is absent, getStringExtra leaves the field null.
 */
package com.evnedor.xinzhuzhou.ui.news.loadmore;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoadMoreActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoadMoreActivity substitute = (LoadMoreActivity)target;
    // The target is cast to LoadMoreActivity, so this injector works only on that activity.
    substitute.NewsType = substitute.getIntent().getStringExtra("NewsType");
  }
}

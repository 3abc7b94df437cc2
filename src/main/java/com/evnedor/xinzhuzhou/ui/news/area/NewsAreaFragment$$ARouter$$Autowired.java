/*
 * Fills the name field of a NewsAreaFragment: inject casts the target and copies the "name" string
 * from the fragment's arguments Bundle into it.
 */
package com.evnedor.xinzhuzhou.ui.news.area;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsAreaFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsAreaFragment substitute = (NewsAreaFragment)target;
    // The fragment must have an arguments Bundle, or this throws a NullPointerException; a missing
    // "name" key leaves name null.
    substitute.name = substitute.getArguments().getString("name");
  }
}

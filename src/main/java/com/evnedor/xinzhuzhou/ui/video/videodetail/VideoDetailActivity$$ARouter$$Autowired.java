package com.evnedor.xinzhuzhou.ui.video.videodetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class VideoDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoDetailActivity substitute = (VideoDetailActivity)target;
    // A missing "position" extra keeps the field's current value. A missing "dataList" gives null,
    // which `afterInitView` checks.
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    substitute.dataList = (ArrayList<com.evnedor.xinzhuzhou.models.VideoModel>)substitute.getIntent().getSerializableExtra("dataList");
  }
}

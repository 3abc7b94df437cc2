package com.evnedor.base.livelib.dianzan;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Where the likes of an interactive live float: each heart added rises from the bottom of the
 * view and fades out.
 */
public class ZanView extends View {
    private final List<ZanBean> mBeans = new ArrayList<>();

    public ZanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addZanXin(ZanBean bean) {
        mBeans.add(bean);
        bean.start();
    }

    void remove(ZanBean bean) {
        mBeans.remove(bean);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ZanBean bean : mBeans) {
            bean.draw(canvas);
        }
    }
}

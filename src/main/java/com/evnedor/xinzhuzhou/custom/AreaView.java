package com.evnedor.xinzhuzhou.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.evnedor.xinzhuzhou.R;

/**
 * Map of Zhuzhou's counties to pick a local news area from. The map picture is drawn as large as
 * the view allows, centred; each area is a region of it (AREAS, in fractions of the picture's
 * width and height) outlined and named on top of it, the current one filled in the theme colour.
 * A tap inside an area selects it and reports it to the OnAreaClickListener.
 */
public class AreaView extends View {

    public interface OnAreaClickListener {
        void onAreaClick(Area area);
    }

    /**
     * A news area: its channel id (the news list's CHID) and its name.
     */
    public static class Area {
        private String areaId;
        private String areaTitle;

        public Area() {
        }

        Area(String areaId, String areaTitle) {
            this.areaId = areaId;
            this.areaTitle = areaTitle;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getAreaTitle() {
            return areaTitle;
        }

        public void setAreaTitle(String areaTitle) {
            this.areaTitle = areaTitle;
        }
    }

    /**
     * An area and its region on the map: corner points x0, y0, x1, y1, ... as fractions of the
     * picture, in order round the border.
     */
    private static class Region {
        final Area area;
        final float[] points;

        Region(String areaId, String areaTitle, float... points) {
            this.area = new Area(areaId, areaTitle);
            this.points = points;
        }

        boolean contains(float x, float y) {
            boolean inside = false;
            int n = points.length / 2;
            for (int i = 0, j = n - 1; i < n; j = i++) {
                float xi = points[2 * i], yi = points[2 * i + 1];
                float xj = points[2 * j], yj = points[2 * j + 1];
                if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) {
                    inside = !inside;
                }
            }
            return inside;
        }

        float centerX() {
            float sum = 0;
            for (int i = 0; i < points.length; i += 2) {
                sum += points[i];
            }
            return sum / (points.length / 2);
        }

        float centerY() {
            float sum = 0;
            for (int i = 1; i < points.length; i += 2) {
                sum += points[i];
            }
            return sum / (points.length / 2);
        }
    }

    /**
     * The areas from north to south: the city districts, 渌口, 醴陵 to the east, then 攸县, 茶陵
     * and 炎陵 down the south.
     */
    private static final Region[] AREAS = {
            new Region("501", "市区", 0.15f, 0.00f, 0.45f, 0.00f, 0.50f, 0.14f, 0.30f, 0.20f, 0.12f, 0.14f),
            new Region("502", "渌口区", 0.12f, 0.14f, 0.30f, 0.20f, 0.50f, 0.14f, 0.52f, 0.30f, 0.35f, 0.36f, 0.10f, 0.30f),
            new Region("503", "醴陵市", 0.45f, 0.00f, 0.95f, 0.05f, 1.00f, 0.30f, 0.70f, 0.38f, 0.52f, 0.30f, 0.50f, 0.14f),
            new Region("504", "攸县", 0.10f, 0.30f, 0.35f, 0.36f, 0.52f, 0.30f, 0.70f, 0.38f, 0.72f, 0.58f, 0.40f, 0.62f, 0.05f, 0.52f),
            new Region("505", "茶陵县", 0.40f, 0.62f, 0.72f, 0.58f, 0.90f, 0.66f, 0.85f, 0.80f, 0.45f, 0.80f),
            new Region("506", "炎陵县", 0.45f, 0.80f, 0.85f, 0.80f, 0.95f, 0.92f, 0.75f, 1.00f, 0.40f, 0.96f),
    };

    private final Drawable mMap;
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    /**
     * Where the picture is drawn in the view.
     */
    private final Rect mMapRect = new Rect();
    private String mSelectedId;
    private OnAreaClickListener mOnAreaClickListener;

    /**
     * map is the picture to draw; current names the area shown now (its id may be null or not one
     * of the areas: none is marked).
     */
    public AreaView(Context context, Drawable map, Area current) {
        super(context);
        mMap = map;
        mSelectedId = current == null ? null : current.getAreaId();
        int theme = ContextCompat.getColor(context, R.color.theme);
        mFillPaint.setStyle(Paint.Style.FILL);
        mFillPaint.setColor(Color.argb(0x80, Color.red(theme), Color.green(theme), Color.blue(theme)));
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        mBorderPaint.setColor(theme);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.textcolor_Body1));
    }

    public void setOnAreaClickListener(OnAreaClickListener listener) {
        mOnAreaClickListener = listener;
    }

    /**
     * As large as the space allows while keeping the picture's proportions; given a fixed size,
     * the view takes it and the picture is centred in it (see onSizeChanged).
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mapWidth = Math.max(1, mMap.getIntrinsicWidth());
        int mapHeight = Math.max(1, mMap.getIntrinsicHeight());
        float scale = 1f;
        boolean boundedWidth = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        boolean boundedHeight = MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED;
        if (boundedWidth && boundedHeight) {
            scale = Math.min((float) MeasureSpec.getSize(widthMeasureSpec) / mapWidth,
                    (float) MeasureSpec.getSize(heightMeasureSpec) / mapHeight);
        } else if (boundedWidth) {
            scale = (float) MeasureSpec.getSize(widthMeasureSpec) / mapWidth;
        } else if (boundedHeight) {
            scale = (float) MeasureSpec.getSize(heightMeasureSpec) / mapHeight;
        }
        setMeasuredDimension(resolveSize((int) (mapWidth * scale), widthMeasureSpec),
                resolveSize((int) (mapHeight * scale), heightMeasureSpec));
    }

    /**
     * Places the picture: as large as fits, centred.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int mapWidth = Math.max(1, mMap.getIntrinsicWidth());
        int mapHeight = Math.max(1, mMap.getIntrinsicHeight());
        float scale = Math.min((float) w / mapWidth, (float) h / mapHeight);
        int width = (int) (mapWidth * scale);
        int height = (int) (mapHeight * scale);
        int left = (w - width) / 2;
        int top = (h - height) / 2;
        mMapRect.set(left, top, left + width, top + height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = mMapRect.left;
        float top = mMapRect.top;
        float width = mMapRect.width();
        float height = mMapRect.height();
        mMap.setBounds(mMapRect);
        mMap.draw(canvas);
        for (Region region : AREAS) {
            mPath.reset();
            float[] p = region.points;
            mPath.moveTo(left + p[0] * width, top + p[1] * height);
            for (int i = 2; i < p.length; i += 2) {
                mPath.lineTo(left + p[i] * width, top + p[i + 1] * height);
            }
            mPath.close();
            if (region.area.getAreaId().equals(mSelectedId)) {
                canvas.drawPath(mPath, mFillPaint);
            }
            canvas.drawPath(mPath, mBorderPaint);
            canvas.drawText(region.area.getAreaTitle(), left + region.centerX() * width,
                    top + region.centerY() * height - (mTextPaint.ascent() + mTextPaint.descent()) / 2, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_UP:
                Region region = regionAt((event.getX() - mMapRect.left) / mMapRect.width(),
                        (event.getY() - mMapRect.top) / mMapRect.height());
                // A tap outside every area does nothing.
                if (region != null) {
                    mSelectedId = region.area.getAreaId();
                    invalidate();
                    if (mOnAreaClickListener != null) {
                        mOnAreaClickListener.onAreaClick(new Area(region.area.getAreaId(), region.area.getAreaTitle()));
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private Region regionAt(float x, float y) {
        for (Region region : AREAS) {
            if (region.contains(x, y)) {
                return region;
            }
        }
        return null;
    }
}

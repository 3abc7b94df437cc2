/*
 * Draws a tab label that can show a two-color split, used by TabBarView as a tab. In special mode
 * (the default) it draws a bold big text, then a vertical line, then up to two characters stacked
 * vertically; otherwise it draws the text centered on one line. onMeasure works out the text
 * positions and sizes that onDraw needs. onDraw paints the label twice, each time clipped to a
 * horizontal range, so mProgress and mDirection decide how much of it shows in the selected color.
 */
package com.evnedor.xinzhuzhou.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.evnedor.base.utils.DensityUtil;
import com.evnedor.xinzhuzhou.R;

public class TabView extends View {
    private String mText;
    private String mBigText;
    private int mTextColor;
    private int mTextSize;
    private int mTextHeight;
    private int mRealWidth;
    private int mSelectColor;
    private Paint mPaint;
    private char[] chars;
    private int top;
    Rect mTextBound = new Rect();
    /**
     * 0 (left) fills the selected color from the left edge; 1 (right) fills it from the right
     * edge. Any other value draws nothing.
     */
    private int mDirection = DIRECTION_LEFT;
    private static final int DIRECTION_LEFT = 0;
    private static final int DIRECTION_RIGHT = 1;

    /**
     * The fraction, from 0 to 1, of the text width painted in the selected color.
     */
    private float mProgress;
    /**
     * The x where drawing starts; computed in onMeasure and shared by both clip ranges and the
     * text itself.
     */
    private int mTextStartX;
    private int mTextWidth;
    /**
     * Chooses the layout of big text, separator line and stacked characters over plain single-line
     * text; setSpecial changes it.
     */
    private boolean isSpecial = true;
    private int firstTextHeight = 0;
    private float firstWidth;
    /**
     * Serves as the measure padding on each side, the gap before the separator, and half the gap
     * before the stacked characters.
     */
    private int lineSpace = 10;
    private int bigTextSize = 30;
    private int lineMargin;
    /**
     * While true, redraws use drawBigTextSize for the big text instead of bigTextSize.
     */
    private boolean isAnimate = false;
    private int drawBigTextSize;
    /**
     * Created during construction, so the delayed runnable runs on the thread that built the view.
     */
    private Handler mHandler = new Handler();

    public TabView(Context context) {
        super(context);
        // This constructor reads no attributes, so mTextSize stays 0 until setTextSize is called.
        inite();
    }

    public TabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inte(context, attrs);
    }


    public TabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inte(context, attrs);
    }


    private void inte(Context mContext, @Nullable AttributeSet attrs) {

        // The null check means attributes are read only once, even if this is reached again.
        if (mPaint == null) {
            TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.TabView);
            int count = typedArray.getIndexCount();
            for (int i = 0; i < count; i++) {
                int attr = typedArray.getIndex(i);
                switch (attr) {
                    case 5: {
                        mTextColor = typedArray.getColor(attr, mTextColor);
                        break;
                    }

                    case 4: {
                        mText = typedArray.getString(attr);
                        break;
                    }
                    case 2: {
                        mSelectColor = typedArray.getColor(attr, mSelectColor);
                        break;
                    }
                    case 6: {
                        // The 25sp and 30sp values are only getDimensionPixelSize's fallbacks for
                        // attributes present but not dimensions.
                        mTextSize = typedArray.getDimensionPixelSize(attr,
                                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 25, getResources().getDisplayMetrics()));
                        break;
                    }
                    case 1: {
                        bigTextSize = typedArray.getDimensionPixelSize(attr,
                                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30, getResources().getDisplayMetrics()));
                        break;
                    }
                    case 0: {
                        drawBigTextSize = typedArray.getDimensionPixelSize(attr,
                                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30, getResources().getDisplayMetrics()));
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
            typedArray.recycle();
            // The paint is created with the text size just read, or 0 if that attribute is absent.
            mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mPaint.setTextSize(mTextSize);

        }
    }

    private void inite() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextSize(mTextSize);
        setWillNotDraw(false);
    }

    public void setSpecial(boolean special) {
        isSpecial = special;
    }

    public void setText(String text) {
        mText = text;
        // mText keeps the full title, but chars keeps at most its first two characters; text must
        // not be null.
        text = text.length() > 2 ? text.substring(0, 2) : text;
        chars = text.toCharArray();
        invalidate();
    }

    public void setBigText(String text) {
        mBigText = text;
        // Layout is requested because onMeasure derives firstWidth and the text positions from the
        // big text.
        requestLayout();
        invalidate();
    }

    /**
     * Neither color setter invalidates, so the new color appears at the next redraw.
     */
    public void setTextColor(int mTextColor) {
        this.mTextColor = mTextColor;
    }

    public void setTextSize(int mTextSize) {
        this.mTextSize = mTextSize;
        mPaint.setTextSize(mTextSize);
    }

    public void setSelectColor(int mSelectColor) {
        this.mSelectColor = mSelectColor;
    }


    public void setDirection(int mDirection) {
        this.mDirection = mDirection;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    public void setProgress(float mProgress) {
        this.mProgress = mProgress;
        invalidate();
    }

    /**
     * Does not redraw by itself: redraws during the next 500ms use drawBigTextSize, then the
     * runnable clears the flag and requests a redraw at the normal size.
     */
    public void startAnimation() {
        isAnimate = true;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                invalidate();
                isAnimate = false;
            }
        }, 500);
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // measureWidth runs before the bounds below are recomputed, so it reads mTextBound left by
        // the previous pass, which is empty on the first pass.
        int measureWidth = measureWidth(widthMeasureSpec);
        setMeasuredDimension(measureWidth, heightMeasureSpec);
        if (mText != null) {
            if (isSpecial) {
                if (TextUtils.isEmpty(mBigText)) {
                    // An empty or null big text becomes "", so the measurements below can still
                    // run on it.
                    mBigText = "";
                }
                // Cuts mText to two characters to match the stacked characters; this overwrites
                // the full title.
                if (mText.length() > 2) {
                    mText = mText.substring(0, 2);
                    chars = mText.toCharArray();
                }
                chars = mText.toCharArray();
                mPaint.setTextSize(bigTextSize);
                // The big text is measured at bigTextSize, then the paint goes back to mTextSize
                // for the small text.
                firstWidth = (int) mPaint.measureText(mBigText);
                mPaint.getTextBounds(mBigText, 0, mBigText.length(), mTextBound);
                firstTextHeight = mTextBound.height();
                mPaint.setTextSize(mTextSize);
                // The width covers both texts but not the line or the gaps, and it sets the span
                // the progress split divides.
                mTextWidth = (int) (mPaint.measureText(mText) + firstWidth);
                mPaint.getTextBounds(mText, 0, mText.length(), mTextBound);
                mTextHeight = mTextBound.height();
                // Centers the character stack vertically. Example: height 120, two characters of
                // 30px each give top = (120 - 60)/2 = 30.
                top = (getMeasuredHeight() - (chars.length * mTextHeight)) / 2;
                lineMargin = (getMeasuredHeight() - firstTextHeight) / 2;
                mRealWidth = getMeasuredWidth() - getPaddingRight();
                // Example: measured width 300, right padding 20 and text width 160 give (280 -
                // 160)/4 = 30.
                mTextStartX = Math.abs(mRealWidth - mTextWidth) / 4;
            } else {
                mTextWidth = (int) (mPaint.measureText(mText));
                mPaint.getTextBounds(mText, 0, mText.length(), mTextBound);
                mTextHeight = mTextBound.height();
                mRealWidth = getMeasuredWidth();
                // Centers plain text horizontally. Example: width 300 and text 100 give a start of
                // 100.
                mTextStartX = (mRealWidth / 2) - (mTextWidth / 2);
            }
        }
    }

    /**
     * 测量View的宽度
     */
    private int measureWidth(int widthMeasureSpec) {
        int specMode = MeasureSpec.getMode(widthMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);
        int result = 0;
        switch (specMode) {
            case MeasureSpec.EXACTLY:
                // Exact mode takes the parent's size as it is, padding included.
                return specSize;
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                // The text bounds plus lineSpace on both sides. Example: a 60px bound gives 80.
                result = mTextBound.width() + 2 * lineSpace;
                break;
        }
        // The cap comes before padding is added, so the result can exceed specSize. Example: 80
        // capped at 70, plus 8 padding on each side, gives 86.
        if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(specSize, result);
        }
        return result + getPaddingLeft() + getPaddingRight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The two calls clip to complementary ranges, so the selected and normal colors meet at
        // the progress boundary without overlapping.
        if (mDirection == DIRECTION_LEFT) {
            drawSelelctLeft(canvas);
            drawLeft(canvas);
        } else if (mDirection == DIRECTION_RIGHT) {
            drawSelelctRight(canvas);
            drawRight(canvas);
        }
    }

    /**
     * 用普通颜色绘制左侧未选中区域
     */
    private void drawRight(Canvas canvas) {
        // Example: start 30, width 200 and progress 0.25 give a normal-colored range of 30 to 180.
        drawText(canvas, mTextColor, mTextStartX, (int) (mTextStartX + mTextWidth * (1 - mProgress)));
    }

    /**
     * 用选中颜色绘制右侧区域
     */
    private void drawSelelctRight(Canvas canvas) {
        // With the same numbers, the selected color covers 180 to 230, the rightmost quarter of
        // the text.
        drawText(canvas, mSelectColor, (int) (mTextStartX + mTextWidth * (1 - mProgress)), mTextStartX + mTextWidth);
    }

    /**
     * 用普通颜色绘制右侧未选中区域
     */
    private void drawLeft(Canvas canvas) {
        drawText(canvas, mTextColor, (int) (mTextStartX + mTextWidth * mProgress), mTextStartX + mTextWidth);
    }

    /**
     * 用选中颜色绘制左侧区域
     */
    private void drawSelelctLeft(Canvas canvas) {
        // In direction left, progress 0.25 paints the selected color from 30 to 80 instead.
        drawText(canvas, mSelectColor, mTextStartX, (int) (mTextStartX + mTextWidth * mProgress));

    }

    /**
     * 画图操作
     */
    @SuppressLint("WrongConstant")
    private void drawText(Canvas canvas, int color, int startIndex, int endIndex) {
        mPaint.setColor(color);
        // The clip confines this color to the given x range over the full height; the restore
        // below lifts it before the other range is drawn.
        canvas.save(Canvas.CLIP_SAVE_FLAG);
        canvas.clipRect(startIndex, 0, endIndex, getMeasuredHeight());
        if (!isSpecial) {
            canvas.drawText(mText, mTextStartX, (getMeasuredHeight() / 2) + mTextBound.height() / 2, mPaint);
        } else {
            // Only the big text is drawn in fake bold.
            mPaint.setFakeBoldText(true);
            // The big text's baseline sits at mid-height plus half its own height, which centers
            // it vertically.
            mPaint.setTextSize(isAnimate ? drawBigTextSize : bigTextSize);
            canvas.drawText(String.valueOf(mBigText), mTextStartX, (getMeasuredHeight() / 2) + firstTextHeight / 2, mPaint);
            mPaint.setFakeBoldText(false);
            mPaint.setTextSize(mTextSize);
            // The separator sits lineSpace past the big text and spans its measured height,
            // shifted 5px down.
            canvas.drawLine(mTextStartX + firstWidth + lineSpace, lineMargin + 5, mTextStartX + firstWidth + lineSpace, getMeasuredHeight() - lineMargin + 5, mPaint);
            // Each character's baseline is one mTextHeight below the last, starting from top.
            for (int i = 0; i < chars.length; i++) {
                if (i == 0) {
                    canvas.drawText(String.valueOf(chars[i]), mTextStartX + firstWidth + lineSpace * 2, top + (i + 1) * mTextHeight, mPaint);
                } else {
                    // Characters after the first get an extra 2dp so the stacked glyphs do not
                    // touch.
                    canvas.drawText(String.valueOf(chars[i]), mTextStartX + firstWidth + (lineSpace * 2), top + (i + 1) * mTextHeight + DensityUtil.dip2px(getContext(), 2), mPaint);
                }
            }
        }
        // Restoring removes this call's clip, so the next drawText call starts unclipped.
        canvas.restore();
        mPaint.setColor(color);
        canvas.save(Canvas.ALL_SAVE_FLAG);
    }
}

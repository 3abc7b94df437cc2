/*
 * Draws three equal circles in a row at the centre of the header, with one character in each,
 * taken from the Text set at mIndex. setText replaces the sets and starts again from the first
 * one, and each onFinish moves the index on for the next refresh. onStartAnimator only redraws,
 * and nothing is drawn while there are no sets.
 */
package com.lnr.android.base.framework.ui.control.view.smartrefresh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Pull-to-refresh header that shows three characters, each in a filled circle, side by side (for
 * example 新 株 州). Several Text sets may be given; each refresh shows the next one in turn. The
 * background is the layout's first primary colour.
 */
public class BezierCircleHeader extends View implements RefreshHeader {

    /**
     * Three characters and their colours: textColor for the characters, bgColor for the circles.
     */
    public static class Text {
        private final String[] mWords;
        private final int mTextColor;
        private final int mBgColor;

        public Text(String first, String second, String third, int textColor, int bgColor) {
            mWords = new String[]{first, second, third};
            mTextColor = textColor;
            mBgColor = bgColor;
        }
    }

    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Never null, because setText turns a null argument into an empty array; onDraw and onFinish
     * both check the length before indexing.
     */
    private Text[] mTexts = new Text[0];
    /**
     * Stays inside mTexts while it is non-empty, because setText resets it to 0 and onFinish wraps
     * it modulo the length.
     */
    private int mIndex;

    public BezierCircleHeader(Context context) {
        this(context, null);
    }

    public BezierCircleHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        // With at least 80dp of height, a quarter of the height is 20dp, so the radius below is
        // usually limited by the 16sp text size.
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getResources().getDisplayMetrics()));
    }

    public void setText(Text... texts) {
        mTexts = texts == null ? new Text[0] : texts;
        mIndex = 0;
        invalidate();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors != null && colors.length > 0) {
            // Only the first colour is used; a null or empty array leaves the background as it is.
            setBackgroundColor(colors[0]);
        }
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
        invalidate();
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // The next refresh shows the next set.
        if (mTexts.length > 0) {
            mIndex = (mIndex + 1) % mTexts.length;
        }
        return 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mTexts.length == 0) {
            return;
        }
        Text text = mTexts[mIndex];
        // The radius is the smaller of a quarter of the height and the text size in pixels. A
        // 240px header with 48px text gives radius 48 and gap 28.8.
        float radius = Math.min(getHeight() / 4f, mTextPaint.getTextSize());
        float gap = radius * 0.6f;
        float centerY = getHeight() / 2f;
        // The first centre sits 2r + gap left of the middle, so the middle circle is centred. With
        // r = 48 and gap = 28.8 on a 1080px view, the centres fall at 415.2, 540 and 664.8, each
        // 124.8 apart.
        float first = getWidth() / 2f - 2 * radius - gap;
        mCirclePaint.setColor(text.mBgColor);
        // A text colour of 0 is treated as unset and drawn white.
        mTextPaint.setColor(text.mTextColor == 0 ? Color.WHITE : text.mTextColor);
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        // Moves the baseline down by half of ascent plus descent, so the glyphs are centred
        // vertically in the circles instead of sitting on the centre line.
        float baseline = centerY - (metrics.ascent + metrics.descent) / 2;
        for (int i = 0; i < text.mWords.length; i++) {
            float centerX = first + i * (2 * radius + gap);
            canvas.drawCircle(centerX, centerY, radius, mCirclePaint);
            // A null word leaves its circle empty.
            if (text.mWords[i] != null) {
                canvas.drawText(text.mWords[i], centerX, baseline, mTextPaint);
            }
        }
    }
}

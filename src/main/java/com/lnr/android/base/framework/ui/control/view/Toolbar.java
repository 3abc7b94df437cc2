/*
 * Builds a 48dp title bar in code out of three areas placed inside one FrameLayout: a left area
 * pinned to the start edge, a title frame centred across the whole bar, and a right area pinned to
 * the end edge. Both constructors run init, which creates every child view, so the setters and
 * getters rely on init having run and on the fields being set. Setters such as setLeftImage,
 * setRightText and setRightImage change the content and also reveal the view. The setXVisibility
 * methods set each area and each child on their own.
 */
package com.lnr.android.base.framework.ui.control.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnedor.android.library.resource.Resource;
import com.lnr.android.base.framework.R;

/**
 * Title bar of the framework's screens, built in code: a left area (back image, which closes the
 * screen, and a text), a centred title, and a right area (a text and an image) that share one
 * click listener. Usable from layouts as well.
 */
public class Toolbar extends FrameLayout {
    /**
     * The views are created once in init and never replaced; the getters hand them out so screens
     * can restyle them directly.
     */
    private LinearLayout mLeftLayout;
    private ImageView mLeftImage;
    private TextView mLeftText;
    private FrameLayout mTitleLayout;
    private TextView mTitle;
    private LinearLayout mRightLayout;
    private TextView mRightText;
    private ImageView mRightImage;

    public Toolbar(Context context) {
        super(context);
        init(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Converts dp to whole pixels for the display density, dropping any fraction; for example,
     * 48dp is 96px at density 2.0 and 72px at density 1.5.
     */
    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private void init(final Context context) {
        // Matches the 48dp given to each area, so the bar keeps that height even when every area
        // is hidden.
        setMinimumHeight(dp(48));
        // A background already set by the attrs constructor (from layout XML) is kept; the toolbar
        // colour resource is applied only when there is none.
        if (getBackground() == null) {
            setBackgroundResource(R.color.toolbar);
        }
        // The same horizontal padding goes on the left and right areas, and each area is what
        // takes the click, so the padding is part of the tap target.
        int padding = dp(12);

        mLeftLayout = new LinearLayout(context);
        mLeftLayout.setOrientation(LinearLayout.HORIZONTAL);
        mLeftLayout.setGravity(Gravity.CENTER_VERTICAL);
        mLeftLayout.setPadding(padding, 0, padding, 0);
        mLeftImage = new ImageView(context);
        mLeftImage.setImageResource(Resource.Drawable.TOOLBAR_BACK);
        mLeftLayout.addView(mLeftImage, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Starts hidden; setLeftVisibility with text set to true shows it.
        mLeftText = createText(context, 15);
        mLeftText.setVisibility(GONE);
        mLeftLayout.addView(mLeftText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Back: the screen handles it as if the back key were pressed.
        mLeftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an Activity context reacts; a toolbar built with any other kind of context
                // does nothing when the left area is tapped.
                if (context instanceof Activity) {
                    ((Activity) context).onBackPressed();
                }
            }
        });
        // Anchored at START rather than LEFT, so the area moves to the right edge in right-to-left
        // layouts.
        addView(mLeftLayout, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(48), Gravity.START | Gravity.CENTER_VERTICAL));

        mTitleLayout = new FrameLayout(context);
        mTitle = createText(context, 18);
        mTitle.setSingleLine(true);
        mTitle.setEllipsize(TextUtils.TruncateAt.END);
        // Caps the title at the screen width minus 160dp, so a long centred title ends in an
        // ellipsis instead of running under the side areas. On a 1080px screen at density 3 the
        // cap is 1080 − 480 = 600px. It is computed once, from the display width at construction.
        mTitle.setMaxWidth(getResources().getDisplayMetrics().widthPixels - dp(160));
        mTitleLayout.addView(mTitle, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Centred in the whole bar, not in the space left between the two side areas, so a wide
        // left area does not push the title over.
        addView(mTitleLayout, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(48), Gravity.CENTER));

        mRightLayout = new LinearLayout(context);
        mRightLayout.setOrientation(LinearLayout.HORIZONTAL);
        mRightLayout.setGravity(Gravity.CENTER_VERTICAL);
        mRightLayout.setPadding(padding, 0, padding, 0);
        mRightText = createText(context, 15);
        // The right text and image both start hidden; setRightText and setRightImage reveal them.
        mRightText.setVisibility(GONE);
        mRightLayout.addView(mRightText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mRightImage = new ImageView(context);
        mRightImage.setVisibility(GONE);
        mRightLayout.addView(mRightImage, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(mRightLayout, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(48), Gravity.END | Gravity.CENTER_VERTICAL));
    }

    private TextView createText(Context context, int sp) {
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        textView.setTextColor(getResources().getColor(R.color.toolbar_title));
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    public TextView getTitle() {
        return mTitle;
    }

    /**
     * The frame holding the title, for a screen that puts its own view in the title's place.
     */
    public ViewGroup getTitleLayout() {
        return mTitleLayout;
    }

    public void setLeftImage(int resId) {
        mLeftImage.setImageResource(resId);
        // Also makes the image visible again, undoing an earlier setLeftVisibility that hid it.
        mLeftImage.setVisibility(VISIBLE);
    }

    /**
     * Shows or hides the whole left area, its image and its text.
     */
    public void setLeftVisibility(boolean layout, boolean image, boolean text) {
        // The flags act independently. Hiding the area hides both children whatever their own
        // flags say, while showing the area reveals only the children whose flags are true.
        mLeftLayout.setVisibility(layout ? VISIBLE : GONE);
        mLeftImage.setVisibility(image ? VISIBLE : GONE);
        mLeftText.setVisibility(text ? VISIBLE : GONE);
    }

    public void setRightText(CharSequence text) {
        mRightText.setText(text);
        // Setting the text also shows it, even if setRightVisibility hid it before.
        mRightText.setVisibility(VISIBLE);
    }

    public TextView getRightText() {
        return mRightText;
    }

    public void setRightImage(int resId) {
        mRightImage.setImageResource(resId);
        mRightImage.setVisibility(VISIBLE);
    }

    public ImageView getRightImage() {
        return mRightImage;
    }

    public ViewGroup getRightLayout() {
        return mRightLayout;
    }

    /**
     * Shows or hides the whole right area, its image and its text.
     */
    public void setRightVisibility(boolean layout, boolean image, boolean text) {
        mRightLayout.setVisibility(layout ? VISIBLE : GONE);
        mRightImage.setVisibility(image ? VISIBLE : GONE);
        mRightText.setVisibility(text ? VISIBLE : GONE);
    }

    /**
     * One listener for the right area: its text and its image.
     */
    public void setRightListener(View.OnClickListener listener) {
        // The listener sits on the container, so taps on its padding count as well. The text and
        // image have no listeners of their own, so their taps reach the container. A GONE area
        // gets no taps.
        mRightLayout.setOnClickListener(listener);
    }
}

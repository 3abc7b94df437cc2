package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for ShanYan's ShanYanUIConfig (the ShanYan one-key login SDK is not served by any
 * registry here): the look of the authorization page, built with Builder. It holds every setting
 * it is given, by setter name, and the custom views; the stand-in never shows the page.
 */
public class ShanYanUIConfig {

    private final Map<String, Object> mSettings;
    private final List<View> mCustomViews;

    private ShanYanUIConfig(Builder builder) {
        mSettings = Collections.unmodifiableMap(new HashMap<>(builder.mSettings));
        mCustomViews = Collections.unmodifiableList(new ArrayList<>(builder.mCustomViews));
    }

    /**
     * The value given to a setter, by its name without "set" (e.g. "NavText"); an array for
     * setters with several arguments; null if it was not set.
     */
    public Object getSetting(String name) {
        return mSettings.get(name);
    }

    /**
     * Views from addCustomView and addCustomPrivacyAlertView, in order.
     */
    public List<View> getCustomViews() {
        return mCustomViews;
    }

    public static class Builder {
        private final Map<String, Object> mSettings = new HashMap<>();
        private final List<View> mCustomViews = new ArrayList<>();

        private Builder put(String name, Object value) {
            mSettings.put(name, value);
            return this;
        }

        public Builder setActivityTranslateAnim(String enterAnim, String exitAnim) {
            return put("ActivityTranslateAnim", new String[]{enterAnim, exitAnim});
        }

        public Builder setFullScreen(boolean fullScreen) {
            return put("FullScreen", fullScreen);
        }

        public Builder setDialogDimAmount(float dimAmount) {
            return put("DialogDimAmount", dimAmount);
        }

        public Builder setAuthBGImgPath(Drawable background) {
            return put("AuthBGImgPath", background);
        }

        public Builder setNavColor(int color) {
            return put("NavColor", color);
        }

        public Builder setNavText(String text) {
            return put("NavText", text);
        }

        public Builder setNavTextColor(int color) {
            return put("NavTextColor", color);
        }

        public Builder setNavReturnImgPath(Drawable image) {
            return put("NavReturnImgPath", image);
        }

        public Builder setNavReturnBtnWidth(int width) {
            return put("NavReturnBtnWidth", width);
        }

        public Builder setNavReturnBtnHeight(int height) {
            return put("NavReturnBtnHeight", height);
        }

        public Builder setLogoHidden(boolean hidden) {
            return put("LogoHidden", hidden);
        }

        public Builder setLogoImgPath(Drawable logo) {
            return put("LogoImgPath", logo);
        }

        public Builder setNumberColor(int color) {
            return put("NumberColor", color);
        }

        public Builder setNumberSize(int size) {
            return put("NumberSize", size);
        }

        public Builder setNumFieldHeight(int height) {
            return put("NumFieldHeight", height);
        }

        public Builder setNumFieldOffsetBottomY(int offset) {
            return put("NumFieldOffsetBottomY", offset);
        }

        public Builder setLogBtnText(String text) {
            return put("LogBtnText", text);
        }

        public Builder setLogBtnTextColor(int color) {
            return put("LogBtnTextColor", color);
        }

        public Builder setLogBtnImgPath(Drawable background) {
            return put("LogBtnImgPath", background);
        }

        public Builder setLogBtnTextSize(int size) {
            return put("LogBtnTextSize", size);
        }

        public Builder setLogBtnWidth(int width) {
            return put("LogBtnWidth", width);
        }

        public Builder setLogBtnHeight(int height) {
            return put("LogBtnHeight", height);
        }

        public Builder setLogBtnOffsetBottomY(int offset) {
            return put("LogBtnOffsetBottomY", offset);
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return put("AppPrivacyOne", new String[]{name, url});
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return put("AppPrivacyTwo", new String[]{name, url});
        }

        public Builder setAppPrivacyColor(int baseColor, int privacyColor) {
            return put("AppPrivacyColor", new int[]{baseColor, privacyColor});
        }

        public Builder setPrivacyText(String before, String between1, String between2, String between3, String after) {
            return put("PrivacyText", new String[]{before, between1, between2, between3, after});
        }

        public Builder setPrivacyTextSize(int size) {
            return put("PrivacyTextSize", size);
        }

        public Builder setPrivacyOffsetBottomY(int offset) {
            return put("PrivacyOffsetBottomY", offset);
        }

        public Builder setPrivacyOffsetX(int offset) {
            return put("PrivacyOffsetX", offset);
        }

        public Builder setPrivacyState(boolean checked) {
            return put("PrivacyState", checked);
        }

        public Builder setCheckedImgPath(Drawable image) {
            return put("CheckedImgPath", image);
        }

        public Builder setUncheckedImgPath(Drawable image) {
            return put("UncheckedImgPath", image);
        }

        public Builder setCheckBoxMargin(int left, int top, int right, int bottom) {
            return put("CheckBoxMargin", new int[]{left, top, right, bottom});
        }

        public Builder setSloganHidden(boolean hidden) {
            return put("SloganHidden", hidden);
        }

        public Builder setSloganTextColor(int color) {
            return put("SloganTextColor", color);
        }

        public Builder setSloganTextSize(int size) {
            return put("SloganTextSize", size);
        }

        public Builder setSloganOffsetY(int offset) {
            return put("SloganOffsetY", offset);
        }

        public Builder setShanYanSloganTextColor(int color) {
            return put("ShanYanSloganTextColor", color);
        }

        public Builder setLoadingView(View view) {
            return put("LoadingView", view);
        }

        public Builder addCustomPrivacyAlertView(View view) {
            mCustomViews.add(view);
            return this;
        }

        /**
         * A view of the page's own; the flags and click callback are held with nothing to act on them.
         */
        public Builder addCustomView(View view, boolean finishAuthPage, boolean inNavBar, ShanYanCustomInterface listener) {
            mCustomViews.add(view);
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(this);
        }
    }
}

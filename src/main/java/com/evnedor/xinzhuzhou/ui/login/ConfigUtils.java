/*
 * Builds the two ShanYanUIConfig objects that LoginNewActivity passes to
 * OneKeyLoginManager.setAuthThemeConfig before opening the one-key login page: getCJSConfig gives
 * the first argument and getCJSLandscapeUiConfig the second. Each method loads drawables from the
 * context's resources, inflates its own helper layouts with no parent, gives them explicit layout
 * params, and then chains builder setters into one config. Nothing is cached or shared between
 * calls, so every call inflates fresh views and returns an independent config. The activity
 * supplies the application context, so all resources and inflaters come from it.
 */
package com.evnedor.xinzhuzhou.ui.login;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.evnedor.android.library.resource.GlobalConfig;
import com.evnedor.xinzhuzhou.R;

/**
 * Static helpers only, with no fields, so the methods can be called repeatedly and in either
 * order.
 */
public class ConfigUtils {

    /**
     * 获取一键登录页面设置
     *
     * @param context 上下文
     * @return 授权页配置
     */
    public static ShanYanUIConfig getCJSConfig(Context context) {
        // The drawables are resolved first because the builder setters below take Drawable
        // objects; the same auth-button drawable also serves as the login button image in the
        // landscape config.
        Drawable login_btn_bg = context.getResources().getDrawable(R.drawable.shanyan_demo_auth_bt);
        Drawable start_logo = context.getResources().getDrawable(R.drawable.icon_app);
        Drawable demo_login_bg = context.getResources().getDrawable(R.drawable.shanyan_demo_auth_no_bg);
        Drawable login_close = context.getResources().getDrawable(R.drawable.icon_dt_standard_back);

        // 授权loading布局
        RelativeLayout loadingLayout = (RelativeLayout) LayoutInflater.from(context).inflate(
                R.layout.shanyan_demo_dialog_layout, null);
        // Inflating with a null parent drops the layout root's own layout_* attributes, so
        // full-size params are set here by hand; the view starts GONE and is handed to
        // setLoadingView in the chain below.
        loadingLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loadingLayout.setVisibility(View.GONE);

        // 自定义控件
        RelativeLayout customView = (RelativeLayout) LayoutInflater.from(context)
                .inflate(R.layout.shanyan_demo_phobackground, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, AbScreenUtils.dp2px(context, 300));
        // Width overrides the WRAP_CONTENT above with the screen width less dp2px(context, 50);
        // with CENTER_HORIZONTAL the leftover space is split equally on both sides.
        layoutParams.width = AbScreenUtils.getScreenWidth(context, false) - AbScreenUtils.dp2px(context, 50);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        customView.setLayoutParams(layoutParams);


        // Going by the bottom offsets, the elements stack upward from the privacy text at 20 to
        // the login button at 260 and the number field at 350, so changing one offset can make
        // neighbours overlap. The privacy links come from GlobalConfig.PRIVACY and
        // GlobalConfig.USER_AGREEMENT, setPrivacyState(true) sets the privacy state to true from
        // the start, and the loading view is the hidden layout inflated above.
        return new ShanYanUIConfig.Builder()
                .setActivityTranslateAnim("shanyan_demo_fade_in_anim", "shanyan_dmeo_fade_out_anim")
                // 设置导航栏背景颜色
                .setNavColor(Color.parseColor("#ffffff"))

                // 设置导航栏的文本内容
                .setNavText("一键登录")
                // 设置导航栏的文本颜色
                .setNavTextColor(context.getResources().getColor(com.evnedor.xinzhuzhou.R.color.theme))
                // 设置返回按钮的宽度
                .setNavReturnBtnWidth(35)
                // 设置返回按钮的高度
                .setNavReturnBtnHeight(35)

                // 设置授权界面的背景图
                .setAuthBGImgPath(demo_login_bg)
                //设置logo图标
                .setLogoHidden(false)
                .setLogoImgPath(start_logo)
                // 设置弹窗授权页背景虚化
                .setDialogDimAmount(0.0F)
                // 设置导航栏返回按钮
                .setNavReturnImgPath(login_close)
                // 设置返回按钮的高度
                .setNavReturnBtnHeight(20)
                // 设置返回按钮的宽度
                .setNavReturnBtnWidth(20)
                //设置电话号码
                .setNumberColor(Color.parseColor("#000000"))
                .setNumFieldOffsetBottomY(350)
                .setNumberSize(15)
                //设置电话号码的高度
                .setNumFieldHeight(50)

                // 设置登录按钮文字
                .setLogBtnText("本机号码一键登录")
                // 设置登录按钮文字颜色
                .setLogBtnTextColor(Color.WHITE)
                // 设置登录按钮图片
                .setLogBtnImgPath(login_btn_bg)
                // 设置登录按钮文字大小
                .setLogBtnTextSize(15)
                // 设置登录按钮的高度
                .setLogBtnHeight(45)
                //设置登录按钮距离屏幕底部的偏移量
                .setLogBtnOffsetBottomY(260)
                // 设置授权按钮的宽度
                .setLogBtnWidth(AbScreenUtils.getScreenWidth(context, true) - 50)
                // 设置协议1
                .setAppPrivacyOne("株洲隐私政策", GlobalConfig.PRIVACY)
                // 设置协议2
                .setAppPrivacyTwo("株洲用户协议", GlobalConfig.USER_AGREEMENT)
                // 设置协议基础文字的颜色和协议文字的颜色
                .setAppPrivacyColor(Color.parseColor("#000000"), Color.parseColor("#a32217"))
                // 设置服务条款的首尾文字
                .setPrivacyText("同意", "和", "、", "、", "并授权《新株洲》获取手机号")
                .setPrivacyOffsetBottomY(20)
                .setPrivacyState(true)
                .setPrivacyTextSize(12)
                .setPrivacyOffsetX(26)

                // 设置自定义授权loading
                .setLoadingView(loadingLayout)

                .setSloganHidden(false)
                .setSloganTextColor(Color.parseColor("#000000"))
                .setShanYanSloganTextColor(Color.parseColor("#000000"))
                .setSloganTextSize(12)
                .setSloganOffsetY(150)

                .build();

    }

    /**
     * 获取闪验横屏ui样式参数
     *
     * @param context
     * @return 授权页配置
     */
    public static ShanYanUIConfig getCJSLandscapeUiConfig(Context context){
        // backgroundView and customView are both centred and pinned to the bottom, but their
        // bottom margins of dp2px(context, 50) and dp2px(context, 200) place them at different
        // heights; both are added with addCustomView at the end of the chain.
        RelativeLayout backgroundView = (RelativeLayout) LayoutInflater.from(context).inflate(
                R.layout.shanyan_demo_other_login_item, null);
        RelativeLayout.LayoutParams backgroundLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        backgroundLayoutParams.setMargins(0, 0, 0, AbScreenUtils.dp2px(context, 50));
        backgroundLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        backgroundLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        backgroundView.setLayoutParams(backgroundLayoutParams);


        // 自定义控件
        RelativeLayout customView = (RelativeLayout) LayoutInflater.from(context)
                .inflate(R.layout.shanyan_demo_phobackground, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, AbScreenUtils.dp2px(context, 200));
        // Here the width is a fixed dp2px(context, 330) rather than derived from the screen width,
        // the same number later given to setLogBtnWidth.
        layoutParams.width = AbScreenUtils.dp2px(context,330);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        customView.setLayoutParams(layoutParams);

        //隐私协议二次弹窗
        final RelativeLayout customPrivacyAlertView = (RelativeLayout) LayoutInflater.from(context).inflate(
                R.layout.shanyan_demo_dialog_privacy_land, null);
        // As with the loading layout, inflating with a null parent discards the root's params, so
        // MATCH_PARENT is set explicitly before the view goes to addCustomPrivacyAlertView.
        RelativeLayout.LayoutParams layoutParamsPrivacy = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        customPrivacyAlertView.setLayoutParams(layoutParamsPrivacy);
        // Both buttons close the alert by setting it GONE; the anonymous listeners capture
        // customPrivacyAlertView, so it has to stay final or effectively final.
        customPrivacyAlertView.findViewById(R.id.shanyan_demo_privace_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPrivacyAlertView.setVisibility(View.GONE);
            }
        });

        customPrivacyAlertView.findViewById(R.id.shanyan_demo_privacy_ensure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming sets the SDK checkbox value to true through OneKeyLoginManager before
                // hiding the alert; cancelling only hides it and leaves the checkbox value as it
                // was.
                OneKeyLoginManager.getInstance().setCheckBoxValue(true);
                customPrivacyAlertView.setVisibility(View.GONE);
            }
        });


        // Despite its name, login_btn_bg is passed to setNavReturnImgPath below, while
        // login_btn_13 becomes the login button image.
        Drawable login_btn_bg = context.getResources().getDrawable(R.drawable.shanyan_demo_return_left_bg);
        Drawable login_btn_13 = context.getResources().getDrawable(R.drawable.shanyan_demo_auth_bt);
        Drawable login_uncheck = context.getResources().getDrawable(R.drawable.shanyan_demo_uncheck_image);
        Drawable login_check = context.getResources().getDrawable(R.drawable.shanyan_demo_check_image);
        Drawable demo_login_bg = context.getResources().getDrawable(R.drawable.shanyan_demo_auth_no_bg);

        // 授权loading布局
        RelativeLayout loadingLayout = (RelativeLayout) LayoutInflater.from(context).inflate(
                R.layout.shanyan_demo_dialog_layout, null);
        // Same hidden, full-size loading layout as in getCJSConfig, inflated again because an
        // Android view can have only one parent at a time.
        loadingLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loadingLayout.setVisibility(View.GONE);


        // Compared with getCJSConfig, this chain hides the logo and slogan, runs full screen,
        // draws white number and privacy text, uses custom checked and unchecked checkbox images
        // with margins, registers the privacy alert view and adds both custom views. Its two
        // privacy links are fixed strings rather than GlobalConfig values, and the bottom offsets
        // stack the privacy text at 20, the login button at 130 and the number field at 200.
        return new ShanYanUIConfig.Builder()

                .setActivityTranslateAnim("shanyan_demo_fade_in_anim", "shanyan_dmeo_fade_out_anim")
                // 设置导航栏背景颜色
                .setNavColor(Color.parseColor("#ffffff"))
                // 设置导航栏的文本内容
                .setNavText("")
                // 设置导航栏的文本颜色
                .setNavTextColor(0xFF080808)
                // 设置导航栏返回按钮
                .setNavReturnImgPath(login_btn_bg)
                // 设置导航栏返回按钮的宽度
                .setNavReturnBtnWidth(35)
                // 设置导航栏返回按钮的高度
                .setNavReturnBtnHeight(35)

                .setAuthBGImgPath(demo_login_bg)
                // 设置弹窗授权页背景虚化
                .setDialogDimAmount(0.f)

                // 设置logo是否显示
                .setLogoHidden(true)
                .setFullScreen(true)
                // 设置手机号码字体颜色
                .setNumberColor(Color.WHITE)
                // 设置手机号码字体大小
                .setNumberSize(18)
                // 设置号码栏距离屏幕底部的偏移
                .setNumFieldOffsetBottomY(200)
                // 设置电话号码栏高度
                .setNumFieldHeight(50)

                // 设置登录按钮文字
                .setLogBtnText("本机号码一键登录")
                // 设置登录按钮文字颜色
                .setLogBtnTextColor(Color.WHITE)
                // 设置登录按钮图片
                .setLogBtnImgPath(login_btn_13)
                //设置登录按钮底部相对于根布局底部偏移
                .setLogBtnOffsetBottomY(130)

                // 设置登录按钮的高度
                .setLogBtnHeight(45)
                // 设置登录按钮的宽度
                .setLogBtnWidth(330)
                // 设置登录按钮的字体大小
                .setLogBtnTextSize(15)

                // 设置协议1
                .setAppPrivacyOne("闪验用户协议", "https://api.253.com/api_doc/yin-si-zheng-ce/wei-hu-wang-luo-an-quan-sheng-ming.html")
                // 设置协议2
                .setAppPrivacyTwo("闪验隐私政策", "https://api.253.com/api_doc/yin-si-zheng-ce/ge-ren-xin-xi-bao-hu-sheng-ming.html")
                // 设置协议基础文字的颜色和协议文字的颜色
                .setAppPrivacyColor(Color.parseColor("#ffffff"), Color.parseColor("#60C4FC"))
                .setPrivacyOffsetBottomY(20)
                .setPrivacyTextSize(10)
                // 设置隐私栏checkbox未选中时的图片
                .setUncheckedImgPath(login_uncheck)
                // 设置隐私栏checkbox选中时的图片
                .setCheckedImgPath(login_check)
                // 设置CheckBox margin
                .setCheckBoxMargin(10, 5, 10, 5)
                .setPrivacyState(true)
                // 设置自定义隐私弹窗
                .addCustomPrivacyAlertView(customPrivacyAlertView)

                // 设置是否隐藏slogan
                .setSloganHidden(true)
                .setShanYanSloganTextColor(Color.parseColor("#ffffff"))

                // 设置自定义授权loading
                .setLoadingView(loadingLayout)

                // 添加自定义view
                .addCustomView(backgroundView, false, false, null)

                .addCustomView(customView, false, false, null)
                .build();
    }

}

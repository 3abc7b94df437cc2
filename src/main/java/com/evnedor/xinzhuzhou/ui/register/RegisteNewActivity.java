/*
 * Extends the account library's registration screen at the router path shown. After the base view
 * setup, it replaces the link button's text with a sentence whose agreement title is drawn in the
 * theme color.
 */
package com.evnedor.xinzhuzhou.ui.register;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.account.ui.registe.RegisteActivity;
import com.evnedor.xinzhuzhou.R;

@Route(path = "/app/account/register")
public class RegisteNewActivity extends RegisteActivity {
   @Override
    protected void initView() {
        super.initView();
        SpannableStringBuilder builder = new SpannableStringBuilder("注册代表同意《用户注册协议》");
        // ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan foregroundColorSpan =
                new ForegroundColorSpan(getResources().getColor(R.color.theme));
        // The span runs from the length of the leading phrase to the full length, so only the
        // bracketed agreement title, brackets included, is colored.
        builder.setSpan(foregroundColorSpan, "注册代表同意".length(), "注册代表同意《用户注册协议》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btnLink.setText(builder);
    }
}

/*
 * Binds each points task to a list row. The row has a name line built from the task's name, score
 * and content, and a count line showing how often the user finished the task today, coloured by
 * whether that count is above zero.
 */
package com.evnedor.xinzhuzhou.ui.user.jfsc;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.account.model.ScoreTaskModel;
import com.evnedor.xinzhuzhou.R;
import com.lnr.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lnr.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lnr.android.base.framework.uitl.ContextUtil;
import com.lnr.android.base.framework.uitl.NumberUtil;

import java.text.MessageFormat;

public class ScoreTaskNewAdapter extends BaseAdapter<ScoreTaskModel> {

    @Override
    protected ItemConverter<ScoreTaskModel> createItemConverter(int viewType) {
        return new ItemConverter<ScoreTaskModel>() {
            @Override
            public void convert(BaseViewHolder holder, int position, ScoreTaskModel model) {
                String taskName = model.getTaskName();
                // Tasks named exactly '新注册用户' (new registered user) leave out the content part;
                // every other task appends it after a full-width comma.
                if ("新注册用户".equals(taskName)) {
                    holder.setText(R.id.item_name, MessageFormat.format("{0}+{1}分/次", taskName, model.getTaskScore()));
                }else{
                    // For a task 'Read' with score 5 and content 'x', this yields 'Read+5分/次，x'.
                    holder.setText(R.id.item_name, MessageFormat.format("{0}+{1}分/次，{2}", taskName, model.getTaskScore(), model.getTaskContent()));
                }
                // The parsed count decides both the text colour and the text shown below.
                int count = NumberUtil.parseInt(model.getUserTaskDoneNum());

                TextView textView = holder.getView(R.id.item_count);

                // A zero or negative count uses the body text colour; any positive count, such as
                // 3, uses the theme colour.
                if(count <=0 ){
                    textView.setTextColor(ContextUtil.getColor(R.color.textcolor_Body1));
                }else{
                    textView.setTextColor(ContextUtil.getColor(R.color.theme));
                }

                // MessageFormat formats the int in the default locale, so a count of 1000 shows
                // with grouping, for example 1,000 in English locales.
                holder.setText(R.id.item_count, MessageFormat.format("当天已完成{0}次", count));
            }

            @Override
            public int layoutId() {
                return R.layout.item_score_task;
            }
        };
    }
}

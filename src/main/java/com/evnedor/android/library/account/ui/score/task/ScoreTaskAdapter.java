/*
 * Binds each ScoreTaskModel to one account_item_score_task row, using a single converter for every
 * view type.
 */
package com.evnedor.android.library.account.ui.score.task;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.R;
import com.evnedor.android.library.account.model.ScoreTaskModel;
import com.lnr.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lnr.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lnr.android.base.framework.uitl.NumberUtil;

import java.text.MessageFormat;

/**
 * Rows of the score task list: task name with its points, the task's rule, and how often the user
 * has done it today.
 */
public class ScoreTaskAdapter extends BaseAdapter<ScoreTaskModel> {

    @Override
    protected ItemConverter<ScoreTaskModel> createItemConverter(int viewType) {
        return new ItemConverter<ScoreTaskModel>() {
            @Override
            public void convert(BaseViewHolder holder, int position, ScoreTaskModel model) {
                // Example: task name Sign in with score 5 gives "Sign in +5分". If getTaskScore
                // returns a number, MessageFormat groups its digits, so 1000 would show as 1,000.
                holder.setText(R.id.item_name, MessageFormat.format("{0} +{1}分", model.getTaskName(), model.getTaskScore()));
                holder.setText(R.id.item_content, model.getTaskContent());
                // The count is parsed by NumberUtil.parseInt before formatting, so the parsed int
                // is shown rather than the raw value; 3 gives "今日已完成3次" (done 3 times today).
                holder.setText(R.id.item_count, MessageFormat.format("今日已完成{0}次", NumberUtil.parseInt(model.getUserTaskDoneNum())));
            }

            @Override
            public int layoutId() {
                // Every row uses the same layout whatever the view type.
                return R.layout.account_item_score_task;
            }
        };
    }
}

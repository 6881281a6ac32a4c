/*
 * Binds one help question row for the zhpan banner view. The title view is found once in the
 * constructor, and each bindData only sets its text to the bean's name.
 */
package helpquestion;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pellatra.base.bean.model.drama.comic.SDA_DramaHelpQuestionBean;
import com.renlelia.dynamiccomic.R;
import com.zhpan.bannerview.BaseViewHolder;

/**
 * One help question row (item_comic_help_question): its name.
 */
public class HelpQuestionHolder extends BaseViewHolder<SDA_DramaHelpQuestionBean> {

    public TextView titleText;

    public HelpQuestionHolder(@NonNull View itemView) {
        super(itemView);
        titleText = findView(R.id.help_title_TV);
    }

    @Override
    public void bindData(SDA_DramaHelpQuestionBean data, int position, int pageSize) {
        titleText.setText(data.name);
    }
}

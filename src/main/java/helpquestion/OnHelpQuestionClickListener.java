/*
 * Receives the help question bean the user tapped.
 */
package helpquestion;

import com.pellatra.base.bean.model.drama.comic.SDA_DramaHelpQuestionBean;

public interface OnHelpQuestionClickListener {
    void onQuestionClick(SDA_DramaHelpQuestionBean question);
}

/*
 * Shows a finished task's title and coin reward, both taken from the given SDA_TaskBean. Its only
 * button closes it.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.model.drama.SDA_TaskBean;

/**
 * Tells the coins a finished task earned (layout dialog_sda_drama_comic_task_complate_layout).
 */
public class RewardDialog extends Dialog {

    public SDA_TaskBean task;

    public RewardDialog(Context context, SDA_TaskBean task) {
        super(context, com.pellatra.base.R.style.ComicCustomDialog);
        this.task = task;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sda_drama_comic_task_complate_layout);
        ((TextView) findViewById(R.id.task_title_TV)).setText(task.task_title);
        ((TextView) findViewById(R.id.task_reward_TV)).setText("+" + task.coin + " K币");
        findViewById(R.id.task_agreet_btn).setOnClickListener(v -> dismiss());
    }
}

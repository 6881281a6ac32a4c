package com.renlelia.dynamiccomic.ui.user.comic.young;

import android.os.Message;

import org.greenrobot.eventbus.EventBus;

/**
 * 通知青少年模式已设置，并关闭密码页面
 */

public class FinishRunnable implements Runnable  {

    private final SDA_AlvaLixYoungPasswordActivity activity;

    public FinishRunnable(SDA_AlvaLixYoungPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Message message = Message.obtain();
        // 8000001 is the code SDA_AlvaLixYoungSettingActivity listens for to close itself. obj
        // carries the newly set mode.
        message.what = 8000001;
        message.obj = activity.isYoungFlag;
        EventBus.getDefault().post(message);
        activity.finish();
    }
}

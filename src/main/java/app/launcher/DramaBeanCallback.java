/*
 * Callback interface delivering one SDA_DramaBean result to its implementer.
 */
package app.launcher;

import com.pellatra.base.bean.model.drama.SDA_DramaBean;

public interface DramaBeanCallback {
    void onResult(SDA_DramaBean bean);
}

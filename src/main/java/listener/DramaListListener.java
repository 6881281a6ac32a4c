/*
 * Receives the drama bean of the list item that was tapped.
 */
package listener;

import com.pellatra.base.bean.model.drama.SDA_DramaBean;

public interface DramaListListener {
    void onDramaClick(SDA_DramaBean drama);
}

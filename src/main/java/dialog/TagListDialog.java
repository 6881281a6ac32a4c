/*
 * Shows the tags in a four-column grid and marks the one whose isSelected is set. When a cell is
 * tapped, it reports that cell's adapter position through OnTagSelectedListener and then closes.
 * Names are added in the order of tags, so a reported position is also an index into tags.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.model.drama.comic.SDA_AlvaLixMainRecTagBean;
import com.renlelia.dynamiccomic.ui.home.adapter.comic.SDA_ComicTagAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * All recommend tags as chips (layout dialog_home_rec_tags_layout), the selected one highlighted;
 * a tap reports the tag's index and closes.
 */
public class TagListDialog extends Dialog {

    public List<SDA_AlvaLixMainRecTagBean> tags;

    public OnTagSelectedListener listener;

    public TagListDialog(Activity activity, List<SDA_AlvaLixMainRecTagBean> tags, OnTagSelectedListener listener) {
        super(activity, com.pellatra.base.R.style.ComicCustomDialog);
        this.tags = tags;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_home_rec_tags_layout);
        findViewById(R.id.close_tags_iv).setOnClickListener(v -> dismiss());
        List<String> names = new ArrayList<>();
        SDA_ComicTagAdapter adapter = new SDA_ComicTagAdapter(getContext(), names);
        for (SDA_AlvaLixMainRecTagBean tag : tags) {
            if (tag.isSelected) {
                // names.size() before the add is the position this tag will take. When several
                // tags are selected, the last one wins.
                adapter.selectedPosition = names.size();
            }
            names.add(tag.tagName);
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerViewTags);
        // With 10 tags and four columns, the grid has three rows and the last row holds two.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(adapter);
        // The click listener is set on each child as it attaches. The position is read at click
        // time, so a recycled view reports the position it shows now.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(v -> {
                    listener.onTagSelected(recyclerView.getChildAdapterPosition(v));
                    dismiss();
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }
}

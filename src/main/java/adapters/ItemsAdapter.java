/*
 * Binds one of two row kinds to a RecyclerView, chosen once by the type given at construction:
 * type 0 inflates item_app and fills its icon and name from AppModels, and any other type inflates
 * item_chapter and sets a ChapterModel's name as the row's text. The caller must assign context
 * and items before the RecyclerView asks for rows, because inflation, taps and the count all use
 * them.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravaro.biology.R;
import com.dravaro.biology.activities.PdfActivity;
import com.dravaro.biology.model.AppModel;
import com.dravaro.biology.model.ChapterModel;

import java.util.List;

/**
 * Rows of either list: type 0 shows AppModels, a tap opening the app's page; type 1 shows
 * ChapterModels, a tap opening the chapter in PdfActivity.
 */
public class ItemsAdapter extends RecyclerView.Adapter<ItemsAdapter.Holder> {
    public final int type;
    public Context context;
    /**
     * A raw list whose elements must match type, or the cast in onBindViewHolder throws
     * ClassCastException; a null list makes getItemCount throw.
     */
    public List items;

    public ItemsAdapter(int type) {
        this.type = type;
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = type == 0 ? R.layout.item_app : R.layout.item_chapter;
        return new Holder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        View row = holder.itemView;
        if (type == 0) {
            AppModel app = (AppModel) items.get(position);
            ((ImageView) row.findViewById(R.id.appIcon)).setImageResource(app.icon);
            ((TextView) row.findViewById(R.id.appName)).setText(app.name);
            // The listener is set again on every bind, replacing the one on a recycled row, so a
            // tap opens the app that row now shows.
            row.setOnClickListener(view -> context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.url))));
        } else {
            ChapterModel chapter = (ChapterModel) items.get(position);
            ((TextView) row).setText(chapter.name);
            row.setOnClickListener(view -> context.startActivity(new Intent(context, PdfActivity.class)
                    .putExtra("pdfName", chapter.pdfName).putExtra("pdfUrl", chapter.pdfUrl)));
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}

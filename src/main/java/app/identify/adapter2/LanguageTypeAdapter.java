/*
 * Lists languages in a RecyclerView by their getCNName text, colouring the selected one
 * differently, and reports a tap on an unselected language to a LanguageSelectListener. Selection
 * state lives in each LanguageBean. The adapter only reads it and never changes it, so the
 * highlight moves only after the beans change and the rows are rebound, for example by calling
 * setLanguages again.
 */
package app.identify.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.identify.AppResources;
import torravan.ayjjj0.wqtbepr0.model.LanguageBean;

import java.lang.ref.WeakReference;
import java.util.List;

import annotation.Keep;

public class LanguageTypeAdapter extends RecyclerView.Adapter<LanguageTypeAdapter.LanguageTypeViewHolder> {

    private WeakReference<Context> contextRef;
    private List<LanguageBean> languages;
    private LanguageSelectListener selectListener;

    public void setSelectListener(LanguageSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public LanguageTypeAdapter(Context context) {
        // 弱引用
        contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        if (languages == null) {
            return 0;
        }
        return languages.size();
    }

    public void setLanguages(List<LanguageBean> languages) {
        // A null or empty list is ignored, leaving the previous list and rows on screen.
        if (languages == null || languages.size() <= 0) {
            return;
        }
        this.languages = languages;
        notifyDataSetChanged();
    }

    @NonNull
    @Keep
    @Override
    public LanguageTypeViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_language_type, parent, false);
        return new LanguageTypeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep LanguageTypeViewHolder holder, int position) {
        LanguageBean language = languages.get(position);
        holder.contentText.setText(language.getCNName());
        if (language.isSelect()) {
            // Colours are read through the weakly held Context, so binding requires that Context
            // to still be reachable.
            holder.contentText.setTextColor(contextRef.get().getResources().getColor(AppResources.color.pub_identify_ff258eff));
        } else {
            holder.contentText.setTextColor(contextRef.get().getResources().getColor(AppResources.color.pub_identify_ff000000));
        }
        // The lambda captures the bean bound at this position, and its selected state is checked
        // again at click time.
        holder.itemView.setOnClickListener(v -> onItemClick(language,v));
    }


    private void onItemClick(LanguageBean language,View view) {
        // Tapping the already selected language does nothing, so the listener hears only changes.
        if(language.isSelect()){
            return;
        }
        if (selectListener != null) {
            selectListener.onItemSelected(language);
        }
    }


    public class LanguageTypeViewHolder extends RecyclerView.ViewHolder {
        public TextView contentText;

        public LanguageTypeViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            contentText = itemView.findViewById(AppResources.id.tv_content);
        }
    }

    /**
     * Receives the tapped LanguageBean itself, not its position.
     */
    public interface LanguageSelectListener {
        void onItemSelected(LanguageBean language);
    }
}

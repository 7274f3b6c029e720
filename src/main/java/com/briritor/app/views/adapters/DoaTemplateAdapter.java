/*
 * Lists DoaTemplate entries in one of two row styles chosen at construction. STATIC inflates
 * item_doa_static and wires a send button. Any other type inflates item_doa_template and shows a
 * bold usage count plus an optional description. The type is also returned as the view type for
 * every position, so all rows in one adapter share a layout. onCreateViewHolder stores the
 * parent's Context for the string lookups in onBindViewHolder. Clicks on a row, and on send for
 * STATIC, hand the DoaTemplate to the listener from setItemClickListener.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briritor.app.R;
import com.briritor.app.data.DoaTemplate;

import java.util.List;

import javax.annotation.Nullable;

public class DoaTemplateAdapter extends RecyclerView.Adapter<DoaTemplateAdapter.MyViewHolder> {
    /**
     * Values for the type argument. Any value other than STATIC, not only TEMPLATE, selects the
     * template layout and binding.
     */
    public static final int STATIC = 1;
    public static final int TEMPLATE = 2;

    private List<DoaTemplate> doaTemplateList;
    private Context context;
    /**
     * May stay null; every click handler checks it before calling.
     */
    private ItemClickListener doaClickListener;
    private int type;
    private int color;

    public interface ItemClickListener {
        void onDoaItemClick(DoaTemplate m);
    }

    public DoaTemplateAdapter(List<DoaTemplate> doaTemplateList, int type, int color) {
        this.doaTemplateList = doaTemplateList;
        this.type = type;
        this.color = color;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        View v;
        if (type == STATIC) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doa_static, parent, false);
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doa_template, parent, false);
        }
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        DoaTemplate d = doaTemplateList.get(position);
        // Null entries still count in getItemCount, but their row is cleared instead of bound.
        if (d != null) {
            if (type == STATIC) {
                // txtSend is optional in the binding, so this check covers a static layout without
                // that view.
                if (holder.txtSend != null) {
                    holder.txtSend.setOnClickListener(v -> {
                        if (doaClickListener != null) {
                            doaClickListener.onDoaItemClick(d);
                        }
                    });
                }
            } else {
                // Example: with getUsed() returning 12, the text is the R.string.dibagikan_doa
                // text, then " 12 " in bold, then the R.string.kali text. The spaces sit inside
                // the bold piece so the number doesn't touch the words.
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

                SpannableString str1 = new SpannableString(context.getString(R.string.dibagikan_doa));
                stringBuilder.append(str1);

                SpannableString str2 = new SpannableString(" " + d.getUsed() + " ");
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the bold from spreading to text appended at
                // either end, so the str3 text stays regular.
                str2.setSpan(new StyleSpan(Typeface.BOLD), 0, str2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.append(str2);

                SpannableString str3 = new SpannableString(context.getString(R.string.kali));
                stringBuilder.append(str3);

                // txtShareDoa and txtDesc are used without null checks, so this branch needs the
                // template layout to contain both views.
                holder.txtShareDoa.setText(stringBuilder);

                // Both branches set visibility, so a recycled row that showed a description hides
                // it when the new entry's description is null or empty.
                if (d.getDescription() != null && !d.getDescription().isEmpty()) {
                    holder.txtDesc.setText(d.getDescription());
                    holder.txtDesc.setVisibility(View.VISIBLE);
                } else {
                    holder.txtDesc.setVisibility(View.GONE);
                }
            }
            holder.txtTitleDoa.setText(d.getTitle());
            holder.itemView.setOnClickListener(view -> {
                if (doaClickListener != null) {
                    doaClickListener.onDoaItemClick(d);
                }
            });
        } else {
            // Clears every text and listener a bound row could carry, so a recycled row neither
            // shows nor fires for its previous entry. The optional views are checked because
            // either layout may be in use.
            holder.txtTitleDoa.setText(null);
            holder.itemView.setOnClickListener(null);
            if (holder.txtSend != null) {
                holder.txtSend.setOnClickListener(null);
            }
            if (holder.txtShareDoa != null) {
                holder.txtShareDoa.setText(null);
            }
            if (holder.txtDesc != null) {
                holder.txtDesc.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return doaTemplateList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the same value for every position, so RecyclerView never mixes holders of the
        // two layouts in one list.
        return type;
    }

    public void setItemClickListener(ItemClickListener clickListener) {
        this.doaClickListener = clickListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitleDoa)
        TextView txtTitleDoa;

        /**
         * Marked Nullable so the binding treats the view as optional; it is null in layouts that
         * lack it.
         */
        @Nullable
        @BindView(R.id.txtDesc)
        TextView txtDesc;

        @Nullable
        @BindView(R.id.txtSend)
        TextView txtSend;

        @Nullable
        @BindView(R.id.txtShareDoa)
        TextView txtShareDoa;

        @BindView(R.id.divider)
        View divider;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

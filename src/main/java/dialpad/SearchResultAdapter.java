/*
 * Each row binds the item's node: its name, and its number with the first occurrence of the
 * keyword coloured by mark. setKeyword redraws every row so the marks follow the typed digits.
 * Each bind writes the number into the row's tag, including a null number.
 */
package dialpad;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvilio.mobile.phone.R;

import adapter.BaseRecyclerAdapter;
import ti.OrgNode;
import holder.BaseViewHolder;
import searchresult.SearchResultItem;

/**
 * The contacts the dial pad finds for the typed digits: name and number, the digits marked in the
 * number. Each row carries its number in the tag R.id.tag_phone_number, which the dial pad calls.
 */
public class SearchResultAdapter extends BaseRecyclerAdapter<SearchResultItem<OrgNode>, BaseViewHolder<SearchResultItem<OrgNode>>> {
    /**
     * When this is null or empty, numbers are shown unmarked.
     */
    private String keyword;

    public SearchResultAdapter(Context context) {
        super(context);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        // Visible rows must bind again so that mark runs with the new keyword.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<SearchResultItem<OrgNode>> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(parent, R.layout.item_dial_search_result);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<SearchResultItem<OrgNode>> holder, int position) {
        super.onBindViewHolder(holder, position);
        SearchResultItem<OrgNode> item = getItem(position);
        // A null item, or an item without data, gives a row with no name, no number and a null
        // tag.
        OrgNode node = item == null ? null : item.getData();
        String number = node == null ? null : node.getNumber();
        ((TextView) holder.getView(R.id.tv_name)).setText(node == null ? null : node.getName());
        ((TextView) holder.getView(R.id.tv_number)).setText(mark(number));
        // This is set on every bind, even to null, so a recycled row never keeps an earlier
        // contact's number.
        holder.itemView.setTag(R.id.tag_phone_number, number);
    }

    /**
     * Only the first match is coloured. For example, number "5551234" with keyword "55": indexOf
     * returns 0, so the span covers indices 0 to 1 and the third '5' stays plain.
     */
    private CharSequence mark(String number) {
        if (TextUtils.isEmpty(number) || TextUtils.isEmpty(keyword)) {
            return number;
        }
        int start = number.indexOf(keyword);
        // When the keyword does not occur in the number, the plain number is returned.
        if (start < 0) {
            return number;
        }
        SpannableString text = new SpannableString(number);
        // The end index start + keyword.length() is exclusive, so the span covers exactly the
        // keyword's characters.
        text.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.color_text_primary)),
                start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}

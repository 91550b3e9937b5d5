/*
 * Fills a list of bets from DisplayItem labels by parsing each label's text in getView rather than
 * reading separate fields. A label such as "AB=12x2₹20 - Won ₹90 (AB match)" splits into position
 * "AB", number "12", count "x2", price "₹20", prize "Won ₹90" and match type "AB". Digits whose
 * position letter is not in the match type turn red. The row background reflects whether the item
 * is matched.
 */
package com.solrinex.profile.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrinex.R;
import com.solrinex.profile.model.DisplayItem;

import java.util.List;

public class DigitsMyLotteriesAdapter extends BaseAdapter {
    private final Context context;
    private final List<DisplayItem> items;

    public DigitsMyLotteriesAdapter(Context context, List<DisplayItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // Reuses a recycled row when one is offered. The views are still looked up on every call,
        // because no holder is kept.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.list_item_number, parent, false);
        }

        // Find all views
        TextView textPosition = view.findViewById(R.id.textPosition);
        TextView textNumber = view.findViewById(R.id.textNumber);
        TextView textCount = view.findViewById(R.id.textCount);
        TextView textPrize = view.findViewById(R.id.textPrize);
        TextView textPrice = view.findViewById(R.id.textPrice);
        TextView textMatchType = view.findViewById(R.id.textMatchType);
        LinearLayout textContainer = view.findViewById(R.id.textContainer);

        DisplayItem item = items.get(position);
        // getLabel must not return null, because contains is called on the result next.
        String label = item.getLabel();

        // Default values
        String positionLabel = "";
        String number = "";
        String count = "";
        String prize = "";
        String price = "";
        String matchType = null; // Matched positions, e.g. "AB"

        // Parse match-type if present in parentheses
        if (label.contains("(") && label.contains("match")) {
            // Uses the first "(" and the first " match". If " match" comes before "(", no match
            // type is taken. For "... (AB match)" the text between them is "AB".
            int start = label.indexOf("(");
            int end = label.indexOf(" match");
            if (start >= 0 && end > start) {
                matchType = label.substring(start + 1, end);
            }
        }

        // Split main components
        if (label.contains("=")) {
            // The limit of 2 keeps any later "=" inside rest.
            String[] parts = label.split("=", 2);
            positionLabel = parts[0];
            String rest = parts[1];

            // Remove prize info before parsing number and count
            if (rest.contains(" - Won ₹")) {
                String[] winSplit = rest.split(" - Won ₹", 2);
                rest = winSplit[0];
                prize = "Won ₹" + winSplit[1];
            }

            // Both markers are needed, or number, count and price stay empty and the number view
            // is blank. The split takes the first "x", so "12x2₹20" gives "12", then "2" and "20".
            if (rest.contains("x") && rest.contains("₹")) {
                String[] countPriceSplit = rest.split("x", 2);
                number = countPriceSplit[0];
                String[] cp = countPriceSplit[1].split("₹", 2);
                count = "x" + cp[0];
                price = "₹" + cp[1];
            }
        }

        // Set position label
        textPosition.setText(positionLabel + "=");

        SpannableString spannableNum = new SpannableString(number);

        // Color digits red whose position is not in the match type
        if (matchType != null && number.length() > 0) {
            // Indexes 0 to 3 map to A to D, and a fifth or later digit falls back to 'A'. For
            // number "123" with match type "AB", only the "3" turns red.
            for (int i = 0; i < number.length(); i++) {
                char posChar = 'A'; // default for index 0
                switch (i) {
                    case 0:
                        posChar = 'A';
                        break;
                    case 1:
                        posChar = 'B';
                        break;
                    case 2:
                        posChar = 'C';
                        break;
                    case 3:
                        posChar = 'D';
                        break;
                }

                if (!matchType.contains(String.valueOf(posChar))) {
                    spannableNum.setSpan(new ForegroundColorSpan(Color.RED), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        textNumber.setText(spannableNum);

        // Set count text
        textCount.setText(count);

        // Set match type
        textMatchType.setVisibility(View.GONE);
        // The match text is still set, although the view stays hidden.
        textMatchType.setText(matchType != null ? matchType + " match" : "");

        // Strip parenthesized text from prize
        String cleanedPrize = prize.replaceAll("\\s*\\(.*?\\)", "").trim();
        // The non-greedy pattern drops each parenthesised group along with the whitespace before
        // it, so "Won ₹90 (AB match)" becomes "Won ₹90".
        textPrice.setText(cleanedPrize);

        // Only show if prize is not empty
        if (!cleanedPrize.isEmpty()) {
            textPrize.setVisibility(View.VISIBLE);
            textPrize.setText(cleanedPrize);
        } else {
            textPrize.setVisibility(View.GONE);
        }

        // Clean price field
        String cleanedPrice = price.replaceAll("\\s*\\(.*?\\)", "").trim();
        textPrice.setText(cleanedPrice);

        // Container background
        textContainer.setBackgroundResource(
                item.isMatched() ? R.drawable.item_background_green : R.drawable.item_background_curve
        );

        return view;
    }
}

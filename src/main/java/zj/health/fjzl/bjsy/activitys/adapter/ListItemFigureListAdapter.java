/*
 * Lists ListItemFigureMain entries as rows with a label, a colour swatch and a selectable button.
 * createFactory wraps each row view in a ViewHolder that Butter Knife fills. init builds the label
 * from check_name and unit, takes the swatch colour from colorArray by position, and sets the
 * button's selected state from is_check.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemFigureMain;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;

public class ListItemFigureListAdapter extends FactoryAdapter<ListItemFigureMain> {

    public ListItemFigureListAdapter(Context context) {
        super(context);
    }

    public ListItemFigureListAdapter(Context context, List<ListItemFigureMain> items) {
        super(context, items);
    }

    @Override
    protected ViewHolderFactory<ListItemFigureMain> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_indicators;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemFigureMain> {

        @InjectView(R.id.list_button)
        Button list_button;
        @InjectView(R.id.list_image)
        ImageView list_image;
        @InjectView(R.id.list_text)
        TextView list_text;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        public void init(ListItemFigureMain item, int position, FactoryAdapter<ListItemFigureMain> adapter) {
            // A unit that is null or only whitespace is left out; otherwise it follows the name in
            // parentheses. Name "Glucose" with unit "mmol/L" shows "Glucose(mmol/L)". The unit
            // itself is not trimmed, so " mg" shows as "Glucose( mg)".
            if (item.unit != null && !item.unit.trim().equals(""))
                list_text.setText(item.check_name + "(" + item.unit + ")");
            else
                list_text.setText(item.check_name);
            // position % 15 keeps the index inside the 15 colours, so colours repeat every 15
            // rows: position 17 uses index 2, "#ef5c5b". The divisor is fixed rather than
            // colorArray.length, so the array must keep at least 15 entries.
            list_image.setBackgroundColor(Color.parseColor(colorArray[position % 15]));
            if (item.is_check)
                list_button.setSelected(true);
            else
                list_button.setSelected(false);
        }
    }
    //颜色数组
    public static String[] colorArray = {
            "#07dce9",
            "#2fbf28",
            "#ef5c5b",
            "#e3cd0f",
            "#5d41e7",
            "#e543d8",
            "#e9831f",
            "#3de0b8",
            "#e33d8b",
            "#eeae00",
            "#03a0c7",
            "#964de8",
            "#68c839",
            "#133ffc",
            "#d65d1b"
    };

}

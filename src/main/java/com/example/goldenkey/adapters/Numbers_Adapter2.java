/*
 * Shows Numbers values as selectable number_item chips and passes the chosen value to a
 * PropertiesTabListener. A tap clears the check flag on every checked item, sets it on the tapped
 * one and asks RecyclerView to rebind those rows, so exactly one item stays checked. Binding then
 * draws a checked row with the rounded background and white text, and any other row with no
 * background and the basic colour. The type string decides whether the value goes to the rooms
 * callback or the bathrooms callback.
 */
package com.example.goldenkey.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.goldenkey.R;
import com.example.goldenkey.models.Numbers;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.proprtytab.PropertiesTabListener;

import java.util.ArrayList;

public class Numbers_Adapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    FragmentManager fragmentManager;
    PropertiesTabListener cafe;
    ConnectionDetection connectionDetection;
    /**
     * Only the exact value "rooms" selects the rooms callback; null or any other value goes to
     * bathrooms.
     */
    String type;

    SharedPreferences preferences;


    private final Context mContext;

    private ArrayList<Numbers> numbers;


    public Numbers_Adapter2(Context mContext, ArrayList<Numbers> numbers, PropertiesTabListener cafe, String type) {

        this.numbers = numbers;
        this.mContext = mContext;
        this.cafe = cafe;
        this.type = type;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.number_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Restarts the 500 ms fade-in on every bind, recycled rows included.
        setFadeAnimation(holder.itemView);


        Numbers numbers = this.numbers.get(position);


        // A null value leaves the recycled view's earlier text in place.
        if (numbers.getValue() != null) {

            ((Numbers_Adapter2.MyViewHolder) holder).name.setText(numbers.getValue());

        }
        // Both branches set the background and the text colour, so a recycled view never keeps the
        // selected look of the row it showed before.
        if (numbers.isCheck()) {
            ((Numbers_Adapter2.MyViewHolder) holder).back.setBackground(mContext.getResources().getDrawable(R.drawable.rounded_corners_5));

            ((Numbers_Adapter2.MyViewHolder) holder).name.setTextColor(mContext.getResources().getColor(R.color.white));


        } else {

            ((Numbers_Adapter2.MyViewHolder) holder).back.setBackground(null);
            ((Numbers_Adapter2.MyViewHolder) holder).name.setTextColor(mContext.getResources().getColor(R.color.basic_color));


        }
    }


    @Override
    public int getItemCount() {

        return numbers.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {


        private final TextView name;
        private RelativeLayout back;


        public View view;


        public MyViewHolder(final View view) {
            super(view);
            this.view = view;

            name = (TextView) view.findViewById(R.id.name);
            back = (RelativeLayout) this.view.findViewById(R.id.back);


            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    // single selection: clear any previously checked item
                    for (int i = 0; i < numbers.size(); i++) {
                        // Example: if item 2 is checked and item 5 is tapped, item 2 is cleared
                        // and rebound here, and then item 5 is set below.
                        if (numbers.get(i).isCheck()) {
                            numbers.get(i).setCheck(false);
                            notifyItemChanged(i);
                        }

                    }

                    // The flag is set after the loop, so tapping the row that is already checked
                    // clears it and checks it again, leaving it selected.
                    numbers.get(getLayoutPosition()).setCheck(true);
                    // Rebinds this row so that onBindViewHolder draws the selected style from the
                    // new flag.
                    notifyItemChanged(getLayoutPosition());
                    // Checking for null first lets a null type fall through to the bathrooms
                    // callback.
                    if (type != null && type.equals("rooms")) {
                        cafe.getooms(numbers.get(getLayoutPosition()).getValue());
                    } else {
                        cafe.getBathrooms(numbers.get(getLayoutPosition()).getValue());
                    }
                }


            });
        }


    }

    /**
     * Fades the view in from transparent to opaque over half a second.
     */
    public void setFadeAnimation(View view) {
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(500);
        view.startAnimation(anim);
    }

}

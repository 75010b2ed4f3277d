/*
 * Shows a list of Numbers values as month_item rows, each with a label and a check image, and
 * reports the value of a tapped row to a Get_Numbers callback. The type string given at
 * construction picks the callback: "month" sends taps to get_month and "year" sends them to
 * get_year. Binding reads each row's value and check flag from the list. The view holder finds its
 * item in that same list by layout position, so the list must not change without notifying the
 * adapter.
 */
package com.example.goldenkey.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.goldenkey.R;
import com.example.goldenkey.models.Numbers;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.payment.Get_Numbers;

import java.util.ArrayList;

public class Numbers_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    FragmentManager fragmentManager;
    Get_Numbers cafe;
    ConnectionDetection connectionDetection;
    /**
     * Tap routing key, compared with equals in the click handler, so it must be non-null before
     * any row is tapped.
     */
    String type;

    SharedPreferences preferences;


    private final Context mContext;

    /**
     * Holds the caller's list by reference, so changes the caller makes appear here once the
     * adapter is notified.
     */
    private ArrayList<Numbers> numbers;


    public Numbers_Adapter(Context mContext, ArrayList<Numbers> numbers, Get_Numbers cafe, String type) {

        this.numbers = numbers;
        this.mContext = mContext;
        this.cafe = cafe;
        this.type = type;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.month_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Runs on every bind, including rebinds of recycled rows, so each one restarts the
        // half-second fade-in.
        setFadeAnimation(holder.itemView);


        final Numbers numbers = this.numbers.get(position);


        // A null value skips setText, leaving whatever text the recycled view showed last.
        if (numbers.getValue() != null) {

            ((Numbers_Adapter.MyViewHolder) holder).name.setText(numbers.getValue());

        }
        // Checked rows get a black background, and unchecked rows get the empty check drawable.
        if (numbers.isCheck()) {
            ((Numbers_Adapter.MyViewHolder) holder).cb.setBackgroundColor(Color.parseColor("#000000"));

        } else {
            ((Numbers_Adapter.MyViewHolder) holder).cb.setImageDrawable(mContext.getResources().getDrawable(R.drawable.check_empty));
        }
    }


    @Override
    public int getItemCount() {

        return numbers.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {


        private final TextView name;
        private final ImageView cb;


        public View view;


        public MyViewHolder(final View view) {
            super(view);
            this.view = view;

            name = (TextView) view.findViewById(R.id.name);
            cb = (ImageView) this.view.findViewById(R.id.cb);


            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // A type other than these two makes the tap do nothing.
                    if (type.equals("month")) {
                        // getLayoutPosition gives the row's current place on screen, and that
                        // index picks the item from the outer adapter's list.
                        cafe.get_month(numbers.get(getLayoutPosition()).getValue());
                        // Colours this view directly without changing the item's check flag, so
                        // the next bind of this row draws it from the flag alone.
                        cb.setBackgroundColor(Color.parseColor("#000000"));


                    } else if (type.equals("year")) {
                        cafe.get_year(numbers.get(getLayoutPosition()).getValue());
                        cb.setBackgroundColor(Color.parseColor("#000000"));


                    }
                }


            });
        }


    }

    /**
     * Fades the given view in from alpha 0 to alpha 1 over 500 ms.
     */
    public void setFadeAnimation(View view) {
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(500);
        view.startAnimation(anim);
    }

}

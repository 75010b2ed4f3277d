/*
 * Feeds property images to an image slider, loading each from Config.baseurl plus the image path,
 * with the splash logo shown on failure. The constructor casts the context to AppCompatActivity
 * and keeps its FragmentManager. Tapping a slide opens a full-screen dialog whose PhotoView shows
 * the same image for zooming. Tapping the dialog's out layout closes it.
 */
package com.example.goldenkey.adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.example.goldenkey.R;
import com.example.goldenkey.models.PropertyModel;
import com.example.goldenkey.network.Config;
import com.github.chrisbanes.photoview.PhotoView;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;

public class SliderAdapterExample extends SliderViewAdapter<SliderAdapterExample.SliderAdapterjj>
{



    private Context context;
    /**
     * The empty list set here is replaced by the constructor's argument, which is kept by
     * reference.
     */
    private ArrayList<PropertyModel.Images_Model> mSliderItems = new ArrayList<>();
    AppCompatActivity activity;
    FragmentManager fragmentManager;

    public SliderAdapterExample(Context context, ArrayList<PropertyModel.Images_Model> pics ) {
        this.context = context;
        mSliderItems = pics;
        // The context must be an AppCompatActivity; any other Context makes this cast throw
        // ClassCastException.
        activity = (AppCompatActivity) context;
        fragmentManager = activity.getSupportFragmentManager();
        notifyDataSetChanged();

    }


    @Override
    public SliderAdapterjj onCreateViewHolder(ViewGroup parent) {
        // Inflated with a null parent, so the inflater does not apply layout params from the
        // slider_item root.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.slider_item, null);
        return new SliderAdapterjj(inflate);
    }

    @Override
    public void onBindViewHolder(SliderAdapterjj holder, int position) {
        PropertyModel.Images_Model sliderItem = mSliderItems.get(position);

        Glide.with(context)
                .load(Config.baseurl +sliderItem.getImage())
                .apply(new RequestOptions()
                        .error(context.getResources().getDrawable(R.drawable.splashlogo)))
                .into(holder.imageViewBackground);

       // A new listener is set on each bind and replaces the previous one, so the dialog always
       // shows the image for the position now bound.
       holder.imageViewBackground.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {


               // A theme without an action bar, plus a MATCH_PARENT window size on the next lines,
               // makes the dialog cover the whole screen.
               final Dialog dialog = new Dialog(context, android.R.style.Theme_DeviceDefault_NoActionBar);
               dialog.setContentView(R.layout.zoom_layout);
               dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
               PhotoView zoom= dialog.findViewById(R.id.zoom);

               // This layout works as the close area: tapping it dismisses the dialog.
               RelativeLayout out=dialog.findViewById(R.id.out);



               out.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View view) {
                       dialog.dismiss();
                   }
               });

               // The zoom view loads the same URL at its original size, fitted rather than
               // cropped, so zooming works on the original image.
               Glide.with(context)
                       .load(Config.baseurl + sliderItem.getImage())
                   .apply(new RequestOptions()
                         .fitCenter()

                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
                   .into(zoom);


               // The dialog is shown after its content and image request are set up, and Glide
               // fills the PhotoView when the load completes.
               dialog.show();


           }
       });



    }

    @Override
    public int getCount() {
        return mSliderItems.size();
    }

    /**
     * Holds the slide's image view, looked up once by id when the holder is created.
     */
    public class SliderAdapterjj extends SliderViewAdapter.ViewHolder {
        ImageView imageViewBackground ;

        View itemView;

        public SliderAdapterjj(View itemView) {
            super(itemView);
            imageViewBackground =  itemView.findViewById(R.id.image);
            this.itemView = itemView;
        }
    }
}

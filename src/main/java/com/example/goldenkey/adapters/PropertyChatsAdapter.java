/*
 * Binds a list of property chat entries into a RecyclerView, one row per entry, showing the
 * property title, its first image and a badge with the unseen message count. The constructor reads
 * the language and typeface from the app settings. It also casts the given context to an
 * AppCompatActivity and keeps that activity's support FragmentManager. Tapping a row builds a
 * ChatsUsers fragment from that row's property id and the seen value given to the constructor. The
 * fragment replaces the container view, and the change goes on the back stack, so Back returns to
 * this list.
 */
package com.example.goldenkey.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.goldenkey.R;
import com.example.goldenkey.chatsusers.ChatsUsers;
import com.example.goldenkey.models.PropertyChatsResponse;
import com.example.goldenkey.network.Config;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.utli.LocaleManager;
import com.example.goldenkey.utli.SharedPrefManager;

import java.util.ArrayList;

public class PropertyChatsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    /**
     * The caller's list is kept by reference, not copied, so getItemCount, each bind and each
     * click read the caller's current contents.
     */
    ArrayList<PropertyChatsResponse.PropertyChatsModel> adss ;
    /**
     * Passed unchanged to every ChatsUsers fragment opened from this list.
     */
    int seen;
    Context mContext ;
    PopupWindow popupWindow;
    ConnectionDetection connectionDetection ;
    String lang;
    Typeface typeface;
    AppCompatActivity activity;
    FragmentManager fragmentManager;


    /**
     * The context must be an AppCompatActivity, because the constructor casts it to reach the
     * FragmentManager used on row clicks; any other Context makes the cast throw
     * ClassCastException.
     */
    public PropertyChatsAdapter(Context mContext, ArrayList<PropertyChatsResponse.PropertyChatsModel> ads,int seen ) {
        this.mContext = mContext;
        this.adss = ads;
        this.seen=seen;

        lang = SharedPrefManager.getInstance(mContext).getLang();
        typeface = LocaleManager.getTypeface(mContext);
        activity= (AppCompatActivity) mContext;
        fragmentManager=activity.getSupportFragmentManager();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext()) ;
        View view = inflater.inflate(R.layout.propertychatitem, parent , false);
        RecyclerView.ViewHolder cityL = new MyViewHolder(view);
        return cityL;
    }


    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        // An entry can arrive without a property, so each use of the property below first checks
        // it for null.
        PropertyChatsResponse.PropertyChatsModel  ad  = adss.get(position);

        if (ad.getProperty()!=null)
            Log.d("ppppppppppppppppppp",ad.getProperty().getId());




        // The unseen count and its badge are shown only when the count is not zero.
        if (ad.getUnseen()!=0)
        {
            ((MyViewHolder)holder).numbers.setText(String.valueOf(ad.getUnseen()));
            ((MyViewHolder)holder).numbers_rel.setVisibility(View.VISIBLE);

        }
        else
        {
            ((MyViewHolder)holder).numbers_rel.setVisibility(View.GONE);
        }


        // The title is set only when both the property and its title exist.
        if (ad.getProperty()!=null && ad.getProperty().getTitle()!=null)
        {
            ((MyViewHolder)holder).name.setText(ad.getProperty().getTitle());

        }



        // Only the first image of the property is shown, and only when the image list exists and
        // has at least one element, so get(0) cannot go out of range.
        if (ad.getProperty()!=null && ad.getProperty().getImages()!=null && !ad.getProperty().getImages().isEmpty())
        {

            // The URL is Config.baseurl followed by the image path; centerCrop fills the view, and
            // the splash logo is shown if loading fails.
            Glide.with(mContext)
                    .load(Config.baseurl + ad.getProperty().getImages().get(0).getImage())
                    .apply(new RequestOptions()
                            .centerCrop()
                            .error(mContext.getResources().getDrawable(R.drawable.splashlogo)))
                    .into(((MyViewHolder) holder).imageView);

        }

    }

    @Override
    public int getItemCount() {
        return adss.size();
    }

    public class MyViewHolder extends  RecyclerView.ViewHolder {
        public View view;
        ImageView imageView;
        private final TextView name,numbers;
        RelativeLayout  numbers_rel;


        public MyViewHolder(View view) {

            super(view);
            this.view = view;

            numbers_rel = (RelativeLayout) this.view.findViewById(R.id.numbers_rel);
            numbers=(TextView) this.view.findViewById(R.id.numbers);
            name=(TextView) this.view.findViewById(R.id.name);
            imageView=(ImageView) this.view.findViewById(R.id.image);


            // The listener is attached once per holder and reads getLayoutPosition at click time,
            // so a recycled holder opens the chat for the row it shows now, not the row it was
            // created for.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tapped entry's property id and the adapter-wide seen value are the only
                    // data handed to the chat fragment.
                    ChatsUsers chatFragment = ChatsUsers.newInstance(adss.get(getLayoutPosition()).getProperty().getId(),seen);
                    // replace removes whatever fragment is in R.id.container, and addToBackStack
                    // lets Back restore it.
                    fragmentManager.beginTransaction().replace(R.id.container,chatFragment)
                            .addToBackStack("xyz")
                            .commit();

                }
            });


        }
    }
}

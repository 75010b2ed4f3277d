/*
 * Fills the navigation drawer with icon-and-label rows and turns a tap on a row into an action key
 * passed to the main view's onDrawerItemClicked. Labels come from the names list and icons from
 * the images array, matched by index. The meaning of a tapped row is not taken from its label. It
 * is fixed in the click handler by one of three position tables, chosen from the saved login and
 * package flags at the moment of the tap. The names list and icon array must therefore be built in
 * the same order as the table for the user's current state.
 */
package com.example.goldenkey.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.goldenkey.R;
import com.example.goldenkey.mainactivity.MainMVPView;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.utli.LocaleManager;
import com.example.goldenkey.utli.SharedPrefManager;

import java.util.ArrayList;

public class DrawerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    ArrayList<String> names;
    String lang;
    Typeface typeface;
    MainMVPView listener;
    PopupWindow popupWindow;
    int type=0;
    ConnectionDetection connectionDetection;
    /**
     * Drawable resource ids for the row icons, indexed like names; binding a row past the end of
     * this array throws ArrayIndexOutOfBoundsException.
     */
    int[] images;

    /**
     * The listener is never null-checked in this class, so a tap on any mapped row needs a
     * non-null listener.
     */
    public DrawerAdapter(Context mContext, ArrayList<String> names, int[] images, MainMVPView listener,int type) {
        this.names = names;
        this.mContext = mContext;
        this.listener=listener;
        this.type=type;
        this.images=images;
        lang= SharedPrefManager.getInstance(mContext).getLang();
        typeface= LocaleManager.getTypeface(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.drawer_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // Glide loads the icon into the row's image view; a new load into the same view replaces
        // the request made for the row's earlier item, so a recycled row ends up with its own
        // icon.
        Glide.with(mContext)
                .load(images[position])
                .apply(new RequestOptions())
                .into(((MyViewHolder)holder).image);

        // A null name skips setText, leaving whatever text the row's view already holds.
        if(names.get(position)!=null)
                ((MyViewHolder) holder).name.setText(names.get(position));

    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public View view;
        private final TextView name;
        private final ImageView image;
        RelativeLayout rel;

        public MyViewHolder(View view) {
            super(view);
            this.view = view;
            name=(TextView)view.findViewById(R.id.name);
            // Applied once per holder, since recycled holders keep the typeface across binds.
            name.setTypeface(typeface);
            image=(ImageView)view.findViewById(R.id.image);
            rel=(RelativeLayout) view.findViewById(R.id.rel);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Both flags are read from shared preferences on every tap, not cached, so the
                    // table used follows the user's state now, not when the list was built.
                    if(SharedPrefManager.getInstance(mContext).isLoggedIn())
                    {
                        // Users with a package get a 13-row menu (0-12) with no "packages" entry.
                        // From position 5 on, every action sits one slot earlier than in the
                        // 14-row menu below. For example, "chat" is 6 here and 7 there.
                        if(SharedPrefManager.getInstance(mContext).getPackage())
                        {
                            // getLayoutPosition is called afresh for each check; if the holder has
                            // no position it returns RecyclerView.NO_POSITION (-1), and then no
                            // branch matches.
                            if(getLayoutPosition()==0)
                            {
                                listener.onDrawerItemClicked("home");
                            }
                            if(getLayoutPosition()==1)
                            {
                                listener.onDrawerItemClicked("add");
                            }
                            if(getLayoutPosition()==2)
                            {
                                listener.onDrawerItemClicked("add_adv");
                            }
                            if(getLayoutPosition()==3)
                            {
                                listener.onDrawerItemClicked( "myproperties");
                            }
                            if(getLayoutPosition()==4)
                            {
                                listener.onDrawerItemClicked("myads");
                            }
                            if(getLayoutPosition()==5)
                            {
                                // The same "mypackages" key appears in the other logged-in table,
                                // but at position 6.
                                listener.onDrawerItemClicked("mypackages");
                            }
                            if(getLayoutPosition()==6)
                            {
                                listener.onDrawerItemClicked("chat");
                            }
                            if(getLayoutPosition()==7)
                            {
                                listener.onDrawerItemClicked("notifications");
                            }
                            if(getLayoutPosition()==8)
                            {
                                listener.onDrawerItemClicked("settings");
                            }
                            if(getLayoutPosition()==9)
                            {
                                listener.onDrawerItemClicked("about");
                            }
                            if(getLayoutPosition()==10)
                            {
                                listener.onDrawerItemClicked("terms");
                            }
                            if(getLayoutPosition()==11)
                            {
                                listener.onDrawerItemClicked("contact");
                            }
                            if(getLayoutPosition()==12)
                            {
                                // Last row of this table; rows beyond 12 make no call.
                                listener.onDrawerItemClicked("logout");
                            }
                        }
                        else
                        {
                            // Logged-in users without a package get a 14-row menu (0-13), with
                            // "packages" inserted at 5.
                            if(getLayoutPosition()==0)
                            {
                                listener.onDrawerItemClicked("home");
                            }
                            if(getLayoutPosition()==1)
                            {
                                listener.onDrawerItemClicked("add");
                            }
                            if(getLayoutPosition()==2)
                            {
                                listener.onDrawerItemClicked("add_adv");
                            }
                            if(getLayoutPosition()==3)
                            {
                                listener.onDrawerItemClicked("myproperties");
                            }
                            if(getLayoutPosition()==4)
                            {
                                listener.onDrawerItemClicked("myads");
                            }
                            if(getLayoutPosition()==5)
                            {
                                // This "packages" row is the extra slot that pushes every later
                                // action down by one.
                                listener.onDrawerItemClicked("packages");
                            }
                            if(getLayoutPosition()==6)
                            {
                                listener.onDrawerItemClicked("mypackages");
                            }
                            if(getLayoutPosition()==7)
                            {
                                listener.onDrawerItemClicked("chat");
                            }
                            if(getLayoutPosition()==8)
                            {
                                listener.onDrawerItemClicked("notifications");
                            }
                            if(getLayoutPosition()==9)
                            {
                                listener.onDrawerItemClicked("settings");
                            }
                            if(getLayoutPosition()==10)
                            {
                                listener.onDrawerItemClicked("about");
                            }
                            if(getLayoutPosition()==11)
                            {
                                listener.onDrawerItemClicked("terms");
                            }
                            if(getLayoutPosition()==12)
                            {
                                listener.onDrawerItemClicked("contact");
                            }
                            if(getLayoutPosition()==13)
                            {
                                // Last row of this table; rows beyond 13 make no call.
                                listener.onDrawerItemClicked("logout");
                            }
                        }
                    }
                    else
                    {
                        // Guests get seven rows, 0-6, and no add, chat or logout actions. The checks
                        // are not in position order, but each position matches once. A position
                        // outside the active table makes no call.
                        if(getLayoutPosition()==0)
                        {
                            listener.onDrawerItemClicked("home");
                        }
                        if(getLayoutPosition()==1)
                        {
                            // Unlike the logged-in tables, notifications sits at 1 here, right
                            // after home.
                            listener.onDrawerItemClicked("notifications");
                        }
                        if(getLayoutPosition()==3)
                        {
                            listener.onDrawerItemClicked("settings");
                        }
                        if(getLayoutPosition()==4)
                        {
                            listener.onDrawerItemClicked("about");
                        }
                        if(getLayoutPosition()==2)
                        {
                            // Packages is at 2 for guests, against 5 for logged-in users without a
                            // package.
                            listener.onDrawerItemClicked("packages");
                        }
                        if(getLayoutPosition()==5)
                        {
                            listener.onDrawerItemClicked("terms");
                        }
                        if(getLayoutPosition()==6)
                        {
                            // Last guest row; a guest list longer than seven rows gives rows whose
                            // taps do nothing.
                            listener.onDrawerItemClicked("contact");
                        }
                    }

                }
            });

        }
    }
}
